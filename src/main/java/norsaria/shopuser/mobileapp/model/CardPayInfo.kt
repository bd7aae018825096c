package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

// 카드결제 정보
@Serializable
data class CardPayInfo(
    var order_id: Long = 0,
    var order_num: String = "",
    var customer_cost: Int = 0,
    var customer_pay_remain_amount: Int = 0,
    var customer_pay_tax_free_remain_amount: Int = 0,
    var customer_name: String = "",
    var customer_tel_num: String = "",
    var customer_email: String = "",
    var van_company_id: Int = 0,
    var van_type_name: String = "",
    var van_tid: String = "",
    var van_sub_id: String = "",
    var van_info: String = "",

    var shop_biz_num: String = "",
    var shop_name: String = "",
    var shop_ceo_name: String = "",
    var shop_address: String = "",
    var shop_tel_num: String = ""
) : BaseResult()
