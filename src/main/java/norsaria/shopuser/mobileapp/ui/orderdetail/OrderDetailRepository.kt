/*
 * Supplies the order form with two kinds of data. Local data is the stored order and the
 * boilerplate texts, handed over as the Room DAOs' own flows. Server data comes from Retrofit
 * calls, each made only when its flow is collected, so the view model starts a call by collecting
 * with single() and gets exactly one ResultApi. Every server method takes the login key from its
 * caller. The save maps an Order and a cost answer field by field onto the request, so the caller
 * must build both first.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.model.DeliveryLocateExceptList
import norsaria.shopuser.mobileapp.model.DeliveryLocateExceptMemo
import norsaria.shopuser.mobileapp.model.LocateLevelList
import norsaria.shopuser.mobileapp.model.LocateUserList
import norsaria.shopuser.mobileapp.model.LoginInfo
import norsaria.shopuser.mobileapp.model.MapSearchList
import norsaria.shopuser.mobileapp.model.OneClickLocateList
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCustomerList
import norsaria.shopuser.mobileapp.model.OrderDeliveryCost
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.ShopQuickCost
import norsaria.shopuser.mobileapp.model.ShopRequestTimeInfo
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao
import norsaria.shopuser.mobileapp.room.dao.OrderDao

/**
 * The order form's data: the stored order (edit), the save, and the lookups of the form. Each
 * network method is a cold flow with one emission, run on the IO dispatcher.
 */
class OrderDetailRepository(
    private val orderDao: OrderDao,
    private val boilerplateDao: BoilerplateDao,
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository
) {
    /**
     * The order row read through the DAO flow. A null element means no row has that id. The view
     * model reads only the first element.
     */
    fun getOrder(orderId: Long): Flow<Order?> = orderDao.getOrder(orderId)

    /**
     * The boilerplate texts as the DAO's flow. The view model takes its first list as a snapshot
     * for a dialog.
     */
    fun getBoilerplateList(): Flow<List<Boilerplate>> = boilerplateDao.getBoilerplateList()

    /**
     * Order_ObjSave9: order_id 0 registers a new order, otherwise the order is updated. The cost
     * breakdown comes from the last delivery-cost answer.
     */
    fun setOrderObjSave(
        loginKey: String,
        order: Order,
        cost: OrderDeliveryCost?,
        regCountIdx: Int,
        regCountTot: Int
    ): Flow<ResultApi<ProcedureResult>> = flow {
        // With no cost answer yet, a default OrderDeliveryCost fills the five breakdown
        // parameters, so a save made before any cost lookup still sends every field.
        val c = cost ?: OrderDeliveryCost()
        // Each Order field goes to the parameter of the same meaning; req_time travels as date1
        // and order_distance as locateDistance. regCountIdx is the call's 1-based place in a
        // bundle and regCountTot the bundle size: the second of three calls sends 2 and 3, and a
        // single order sends 1 and 1. The !! turns a null answer into an exception inside the
        // flow.
        emit(retrofitRepository.getRetroApi().setOrderObjSave(
            lk = loginKey,
            orderId = order.order_id,
            orderTypeCd = order.order_type_cd,
            bindOrderId = order.bind_order_id,
            stateCd = order.state_cd,
            date1 = order.req_time,
            arvLocateCryptX = order.arv_locate_crypt_x,
            arvLocateCryptY = order.arv_locate_crypt_y,
            arvLocateName = order.arv_locate_name,
            arvLocateAddress = order.arv_locate_address,
            arvLocateAlternativeAddress = order.arv_locate_alternative_address,
            arvLocateMemo = order.arv_locate_memo,
            arvPersonTelNum = order.arv_person_tel_num,
            locateDistance = order.order_distance,
            shopRequestTime = order.shop_request_time,
            shopRequestMemo = order.shop_request_memo,
            shopCost = order.shop_cost,
            shopCostMemo = order.shop_cost_memo,
            shopCostInAdditionalAmount = order.shop_cost_in_additional_amount,
            shopCostInAdditionalMemo = order.shop_cost_in_additional_memo,
            shopCostFastAmount = order.shop_cost_fast_amount,
            shopCostFastTime = order.shop_cost_fast_time,
            shopCostFastFlag = order.shop_cost_fast_flag,
            customerCost = order.customer_cost,
            customerCostTaxFreeObjectAmount = order.customer_cost_tax_free_object_amount,
            customerPayTypeCd = order.customer_pay_type_cd,
            regCountIdx = regCountIdx,
            regCountTot = regCountTot,
            locateRatioDistance = order.locate_ratio_distance,
            extraFlag = order.extra_flag,
            shopCostCompanySupportAmountInAddAmt = c.shop_cost_company_support_amount_in_add_amt,
            shopOrderFeeInAddAmt = c.shop_order_fee_in_add_amt,
            shopOrderFee = c.shop_order_fee,
            shopCostCompanyTakeAmount = c.shop_cost_company_take_amount,
            calculateInfoFlag = c.calculate_info_flag
        )!!)
    }.flowOn(Dispatchers.IO)

    /**
     * Earlier orders for the typed phone number, found through arv_person_tel_num.
     */
    fun getOrderCustomerList(loginKey: String, phone: String): Flow<ResultApi<OrderCustomerList>> = flow {
        emit(retrofitRepository.getRetroApi().getCustomerList(lk = loginKey, arvPersonTelNum = phone)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * All area levels. The view model keeps the full list and filters it locally.
     */
    fun getLocateLevel(loginKey: String): Flow<ResultApi<LocateLevelList>> = flow {
        emit(retrofitRepository.getRetroApi().getLocateLevel(lk = loginKey)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * Points of one area, addressed by that area's level-1 to level-3 codes.
     */
    fun getLocateUser(loginKey: String, level1: Int, level2: Int, level3: Int): Flow<ResultApi<LocateUserList>> = flow {
        emit(retrofitRepository.getRetroApi().getLocateUser(lk = loginKey, locateLevel1Code = level1, locateLevel2Code = level2, locateLevel3Code = level3)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * The shop's one-click destinations. They carry no coordinates.
     */
    fun getOneClickLocateList(loginKey: String): Flow<ResultApi<OneClickLocateList>> = flow {
        emit(retrofitRepository.getRetroApi().getOneClickLocateList(lk = loginKey)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * Cost of a one-click destination, found by the shop id, the customer cost and the
     * destination's name rather than by a point.
     */
    fun getOneClickDeliveryCost(loginKey: String, shopId: Int, customerCost: Int, locateName: String): Flow<ResultApi<OrderDeliveryCost>> = flow {
        emit(retrofitRepository.getRetroApi().getOneClickOrderDeliveryCostGet(lk = loginKey, shopId = shopId, customerCost = customerCost, oneclickLocateName = locateName)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * Shop_OrderDeliveryCostGet3 from the shop's point to the chosen destination; a distance of 0
     * lets the server measure it.
     */
    fun getOrderDeliveryCost(loginKey: String, user: LoginInfo, customerCost: Int, name: String, address: String,
                             x: Double, y: Double, levels: IntArray): Flow<ResultApi<OrderDeliveryCost>> = flow {
        // levels must hold at least four codes, level 0 to level 3; a shorter array throws
        // ArrayIndexOutOfBoundsException. The departure point is always the logged-in shop's
        // position taken from user.
        emit(retrofitRepository.getRetroApi().getOrderDeliveryCostGet(
            lk = loginKey, shopId = user.shop_key, customerCost = customerCost,
            dptLocateCryptX = user.shop_locate_x, dptLocateCryptY = user.shop_locate_y,
            arvLocateCryptX = x, arvLocateCryptY = y,
            arvLocateLevel0Code = levels[0], arvLocateLevel1Code = levels[1],
            arvLocateLevel2Code = levels[2], arvLocateLevel3Code = levels[3],
            arvLocateAddress = address, arvLocateName = name, deliveryDistance = 0
        )!!)
    }.flowOn(Dispatchers.IO)

    /**
     * Express surcharge for a distance. The view model passes the ratio distance of its last cost
     * answer, or 0 when it has none.
     */
    fun getShopQuickCost(loginKey: String, shopId: Int, distance: Int): Flow<ResultApi<ShopQuickCost>> = flow {
        emit(retrofitRepository.getRetroApi().getShopQuickCost(lk = loginKey, shopId = shopId, distance = distance)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * The list of delivery areas the shop excludes. The view model shows it together with the memo
     * fetched next.
     */
    fun getDeliveryLocateExceptList(loginKey: String): Flow<ResultApi<DeliveryLocateExceptList>> = flow {
        emit(retrofitRepository.getRetroApi().getDeliveryLocateExceptList(lk = loginKey)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * The memo that goes with the excluded-area list.
     */
    fun getDeliveryLocateExceptMemo(loginKey: String): Flow<ResultApi<DeliveryLocateExceptMemo>> = flow {
        emit(retrofitRepository.getRetroApi().getDeliveryLocateExceptMemo(lk = loginKey)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * The answer's req_order_time_flag is turned into pickup-time choices by loadShopRequestTimes.
     */
    fun getShopRequestTimeInfo(loginKey: String): Flow<ResultApi<ShopRequestTimeInfo>> = flow {
        emit(retrofitRepository.getRetroApi().getShopRequestTimeInfo(lk = loginKey)!!)
    }.flowOn(Dispatchers.IO)

    /**
     * The keyword goes as the plain-text body; the shop's point orders the answers by distance.
     */
    fun getMapSearch(loginKey: String, user: LoginInfo, keyword: String): Flow<ResultApi<MapSearchList>> = flow {
        // The company id, shop key, map source and shop coordinates all travel as strings, and tf
        // is always "0" here.
        emit(retrofitRepository.getRetroApi().getMapSearch(
            lk = loginKey, co = user.company_id.toString(), sh = user.shop_key.toString(),
            src = user.map_src_type.toString(), tf = "0",
            x = user.shop_locate_x.toString(), y = user.shop_locate_y.toString(),
            body = keyword.toRequestBody("text/plain; charset=utf-8".toMediaType())
        )!!)
    }.flowOn(Dispatchers.IO)
}
