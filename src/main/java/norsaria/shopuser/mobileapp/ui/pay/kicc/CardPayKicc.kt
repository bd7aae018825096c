/*
 * Builds the approval and cancel intents for one card-reader app and turns the extras it answers
 * with into a PayResult. The approval takes its amounts from the order's request info and the
 * terminal and shop fields from CardPayInfo. The cancel repeats a stored approval. The three
 * methods share only the action, the package and the extra key names, and keep no state between
 * calls.
 */
package norsaria.shopuser.mobileapp.ui.pay.kicc

import android.content.Intent
import android.os.Bundle
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult

/**
 * KICC card-reader app (VAN 3, PG 13): the request goes out as an intent to the app's package with
 * the amounts as extras, and the app answers with extras of the same names.
 */
object CardPayKicc {
    /**
     * Set on every intent, so only this package can receive the request; if it is not installed,
     * no activity is found when the intent is started.
     */
    private const val APP_PACKAGE = "kr.co.kicc.ecm"
    private const val ACTION_PAY = "kr.co.kicc.ecm.PAY"

    /**
     * Always returns a built intent, never null, and every amount goes out as a decimal string.
     */
    fun getPayRequestIntent(cardReqInfo: OrderCardPayRequestInfo, installment: Int, payData: CardPayInfo): Intent? {
        val amount = cardReqInfo.pay_amount
        val taxFree = cardReqInfo.pay_request_tax_free_object_amount
        // 부가세 - 면세 제외 금액의 10%
        val taxObj = (amount - taxFree).toDouble()
        return Intent(ACTION_PAY).setPackage(APP_PACKAGE).apply {
            putExtra("TRAN_TYPE", "D1")                 // 승인
            putExtra("TID", payData.van_tid)
            putExtra("BIZ_NO", payData.shop_biz_num)
            putExtra("TOTAL_AMOUNT", amount.toString())
            // taxObj minus taxObj / 1.1, truncated toward zero. For example, amount 5500 with 500
            // tax-free gives taxObj 5000.0; 5000 / 1.1 is about 4545.45, so 454 is sent.
            putExtra("TAX", (taxObj - taxObj / 1.1).toInt().toString())
            putExtra("TIP", "0")
            putExtra("TAX_FREE", taxFree.toString())
            // Zero-padded to two digits, so 3 is sent as "03" and 0 as "00".
            putExtra("INSTALLMENT", String.format("%02d", installment))
            putExtra("ORDER_NUM", payData.order_num)
            // The request row's nid as text; getPayResultData reads the same key back from the
            // reply.
            putExtra("TRAN_SERIAL_NUM", cardReqInfo.nid.toString())
        }
    }

    /**
     * Nothing is recomputed here: amounts, tax, installment, approval number and date are sent
     * exactly as the approval row stored them.
     */
    fun getCancelRequestIntent(approvalItem: OrderCardPayApprovalItem, payData: CardPayInfo): Intent? {
        return Intent(ACTION_PAY).setPackage(APP_PACKAGE).apply {
            putExtra("TRAN_TYPE", "D4")                 // 취소
            putExtra("TID", payData.van_tid)
            putExtra("BIZ_NO", payData.shop_biz_num)
            putExtra("TOTAL_AMOUNT", approvalItem.pay_request_amount.toString())
            putExtra("TAX", approvalItem.pay_request_tax_amount)
            putExtra("TIP", "0")
            putExtra("TAX_FREE", approvalItem.pay_request_tax_free_amount.toString())
            putExtra("INSTALLMENT", approvalItem.res_installment)
            putExtra("APPROVAL_NUM", approvalItem.res_approval_num)
            putExtra("APPROVAL_DATE", approvalItem.res_approval_date)
            putExtra("ORDER_NUM", payData.order_num)
            putExtra("TRAN_SERIAL_NUM", approvalItem.nid.toString())
        }
    }

    fun getPayResultData(extras: Bundle?): PayResult {
        // A null bundle and a missing key both read as "", so every PayResult field is non-null
        // and callers must test for empty strings.
        val get = { key: String -> extras?.getString(key) ?: "" }
        return PayResult(
            tran_num = get("TRAN_NUM"),
            tran_type = get("TRAN_TYPE"),
            card_num = get("CARD_NUM"),
            card_name = get("CARD_NAME"),
            total_amount = get("TOTAL_AMOUNT"),
            tax = get("TAX"),
            tax_free = get("TAX_FREE"),
            tip = get("TIP"),
            installment = get("INSTALLMENT"),
            result_code = get("RESULT_CODE"),
            result_msg = get("RESULT_MSG"),
            approval_num = get("APPROVAL_NUM"),
            approval_date = get("APPROVAL_DATE"),
            org_approval_num = get("ORG_APPROVAL_NUM"),
            acquirer_code = get("ACQUIRER_CODE"),
            acquirer_name = get("ACQUIRER_NAME"),
            order_num = get("ORDER_NUM"),
            stop_tid = get("TID"),
            shop_biz_num = get("BIZ_NO"),
            tran_serial_num = get("TRAN_SERIAL_NUM")
        )
    }
}
