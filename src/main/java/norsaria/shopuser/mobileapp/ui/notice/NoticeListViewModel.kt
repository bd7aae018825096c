/*
 * Loads the notice list on demand and exposes each stage as a StateFlow. The value is NullResult
 * before any load, Loading while the request runs, and then the single result the repository
 * emits. The list screen collects noticeListFlow and turns those states into spinner, list and
 * toast.
 */
package norsaria.shopuser.mobileapp.ui.notice

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.model.NoticeList
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class NoticeListViewModel @Inject constructor(
    private val repository: NoticeRepository,
    preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /**
     * Starts as NullResult, which the screen's collector treats as nothing to show.
     */
    private val noticeList = MutableStateFlow<ResultApi<NoticeList>>(ResultApi.NullResult())
    val noticeListFlow: StateFlow<ResultApi<NoticeList>> = noticeList.asStateFlow()

    fun getNoticeList(): Job = viewModelScope.launch(ioContext) {
        // Loading is set before the request so a collector shows the spinner. The next assignment
        // replaces it whatever the outcome, so the spinner hides again.
        noticeList.value = ResultApi.Loading()
        noticeList.value = repository.getNoticeList(getLoginKey()).single()
    }
}
