/*
 * Loads the one-click locate list and saves a reordered list, exposing both results as state flows
 * for the UI. getOneClickLocateLIst marks the list state Loading, then copies each repository
 * emission into it until the flow ends. saveLocateList numbers each item by its position and saves
 * the items one at a time. It then reports either a message box with the failure count or the last
 * successful procedure result.
 */
package norsaria.shopuser.mobileapp.ui.oneclick

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.OneClickLocateItem
import norsaria.shopuser.mobileapp.model.OneClickLocateList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class OneClickViewModel @Inject constructor(
    private val repository: OneClickRepository,
    @Suppress("unused") private val preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    @MainDispatcher private val mainContext: CoroutineContext,
    private val activityStackService : ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /**
     * Starts as NullResult, so collectors see an empty state before the first load.
     */
    private val _oneClickLocateListFlow: MutableStateFlow<ResultApi<OneClickLocateList>> =
        MutableStateFlow(ResultApi.NullResult())
    val oneClickLocateListFlow: StateFlow<ResultApi<OneClickLocateList>> =
        _oneClickLocateListFlow.asStateFlow()

    /**
     * Goes Loading, then NullResult, then Success only when every item saved.
     */
    private val _resultOneClickFlow: MutableStateFlow<ResultApi<ProcedureResult>> =
        MutableStateFlow(ResultApi.NullResult())
    val resultOneClickFlow: StateFlow<ResultApi<ProcedureResult>> =
        _resultOneClickFlow.asStateFlow()

    /**
     * Suspends the caller until the repository flow completes, so it must run in a coroutine the
     * caller owns.
     */
    suspend fun getOneClickLocateLIst() {
        _oneClickLocateListFlow.value = ResultApi.Loading()
        repository.getOneClickLocateList(getLoginKey()).collectLatest {
            _oneClickLocateListFlow.value = it
        }
    }

    /**
     * toList() copies the list, so later changes to the caller's list do not alter the loop, but
     * the items are shared and their view_seq is changed in place.
     */
    fun saveLocateList( list:List<OneClickLocateItem> ) = list.toList().let { items -> viewModelScope.launch(ioContext()) {

        _resultOneClickFlow.value = ResultApi.Loading()

        // errCnt counts failed saves and procedureResult keeps only the latest success: with three
        // items where the second fails, errCnt is 1 and the third item's result is kept.
        var errCnt : Int = 0
        var procedureResult : ProcedureResult? = null
        items.forEachIndexed { index, item  ->
            // The place in the list is the order saved.
            item.view_seq = index + 1

            // Each save is awaited before the next starts, so items are sent in list order.
            var result  :ResultApi<ProcedureResult?> = withContext(ioContext) {
                repository.saveLocateItem(getLoginKey() , item)
            }
            when ( result ) {

                is ResultApi.Success -> {

                    procedureResult = result.data
                }

                else -> {
                    errCnt++
                }
            }
        }


        // Clears Loading whether or not the saves succeeded.
        _resultOneClickFlow.value = ResultApi.NullResult()

        // A single failure suppresses success: with four items and one failure, the message
        // reports 1 and no Success is emitted, although three items were saved.
        if (errCnt > 0 ) {
            event(AppEvent.createMessageBox(null,"$errCnt 건에 대하여 저장에 실패하였습니다. 다시 시도해주세요."))

        } else  {

            // With an empty list procedureResult stays null, so the state remains NullResult and
            // no message is shown.
            procedureResult?.let {
                _resultOneClickFlow.value = ResultApi.Success(it)
            }
        }

    } }

}
