/*
 * Describes one card payment request as a serializable data class extending BaseResult, keyed by
 * an integer payment type code. The nested enum ties each code to a label, and the companion
 * functions turn that same code into an app label, a package-style identifier and a category
 * string. All three functions switch on the enum's intValue. A new code must therefore be added to
 * the enum and to each when block, or those lookups fall through to an empty string.
 */
package norsaria.shopuser.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional when decoding,
 * and the class can be built with no arguments.
 */
@Serializable
data class OrderCardPayRequestInfo(
    var order_id: Long = 0,
    var type_category: String = "", // van_kicc, van_koces, pg_koces, pg_ksnet, van_finpay
    var pay_type_cd: Int = 0,
    var pay_type_name: String = "",
    var pay_amount: Int = 0,
    var pay_request_tax_free_object_amount: Int = 0,
    var tran_type: String = "",
    var nid: Long = 0,
    var dupKey: Long = 0
): BaseResult() {
    // 커스텀 추가 결제 VAN 정의
    enum class VAN_COMPANY_ITEM(val intValue: Int, val stringValue: String) {
        CARD_PAY_KOCES_VAN(1, "Koces VAN"),
        CARD_PAY_KOCES_PG(2, "Koces PG"),
        CARD_PAY_KICC_VAN(3, "Kicc VAN"),
        CARD_PAY_CHECK_BILL(4, "CheckBill"),
        CARD_PAY_FIN_PAY(5, "FinPay"),
        CARD_PAY_NICE(6, "NICE"),
        CARD_PAY_KIS_PAY(7, "KisPay"),
        /**
         * Code 12 is declared out of numeric order. Lookups match on intValue, not on declaration
         * position, so this order does not change any result.
         */
        CARD_PAY_KIS_MOBILE(12, "KisMobile"),
        CARD_PAY_KOVAN(8, "KoVan"),
        CARD_PAY_MCPAY(9, "McPay"),
        CARD_PAY_KSNET_PG(10, "KsNet PG"), // KSNET PG
        CARD_PAY_KSNET_VAN(11, "KsNet Van"), // KSNET VAN
        CARD_PAY_KICC_PG(13, "Kicc PG"),
        CARD_PAY_DO(14, "PayDo"),

        /**
         * NONE is the fallback for any code that matches no entry. Its -1 lies outside every real
         * code.
         */
        NONE(-1, "오류")
        ;

        companion object {
            /**
             * Scans all entries in order. For example, 12 returns CARD_PAY_KIS_MOBILE, while 0 or
             * 99 return NONE rather than null.
             */
            fun typeValueOf(intValue: Int): VAN_COMPANY_ITEM = values().find {
                it.intValue == intValue } ?: NONE
        }
    }

    companion object {
        /**
         * VAN_SIZE is 14, the intValue of CARD_PAY_DO, the last company code, not the entry count;
         * ranges bounded by it inclusively cover every company.
         */
        val VAN_SIZE = VAN_COMPANY_ITEM.CARD_PAY_DO.intValue

        fun getVanAppName(pay_type_cd: Int): String {
            // Paired codes share one label: 1 and 2 give the same name, as do 3 and 13, and 10 and
            // 11. Code 4 returns an empty string, the same as an unknown code, so callers cannot
            // tell them apart by the result alone.
            return when(pay_type_cd) {
                VAN_COMPANY_ITEM.CARD_PAY_KOCES_VAN.intValue, VAN_COMPANY_ITEM.CARD_PAY_KOCES_PG.intValue -> "KOCES"
                VAN_COMPANY_ITEM.CARD_PAY_CHECK_BILL.intValue -> ""
                VAN_COMPANY_ITEM.CARD_PAY_KICC_VAN.intValue, VAN_COMPANY_ITEM.CARD_PAY_KICC_PG.intValue -> "KICC"
                VAN_COMPANY_ITEM.CARD_PAY_FIN_PAY.intValue -> "FinPay"
                VAN_COMPANY_ITEM.CARD_PAY_NICE.intValue -> "NICE"
                VAN_COMPANY_ITEM.CARD_PAY_KIS_PAY.intValue -> "KisPay"
                VAN_COMPANY_ITEM.CARD_PAY_KIS_MOBILE.intValue -> "KisMobile"
                VAN_COMPANY_ITEM.CARD_PAY_KOVAN.intValue -> "KOVAN"
                VAN_COMPANY_ITEM.CARD_PAY_MCPAY.intValue -> "MCPAY"
                VAN_COMPANY_ITEM.CARD_PAY_KSNET_PG.intValue, VAN_COMPANY_ITEM.CARD_PAY_KSNET_VAN.intValue -> "KSNET"
                VAN_COMPANY_ITEM.CARD_PAY_DO.intValue -> "PayDo"

                else -> ""
            }
        }

        fun getVanAppPackage(pay_type_cd: Int): String {
            // Uses the same pairings as getVanAppName. Code 4 and any unmatched code give an empty
            // string.
            return when(pay_type_cd) {
                VAN_COMPANY_ITEM.CARD_PAY_KOCES_VAN.intValue, VAN_COMPANY_ITEM.CARD_PAY_KOCES_PG.intValue -> "com.bizonepay.koces"
                VAN_COMPANY_ITEM.CARD_PAY_CHECK_BILL.intValue -> ""
                VAN_COMPANY_ITEM.CARD_PAY_KICC_VAN.intValue, VAN_COMPANY_ITEM.CARD_PAY_KICC_PG.intValue -> "kr.co.kicc.ecm"
                VAN_COMPANY_ITEM.CARD_PAY_FIN_PAY.intValue -> "com.firstdata.finpay"
                VAN_COMPANY_ITEM.CARD_PAY_NICE.intValue -> "kr.co.nicevan.apppos"
                VAN_COMPANY_ITEM.CARD_PAY_KIS_PAY.intValue -> "kr.co.kisvan.mobile.konpay"
                VAN_COMPANY_ITEM.CARD_PAY_KIS_MOBILE.intValue -> "com.kismobile"
                VAN_COMPANY_ITEM.CARD_PAY_KOVAN.intValue -> "com.bizonepay.kovan"
                VAN_COMPANY_ITEM.CARD_PAY_MCPAY.intValue -> "com.mcpay.icpayon"
                VAN_COMPANY_ITEM.CARD_PAY_KSNET_PG.intValue, VAN_COMPANY_ITEM.CARD_PAY_KSNET_VAN.intValue -> "com.mtouch.ksr03"
                VAN_COMPANY_ITEM.CARD_PAY_DO.intValue -> "com.nhnkcp.mobilePay"
                else -> ""
            }
        }

        fun getVanCategory(pay_type_cd: Int): String {
            // Unlike the two functions above, paired codes get separate values with a van or pg
            // prefix. For example, 1 gives "van_koces" and 2 gives "pg_koces", matching the style
            // of the type_category values. Codes 7 and 12 both give "van_kis".
            return when(pay_type_cd) {
                VAN_COMPANY_ITEM.CARD_PAY_KOCES_VAN.intValue -> "van_koces"
                VAN_COMPANY_ITEM.CARD_PAY_KOCES_PG.intValue -> "pg_koces"
                VAN_COMPANY_ITEM.CARD_PAY_KICC_VAN.intValue -> "van_kicc"
                VAN_COMPANY_ITEM.CARD_PAY_KICC_PG.intValue -> "pg_kicc"
                VAN_COMPANY_ITEM.CARD_PAY_CHECK_BILL.intValue -> "van_checkbill"
                VAN_COMPANY_ITEM.CARD_PAY_FIN_PAY.intValue -> "van_finpay"
                VAN_COMPANY_ITEM.CARD_PAY_NICE.intValue -> "van_nice"
                VAN_COMPANY_ITEM.CARD_PAY_KIS_PAY.intValue -> "van_kis"
                VAN_COMPANY_ITEM.CARD_PAY_KIS_MOBILE.intValue -> "van_kis"
                VAN_COMPANY_ITEM.CARD_PAY_KOVAN.intValue -> "van_kovan"
                VAN_COMPANY_ITEM.CARD_PAY_MCPAY.intValue -> "van_mcpay"
                VAN_COMPANY_ITEM.CARD_PAY_KSNET_PG.intValue -> "pg_ksnet"
                VAN_COMPANY_ITEM.CARD_PAY_KSNET_VAN.intValue -> "van_ksnet"
                VAN_COMPANY_ITEM.CARD_PAY_DO.intValue -> "van_nhn_kcp"
                else -> ""
            }
        }
    }
}
