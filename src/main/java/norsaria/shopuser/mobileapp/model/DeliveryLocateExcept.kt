/*
 * Serializable delivery location record with four level codes, a name, a number and a flag.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding omit keys, and locate_name maps to the JSON key arv_locate_name.
 */
@Serializable
data class DeliveryLocateExcept(
    var arv_locate_level_0_code: Int = 0,
    var arv_locate_level_1_code: Int = 0,
    var arv_locate_level_2_code: Int = 0,
    var arv_locate_level_3_code: Int = 0,
    @SerialName("arv_locate_name")
    var locate_name: String = "",
    var ars_number: String = "",
    var locate_flag: Int = 0
)
