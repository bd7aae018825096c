/*
 * Two integer flags about request time, both 0 when the JSON leaves them out.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopRequestTimeInfo(
    var req_order_time_flag: Int = 0,
    var shop_order_request_time_flag: Int = 0
)
