package norsaria.shopuser.mobileapp.ui.pay.ksnet

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult

/**
 * Builds the approval and cancel Intents for the external KSNET payment app and maps its response
 * into a PayResult. Every amount field is a zero-padded 12-digit ASCII string.
 */
object  CardPayKsnet {

    /**
     * 인텐트 정보 객체을 생성한다.
     * @param cardReqInfo 주문결재요청 응답 정보
     * @param paymentType 결재 타입(할부 개월)
     * @param payData 결재 정보
     * @return Intent Ksnes 결재 요청을 위한 인텐트 객체
     */
    fun getPayRequestIntentPg(cardReqInfo: OrderCardPayRequestInfo, paymentType : Int , payData: CardPayInfo): Intent? {
        var TotalAmount = cardReqInfo.pay_amount
        val orderNid = cardReqInfo.nid

        // Tax is the VAT part of the taxable amount, truncated toward zero. For example,
        // pay_amount 10000 with 0 tax-free gives 10000 - 9090.90 = 909, so Amount is 9091. With
        // 11000 the tax is exactly 1000.
        val TaxAmount : Int = ((TotalAmount-cardReqInfo.pay_request_tax_free_object_amount) -((TotalAmount-cardReqInfo.pay_request_tax_free_object_amount) / 1.1)).toInt()
        var Amount = TotalAmount - TaxAmount;
        var SignTrans = "N"
        var playType = "D"
        //인텐트 객체 생성
        val intent = Intent(Intent.ACTION_MAIN)
        // SINGLE_TOP reuses the payment activity if it is already on top, instead of stacking a
        // second one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The request is sent by explicit component to the external payment app. Starting it fails
        // with ActivityNotFoundException if that package or activity is not installed.
        intent.component = ComponentName("com.mtouch.ksr03", "com.mtouch.ksnet.dpt.ks03.pay.httpcomunity.WebCheckActivity")
        intent.putExtra("action", "paymentRequest") //수행할 동작 필수
        intent.putExtra("tmnId", payData.van_tid) //운영 단말 TID
        intent.putExtra("serial", payData.van_sub_id) //운영 단말 SEQ
        intent.putExtra("mchtId", payData.van_info) //가맹점 사업자번호
        // trackId is unique only down to the millisecond. Two requests built in the same
        // millisecond share it.
        intent.putExtra("trackId", "AXD_" + System.currentTimeMillis())
        val data = HashMap<String, ByteArray>()
        // "0200" marks an approval telegram. The cancel builders send "0420".
        data["TelegramType"] = "0200".toByteArray()
        data["PosEntry"] = "S".toByteArray()
        //결재 타입 요청시 지정한값 설정(가변길이 정보 담음- 예 할부 개월)
        data["PayType"] = String.format( "%02d", paymentType ).toByteArray()
        //결재 총금액 N(12) 필수 숫자액수형식(+구분자,)
        data["TotalAmount"] = String.format( "%012d", TotalAmount ).toByteArray()
        //세금 N(12) 필수 숫자액수형식(+구분자,)
        data["TaxAmount"] = String.format( "%012d", TaxAmount ).toByteArray()

        //봉사료 N(12) 필수 숫자액수형식(+구분자,)
        data["ServicAmount"] = getStrMoneytoTgAmount("0")
        //면세 N(12) 필수 숫자액수형식(+구분자,)
        data["FreeAmount"] = getStrMoneytoTgAmount("0")
        //공급가액 N(12) 필수 숫자액수형식(+구분자,)
        data["Amount"] = String.format( "%012d", Amount ).toByteArray()

        //서명전송여부N(1) 필수 "Y”or”N”
        data["SignTrans"] = SignTrans.toByteArray()
        //영수증번호(CAT결재인경우 CAT본사 발급 고유번호) X(12) 필수
        data["ReceiptNo"] = "X".toByteArray()
        //Filler
        data["Filler"] = "".toByteArray()
        //결재타입
        data["PlayType"] = playType.toByteArray()

        //결재자명
        data["payerName"] = payData.customer_name.toByteArray()
        //결재자 e-mail
        data["payerEmail"] = payData.customer_email.toByteArray()
        //결재자 전화번호
        data["payerTel"] = payData.customer_tel_num.toByteArray()

        // All telegram fields go in as one HashMap under this key. HashMap is Serializable, so it
        // can travel as an Intent extra.
        intent.putExtra("AdminInfo_Hash", data)
        return intent
    }

    /**
     * Returns a VAN approval Intent. It carries the same amount fields as the PG flow, plus
     * VAN-only fields such as CardType, WorkType, BranchNM and BIZNO.
     */
    fun getPayRequestIntentVan(cardReqInfo: OrderCardPayRequestInfo, paymentType : Int , payData: CardPayInfo): Intent? {
        var TotalAmount = cardReqInfo.pay_amount
        val orderNid = cardReqInfo.nid
        val TaxAmount : Int = ((TotalAmount-cardReqInfo.pay_request_tax_free_object_amount) -((TotalAmount-cardReqInfo.pay_request_tax_free_object_amount) / 1.1)).toInt()
        var Amount = TotalAmount - TaxAmount;

        var SignTrans = "N"
        var playType = "D"

        //인텐트 객체 생성
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = ComponentName("com.mtouch.ksr03", "com.mtouch.ksnet.dpt.ks03.pay.httpcomunity.WebCheckActivity")
        // The action value decides the flow in the external app. getPayResultData reads the same
        // key to pick the VAN fields.
        intent.putExtra("action", "vanPayment") //수행할 동작 필수


        val data = HashMap<String, ByteArray>()
        data["TelegramType"] = "0200".toByteArray()
        // The VAN flow sends the terminal ID inside the telegram map, while the PG flow sends it
        // as a separate tmnId extra.
        data["DPTID"] = payData.van_tid.toByteArray()
        data["PosEntry"] = "S".toByteArray()
        //결재 타입 요청시 지정한값 설정(가변길이 정보 담음- 예 할부 개월)
        data["PayType"] = String.format( "%02d", paymentType ).toByteArray()
        //결재 총금액 N(12) 필수 숫자액수형식(+구분자,)
        data["TotalAmount"] = String.format( "%012d", TotalAmount ).toByteArray()
        //세금 N(12) 필수 숫자액수형식(+구분자,)
        data["TaxAmount"] = String.format( "%012d", TaxAmount ).toByteArray()

        //봉사료 N(12) 필수 숫자액수형식(+구분자,)
        data["ServicAmount"] = getStrMoneytoTgAmount("0")
        //면세 N(12) 필수 숫자액수형식(+구분자,)
        data["FreeAmount"] = getStrMoneytoTgAmount("0")
        //공급가액 N(12) 필수 숫자액수형식(+구분자,)
        data["Amount"] = String.format( "%012d", Amount ).toByteArray()

        //Filler
        data["Filler"] = "".toByteArray()
        //서명전송여부N(1) 필수 "Y”or”N”
        data["SignTrans"] = SignTrans.toByteArray()
        //결재타입
        data["PlayType"] = playType.toByteArray()
        //카드타입
        data["CardType"] = "".toByteArray()
        //결재구분값
        data["WorkType"] = "01".toByteArray()
        //상호명
        data["BranchNM"] = "".toByteArray()
        //사업자등록번호
        data["BIZNO"] = "".toByteArray()
        //영수증번호(CAT결재인경우 CAT본사 발급 고유번호) X(12) 필수
        data["ReceiptNo"] = "X".toByteArray()

        intent.putExtra("AdminInfo_Hash", data)
        return intent
    }

    /**
     * 문자형 금액을 12자리 전문 금액으로 변경한다.
     * @param money 금액 문자열(구분자 , 포함 가능)
     * @return ByteArray 12자리 0 채움 금액
     */
    fun getStrMoneytoTgAmount(money: String): ByteArray {
        // Empty input returns a fixed 12-digit constant, not zero. Callers here always pass "0",
        // so they get "000000000000".
        return if (money.isEmpty()) {
            "000000001004".toByteArray()
        } else {
            // Commas are removed before parsing. Any other non-digit text makes toLong throw
            // NumberFormatException, and a value longer than 12 digits is not cut down.
            String.format("%012d", money.replace(",", "").toLong()).toByteArray()
        }
    }



    /**
     * 결제 응답 정보를 결과 객체로 변환한다.
     * @param extras 결제 응답 정보
     * @param data 결제 응답 정보
     * @return PayResult Ksnes 결재 응답 정보
     */
    fun getPayResultData(extras: Bundle?, data: HashMap<String, String>) : PayResult {
        var action = ""
        // A null Bundle gives an empty action, so it never matches "vanPayment".
        action = extras?.getString("action") ?: ""

        var pResultData = PayResult()

        // A missing Bundle or isSuccess false is treated as failure. The result code becomes "X"
        // and only resultMsg is kept.
        if (extras != null && extras.getBoolean("isSuccess")) {
            // These three fields are read only for VAN responses, so a PG result leaves them at
            // their PayResult defaults.
            if(action == "vanPayment") {
                pResultData.tran_num = data["Dpt_Id"] ?: ""
                pResultData.shop_name = data["Enterprise_Info"] ?: ""
                pResultData.tran_serial_num = data["Full_Text_Num"] ?: ""
            }
            pResultData.tran_type = data["TelegramType"] ?: ""
            pResultData.result_code = data["Status"] ?: ""
            // Message1 is used when present. Otherwise the message is "/" followed by Message2.
            pResultData.result_msg = data["Message1"] ?: ( "/" + data["Message2"] ) ?: ""
            pResultData.card_name = data["CardName"] ?: ""
            pResultData.card_num = data["CardNo"] ?: ""
            pResultData.total_amount = data["TotalAmount"] ?: ""
            pResultData.installment = data["installment"] ?: ""
            pResultData.approval_num = data["AuthNum"] ?: ""
            pResultData.approval_date = data["Authdate"] ?: ""
            pResultData.org_approval_num = data["trxId"] ?: ""
            pResultData.acquirer_code = data["PurchaseCode"] ?: ""
            pResultData.acquirer_name = data["PurchaseName"] ?: ""
        }else{
            pResultData.result_code = "X"
            pResultData.result_msg = extras?.getString("resultMsg") ?: ""
        }
        return pResultData
    }

    /**
     * 인텐트 정보 객체을 생성한다.
     * @param approvalItem 주문결제승인 정보
     * @param payData 결제 정보
     * @return Intent Ksnes 결재 요청을 위한 인텐트 객체
     */
    fun getCancelRequestIntentPg(approvalItem: OrderCardPayApprovalItem, payData: CardPayInfo): Intent? {
        val TotalAmount = approvalItem.pay_request_amount
        // The PG cancel uses the tax amount stored on the approval instead of working it out
        // again, so the cancelled split matches what was approved.
        val TaxAmount : Int = approvalItem.pay_request_tax_amount.toInt()
        val Amount = TotalAmount - TaxAmount
        val SignTrans = "N"
        val ReceiptNo = "X"
        val playType = "D"
        //인텐트 객체 생성
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = ComponentName("com.mtouch.ksr03", "com.mtouch.ksnet.dpt.ks03.pay.httpcomunity.WebCheckActivity")
        intent.putExtra("action", "paymentRequest") //수행할 동작 필수
        intent.putExtra("tmnId", payData.van_tid) //운영 단말 TID
        intent.putExtra("serial", payData.van_sub_id) //운영 단말 SEQ
        intent.putExtra("mchtId", payData.van_info) //가맹점 사업자번호
        intent.putExtra("trackId", "AXD_" + System.currentTimeMillis())
        val data = HashMap<String, ByteArray>()
        // "0420" marks a cancel telegram, while the approval requests send "0200". The other
        // fields repeat the original approval.
        data["TelegramType"] = "0420".toByteArray()
        data["PosEntry"] = "S".toByteArray()
        //결재 타입 요청시 지정한값 설정(가변길이 정보 담음- 예 할부 개월)
        data["PayType"] = approvalItem.res_installment.toByteArray()
        //결재 총금액 N(12) 필수 숫자액수형식(+구분자,)
        data["TotalAmount"] = String.format( "%012d", TotalAmount ).toByteArray()
        //세금 N(12) 필수 숫자액수형식(+구분자,)
        data["TaxAmount"] = String.format( "%012d", TaxAmount ).toByteArray()

        //봉사료 N(12) 필수 숫자액수형식(+구분자,)
        data["ServicAmount"] = getStrMoneytoTgAmount("0")
        //면세 N(12) 필수 숫자액수형식(+구분자,)
        data["FreeAmount"] =  getStrMoneytoTgAmount("0")
        //공급가액 N(12) 필수 숫자액수형식(+구분자,)
        data["Amount"] = String.format( "%012d", Amount ).toByteArray()

        //서명전송여부N(1) 필수 "Y”or”N”
        data["SignTrans"] = SignTrans.toByteArray()
        //영수증번호(CAT결재인경우 CAT본사 발급 고유번호) X(12) 필수
        data["ReceiptNo"] = ReceiptNo.toByteArray()
        //원거래 승인번호 N(12) 원거래 정보 필수
        data["AuthNum"] = approvalItem.res_approval_num.toByteArray()
        //원거래 거래일시 N(14) 원거래 정보 필수
        data["Authdate"] = approvalItem.res_approval_date.toByteArray()
        //원거래 거래일련번호 N(12) 원거래 정보 필수
        data["trxId"] = approvalItem.res_org_approval_num.toByteArray()
        //Filler
        data["Filler"] = "".toByteArray()
        //결재타입
        data["PlayType"] = playType.toByteArray()
        //결재자명
        data["payerName"] = payData.customer_name.toByteArray()
        //결재자 e-mail
        data["payerEmail"] = payData.customer_email.toByteArray()
        //결재자 전화번호
        data["payerTel"] = payData.customer_tel_num.toByteArray()

        intent.putExtra("AdminInfo_Hash", data)
        return intent
    }

    /**
     * 인텐트 정보 객체을 생성한다.
     * @param approvalItem 주문결제승인 정보
     * @param payData 결제 정보
     * @return Intent Ksnes 결재 요청을 위한 인텐트 객체
     */
    fun getCancelRequestIntentVan(approvalItem: OrderCardPayApprovalItem, payData: CardPayInfo): Intent? {
        val TotalAmount = approvalItem.pay_request_amount
        val FreeAmount : Int = approvalItem.pay_request_tax_free_amount
        // The VAN cancel works the tax out again from the tax-free amount with the same VAT
        // formula used at approval, so the same inputs give the same TaxAmount and Amount as the
        // original approval.
        val tax : Int = ((approvalItem.pay_request_amount - FreeAmount) - ((approvalItem.pay_request_amount - FreeAmount) / 1.1)).toInt()
        val TaxAmount : Int = tax.toInt()
        // Amount is the supply value, total minus tax, and it still includes the tax-free part.
        val Amount = TotalAmount - TaxAmount
        val SignTrans = "N"
        val ReceiptNo = "X"
        val playType = "D"
        val cardType = ""
        val workType = "01"
        val branchNM = ""
        val bizno = ""


        //인텐트 객체 생성
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = ComponentName("com.mtouch.ksr03", "com.mtouch.ksnet.dpt.ks03.pay.httpcomunity.WebCheckActivity")
        intent.putExtra("action", "vanPayment") //수행할 동작 필수
        val data = HashMap<String, ByteArray>()
        data["TelegramType"] = "0420".toByteArray()
        data["DPTID"] = payData.van_tid.toByteArray() //운영 단말 TID
        data["PosEntry"] = "S".toByteArray()
        //결재 타입 요청시 지정한값 설정(가변길이 정보 담음- 예 할부 개월)
        data["PayType"] = approvalItem.res_installment.toByteArray()
        //결재 총금액 N(12) 필수 숫자액수형식(+구분자,)
        data["TotalAmount"] = String.format( "%012d", TotalAmount ).toByteArray()
        //세금 N(12) 필수 숫자액수형식(+구분자,)
        data["TaxAmount"] = String.format( "%012d", TaxAmount ).toByteArray()

        //봉사료 N(12) 필수 숫자액수형식(+구분자,)
        data["ServicAmount"] = getStrMoneytoTgAmount("0")
        //면세 N(12) 필수 숫자액수형식(+구분자,)
        data["FreeAmount"] = String.format( "%012d", FreeAmount ).toByteArray()
        //공급가액 N(12) 필수 숫자액수형식(+구분자,)
        data["Amount"] = String.format( "%012d", Amount ).toByteArray()
        data["Filler"] = "".toByteArray()

        //서명전송여부N(1) 필수 "Y”or”N”
        data["SignTrans"] = SignTrans.toByteArray()
        //결재타입
        data["PlayType"] = playType.toByteArray()
        //카드타입
        data["CardType"] = cardType.toByteArray()
        //결재구분값
        data["WorkType"] = workType.toByteArray()

        //상호명
        data["BranchNM"] = branchNM.toByteArray()
        //사업자등록번호
        data["BIZNO"] = bizno.toByteArray()

        //영수증번호(CAT결재인경우 CAT본사 발급 고유번호) X(12) 필수
        data["ReceiptNo"] = ReceiptNo.toByteArray()
        //원거래 승인번호 N(12) 원거래 정보 필수
        data["AuthNum"] = approvalItem.res_approval_num.toByteArray()
        //원거래 거래일시 N(14) 원거래 정보 필수
        data["Authdate"] = approvalItem.res_approval_date.toByteArray()

        intent.putExtra("AdminInfo_Hash", data)
        return intent
    }

}
