package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * A w_sa/getList2.aspx answer: {"list":[...]}.
 */
@Serializable
data class DeliveryLocateExceptList(
    var list: List<DeliveryLocateExcept> = emptyList()
)
