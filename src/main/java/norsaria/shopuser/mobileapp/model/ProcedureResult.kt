/*
 * Decodes a stored-procedure answer and adds null-safe accessors for its message.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Result of a stored procedure call (w_sa). ret_cd > 0 means success; ret_msg is the text to show.
 */
@Serializable
data class ProcedureResult(
    var ret_cd: Int = 0,
    var ret_val: Long = 0,
    var ret_key: Long = 0,
    var ret_sub_cd: Int = 0,
    var ret_msg: String? = ""
) {
    /**
     * ret_cd 1 passes; 0, which is also the default, and any negative code fail.
     */
    fun isValidProcedure(): Boolean = ret_cd > 0

    /**
     * False for null, empty or whitespace-only text.
     */
    val isHasMessage: Boolean
        get() = !ret_msg.isNullOrBlank()

    /**
     * A null ret_msg becomes an empty string.
     */
    val message: String
        get() = ret_msg ?: ""
}
