/*
 * Defines menu entries as an id, drawable resource and title, with MENU_ITEM listing the fixed
 * entries, each pairing a numeric value, icon and label, and mapping numbers back to entries.
 */
package norsaria.shopuser.mobileapp.model

import androidx.annotation.DrawableRes
import norsaria.shopuser.mobileapp.R

data class Menu(var id:Int = 0,
                @DrawableRes
                var drawableRes:Int = 0,
                var title:String = ""
               ) {
    companion object {
        /**
         * Equals 12, EXIT's value, which counts the entries numbered 0 through 11 and leaves out
         * EXIT and NONE.
         */
        val MENU_SIZE:Int = MENU_ITEM.EXIT.intValue
    }

    enum class MENU_ITEM(val intValue:Int,
                         @DrawableRes
                         val drawableRes:Int,
                         val stringValue:String) {
        MY_INFO(0, R.drawable.ic_menu_shop, "상점정보"),
        TONGJANG_LIST(1, R.drawable.ic_menu_tongjang, "캐시변동내역"),
        MISU_LIST(2, R.drawable.ic_menu_misu_list, "미수내역"),
        NOTICE(3, R.drawable.ic_menu_notice, "공지목록"),
        CUSTOMER_LIST(4, R.drawable.ic_menu_customer, "고객관리"),
        SHOP_MESSAGE(5, R.drawable.ic_menu_message, "메세지전송"),
        MESSAGE_LIST(6, R.drawable.ic_menu_message_list, "메세지함"),
        PAYMENT_TRANSFER(7, R.drawable.ic_menu_payment_transfer, "지급요청"),
        CHARGE_CASH_POINT(8, R.drawable.ic_menu_cash_charge, "캐시충전"),
        BOILERPLATE(9, R.drawable.ic_menu_standard, "상용구설정"),
        ONECLICK_POSITION(10, R.drawable.ic_menu_oneclick, "원클릭변경"),
        SET(11, R.drawable.ic_menu_setting, "환경설정"),
        EXIT(12, R.drawable.ic_menu_exit, "종료"),
        /**
         * Fallback returned for unmatched values; it has no icon.
         */
        NONE(-1, 0, "오류");

        companion object {
            /**
             * Scans entries in order for a matching intValue, e.g. 5 gives SHOP_MESSAGE and 13
             * gives NONE.
             */
            fun typeValueOf(value: Int): MENU_ITEM {
                return values().firstOrNull { it.intValue == value } ?: NONE
            }
        }
    }
}
