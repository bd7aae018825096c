/*
 * Reads the result parameters of a returned URI into read-only string fields once, at
 * construction. Uri.getQueryParameter decodes each value and takes the first one when a key
 * repeats. It throws for a URI that is not hierarchical, so the caller must pass the hierarchical
 * return link; any parameter absent from it stays null.
 */
package norsaria.shopuser.mobileapp.ui.pay.koces

import android.net.Uri

/**
 * What the KOCES app hands back through <app_schema>://default?...; each field is the query
 * parameter of the same name, null when absent.
 */
class ISPData(uri: Uri) {
    /**
     * Every field is filled during construction and never changes afterwards, so a fresh ISPData
     * is needed for each returned URI.
     */
    val storeCatId: String? = uri.getQueryParameter("storeCatId")
    val paymentType: String? = uri.getQueryParameter("paymentType")
    val cardNumber: String? = uri.getQueryParameter("cardNumber")
    val issuingCompanyName: String? = uri.getQueryParameter("issuingCompanyName")
    val orderSupply: String? = uri.getQueryParameter("orderSupply")
    val orderVat: String? = uri.getQueryParameter("orderVat")
    val orderTax: String? = uri.getQueryParameter("orderTax")
    val installment: String? = uri.getQueryParameter("installment")
    val result: String? = uri.getQueryParameter("result")
    val message: String? = uri.getQueryParameter("message")
    val authNumber: String? = uri.getQueryParameter("authNumber")
    val authDate: String? = uri.getQueryParameter("authDate")
    val authTime: String? = uri.getQueryParameter("authTime")
    val buyingCompanyCode: String? = uri.getQueryParameter("buyingCompanyCode")
    val buyingCompanyName: String? = uri.getQueryParameter("buyingCompanyName")
    val uniqueKey: String? = uri.getQueryParameter("uniqueKey")
    val storeRootCatId: String? = uri.getQueryParameter("storeRootCatId")
    val storeNumber: String? = uri.getQueryParameter("storeNumber")
    val tradeKey: String? = uri.getQueryParameter("tradeKey")
}
