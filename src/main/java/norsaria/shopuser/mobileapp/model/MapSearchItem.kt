/*
 * Holds one map search entry with its name, addresses, x/y coordinates, and search source, type
 * and text.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to those defaults, and property names serve
 * as keys.
 */
@Serializable
data class MapSearchItem(
    var name: String = "",
    var address: String = "",
    var road_address: String = "",
    var x: Double = 0.0,
    var y: Double = 0.0,
    var source_type: String = "",
    var search_type: String = "",
    var search_text: String = ""
)
