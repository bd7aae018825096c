/*
 * Single result string of a one-click request, empty when the key is absent.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class ResultOneClickItem(
    var result: String = ""
)
