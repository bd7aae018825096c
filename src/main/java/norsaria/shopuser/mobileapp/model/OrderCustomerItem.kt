/*
 * Holds an order's customer and location fields as a mutable data class that kotlinx.serialization
 * can encode and decode.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that leaves out any field, and the class
 * can be built without arguments.
 */
@Serializable
data class OrderCustomerItem (
    var arv_person_tel_num:String = "",
    var locate_address:String = "",
    var locate_alternative_address:String = "",
    var locate_memo:String ="",
    var locate_name:String = "",
    var locate_crypt_x: Double= 0.0,
    var locate_crypt_y:Double=0.0,
    var shop_request_memo:String="",
    var order_count_accept:Int=0
)
