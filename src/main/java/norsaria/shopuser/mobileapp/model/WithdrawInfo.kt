/*
 * Payout account details and money amounts for a withdrawal; is_info_update_block decides how the
 * screen treats the account fields.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawInfo(
    var bank_name: String = "",
    var account_num: String = "",
    var account_onwer: String = "",
    var payment_info: String = "",
    var driver_money: Int = 0,
    var withdrawable_money: Int = 0,
    var is_info_update_block: Int = 0 // 0 수정 가능, 1 숨김, 2 읽기 전용
)
