/*
 * Builds approval and cancel intents for a card-reader app whose package depends on the company
 * code, and reads its reply extras into a PayResult. The calls match the other card-reader helper,
 * but the key names differ, for example catId for the terminal and vatAmt for the tax. The package
 * lookup is the only per-call choice, and the object holds no state.
 */
package norsaria.shopuser.mobileapp.ui.pay.kis

import android.content.Intent
import android.os.Bundle
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult

/**
 * KIS card-reader apps: KisPay (7) and KisMobile (12) are two packages that take the same request;
 * the amounts go out as extras and the app answers with extras of the same names.
 */
object CardPayKis {
    private const val ACTION_PAY = "kr.co.kisvan.PAY"

    /**
     * The package comes from OrderCardPayRequestInfo.getVanAppPackage, so the same company code
     * must be passed to the request and cancel builders.
     */
    private fun appPackage(companyCode: Int) =
        OrderCardPayRequestInfo.getVanAppPackage(companyCode)

    /**
     * Always returns a built intent, never null, and every amount goes out as a decimal string.
     */
    fun getPayRequestIntent(cardReqInfo: OrderCardPayRequestInfo, installment: Int, payData: CardPayInfo, companyCode: Int): Intent? {
        val amount = cardReqInfo.pay_amount
        val taxFree = cardReqInfo.pay_request_tax_free_object_amount
        // 부가세 - 면세 제외 금액의 10%
        val taxObj = (amount - taxFree).toDouble()
        return Intent(ACTION_PAY).setPackage(appPackage(companyCode)).apply {
            putExtra("tranType", "credit")
            putExtra("catId", payData.van_tid)
            putExtra("bizNo", payData.shop_biz_num)
            putExtra("totAmt", amount.toString())
            // Truncated toward zero. For example, amount 5500 with 500 tax-free gives taxObj
            // 5000.0; 5000 / 1.1 is about 4545.45, so "454" is sent.
            putExtra("vatAmt", (taxObj - taxObj / 1.1).toInt().toString())
            putExtra("svcAmt", "0")
            putExtra("taxFreeAmt", taxFree.toString())
            // Two digits with a leading zero, so 3 becomes "03".
            putExtra("instMonth", String.format("%02d", installment))
            putExtra("orderNo", payData.order_num)
            putExtra("tranSerialNo", cardReqInfo.nid.toString())
        }
    }

    /**
     * Every amount and the installment are taken as stored on the approval row. The original
     * approval goes out under orgApprovalNo and orgApprovalDate.
     */
    fun getCancelRequestIntent(approvalItem: OrderCardPayApprovalItem, payData: CardPayInfo, companyCode: Int): Intent? {
        return Intent(ACTION_PAY).setPackage(appPackage(companyCode)).apply {
            putExtra("tranType", "credit_cancel")
            putExtra("catId", payData.van_tid)
            putExtra("bizNo", payData.shop_biz_num)
            putExtra("totAmt", approvalItem.pay_request_amount.toString())
            putExtra("vatAmt", approvalItem.pay_request_tax_amount)
            putExtra("svcAmt", "0")
            putExtra("taxFreeAmt", approvalItem.pay_request_tax_free_amount.toString())
            putExtra("instMonth", approvalItem.res_installment)
            // The stored approval number is sent under the org keys, the same key the reply is
            // read from for org_approval_num.
            putExtra("orgApprovalNo", approvalItem.res_approval_num)
            putExtra("orgApprovalDate", approvalItem.res_approval_date)
            putExtra("orderNo", payData.order_num)
            putExtra("tranSerialNo", approvalItem.nid.toString())
        }
    }

    fun getPayResultData(extras: Bundle?): PayResult {
        // A null bundle or an absent key yields "". The reply's issuerName fills card_name, and
        // catId fills stop_tid.
        val get = { key: String -> extras?.getString(key) ?: "" }
        return PayResult(
            tran_num = get("tranNo"),
            tran_type = get("tranType"),
            card_num = get("cardNo"),
            card_name = get("issuerName"),
            total_amount = get("totAmt"),
            tax = get("vatAmt"),
            tax_free = get("taxFreeAmt"),
            tip = get("svcAmt"),
            installment = get("instMonth"),
            result_code = get("resultCode"),
            result_msg = get("resultMsg"),
            approval_num = get("approvalNo"),
            approval_date = get("approvalDate"),
            org_approval_num = get("orgApprovalNo"),
            acquirer_code = get("acquirerCode"),
            acquirer_name = get("acquirerName"),
            order_num = get("orderNo"),
            stop_tid = get("catId"),
            shop_biz_num = get("bizNo"),
            tran_serial_num = get("tranSerialNo")
        )
    }
}
