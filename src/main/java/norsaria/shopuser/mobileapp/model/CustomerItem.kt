/*
 * Holds one customer record as a mutable, serializable value. Every property has a default, so
 * decoding does not fail when a key is absent.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * The snake_case property names are used as the serialized keys. isBlock has no backing field, so
 * it is recomputed on each read and left out of serialized output.
 */
@Serializable
data class CustomerItem(
    var customer_id: Int = 0,
    var state_cd: Int = 0,
    var customer_type_cd: Int = 0,
    var customer_point_save_amount: Int = 0,
    var customer_name: String = "",
    var customer_num: String = "",
    var locate_level_0_code: Int = 0,
    var locate_level_1_code: Int = 0,
    var locate_level_2_code: Int = 0,
    var locate_level_3_code: Int = 0,
    var locate_crypt_x: Double = 0.0,
    var locate_crypt_y: Double = 0.0,
    var locate_name: String = "",
    var locate_address: String = "",
    var locate_alternative_address: String = "",
    var locate_memo: String = "",
    var shop_request_memo: String = "",
    var fax_num: String = "",
    var email: String = "",
    var memo: String = "",
    var tel_num: String = ""
) {
    // 차단고객 (state_cd 2)
    val isBlock: Boolean
        get() = 2 == state_cd
}
