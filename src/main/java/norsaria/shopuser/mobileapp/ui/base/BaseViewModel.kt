/*
 * Shared base for screen view models: it keeps the injected preference service, IO and main
 * coroutine contexts and activity stack, caches the login key and user info read from preferences,
 * exposes the quick-menu bitmask as a StateFlow, and publishes AppEvents on an event flow. The
 * init block starts coroutines that fill the caches, and the getters read preferences directly
 * when a cache is still null. showQuickMenu turns a bitmask into dialog items and sends them out
 * through the same event flow.
 */
package norsaria.shopuser.mobileapp.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.event.EventFlow
import norsaria.shopuser.mobileapp.event.MutableEventFlow
import norsaria.shopuser.mobileapp.event.asEventFlow
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.model.LoginInfo
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

open class BaseViewModel @Inject constructor(
    private val preferences: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    @MainDispatcher private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
) : ViewModel() {

    /**
     * Null until the init coroutine or the first getLoginKey call stores a value.
     */
    private var cachedLoginKey : String? = null
    private var cachedUserInfo : LoginInfo? = null;
    /**
     * Bitmask of quick-menu entries; starts at 0 until setQuickMenu or a subclass writes it.
     */
    private val quickMenuFlags  = MutableStateFlow(0)
    var quickMenuFlagFlow: StateFlow<Int> = quickMenuFlags.asStateFlow()

    private val eventBus = MutableEventFlow<AppEvent>()
    val eventFlow: EventFlow<AppEvent> = eventBus.asEventFlow()
    fun activityStack(): ActivityStackService {
        return activityStackService
    }

    fun event (event : AppEvent) {
        // Emits on the IO context inside viewModelScope, so the caller does not wait and emission
        // stops when the view model is cleared.
        viewModelScope.launch(ioContext) {eventBus.emit(event)}
    }


    /**
     * Lets subclasses write the bitmask directly, without the preference write done by
     * setQuickMenu.
     */
    protected fun quickMenuFlag() : MutableStateFlow<Int> {
        return quickMenuFlags
    }

    fun getLoginKey () : String {
        // On a cache miss this blocks the calling thread until the flow yields; single() throws if
        // the flow is empty or emits more than one value.
        return cachedLoginKey ?: runBlocking(ioContext) {
            preferences.loginKey.single()
        }.also { cachedLoginKey = it; }
    }

    fun getScreenMode () : Int {
        return preferences.screenMode
    }

    /**
     * Suspending counterpart of getUserInfo: it switches to the IO context instead of blocking the
     * thread.
     */
    suspend fun getSingleUserInfo () : LoginInfo {
        cachedUserInfo?.let {return it}

        return withContext(ioContext) {
            preferences.userInfo.single()
        }.also { cachedUserInfo = it }
    }

    fun getUserInfo () : LoginInfo {
        return cachedUserInfo ?: runBlocking(ioContext) {
            preferences.userInfo.single()
        }.also { cachedUserInfo = it }
    }

    init {
        viewModelScope.launch(ioContext) {
            cachedLoginKey = preferences.loginKey.single()
        }

        // Keep the cached user info in sync with the stored one
        viewModelScope.launch(ioContext) {
            // Runs for the life of viewModelScope, so each later stored value replaces the cached
            // one.
            preferences.userInfo.collectLatest {
                cachedUserInfo = it
            }
        }

        viewModelScope.launch {
        }
    }

    fun ioContext () : CoroutineContext {
        return ioContext
    }

    fun mainContext () : CoroutineContext {
        return mainContext
    }

    fun preferences () : PreferencesService {
        return preferences
    }

    suspend fun setQuickMenu(quickMenu: Int) {
        // The flow is updated before the preference write, so observers see the new bitmask even
        // while the write is still pending.
        quickMenuFlags.value = quickMenu
        preferences().putInt(PrefDataStore.QUICK_MENU, quickMenu)
    }

    fun showQuickMenu (flags: Int) {
        val dialogItems = mutableListOf<DialogItem>();
        // Each item is checked when its bit is set in flags, so flags = 0x11 checks only the items
        // with ids 0 and 6; list order does not follow bit order.
        dialogItems.add(DialogItem(0, 0, "상점정보", flags and 0x1 > 0))
        dialogItems.add(DialogItem(6, 6, "캐시변동내역", flags and 0x10 > 0))
        dialogItems.add(DialogItem(7, 7, "미수내역", flags and 0x80 > 0))
        dialogItems.add(DialogItem(1, 1, "공지목록", flags and 0x2 > 0))
        dialogItems.add(DialogItem(2, 2, "메세지전송", flags and 0x4 > 0))
        dialogItems.add(DialogItem(3, 3, "메세지함", flags and 0x8 > 0))

        // Id 4 is listed only when bit 0x2 of shop_config_flag is set; getUserInfo may block here
        // if the cache is empty.
        if (getUserInfo().shop_config_flag and 0x2 > 0)
            dialogItems.add(DialogItem(4, 4, "지급요청", flags and 0x20 > 0))

        dialogItems.add(DialogItem(8, 8, "캐시충전", flags and 0x100 > 0, ))
        dialogItems.add(DialogItem(10, 10, "상용구설정", flags and 0x400 > 0, ))
        dialogItems.add(DialogItem(9, 9, "원클릭변경", flags and 0x200 > 0, ))
        dialogItems.add(DialogItem(5, 5, "환경설정", flags and 0x40 > 0))

        event(AppEvent.EventList(AppEvent.DLG_QUICK_MENU, dialogItems))
    }
}
