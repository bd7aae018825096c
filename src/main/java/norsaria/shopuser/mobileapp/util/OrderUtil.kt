/*
 * Maps the integer codes on Order records and menu actions to enum constants, labels, string ids,
 * colors and visibility values, and builds comparators for sorting order lists. Most lookups take
 * a raw code and fall back to a default constant or label when nothing matches, so unknown codes
 * do not throw; DRIVER_ORDER_FLAG.fromOrdinal is the exception. filterOrders ties the sorting
 * pieces together: orderSort picks a comparator from the SortField, then the SortType decides
 * whether the ascending result is reversed.
 */
package norsaria.shopuser.mobileapp.util

import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.model.Order

object OrderUtil {
    /**
     * Menu action keys paired with label string ids; the keys skip 2 and 4, and NONE reuses key 0.
     */
    enum class enumOrderMenu(private val key: Long, private val resId: Int) {
        KEY_ORDER_MAP(0, R.string.button_view_map),
        KEY_ORDER_CHANGE(1, R.string.button_view_order_change),
        KEY_MSG_TO_DRIVER(3, R.string.button_view_driver_message), // 기사님 메시지 요청
        KEY_DRIVER_MOVE_POINT(5, R.string.button_view_driver_cash_move), // 기사금액이동 요청
        KEY_SELF_PAY(6, R.string.button_view_card_pay), // 카드결제 요청
        KEY_SELF_PAY_CANCEL(7, R.string.button_view_card_cancel), // 카드결제취소 요청
        KEY_ORDER_CANCEL(8, R.string.button_view_order_cancel), // 주문취소 요청
        KEY_CALL_TO_DRIVER(9, R.string.button_view_driver_call),
        KEY_ORDER_RECEIPT(10, R.string.button_request_receipt),
        KEY_DENY_DRIVER_ADD(11, R.string.button_view_driver_deny_add),
        KEY_FOOD_READY(12, R.string.button_view_food_ready),
        KEY_STATE_CHANGE_2(13, R.string.button_view_state_change_2), // 주문상태 변경 요청
        KEY_ORDER_CARD_LOG(14, R.string.button_view_order_card_log), // 카드결재 기록창
        KEY_FOOD_READY_CANCEL(15, R.string.button_view_food_ready_cancel),
        KEY_CALL_TO_CUSTOMER(16, R.string.button_view_customer_call), // 고객님 전화 요청
        KEY_PRODUCT_MEMO(17, R.string.button_view_shop_product_memo),
        KEY_STATE_CHANGE_TYPE_10(18, R.string.button_view_state_change_2_type_10),
        KEY_STATE_CHANGE_TYPE_11(19, R.string.button_view_state_change_2_type_11),
        NONE(0, 0);

        val typeValue: Long
            get() = this.key

        val typeString: Int
            get() = this.resId

        companion object {
            /**
             * Returns the first constant in declaration order whose key matches, else NONE; since
             * KEY_ORDER_MAP and NONE both carry 0, typeValueOf(0) yields KEY_ORDER_MAP, while an
             * unlisted key such as 2 yields NONE.
             */
            fun typeValueOf(type: Long): enumOrderMenu {
                return values().firstOrNull { it.typeValue == type } ?: NONE
            }
        }
    }

    enum class ORDER_STATE(val intValue: Int, val stringValue: String) {
        STATE_0(0, "보류"),
        STATE_1(1, "예약"),
        STATE_2(2, "접수"),
        STATE_3(3, "배차"),
        STATE_4(4, "진행"),
        STATE_5(5, "픽업"),
        STATE_6(6, "완료"),
        STATE_7(7, "취소"),
        STATE_8(8, "사고"),
        STATE_9(9, "오류");

        companion object {
            /**
             * Unknown codes, for example 10 or -1, fall back to STATE_0 rather than throwing.
             */
            fun typeValueOf(type: Int): ORDER_STATE {
                return values().firstOrNull { it.intValue == type } ?: STATE_0
            }
        }
    }

    /**
     * value is the stored code, not the ordinal: codes jump from 4 to 11, 21 and 31, and NONE is
     * -1.
     */
    enum class CUSTOMER_PAY_TYPE(val value: Int) {
        CASH(0),
        CARD(1),
        PREPAYMENT(2),
        DEFERRED_PAYMENT(3),
        DELIVERY_PAYMENT(4),
        ACCOUNT_TRANS(11),
        VACCOUNT(12),
        NAVER_PAY(21),
        CACAO_PAY(22),
        BAOKIM_PAY(31),
        NONE(-1);

        companion object {
            private val ALL = CUSTOMER_PAY_TYPE.values()

            /**
             * Matches on value despite the name, so fromOrdinal(11) gives ACCOUNT_TRANS while
             * fromOrdinal(5) gives NONE.
             */
            fun fromOrdinal(ordinal: Int): CUSTOMER_PAY_TYPE {
                return ALL.firstOrNull { it.value == ordinal } ?: NONE
            }
        }
    }

    /**
     * No constant has typeValue 1; the first entry uses 0.
     */
    enum class Installment(val typeValue: Int, val typeString: String) {
        INSTALLMENT_1(0, "일시불"),
        INSTALLMENT_2(2, "2개월"),
        INSTALLMENT_3(3, "3개월"),
        INSTALLMENT_4(4, "4개월"),
        INSTALLMENT_5(5, "5개월"),
        INSTALLMENT_6(6, "6개월");

        companion object {
            /**
             * Any unlisted value, including 1 or 7, falls back to INSTALLMENT_1.
             */
            fun typeValueOf(type: Int): Installment {
                return values().firstOrNull { it.typeValue == type } ?: INSTALLMENT_1
            }
        }
    }

    enum class SortType {
        NONE, ASC, DESC
    }

    enum class SortField {
        NONE, STATE_CD, ORDER_ID, ARV_NAME, DRIVER_NAME, CUSTOMER_COST, SHOP_COST
    }

    /**
     * Ascending by state_cd, returning only -1, 0 or 1.
     */
    object OrderStateComparator : Comparator<Order> {
        override fun compare(a: Order, b: Order): Int {
            return when {
                a.state_cd == b.state_cd -> 0
                b.state_cd < a.state_cd -> 1
                else -> -1
            }
        }
    }

    /**
     * Ascending by order_id; orderSort also uses it as the fallback for SortField.NONE.
     */
    object OrderTimeComparator : Comparator<Order> {
        override fun compare(a: Order, b: Order): Int {
            return when {
                a.order_id == b.order_id -> 0
                b.order_id < a.order_id -> 1
                else -> -1
            }
        }
    }

    /**
     * Ascending by the natural ordering of arv_locate_name; the driver_name comparator below works
     * the same way.
     */
    object OrderArvNameComparator : Comparator<Order> {
        override fun compare(a: Order, b: Order): Int {
            return a.arv_locate_name.compareTo(b.arv_locate_name)
        }
    }

    object OrderDriverNameComparator : Comparator<Order> {
        override fun compare(a: Order, b: Order): Int {
            return a.driver_name.compareTo(b.driver_name)
        }
    }

    object OrderShopCostComparator : Comparator<Order> {
        override fun compare(a: Order, b: Order): Int {
            return when {
                a.shop_cost == b.shop_cost -> 0
                b.shop_cost < a.shop_cost -> 1
                else -> -1
            }
        }
    }

    /**
     * CUSTOMER_COST is the only field built inline with compareBy; NONE reaches the else branch
     * and gets the order_id comparator.
     */
    fun orderSort(sortField: SortField): Comparator<Order> {
        return when (sortField) {
            SortField.STATE_CD -> OrderStateComparator
            SortField.ORDER_ID -> OrderTimeComparator
            SortField.ARV_NAME -> OrderArvNameComparator
            SortField.DRIVER_NAME -> OrderDriverNameComparator
            SortField.CUSTOMER_COST -> compareBy { it.customer_cost }
            SortField.SHOP_COST -> OrderShopCostComparator
            else -> OrderTimeComparator
        }
    }

    /**
     * Sorts by the chosen field; DESC reverses the ascending order.
     */
    fun filterOrders(orders: List<Order>, sort: Pair<SortType, SortField>): List<Order> {
        // sortedWith returns a new list and is stable, so equal keys keep their input order in
        // ascending mode.
        val sorted = orders.sortedWith(orderSort(sort.second))
        // Any SortType other than DESC, including NONE, keeps the ascending list; reversing the
        // whole list also flips the order of ties.
        return if (SortType.DESC == sort.first) sorted.reversed() else sorted
    }

    /**
     * Every color has alpha 195 of 255; STATE_0 and every unlisted code such as 8, 9 or 99 share
     * the same color.
     */
    fun getStateRGBColor(state: Int): Int {
        return when (state) {
            ORDER_STATE.STATE_0.intValue -> Color.argb(195, 200, 74, 142)
            ORDER_STATE.STATE_1.intValue -> Color.argb(195, 69, 94, 222)
            ORDER_STATE.STATE_2.intValue -> Color.argb(195, 79, 195, 247)
            ORDER_STATE.STATE_3.intValue -> Color.argb(195, 245, 124, 0)
            ORDER_STATE.STATE_4.intValue -> Color.argb(195, 37, 155, 36)
            ORDER_STATE.STATE_5.intValue -> Color.argb(195, 2, 136, 209)
            ORDER_STATE.STATE_6.intValue -> Color.argb(195, 251, 192, 45)
            ORDER_STATE.STATE_7.intValue -> Color.argb(195, 196, 20, 17)
            else -> Color.argb(195, 200, 74, 142)
        }
    }

    /**
     * Code 99 has its own id although ORDER_STATE has no such constant, while 8 and 9 fall to
     * state_error with every other unknown code.
     */
    fun getStateStringId(state: Int): Int {
        return when (state) {
            ORDER_STATE.STATE_0.intValue -> R.string.state_0
            ORDER_STATE.STATE_1.intValue -> R.string.state_1
            ORDER_STATE.STATE_2.intValue -> R.string.state_2
            ORDER_STATE.STATE_3.intValue -> R.string.state_3
            ORDER_STATE.STATE_4.intValue -> R.string.state_4
            ORDER_STATE.STATE_5.intValue -> R.string.state_5
            ORDER_STATE.STATE_6.intValue -> R.string.state_6
            ORDER_STATE.STATE_7.intValue -> R.string.state_7
            99 -> R.string.state_t
            else -> R.string.state_error
        }
    }

    fun getShopRequestTime(requestTime: Int): String {
        // 15 becomes "(15분)"; String.format uses the default locale.
        return String.format("(%d분)", requestTime)
    }
    
    /**
     * Single-bit flags tested with and, so one value can carry several, as 0x0003 does.
     */
    const val EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY = 0x0001
    const val EXTRA_INFO_FLAG_FOOD_AFTER_BAECHA = 0x0002
    const val EXTRA_INFO_FLAG_FAST_DELIVERY = 0x0004

    @DrawableRes
    fun getExtraFlagImage(extraFlag: Int): Int {
        // Bits are checked in order, so 0x0003 returns ic_food_ready; FAST_DELIVERY alone (0x0004)
        // or 0 returns 0, meaning no image.
        return when {
            (extraFlag and EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY) > 0 -> R.drawable.ic_food_ready
            (extraFlag and EXTRA_INFO_FLAG_FOOD_AFTER_BAECHA) > 0 -> R.drawable.ic_food_after
            else -> 0
        }
    }

    fun foodTypeVisible(shopOrderState: Int, orderExtraFlag: Int): Int {
        // Only states 1 through 4 qualify, and only when getExtraFlagImage finds an image bit;
        // state 2 with flag 0x0004 stays GONE.
        if (shopOrderState > ORDER_STATE.STATE_0.intValue && shopOrderState < ORDER_STATE.STATE_5.intValue) {
            if (getExtraFlagImage(orderExtraFlag) != 0) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    fun getCustPayTypeName(_pay_type: CUSTOMER_PAY_TYPE): String {
        // BAOKIM_PAY and NONE fall through to the same label as CASH.
        return when (_pay_type) {
            CUSTOMER_PAY_TYPE.CASH -> "현금"
            CUSTOMER_PAY_TYPE.CARD -> "카드"
            CUSTOMER_PAY_TYPE.PREPAYMENT -> "선불"
            CUSTOMER_PAY_TYPE.DEFERRED_PAYMENT -> "후불"
            CUSTOMER_PAY_TYPE.DELIVERY_PAYMENT -> "착불"
            CUSTOMER_PAY_TYPE.ACCOUNT_TRANS -> "이체"
            CUSTOMER_PAY_TYPE.VACCOUNT -> "가상계좌"
            CUSTOMER_PAY_TYPE.NAVER_PAY -> "네이버페이"
            CUSTOMER_PAY_TYPE.CACAO_PAY -> "카카오페이"
            else -> "현금"
        }
    }

    /**
     * CARD and CACAO_PAY share one initial, and BAOKIM_PAY and NONE get the fallback.
     */
    private fun payTypeInitial(custPayType: CUSTOMER_PAY_TYPE): String =
        when (custPayType) {
            CUSTOMER_PAY_TYPE.CASH -> "현"
            CUSTOMER_PAY_TYPE.CARD -> "카"
            CUSTOMER_PAY_TYPE.PREPAYMENT -> "선"
            CUSTOMER_PAY_TYPE.DEFERRED_PAYMENT -> "후"
            CUSTOMER_PAY_TYPE.DELIVERY_PAYMENT -> "착"
            CUSTOMER_PAY_TYPE.ACCOUNT_TRANS -> "이"
            CUSTOMER_PAY_TYPE.VACCOUNT -> "가"
            CUSTOMER_PAY_TYPE.NAVER_PAY -> "네"
            CUSTOMER_PAY_TYPE.CACAO_PAY -> "카"
            else -> "기"
        }

    fun getCustPayTypeNameWithOriginal(custPayType:Int, custPayTypeOriginal:Int):String {
        return when {
            // Matching codes show the full name; otherwise the current initial comes first and the
            // original second, so codes 1 and 0 give "카>현".
            custPayType == custPayTypeOriginal -> getCustPayTypeName(CUSTOMER_PAY_TYPE.fromOrdinal(custPayType))
            else -> {
                String.format(
                    "%s>%s",
                    payTypeInitial(CUSTOMER_PAY_TYPE.fromOrdinal(custPayType)),
                    payTypeInitial(CUSTOMER_PAY_TYPE.fromOrdinal(custPayTypeOriginal)))
            }
        }
    }

    enum class DRIVER_ORDER_FLAG(var value: Int) {
        IS_AUTO(1),
        IS_FORCED(2),
        IS_FORCED_LIST_UP(4),
        IS_FORCED_DRIVER_CONFIRM(8),
        CASH_ORDER_RECV_DIRVER_CASH(4096);

        companion object {
            private val ALL = values()

            fun fromOrdinal(ordinal: Int): DRIVER_ORDER_FLAG {
                // Indexes ALL by declaration position, not by value: fromOrdinal(1) gives
                // IS_FORCED, and any index outside 0..4 throws ArrayIndexOutOfBoundsException.
                return ALL[ordinal]
            }
        }
    }

    fun isRunningOrder(state: Int): Boolean {
        return (state == ORDER_STATE.STATE_4.intValue || state == ORDER_STATE.STATE_5.intValue)
    }

    fun isShopOrderRequestTimeFlag(flags: Int, compareFlag: Int):Boolean {
        // The infix and binds tighter than >, so this reads (flags and compareFlag) > 0: true when
        // any bit of compareFlag is set in flags.
        return flags and compareFlag > 0
    }

    fun stringDriverName(driverNo: Int, driverName:String):String {
        // A driver number of zero or below replaces the name with a fixed label; the name itself
        // is never checked.
        return if (driverNo <= 0) "기사없음" else driverName
    }

    fun stringOrderPack(orderPackCount: Int, dptLocatePre: String) : String {
        // A positive pack count shows the count, so 3 gives "연계(3)"; otherwise dptLocatePre is
        // returned as is.
        return if(orderPackCount > 0) String.format("연계(%d)", orderPackCount) else dptLocatePre
    }

    fun visibleOrderPack(orderPackCount: Int, orderPackFlag: Long) : Int {
        // Visible when either the count or the flag is positive; a negative flag counts as unset.
        return if(orderPackCount > 0 || 0L < orderPackFlag) View.VISIBLE else View.GONE
    }

    fun getShopTime(shopCostTime: Int, orderPackCount: Int, orderCostTime: Int, baseAddDept: Int): String {
        // Yields "-" when baseAddDept is 7 or 1 or there is no pack; otherwise it prints
        // orderCostTime minus shopCostTime, then shopCostTime, so 25 and 10 give "15(10)".
        return if (baseAddDept == 7 || orderPackCount <= 0 || baseAddDept == 1) {
            "-"
        } else
            String.format(
                "%d(%d)",
                orderCostTime - shopCostTime,
                shopCostTime
            )
    }
}
