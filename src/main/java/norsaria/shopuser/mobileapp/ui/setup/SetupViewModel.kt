/*
 * Backs a settings screen by keeping one MutableStateFlow per setting, filled when the view model
 * is created from stored integer preferences, each mapped through the matching SetupUtil typeOf,
 * while the order-list open time is read from user info instead. The onClick methods emit
 * AppEvent.EventList with a dialog id and a fixed list of DialogItem choices, and the set methods
 * take the chosen int, write it to PreferencesService and read it back into the flow.
 * setOrderListOpenTime goes through the repository to the server and only touches local state on
 * success. The two checkbox handlers flip single bits of an app-option bitmask.
 */
package norsaria.shopuser.mobileapp.ui.setup

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.DialogItem
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.sound.SoundPlay
import norsaria.shopuser.mobileapp.sound.SoundPlayService
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.util.SetupUtil
import norsaria.shopuser.mobileapp.util.SetupUtil.AddressType
import norsaria.shopuser.mobileapp.util.SetupUtil.DefaultPayType
import norsaria.shopuser.mobileapp.util.SetupUtil.MapType
import norsaria.shopuser.mobileapp.util.SetupUtil.OrderListOpenTime
import norsaria.shopuser.mobileapp.util.SetupUtil.ScreenMode
import norsaria.shopuser.mobileapp.util.SetupUtil.SoundType
import norsaria.shopuser.mobileapp.util.SetupUtil.ThemeMode
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Passes preferences, dispatchers and the activity stack to BaseViewModel; the repository is used
 * only by setOrderListOpenTime and soundPlay only by setSoundType.
 */
@HiltViewModel
class SetupViewModel @Inject constructor(
    private val repository: SetupRepository,
    private val preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    private val soundPlay: SoundPlayService,
    @MainDispatcher private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /**
     * Each flow starts at a hard-coded default, and the screen sees that default until the init
     * coroutine has read the stored value.
     */
    val uiModeFlow : MutableStateFlow<SetupUtil.ThemeMode> = MutableStateFlow(SetupUtil.ThemeMode.LIGHT_MODE)
    val mapTypeFlow : MutableStateFlow<SetupUtil.MapType> = MutableStateFlow(SetupUtil.MapType.NAVER)
    val addressTypeFlow : MutableStateFlow<SetupUtil.AddressType> = MutableStateFlow(SetupUtil.AddressType.ADDRESS)
    val defaultCustomerPayTypeFlow : MutableStateFlow<SetupUtil.DefaultPayType> = MutableStateFlow(SetupUtil.DefaultPayType.CARD)
    /**
     * Bitmask of app options: bit 3 (value 8) and bit 4 (value 16) are changed by the checkbox
     * handlers below, and other bits are kept as loaded.
     */
    val appOptionFlow : MutableStateFlow<Int> = MutableStateFlow(0)
    val messageTypeFlow : MutableStateFlow<Int> = MutableStateFlow(0)
    val soundTypeFlow : MutableStateFlow<SetupUtil.SoundType> = MutableStateFlow(SetupUtil.SoundType.SOUND_1)
    val orderTextSizeFlow : MutableStateFlow<SetupUtil.OrderTextSize> = MutableStateFlow(SetupUtil.OrderTextSize.PX_0)
    /**
     * Unlike the other flows, this value comes from user info and is changed through the server,
     * not through a local preference key.
     */
    val orderListOpenTime : MutableStateFlow<SetupUtil.OrderListOpenTime> = MutableStateFlow(SetupUtil.OrderListOpenTime.OPEN_0)
    val screenModeFlow : MutableStateFlow<SetupUtil.ScreenMode> = MutableStateFlow(SetupUtil.ScreenMode.AUTO)

    init {
        // Every read runs in one coroutine in order, so the flows are filled one after another
        // rather than all at once.
        viewModelScope.launch {
            uiModeFlow.value = ThemeMode.typeOf(preferencesService.getInt(PrefDataStore.UI_MODE_KEY))
            mapTypeFlow.value = MapType.typeOf(preferencesService.getInt(PrefDataStore.MAP_TYPE_KEY))
            addressTypeFlow.value = AddressType.typeOf(preferencesService.getInt(PrefDataStore.ADDRESS_TYPE))
            // The second argument is the fallback passed to getInt when nothing is stored; the pay
            // type and sound type use 1 and the screen mode uses -1, and what each maps to is
            // decided by the typeOf in SetupUtil.
            defaultCustomerPayTypeFlow.value = DefaultPayType.typeOf(preferencesService.getInt(PrefDataStore.DEFAULT_CUSTOMER_PAY_TYPE, 1))
            appOptionFlow.value = preferencesService.getInt(PrefDataStore.APP_OPTION)
            messageTypeFlow.value = preferencesService.getInt(PrefDataStore.MESSAGE_TYPE_CD)
            soundTypeFlow.value = SoundType.typeOf(preferencesService.getInt(PrefDataStore.SOUND_TYPE_CD, 1))
            orderTextSizeFlow.value = SetupUtil.OrderTextSize.typeOf(preferencesService.getInt(PrefDataStore.ORDER_TEXT_SIZE))
            screenModeFlow.value = ScreenMode.typeOf(preferencesService.getInt(PrefDataStore.SCREEN_MODE, -1))

            // Loads the user info once so the open time matches what setOrderListOpenTime last
            // saved with setUserInfo.
            val userInfo = getSingleUserInfo()
            orderListOpenTime.value = OrderListOpenTime.typeOf(userInfo.order_list_open_time)

            // quickMenuFlag comes from BaseViewModel; it is filled here from the QUICK_MENU key,
            // with 0 when that key is unset.
            quickMenuFlag().value = preferencesService.getInt(PrefDataStore.QUICK_MENU, 0)
        }
    }

    // Sets or clears the given bit in the app option flags and stores the result.
    private fun setAppOptionFlag(flag: Boolean, value: Int): Job {
        // Runs on the IO context and returns the Job, so a caller can wait until the new mask is
        // stored.
        return viewModelScope.launch(ioContext) {
            // Example: with the mask at 24 (bits 3 and 4), clearing value 8 gives 24 and ~8 = 16,
            // and setting value 8 again gives 16 or 8 = 24.
            appOptionFlow.value =
                if (flag)
                    appOptionFlow.value or value
                else
                    appOptionFlow.value and value.inv()

            // Stores the whole mask, not just the changed bit, and init reads it back from
            // APP_OPTION on the next start.
            preferencesService.putInt(PrefDataStore.APP_OPTION, appOptionFlow.value)
        }
    }

    fun onCheckTtsContinue(checkBox: CompoundButton, flag: Boolean) {
        // The checkbox state is negated before use, so checking the box clears bit 4 (value 16)
        // and unchecking it sets that bit.
        setAppOptionFlag(!flag, 1 shl 4)
    }

    fun onCheckTtsUse(checkBox: CompoundButton, flag: Boolean) {
        // Same negation as onCheckTtsContinue, here on bit 3 (value 8): checked clears it,
        // unchecked sets it.
        setAppOptionFlag(!flag, 1 shl 3)
    }

    fun onClickAddressType() {
        // Each DialogItem gets a running index starting at 0, the enum's typeValue and its display
        // string, and the list order is the order the dialog receives.
        val items = mutableListOf<DialogItem>().apply {
            add(DialogItem(0, AddressType.ADDRESS.typeValue, AddressType.ADDRESS.typeString))
            add(DialogItem(1, AddressType.ROAD.typeValue, AddressType.ROAD.typeString))
            add(DialogItem(2, AddressType.ROAD_ADDRESS.typeValue, AddressType.ROAD_ADDRESS.typeString))
        }

        // The DLG_ADDRESS_TYPE id lets the receiver tell this list from the other dialog lists
        // sent through the same event type.
        event(AppEvent.EventList(AppEvent.DLG_ADDRESS_TYPE, items))
    }

    fun onClickMapType() {
        val items = mutableListOf<DialogItem>().apply {
            add(DialogItem(0, MapType.NAVER.typeValue, MapType.NAVER.typeString))
            add(DialogItem(1, MapType.TMAP.typeValue, MapType.TMAP.typeString))
            add(DialogItem(2, MapType.KAKAO.typeValue, MapType.KAKAO.typeString))
        }

        event(AppEvent.EventList(AppEvent.DLG_MAP_TYPE, items))
    }

    fun onClickOrderListOpenTime() {
        // Nine choices, OPEN_0 through OPEN_8, with indexes 0 to 8.
        val items = mutableListOf<DialogItem>().apply {
            add(DialogItem(0, OrderListOpenTime.OPEN_0.typeValue, OrderListOpenTime.OPEN_0.typeString))
            add(DialogItem(1, OrderListOpenTime.OPEN_1.typeValue, OrderListOpenTime.OPEN_1.typeString))
            add(DialogItem(2, OrderListOpenTime.OPEN_2.typeValue, OrderListOpenTime.OPEN_2.typeString))
            add(DialogItem(3, OrderListOpenTime.OPEN_3.typeValue, OrderListOpenTime.OPEN_3.typeString))
            add(DialogItem(4, OrderListOpenTime.OPEN_4.typeValue, OrderListOpenTime.OPEN_4.typeString))
            add(DialogItem(5, OrderListOpenTime.OPEN_5.typeValue, OrderListOpenTime.OPEN_5.typeString))
            add(DialogItem(6, OrderListOpenTime.OPEN_6.typeValue, OrderListOpenTime.OPEN_6.typeString))
            add(DialogItem(7, OrderListOpenTime.OPEN_7.typeValue, OrderListOpenTime.OPEN_7.typeString))
            add(DialogItem(8, OrderListOpenTime.OPEN_8.typeValue, OrderListOpenTime.OPEN_8.typeString))
        }

        event(AppEvent.EventList(AppEvent.DLG_ORDER_LIST_OPEN_TIME, items))
    }

    fun onClickOrderTextSize() {
        // Ten text sizes from PX_0 to PX_28, with indexes 0 to 9.
        val items = mutableListOf<DialogItem>().apply {
            add(DialogItem(0, SetupUtil.OrderTextSize.PX_0.typeValue, SetupUtil.OrderTextSize.PX_0.typeString))
            add(DialogItem(1, SetupUtil.OrderTextSize.PX_12.typeValue, SetupUtil.OrderTextSize.PX_12.typeString))
            add(DialogItem(2, SetupUtil.OrderTextSize.PX_14.typeValue, SetupUtil.OrderTextSize.PX_14.typeString))
            add(DialogItem(3, SetupUtil.OrderTextSize.PX_16.typeValue, SetupUtil.OrderTextSize.PX_16.typeString))
            add(DialogItem(4, SetupUtil.OrderTextSize.PX_18.typeValue, SetupUtil.OrderTextSize.PX_18.typeString))
            add(DialogItem(5, SetupUtil.OrderTextSize.PX_20.typeValue, SetupUtil.OrderTextSize.PX_20.typeString))
            add(DialogItem(6, SetupUtil.OrderTextSize.PX_22.typeValue, SetupUtil.OrderTextSize.PX_22.typeString))
            add(DialogItem(7, SetupUtil.OrderTextSize.PX_24.typeValue, SetupUtil.OrderTextSize.PX_24.typeString))
            add(DialogItem(8, SetupUtil.OrderTextSize.PX_26.typeValue, SetupUtil.OrderTextSize.PX_26.typeString))
            add(DialogItem(9, SetupUtil.OrderTextSize.PX_28.typeValue, SetupUtil.OrderTextSize.PX_28.typeString))
        }

        event(AppEvent.EventList(AppEvent.DLG_ORDER_TEXT_SIZE, items))
    }
    fun onClickPayType() {
        val items = mutableListOf<DialogItem>().apply {
            // CASH comes first at index 0 even though CARD is the flow's starting default.
            add(DialogItem(0, DefaultPayType.CASH.typeValue, DefaultPayType.CASH.typeString))
            add(DialogItem(1, DefaultPayType.CARD.typeValue, DefaultPayType.CARD.typeString))
            add(DialogItem(2, DefaultPayType.PREPAYMENT.typeValue, DefaultPayType.PREPAYMENT.typeString))
        }

        event(AppEvent.EventList(AppEvent.DLG_DEFAULT_PAY_TYPE, items))
    }

    fun onClickScreenMode() {
        val items = mutableListOf<DialogItem>().apply {
            add(DialogItem(0, ScreenMode.AUTO.typeValue, ScreenMode.AUTO.typeString))
            add(DialogItem(1, ScreenMode.PORTRAIT.typeValue, ScreenMode.PORTRAIT.typeString))
            add(DialogItem(2, ScreenMode.LANDSCAPE.typeValue, ScreenMode.LANDSCAPE.typeString))
        }

        event(AppEvent.EventList(AppEvent.DLG_SCREEN_MODE, items))

    }

    fun onClickSoundType() {
        // Both sound and vibration choices are listed together, with NONE_SOUND at index 0 and the
        // three vibrate entries at indexes 5 to 7.
        val items = mutableListOf<DialogItem>().apply {
            add(DialogItem(0, SoundType.NONE_SOUND.typeValue, SoundType.NONE_SOUND.typeString))
            add(DialogItem(1, SoundType.SOUND_1.typeValue, SoundType.SOUND_1.typeString))
            add(DialogItem(2, SoundType.SOUND_2.typeValue, SoundType.SOUND_2.typeString))
            add(DialogItem(3, SoundType.SOUND_3.typeValue, SoundType.SOUND_3.typeString))
            add(DialogItem(4, SoundType.SOUND_4.typeValue, SoundType.SOUND_4.typeString))
            add(DialogItem(5, SoundType.VIBREATE_1.typeValue, SoundType.VIBREATE_1.typeString))
            add(DialogItem(6, SoundType.VIBREATE_2.typeValue, SoundType.VIBREATE_2.typeString))
            add(DialogItem(7, SoundType.VIBREATE_3.typeValue, SoundType.VIBREATE_3.typeString))
        }

        event(AppEvent.EventList(AppEvent.DLG_SOUND_TYPE, items))
    }


    fun onClickUiMode() {
        val items = mutableListOf<DialogItem>().apply {
            add(DialogItem(0, ThemeMode.LIGHT_MODE.typeValue, ThemeMode.LIGHT_MODE.typeString))
            add(DialogItem(1, ThemeMode.NIGHT_MODE.typeValue, ThemeMode.NIGHT_MODE.typeString))
            add(DialogItem(2, ThemeMode.SYSTEM_MODE.typeValue, ThemeMode.SYSTEM_MODE.typeString))
        }

        event(AppEvent.EventList(AppEvent.DLG_UI_MODE, items))
    }

    fun setAddressType(addressType: Int) {
        viewModelScope.launch {
            preferencesService.putInt(PrefDataStore.ADDRESS_TYPE, addressType)
            // Reads the value back from preferences rather than using the argument, so the flow
            // shows what typeOf makes of the stored int.
            addressTypeFlow.value =  AddressType.typeOf(preferencesService.getInt(PrefDataStore.ADDRESS_TYPE))
        }
    }

    fun setDefaultCustomerPayType(payType: Int) {
        viewModelScope.launch {
            preferencesService.putInt(PrefDataStore.DEFAULT_CUSTOMER_PAY_TYPE, payType)
            // Unlike init, the read-back passes no fallback of 1, which only matters when the key
            // holds no value.
            defaultCustomerPayTypeFlow.value =  DefaultPayType.typeOf(preferencesService.getInt(PrefDataStore.DEFAULT_CUSTOMER_PAY_TYPE))
        }
    }

    fun setMapType(mapType: Int) {
        viewModelScope.launch {
            preferencesService.putInt(PrefDataStore.MAP_TYPE_KEY, mapType)
            mapTypeFlow.value = MapType.typeOf(preferencesService.getInt(PrefDataStore.MAP_TYPE_KEY))
        }
    }

    fun setOrderListOpenTime(openTime: Int) {
        viewModelScope.launch {
            // Sends the login key, the shop key from the user info and the new value to the
            // repository, then waits for its single result; single throws if the flow ends with no
            // value or emits more than one.
            repository.setOrderListOpenTime(getLoginKey(), getUserInfo().shop_key, openTime)
                .single().let { result ->
                    when (result) {
                        is ResultApi.Success -> {
                            // A non-empty ret_msg is shown in a message box even on success, and
                            // the local update below still runs.
                            if (!TsUtil.isEmptyString(result.data.ret_msg)) {
                                event(AppEvent.createMessageBox("", result.data.ret_msg))
                            }

                            // Sets order_list_open_time on the object returned by copy() and
                            // passes it to setUserInfo, so the next load of the user info in init
                            // finds the new time.
                            preferencesService.setUserInfo(getUserInfo().copy().apply {
                                this.order_list_open_time = openTime
                            })

                            // The flow only changes after a Success, and an ApiError or any other
                            // result leaves the flow and the stored user info as they were.
                            orderListOpenTime.value = OrderListOpenTime.typeOf(openTime)
                        }
                        is ResultApi.ApiError -> event(AppEvent.createMessageBox("", result.message))
                        else -> {}
                    }
                }
        }
    }

    fun setOrderTextSize(orderTextSize: Int) {
        viewModelScope.launch {
            preferencesService.putInt(PrefDataStore.ORDER_TEXT_SIZE, orderTextSize)
            // The read-back uses a fallback of 1, while init reads the same key with no fallback.
            orderTextSizeFlow.value = SetupUtil.OrderTextSize.typeOf(preferencesService.getInt(PrefDataStore.ORDER_TEXT_SIZE, 1))
        }
    }

    fun setScreenMode(screenMode: Int) {
        viewModelScope.launch {
            preferencesService.putInt(PrefDataStore.SCREEN_MODE, screenMode)

            // The read-back uses a fallback of 4, while init reads the same key with -1.
            screenModeFlow.value = ScreenMode.typeOf(preferencesService.getInt(PrefDataStore.SCREEN_MODE, 4))
        }
    }

    fun setSoundType(soundType: Int) {
        viewModelScope.launch {
            preferencesService.putInt(PrefDataStore.SOUND_TYPE_CD, soundType)
            // Stores the choice before the preview below, so the setting is saved whether or not
            // the sound or vibration plays.
            soundTypeFlow.value = SoundType.typeOf(preferencesService.getInt(PrefDataStore.SOUND_TYPE_CD, 1))

            // Positive values play a sound, the others vibrate for |value| seconds.
            if (soundType > 0) {
                // The same int is mapped again by SoundPlay.SoundType.typeOf, which is separate
                // from the SetupUtil.SoundType used for the flow.
                soundPlay.play(SoundPlay.SoundType.typeOf(soundType))
            }
            else {
                // Example: soundType -2 gives 0 + 2 × 1000 = 2000 ms, and soundType 0 gives a 0 ms
                // vibration.
                val delayMs = 0 + abs(soundType) * 1000

                soundPlay.doVibrate(delayMs.toLong())
            }
        }
    }

    /**
     * The index from the dialog is stored as is under UI_MODE_KEY and mapped with
     * ThemeMode.typeOf, the same mapping init uses.
     */
    fun setUiMode(index: Int) {
        viewModelScope.launch {
            preferencesService.putInt(PrefDataStore.UI_MODE_KEY, index)
            uiModeFlow.value = ThemeMode.typeOf(preferencesService.getInt(PrefDataStore.UI_MODE_KEY))
        }
    }

}
