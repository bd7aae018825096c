package norsaria.shopuser.mobileapp.ui.pay.paydo

import android.content.Intent
import com.nhnkcp.mobilePayLibrary.model.Payment
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult

/**
 *파일명     : CardPayDo.kt
 * 설명       :
 *  - 카드결제 요청 / 취소 Payment 생성
 *  - 결제 결과 Intent → PayResult 변환
 *
 * ⚠️ 중요
 *  - 본 객체는 "UI / Activity / ViewModel" 생명주기를 알지 못한다
 *  - 결제 / 취소에 따라 전달 파라미터가 달라짐
 */
object CardPayDo
{
    // ============================================================
    // 결제 요청
    // ============================================================
    /**
     * 카드 결제 요청 Payment 생성
     *
     * @param cardReqInfo  결제 요청 정보
     * @param installment  할부 개월 수
     * @param payData      도메인 결제 정보
     */
    fun getPayRequestIntent(
        cardReqInfo: OrderCardPayRequestInfo,
        installment: Int,
        payData: CardPayInfo
    ): Payment
    {
        val payment = Payment()

        // 결제 금액
        val amount = cardReqInfo.pay_amount
        cardReqInfo.nid
        val dupKey = cardReqInfo.dupKey

        // 면세액 제외 후 금액
        val taxAmount = (amount - cardReqInfo.pay_request_tax_free_object_amount).toDouble()

        // ----------------------------------------------------------
        // 기본 결제 정보 세팅
        // ----------------------------------------------------------
        payment.paymentCode = "N05"
        payment.totalAmount = amount

        // 부가세 (면세 제외 후 10% VAT 기준)
        payment.tax = (taxAmount - taxAmount / 1.1).toInt()

        // 봉사료 (사용 안 함)
        payment.tip = 0

        // 프린트 / 주문번호
        payment.printData = payData.order_num
        payment.installment = installment

        // 중복 방지 키
        payment.verificationCode = dupKey.toString()

        // ----------------------------------------------------------
        // 면세 금액 처리 (DUTY-FREE)
        // 조건 (모두 해당되면 컵보증금, 아니면 면세):
        //  - 면세 금액 있음
        //  - 면세 금액이 300 배수
        //  - 결제금액 > 면세금액
        // ----------------------------------------------------------
        val dutyFreeAmount = cardReqInfo.pay_request_tax_free_object_amount

        // As in the KOCES and NICE requests, the amount goes out either as a cup deposit or as
        // the duty-free part, never as both.
        if (
            dutyFreeAmount > 0 &&
            dutyFreeAmount % 300 == 0 &&
            amount > dutyFreeAmount
        )
        {
            payment.cupDeposit = dutyFreeAmount
        } else {
            payment.dutyFree = dutyFreeAmount
        }

        // ----------------------------------------------------------
        // 승인 계정 정보
        // ----------------------------------------------------------
        payment.tid = payData.van_tid
        payment.groupId = payData.van_sub_id
        payment.businessNo = payData.shop_biz_num

        // 자동 종료 OFF
        payment.autoExit = false

        return payment
    }

    // ============================================================
    // 결제 취소
    // ============================================================
    /**
     * 카드 결제 전체 취소 Payment 생성
     *
     * @param approvalItem 기존 승인 건
     * @param payData      결제 도메인 정보
     */
    fun getCancelRequestIntent(
        approvalItem: OrderCardPayApprovalItem,
        payData: CardPayInfo
    ): Payment
    {
        val payment = Payment()

        val dupKey = approvalItem.dupKey

        // ----------------------------------------------------------
        // 취소 결제 코드
        // ----------------------------------------------------------
        payment.paymentCode = "N06"

        // 원승인 금액 그대로
        payment.totalAmount = approvalItem.pay_request_amount

        // 할부
        payment.installment = approvalItem.res_installment.toIntOrNull() ?: 0

        // 원승인 번호 / 날짜
        payment.approvalNo = approvalItem.res_approval_num
        // The original approval number and date identify which approval this cancel reverses.
        payment.tradeDate = approvalItem.res_approval_date

        // 프린트 / 중복 방지
        payment.printData = payData.order_num
        payment.verificationCode = dupKey.toString()

        // ----------------------------------------------------------
        // 승인 계정 정보
        // ----------------------------------------------------------
        payment.tid = payData.van_tid
        payment.groupId = payData.van_sub_id
        payment.businessNo = payData.shop_biz_num

        // Unlike the pay request, the cancel sets autoExit to true.
        payment.autoExit = true

        return payment
    }

    // ============================================================
    // 결제 결과 Intent → PayResult 변환
    // ============================================================
    /**
     * 결제 결과 Intent 파싱
     */
    fun getPayResultData(data: Intent): PayResult
    {
        val result = PayResult()

        // Any missing extra becomes an empty string, so no field of the result is ever null.
        result.tran_num               = data.getStringExtra("tradeNo") ?: ""
        result.tran_type              = data.getStringExtra("cardKind") ?: ""
        result.card_num               = data.getStringExtra("maskedCardNo") ?: ""
        result.card_name              = data.getStringExtra("issuerName") ?: ""

        result.total_amount           = data.getStringExtra("totalAmount") ?: ""
        result.tax                    = data.getStringExtra("tax") ?: ""
        result.tip                    = data.getStringExtra("tip") ?: ""
        result.installment            = data.getStringExtra("installment") ?: ""

        result.result_code            = data.getStringExtra("resCode") ?: ""
        // The four message parts are joined with no separator. Missing parts add nothing.
        result.result_msg             =
            (data.getStringExtra("resMsg_1") ?: "") +
                    (data.getStringExtra("resMsg_2") ?: "") +
                    (data.getStringExtra("resMsg_3") ?: "") +
                    (data.getStringExtra("resMsg_4") ?: "")

        result.approval_num           = data.getStringExtra("approvalNo") ?: ""
        result.approval_date          = data.getStringExtra("tradeTime") ?: ""
        result.org_approval_num       = data.getStringExtra("cardKind") ?: ""

        result.acquirer_code          = data.getStringExtra("purchaseCode") ?: ""
        result.acquirer_name          = data.getStringExtra("purchaseName") ?: ""

        // ---- 프린트 영역 ----
        result.order_num              = data.getStringExtra("printMsg_1") ?: ""
        result.shop_biz_num           = data.getStringExtra("printMsg_2") ?: ""
        result.shop_owner             = data.getStringExtra("printMsg_3") ?: ""
        result.shop_address           = data.getStringExtra("printMsg_4") ?: ""

        // 면세 / 기타
        result.tran_serial_num        = data.getStringExtra("taxFreeAmount") ?: ""
        result.shop_name              = data.getStringExtra("cupDeposit") ?: ""
        result.shop_tel               = data.getStringExtra("shopNo") ?: ""

        // stop_tid is always empty here. No extra supplies it.
        result.stop_tid               = ""

        return result
    }
}
