/*
 * Wraps the single memo string of a server answer, empty by default.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryLocateExceptMemo(
    var memo: String = ""
)
