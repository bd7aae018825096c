/*
 * Decodes a serialized "resultList" array into items, empty when the key is missing.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapSearchList(
    @SerialName("resultList")
    var list:List<MapSearchItem> = emptyList()
) {
}
