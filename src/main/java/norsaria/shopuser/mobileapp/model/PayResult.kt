package norsaria.shopuser.mobileapp.model

/**
 * Result handed back by a card-reader app or payment SDK, before it is stored as PaymentResult.
 */
data class PayResult(
    var tran_num: String? = null,
    var tran_type: String? = null,
    var card_num: String? = null,
    var card_name: String? = null,
    var total_amount: String? = null,
    var tax: String? = null,
    var tax_free: String? = null,
    var tip: String? = null,
    var installment: String? = null,
    var result_code: String? = null,
    var result_msg: String? = null,
    var approval_num: String? = null,
    var approval_date: String? = null,
    var org_approval_num: String? = null,
    var acquirer_code: String? = null,
    var acquirer_name: String? = null,
    var order_num: String? = null,
    var stop_tid: String? = null,
    var shop_biz_num: String? = null,
    var shop_name: String? = null,
    var shop_owner: String? = null,
    var shop_tel: String? = null,
    var shop_address: String? = null,
    var tran_serial_num: String? = null
)
