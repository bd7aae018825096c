/*
 * The shop's cash amount as a whole number, 0 when the server does not send it.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopCashAmount(
    var shop_cash_amount: Int = 0
)
