/*
 * Describes one notice record that kotlinx.serialization can encode and decode.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any of these keys.
 */
@Serializable
data class NoticeItem (
    var nid : Long = 0,
    var head : String = "",
    var body : String = "",
    var reg_person : String = "",
    var reg_user_id : Int = 0,
    var target_id : Int = 0,
    var img_url : String = "",
    var reg_date : String = "",
    var notice_last_nid: Long=0
)
