/*
 * Declares the Retrofit contract the app uses for every server call, each a suspend function that
 * returns a nullable ResultApi wrapping a model type. Most calls go to one of three shared
 * endpoints under w_sa: getObject for single results, getList2 for lists and postObject for saves.
 * The server-side action is chosen by the __pr header, which each method fixes through a default
 * value. @GET methods send their parameters as @Query values in the URL. @FormUrlEncoded @POST
 * methods send @Field or @FieldMap values in a form body.
 */
package norsaria.shopuser.mobileapp.retrofit

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import norsaria.shopuser.mobileapp.ProjectDefine
import norsaria.shopuser.mobileapp.model.AppInfo
import norsaria.shopuser.mobileapp.model.AppWebAddress
import norsaria.shopuser.mobileapp.model.BrandInfo
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.CashMisuList
import norsaria.shopuser.mobileapp.model.CashPointList
import norsaria.shopuser.mobileapp.model.CompanyList
import norsaria.shopuser.mobileapp.model.CustomerList
import norsaria.shopuser.mobileapp.model.DeliveryLocateExceptList
import norsaria.shopuser.mobileapp.model.DeliveryLocateExceptMemo
import norsaria.shopuser.mobileapp.model.LocateLevelList
import norsaria.shopuser.mobileapp.model.LocateUserList
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.MapSearchList
import norsaria.shopuser.mobileapp.model.MyInfo
import norsaria.shopuser.mobileapp.model.NoticeItem
import norsaria.shopuser.mobileapp.model.NoticeList
import norsaria.shopuser.mobileapp.model.OneClickLocateList
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalList
import norsaria.shopuser.mobileapp.model.OrderCustomerList
import norsaria.shopuser.mobileapp.model.OrderDeliveryCost
import norsaria.shopuser.mobileapp.model.OrderList
import norsaria.shopuser.mobileapp.model.OrderLogList
import norsaria.shopuser.mobileapp.model.OrderReceiptList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.ReceiveMessage
import norsaria.shopuser.mobileapp.model.ReceiveMessageList
import norsaria.shopuser.mobileapp.model.ReportList
import norsaria.shopuser.mobileapp.model.ShopCashAmount
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState
import norsaria.shopuser.mobileapp.model.ShopQuickCost
import norsaria.shopuser.mobileapp.model.ShopRequestTimeInfo
import norsaria.shopuser.mobileapp.model.StatisticsInfoList
import norsaria.shopuser.mobileapp.model.SystemMessage
import norsaria.shopuser.mobileapp.model.WithdrawInfo
import norsaria.shopuser.mobileapp.model.WithdrawList
import norsaria.shopuser.mobileapp.util.TsUtil

interface RetrofitService {
    /** S-Service: 로그인 (아이디와 암호는 URL이 아닌 요청 본문으로 보낸다) */
    @FormUrlEncoded
    @POST("w_sa/getObject.aspx")
    suspend fun loginShopUser(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "ShopUser_Login",
        @Header("__lk") lk: String = "",
        @Header("__et") et: String = "0",
        @Query("app_version") version: Int,
        @Field("login_id") loginId: String,
        @Field("login_pw") loginPw: String,
        @Query("company_id") companyId: Int,
        @Query("device_name") deviceName: String,
        @Query("device_unique_id") deviceUniqueId: String,
        @Query("fcm_token") fcmToken: String,
        @Query("sdk_version") sdkVersion: Int
    ): ResultApi<LoginInfo>?

    /** S-Service: BrandCode로 앱 정보 검색 */
    @GET("w_sa/getObject.aspx")
    suspend fun getApplicationInfo(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Application_InfoGet2",
        @Header("__lk") lk: String = "",
        @Header("__et") et: String = "0",
        @Query("brand_code") brandCode: String,
        @Query("app_version") version: Int
    ): ResultApi<AppInfo>?

    /** S-Service: 소속 회사 정보를 얻는다. (아이디와 암호는 요청 본문으로 보낸다) */
    @FormUrlEncoded
    @POST("w_sa/getList2.aspx")
    suspend fun getCompanyList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Company_List",
        @Header("__lk") lk: String = "",
        @Header("__et") et: String = "0",
        @Field("login_id") loginId: String,
        @Field("login_pw") loginPw: String,
    ): ResultApi<CompanyList>?

    /** S-Service 마이 정보를 얻는다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getMyInfo(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_InfoGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
    ): ResultApi<MyInfo>?

    /** S-Service 설정 정보 및 콜상태를 얻는다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getShopConfigAndCallState(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_ConfigAndCallState",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("wait_call_share") waitCallShare: Int
    ): ResultApi<ShopConfigAndCallState>?

    /** S-Service 주문 목록 오픈 시간을 설정 */
    @GET("w_sa/getObject.aspx")
    suspend fun setOrderListOpenTime(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_OrderListOpenTime_Set",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("shop_id") shopId: Int,
        @Query("order_list_open_time") orderListOpenTime: Int,
    ): ResultApi<ProcedureResult>?

    /** S-Service 운행 콜 리스트 현황을 얻는다. */
    @GET("w_sa/getList2.aspx")
    suspend fun getOrderList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_List",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<OrderList>?

    /** S-Service 운행 콜을 가져온다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getOrder(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_ObjGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<Order>?

    /** S-Service 운행 콜 생성/변경 */
    @FormUrlEncoded
    @POST("w_sa/postObject.aspx")
    suspend fun setOrderObjSave(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_ObjSave9",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Field("order_id") orderId: Long,
        @Field("order_type_cd") orderTypeCd: Int,
        @Field("bind_order_id") bindOrderId: Long,
        @Field("state_cd") stateCd: Int,
        @Field("date_1") date1: String,
        @Field("arv_locate_crypt_x") arvLocateCryptX: Double,
        @Field("arv_locate_crypt_y") arvLocateCryptY: Double,
        @Field("arv_locate_name") arvLocateName: String,
        @Field("arv_locate_address") arvLocateAddress: String,
        @Field("arv_locate_alternative_address") arvLocateAlternativeAddress: String,
        @Field("arv_locate_memo") arvLocateMemo: String,
        @Field("arv_person_tel_num") arvPersonTelNum: String,
        @Field("arv_person_name") arvPersonName: String = "",
        @Field("arv_person_memo") arvPersonMemo: String = "",
        @Field("locate_distance") locateDistance: Int,
        @Field("shop_request_time") shopRequestTime: Int,
        @Field("shop_request_memo") shopRequestMemo: String,
        @Field("shop_cost") shopCost: Int, // 가맹점 콜비
        @Field("shop_cost_memo") shopCostMemo: String,
        @Field("shop_cost_in_additional_amount") shopCostInAdditionalAmount: Int, // 가맹점 콜 추가비
        @Field("shop_cost_in_additional_memo") shopCostInAdditionalMemo: String,
        @Field("shop_cost_fast_amount") shopCostFastAmount: Int,
        @Field("shop_cost_fast_time") shopCostFastTime: Int,
        @Field("shop_cost_fast_flag") shopCostFastFlag: Int,
        @Field("customer_cost") customerCost: Int,
        @Field("customer_cost_tax_free_object_amount") customerCostTaxFreeObjectAmount: Int,
        @Field("customer_pay_type_cd") customerPayTypeCd: Int,
        @Field("reg_count_idx") regCountIdx: Int,
        @Field("reg_count_tot") regCountTot: Int,
        @Field("locate_ratio_distance") locateRatioDistance: Int,
        @Field("extra_flag") extraFlag: Int,
        @Field("shop_cost_company_support_amount_in_add_amt") shopCostCompanySupportAmountInAddAmt: Int,
        @Field("shop_order_fee_in_add_amt") shopOrderFeeInAddAmt: Int,
        @Field("shop_order_fee") shopOrderFee: Int,
        @Field("shop_cost_company_take_amount") shopCostCompanyTakeAmount: Int,
        @Field("calculate_info_flag") calculateInfoFlag: Int
    ): ResultApi<ProcedureResult>?

    /** S-Service 운행 콜 로그를 얻는다. */
    @GET("w_sa/getList2.aspx")
    suspend fun getOrderLogList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "OrderLog_List",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<OrderLogList>?

    /** S-Service 운행 콜 상태 변경 */
    @GET("w_sa/getObject.aspx")
    suspend fun setOrderStateChange(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_StateChange",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("req_new_state_cd") reqNewStateCd: Int,
        @Query("extra_data_int") extraDataInt: Int,
        @Query("extra_data_var") extraDataVar: String
    ): ResultApi<ProcedureResult>?

    /** S-Service 운행 콜 타입 변경 */
    @GET("w_sa/getObject.aspx")
    suspend fun setOrderTypeChange(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_TypeChange",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("order_type_cd") orderTypeCd: Int,
        @Query("extra_data_int") extraDataInt: Int,
        @Query("extra_data_var") extraDataVar: String
    ): ResultApi<ProcedureResult>?

    /** S-Service 음식 준비 체크 설정 */
    @GET("w_sa/getObject.aspx")
    suspend fun setOrderFoodReady(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_ExtraFlagSet2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("extra_flag") extraFlag: Int
    ): ResultApi<ProcedureResult>?

    /** S-Service 운행 콜 나누기 결제 결과 설정 */
    @GET("w_sa/getObject.aspx")
    suspend fun setOrderDivisionPayResult(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_CashPayResultSet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("nid") nid: Long,
        @Query("order_id") orderId: Long,
        @Query("state_cd") stateCd: Int,
        @Query("pay_amount") payAmount: Int
    ): ResultApi<ProcedureResult>?

    /** S-Service 운행 콜 나누기 정보를 얻는다. */
    @GET("w_sa/getList2.aspx")
    suspend fun getOrderDivisionPayList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_DivisionPayApprovalList",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<OrderCardPayApprovalList>?

    /** S-Service 카드 결제 요청 등록 및 결과 처리 */
    // 카드 결과 전 먼저 알선(Letspam)일 경우 POST로 서버에 등록하고 카드 결제 이력 아이디를 얻는다.
    @FormUrlEncoded
    @POST("w_sa/postObject.aspx")
    suspend fun setPgCardPayRequestLetspam(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "PgCardPayRequestLetsparm_ObjSave",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @FieldMap map: HashMap<String, Any>,
    ): ResultApi<ProcedureResult>?

    // 카드 결과 전 먼저 Welcome Pay일 경우 POST로 서버에 등록하고 카드 결제 이력 아이디를 얻는다.
    @FormUrlEncoded
    @POST("w_sa/postObject.aspx")
    suspend fun setPgCardPayRequestWelcomePay(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "PgCardPayRequestWelcomepay_ObjSave",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @FieldMap map: HashMap<String, Any>
    ): ResultApi<ProcedureResult>?

    // 카드 결과 이후 결과를 POST로 서버에 업데이트한다.
    @FormUrlEncoded
    @POST("w_sa/postObject.aspx")
    suspend fun setOrderCardPayResult(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_CardPayResultSet4",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Field("nid") nid: Long, // 결제 이력 생성 시 받은 아이디값
        @Field("order_id") orderId: Long,
        @Field("pay_type_category") payTypeCategory: String,
        @Field("pay_type_cd") payTypeCd: Int,
        @Field("pay_type_name") payTypeName: String,
        @Field("pay_amount") payAmount: Int,
        @Field("res_tran_num") resTranNum: String,
        @Field("res_tran_type") resTranType: String,
        @Field("res_card_num") resCardNum: String,
        @Field("res_card_name") resCardName: String,
        @Field("res_total_amount") resTotalAmount: String,
        @Field("res_tax") resTax: String,
        @Field("res_tax_free") resTaxFree: String,
        @Field("res_tip") resTip: String,
        @Field("res_installment") resInstallment: String,
        @Field("res_result_cd") resResultCd: String,
        @Field("res_result_msg") resResultMsg: String,
        @Field("res_approval_num") resApprovalNum: String,
        @Field("res_approval_date") resApprovalDate: String,
        @Field("res_org_approval_num") resOrgApprovalNum: String,
        @Field("res_acquirer_code") resAcquirerCode: String,
        @Field("res_acquirer_name") resAcquirerName: String,
        @Field("res_order_num") resOrderNum: String,
        @Field("res_shop_tid") resShopTid: String,
        @Field("res_shop_biz_num") resShopBizNum: String,
        @Field("res_shop_name") resShopName: String,
        @Field("res_shop_owner") resShopOwner: String,
        @Field("res_shop_tel") resShopTel: String,
        @Field("res_tran_serial_num") resTranSerialNum: String,
        @Field("is_division") isDivision: Int
    ): ResultApi<ProcedureResult>?

    @FormUrlEncoded
    @POST("w_sa/postObject.aspx")
    suspend fun setOrderCardPayStartLog(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_CardPayStartLogSet4",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Field("order_id") orderId: Long,
        @Field("product_cost") productCost: Int,
        @Field("product_pay_remain_amount") productPayRemainAmount: Int,
        @Field("customer_tel_num") customerTelNum: String,
        @Field("customer_email") customerEmail: String,
        @Field("pay_type_category") payTypeCategory: String,
        @Field("pay_type_cd") payTypeCd: Int,
        @Field("pay_type_name") payTypeName: String,
        @Field("pay_amount") payAmount: Int,
        @Field("pay_request_tax_free_object_amount") payRequestTaxFreeObjectAmount: Int,
        @Field("van_company_id") vanCompanyId: Int
    ): ResultApi<ProcedureResult>?

    /** S-Service 공지사항 */
    @GET("w_sa/getList2.aspx")
    suspend fun getNoticeBoardList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "NoticeBoard_List2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<NoticeList>?

    @GET("w_sa/getObject.aspx")
    suspend fun getNoticeBoardObjLoad(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Notice_DetailGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("notice_id") noticeId: Long
    ): ResultApi<NoticeItem>?

    @GET("w_sa/getObject.aspx")
    suspend fun setNoticeBoardObjSkip(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "NoticeBoard_ObjSkip",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<ProcedureResult>?

    @GET("w_sa/getObject.aspx")
    suspend fun setNoticeBoardObjRead(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "NoticeBoard_ObjRead",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("notice_nid") noticeId: Long,
        @Query("target_type_cd") targetTypeCd: Int = 20,
        @Query("target_id") targetId: Int
    ): ResultApi<ProcedureResult>?

    /** S-Service 고객 검색 */
    @GET("w_sa/getList2.aspx")
    suspend fun getCustomerSearchList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "ShopCustomer_Search",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("search_type") searchType: Int,
        @Query("search_key") searchKey: String
    ): ResultApi<CustomerList>?

    /** S-Service 전화 번호를 이용해 지난 배송 요청 정보 가져오기 */
    @GET("w_sa/getList2.aspx")
    suspend fun getCustomerList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "OrderCustomer_list",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("arv_person_tel_num") arvPersonTelNum: String
    ): ResultApi<OrderCustomerList>?

    /** S-Service 기사 거부 설정 저장 */
    @GET("w_sa/getObject.aspx")
    suspend fun setShopDenyDriverSave(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "ShopDenyDriver_ObjSave",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("deny_driver_id") denyDriverId: Int,
        @Query("deny_memo") denyMemo: String
    ): ResultApi<ProcedureResult>?

    /** S-Service 기사에게 캐시를 보낸다. */
    @GET("w_sa/getObject.aspx")
    suspend fun setSendShopCashToDriver(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "SendCashToDriver2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("driver_id") driverId: Int,
        @Query("send_cash") sendCash: Int
    ): ResultApi<ProcedureResult>?

    /** S-Service 빠른 배송비 계산 */
    @GET("w_sa/getObject.aspx")
    suspend fun getShopQuickCost(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_OrderDeliveryFastCostGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("shop_id") shopId: Int,
        @Query("distance") distance: Int
    ): ResultApi<ShopQuickCost>?

    /** S-Service 지역/원클릭 정보 검색 및 모든 지역 가져오기 */
    @GET("w_sa/getList2.aspx")
    suspend fun getLocateLevel(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "CompanyDeliveryLocate_List",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("locate_name") locateName: String = "ALL"
    ): ResultApi<LocateLevelList>?

    @GET("w_sa/getList2.aspx")
    suspend fun getLocateUser(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "CompanyLocateUserPoint3",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("locate_level_1_code") locateLevel1Code: Int,
        @Query("locate_level_2_code") locateLevel2Code: Int,
        @Query("locate_level_3_code") locateLevel3Code: Int,
        @Query("locate_name") locateName: String = "ALL"
    ): ResultApi<LocateUserList>?

    @GET("w_sa/getList2.aspx")
    suspend fun getOneClickLocateList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_OneclickDeliveryLocateList2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<OneClickLocateList>?

    @GET("w_sa/getObject.aspx")
    suspend fun setOneClickLocatePosition(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "ShopOneclickDeliveryLocate_ObjSave2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("locate_name") locateName: String,
        @Query("delivery_cost") deliveryCost: Int,
        @Query("view_seq") viewSeq: Int
    ): ResultApi<ProcedureResult>?

    @GET("w_sa/getObject.aspx")
    suspend fun getOneClickOrderDeliveryCostGet(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_OneclickLocateOrderDeliveryCostGet2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("shop_id") shopId: Int,
        @Query("customer_cost") customerCost: Int,
        @Query("oneclick_locate_name") oneclickLocateName: String
    ): ResultApi<OrderDeliveryCost>?

    /** 지도 검색 */
    @POST("map/WebMapSearchAPIV2.aspx")
    suspend fun getMapSearch(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__lk") lk: String,
        @Header("__co") co: String,
        @Header("__sh") sh: String, // 가맹점 아이디
        @Header("_src") src: String,
        @Header("__tf") tf: String,
        @Header("___x") x: String,
        @Header("___y") y: String,
        @Body body: RequestBody
    ): ResultApi<MapSearchList>?

    /** S-Service 요청한 콜의 배달비 정보 가져오기 */
    @GET("w_sa/getObject.aspx")
    suspend fun getOrderDeliveryCostGet(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_OrderDeliveryCostGet3",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("shop_id") shopId: Int,
        @Query("customer_cost") customerCost: Int,
        @Query("dpt_locate_crypt_x") dptLocateCryptX: Double,
        @Query("dpt_locate_crypt_y") dptLocateCryptY: Double,
        @Query("arv_locate_crypt_x") arvLocateCryptX: Double,
        @Query("arv_locate_crypt_y") arvLocateCryptY: Double,
        @Query("arv_locate_level_0_code") arvLocateLevel0Code: Int,
        @Query("arv_locate_level_1_code") arvLocateLevel1Code: Int,
        @Query("arv_locate_level_2_code") arvLocateLevel2Code: Int,
        @Query("arv_locate_level_3_code") arvLocateLevel3Code: Int,
        @Query("arv_locate_address") arvLocateAddress: String,
        @Query("arv_locate_name") arvLocateName: String,
        @Query("delivery_distance") deliveryDistance: Int,
    ): ResultApi<OrderDeliveryCost>?

    /** S-Service 운행 완료 통계 */
    @GET("w_sa/getList2.aspx")
    suspend fun getDrivingStatisticsDoneOrderInfo(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_GetStatisticsDoneOrderInfo",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("search_df") searchDf: Int,
        @Query("search_dt") searchDt: Int,
        @Query("return_type") returnType: Int
    ): ResultApi<StatisticsInfoList>?

    /** S-Service 고객 정보 저장 */
    @GET("w_sa/getObject.aspx")
    suspend fun setCustomerSave(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "ShopCustomer_ObjSave2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("shop_customer_id") shopCustomerId: Int,
        @Query("state_cd") stateCd: Int,
        @Query("customer_name") customerName: String,
        @Query("customer_num") customerNum: String,
        @Query("locate_crypt_x") locateCryptX: Double,
        @Query("locate_crypt_y") locateCryptY: Double,
        @Query("locate_name") locateName: String,
        @Query("locate_address") locateAddress: String,
        @Query("locate_alternative_address") locateAlternativeAddress: String,
        @Query("locate_memo") locateMemo: String,
        @Query("fax_num") faxNum: String,
        @Query("email") email: String,
        @Query("memo") memo: String,
        @Query("tel_num") telNum: String
    ): ResultApi<ProcedureResult>?

    /** S-Service 캐시 포인트 리스트를 얻는다. */
    @GET("w_sa/getList2.aspx")
    suspend fun getCashPointList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_CashPointList",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("search_df") searchDf: Int
    ): ResultApi<CashPointList>?

    /** S-Service 쪽지 리스트를 가져온다. */
    @GET("w_sa/getList2.aspx")
    suspend fun getMessageList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "RecvMessageList2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("search_df") searchDf: Int
    ): ResultApi<ReceiveMessageList>?

    /** S-Service 회사에서 받은 쪽지 상세 정보를 얻는다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getFromCompanyMessage(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "RecvFromCompanyMessageGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("msg_id") msgId: Long
    ): ResultApi<ReceiveMessage>?

    /** S-Service 드라이버에게서 받은 쪽지 상세 정보를 얻는다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getFromDriverMessage(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "RecvFromDriverMessageGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("msg_id") msgId: Long
    ): ResultApi<ReceiveMessage>?

    /** S-Service 회사에 메시지를 보낸다. */
    @GET("w_sa/getObject.aspx")
    suspend fun sendMessageCompany(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "SendMessageToCompany",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("target_id") targetId: Int,
        @Query("msg_typ") msgTyp: Int,
        @Query("msg_body") msgBody: String
    ): ResultApi<ProcedureResult>?

    /** S-Service 드라이버에게 메시지를 보낸다. */
    @GET("w_sa/getObject.aspx")
    suspend fun sendMessageDriver(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "SendMessageToDriver",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("target_id") targetId: Int,
        @Query("msg_typ") msgTyp: Int,
        @Query("msg_body") msgBody: String
    ): ResultApi<ProcedureResult>?

    /** S-Service 가맹점 캐시 금액을 받아온다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getShopCashAmount(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_CashAmountGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<ShopCashAmount>?

    /** S-Service 가맹점 캐시 포인트 요청 정보를 받아온다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getWithdrawInfo(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "CashPointRequest_Info",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<WithdrawInfo>?

    /** S-Service 가맹점 캐시 포인트 요청 이력을 받아온다. */
    @GET("w_sa/getList2.aspx")
    suspend fun getWithdrawList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "CashPointRequest_ObjLoad",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<WithdrawList>?

    /** S-Service 가맹점 캐시 포인트 요청을 보낸다. */
    @GET("w_sa/getObject.aspx")
    suspend fun setWithdraw(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "ShopCashPointRequest_ObjSave2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("account_bank_name") accountBankName: String,
        @Query("account_num") accountNum: String,
        @Query("account_person_name") accountPersonName: String,
        @Query("req_cash_point_amount") reqCashPointAmount: Int,
        @Query("reg_memo") regMemo: String
    ): ResultApi<ProcedureResult>?

    /** S-Service 가맹점 미수금 리스트를 받아온다. */
    @GET("w_sa/getList2.aspx")
    suspend fun getCashMisuList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "CashPointMisu_List2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<CashMisuList>?

    /** S-Service 콜시 영수증 리스트 요청 */
    @GET("w_sa/getList2.aspx")
    suspend fun getOrderReceiptList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_ReceiptList",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<OrderReceiptList>?

    /** S-Service 배송 금지 지역 리스트 */
    @GET("w_sa/getList2.aspx")
    suspend fun getDeliveryLocateExceptList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "CompanyDeliveryLocateExcept_List",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<DeliveryLocateExceptList>?

    @GET("w_sa/getObject.aspx")
    suspend fun getDeliveryLocateExceptMemo(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "CompanyDeliveryLocateExcept_ObjLoad",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<DeliveryLocateExceptMemo>?

    /** S-Service 가맹점 일일마감 정산 */
    @GET("w_sa/getList2.aspx")
    suspend fun getReportList(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Shop_DailyReportList2",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("search_df") searchDf: Int,
        @Query("search_dt") searchDt: Int
    ): ResultApi<ReportList>?

    /** S-Service 요청 시간 정보를 얻는다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getShopRequestTimeInfo(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_RequestInfoGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0"
    ): ResultApi<ShopRequestTimeInfo>?

    @GET("where")
    suspend fun getWebAddress(
        @Query("uak") uak: String,
        @Query("lts") lts: Int = TsUtil.getCurrentTimeStampSecond(),
        @Query("idm") idm: Int = 0
    ): ResultApi<AppWebAddress>?

    /** S-Service 카드 결제 아이디값 정보를 받아온다. */
    @GET("w_sa/getObject.aspx")
    suspend fun getCardPayInfo(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "Order_CardPayInfoGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("van_id") vanId: Int
    ): ResultApi<CardPayInfo>?

    @GET("w_sa/getObject.aspx")
    suspend fun getSystemMessage(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "SystemMessageToClient_ObjLoad",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("nid") nid: Long,
        @Query("job_type") jobType: Int
    ): ResultApi<SystemMessage>?

    @GET("w_sa/getObject.aspx")
    suspend fun getSelfCardPayInfo(
        @Header("__ak") ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") pr: String = "OrderSelf_CardPayInfoGet",
        @Header("__lk") lk: String,
        @Header("__et") et: String = "0",
        @Query("van_id") vanId: Int
    ): ResultApi<CardPayInfo>?

    @GET("brand")
    suspend fun getBrandInfo(
        @Query("ubc") brandCode: String,
        @Query("atc") appKey: String = "shp-app",
        @Query("lts") lts: Int = TsUtil.getCurrentTimeStampSecond(),
    ): ResultApi<BrandInfo>?
}
