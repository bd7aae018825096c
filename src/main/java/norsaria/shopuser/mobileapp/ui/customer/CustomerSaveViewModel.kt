/*
 * Backs the customer form. It keeps the customer id set by the activity and an address type loaded
 * from preferences when the object is built. It exposes two StateFlows, one for the save result
 * and one for the map search result, and the activity collects both. The mutable states behind
 * them are internal rather than private, so code elsewhere in the module that is handed this view
 * model can set them. Requests run in viewModelScope on the IO context, so they survive
 * configuration changes and stop when the view model is cleared.
 */
package norsaria.shopuser.mobileapp.ui.customer

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.CustomerItem
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.MapSearchList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class CustomerSaveViewModel @Inject constructor(
    internal val repository: CustomerRepository,
    private val preferencesService: PreferencesService,
    @IoDispatcher    private val ioContext: CoroutineContext,
    private val resourcesService: ResourceContextService,
    @MainDispatcher  private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService,
    ioContext,
    mainContext,
    activityStackService) {

    var customerId : Int = 0
    var addressType : Int = 0
    /**
     * The read runs asynchronously, so addressType stays 0 until the preference load finishes, and
     * any read before then sees 0.
     */
    init{
        viewModelScope.launch(ioContext) {
            addressType = preferencesService.getInt(PrefDataStore.ADDRESS_TYPE)
        }
    }
    /**
     * Both states start as NullResult, so a collector gets an initial value before any search or
     * save has been requested.
     */
    internal val mapSearchState = MutableStateFlow<ResultApi<MapSearchList>>(ResultApi.NullResult())
    val resultMapSearch = mapSearchState.asStateFlow()
    internal val customerSaveState = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val customerSaveFlow = customerSaveState.asStateFlow()


    fun onClickCustomerSearchType() = viewModelScope.launch(ioContext) {
        // The choice is only offered when editing: a new customer, whose id is 0, gets no event at
        // all.
        if((customerId ?: 0) > 0){
            val items = mutableListOf<DialogItem>()
            // The two options carry ids 1 and 2, and the activity's onAppEvent shows them in the
            // list dialog.
            items.add(DialogItem(1, 0, "기존고객"))
            items.add(DialogItem(2, 0, "차단고객"))
            event(AppEvent.EventList(AppEvent.DLG_CUSTOMER_SAVE_TYPE, items))
        }
    }

    fun onClickMapSearch( keyword: String?) {
        viewModelScope.launch(ioContext) {
            runMapSearch(keyword, this@CustomerSaveViewModel)
        }
    }

    /**
     * This is launched in viewModelScope, so the save keeps running if the activity is recreated
     * and is cancelled only when the view model is cleared.
     */
    fun saveCustomer( customer: CustomerItem) = viewModelScope.launch(ioContext) {
        runSaveCustomer(customer, this@CustomerSaveViewModel )
    }

}
