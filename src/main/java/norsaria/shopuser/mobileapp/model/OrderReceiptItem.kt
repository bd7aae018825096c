/*
 * Holds one order's card payment receipt as a serializable record of card, customer, approval,
 * cancellation and shop fields, with amounts and dates kept as strings.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits fields, and
 * the no-argument constructor gives zero ids and empty strings.
 */
@Serializable
data class OrderReceiptItem(
    var nid : Long = 0,
    var order_id : Long = 0,
    var receipt_name : String = "",
    var card_name : String = "",
    var card_num : String = "",
    var expiry_date : String = "",
    var customer_name : String = "",
    var customer_tel : String = "",
    var approval_date : String = "",
    var approval_num : String = "",
    var cancel_date : String = "",
    var res_installment: String = "",
    var res_tran_type: String = "",
    var res_total_amount: String = "", // 총결제금액
    var res_amount_tax: String = "", // 세금
    var res_shop_name: String = "",
    var res_shop_biz_num: String = "",
    var res_shop_address: String = "",
    var res_shop_owner: String = "",
    var res_shop_tel: String = "",
    var res_shop_phone_num: String = "",
    var res_sign_data: String = ""
)
