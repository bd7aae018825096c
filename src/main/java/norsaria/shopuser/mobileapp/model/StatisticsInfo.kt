/*
 * One statistics row: a date string, a count and a cost total. SerialName maps the JSON key
 * total_order_cost onto totalOrderCost.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatisticsInfo(
    var date: String = "",
    var count: Int = 0,
    @SerialName("total_order_cost")
    var totalOrderCost: Int = 0
)
