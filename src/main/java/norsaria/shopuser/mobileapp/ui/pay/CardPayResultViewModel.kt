/*
 * Runs one card payment or cancellation through an external payment module and uploads its outcome
 * to the server. startPayment loads terminal data into tempPayInfo and registers the start of the
 * payment. dispatchPayIntent then turns the request into an Intent or SDK event for the provider
 * chosen by companyCode, and reStartPayment repeats that dispatch from the stored fields. When the
 * module answers, resultParse stores the PayResult as a local record, and getPaymentList uploads
 * the stored records, deleting each one the server accepts and retrying the rest for a bounded
 * number of passes. The UI follows progress and outcome through paymentStartFlow,
 * paymentProcessFlow, paymentReSendFlow and resultFlow.
 */
package norsaria.shopuser.mobileapp.ui.pay

import android.content.Intent
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.single
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.CardPayInfo
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult
import norsaria.shopuser.mobileapp.model.PaymentResult
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.pay.kicc.CardPayKicc
import norsaria.shopuser.mobileapp.ui.pay.kis.CardPayKis
import norsaria.shopuser.mobileapp.ui.pay.koces.CardPayKoces
import norsaria.shopuser.mobileapp.ui.pay.ksnet.CardPayKsnet
import norsaria.shopuser.mobileapp.ui.pay.mcpay.CardPayMcPay
import norsaria.shopuser.mobileapp.ui.pay.nice.CardPayNice
import norsaria.shopuser.mobileapp.ui.pay.paydo.CardPayDo
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Hilt supplies every constructor argument. The coroutine work launched here runs on ioContext,
 * and mainContext is only passed on to BaseViewModel.
 */
@HiltViewModel
class CardPayResultViewModel @Inject constructor(
    private val repository: CardPayResultRepository,
    private val preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    private val resourcesService: ResourceContextService,
    @MainDispatcher private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
): BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /**
     * Picks the provider branch in dispatchPayIntent. Its starting value 0 matches no branch, so
     * calling reStartPayment before setPayment or startPayment emits nothing.
     */
    private var companyCode = 0
    private var installment = 0
    /**
     * startPayment writes nid and dupKey into this object, and reStartPayment sends it again with
     * those values in place.
     */
    private var requestInfo = OrderCardPayRequestInfo()
    private var approvalItem : OrderCardPayApprovalItem? = null

    /**
     * Starts as NullResult. startPayment sets Loading and then Success with the procedure result
     * even when ret_cd is not above 0, so observers must check ret_cd themselves.
     */
    private val paymentStartState = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    private val paymentStartMutable = paymentStartState.asStateFlow()
    val paymentStartFlow get() = paymentStartMutable

    /**
     * Progress text: resultParse sets step 3 and getPaymentList sets step 4 once stored records
     * have been uploaded.
     */
    val paymentProcessFlow = MutableStateFlow("")
    /**
     * resultParse resets this to false. getPaymentList may set it true only when the upload
     * finished in exactly one pass.
     */
    val paymentReSendFlow = MutableStateFlow(false)

    /**
     * Filled by procedureRequest and read by every request and cancel builder. A dispatch that
     * runs before a successful procedureRequest uses the default-constructed CardPayInfo.
     */
    var tempPayInfo = CardPayInfo()

    /**
     * Outcome of getPaymentList: Loading while records upload, then Success carrying the final
     * codes and message.
     */
    private val resultState = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultFlow = resultState.asStateFlow()

    /**
     * Stores the parameters without contacting the server or dispatching anything, so a later
     * reStartPayment has data to send.
     */
    fun setPayment(
        companyCode: Int,
        installment: Int,
        requestInfo: OrderCardPayRequestInfo,
        approvalItem: OrderCardPayApprovalItem?
    ) {
        this.companyCode = companyCode
        this.installment = installment
        this.requestInfo = requestInfo
        this.approvalItem = approvalItem
    }
    fun startPayment(
        companyCode: Int,
        installment: Int,
        requestInfo: OrderCardPayRequestInfo,
        approvalItem: OrderCardPayApprovalItem?
    ) {
        // Runs on ioContext because runProcedure makes network calls before the dispatch.
        viewModelScope.launch(ioContext) {
            paymentStartState.value = ResultApi.Loading()

            this@CardPayResultViewModel.companyCode = companyCode
            this@CardPayResultViewModel.installment = installment
            this@CardPayResultViewModel.requestInfo = requestInfo
            this@CardPayResultViewModel.approvalItem = approvalItem

            // Suspends until the terminal data is loaded and the start is registered. tempPayInfo
            // must be filled before dispatchPayIntent reads it.
            val procResult = runProcedure(requestInfo, companyCode)

            // A ret_cd above 0 means the start log was registered. Failure results carry only a
            // message, so no payment module is started for them.
            if (0 < procResult.ret_cd) {
                // 프로시저 성공
                this@CardPayResultViewModel.requestInfo.nid = procResult.ret_val
                // The record id and key go into both objects because payment builders read
                // requestInfo, while cancel builders read approvalItem. The KOCES cancel builder
                // also reads requestInfo.nid.
                this@CardPayResultViewModel.requestInfo.dupKey = procResult.ret_key
                approvalItem?.nid = procResult.ret_val
                approvalItem?.dupKey = procResult.ret_key
                // restart is false on the first attempt. reStartPayment passes true, and that flag
                // makes NICE send its resend request.
                dispatchPayIntent(companyCode, installment, this@CardPayResultViewModel.requestInfo, approvalItem, false)
            }

            // Posted after the dispatch, and for failures too.
            paymentStartState.value = ResultApi.Success(procResult)
        }
    }
    private suspend fun runProcedure(
        requestInfo: OrderCardPayRequestInfo,
        companyCode: Int
        ): ProcedureResult {
        // The await keeps runProcedure suspended until procedureRequest returns on ioContext.
        return viewModelScope.async(ioContext) {
            procedureRequest(requestInfo, companyCode)
        }.await()
    }
    /**
     * Builds the provider request for the given company. pay_type_cd 1 goes to the payment
     * builders, and any other value goes to the cancel builders. An Intent is emitted as
     * StartActivity, while McPay and PayDo go out as their own events.
     */
    private fun dispatchPayIntent(
        companyCode: Int,
        installment: Int,
        requestInfo: OrderCardPayRequestInfo,
        approvalItem: OrderCardPayApprovalItem?,
        restart: Boolean) {

        // Stays null for McPay, PayDo and unmatched company codes, so the StartActivity event at
        // the end is skipped for them.
        var reqIntent: Intent? = null

        /** 회사별 Pay 전송 */
        if( requestInfo.pay_type_cd == 1 ) {
            // For example, companyCode 12 with pay_type_cd 1 calls CardPayKis.getPayRequestIntent
            // and passes 12 through. Codes with no branch, such as 4, leave reqIntent null and
            // emit nothing.
            when (companyCode) {
                // ----------------------------------
                // 코세스(KOCES)
                // ----------------------------------
                1, 2 -> {
                    reqIntent = CardPayKoces.getPayRequestIntent(
                        resourcesService,
                        requestInfo,
                        installment,
                        tempPayInfo
                    )
                }
                // ----------------------------------
                // KIS정보통신
                // ----------------------------------
                7, 12 -> {
                    reqIntent = CardPayKis.getPayRequestIntent(
                        requestInfo,
                        installment,
                        tempPayInfo,
                        companyCode
                    )
                }
                // ----------------------------------
                // 이니시스 KSNET
                // ----------------------------------
                10 -> reqIntent = CardPayKsnet.getPayRequestIntentPg(
                    requestInfo,
                    installment,
                    tempPayInfo
                )
                11 -> reqIntent = CardPayKsnet.getPayRequestIntentVan (
                    requestInfo,
                    installment,
                    tempPayInfo
                )
                // ----------------------------------
                // KICC 밴
                // ----------------------------------
                3, 13 -> {
                    reqIntent = CardPayKicc.getPayRequestIntent(
                        requestInfo,
                        installment,
                        tempPayInfo
                    )
                }
                // ----------------------------------
                // 엠피페이
                // ----------------------------------
                9 -> {
                    val info = CardPayMcPay.getPayRequestIntent(
                        requestInfo,
                        installment,
                        tempPayInfo
                    )
                    // The McPay event is sent here directly. A null info returns early, and in
                    // both cases reqIntent stays null.
                    info?.let { event(AppEvent.StartMcPay(it))
                    } ?: return
                }
                // ----------------------------------
                // NICE
                // ----------------------------------
                6 -> reqIntent = CardPayNice.getPayRequestIntent(
                    resourcesService,
                    requestInfo,
                    installment,
                    tempPayInfo,
                    restart
                )
                14 -> {
                    // 페이두 SDK 사용
                    val payDoInfo = AppEvent.StartPayDo(CardPayDo.getPayRequestIntent(
                        requestInfo,
                        installment,
                        tempPayInfo
                    ))
                    // PayDo is started by its own event, and the return skips the StartActivity
                    // step.
                    event(payDoInfo)
                    return
                }
                else -> {
                }
            }
        } else {
            // The cancel branch runs only with an approvalItem. When approvalItem is null, no
            // event of any kind is emitted.
            approvalItem?.let {
                /** 회사별 취소 전송 */
                when (companyCode) {
                    // ----------------------------------
                    // 코세스(KOCES)
                    // ----------------------------------
                    1, 2 -> {
                        reqIntent = CardPayKoces.getCancelRequestIntent(
                            resourcesService,
                            it,
                            tempPayInfo,
                            requestInfo.nid
                        )
                    }
                    // ----------------------------------
                    // KIS정보통신
                    // ----------------------------------
                    7, 12 -> {
                        reqIntent = CardPayKis.getCancelRequestIntent(
                            it,
                            tempPayInfo,
                            companyCode
                        )
                    }
                    // ----------------------------------
                    // 이니시스 KSNET
                    // ----------------------------------
                    10 -> reqIntent =
                        CardPayKsnet.getCancelRequestIntentPg(
                            it,
                            tempPayInfo
                        )
                    11 -> reqIntent =
                        CardPayKsnet.getCancelRequestIntentVan(
                            it,
                            tempPayInfo
                        )
                    // ----------------------------------
                    // KICC 밴
                    // ----------------------------------
                    3, 13 -> {
                        reqIntent = CardPayKicc.getCancelRequestIntent(
                            it,
                            tempPayInfo
                        )
                    }
                    // ----------------------------------
                    // 엠피페이
                    // ----------------------------------
                    9 -> {
                        val info = CardPayMcPay.getCancelRequestIntent(
                            it,
                            tempPayInfo
                        )
                        info?.let { info ->
                            event(AppEvent.StartMcPay(info))
                        } ?: return
                    }
                    // ----------------------------------
                    // NICE
                    // ----------------------------------
                    6 -> reqIntent =
                        CardPayNice.getCancelRequestIntent(
                            resourcesService,
                            it,
                            tempPayInfo
                        )
                    14 -> {

                        // 페이두 SDK 사용
                        val payDoInfo = AppEvent.StartPayDo(CardPayDo.getCancelRequestIntent(
                            it,
                            tempPayInfo
                        ))
                        event(payDoInfo)
                        return
                    }
                    else -> {
                    }
                }
            }

        }
        // Carries companyCode with the Intent so the receiver of the event knows which provider
        // answered.
        reqIntent?.let { event(AppEvent.StartActivity(it, companyCode)) }
    }

    /**
     * Re-sends with the values stored by the last setPayment or startPayment, and with the
     * tempPayInfo already loaded. No new start log is registered. Only the NICE builder reads the
     * true restart flag.
     */
    fun reStartPayment() {
        dispatchPayIntent(companyCode, installment, requestInfo, approvalItem, true)
    }

    private fun toPaymentResult(
        info: OrderCardPayRequestInfo,
        res: PayResult,
        vanId: Int
    ): PaymentResult {
        // Copies the order fields from the request and every PayResult field from the module. Each
        // null string becomes "" so the upload always receives non-null text.
        return PaymentResult().apply {
            nid = info.nid
            order_id = info.order_id
            pay_type_category = info.type_category
            pay_type_cd = info.pay_type_cd
            pay_type_name = info.pay_type_name
            pay_amount = info.pay_amount

            res_van_id = vanId
            // Both activity_result_message and res_result_msg take result_msg, and saveResult
            // later reuses res_result_msg when ret_cd is 2.
            activity_result_message = res.result_msg ?: ""

            res_tran_num = res.tran_num ?: ""
            res_tran_type = res.tran_type ?: ""

            res_card_num = res.card_num ?: ""
            res_card_name = res.card_name ?: ""
            res_total_amount = res.total_amount ?: ""
            res_tax = res.tax ?: ""
            res_tax_free = res.tax_free ?: ""
            res_tip = res.tip ?: ""
            res_installment = res.installment ?: ""

            res_result_cd = res.result_code ?: ""
            res_result_msg = res.result_msg ?: ""

            res_approval_num = res.approval_num ?: ""
            res_approval_date = res.approval_date ?: ""
            res_org_approval_num = res.org_approval_num ?: ""

            res_acquirer_code = res.acquirer_code ?: ""
            res_acquirer_name = res.acquirer_name ?: ""

            res_order_num = res.order_num ?: ""
            // res_shop_tid is filled from res.stop_tid.
            res_shop_tid = res.stop_tid ?: ""
            res_shop_biz_num = res.shop_biz_num ?: ""
            res_shop_name = res.shop_name ?: ""
            res_shop_owner = res.shop_owner ?: ""
            res_shop_tel = res.shop_tel ?: ""

            tran_serial_num = res.tran_serial_num ?: ""
        }
    }

    /**
     * Uploads one stored record and reduces the reply to a ProcedureResult. getPaymentList treats
     * a ret_cd above 0 as accepted, and any error leaves retCode at 0.
     */
    private suspend fun saveResult(res: PaymentResult): ProcedureResult {
        var retCode = 0
        var retVal = 0L
        var retKey = 0L
        // Kept only when the reply is neither Success nor ApiError.
        var retMsg: String? = "결제 저장에 실패하였습니다. 앱을 다시 실행해주십시오."

        val loginId = getLoginKey()

        // single() waits for exactly one emission from the repository flow and throws if there is
        // none or more than one.
        val respResult =
            repository.setCardPayResultLog(
                loginId,
                res.nid,
                res.order_id,
                res.pay_type_category,
                res.pay_type_cd,
                res.pay_type_name,
                res.pay_amount,

                res.res_tran_num,
                res.res_tran_type,
                res.res_card_num,
                res.res_card_name,
                res.res_total_amount,
                res.res_tax,
                res.res_tax_free,
                res.res_tip,
                res.res_installment,

                res.res_result_cd,
                res.res_result_msg,
                res.res_approval_num,
                res.res_approval_date,
                res.res_org_approval_num,

                res.res_acquirer_code,
                res.res_acquirer_name,
                res.res_order_num,

                res.res_shop_tid,
                res.res_shop_biz_num,
                res.res_shop_name,
                res.res_shop_owner,
                res.res_shop_tel,

                res.tran_serial_num ?: "",
                0
            ).single()

        // On Success the server's codes are copied, except that ret_cd 2 swaps in the payment
        // module's own message.
        when(respResult) {
            is ResultApi.Success -> {
                respResult.data.let {
                    retCode = it.ret_cd
                    retVal = it.ret_val
                    retKey = it.ret_key
                    // 결제 실패(2)인 경우 결제 결과 메시지를 사용한다
                    retMsg = if(2 == retCode) res.res_result_msg else it.ret_msg
                }
            }
            is ResultApi.ApiError -> {
                // With an error, retCode stays 0 and retKey falls back to the order id. The record
                // therefore survives for the next pass.
                retKey = res.order_id
                retMsg = respResult.message
            }

            else -> {
                retKey = res.order_id
            }
        }

        return  ProcedureResult(retCode, retVal, retKey, ret_msg = retMsg)
    }

    /**
     * Uploads every stored payment record and posts a single summary to resultFlow. It runs in its
     * own coroutine, so a call returns the Job at once.
     */
    fun getPaymentList() = viewModelScope.launch(ioContext) {
        var lastResult: ProcedureResult? = null
        resultState.value = ResultApi.Loading()
        var retCode = 0
        var retVal = 0L
        var retKey = 0L
        var retMsg: String? = ""

        var resultCount = 0
        // Each pass reloads the stored list, so records deleted in the previous pass drop out and
        // only failed uploads are tried again.
        while( true ) {
            // DB에 저장된 결제 결과 로드
            val resultList = repository.getPaymentResultList()

            // 결과 저장
            if( resultList.isEmpty()) {
                // 결과 저장이 모두 완료되었다
                // 반환값 재설정
                lastResult?.let {
                    retCode = it.ret_cd
                    retVal = it.ret_val
                    retKey = it.ret_key
                }
                // A non-empty server message from the last upload takes precedence. The step-4
                // progress text and its fixed message appear only when that message is empty and
                // at least one pass ran.
                if(!TsUtil.isEmptyString(lastResult?.ret_msg)) {
                    retMsg = lastResult?.ret_msg ?: ""
                } else if(0 < resultCount) {
                    paymentProcessFlow.value = "DB 저장 (4/4)"
                    retMsg = "처리완료 확인 해 주십시오."
                }
                // A resultCount of 1 means every record was accepted on the first pass. Later
                // passes leave the resend flag as resultParse set it.
                if(1 == resultCount) {
                    // 중복 결과 전송 되었을 때 중복 리턴임으로 재전송 필요 없음
                    paymentReSendFlow.value = 1 != lastResult?.ret_cd
                }
                break
            }

            // The count is checked before uploading. A record that keeps failing is uploaded in
            // passes 0 to 5, six attempts, and the loop stops with the save-failure message once
            // resultCount reaches 6.
            if(5 < resultCount) {
                // 저장 시도가 5회를 넘으면 처리 불가능으로 판단한다
                retMsg = resourcesService.getString(R.string.failed_card_pay_result_save)
                break
            }

            // 결과 저장 임으로 결과값 API 호출
            for (it in resultList) {
                // 결과를 채운다
                lastResult = withContext(ioContext) {
                    saveResult(it)
                }
                // The record is finished only when the server took it (ret_cd above 0); after a
                // failed upload it stays stored for the next pass or a later upload.
                if(0 < (lastResult?.ret_cd ?: 0)) {
                    withContext(ioContext) {
                        finishPaymentSave(it)
                    }
                }
            }
            resultCount += 1
            // Waits 100 ms between passes.
            delay(100)
        }
        // retCode, retVal and retKey are still 0 when the loop breaks on the retry limit, because
        // they are only copied from lastResult when the list is empty.
        resultState.value = ResultApi.Success(ProcedureResult(retCode, retVal, retKey, ret_msg = retMsg))
    }

    /**
     * Loads the VAN terminal data for the order (or for a payment without an order) into
     * tempPayInfo, then registers the start of the payment; its ret_val is the payment record id.
     */
    private suspend fun procedureRequest(requestInfo: OrderCardPayRequestInfo, companyCode: Int): ProcedureResult {
        val loginKey = getLoginKey()
        // An order_id of 0 selects the terminal data for a payment without an order. Any other id
        // loads the data for that order.
        val payInfo = if (0L == requestInfo.order_id)
            repository.getSelfCardPayInfo(loginKey, companyCode).single()
        else
            repository.getCardPayInfo(loginKey, requestInfo.order_id, companyCode).single()
        // When the load fails, the start log is never registered, and the result carries only the
        // error message if there is one.
        when (payInfo) {
            is ResultApi.Success -> tempPayInfo = payInfo.data
            is ResultApi.ApiError -> return ProcedureResult(ret_msg = payInfo.message)
            else -> return ProcedureResult()
        }
        val startLog = repository.setCardPayStartLog(
            loginKey,
            requestInfo.order_id,
            tempPayInfo.customer_cost,
            tempPayInfo.customer_pay_remain_amount,
            tempPayInfo.customer_tel_num,
            tempPayInfo.customer_email,
            requestInfo.type_category,
            requestInfo.pay_type_cd,
            requestInfo.pay_type_name,
            requestInfo.pay_amount,
            requestInfo.pay_request_tax_free_object_amount,
            companyCode
        ).single()
        // A Success passes the server's ProcedureResult through unchanged, and startPayment reads
        // its ret_val as the record id.
        return when (startLog) {
            is ResultApi.Success -> startLog.data
            is ResultApi.ApiError -> ProcedureResult(ret_msg = startLog.message)
            else -> ProcedureResult()
        }
    }

    private suspend fun saveResultRecord(info: OrderCardPayRequestInfo, res: PayResult, vanId: Int) {
        // Stores the converted result locally first, so an upload that fails later can be retried
        // from storage.
        repository.insertResult(toPaymentResult(info, res, vanId))
    }

    private suspend fun finishPaymentSave(result: PaymentResult) {
        // Deletes the stored record by its nid. It is called only after the server has accepted
        // the upload.
        repository.deleteResult(result.nid)
    }

    /**
     * Entry point for the payment module's answer. The record is saved and the progress flows are
     * reset before the upload starts.
     */
    fun resultParse( reqInfo:OrderCardPayRequestInfo, payResult: PayResult, vanId: Int) = viewModelScope.launch(ioContext) {

        withContext(ioContext) {
            saveResultRecord( reqInfo, payResult, vanId )
        }

        paymentProcessFlow.value = "결제 데이터 수신 (3/4)"
        paymentReSendFlow.value = false

        // Starts after the insert has completed, so the new record is already in the list on the
        // first pass.
        getPaymentList()
    }

}
