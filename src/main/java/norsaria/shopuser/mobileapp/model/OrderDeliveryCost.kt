/*
 * Cost breakdown of an order as whole-number fields decoded from the server. Any key the answer
 * omits stays 0, so a partial answer still decodes.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDeliveryCost(
    var delivery_cost: Int = 0,
    var delivery_cost_tax_amount: Int = 0,
    var delivery_ratio_distance: Int = 0,
    var shop_cost_company_support_amount_in_add_amt: Int = 0,
    var shop_order_fee_in_add_amt: Int = 0,
    var shop_order_fee: Int = 0,
    var shop_cost_company_take_amount: Int = 0,
    var calculate_info_flag: Int = 0
)
