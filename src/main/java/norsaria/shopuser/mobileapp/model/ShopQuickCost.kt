/*
 * Fast-delivery amount, time and memo for a shop; the numbers default to 0.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopQuickCost(
    var shop_cost_fast_amount: Int = 0,
    var shop_cost_fast_time: Int = 0,
    var shop_cost_fast_memo: String = ""
)
