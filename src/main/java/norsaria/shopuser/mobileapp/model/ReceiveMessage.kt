/*
 * One received message with sender, timestamp and numeric type and target codes; every field has a
 * default, so partial JSON decodes.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class ReceiveMessage(
    var nid: Long = 0,
    var user_id: Int = 0,
    var head: String = "",
    var body: String = "",
    var reg_prsn: String = "",
    var reg_date: String = "",
    var msg_type: Int = 0,
    var target_type: Int = 0
)
