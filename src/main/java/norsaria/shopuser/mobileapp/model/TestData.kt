/*
 * Pairs two strings, field and value, for kotlinx serialization.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class TestData(
    val field: String,
    val value: String
)
