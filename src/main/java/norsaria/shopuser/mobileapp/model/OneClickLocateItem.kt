/*
 * One row of OneClickLocateList: a place name, a whole-number delivery_cost, a memo and view_seq.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class OneClickLocateItem(
    var locate_name: String = "",
    var delivery_cost: Int = 0,
    var memo: String = "",
    var view_seq: Int = 0
)
