/*
 * One cash-point history row decoded from JSON; remain and amount are whole numbers that default
 * to zero.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class CashPointItem(
    var nid: Long = 0,
    var reg_date: String = "",
    var type_name: String = "",
    var remain: Int = 0,
    var amount: Int = 0,
    var memo: String = ""
)
