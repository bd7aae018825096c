/*
 * Declares the permission screen's view model with no state or methods of its own; everything
 * comes from BaseViewModel.
 */
package norsaria.shopuser.mobileapp.ui.permission

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

/**
 * Hilt supplies the shared preferences service, the IO and main contexts and the activity stack
 * service, and passes them on unchanged.
 */
@HiltViewModel
class PermissionCheckViewModel @Inject constructor(
    preferencesService: PreferencesService,
    @IoDispatcher ioContext: CoroutineContext,
    @MainDispatcher mainContext: CoroutineContext,
    activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService)
