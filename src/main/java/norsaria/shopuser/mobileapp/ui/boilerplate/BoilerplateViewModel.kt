/*
 * Turns the repository's list stream into a StateFlow for the screen and launches add and delete
 * on the IO context inside viewModelScope. Those jobs are cancelled when the view model is
 * cleared. Writes are not pushed to the list by hand; the DAO flow emits the changed list on its
 * own.
 */
package norsaria.shopuser.mobileapp.ui.boilerplate

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class BoilerplateViewModel @Inject constructor(
    private val repository: BoilerplateRepository
    , private val preferencesService: PreferencesService
    , @IoDispatcher private val ioContext: CoroutineContext
    , @MainDispatcher private val mainContext: CoroutineContext
    , private val activityStackService: ActivityStackService
) : BaseViewModel(preferencesService, ioContext, mainContext, activityStackService) {
    /**
     * Holds an empty list until the DAO's first emission. WhileSubscribed(1_000) keeps the
     * upstream running for one second after the last collector leaves. A screen recreated within
     * that second keeps the same collection.
     */
    val boilerplate: StateFlow<List<Boilerplate>> = repository.getBoilerplateList()
        .stateIn(
            scope = viewModelScope
            , started = SharingStarted.WhileSubscribed(1_000)
            , initialValue = emptyList()
        )

    // The type argument is not passed on; entries are always stored with the default type.
    fun add(text: String, type: Int = 0): Job = viewModelScope.launch(ioContext) {
        repository.insertBoilerplate(text)
    }
    /**
     * Returns the Job so a caller can join or cancel the delete.
     */
    fun delete(id: Long): Job = viewModelScope.launch(ioContext) {
        repository.deleteBoilerplate(id)
    }
}
