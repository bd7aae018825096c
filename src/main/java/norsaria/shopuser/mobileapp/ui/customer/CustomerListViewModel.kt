/*
 * Holds the customer search state and exposes a filtered customer list. getCustomerList publishes
 * Loading and then the repository result into _customerListFlow. customerListFlow combines that
 * result with the checkbox filter pair, so a filter change re-filters the last result without a
 * new request. The search-type picker is requested through an AppEvent that the activity turns
 * into a dialog.
 */
package norsaria.shopuser.mobileapp.ui.customer

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.CustomerItem
import norsaria.shopuser.mobileapp.model.CustomerList
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class CustomerListViewModel @Inject constructor(
    private val repository: CustomerRepository,
    private val preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    @MainDispatcher private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    // first: show normal customers, second: show blocked customers
    private val checkFilterFlow = MutableStateFlow( Pair(true, false) )
    private val checkFilter = checkFilterFlow.asStateFlow()

    val _customerListFlow = MutableStateFlow<ResultApi<CustomerList>>(ResultApi.NullResult())
    /**
     * Loading, NullResult and failures all yield an empty list. With filter (true, false), only
     * items whose isBlock is false are kept; with (false, false) the list is empty.
     * WhileSubscribed(1000) keeps the combine running for one second after the last collector
     * stops.
     */
    val customerListFlow: StateFlow<List<CustomerItem>> =
        _customerListFlow.combine(checkFilter) { result, filter ->
            val list = (result as? ResultApi.Success)?.data?.list ?: emptyList()
            list.filter { item -> if (item.isBlock) filter.second else filter.first }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(1000), listOf())

    /**
     * Stays -1 until a picker entry is chosen and is passed to the repository as it stands.
     */
    var searchType = -1

    /**
     * Loading is set first so the activity shows progress. single() takes the one value the
     * repository flow emits and throws if the flow emits none or more than one.
     */
    fun getCustomerList(key: String) = viewModelScope.launch(ioContext) {
        _customerListFlow.value = ResultApi.Loading()
        _customerListFlow.value = repository.getCustomerList(getLoginKey(), searchType, key).single()
    }

    /**
     * Replaces only the blocked-customer flag and keeps the normal-customer flag.
     */
    fun onCheckedBlockCustomerChanged(checkBox: CompoundButton, isChecked : Boolean ) {
        setCheckFilter(Pair(checkFilter.value.first, isChecked))
    }

    fun onCheckedNormalCustomerChanged(checkBox: CompoundButton, isChecked : Boolean ) {
        setCheckFilter(Pair(isChecked, checkFilter.value.second))
    }


    fun onClickCustomerSearchType() = viewModelScope.launch(ioContext) {
        val list = arrayListOf<DialogItem>()

        // These ids are what the dialog writes into searchType.
        list.add(DialogItem(2L, 0, "고객명"))
        list.add(DialogItem(1L, 0, "고객코드"))
        list.add(DialogItem(0L, 0, "전화번호"))

        event(AppEvent.EventList(AppEvent.DLG_CUSTOMER_SEARCH_TYPE, list))
    }

    fun getCheckFilter() = checkFilterFlow.value
    fun setCheckFilter(value : Pair<Boolean, Boolean>) {
        checkFilterFlow.value = value
    }
}
