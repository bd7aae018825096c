/*
 * Holds one row of a report list as a plain serializable record with no logic of its own: order
 * identifiers and state codes, integer cost amounts, two parallel groups of location fields
 * prefixed dpt_ and arv_, time strings and driver details.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, each serialized key is the snake_case property name itself, so
 * renaming a property changes the key it reads. Every property has a default, so
 * kotlinx.serialization treats each one as optional and fills a missing key with an empty string
 * or zero.
 */
@Serializable
data class ReportListItem(
    var date: String = "",
    var order_id: Long = 0,
    var order_num: String = "",
    var state_cd: Int = 0,
    var order_type_cd: Int = 0,
    var shop_cost: Int = 0,
    var shop_cost_tax_amount: Int = 0,
    var shop_cost_fast_amount: Int = 0,
    var customer_cost: Int = 0,
    var customer_pay_type_cd: Int = 0,
    var dpt_locate_name: String = "",
    var dpt_locate_address: String = "",
    var dpt_locate_alternative_address: String = "",
    var dpt_locate_crypt_x: Double = 0.0,
    var dpt_locate_crypt_y: Double = 0.0,
    var dpt_locate_memo: String = "",
    var dpt_person_tel_num: String = "",
    var arv_locate_name: String = "",
    var arv_locate_address: String = "",
    var arv_locate_alternative_address: String = "",
    var arv_locate_crypt_x: Double = 0.0,
    var arv_locate_crypt_y: Double = 0.0,
    var arv_locate_memo: String = "",
    var arv_person_memo: String = "",
    var arv_person_tel_num: String = "",
    var req_time: String = "",
    var done_time: String = "",
    var driver_name: String = "",
    var driver_contact_num: String = "",
    var driver_order_flag: Int = 0,
    var shop_product_memo: String = "",
    var charge_total_price: Int = 0,
    var charge_driver_location_pct: Int = 0
)
