/*
 * Version record decoded from the server; a missing key leaves the field at its zero or empty
 * default.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class AppInfo(
    var app_version: Int = 0,
    var is_allow_low_version: Int = 0,
    var update_url: String = "",
    var update_file_name: String = ""
)
