/*
 * One withdrawal request: its id, account text, requested amount, registration time, and a numeric
 * processing state with a memo.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawItem(
    var req_id: Long = 0,
    var account_info: String = "",
    var req_cash_point_amount: Int = 0,
    var reg_date_time: String = "",
    var proc_state: Int = 0,
    var proc_memo: String = ""
)
