/*
 * Code and message answer of a server call; both stay empty when the keys are missing.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class OneNetResult(
    var result_cd: String = "",
    var result_msg: String = ""
)
