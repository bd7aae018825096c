/*
 * One order-history entry: heading, body, timestamp string and the name of the person who
 * registered it.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderLogItem(
    var log_head: String = "",
    var log_body: String = "",
    var reg_datetime: String = "",
    var reg_person_name: String = ""
)
