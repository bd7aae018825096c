/*
 * Holds the message target and sends the typed text to the company or driver call of
 * MessageRepository, publishing the outcome through messageSendFlow. setTargetInfo must run before
 * sendMessage, because a target id of 0 or below makes sendMessage raise a toast instead of
 * sending. The flow starts as NullResult, becomes Loading while a send runs, and then holds the
 * repository's result. Validation failures raise toast events and leave the flow untouched.
 * onClickBoilerplate loads the boilerplate list once and passes it to BoilerplateLoader.
 */
package norsaria.shopuser.mobileapp.ui.message

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.util.TsUtil

@HiltViewModel
class MessageSendViewModel @Inject constructor(private val repository: MessageRepository,
                                               private val preferencesService: PreferencesService,
                                               @IoDispatcher private val ioContext: CoroutineContext,
                                               private val resourcesService: ResourceContextService,
                                               @MainDispatcher private val mainContext: CoroutineContext,
                                               private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {
    /**
     * Private mutable source; the activity observes only the read-only view below.
     */
    private val mutableMessageSendFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val messageSendFlow: StateFlow<ResultApi<ProcedureResult>> = mutableMessageSendFlow.asStateFlow()

    /**
     * Holds (type, target id, index): type 0 sends to the company and any other type to the
     * driver, and the id must be positive.
     */
    var targetInfo: Triple<Int, Int, Int> = Triple(0, 0, 0)

    fun onClickBoilerplate(): Job {
        return viewModelScope.launch(ioContext) {
            // take(1) stops after the first emitted list, so the loader gets at most one list per
            // click.
            repository.getBoilerplateList().take(1)
                .collectLatest(BoilerplateLoader(this@MessageSendViewModel))
        }
    }

    fun sendMessage(msgBody: String): Job {
        return viewModelScope.launch(ioContext) {
            if(targetInfo.second <= 0)
                event(AppEvent.Toast(resourcesService.getString(R.string.text_target_not_find)))
            else {
                if(!TsUtil.isEmptyString(msgBody)) {
                    // Loading is published before the network call so the collector sees it ahead
                    // of the result.
                    mutableMessageSendFlow.value = ResultApi.Loading()

                    // single() expects exactly one emission; an empty flow or a second emission
                    // throws, and the flow is then left at Loading.
                    val result = if(0 == targetInfo.first)
                        // 관리자에게
                        repository.sendMessageCompany(this@MessageSendViewModel.getLoginKey(),
                                                      targetInfo.second, targetInfo.third, msgBody)
                            .single()
                    else
                        // 기사님에게
                        repository.sendMessageDriver(this@MessageSendViewModel.getLoginKey(),
                                                     targetInfo.second, targetInfo.third, msgBody)
                            .single()

                    mutableMessageSendFlow.value = result
                } else
                    event(AppEvent.Toast(resourcesService.getString(R.string.failed_text_empty)))
            }
        }
    }

    fun setTargetInfo(reg_type: Int, reg_id: Int, reg_idx: Int) {
        targetInfo = Triple(reg_type, reg_id, reg_idx)
    }
}
