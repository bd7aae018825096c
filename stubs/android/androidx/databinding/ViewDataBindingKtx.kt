// Stands in for androidx.databinding.ViewDataBindingKtx (data binding runtime, not served by a
// registry): registers a StateFlow in a binding's local field slot, collects it while the
// binding's lifecycle owner is started, and reports each new value to the binding.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object ViewDataBindingKtx {

    /**
     * A null flow empties the slot; the flow already in the slot is kept as it is (no second
     * collection); another flow replaces it. Returns true when a new flow was registered.
     */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        val slots = viewDataBinding.mLocalFieldObservers
        val old = slots[localFieldId] as StateFlowListener?
        if (old != null && old.target === observable) {
            return false
        }
        old?.unregister()
        slots[localFieldId] = null
        if (observable == null) {
            return false
        }
        val listener = StateFlowListener(viewDataBinding, localFieldId, observable)
        slots[localFieldId] = listener
        viewDataBinding.mInStateFlowRegisterObserver = true
        try {
            listener.setLifecycleOwner(viewDataBinding.lifecycleOwner)
        } finally {
            viewDataBinding.mInStateFlowRegisterObserver = false
        }
        return true
    }

    internal class StateFlowListener(
        binding: ViewDataBinding,
        private val localFieldId: Int,
        val target: Flow<*>,
    ) : ViewDataBinding.LocalFieldListener {
        private val bindingRef = WeakReference(binding)
        private var job: Job? = null

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            job?.cancel()
            job = null
            if (owner == null) {
                return
            }
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    target.collect {
                        bindingRef.get()?.handleFieldChange(localFieldId, target, 0)
                    }
                }
            }
        }

        override fun unregister() {
            job?.cancel()
            job = null
        }
    }
}
