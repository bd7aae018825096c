/*
 * Backs the order map screen. It holds the id of the shown order, reads the map-provider setting
 * from preferences, and turns a marker tap into either a call request or a toast. While the id is
 * 0 or below, getOrder returns null and markerClick does nothing. Preference and repository reads
 * run on the injected IO context, and results reach the UI through the base class's event
 * function.
 */
package norsaria.shopuser.mobileapp.ui.map

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.datastore.PrefDataStore
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.util.TsUtil

@HiltViewModel
class MapViewModel @Inject constructor(
        private val repository: MapRepository,
        private val preferencesService: PreferencesService,
        @IoDispatcher private val ioContext: CoroutineContext,
        private val resourcesService: ResourceContextService,
        @MainDispatcher private val mainContext: CoroutineContext,
        private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    /**
     * The default 0 means no order, and any negative id is treated the same way.
     */
    private var shownOrderId: Long = 0

    fun getShownOrderId(): Long = shownOrderId

    fun setShownOrderId(orderId: Long) {
        shownOrderId = orderId
    }

    /**
     * Defaults to 0 when no value is stored, which the activity maps to NaverMapFragment.
     */
    suspend fun getMapType(): Int = withContext(ioContext) {
        preferencesService.getInt(PrefDataStore.MAP_TYPE_KEY, 0)
    }

    /**
     * The lookup uses shownOrderId as its key, not the orderId argument, so every caller gets the
     * same order whatever id it passes.
     */
    suspend fun getOrder(orderId: Long): Order? =
            withContext(ioContext) { if (0 < shownOrderId) repository.getOrder(shownOrderId).firstOrNull() else null }

    /**
     * Returns the launched Job so callers can wait on it or cancel it. Example: with shownOrderId
     * 42 and markerType 0, order 42 supplies the shop prompt and dpt_person_tel_num; markerType 1
     * uses the customer name and arv_person_tel_num instead.
     */
    fun markerClick(markerType: Int): Job = viewModelScope.launch(ioContext) {
        if (0 < shownOrderId) {
            // If the order flow completes without emitting, firstOrNull gives null and no event is
            // sent.
            repository.getOrder(shownOrderId).firstOrNull()?.let { order ->
                var msg = ""
                // Any other marker type leaves msg empty and sets the number to an empty string.
                val phoneNum = when {
                    markerType == 0 -> {
                        msg = String.format("[%s] 가맹점에 전화 연결 하시겠습니까?", order.shop_name)
                        order.dpt_person_tel_num
                    }
                    1 == markerType -> {
                        msg = String.format("[%s] 고객님께 전화 연결 하시겠습니까?", order.customer_name)
                        order.arv_person_tel_num
                    }
                    else -> ""
                }
                // A number that TsUtil.isEmptyString rejects produces a toast with the
                // fail_empty_call_num text. Otherwise an ACTION_CALL event carries the number and
                // the confirmation prompt.
                event(if (TsUtil.isEmptyString(phoneNum)) {
                    AppEvent.Toast(resourcesService.getString(R.string.fail_empty_call_num))
                } else {
                    AppEvent.Event(AppEvent.ACTION_CALL, 0, 0L, phoneNum, msg)
                })
            }
        }
    }
}
