/*
 * One saved user location: a name, two address strings, the Double pair locate_crypt_x and
 * locate_crypt_y, and four level codes. Every field is zero or empty when the JSON omits it.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class LocateUserItem(
    var locate_user_point_id: Int = 0,
    var locate_name: String = "",
    var locate_address: String = "",
    var locate_alternative_address: String = "",
    var locate_crypt_x: Double = 0.0,
    var locate_crypt_y: Double = 0.0,
    var arv_locate_level_0_code: Int = 0,
    var arv_locate_level_1_code: Int = 0,
    var arv_locate_level_2_code: Int = 0,
    var arv_locate_level_3_code: Int = 0
)
