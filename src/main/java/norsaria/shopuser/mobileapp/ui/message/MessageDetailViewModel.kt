/*
 * Keeps the two values the message detail screen needs for a reply, the sender's id and the
 * message type, both starting at 0. Login key access and the dispatchers come from BaseViewModel.
 */
package norsaria.shopuser.mobileapp.ui.message

import dagger.hilt.android.lifecycle.HiltViewModel
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.sound.SoundPlayService
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Hilt supplies the IO and main contexts by their qualifiers. They go straight to BaseViewModel
 * along with the preferences and the activity stack.
 */
@HiltViewModel
class MessageDetailViewModel @Inject constructor(
    private val repository: MessageRepository,
    preferencesService: PreferencesService,
    @IoDispatcher ioContext: CoroutineContext,
    private val soundPlay: SoundPlayService,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {
    /** Sender of the message shown; 0 when it cannot be answered. */
    var receiveUserId: Int = 0
    /** 0 for the company, otherwise a driver. */
    var messageTypeCd: Int = 0
}
