/*
 * Holds one payment outcome as a record that Room stores in tbPaymentResult and
 * kotlinx.serialization can encode, joining the activity request and result codes, the pay type
 * and amount, and the res_ response fields.
 */
package norsaria.shopuser.mobileapp.model

import androidx.room.Entity
import androidx.room.Index
import kotlinx.serialization.Serializable

/**
 * Rows are keyed by nid alone, so each record needs its own nid, and two results left at the
 * default 0 share one key. Every property has a default, which gives Kotlin a no-argument
 * constructor and lets decoding skip absent fields.
 */
@Serializable
@Entity(tableName = "tbPaymentResult", indices = [Index(value=["nid"])], primaryKeys = ["nid"])
data class PaymentResult(
    var activity_request_code: Int = 0,
    var activity_result_code: Int = 0,
    var activity_result_message: String = "",

    var res_van_id: Int = 0,

    var nid: Long = 0L,




    var order_id: Long = 0L,

    var pay_type_category: String = "",
    var pay_type_cd: Int = 0,
    var pay_type_name: String = "",
    var pay_amount: Int = 0,                 //총금액

    var res_tran_num: String = "",
    var res_tran_type: String = "",
    var res_card_num: String = "",
    var res_card_name: String = "",
    var res_total_amount: String = "",
    var res_tax: String = "",
    var res_tax_free: String = "",
    var res_tip: String = "",
    var res_installment: String = "",
    var res_result_cd: String = "",
    var res_result_msg: String = "",
    var res_approval_num: String = "",
    var res_approval_date: String = "",
    var res_org_approval_num: String = "",
    var res_acquirer_code: String = "",
    var res_acquirer_name: String = "",
    var res_order_num: String = "",
    var res_shop_tid: String = "",
    var res_shop_biz_num: String = "",
    var res_shop_name: String = "",
    var res_shop_owner: String = "",
    var res_shop_tel: String = "",

    var tran_serial_num: String? = null,

    var m_van_id: Int = 0,
    )
