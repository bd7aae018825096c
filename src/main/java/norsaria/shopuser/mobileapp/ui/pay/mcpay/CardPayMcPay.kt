/*
 * Builds the request beans handed to an external card payment app for a credit payment or a
 * cancel, and turns its ReturnDataBean reply into the app's PayResult. Both builders fill the same
 * PaymentInfoBean fields from order data and the shop's CardPayInfo; the cancel differs in its
 * payment code and in carrying the original approval date and number. getPayRequestResultData
 * copies reply fields across and picks a display message from the result code.
 */
package norsaria.shopuser.mobileapp.ui.pay.mcpay

import com.mcpay.call.bean.PaymentInfoBean
import com.mcpay.call.bean.ReturnDataBean
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult
import norsaria.shopuser.mobileapp.util.TsUtil

object CardPayMcPay {
    /**
     * Codes 1 to 19 are per-field check failures and negative codes are request-level failures; 10
     * and 11 have no entry.
     */
    @Suppress("EnumEntryName")
    enum class FAIL_CODE(val typeValue : Int) {
        NONE(0),
        CHECK_PAYMENTCODE_FAIL(1),
        CHECK_BUSSNO_FAIL(2),
        CHECK_PACKAGE_FAIL(3),
        CHECK_CLASS_FAIL(4),
        CHECK_PRINTYN_FAIL(5),
        CHECK_AMOUNT_FAIL(6),
        CHECK_TAX_FAIL(7),
        CHECK_SVC_FAIL(8),
        CHECK_INST_FAIL(9),

        // 10, 11 미사용 중
        CHECK_ADDPRINTLEN_FAIL(12),
        CHECK_APPROVALDATE_FAIL(13),
        CHECK_APPROVALNO_FAIL(14),
        CHECK_CASHTYPE_FAIL(15),
        CHECK_CASHINFO_FAIL(16),
        CHECK_CANCELREASON_FAIL(17),
        CHECK_VERIFICATIONCODE_FAIL(18),
        CHECK_TRADETYPE_FAIL(19),
        REQUEST_CODE_FAIL(-1),
        REQUEST_CONTEXT_NULL(-2),
        REQUEST_BEAN_NULL(-3),
        REQUEST_NOT_INSTALL(-4);


        companion object {
            /**
             * Any value without a matching entry, including 10 and 11, yields NONE rather than
             * null, so an unknown code looks the same as 0.
             */
            fun typeValueOf(value: Int) = values().find { it.typeValue == value } ?: NONE
        }
    }

    fun getPayRequestIntent(cardReqInfo: OrderCardPayRequestInfo, inst: Int, payData : CardPayInfo) :  PaymentInfoBean? {
        val amount = cardReqInfo.pay_amount
        val oid = cardReqInfo.nid
        // Only the taxable part feeds the tax, e.g. pay_amount 12000 with 1000 tax-free gives
        // 11000.0.
        val taxObjAmount = (amount -cardReqInfo.pay_request_tax_free_object_amount).toDouble()

        val ret = PaymentInfoBean().apply {
            this.paymentBussNo = payData.shop_biz_num
            this.packageName = "runman.norsaria.shopuser.mobileapp"
            this.className = "norsaria.shopuser.mobileapp.ui.pay.ResultActivity"
            // A millisecond timestamp gives each payment request its own verification code; the
            // cancel path uses the order nid instead.
            this.verificationCode = System.currentTimeMillis().toString()
            this.paymentCode = "N01" // N01 : 신용결제, N02 : 신용취소
            this.paymentReceiptYn = 0
            this.paymentTotalPrice = amount
            // Tax is the taxable amount minus that amount divided by 1.1, truncated: 11000.0 gives
            // 11000 - 10000 = 1000.
            this.paymentTax = (taxObjAmount - (taxObjAmount / 1.1)).toInt()
            this.paymentSvc = 0
            this.paymentInst = inst
            this.paymentVsno = payData.van_tid
        }
        return ret
    }

    // 결제/ 취소 요청 결과
    fun getPayRequestResultData(data : ReturnDataBean, inst : Int) : PayResult {
        val ret = PayResult()
        ret.tran_num = data.verificationCode
        ret.tran_type = data.tradePaymentCode
        ret.card_num = data.tradeCardNo
        ret.card_name = data.tradeCardName
        ret.total_amount = data.tradeTotalAmount
        ret.tax = data.tradeTax
        ret.tip = data.tradeSvc
        ret.installment = inst.toString()
        ret.result_code = data.tradeResultCode
        // For "0000" and "OL00" the message is built here from the trade payment code, so any code
        // other than "N01" is labelled a cancel; every other result code passes the reply's own
        // message through.
        ret.result_msg = if (ret.result_code == "0000") {
            if(data.tradePaymentCode == "N01") {
                "[신용결제]"
            } else {
                "[신용취소]"
            }
        } else if (ret.result_code == "OL00") {
            if(data.tradePaymentCode == "N01") {
                "[신용결제_중복결제]"
            } else {
                "[신용취소_중복결제]"
            }
        } else {
            data.tradeResultMsg
        }
        ret.approval_num = data.tradeApprovalNo
        ret.approval_date = data.tradeApprovalDate

        ret.acquirer_name = data.tradePurchaseName
        ret.order_num = data.tradeNoti
        ret.stop_tid = data.tradePaymentTid

        ret.shop_biz_num = data.tradeShopNo
        ret.shop_name = data.tradeShopName
        ret.shop_owner = data.tradeCeoName
        ret.shop_address = data.tradeShopAddress
        ret.shop_tel = data.tradeShopTelNo
        return ret
    }

    fun getCancelRequestIntent(approvalItem : OrderCardPayApprovalItem, payData: CardPayInfo) : PaymentInfoBean? {
        // 취소 요청
        val ret = PaymentInfoBean()
        // A blank tax amount is rewritten to "0" on the caller's item itself, so the item stays
        // changed after this call; any other non-numeric text still makes toInt throw.
        if(TsUtil.isEmptyString(approvalItem.pay_request_tax_amount)){
            approvalItem.pay_request_tax_amount = "0"
        }

        ret.apply {
            this.paymentBussNo = payData.shop_biz_num
            this.packageName = "runman.norsaria.shopuser.mobileapp"
            this.className = "norsaria.shopuser.mobileapp.ui.pay.ResultActivity"
            this.verificationCode = approvalItem.nid.toString()
            this.paymentCode = "N02" // N01 : 신용결제, N02 : 신용취소
            this.paymentReceiptYn = 0
            this.voidApprovalDate = approvalItem.res_approval_date
            this.voidApprovalNo = approvalItem.res_approval_num
            this.paymentTotalPrice = approvalItem.pay_request_amount
            this.paymentTax = approvalItem.pay_request_tax_amount.toInt()
            this.paymentSvc = 0
            // Unlike the tax, a non-numeric installment falls back to 0 instead of throwing.
            this.paymentInst = approvalItem.res_installment.toIntOrNull() ?: 0
            this.paymentVsno = payData.van_tid
        }
        return ret
    }
}
