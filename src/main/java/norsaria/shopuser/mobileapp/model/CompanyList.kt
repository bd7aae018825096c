package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * A w_sa/getList2.aspx answer: {"list":[...]}.
 */
@Serializable
data class CompanyList(
    var list: List<CompanyListItem> = emptyList()
)
