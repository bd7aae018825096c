/*
 * Holds one order as a single record that is both a Room row in table tbOrder and a
 * kotlinx.serialization object, so the same instance can be decoded and then stored. Every
 * property is a mutable var with a default value, so an instance can be built with no arguments
 * and filled in field by field, and fields missing from serialized input take those defaults.
 */
package norsaria.shopuser.mobileapp.model

import androidx.room.Entity
import androidx.room.Index
import kotlinx.serialization.Serializable

/**
 * order_id is the only primary key, so a second row with the same order_id collides with the
 * stored one, and the DAO's insert strategy decides the outcome. Property names serve as column
 * names and serialized keys exactly as written.
 */
@Serializable
@Entity(tableName = "tbOrder", primaryKeys = ["order_id"], indices = [Index("order_id")])
data class Order (
    var order_id : Long = 0,
    var order_num : String = "",
    var order_type_cd: Int = 0,
    var state_cd: Int = 0,
    var bind_order_id: Long = 0,
    var shop_name: String = "",
    var customer_name: String = "",
    var shop_request_time: Int = 0,
    var shop_request_memo: String = "",
    var shop_cost: Int = 0,
    var shop_cost_tax_amount: Int = 0,
    var shop_cost_memo: String = "",
    var shop_cost_in_additional_amount: Int = 0,
    var shop_cost_in_additional_memo: String = "",

    // 배달비
    var customer_cost: Int = 0,
    var customer_cost_tax_free_object_amount: Int = 0,
    var original_customer_pay_type_cd: Int = 0,
    var customer_pay_type_cd: Int = 0,
    var customer_pay_remain_amount: Int = 0,
    var customer_pay_step: Int = 0,
    var customer_pay_step_memo: String = "",

    // 출발지 정보
    var dpt_locate_crypt_x: Double = 0.0,
    var dpt_locate_crypt_y: Double = 0.0,
    var dpt_person_tel_num: String = "",
    var dpt_locate_pre: String = "",

    // 도착지 정보
    var arv_locate_wellknown_text: String = "",
    var arv_locate_name: String = "",
    var arv_locate_address: String = "",
    var arv_locate_alternative_address: String = "",
    var arv_locate_crypt_x: Double = 0.0,
    var arv_locate_crypt_y: Double = 0.0,
    var arv_locate_memo: String = "",
    var arv_person_tel_num: String = "",

    var date_1_ticks_sec: Int = 0,
    var date_2_ticks_sec: Int = 0,
    var date_6_ticks_sec: Int = 0 ,

    var order_distance :Int = 0,
    var locate_ratio_distance: Int = 0,

    // 기타 정보
    var extra_flag : Int = 0,
    var driver_order_flag : Int = 0,

    var req_time: String = "",

    //밴 설치 지원 여부
    var van_setup_flag :Int = 0,
    //담당기사
    var driver_id : Int = 0,
    var driver_num : String = "",
    var driver_tel : String = "",
    var driver_name : String = "",
    var locate_route_count: Int = 0,
    //추가 요금
    var shop_cost_fast_amount: Int = 0,
    var shop_cost_fast_time: Int = 0,
    var shop_cost_fast_flag: Int = 0,

    var pick_up_plan_time_tick: Int = 0,
    var shop_product_memo: String = "",
    var timePassed: Int = 0,
) {
    // Copies the given value into timePassed unchanged and computes nothing from it. Because
    // timePassed is a constructor property without an ignore annotation, it is also stored as a
    // column and serialized with the rest.
    fun setRemainTime(passedTime: Int) {
        timePassed = passedTime
    }
}
