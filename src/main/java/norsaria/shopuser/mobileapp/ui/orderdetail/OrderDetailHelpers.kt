/*
 * Callbacks and result handlers for the order entry screen. Picks from the area, point, customer,
 * address and one-click lists fill the destination field and pass the place to the order view
 * model. The handle functions read the view model's latest StateFlow values and turn them into
 * dialogs, toasts or form changes. The list pickers share listDialog. The request-time dialog is
 * kept in a file-level variable so a new page can replace it.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.DeliveryLocateExcept
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.LocateLevelItem
import norsaria.shopuser.mobileapp.model.LocateUserItem
import norsaria.shopuser.mobileapp.model.MapSearchItem
import norsaria.shopuser.mobileapp.model.OneClickLocateItem
import norsaria.shopuser.mobileapp.model.OrderCustomerItem
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgCustomerAdapter
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgMapSearchAdapter

/** A tapped area: its points are loaded into the second list. */
class LocateLevelClickListener(private val activity: OrderDetailActivity) : (LocateLevelItem) -> Unit {
    /**
     * This only asks the view model for the area's points; showing them is left to whatever
     * observes that list.
     */
    override fun invoke(item: LocateLevelItem) = activity.getOrderViewModel.getLocateUserList(item)
}

/** A tapped point becomes the destination; its name fills the field and its cost is asked for. */
class LocateUserClickListener(private val activity: OrderDetailActivity) : (LocateUserItem) -> Unit {
    override fun invoke(item: LocateUserItem) {
        activity.orderBinding.edtArvLocateName.setText(item.locate_name)
        activity.getOrderViewModel.setArvLocate(item)
    }
}

/**
 * A one-click destination picked from its dialog: the dialog closes, the name fills the
 * destination field, and the whole item goes to selectOneClickLocate instead of setArvLocate.
 */
class OneClickLocateSelectHandler(private val dialog: CustomDialog, private val activity: OrderDetailActivity) : (OneClickLocateItem) -> Unit {
    override fun invoke(item: OneClickLocateItem) {
        dialog.dismiss()
        activity.orderBinding.edtArvLocateName.setText(item.locate_name)
        activity.getOrderViewModel.selectOneClickLocate(item)
    }
}

/** The excluded areas are only shown; a tap closes the list. */
class LocateExceptSelectHandler(private val dialog: CustomDialog) : (DeliveryLocateExcept) -> Unit {
    override fun invoke(item: DeliveryLocateExcept) = dialog.dismiss()
}

/** The customer's pay type (4001). */
class DialogItemSelectHandler(private val dialog: CustomDialog, private val activity: OrderDetailActivity) : (DialogItem) -> Unit {
    override fun invoke(item: DialogItem) {
        dialog.dismiss()
        activity.getOrderViewModel.customerPayTypeFlow.value = item.value
    }
}

/**
 * Reads the stored ADDRESS_TYPE preference; both search pickers pass it to their adapters as the
 * mode argument.
 */
private suspend fun addressMode(activity: OrderDetailActivity): Int =
    activity.getOrderViewModel.preferences().getInt(PrefDataStore.ADDRESS_TYPE)

/**
 * Inflates the list layout with no parent and places it in a message box that has only a close
 * button. The caller gets back the dialog to dismiss on a pick and the RecyclerView to fill.
 */
private fun listDialog(activity: OrderDetailActivity, title: String): Pair<CustomDialog, RecyclerView> {
    val view = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview, null)
    val dialog = activity.showMessageBox(title, null, null, null, activity.getString(R.string.close), null, view)
    return dialog to view.findViewById(R.id.recycler_view)
}

/** Earlier deliveries to the phone number: a pick fills the destination, its memo and its contact. */
suspend fun applyOrderCustomers(customers: List<OrderCustomerItem>, activity: OrderDetailActivity) {
    val mode = addressMode(activity)
    val (dialog, recyclerView) = listDialog(activity, activity.getString(R.string.text_arrive_point))
    recyclerView.adapter = DlgCustomerAdapter(customers, mode) { item ->
        dialog.dismiss()
        with(activity.orderBinding) {
            edtOrderCustomerContact.setText(item.arv_person_tel_num)
            edtArvLocateName.setText(item.locate_name)
            edtOrderArvMemo.setText(item.locate_memo)
            // The request memo is overwritten only when the earlier order had one; otherwise a
            // memo typed now is kept.
            if (item.shop_request_memo.isNotEmpty()) edtOrderMemo.setText(item.shop_request_memo)
        }
        activity.getOrderViewModel.setArvLocate(LocateUserItem(locate_name = item.locate_name,
            locate_address = item.locate_address, locate_alternative_address = item.locate_alternative_address,
            locate_crypt_x = item.locate_crypt_x, locate_crypt_y = item.locate_crypt_y))
    }
}

/** Address search results: a pick becomes the destination (the typed name stays). */
suspend fun applyMapSearchResults(results: List<MapSearchItem>, activity: OrderDetailActivity) {
    val mode = addressMode(activity)
    val (dialog, recyclerView) = listDialog(activity, activity.getString(R.string.text_arrive_point))
    recyclerView.adapter = DlgMapSearchAdapter(results, mode) { item ->
        dialog.dismiss()
        // A typed name wins over the result's name. If the field holds "Front gate" and the result
        // is "North building", the field stays "Front gate"; only an empty field takes the
        // result's name.
        val name = activity.orderBinding.edtArvLocateName.text.toString().ifEmpty { item.name }
        activity.orderBinding.edtArvLocateName.setText(name)
        activity.getOrderViewModel.setArvLocate(LocateUserItem(locate_name = name, locate_address = item.address,
            locate_alternative_address = item.road_address, locate_crypt_x = item.x, locate_crypt_y = item.y))
    }
}

/**
 * File-level, so it outlives any one screen; each new request-time dialog replaces it.
 */
private var requestTimeDialog: CustomDialog? = null

/** Pickup request times (4002): a pick sets the minutes shown on the form. */
fun applyPagedDialogItems(items: List<DialogItem>, activity: OrderDetailActivity, total: Int, resetDialog: Boolean) {
    // With resetDialog set, the earlier dialog closes first, even when the new total is 0, so
    // pages replace each other instead of stacking.
    if (resetDialog) requestTimeDialog?.dismiss()
    // A total of 0 opens no dialog, and requestTimeDialog keeps its earlier reference.
    if (0 == total) return
    val (dialog, recyclerView) = listDialog(activity, activity.getString(R.string.text_shop_request_time))
    requestTimeDialog = dialog
    recyclerView.adapter = DlgAdapter(items) { item ->
        dialog.dismiss()
        // The value is stored as shopRequestTime and also formatted through text_minute_string; a
        // value of 30 is shown with 30 as the string's argument.
        activity.getOrderViewModel.shopRequestTime = item.value
        activity.orderBinding.tvwShopRequestTime.text = activity.getString(R.string.text_minute_string, item.value)
    }
}

/** The fast-delivery cost message (4003). */
fun handleEvent(e: AppEvent.Event, activity: OrderDetailActivity) {
    if (e.message.isNotEmpty()) activity.showMessageBox(null, e.message, null, null, activity.getString(R.string.ok))
}

/** The order being edited is shown through the binding's order variable. */
fun handleOrderDetail(activity: OrderDetailActivity, scope: CoroutineScope) {
    val order = activity.getOrderViewModel.orderDetailFlow.value ?: return
    with(activity.orderBinding) {
        this.order = order
        // extra_flag is a bit set in which bit 2 checks the food type box and bit 4 checks the
        // fast delivery box. With 6 both are checked, with 4 only fast delivery, and with 1
        // neither.
        chkFoodType.isChecked = (order.extra_flag and 2) > 0
        chkExtraInfoFlagFastDelivery.isChecked = (order.extra_flag and 4) > 0
    }
}

/** The save's answer: a refusal is shown; a bundle goes on until its count is used up, else the form closes. */
fun applyResultOrder(e: ResultApi<ProcedureResult>, activity: OrderDetailActivity) {
    when (e) {
        is ResultApi.Success -> {
            val vm = activity.getOrderViewModel
            if (!e.data.isValidProcedure()) {
                activity.showMessageBox(null, e.data.message, null, null, activity.getString(R.string.ok))
            } else if (vm.requestCallCount < vm.totalCallCount.value) {
                activity.showToast(e.data.message.ifEmpty { "${vm.requestCallCount}/${vm.totalCallCount.value}" })
                activity.clearOrderInputs()
                activity.showKeyboardFor(activity.orderBinding.edtArvLocateName)
            } else {
                if (e.data.message.isNotEmpty()) activity.showToast(e.data.message)
                activity.finish()
            }
        }
        is ResultApi.ApiError -> activity.showMessageBox(null, e.message, null, null, activity.getString(R.string.ok))
        else -> {}
    }
}

/**
 * Shows or hides the spinner from resultApiLoadingFlow's latest value, so it must run after each
 * change of that flow.
 */
fun handleApiLoading(activity: OrderDetailActivity) =
    activity.displayLoading(activity.getOrderViewModel.resultApiLoadingFlow.value)

/**
 * An empty list gives a toast instead of an empty dialog, while Loading and NullResult do nothing.
 * The customer and one-click handlers below follow the same pattern.
 */
suspend fun handleMapSearchResult(activity: OrderDetailActivity) {
    when (val result = activity.getOrderViewModel.resultMapSearch.value) {
        is ResultApi.Success -> if (result.data.list.isEmpty()) activity.showToast(activity.getString(R.string.empty_data))
            else activity.showMapSearchResults(result.data.list)
        is ResultApi.ApiError -> activity.showToast(result.message)
        else -> {}
    }
}

fun handleCustomerList(activity: OrderDetailActivity) {
    when (val result = activity.getOrderViewModel.resultCustomerList.value) {
        is ResultApi.Success -> if (result.data.list.isEmpty()) activity.showToast(activity.getString(R.string.empty_data))
            else activity.showOrderCustomers(result.data.list)
        is ResultApi.ApiError -> activity.showToast(result.message)
        else -> {}
    }
}

fun handleOneClickLocate(activity: OrderDetailActivity) {
    when (val result = activity.getOrderViewModel.oneClickLocateList.value) {
        is ResultApi.Success -> if (result.data.list.isEmpty()) activity.showToast(activity.getString(R.string.empty_data))
            else activity.showOneClickLocateDialog(result.data.list)
        is ResultApi.ApiError -> activity.showToast(result.message)
        else -> {}
    }
}

/** Asks the server which pickup times the shop may request; the list comes back as event 4002. */
suspend fun checkShopRequestTime(activity: OrderDetailActivity) {
    // When loadShopRequestTimes returns false, the generic error text is toasted, switched to the
    // main context because a toast touches the UI.
    if (!activity.getOrderViewModel.loadShopRequestTimes())
        withContext(activity.getViewModel().mainContext()) { activity.showToast(activity.getString(R.string.text_error)) }
}
