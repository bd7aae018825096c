/*
 * Handles background work for the notice detail screen. It passes the injected preferences,
 * dispatchers and activity stack service on to BaseViewModel and exposes a single call that
 * records a notice as read.
 */
package norsaria.shopuser.mobileapp.ui.notice

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.sound.SoundPlayService
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class NoticeDetailViewModel @Inject constructor(
    internal val repository: NoticeRepository,
    preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    private val soundPlay: SoundPlayService,
    @MainDispatcher  private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService

) : BaseViewModel(preferencesService
    , ioContext
    , mainContext
    , activityStackService) {
    /**
     * Launches in viewModelScope on the IO context with default start, so clearing the view model
     * cancels the work. The body is a NoticeReadAction built from both ids and this view model.
     * The returned Job lets a caller wait for it or cancel it.
     */
    fun setNoticeRead(msgId: Long, userId:Int): Job = viewModelScope.launch(ioContext, CoroutineStart.DEFAULT, NoticeReadAction(msgId, this@NoticeDetailViewModel, userId))
}
