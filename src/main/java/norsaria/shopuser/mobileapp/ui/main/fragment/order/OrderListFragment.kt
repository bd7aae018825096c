/*
 * Shows the shop's order list and runs the dialogs and screen launches started from its rows. In
 * onViewReady the fragment wires the RecyclerView and four state checkboxes to the activity-scoped
 * MainViewModel and starts the flow collectors; later, code outside it calls back into the
 * internal show* and start* methods. Most dialogs go through MainActivity.showMessageBox with an
 * inflated custom view, and the returned dialog is handed to the row action objects. The
 * checkboxes rebuild one filter array, and addressType is cached so onResume can tell when the
 * rows must be redrawn. Card payments pass through an installed-app check before ResultActivity
 * starts.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.order

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.databinding.FragmentOrderListBinding
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderCardPayRequestInfo
import norsaria.shopuser.mobileapp.model.OrderLogItem
import norsaria.shopuser.mobileapp.model.OrderReceiptItem
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgApprovalCancelAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgOrderLogAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgOrderReceiptAdapter
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import norsaria.shopuser.mobileapp.ui.main.MainViewModel
import norsaria.shopuser.mobileapp.ui.main.fragment.order.adapter.OrderAdapter
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayActivity
import norsaria.shopuser.mobileapp.ui.pay.ResultActivity
import norsaria.shopuser.mobileapp.ui.receipt.ReceiptActivity
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Listens to the four order-state checkboxes itself, so one onCheckedChanged handles all of them.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class OrderListFragment : Hilt_OrderListFragment<FragmentOrderListBinding>(R.layout.fragment_order_list),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Comes from activityViewModels, so this is the same MainViewModel instance the host activity
     * and its other fragments get, not one owned by the fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy, so the adapter is built the first time onViewReady reads it, once mainViewModel can
     * supply preferencesRepo.
     */
    private val orderAdapter by lazy {
        OrderAdapter(mainViewModel.preferencesRepo, OrderItemAction(this))
    }
    /**
     * Holds the addressType value from the last time the rows were bound; onResume compares it
     * with the view model's current value.
     */
    private var addressType = 0

    override fun onViewReady() {
        super.onViewReady()
        // With no item animator, row updates are drawn directly, without RecyclerView's default
        // change animations.
        binding.fragmentRecyclerView.itemAnimator = null
        binding.fragmentRecyclerView.adapter = orderAdapter
        binding.vm = mainViewModel
        binding.fragment = this
        binding.chkStateSel2.setOnCheckedChangeListener(this)
        binding.chkStateSel4.setOnCheckedChangeListener(this)
        binding.chkStateSel6.setOnCheckedChangeListener(this)
        binding.chkStateSel7.setOnCheckedChangeListener(this)
        // Cached before the collectors start so the first onResume sees no change and skips a
        // redundant full redraw.
        addressType = mainViewModel.addressType()
        repeatOnStarted {
            launch { mainViewModel.observeOrderList(this@OrderListFragment) }
        }
        // These two observers run directly in lifecycleScope, outside repeatOnStarted, so they are
        // launched once per onViewReady call.
        lifecycleScope.launch {
            launch { mainViewModel.observeNoticeList(this@OrderListFragment) }
            launch { mainViewModel.observeShopCashAmount(this@OrderListFragment) }
        }
        repeatOnStarted {
            // collectLatest cancels the handling of the previous value when a new one arrives, so
            // only the newest call-state flag and order list get fully processed.
            mainViewModel.callStateFlagFlow.collectLatest { mainViewModel.collectCallStateFlagFlow(this@OrderListFragment, it) }
        }
        repeatOnStarted {
            mainViewModel.orders.collectLatest { mainViewModel.collectOrderItems(it, this@OrderListFragment) }
        }
    }

    /**
     * Ignores which box fired and rereads all four, so the filter always matches every box's
     * current state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val stateSel2 = binding.chkStateSel2.isChecked
        val stateSel4 = binding.chkStateSel4.isChecked
        val stateSel6 = binding.chkStateSel6.isChecked
        val stateSel7 = binding.chkStateSel7.isChecked
        // Maps four boxes onto eight slots: sel2 fills slots 0–2, sel4 fills 3–5, sel6 slot 6 and
        // sel7 slot 7. With only chkStateSel4 checked the array is [F,F,F,T,T,T,F,F].
        mainViewModel.setOrderFilter(
            booleanArrayOf(
                stateSel2, stateSel2, stateSel2, stateSel4, stateSel4, stateSel4, stateSel6, stateSel7
            )
        )
    }

    /**
     * The order type is passed under the key stored in R.string.key_order_type, so
     * OrderDetailActivity must read it with the same string resource.
     */
    fun onClickOrderNew(orderType: Int) {
        val intent = Intent(requireActivity(), OrderDetailActivity::class.java)
        intent.putExtra(getString(R.string.key_order_type), orderType)
        startActivity(intent)
    }

    fun onClickSelfPay() {
        startActivity(Intent(requireActivity(), OrderSelfCardPayActivity::class.java))
    }

    private inline fun clearText(text: EditText, view: View) {
        text.setText("")
    }

    /**
     * Only the OK button changes state, sending state 7 with -1 as the third argument; cancel and
     * center close without effect.
     */
    internal fun showCancelOrderConfirm(orderId: Long) {
        (requireActivity() as MainActivity).showMessageBox(
            title = getString(R.string.order_state_menu_7),
            message = getString(R.string.order_cacnel_message),
            cancel = getString(R.string.cancel),
            okCaption = getString(R.string.ok),
            onOk = object : CustomDialogService {
                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }

                override fun onOkClickListener() {
                    mainViewModel.setOrderStateChange(orderId, 7, -1)
                }
            }
        )
    }

    /**
     * If addressType changed while the fragment was paused, every row is rebound because the
     * adapter shows address-dependent content. A negative orderMargin skips the FAB margin update.
     */
    override fun onResume() {
        super.onResume()
        if (addressType != mainViewModel.addressType()) {
            addressType = mainViewModel.addressType()
            orderAdapter.notifyDataSetChanged()
        }
        if (mainViewModel.orderMargin >= 0) {
            mainViewModel.setFabMargin(mainViewModel.orderMargin, 0)
        }
    }

    internal fun showOrderLogList(list:List<OrderLogItem>) {
        // An empty log list shows a toast and no dialog.
        if (list.isEmpty()) {
            (requireActivity() as MainActivity).showToast(getString(R.string.failed_list_size_0))
        } else {
            val title = getString(R.string.text_list)
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_order_log_list, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            (requireActivity() as MainActivity).showMessageBox(
                title = title,
                okCaption = getString(R.string.close),
                customView = view
            )
            // The adapter is attached after the dialog is shown; the RecyclerView belongs to the
            // same view already passed to the dialog, so the rows still appear inside it.
            recyclerView.adapter = DlgOrderLogAdapter(list, OrderLogItemClickAction)
        }
    }

    /**
     * Runs on the main dispatcher through lifecycleScope and returns the launched Job. The dialog
     * is created first because DialogItemSelectAction needs it.
     */
    internal fun showDialogItemList(dialogItems: List<DialogItem>) = lifecycleScope.launch(Dispatchers.Main) {
        val title = getString(R.string.menu_title_main_menu)
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recyclerview, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val dialog = (requireActivity() as MainActivity).showMessageBox(
            title = title,
            okCaption = getString(R.string.close),
            customView = view
        )
        recyclerView.adapter = DlgAdapter(dialogItems, DialogItemSelectAction(dialog, this@OrderListFragment))
    }

    /**
     * Returns the Job; runDialogItemAction runs on the main dispatcher and is cancelled along with
     * lifecycleScope.
     */
    internal fun launchDialogItemAction(dialogItems: List<DialogItem>, orderId: Long, driverId: Int) = lifecycleScope.launch(Dispatchers.Main) {
        runDialogItemAction(dialogItems, orderId, driverId)
    }

    /**
     * Zero receipts shows a toast, exactly one opens ReceiptActivity without a picker, and two or
     * more show a selection dialog.
     */
    internal fun showReceiptChoice(list: List<OrderReceiptItem>) {
        if (list.isEmpty()) {
            (requireActivity() as MainActivity).showToast(getString(R.string.failed_list_size_0))
        } else if (1 == list.size) {
            startActivity(ReceiptActivity.newIntent(requireActivity(), list.first()))
        } else {
            val title = getString(R.string.text_receipt_choice)
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recyclerview, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val dialog = (requireActivity() as MainActivity).showMessageBox(
                title = title,
                okCaption = getString(R.string.close),
                customView = view
            )
            // The adapter gets a mutable copy, so changes it makes do not reach the caller's list.
            recyclerView.adapter = DlgOrderReceiptAdapter(list.toMutableList(), ReceiptChoiceAction(dialog, this))
        }
    }

    /**
     * The dialog is shown before the adapter is built because ApprovalDetailAction gets the dialog
     * together with the order and approvals.
     */
    internal fun showApprovalDetailDialog(dialogItems: List<DialogItem>, orderId: Int, order: Order, approvals: List<OrderCardPayApprovalItem>) {
        lifecycleScope.launch(mainViewModel.mainContext()) {
            val title = getString(R.string.order_detail_title_08)
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recyclerview, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val dialog = (requireActivity() as MainActivity).showMessageBox(
                title = title,
                okCaption = getString(R.string.close),
                customView = view
            )
            recyclerView.adapter = DlgAdapter(dialogItems, ApprovalDetailAction(dialog, this@OrderListFragment, order, approvals))
        }
    }

    internal fun callPhone(phone: String, displayPhone: String) {
        // Numbers shorter than 9 characters are rejected before the permission check. An
        // 8-character string shows the empty-number toast and never opens a dialog.
        if (9 > phone.length) {
            (requireActivity() as MainActivity).showToast(getString(R.string.fail_empty_call_num))
            return
        }
        // Without CALL_PHONE granted, the method stops with a toast and does not request the
        // permission.
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            )
        ) {
            (requireActivity() as MainActivity).showToast("전화걸기 권한이 없습니다. 설정 해 주십시오.")
            return
        }
        (requireActivity() as MainActivity).showMessageBox(
            title = getString(R.string.connect_call),
            message = getString(R.string.text_action_call).format(displayPhone),
            cancel = getString(R.string.cancel),
            okCaption = getString(R.string.ok),
            onOk = object : CustomDialogService {
                override fun onCancelClickListener() {

                }

                override fun onCenterClickListener() {
                }

                override fun onOkClickListener() {
                    TsUtil.actionCall(requireActivity(), phone)
                }
            }
        )
    }

    /**
     * toInt also throws on empty text and on values outside the Int range, so a blank field or
     * "99999999999" both give 0.
     */
    internal fun parseAmount(text: EditText): Int {
        var amount = 0
        try {
            amount = text.text.toString().toInt()
        } catch (e: NumberFormatException) {
            // invalid input counts as 0
        }
        return amount
    }

    /**
     * Despite the name, this only checks for and prompts about the app. It returns true when no
     * package is needed (empty name) or a launch intent exists. Otherwise it offers an install
     * dialog and returns false so the caller stops.
     */
    private fun installCardApp(packageName: String, appName: String): Boolean {
        if (packageName.isEmpty()) {
            return true
        } else {
            if (null == requireActivity().packageManager.getLaunchIntentForPackage(packageName)) {
                (requireActivity() as MainActivity).showMessageBox(
                    title = getString(R.string.alert), message = getString(R.string.failed_card_open_app).format(appName),
                    cancel = getString(R.string.cancel),
                    okCaption = getString(R.string.install),
                    onOk = InstallCardAppAction(packageName, this)
                )
                return false
            }
            return true
        }
    }

    private fun showInstallmentPicker(onPick: (DialogItem) -> Unit) {
        val title = getString(R.string.text_installment)
        val v = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recyclerview, null)
        val recyclerView = v.findViewById<RecyclerView>(R.id.recycler_view)
        // Seven choices with ids 0 through 6: the first is the lump-sum label, the rest are
        // monthly counts 1 to 6.
        val list = listOf(
            DialogItem(0, 0, "일시불"),
            DialogItem(1, 1, "1개월"),
            DialogItem(2, 2, "2개월"),
            DialogItem(3, 3, "3개월"),
            DialogItem(4, 4, "4개월"),
            DialogItem(5, 5, "5개월"),
            DialogItem(6, 6, "6개월")
        )
        // The dialog is created first so InstallmentPickAction can get it together with the onPick
        // callback.
        val dialog = (requireActivity() as MainActivity).showMessageBox(
            title = title,
            okCaption = getString(R.string.close),
            customView = v
        )
        recyclerView.adapter = DlgAdapter(list, InstallmentPickAction(dialog, onPick))
    }

    internal fun startCardPayment(vanType: Int, orderId: Long, installment: Int, payAmount:Int, payTax: Int, cancel: OrderCardPayApprovalItem?) {
        // Stops here when the VAN app for vanType is missing; the install prompt from
        // installCardApp is then the only result.
        if (!installCardApp(OrderCardPayRequestInfo.getVanAppPackage(vanType), OrderCardPayRequestInfo.getVanAppName(vanType))) return
        val request = OrderCardPayRequestInfo()
        request.order_id = orderId
        request.type_category = OrderCardPayRequestInfo.getVanCategory(vanType)
        // A null cancel means a new charge (type 1, "credit") using payAmount and payTax. A
        // non-null cancel means a cancellation (type 2, "credit_cancel") with both amounts taken
        // from the approval. For a cancel with pay_request_amount 12000, pay_amount is 12000
        // whatever payAmount was.
        request.pay_type_cd = if (cancel == null) 1 else 2
        request.pay_type_name = OrderCardPayRequestInfo.VAN_COMPANY_ITEM.typeValueOf(vanType).stringValue
        request.tran_type = if (cancel == null) "credit" else "credit_cancel"
        request.pay_amount = cancel?.pay_request_amount ?: payAmount
        request.pay_request_tax_free_object_amount = cancel?.pay_request_tax_free_amount ?: payTax
        // Changes the caller's approval item: a positive card_nid overwrites its nid before it is
        // passed to ResultActivity.
        cancel?.let {
            if (0L < it.card_nid) it.nid = it.card_nid
        }
        startActivity(ResultActivity.newIntent(requireActivity(), vanType, installment, request, cancel))
    }

    internal fun showCardPayAmountSet(orderState: Int, order: Order, approvals: List<OrderCardPayApprovalItem>) {
        lifecycleScope.launch(mainViewModel.mainContext()) {
            val title = getString(R.string.pay_type_3)
            val v = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_input_card_payment, null)
            val cardPayAmount = v.findViewById<EditText>(R.id.edt_pay_amount)
            val tvwSelectInstallment = v.findViewById<TextView>(R.id.tvw_select_installment)
            val laySelectInstallment = v.findViewById<LinearLayout>(R.id.lay_list_installment)
            val tvwCustomerCost = v.findViewById<TextView>(R.id.tvw_sum_pay_amount)
            val tvwRemainCost = v.findViewById<TextView>(R.id.tvw_remain_pay_amount)
            val recyclerView = v.findViewById<RecyclerView>(R.id.recycler_view)
            val tvwNotice = v.findViewById<TextView>(R.id.tvw_pay_cancel_hint)
            // Shows the total and remaining amounts, and prefills the input with the remaining
            // amount so paying the full balance needs no typing.
            tvwCustomerCost.apply { text = TsUtil.formatMoney(order.customer_cost) }
            tvwRemainCost.apply { text = TsUtil.formatMoney(order.customer_pay_remain_amount) }
            cardPayAmount.setText(order.customer_pay_remain_amount.toString())
            // Installment choice appears only when at least 50000 remains. At 49999 the picker is
            // hidden and installment stays 0.
            if (50000 <= order.customer_pay_remain_amount) {
                laySelectInstallment.visibility = View.VISIBLE
            } else {
                laySelectInstallment.visibility = View.GONE
            }
            // Shared mutable holder starting at 0. InstallmentSelectAction writes the picked value
            // into it, and CardPayAmountDialog and ApprovalCancelAction read it when their buttons
            // are pressed.
            val installment = Ref.IntRef()
            tvwSelectInstallment.setOnClickListener {
                showInstallmentPicker(InstallmentSelectAction(installment, tvwSelectInstallment))
            }
            // Starts at 0 and is shared only with CardPayAmountDialog, which handles the card (OK)
            // and cash (center) buttons.
            val selectType = Ref.IntRef()
            val customDialog = (requireActivity() as MainActivity).showMessageBox(
                title = title,
                cancel = getString(R.string.close),
                centerCaption = getString(R.string.button_cash_payment2),
                okCaption = getString(R.string.button_card_payment2),
                onOk = CardPayAmountDialog(selectType, this@OrderListFragment, cardPayAmount, order, installment, orderState),
                customView = v
            )
            // With no earlier approvals the cancel list and its hint are hidden. Otherwise each
            // row can start a cancellation through the same dialog and installment holder.
            if (approvals.isEmpty()) {
                recyclerView.visibility = View.GONE
                tvwNotice.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                tvwNotice.visibility = View.VISIBLE
                recyclerView.adapter =
                    DlgApprovalCancelAdapter(approvals, ApprovalCancelAction(customDialog, this@OrderListFragment, orderState, order, installment))
            }
        }
    }

    internal fun showApprovalCancelList(orderId: Long, list: List<OrderCardPayApprovalItem>) {
        val title = getString(R.string.order_detail_title_08)
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_recyclerview, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val dialog = (requireActivity() as MainActivity).showMessageBox(
            title = title,
            okCaption = getString(R.string.close),
            customView = view
        )
        // ApprovalCancelSelectAction gets the dialog and orderId, so the dialog has to exist
        // before the adapter is set.
        recyclerView.adapter = DlgApprovalCancelAdapter(list, ApprovalCancelSelectAction(dialog, this, orderId))
    }

    internal fun showDenyDriverDialog(driverId: Int, driverName: String) {
        // Zero or negative driver ids show a toast and open no dialog.
        if (0 >= driverId) {
            (requireActivity() as MainActivity).showToast(getString(R.string.failed_driver_id))
            return
        }
        val title = getString(R.string.menu_title_driver_deny_add)
        val v = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_input_memo, null)
        val edtMemo = v.findViewById<EditText>(R.id.edt_input_memo)
        (requireActivity() as MainActivity).showMessageBox(
            title = title,
            message = getString(R.string.text_deny_driver_register).format(driverName),
            cancel = getString(R.string.cancel),
            okCaption = getString(R.string.ok),
            onOk = object : CustomDialogService {
                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }

                override fun onOkClickListener() {
                    // The memo is read when OK is pressed, so it holds whatever was typed then,
                    // including an empty string.
                    mainViewModel.addDenyDriver(driverId, edtMemo.text.toString())
                }
            },
            customView = v
        )
    }

    internal fun showMoveCashDialog(order: Order) {
        val title = getString(R.string.dlg_title_driver_move_cash)
        val message = getString(R.string.text_driver_move_cash)
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_input_number, null)
        val edtNumber = view.findViewById<EditText>(R.id.edt_input_number)
        edtNumber.setHint(R.string.please_input_move_cash)
        val btnClear = view.findViewById<FloatingActionButton>(R.id.btn_number_clear)
        // The clear button empties the field only; the dialog stays open.
        btnClear.setOnClickListener { v -> clearText(edtNumber, v) }
        (requireActivity() as MainActivity).showMessageBox(
            title = title,
            message = message,
            cancel = getString(R.string.cancel),
            okCaption = getString(R.string.ok),
            onOk = object : CustomDialogService {
                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }

                override fun onOkClickListener() {
                    // Unparseable, zero or negative input shows the failed-input toast. When the
                    // amount is positive, the move is requested only when
                    // calculate_deposit_point_type_cd is 0, and any other value shows a message
                    // box instead. For example, "abc" parses to 0 and shows the toast.
                    parseAmount(edtNumber).let {
                        if (0 < it) {
                            if (mainViewModel.userInfo.calculate_deposit_point_type_cd == 0) {
                                mainViewModel.requestMoveShopCash(order.order_id, order.driver_id, it)
                            } else {
                                (requireActivity() as MainActivity).showMessageBox(message = getString(R.string.failed_point_move_type))
                            }
                        } else {
                            (requireActivity() as MainActivity).showToast(getString(R.string.failed_input))
                        }
                    }
                }
            },
            customView = view
        )
    }
}
