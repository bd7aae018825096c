/*
 * Lists one day's messages. searchDf holds the day as a yyyyMMdd Int, and each later change
 * reloads on the IO context. A successful load replaces the private list, which the screen reads
 * through the read-only messageListFlow. A failed request keeps the old list and raises a toast
 * event. Tapping a row packs its fields into intent extras for the detail screen.
 */
package norsaria.shopuser.mobileapp.ui.message

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.ReceiveMessage
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.util.TsUtil
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class MessageListViewModel @Inject constructor(
    private val repository: MessageRepository,
    preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /** The day whose messages are listed, as yyyyMMdd; today at first. */
    val searchDf = MutableStateFlow(TsUtil.formatIntDate())

    /**
     * Only getMessageList writes this list. It starts empty, so the screen shows no rows before
     * the first successful load.
     */
    private val messageList = MutableStateFlow<List<ReceiveMessage>>(emptyList())
    val messageListFlow: StateFlow<List<ReceiveMessage>> = messageList.asStateFlow()

    init {
        // A day picked in the date dialog lists that day's messages.
        viewModelScope.launch(ioContext) {
            // drop(1) skips the StateFlow's current value, so creating the view model loads
            // nothing; the first load needs an explicit getMessageList call. A StateFlow ignores
            // an equal value, so picking the day already shown does not reload.
            searchDf.drop(1).collect { getMessageList() }
        }
    }

    fun getMessageList(): Job = viewModelScope.launch(ioContext) {
        // searchDf.value is read when the job starts, and single() takes the one result the
        // repository's flow emits. Loading and NullResult fall through and leave the list
        // unchanged.
        when (val result = repository.getMessageList(getLoginKey(), searchDf.value).single()) {
            is ResultApi.Success -> messageList.value = result.data.list
            is ResultApi.ApiError -> event(AppEvent.Toast(result.message))
            else -> {}
        }
    }

    /**
     * Opens the message in the detail screen. Only a received message carries its sender's id, so
     * only that one can be answered.
     */
    fun onMessageClick(context: Context, item: ReceiveMessage) {
        val intent = Intent(context, MessageDetailActivity::class.java).apply {
            putExtra(context.getString(R.string.key_msg_id), item.nid)
            if (item.msg_type == 0) putExtra(context.getString(R.string.key_msg_user_id), item.user_id)
            putExtra(context.getString(R.string.key_msg_type), item.target_type)
            putExtra(context.getString(R.string.key_msg_head), item.head)
            putExtra(context.getString(R.string.key_msg_body), item.body)
            putExtra(context.getString(R.string.key_msg_reg_persn), item.reg_prsn)
            putExtra(context.getString(R.string.key_msg_reg_date), item.reg_date)
        }
        context.startActivity(intent)
    }
}
