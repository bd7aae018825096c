package norsaria.shopuser.mobileapp.model

/**
 * Generic row for a selection dialog; data carries any extra payload.
 */
data class DialogItem(
    var key: Long = 0L
    , var value: Int = 0
    , var text: String = ""
    , var data: Any? = null
) {
    // Menu rows: key from an Int code, title shown as text, the order (or other payload) as data.
    constructor(key: Int, value: Int = 0, title: String = "", order: Any? = null) : this(key.toLong(), value, title, order)

    // Card-company rows (name, kind, mch_card_cd)
    constructor(name: String, kind: String, mch_card_cd: String) : this(text = name) {
        this.kind = kind
        this.mch_card_cd = mch_card_cd
    }

    val id: Long
        get() = key

    var name: String
        get() = text
        set(value) { text = value }

    var kind: String = ""
    var mch_card_cd: String = ""
}
