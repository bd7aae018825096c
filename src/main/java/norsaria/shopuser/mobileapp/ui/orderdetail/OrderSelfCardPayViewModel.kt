/*
 * Hilt-injected view model for the self card payment step of an order. It takes a repository,
 * preferences, resources, the activity stack service and two coroutine contexts, and passes the
 * preferences, both contexts and the activity stack service on to BaseViewModel.
 */
package norsaria.shopuser.mobileapp.ui.orderdetail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.resources.ResourceContextService
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class OrderSelfCardPayViewModel @Inject constructor(
    private val repository: OrderSelfCardPayRepository,
    private val preferencesService: PreferencesService,
    @IoDispatcher private val ioContext: CoroutineContext,
    private val resourcesService: ResourceContextService,
    @MainDispatcher private val mainContext: CoroutineContext,
    private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {

    fun startOrderCardPay(
        order_no: Int,
        cardpay_price: Int,
        cardpay_user_point_id: Int
    ) {

    }


}
