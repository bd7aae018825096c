/*
 * Builds the click and dialog callbacks of the order list. A tapped order goes to
 * MainViewModel.onClickOrder, and a picked order-menu row runs runDialogItemAction, which opens a
 * screen, shows a follow-up dialog or calls the view model. The payment dialogs end in
 * startCardPayment or OrderPayRequestTask. The view model comes from the host activity, so all
 * callbacks share state such as vanCompanyId, which the VAN chooser sets and every card payment
 * reads. Int references carry installment and button choices from dialogs back to their callers.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.order

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.NoticeItem
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalItem
import norsaria.shopuser.mobileapp.model.OrderLogItem
import norsaria.shopuser.mobileapp.model.OrderReceiptItem
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter
import norsaria.shopuser.mobileapp.ui.main.MainActivity
import norsaria.shopuser.mobileapp.ui.main.MainViewModel
import norsaria.shopuser.mobileapp.ui.main.OrderPayRequestTask
import norsaria.shopuser.mobileapp.ui.main.VanCompanyPayCheck
import norsaria.shopuser.mobileapp.ui.map.MapActivity
import norsaria.shopuser.mobileapp.ui.message.MessageSendActivity
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity
import norsaria.shopuser.mobileapp.ui.receipt.ReceiptActivity
import norsaria.shopuser.mobileapp.util.OrderUtil

/**********************************************************************************************
- 주문 목록 화면의 선택 처리 (주문 메뉴, 영수증, 할부, 카드결제/취소).
**********************************************************************************************/

private val OrderListFragment.model: MainViewModel
    get() = ViewModelProvider(requireActivity())[MainViewModel::class.java]

/**
 * The host must be MainActivity; any other host makes this cast throw.
 */
private val OrderListFragment.mainActivity: MainActivity
    get() = requireActivity() as MainActivity

/** 주문 행 클릭: 주문 메뉴를 만든다 (2001). */
fun OrderItemAction(fragment: OrderListFragment): (Order) -> Unit = { order ->
    fragment.model.onClickOrder(order)
}

/** 주문 기록은 보기만 한다. */
object OrderLogItemClickAction : (OrderLogItem) -> Unit {
    override fun invoke(item: OrderLogItem) {}
}

/** 주문 메뉴 선택: 창을 닫고 해당 메뉴를 실행한다. */
fun DialogItemSelectAction(dialog: CustomDialog, fragment: OrderListFragment): (DialogItem) -> Unit = { item ->
    dialog.dismiss()
    val order = item.data as? Order
    fragment.launchDialogItemAction(listOf(item), order?.order_id ?: 0L, order?.driver_id ?: 0)
}

/** 주문 메뉴 번호(OrderUtil.enumOrderMenu)별 실행. */
internal suspend fun OrderListFragment.runDialogItemAction(dialogItems: List<DialogItem>, orderId: Long, driverId: Int) {
    // Rows whose data is not an Order are skipped, so a row picked without an order, which gets
    // orderId 0 from DialogItemSelectAction, does nothing.
    dialogItems.forEach { item ->
        val order = item.data as? Order ?: return@forEach
        // The action is chosen from the row key through OrderUtil.enumOrderMenu; keys without a
        // branch are ignored.
        when (OrderUtil.enumOrderMenu.typeValueOf(item.key)) {
            // The map screen receives the order id under the flag_order_type key.
            OrderUtil.enumOrderMenu.KEY_ORDER_MAP ->
                startActivity(Intent(requireActivity(), MapActivity::class.java)
                    .putExtra(getString(R.string.flag_order_type), orderId))
            // The detail screen receives the order's id, state code and order type code as extras.
            OrderUtil.enumOrderMenu.KEY_ORDER_CHANGE ->
                startActivity(Intent(requireActivity(), OrderDetailActivity::class.java)
                    .putExtra(getString(R.string.key_order_id), orderId)
                    .putExtra(getString(R.string.key_order_state), order.state_cd)
                    .putExtra(getString(R.string.key_order_type), order.order_type_cd))
            // Message type 1 addresses the order's driver through driverId and driver_name.
            OrderUtil.enumOrderMenu.KEY_MSG_TO_DRIVER ->
                startActivity(Intent(requireActivity(), MessageSendActivity::class.java)
                    .putExtra(getString(R.string.key_msg_type), 1)
                    .putExtra(getString(R.string.key_msg_user_id), driverId)
                    .putExtra(getString(R.string.key_msg_user_name), order.driver_name))
            OrderUtil.enumOrderMenu.KEY_DRIVER_MOVE_POINT -> showMoveCashDialog(order)
            OrderUtil.enumOrderMenu.KEY_SELF_PAY -> VanCompanyPayCheck(order, model)
            OrderUtil.enumOrderMenu.KEY_SELF_PAY_CANCEL -> {
                // If the order has no stored approvals, model.vanList(order) runs; otherwise the
                // approvals are listed so one can be picked for cancelling.
                val approvals = model.orderPayCancelList(orderId)
                if (approvals.isEmpty()) model.vanList(order) else showApprovalCancelList(orderId, approvals)
            }
            OrderUtil.enumOrderMenu.KEY_ORDER_CANCEL -> showCancelOrderConfirm(orderId)
            OrderUtil.enumOrderMenu.KEY_CALL_TO_DRIVER -> callPhone(order.driver_tel, order.driver_name)
            // Receipts for the order are loaded first and then offered for a choice.
            OrderUtil.enumOrderMenu.KEY_ORDER_RECEIPT -> showReceiptChoice(model.orderReceiptList(orderId))
            OrderUtil.enumOrderMenu.KEY_DENY_DRIVER_ADD -> showDenyDriverDialog(driverId, order.driver_name)
            // true marks the food as ready, and the cancel row below passes false.
            OrderUtil.enumOrderMenu.KEY_FOOD_READY -> model.changeOrderFoodReady(order, true)
            OrderUtil.enumOrderMenu.KEY_FOOD_READY_CANCEL -> model.changeOrderFoodReady(order, false)
            OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_2 -> model.shopRequestTime(order)
            // The card log is loaded first and then shown read-only, since its row action does
            // nothing.
            OrderUtil.enumOrderMenu.KEY_ORDER_CARD_LOG -> showOrderLogList(model.orderCardLogList(orderId))
            OrderUtil.enumOrderMenu.KEY_CALL_TO_CUSTOMER -> callPhone(order.arv_person_tel_num, order.arv_person_tel_num)
            // The row's own text becomes the dialog title and the product memo its body.
            OrderUtil.enumOrderMenu.KEY_PRODUCT_MEMO ->
                mainActivity.showMessageBox(title = item.text, message = order.shop_product_memo, okCaption = getString(R.string.close))
            OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_TYPE_10 -> model.setOrderTypeChange(orderId, 10, 0)
            OrderUtil.enumOrderMenu.KEY_STATE_CHANGE_TYPE_11 -> model.setOrderTypeChange(orderId, 11, 0)
            else -> Unit
        }
    }
}

/** 요청시간 선택 (4002): 고른 시간으로 주문을 접수한다 (key=주문, value=새 상태). */
fun showShopRequestTimeList(fragment: OrderListFragment, model: MainViewModel, items: List<DialogItem>, orderId: Long, newState: Int) {
    val view = fragment.layoutInflater.inflate(R.layout.layout_recyclerview, null)
    val recyclerView = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
    val dialog = fragment.mainActivity.showMessageBox(
        title = fragment.getString(R.string.edit_shop_request_time_msg),
        okCaption = fragment.getString(R.string.close),
        customView = view
    )
    // The picked row's value goes as the third argument, after orderId and the state given by the
    // caller.
    recyclerView.adapter = DlgAdapter(items) {
        dialog.dismiss()
        model.setOrderStateChange(orderId, newState, it.value)
    }
}

/** VAN 선택 (2002): 고른 VAN 으로 결제 금액 창(2003)을 연다. */
fun showVanCompanyList(fragment: OrderListFragment, model: MainViewModel, items: List<DialogItem>, order: Order) {
    val view = fragment.layoutInflater.inflate(R.layout.layout_recyclerview, null)
    val recyclerView = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
    val dialog = fragment.mainActivity.showMessageBox(
        title = fragment.getString(R.string.pay_type_3),
        okCaption = fragment.getString(R.string.close),
        customView = view
    )
    // Each VAN row's value is the company id stored below.
    recyclerView.adapter = DlgAdapter(items) {
        dialog.dismiss()
        // vanCompanyId is stored on the shared view model before the amount dialog opens, because
        // startCardPayment later reads it from there.
        model.vanCompanyId = it.value
        openCardPayAmount(fragment, model, order)
    }
}

/** 결제 금액 창 (2003): 취소할 수 있는 승인 목록과 함께 연다. */
fun openCardPayAmount(fragment: OrderListFragment, model: MainViewModel, order: Order) {
    // The approval list is loaded in a coroutine on the IO context and then handed to
    // showCardPayAmountSet from that same coroutine.
    fragment.lifecycleScope.launch(model.ioContext()) {
        val approvals = model.orderPayCancelList(order.order_id)
        fragment.showCardPayAmountSet(order.state_cd, order, approvals)
    }
}

/** 새 공지: 읽음 또는 다음에 보기. */
fun showNotice(fragment: OrderListFragment, model: MainViewModel, notice: NoticeItem) {
    fragment.mainActivity.showMessageBox(
        title = notice.head,
        message = notice.body,
        cancel = fragment.getString(R.string.close),
        okCaption = fragment.getString(R.string.ok),
        onOk = object : CustomDialogService {
            override fun onOkClickListener() {
                // OK marks the notice read for this shop, while the cancel button calls
                // setNoticeSkip instead.
                model.setNoticeRead(notice.nid, model.userInfo.shop_key)
            }

            override fun onCenterClickListener() {}

            override fun onCancelClickListener() {
                model.setNoticeSkip()
            }
        }
    )
}

/** 영수증 선택 */
fun ReceiptChoiceAction(dialog: CustomDialog, fragment: OrderListFragment): (OrderReceiptItem) -> Unit = { item ->
    dialog.dismiss()
    fragment.startActivity(ReceiptActivity.newIntent(fragment.requireActivity(), item))
}

/** 승인 상세에서 고른 승인을 취소 결제한다. */
fun ApprovalDetailAction(dialog: CustomDialog, fragment: OrderListFragment, order: Order, approvals: List<OrderCardPayApprovalItem>): (DialogItem) -> Unit = { item ->
    dialog.dismiss()
    approvals.getOrNull(item.value)?.let {
        // Reached only when item.value indexes an approval; an out-of-range value starts no
        // payment.
        fragment.startCardPayment(fragment.model.vanCompanyId, order.order_id, 0, 0, 0, it)
    }
}

/** 카드 앱 설치: 스토어의 앱 화면을 연다. */
class InstallCardAppAction(private val packageName: String, private val fragment: OrderListFragment) : CustomDialogService {
    /**
     * Opens the store page for packageName through the market URI scheme.
     */
    override fun onOkClickListener() {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    override fun onCenterClickListener() {}

    override fun onCancelClickListener() {}
}

/**
 * The dialog is closed first, and then the pick is handed to onPick unchanged.
 */
fun InstallmentPickAction(dialog: CustomDialog, onPick: (DialogItem) -> Unit): (DialogItem) -> Unit = { item ->
    dialog.dismiss()
    onPick(item)
}

/** 할부 개월 저장 및 표시 */
fun InstallmentSelectAction(installment: Ref.IntRef, textView: TextView): (DialogItem) -> Unit = { item ->
    installment.element = item.value
    textView.text = item.text
}

/**
 * 결제 금액 창: 가운데 = 현금 결제 완료, 확인 = 카드 결제.
 */
class CardPayAmountDialog(
    private val selectType: Ref.IntRef,
    private val fragment: OrderListFragment,
    private val edit: EditText,
    private val order: Order,
    private val installment: Ref.IntRef,
    private val orderState: Int
) : CustomDialogService {
    override fun onOkClickListener() {
        // selectType is shared with the caller: 1 records that card payment was chosen, and the
        // centre button records 2 for cash.
        selectType.element = 1
        // The amount is parsed from the edit field at click time, so any edit made before the
        // click counts.
        val amount = fragment.parseAmount(edit)
        // Card payment uses the shared vanCompanyId and the installment picked so far, with no
        // approval item.
        fragment.startCardPayment(fragment.model.vanCompanyId, order.order_id, installment.element, amount, 0, null)
    }

    override fun onCenterClickListener() {
        selectType.element = 2
        val model = fragment.model
        val amount = fragment.parseAmount(edit)
        // The cash request runs in a coroutine on the IO context; OrderPayRequestTask is built
        // with a null third argument and invoked at once.
        fragment.lifecycleScope.launch(model.ioContext()) {
            OrderPayRequestTask(model, amount, null, order.order_id)()
        }
    }

    override fun onCancelClickListener() {}
}

/** 결제 금액 창의 승인 목록: 고른 승인을 취소 결제한다. */
fun ApprovalCancelAction(dialog: CustomDialog, fragment: OrderListFragment, orderState: Int, order: Order, installment: Ref.IntRef): (OrderCardPayApprovalItem) -> Unit = { item ->
    dialog.dismiss()
    fragment.startCardPayment(fragment.model.vanCompanyId, order.order_id, installment.element, 0, 0, item)
}

/** 카드결제취소 메뉴의 승인 목록 */
fun ApprovalCancelSelectAction(dialog: CustomDialog, fragment: OrderListFragment, orderId: Long): (OrderCardPayApprovalItem) -> Unit = { item ->
    dialog.dismiss()
    val model = fragment.model
    fragment.startCardPayment(if (model.vanCompanyId > 0) model.vanCompanyId else item.pay_request_category_company_id,
        orderId, 0, 0, 0, item)
}
