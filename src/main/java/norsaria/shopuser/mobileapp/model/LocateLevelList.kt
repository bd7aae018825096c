package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * A w_sa/getList2.aspx answer: {"list":[...]}.
 */
@Serializable
data class LocateLevelList(
    var list: List<LocateLevelItem> = emptyList()
)
