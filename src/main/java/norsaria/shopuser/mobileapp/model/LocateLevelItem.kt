/*
 * Holds one serializable location record: four level codes, two names and a latitude/longitude
 * pair.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any field,
 * using the property names as keys.
 */
@Serializable
data class LocateLevelItem(
    var arv_locate_level_0_code: Int = 0,
    var arv_locate_level_1_code: Int = 0,
    var arv_locate_level_2_code: Int = 0,
    var arv_locate_level_3_code: Int = 0,
    var arv_locate_name: String = "",
    var locate_name: String = "",

    var locate_lat: Double = 0.0,
    var locate_lng: Double = 0.0
)
