/*
 * Gives data-binding fragments a shared base: onCreateView inflates the layout id passed to the
 * constructor, and onViewCreated sets the fragment as lifecycle owner before calling the
 * onViewReady hook, so subclasses can use binding there. The injected IO and main coroutine
 * contexts back a helper that runs a block again each time a lifecycle owner reaches STARTED.
 * handleResult passes API results to the host activity, which must be a BaseBindingActivity. It
 * switches that activity's loading indicator, shows error messages and hands over successful
 * procedures.
 */
package norsaria.shopuser.mobileapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.di.IoDispatcher
import norsaria.shopuser.mobileapp.di.MainDispatcher
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.util.TsUtil
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

abstract class BaseBindingFragment<T : ViewDataBinding> (@LayoutRes private val layoutId: Int) : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @Inject
    @IoDispatcher
    lateinit var ioContext : CoroutineContext
    @Inject
    @MainDispatcher
    lateinit var mainContext : CoroutineContext

    protected open fun onViewReady() {
        // Overriding this method is allowed by default.
    }

    /**
     * Defaults to the IO context. repeatOnLifecycle cancels the block when the owner stops and
     * starts it again on the next start.
     */
    protected fun LifecycleOwner.repeatOnStarted(context: CoroutineContext = ioContext, block: suspend CoroutineScope.() -> Unit) {
        this@repeatOnStarted.lifecycleScope.launch(context) {
            this@repeatOnStarted.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    fun handleResult(result: ResultApi<*>) {
        // The cast throws ClassCastException if the host is not a BaseBindingActivity.
        val activity = requireActivity() as BaseBindingActivity<*>

        if (result is ResultApi.Loading) {
            activity.displayLoading(true)
        } else if (result is ResultApi.ApiError) {
            activity.displayLoading(false)
            val errorData = result as ResultApi.ApiError<*>
            if (!TsUtil.isEmptyString(errorData.message)) {
                activity.showToast(errorData.message)
            }
        } else {
            activity.displayLoading(false)
            if (result is ResultApi.Success && result.data is ProcedureResult) {
                // Switches to the main context before calling the activity, because callers using
                // repeatOnStarted run on the IO context by default.
                lifecycleScope.launch(mainContext) {
                    val callResult = result.data as ProcedureResult
                    if (callResult.isValidProcedure())
                        activity.onProcedureSuccessful(callResult)
                    else if (callResult.isHasMessage) {
                        activity.showToast(callResult.message)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before onViewReady so that bound observables update through this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }
}
