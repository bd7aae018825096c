package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Answer of "where": b_rest is the base URL of the REST server.
 */
@Serializable
data class AppWebAddress(
    var b_rest: String = ""
)
