/*
 * Serializable brand record; keys absent from the JSON keep their empty-string or zero defaults.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandInfo(
    var brand_code: String = "",
    var brand_name: String = "",
    var company_id: Int = 0,
    var device_brand: String = ""
)
