/*
 * A system notice with heading, body, timestamp string and numeric message type, all with
 * defaults.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class SystemMessage(
    var nid: Long = 0,
    var head: String = "",
    var body: String = "",
    var reg_date: String = "",
    var msg_type: Int = 0
)
