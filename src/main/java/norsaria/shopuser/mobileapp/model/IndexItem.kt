package norsaria.shopuser.mobileapp.model

/**
 * One entry of a named resource list (AppResource.getDrawableArray).
 */
data class IndexItem(
    var kind: String = "",
    var name: String = "",
    var mch_card_cd: String = ""
)
