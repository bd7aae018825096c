package norsaria.shopuser.mobileapp.model

/**
 * Generic row for a selection dialog; data carries any extra payload.
 */
data class DialogItem(
    var key: Long = 0L
    , var value: Int = 0
    , var text: String = ""
    , var data: Any? = null
)
