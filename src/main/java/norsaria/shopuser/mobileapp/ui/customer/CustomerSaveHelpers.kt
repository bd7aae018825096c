/*
 * Runs the requests of the customer save screen and reacts to their answers. runSaveCustomer and
 * runMapSearch write Loading and then the repository's single answer into the view model's state
 * flows. The two collect extensions turn each state into a loading display, toasts, closing the
 * screen or an address dialog, all on the main context. A picked address or state is written into
 * CustomerSaveActivity.customerItem, the shared customer being edited.
 */
package norsaria.shopuser.mobileapp.ui.customer

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.model.CustomerItem
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.MapSearchItem
import norsaria.shopuser.mobileapp.model.MapSearchList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgMapSearchAdapter

/**
 * Sends the customer as edited; the answer goes to customerSaveFlow.
 */
suspend fun runSaveCustomer(customer: CustomerItem, vm: CustomerSaveViewModel) {
    vm.customerSaveState.value = ResultApi.Loading()
    // Loading is set first so the collector shows the spinner for the whole call; setCustomerSave
    // emits exactly once, which single() requires.
    vm.customerSaveState.value = vm.repository.setCustomerSave(vm.getLoginKey(), customer).single()
}

/**
 * Searches the address for the keyword; an empty keyword searches nothing.
 */
suspend fun runMapSearch(keyword: String?, vm: CustomerSaveViewModel) {
    // Returns before Loading is set, so a blank keyword leaves both the state and the spinner
    // untouched.
    if (keyword.isNullOrBlank()) return
    vm.mapSearchState.value = ResultApi.Loading()
    vm.mapSearchState.value = vm.repository.getMapSearch(vm.getSingleUserInfo(), keyword).single()
}

/**
 * A saved customer closes the screen with the server's message; a refused one keeps it open and
 * tells why.
 */
suspend fun StateFlow<ResultApi<ProcedureResult>>.collectSaveResult(activity: CustomerSaveActivity) {
    collect { result ->
        withContext(activity.getViewModel().mainContext()) {
            // Any value other than Loading hides the spinner, including NullResult.
            activity.displayLoading(result is ResultApi.Loading)
            when (result) {
                is ResultApi.Success -> {
                    // The server's message is shown whether or not the save was accepted; only an
                    // accepted save closes the screen.
                    if (result.data.isHasMessage) activity.showToast(result.data.message)
                    if (result.data.isValidProcedure()) activity.finish()
                }
                is ResultApi.ApiError -> if (result.message.isNotEmpty()) activity.showToast(result.message)
                else -> {}
            }
        }
    }
}

/**
 * Found addresses are offered in a dialog; an empty result is told.
 */
suspend fun StateFlow<ResultApi<MapSearchList>>.collectMapSearchResult(activity: CustomerSaveActivity) {
    collect { result ->
        withContext(activity.getViewModel().mainContext()) {
            activity.displayLoading(result is ResultApi.Loading)
            when (result) {
                is ResultApi.Success ->
                    if (result.data.list.isEmpty()) activity.showToast(activity.getString(R.string.empty_data))
                    else activity.showMapSearch(result.data.list)
                is ResultApi.ApiError -> if (result.message.isNotEmpty()) activity.showToast(result.message)
                else -> {}
            }
        }
    }
}

/**
 * The picked address is written into the customer being edited and shown.
 */
fun showMapSearchResult(list: List<MapSearchItem>, activity: CustomerSaveActivity) {
    val view = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview, null)
    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
    // The dialog has only a close button; rows in the list inside it do the picking.
    val dialog = activity.showMessageBox(activity.getString(R.string.choose), null, null, null, activity.getString(R.string.close), null, view)
    recyclerView.adapter = DlgMapSearchAdapter(list, activity.getSaveViewModel().addressType) { item ->
        dialog.dismiss()
        // customerItem is shared static state. If no customer is being edited yet, a new one is
        // created and stored so the picked address is kept.
        val customer = CustomerSaveActivity.customerItem ?: CustomerItem().also { CustomerSaveActivity.customerItem = it }
        customer.locate_address = item.address
        customer.locate_alternative_address = item.road_address
        customer.locate_crypt_x = item.x
        customer.locate_crypt_y = item.y
        activity.binding.tvwCustomerLocateAddress.text = item.address
        activity.binding.tvwCustomerLocateAlternativeAddress.text = item.road_address
    }
}

/**
 * The picked state (1 running, 2 blocked) is set on the customer being edited and shown.
 */
class DialogClickListener(private val dialog: CustomDialog, private val activity: CustomerSaveActivity) : (DialogItem) -> Unit {
    override fun invoke(item: DialogItem) {
        dialog.dismiss()
        // With no customer being edited the state is not stored, but the label still changes.
        CustomerSaveActivity.customerItem?.state_cd = item.key.toInt()
        // Key 2 shows blocked, and any other key shows running.
        activity.binding.tvwShopCustomerState.text = activity.getString(
            if (item.key == 2L) R.string.shop_customer_block else R.string.shop_customer_running)
    }
}
