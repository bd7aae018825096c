/*
 * Drives the order create and update screen. It reads the order id, state and type from the
 * intent, passes them to OrderDetailViewModel, and sets the toolbar, buttons and optional sections
 * from those values and from the user's config flags. The view model reports back in two ways:
 * through flows the activity collects while started, and through AppEvent messages that onAppEvent
 * turns into list dialogs. Selection handlers such as BoilerplateSelectHandler receive the
 * activity and reach the view through orderBinding and getOrderViewModel. Each list dialog is
 * shown first and only then given its adapter, so the handler already holds the dialog it must
 * dismiss.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.appmain.AppDefine
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.databinding.ActivityOrderDetailBinding
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.model.DeliveryLocateExcept
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.MapSearchItem
import norsaria.shopuser.mobileapp.model.OneClickLocateItem
import norsaria.shopuser.mobileapp.model.OrderCustomerItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgBoilerplateAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgDeliveryLocateExceptAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgOneClickAdapter
import norsaria.shopuser.mobileapp.ui.orderdetail.adapter.LocateLevelAdapter
import norsaria.shopuser.mobileapp.ui.orderdetail.adapter.LocateUserAdapter
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Hilt generates Hilt_OrderDetailActivity as a subclass of BaseBindingActivity, and the layout id
 * given here is passed on to that base.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class OrderDetailActivity : Hilt_OrderDetailActivity<ActivityOrderDetailBinding>(R.layout.activity_order_detail) {

    private val viewModelDelegate: OrderDetailViewModel by viewModels()
    /**
     * Non-private access to the view model, so code in this package outside the class can call it.
     */
    internal val getOrderViewModel get() = viewModelDelegate

    /**
     * The adapter is created lazily on first use in onCreate, and its click listener holds this
     * activity.
     */
    private val locateLevelAdapterDelegate by lazy { LocateLevelAdapter(LocateLevelClickListener(this@OrderDetailActivity)) }
    private val locateLevelAdapter get() = locateLevelAdapterDelegate

    private val locateUserAdapterDelegate by lazy { LocateUserAdapter(LocateUserClickListener(this@OrderDetailActivity)) }
    private val locateUserAdapter get() = locateUserAdapterDelegate

    // 다른 파일의 다이얼로그 핸들러가 바인딩에 접근할 수 있도록 노출
    internal val orderBinding: ActivityOrderDetailBinding get() = binding

    // 오더 입력 영역 초기화
    internal fun clearOrderInputs() {
        // Only the view model's order info, the arrival memo and the arrival name are reset. The
        // order memo and cost fields keep their text.
        getOrderViewModel.clearOrderInfo()
        binding.edtOrderArvMemo.setText("")
        binding.edtArvLocateName.setText("")
    }

    /**
     * Returns false when nothing has focus. Otherwise it returns the input method manager's
     * result, which onBackPressed uses to decide whether this back press was spent on closing the
     * keyboard.
     */
    private fun hideKeyboard(): Boolean {
        val view = this.currentFocus ?: return false
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Title choice: an id above 0 means update. Otherwise type 11 selects the self title and any
     * other type selects the insert title. For example, id 0 with type 11 gives the self title and
     * hides the locate-except view.
     */
    private fun setupToolbar(orderId: Long, orderType: Int) {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            binding.toolbarTitle.text = if (orderId > 0L) {
                getString(R.string.title_activity_order_update)
            } else {
                if(11 == orderType){
                    getString(R.string.title_activity_order_self)
                } else{
                    getString(R.string.title_activity_order_insert)
                }
            }
            // This check ignores orderId, so type 11 hides the locate-except view even for an
            // existing order.
            binding.tvwLocateExcept.visibility = if(11 == orderType) View.GONE else View.VISIBLE
            // Routing through onBackPressed gives the toolbar button the same keyboard and
            // pending-call checks as the system back key.
            binding.toolbarBtnBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The checks run in order. A visible keyboard consumes the press first, then pending
        // bundle requests open a confirmation, and only otherwise does the default back behavior
        // run.
        if (hideKeyboard()) return
        // Both counters must be above 0. For example, requestCallCount 2 with totalCallCount 0
        // leaves the screen at once.
        if (getOrderViewModel.requestCallCount > 0 && getOrderViewModel.totalCallCount.value > 0) {
            confirmLeaveWithPendingCalls()
        }  else  super.onBackPressed()
    }

    override fun getViewModel(): BaseViewModel = getOrderViewModel

    /**
     * The result list is applied on the view model's main context, because the caller may be on
     * another thread.
     */
    internal fun showOrderCustomers(customers: List<OrderCustomerItem>) =
        lifecycleScope.launch(getViewModel().mainContext()) { applyOrderCustomers(customers, this@OrderDetailActivity) }

    internal fun showMapSearchResults(results: List<MapSearchItem>) =
        lifecycleScope.launch(getViewModel().mainContext()) { applyMapSearchResults(results, this@OrderDetailActivity) }

    private fun showBoilerplateDialog(list: List<Boilerplate>) =
        lifecycleScope.launch(getViewModel().mainContext()) {
            val title = getString(R.string.button_standard_text)
            // The inflated view has no parent, and its RecyclerView becomes the dialog's custom
            // content.
            val view = LayoutInflater.from(this@OrderDetailActivity).inflate(R.layout.layout_recyclerview, null)
            val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
            // showMessageBox returns the dialog, which the handler below needs in order to dismiss
            // it.
            val dialog = showMessageBox(
                title = title,
                okCaption = getString(R.string.close),
                customView = view
            )
            recyclerView.adapter = DlgBoilerplateAdapter(
                list,
                //DlgBoilerplateAdapter 표준 문구 설정
                BoilerplateSelectHandler(dialog, this@OrderDetailActivity)
            )
        }

    internal fun showOneClickLocateDialog(list: List<OneClickLocateItem>) =
        lifecycleScope.launch(getViewModel().mainContext()) {
            val title = getString(R.string.text_arrive_point)
            val view = LayoutInflater.from(this@OrderDetailActivity).inflate(R.layout.layout_recyclerview, null)
            val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
            val dialog = showMessageBox(
                title = title,
                okCaption = getString(R.string.close),
                customView = view
            )
            recyclerView.adapter = DlgOneClickAdapter(
                list,
                OneClickLocateSelectHandler(dialog, this@OrderDetailActivity)
            )
        }

    /**
     * The incoming title becomes the dialog's message, and a null becomes an empty message. The
     * dialog's own title always comes from a resource.
     */
    private fun showLocateExceptDialog(title: String?, list: List<DeliveryLocateExcept>) =
        lifecycleScope.launch(getViewModel().mainContext()) {
            val dialogTitle = getString(R.string.text_locate_except)
            val view = LayoutInflater.from(this@OrderDetailActivity).inflate(R.layout.layout_recyclerview, null)
            val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
            val dialog = showMessageBox(
                title = dialogTitle,
                message = title ?: "",
                customView = view,
                okCaption = getString(R.string.close)
            )
            // This handler gets only the dialog, not the activity.
            recyclerView.adapter = DlgDeliveryLocateExceptAdapter(list, LocateExceptSelectHandler(dialog))
        }

    private fun showDialogItemList(list: List<DialogItem>) =
        lifecycleScope.launch(getViewModel().mainContext()) {
            val title = getString(R.string.order_detail_title_08)
            val view = LayoutInflater.from(this@OrderDetailActivity).inflate(R.layout.layout_recyclerview, null)
            val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
            val dialog = showMessageBox(
                title = title,
                okCaption = getString(R.string.close),
                customView = view
            )
            recyclerView.adapter = DlgAdapter(list, DialogItemSelectHandler(dialog, this@OrderDetailActivity))
        }

    private fun showPagedDialogItems(total: Int, items: List<DialogItem>, resetDialog: Boolean) =
        lifecycleScope.launch(getViewModel().mainContext()) {
            // The total and the reset flag pass straight through to applyPagedDialogItems,
            // together with the activity.
            applyPagedDialogItems(items, this@OrderDetailActivity, total, resetDialog)
        }

    private fun confirmLeaveWithPendingCalls() {
        // The count shown is the sum of both counters. For example, totalCallCount 5 and
        // requestCallCount 2 show [7] in total and [2] being accepted.
        val count = (getOrderViewModel.totalCallCount.value + getOrderViewModel.requestCallCount)
        val message = "묶음배송 접수가 완료되지 않았습니다.\n 현재 총 [$count]건의 요청 중에서 [${getOrderViewModel.requestCallCount}]건을 접수 중이며, \n" +
                "창을 닫을 경우 현재까지 요청한 [${getOrderViewModel.requestCallCount}]건 까지만 묶음배송이 요청됩니다.\n\n 묶음배송 접수를 계속 하시겠습니까?"

        // The buttons are reversed from what one might expect. "Continue" (ok) does nothing, which
        // keeps the screen open, while "close" (cancel) calls finish(). The center button has no
        // action.
        showMessageBox(
            message = message,
            cancel = getString(R.string.close),
            okCaption = getString(R.string.continuance),
            onOk = object : CustomDialogService {
                override fun onOkClickListener() {}

                override fun onCenterClickListener() {}

                override fun onCancelClickListener() {
                    finish()
                }
            }
        )
    }

    internal fun showKeyboardFor(editText: EditText) {
        // Clearing focus first makes the following requestFocus a real focus change, even when the
        // field already had focus.
        editText.clearFocus()
        editText.requestFocus()

        // Showing the keyboard is posted to the view's queue 100 ms later, so it runs after the
        // focus request has been handled.
        editText.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    /**
     * Each matched event returns early and is handled here only. Unmatched event numbers, and any
     * other event kind, fall through to the base class handler.
     */
    override fun onAppEvent(e: AppEvent) {
        when (e) {
            is AppEvent.Event -> {
                when (e.num) {
                    AppEvent.DLG_FAST_COST_MESSAGE -> {
                        lifecycleScope.launch(getViewModel().mainContext()) {
                            handleEvent(e, this@OrderDetailActivity)
                        }
                        return
                    }
                }
            }

            is AppEvent.EventList -> {
                when (e.num) {
                    AppEvent.DLG_CUSTOMER_PAY_TYPE_CD -> {
                        // The list casts are unchecked, so each event number alone decides what
                        // element type the list is taken to hold.
                        @Suppress("UNCHECKED_CAST")
                        showDialogItemList(e.list as List<DialogItem>)
                        return
                    }

                    AppEvent.DLG_SHOP_REQUEST_TIME -> {
                        @Suppress("UNCHECKED_CAST")
                        showPagedDialogItems(e.value, e.list as List<DialogItem>, true)
                        return
                    }

                    AppEvent.DLG_DELIVERY_LOCATE_EXCEPT -> {
                        @Suppress("UNCHECKED_CAST")
                        showLocateExceptDialog(e.data?.toString(), e.list as List<DeliveryLocateExcept>)
                        return
                    }

                    AppEvent.DLG_BOILERPLATE -> {
                        @Suppress("UNCHECKED_CAST")
                        showBoilerplateDialog(e.list as List<Boilerplate>)
                        return
                    }
                }
            }

            else -> {}
        }
        super.onAppEvent(e)
    }

    fun onClickCheckOrderAccept(prepayment: Int) {

        // The food type contributes bit value 2 when checked and 0 when not. It also seeds
        // createFlag below.
        val foodType = when (binding.chkFoodType.isChecked) {
            true -> 2
            false -> 0
        }

        // For an existing order (first > 0), a nonzero prepayment keeps the stored type (second)
        // and a zero prepayment gives 2. For a new order, a nonzero prepayment gives 1 with a
        // reservation time set or 2 without one, and a zero prepayment gives 0.
        val backupOrderType = if (getOrderViewModel.orderInfo.first > 0)
            if (prepayment != 0) getOrderViewModel.orderInfo.second else 2
        else {
            if (prepayment != 0) {
                if (!TsUtil.isEmptyString(getOrderViewModel.reservationTime)) {
                    1
                } else {
                    2
                }
            } else 0
        }

        var createFlag = foodType
        // Fast delivery ORs in bit 4. For example, with food checked and fast checked the flag
        // becomes 2 or 4 = 6.
        if (binding.chkExtraInfoFlagFastDelivery.isChecked) {
            createFlag = createFlag or 4
        }

        // Commas are removed before parsing, so "12,000" becomes 12000. Empty or non-numeric text
        // stores 0 in customerCostFlow.
        val customerCost = binding.edtCustomerCost.text.toString().replace(",", "")
        getOrderViewModel.customerCostFlow.value = try {
            customerCost.toInt()
        } catch (e: NumberFormatException) {
            Log.e("shop_log", "customerCost catch = 0")
            0
        }

        // The cost is also passed as the raw field text, commas included. The order count falls
        // back to 0 when it does not parse as an Int.
        getOrderViewModel.onClickCheckOrderAccept(
            backupOrderType,
            binding.edtArvLocateName.text.toString(),
            binding.edtOrderCustomerContact.text.toString(),
            binding.edtOrderArvMemo.text.toString(),
            binding.edtOrderMemo.text.toString(),
            binding.edtCustomerCost.text.toString(), // 고객부담금
            binding.edtCustomerCostFree.text.toString(),
            createFlag,
            binding.edtOrderCount.text.toString().toIntOrNull() ?: 0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Both adapters are attached before any data arrives. Their lazy creation happens
            // here.
            rvLocatelev.adapter = locateLevelAdapter
            rvLocateSub.adapter = locateUserAdapter
        }

        // Extras are looked up by keys held in string resources, and each missing extra defaults
        // to 0, which means a new order.
        var orderId = intent.getLongExtra(getString(R.string.key_order_id), 0L)
        val orderState = intent.getIntExtra(getString(R.string.key_order_state), 0)
        // 셀프 접수 타입을 여기서 받는다.
        val orderType = intent.getIntExtra(getString(R.string.key_order_type) , 0)

        setupToolbar(orderId, orderType)
        // The toolbar is set up before setInfo, and both receive the same intent values.
        getOrderViewModel.setInfo(orderId, orderState, orderType)

        // The coroutine below sets layFoodType's visibility again from the shop flag after the
        // user info loads, which replaces this setting.
        if (orderState > 2) {
            binding.layFoodType.visibility = View.GONE
        }

        if (orderId > 0L) {
            binding.btnOk.text = getString(R.string.update)
        }
        // The state-0 button is shown only for state 0. Its label reads update for an existing
        // order and request for a new one.
        if (orderState > 0) {
            binding.btnState0Ok.visibility = View.GONE
        } else {
            binding.btnState0Ok.visibility = View.VISIBLE
            binding.btnState0Ok.text = getString(if (orderId > 0L) R.string.state_2_update else R.string.state_0_request)
        }

        lifecycleScope.launch(getViewModel().mainContext()) {
            val user = getOrderViewModel.getSingleUserInfo()
            // Bundle delivery count input is offered only for new orders (id 0 or less) when the
            // user's use_pack_order is above 0. Otherwise the field is hidden and disabled.
            if (user.use_pack_order > 0 && orderId <= 0L) {   //묶음배송 사용 가능
                binding.tvwOrderCount.visibility = View.VISIBLE
                binding.edtOrderCount.visibility = View.VISIBLE
                binding.edtOrderCount.isEnabled = true
            } else {
                binding.tvwOrderCount.visibility = View.GONE
                binding.edtOrderCount.visibility = View.GONE
                binding.edtOrderCount.isEnabled = false
            }
            // The food type section stays hidden while the NOT_USE_FOOD_AFTER bit is set in the
            // shop config flag.
            if((user.company_shop_config_flag and AppDefine.NOT_USE_FOOD_AFTER) > 0) {
                binding.layFoodType.visibility = View.GONE
            } else {
                binding.layFoodType.visibility = View.VISIBLE
            }

            // 즉시배송 설정(브랜드사 + 가맹점) 여부에 따라 즉시 배송 영역 노출
            if((user.company_level_1_config_extend_flag and AppDefine.IS_USE_QUICK_DELIVERY_BRAND) > 0
                && (user.company_shop_config_flag and AppDefine.IS_USE_QUICK_DELIVERY) > 0) {
                binding.layShopCostFast.visibility = View.VISIBLE
                binding.viewShopCostFast.visibility = View.VISIBLE
            } else {
                binding.layShopCostFast.visibility = View.GONE
                binding.viewShopCostFast.visibility = View.GONE
            }
        }

        // collectLatest cancels a still-running handler when a newer order detail arrives, so only
        // the latest value finishes applying.
        repeatOnStarted { getOrderViewModel.orderDetailFlow.collectLatest { handleOrderDetail(this@OrderDetailActivity, this) } }

        getOrderViewModel.getLocateLevel2List()

        getOrderViewModel.run {
            // The view model and the activity are bound into the layout so its binding expressions
            // can call them.
            binding.vm = this
            binding.activity = this@OrderDetailActivity

            binding.btnLocateFindRemove.setOnClickListener {
                binding.edtLocateFind.setText("")
            }

            binding.btnClose.setOnClickListener { onBackPressed() }

            binding.tvwOrderAddressSearch.setOnClickListener {
                // Each search sends the field's current text to the view model, whose results
                // return through the flows collected below.
                onClickMapSearch(binding.edtArvLocateName.text.toString())
            }

            binding.tvwOrderCustomerSearch.setOnClickListener {
                onClickCustomerList(binding.edtOrderCustomerContact.text.toString())
            }

            // Each collector below is started by repeatOnStarted. The handlers receive the
            // activity, and all of them except applyResultOrder are not handed the emitted value
            // itself.
            repeatOnStarted { resultOrderFlow.collectLatest { applyResultOrder(e = it, activity = this@OrderDetailActivity) } }

            repeatOnStarted {
                resultApiLoadingFlow.collectLatest {
                    handleApiLoading(this@OrderDetailActivity)
                }
            }
            //중간 주소값 찾기 이벤트 처리
            repeatOnStarted {
                resultMapSearch.collectLatest {
                    handleMapSearchResult(this@OrderDetailActivity)
                }
            }
            //고객 리스트 결과 처리
            repeatOnStarted {
                resultCustomerList.collectLatest {
                    handleCustomerList(this@OrderDetailActivity)
                }
            }
            //원클릭 도착지 리스트 처리
            repeatOnStarted {
                oneClickLocateList.collectLatest {
                    handleOneClickLocate(this@OrderDetailActivity)
                }
            }

            binding.tvwShopRequestTime.setOnClickListener {
                // The shop request time check runs on the view model's I/O context rather than on
                // the main thread.
                lifecycleScope.launch(getViewModel().ioContext()) { checkShopRequestTime(this@OrderDetailActivity) }
            }
        }
    }

    // 예약 배송 선택 화면 출력
    fun showReservation() {
        // These locals start at the current time. The picker callbacks and the dialog service all
        // capture and update them, so the ok button sees the last picked values.
        val cal: Calendar = GregorianCalendar()
        var year = cal.get(Calendar.YEAR)
        var month = cal.get(Calendar.MONTH)
        var day = cal.get(Calendar.DAY_OF_MONTH)
        var hour = cal.get(Calendar.HOUR_OF_DAY)
        var minute = cal.get(Calendar.MINUTE)

        val view = LayoutInflater.from(this).inflate(R.layout.layout_reservation_order, null)
        val dateTextView: TextView = view.findViewById(R.id.tvw_date)
        val timeTextView: TextView = view.findViewById(R.id.tvw_time)

        // Calendar months are zero-based, so month + 1 is displayed. For example, index 0 shows as
        // 1월.
        dateTextView.text = String.format("%d년 %d월 %d일", year, month + 1, day)
        timeTextView.text = String.format("%d시 %d분", hour, minute)

        dateTextView.setOnClickListener {
            DatePickerDialog(this@OrderDetailActivity, { _, iYear, iMonth, iDay ->
                year = iYear
                month = iMonth
                day = iDay
                dateTextView.text = String.format("%d년 %d월 %d일", year, month + 1, day)
            }, year, month, day).show()
        }

        timeTextView.setOnClickListener {
            // Passing false requests a 12-hour clock face. The callback still delivers the hour as
            // 0 to 23.
            TimePickerDialog(this@OrderDetailActivity, { _, iHour, iMinus ->
                hour = iHour
                minute = iMinus
                timeTextView.text = String.format("%d시 %d분", hour, minute)

            }, hour, minute, false).show()
        }

        val cusService = object : CustomDialogService {
            override fun onOkClickListener() {
                // The stored string has a four-digit year followed by two-digit fields. For
                // example, month index 2, day 5, hour 9 and minute 3 give "-03-05 09:03" after the
                // year.
                getOrderViewModel.reservationTime = String.format("%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute)
                binding.tvwShopRequestReservation.text = String.format(
                    "%02d-%02d %02d:%02d",
                    month + 1,
                    day,
                    hour,
                    minute
                )
                // For a new order, choosing a reservation hides the state-0 button. The center
                // action below restores it.
                if (getOrderViewModel.orderInfo.first <= 0L) {
                    binding.btnState0Ok.visibility = View.GONE
                }
            }

            override fun onCancelClickListener() {}

            // Clears the reservation and restores the default label. This button exists only in
            // the dialog shown when a reservation is already set.
            override fun onCenterClickListener() {
                getOrderViewModel.reservationTime = ""
                binding.tvwShopRequestReservation.text = getString(R.string.state_1)
                if (getOrderViewModel.orderInfo.first <= 0L) {
                    binding.btnState0Ok.visibility = View.VISIBLE
                }
            }
        }

        // With no reservation stored, the dialog offers only cancel and ok. With one stored, it
        // also offers the center button to cancel the reservation, and the ok button reads
        // "change".
        if (TsUtil.isEmptyString(getOrderViewModel.reservationTime)) {
            showMessageBox(
                title = getString(R.string.text_order_res_time),
                message = "",
                cancel = getString(R.string.cancel),
                okCaption = getString(R.string.ok),
                onOk = cusService,
                customView = view
            )
        } else {
            showMessageBox(
                title = getString(R.string.text_order_res_time),
                message = "",
                cancel = getString(R.string.cancel),
                centerCaption = getString(R.string.text_order_res_cancel),
                okCaption = getString(R.string.change),
                onOk = cusService,
                customView = view
            )
        }
    }
}
