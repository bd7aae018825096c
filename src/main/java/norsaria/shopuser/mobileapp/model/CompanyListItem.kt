/*
 * One company's id and name, an element of CompanyList.list.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class CompanyListItem(
    var company_id: Int = 0,
    var company_name: String = ""
)
