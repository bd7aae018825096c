/*
 * Carries one card transaction between CardPayResultViewModel and a card-reader app. onCreate
 * reads the company code, the installment, and the JSON request and approval from the intent. It
 * then fetches stored results to resend, starts the payment, or after recreation only hands the
 * same data back to the view model. The view model opens the reader through AppEvents handled in
 * onAppEvent. The reader's answer arrives in onNewIntent or onActivityResult, is turned into a
 * PayResult by the company's parser, and goes to resultParse. Four flows collected while started
 * drive the progress text, result text, resend button and early close.
 */
package norsaria.shopuser.mobileapp.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.mcpay.call.bean.ReturnDataBean
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityCardPayResultBinding
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.PayResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.pay.kicc.CardPayKicc
import norsaria.shopuser.mobileapp.ui.pay.kis.CardPayKis
import norsaria.shopuser.mobileapp.ui.pay.koces.CardPayKoces
import norsaria.shopuser.mobileapp.ui.pay.koces.ISPData
import norsaria.shopuser.mobileapp.ui.pay.ksnet.CardPayKsnet
import norsaria.shopuser.mobileapp.ui.pay.mcpay.CardPayMcPay
import norsaria.shopuser.mobileapp.ui.pay.nice.CardPayNice
import norsaria.shopuser.mobileapp.ui.pay.paydo.CardPayDo

/**
 * Runs one card payment or cancel: the start is logged on the server, the card-reader app is
 * called, and its answer (a deep link back to this screen or an activity result) is stored and
 * uploaded. The progress and the final message are shown; a resend is offered when the upload
 * asks for it.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ResultActivity : Hilt_ResultActivity<ActivityCardPayResultBinding>(R.layout.activity_card_pay_result) {

    /**
     * This view model is also handed to the base activity as its view model.
     */
    private val vm: CardPayResultViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = vm

    /**
     * These four are filled in onCreate and reused when the reader answers, so the answer is
     * parsed against the same request, company and installment.
     */
    private var companyCode = 0
    private var installment = 0
    private lateinit var requestInfo: OrderCardPayRequestInfo
    private var approvalItem: OrderCardPayApprovalItem? = null

    companion object {
        private const val EXTRA_VAN = "van_company_cd"
        private const val EXTRA_INSTALLMENT = "installment"
        private const val EXTRA_REQUEST = "request_info"
        private const val EXTRA_APPROVAL = "approval_item"
        /**
         * When true, onCreate skips the payment and only fetches the stored results.
         */
        private const val EXTRA_RESEND = "resend_stored"
        /** The request handed to the McPay and PayDo apps, and McPay's ReturnDataBean coming back (names of this app's choosing). */
        const val EXTRA_CARD_REQUEST = "card_request"
        const val EXTRA_CARD_RESULT = "card_result"

        /** The request and the approval to cancel go as JSON text. */
        fun newIntent(context: Context, vanCompanyCd: Int, installment: Int,
                      requestInfo: OrderCardPayRequestInfo, approvalItem: OrderCardPayApprovalItem?): Intent =
            Intent(context, ResultActivity::class.java)
                .putExtra(EXTRA_VAN, vanCompanyCd)
                .putExtra(EXTRA_INSTALLMENT, installment)
                .putExtra(EXTRA_REQUEST, Json.encodeToString(requestInfo))
                .putExtra(EXTRA_APPROVAL, approvalItem?.let { Json.encodeToString(it) })

        /** Sends the card results that were stored but not uploaded (the main screen's event 1004). */
        fun newResendIntent(context: Context): Intent =
            Intent(context, ResultActivity::class.java).putExtra(EXTRA_RESEND, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing company code reads as 0, and a missing request as a default
        // OrderCardPayRequestInfo.
        companyCode = intent.getIntExtra(EXTRA_VAN, 0)
        installment = intent.getIntExtra(EXTRA_INSTALLMENT, 0)
        requestInfo = intent.getStringExtra(EXTRA_REQUEST)?.let { Json.decodeFromString<OrderCardPayRequestInfo>(it) }
            ?: OrderCardPayRequestInfo()
        approvalItem = intent.getStringExtra(EXTRA_APPROVAL)?.let { Json.decodeFromString<OrderCardPayApprovalItem>(it) }

        // savedInstanceState is null only on first creation, so a recreated screen neither
        // refetches nor restarts the payment. setPayment only gives the view model the intent's
        // data again.
        if (intent.getBooleanExtra(EXTRA_RESEND, false)) { if (null == savedInstanceState) vm.getPaymentList() }
        else if (null == savedInstanceState) vm.startPayment(companyCode, installment, requestInfo, approvalItem)
        else vm.setPayment(companyCode, installment, requestInfo, approvalItem)

        binding.btnPayResend.setOnClickListener { vm.reStartPayment() }
        binding.btnClose.setOnClickListener { finish() }

        repeatOnStarted {
            vm.paymentStartFlow.collectLatest {
                // A successful start answer whose procedure is not valid ends the screen through a
                // message box.
                if (it is ResultApi.Success && !it.data.isValidProcedure())
                    showMessageBox(message = it.data.message, okCaption = getString(R.string.close), onOk = { finish() })
            }
        }
        repeatOnStarted { vm.paymentProcessFlow.collectLatest { binding.tvwPayProcess.text = it } }
        repeatOnStarted {
            vm.resultFlow.collectLatest {
                if (it is ResultApi.Success) binding.tvwPayResult.text = it.data.message
            }
        }
        repeatOnStarted {
            // The resend button is visible only while the view model's resend flag is true.
            vm.paymentReSendFlow.collectLatest { binding.btnPayResend.visibility = if (it) View.VISIBLE else View.GONE }
        }
    }

    override fun onAppEvent(event: AppEvent) {
        // The card-reader apps answer either by a deep link (onNewIntent) or as a result.
        @Suppress("DEPRECATION")
        when (event) {
            is AppEvent.StartActivity -> startActivityForResult(event.intent, event.typeCd)
            // McPay and PayDo take the request the view model built as one extra of their app's start.
            is AppEvent.StartMcPay -> startActivityForResult(cardAppIntent(9).putExtra(EXTRA_CARD_REQUEST, event.paymentInfoBean), 9)
            is AppEvent.StartPayDo -> startActivityForResult(cardAppIntent(14).putExtra(EXTRA_CARD_REQUEST, event.payment), 14)
            else -> super.onAppEvent(event)
        }
    }

    /**
     * An ACTION_MAIN intent restricted to the reader app's package, as getVanAppPackage gives for
     * that company code.
     */
    private fun cardAppIntent(van: Int) = Intent(Intent.ACTION_MAIN).setPackage(OrderCardPayRequestInfo.getVanAppPackage(van))

    /** KOCES and NICE come back through <app_schema>/<app_pos_schema>://default?... */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data ?: return
        // The link's scheme picks the parser. A NICE link without a parsable result becomes a
        // failed PayResult with code "X" and the no-amount message. Other schemes, and intents
        // without data, are ignored.
        val result: PayResult? = when (uri.scheme) {
            getString(R.string.app_schema) -> CardPayKoces.getPayResultData(ISPData(uri))
            getString(R.string.app_pos_schema) -> CardPayNice.getPayResultData(uri)
                ?: PayResult(result_code = "X", result_msg = getString(R.string.fail_card_pay_no_amount))
            else -> null
        }
        result?.let { vm.resultParse(requestInfo, it, companyCode) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val extras = data?.extras
        // requestCode picks the parser: 10 and 11 go to CardPayKsnet, 3 and 13 to CardPayKicc, 7
        // and 12 to CardPayKis, 9 to CardPayMcPay and 14 to CardPayDo. Any other code, or a McPay
        // or PayDo answer without data, returns without a result.
        val result: PayResult = when (requestCode) {
            10, 11 -> {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val map = extras?.keySet()?.firstNotNullOfOrNull { extras.get(it) as? HashMap<String, String> } ?: HashMap()
                CardPayKsnet.getPayResultData(extras, map)
            }
            3, 13 -> CardPayKicc.getPayResultData(extras)
            7, 12 -> CardPayKis.getPayResultData(extras)
            // McPay's answer is the serialized ReturnDataBean under EXTRA_CARD_RESULT. It is
            // parsed with the installment read at start.
            9 -> (data?.getSerializableExtra(EXTRA_CARD_RESULT) as? ReturnDataBean)?.let { CardPayMcPay.getPayRequestResultData(it, installment) } ?: return
            14 -> data?.let { CardPayDo.getPayResultData(it) } ?: return
            else -> return
        }
        vm.resultParse(requestInfo, result, companyCode)
    }
}
