/*
 * Declares the splash screen's view model: base view model behaviour plus an OrderDao injected by
 * Hilt.
 */
package norsaria.shopuser.mobileapp.ui.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.room.dao.OrderDao
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

/**
 * orderDao is a public val, so the splash code can reach the order table through this view model;
 * the class adds no methods.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    preferencesService: PreferencesService,
    @IoDispatcher ioContext: CoroutineContext,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService,
    val orderDao: OrderDao
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService)
