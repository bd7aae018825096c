/*
 * Builds the deep-link intents that send a card approval or cancellation to an external payment
 * app over the fpispkoces URI scheme, and maps that app's reply back into a PayResult. Both
 * request builders append the same core query parameters: business number, terminal, card type,
 * supply amount, VAT, tax-free or cup amount, callback URL, order id, installment and BillNo. They
 * differ in the transaction flag and in where the amounts come from. Approval derives VAT itself,
 * while cancellation replays the stored approval values plus the original approval number and
 * date. The caller launches the returned intent and later passes the reply as ISPData to
 * getPayResultData.
 */
package norsaria.shopuser.mobileapp.ui.pay.koces

import android.content.Intent
import android.net.Uri
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Holds no state; each function builds its output only from its arguments and string resources.
 */
object CardPayKoces {

    /**
     * Always returns a non-null intent despite the nullable type; is_retr switches the card type
     * from credit to debit.
     */
    fun getPayRequestIntent(resourcesService: ResourceContextService, cardReqInfo: OrderCardPayRequestInfo, installment: Int, payData: CardPayInfo, is_retr: Boolean=false): Intent? {
        // 청구금액
        val amount: Int = cardReqInfo.pay_amount
        // 세금계산서 끝 번호
        val nid: Long = cardReqInfo.nid

        // 부가세 - 결제금액(면세금액 + 과세금액 + 부가세)
        val vat = (amount - cardReqInfo.pay_request_tax_free_object_amount).toDouble()
        // VAT is the truncated tax share of the taxable part, taken as that part minus that part
        // divided by 1.1; for amount 5,300 with 300 tax-free, the taxable part is 5,000 and 5000 -
        // 4545.45 gives 454.5, truncated to 454.
        val valueVAT = (vat - vat/1.1).toInt()

        // 코세스 결제
        val uri: Uri.Builder = Uri.Builder()
            .scheme("fpispkoces")

        uri.authority("default")
        uri.appendQueryParameter("bizrno", payData.shop_biz_num)
        uri.appendQueryParameter("trmnlNo", payData.van_tid)
        if(is_retr){
            uri.appendQueryParameter("cardCashSe", "RETR")  // RETR(직불카드 : 체크카드)  CASH(현금영수증)  CARD(신용카드)
        }else{
            uri.appendQueryParameter("cardCashSe", "CARD")  // RETR(직불카드 : 체크카드)  CASH(현금영수증)  CARD(신용카드)
        }
        uri.appendQueryParameter("delngSe", "1") // 승인: 1, 취소: 0
        // Supply amount is what is left after VAT and the tax-free amount; in the example above
        // 5,300 - 454 - 300 = 4,546, so supply, VAT and tax-free add back up to the amount.
        uri.appendQueryParameter("splpc", (amount - valueVAT - cardReqInfo.pay_request_tax_free_object_amount).toString()) // 공급가액
        uri.appendQueryParameter("vat", valueVAT.toString()) // 부가세액
        uri.appendQueryParameter("taxxpt", "0")
        // A tax-free amount that is positive, a multiple of 300 and below the total is sent as
        // CupAmt with taxfree 0; anything else, including 0 or an amount equal to the total, goes
        // in taxfree with CupAmt 0, and 300 of 5,300 takes the cup branch.
        if(0 < cardReqInfo.pay_request_tax_free_object_amount && 0 == cardReqInfo.pay_request_tax_free_object_amount % 300 && amount > cardReqInfo.pay_request_tax_free_object_amount){
            uri.appendQueryParameter("CupAmt", cardReqInfo.pay_request_tax_free_object_amount.toString()) // 컵보증금
            uri.appendQueryParameter("taxfree", "0") // 비과세
        }else{
            uri.appendQueryParameter("CupAmt", "0") // 컵보증금
            uri.appendQueryParameter("taxfree", cardReqInfo.pay_request_tax_free_object_amount.toString()) // 비과세
        }

        // 가맹점 전화번호
        var mrhstCphn = payData.shop_tel_num
        // A number longer than 10 characters loses its first character so it can fit the
        // 10-character slot below.
        if(null!=mrhstCphn && 10<mrhstCphn.length) {
            mrhstCphn = mrhstCphn.substring(1, mrhstCphn.length)
        }
        if (false == TsUtil.isEmptyString(payData.van_sub_id)) {
            val vansubid = String.format("%9s", payData.van_sub_id).replace(" ", "0")
            val mrhst_tel =  String.format("%10s", mrhstCphn).replace(" ", "0")
            // Both parts are left-padded to width and every space, inner ones too, becomes 0, so
            // the string is at least 20 characters and the substring cannot fail; sub id 12345 and
            // phone 1234567890 give D0000123451234567890, and longer values lose their tail past
            // 20.
            val mrhstInfo = "D${vansubid}${mrhst_tel}".substring(0, 20)
            uri.appendQueryParameter("mrhstInfo", mrhstInfo)
        }

        // The payment app returns its result to this app's own scheme with authority default,
        // taken from the app_schema resource.
        uri.appendQueryParameter("callbackAppUrl", resourcesService.getString(R.string.app_schema) + "://default") // 수신 데이터를 수신할 URL
        uri.appendQueryParameter("aditInfo", payData.order_id.toString()) // 요청방 관리번호(예비필드)

        uri.appendQueryParameter("srcInstlmtMonth", installment.toString()) // 할부

        // BillNo is today's date from TsUtil.getDateYYMMdd followed by TsUtil.subString applied to
        // nid with 6 and "0".
        uri.appendQueryParameter("BillNo",  String.format("%s", TsUtil.getDateYYMMdd()) + TsUtil.subString(nid.toString(), 6, "0")) // 현금영수증 거래구분번호


        val resultIntent = Intent(Intent.ACTION_VIEW, uri.build())
        return resultIntent
    }

    /**
     * Cancellation takes amounts, installment, approval number and date from the stored
     * approvalItem instead of recomputing them, and sets delngSe to 0.
     */
    fun getCancelRequestIntent(resourcesService: ResourceContextService, approvalItem: OrderCardPayApprovalItem, payData: CardPayInfo, nid: Long, is_retr: Boolean=false): Intent? {
        val uri: Uri.Builder = Uri.Builder()
            .scheme("fpispkoces")

        uri.authority("default")

        // 공급가액 계산.
        var valueSPL = approvalItem.pay_request_amount
        // pay_request_tax_amount is a string; if toInt throws, the exception is swallowed and
        // splpc stays the full request amount.
        try{
            valueSPL = (valueSPL - approvalItem.pay_request_tax_amount.toInt() - approvalItem.pay_request_tax_free_amount)
        }catch (e: Exception) {}

        uri.appendQueryParameter("bizrno", payData.shop_biz_num)
        uri.appendQueryParameter("trmnlNo", payData.van_tid)
        if(is_retr){
            uri.appendQueryParameter("cardCashSe", "RETR")  // RETR(직불카드)  CASH(현금영수증)  CARD(신용카드)
        }else{
            uri.appendQueryParameter("cardCashSe", "CARD")  // RETR(직불카드)  CASH(현금영수증)  CARD(신용카드)
        }
        uri.appendQueryParameter("delngSe", "0") // 승인: 1, 취소: 0
        uri.appendQueryParameter("splpc", valueSPL.toString()) // 공급가액
        uri.appendQueryParameter("vat", approvalItem.pay_request_tax_amount) // 부가세액
        uri.appendQueryParameter("taxxpt", "0")
        // Same cup-amount rule as approval, applied to the stored tax-free amount.
        if(0 < approvalItem.pay_request_tax_free_amount && 0 == approvalItem.pay_request_tax_free_amount % 300 && approvalItem.pay_request_amount > approvalItem.pay_request_tax_free_amount){
            uri.appendQueryParameter("taxfree", "0") // 비과세
            uri.appendQueryParameter("CupAmt", approvalItem.pay_request_tax_free_amount.toString()) // 컵보증금
        }else{
            uri.appendQueryParameter("taxfree", approvalItem.pay_request_tax_free_amount.toString()) // 비과세
            uri.appendQueryParameter("CupAmt", "0") // 컵보증금
        }
        uri.appendQueryParameter("callbackAppUrl", resourcesService.getString(R.string.app_schema) + "://default") // 수신 데이터를 수신할 URL
        uri.appendQueryParameter("aditInfo", payData.order_id.toString()) // 요청방 관리번호(예비필드)


        uri.appendQueryParameter("srcInstlmtMonth", approvalItem.res_installment) // 할부
        uri.appendQueryParameter("srcConfmNo", approvalItem.res_approval_num) // 승인번호
        uri.appendQueryParameter("srcConfmDe", approvalItem.res_approval_date) // 승인일

        uri.appendQueryParameter("BillNo",  String.format("%s", TsUtil.getDateYYMMdd()) + TsUtil.subString(nid.toString(), 6, "0")) // 현금영수증 거래구분번호


        val resultIntent = Intent(Intent.ACTION_VIEW, uri.build())
        return resultIntent
    }

    /**
     * Null reply fields become empty strings so every PayResult field is set; tip is always empty.
     */
    fun getPayResultData(data: ISPData): PayResult {
        val result: PayResult = PayResult()

        result.tran_num= (data.storeCatId?:"")  //거래번호
        result.tran_type = (data.paymentType?:"")  // 거래구분	//CARD: 신용카드,RETR: 직불카드,CASH: 현금영수증
        result.card_num = (data.cardNumber?:"")  // 카드번호
        result.card_name = (data.issuingCompanyName?:"")  // 카드사명

        result.total_amount = (data.orderSupply?:"")
        result.tax = (data.orderVat?:"")
        result.tax_free = (data.orderTax?:"")
        result.tip = ""
        result.installment = (data.installment?:"")  // 할부

        // An empty result or "X" counts as failure, code 9999 with the app's message; any other
        // value is treated as success, 0000.
        if(TsUtil.isEmptyString(data.result) || data.result.equals("X")) {
            result.result_code = "9999"
            result.result_msg = (data.message?:"")
        }else {
            result.result_code = "0000"
            result.result_msg = "결제 완료"
        }
        result.approval_num = (data.authNumber?:"")  // 승인번호
        result.approval_date = (data.authDate?:"")  // 승인일시
        result.org_approval_num = (data.authTime?:"")  // 원거래 번호
        result.acquirer_code = (data.buyingCompanyCode?:"")  // 매입사코드
        result.acquirer_name = (data.buyingCompanyName?:"")  // 매입사
        result.order_num = (data.uniqueKey?:"")  // 고유번호
        result.stop_tid = (data.storeRootCatId?:"")  // 사업자번호
        result.shop_biz_num = (data.storeNumber?:"")  // 단말기번호
        result.tran_serial_num = (data.tradeKey?:"")  // 거래일련번호(예약필드)

        return result
    }
}
