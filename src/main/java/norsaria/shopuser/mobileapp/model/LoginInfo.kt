package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Serializable data class for the login session. Every property has a default, so a payload that
 * leaves out a field still decodes and the field gets 0, 0.0 or an empty string. That means a zero
 * value cannot tell "sent as zero" apart from "not sent". Property names must match the serialized
 * keys exactly, so renaming one to camelCase would break decoding. Fields are var so they can be
 * changed after decoding.
 */
@Serializable
data class LoginInfo(
    var login_key : String = "", //LoginKey
    var encrypt_key : Int = 0, //EncryptKey
    var shop_key : Int = 0,
    var shop_name : String = "",
    var mobile_num : String = "",
    var company_id : Int = 0, //CompanyID
    var company_level_0_id : Int = 0, //CompanyLevel0ID
    var company_level_1_id : Int = 0, //CompanyLevel1ID
    var company_level_2_id : Int = 0, //CompanyLevel2ID
    var company_level_3_id : Int = 0, //CompanyLevel3ID
    var company_level_4_id : Int = 0, //CompanyLevel4ID
    var company_name : String = "",
    var call_state_flag : Int = 0,

    var shop_config_flag : Int = 0, //ShopConfigFlag
    var company_shop_config_flag : Int = 0, //CompanyShopConfigFlag
    var company_level_1_config_flag : Int = 0, //CompanyLevel1ConfigFlag
    var company_level_1_shop_config_flag : Int = 0, //CompanyLevel1ShopConfigFlag
    var company_level_1_config_extend_flag : Int = 0, //Level1ConfigExtendFlag
    var use_pack_order : Int = 0, //UsePackOrder

    var result_msg : String = "",
    var map_src_type : Int = 0, //상호 맵 종류
    var message_text_size_limit: Int = 0, //번영회 메시지 전송 몇글자 제한
    var calculate_deposit_point_type_cd: Int = 0, //선결제 포인트 결제 여부
    var shop_locate_x: Double = 0.0, //매장주소 x
    var shop_locate_y: Double = 0.0, //매장주소 y
    var company_locate_x: Double = 0.0, //회사주소 x
    var company_locate_y: Double = 0.0, //회사주소 y
    var van_setup_flag: Int = 0, //콜사 전용 여부
    var shop_address: String = "",
    var none_arv_xy_cost: Int = 0, //좌표 추가료
    var company_config_flag: Int = 0, //콜사 전용설정 여부
    var order_registration_flag: Int = 0, //지점등록 오더로 설정
    var order_registration_use: Int = 0, //지점등록 사용여부
    var company_person_tel_num: String = "", //콜사 대표번호
    var sync_server_ip: String = "", //실제 동기화 서버
    var sync_server_ip_debug: String = "", //디버그용 동기화 서버
    var sync_server_port: Int = 0,
    var sync_server_port_debug: Int = 0,
    var is_not_popup_cost_alert: Int = 0, //팝업창 띄우지 않기
    var van_company_auto_pay_id: Int = 0, //콜사 자동 선결제 ID
    var order_list_open_time : Int = 0, //소켓작업자 리스트 갱신 타임
    var mch_user_type: String = "", //PG 가맹점 사용자 구분
    var company_info: CompanyListItem = CompanyListItem(),
    var user_info: ShopUserInfo = ShopUserInfo(),
    var choice_company_brand_info: ChoiceBrandInfo = ChoiceBrandInfo(),
) {
    @Serializable
    data class ShopUserInfo(var user_db_pk: Int = 0)

    @Serializable
    data class ChoiceBrandInfo(var info: BrandInfo = BrandInfo())
}
