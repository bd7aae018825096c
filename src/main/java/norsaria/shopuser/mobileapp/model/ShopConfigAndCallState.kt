/*
 * Holds one decoded snapshot of a shop's settings, order counts, virtual account and point
 * balances, plus bit-mask constants for reading flag integers. Every property has a default, so a
 * payload missing a key still decodes to 0 or an empty string.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopConfigAndCallState(
    var shop_config_flag : Int = 0,
    var work_delay_time : Int = 0,
    var shop_notify_flag : Int = 0,
    var shop_notify_text : String = "",
    var call_state_flag : Int = 0,
    /**
     *         주문등록(call_auto_state_1_count) : 배차자동화 1 OR 배차자동화 2
    배차중(call_auto_state_2_count) : 공성배차요청  배차(성공 driver_id>0)            => 월요일(success_call_count)
    주문완료(complete_order_count) :   주문취소
     */
    var call_auto_state_1_count : Int = 0,
    var call_auto_state_2_count : Int = 0,
    var call_state_type_cd : Int = 0,
    var pickup_delay_time : Int = 0,
    var use_min_pickup_time_value : Int = 0,
    var use_delay_pickup_time_value : Int = 0,
    var company_config_flag : Int = 0,
    var shop_card_charge_agency_cd : Int = 0,
    var wait_order_count : Int = 0,
    var running_order_count : Int = 0,
    var complete_order_count : Int = 0
    , var vaccount_num : String = ""
    , var original_vaccount_num : String = ""
    , var calculate_deposit_point_type_cd : Int = 0
    , var point_amount : Int = 0
    , var mileage_point_amount : Int = 0

):BaseResult() {
    /**
     * Each constant is a single-bit mask, tested as (flags and MASK) != 0. For example, 0x5000 and
     * CASH_ORDER_RECV_DIRVER_CASH gives 0x1000, so that bit is set.
     */
    companion object {
        // 엑셀변환관리
        const val EXPORT_EXCEL = 0b00000000_00000000_00000000_00000001
        // 출금(정산)관리
        const val WITHDRAW = 0b00000000_00000000_00000000_00000010

        /**
         * Written in decimal, 8 and 16 are bits 3 and 4, clear of the binary masks 1, 2 and 4.
         */
        const val USING_SHOP_DENY_DRIVER = 8
        const val USING_SHOP_TO_COMPANY_MESSAGE = 16

        //New Extra Info Flag
        const val CUSTOMER_APP_ADVERTISEMENT = 0b00000000_00000000_00000000_00000100
        /**
         * These three masks are bits 14, 15 and 13.
         */
        const val EXTRA_INFO_FLAG_ONLY_JASA_DRIVER_USE = 0b00000000_00000000_01000000_00000000
        const val IS_VACCOUNT_HIDE = 0b00000000_00000000_10000000_00000000
        const val USE_VACCOUNT_DEPOSIT_FEE_FROM_COMPANY = 0b00000000_00000000_00100000_00000000

        /**
         * Bit 12 sits just below the three masks above, so none of these masks overlap.
         */
        const val CASH_ORDER_RECV_DIRVER_CASH = 0b00000000_00000000_00010000_00000000
        //세금계산서발행으로 관리 TNB 대행 사용
        const val TAX_MANAGEMENT_IS_USE_TNB_AGENT = 0b00000000_00010000_00000000_00000000
        //세금계산서발행으로 관리 연영건이포함 프로그램이용료
        const val USE_TAX_MANAGEMENT_FOR_PROG_FEE = 0b00000000_00100000_00000000_00000000
    }
}
