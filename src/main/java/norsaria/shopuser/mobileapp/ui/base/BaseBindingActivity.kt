/*
 * onCreate inflates the layout, registers the activity on the stack and collects the view model's
 * events while STARTED, passing each one to onAppEvent, which subclasses extend. Dialogs opened by
 * showMessageBox report their show and dismiss back to the view model as events. The single
 * loading dialog lives in loadingDialog; it is created and dismissed only on the UI thread and
 * dismissed again in onDestroy.
 */
package norsaria.shopuser.mobileapp.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.custom.CustomDialogService
import norsaria.shopuser.mobileapp.event.ActivityStackService
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.SystemMessage
import norsaria.shopuser.mobileapp.room.dao.OrderDao
import norsaria.shopuser.mobileapp.util.TsUtil
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of every screen: inflates the layout into [binding], keeps the activity on the activity
 * stack while it lives, and hands each event of the view model's event flow to [onAppEvent].
 */
abstract class BaseBindingActivity<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: T

    @Inject
    lateinit var activityStackService: ActivityStackService
    @Inject
    lateinit var orderDao: OrderDao

    private var loadingDialog: Dialog? = null

    abstract fun getViewModel(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        // Registered so that the stack's lastActivity can reach this screen; onDestroy removes it.
        activityStackService.addActivity(this)

        repeatOnStarted {
            // Collection starts at each onStart and is cancelled at onStop, so onAppEvent runs
            // only while the screen is started.
            getViewModel().eventFlow.collect { onAppEvent(it) }
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        activityStackService.removeActivity(this)
        super.onDestroy()
    }

    /**
     * Runs the block each time the owner reaches STARTED and cancels it below STARTED. The default
     * context is the main one, so the block may touch views.
     */
    protected fun LifecycleOwner.repeatOnStarted(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        // This uses the receiver's lifecycleScope and lifecycle, which need not be this
        // activity's.
        this@repeatOnStarted.lifecycleScope.launch(context) {
            this@repeatOnStarted.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    /**
     * Runs the block once, when the owner first reaches STARTED.
     */
    protected fun launchWhenStart(owner: LifecycleOwner, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(context) {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                block()
                // Cancelling the outer job stops repeatOnLifecycle from running the block again at
                // the next start. If the screen stops before the block ends, the block is
                // cancelled and runs again from the top at the next start.
                this@launch.coroutineContext[Job]?.cancel()
            }
        }

    /**
     * Events of the view model that the screen itself does not take. A screen overrides this and
     * passes what it does not handle to super.
     */
    open fun onAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.Toast -> showToast(event.message)
            is AppEvent.createMessageBox -> showMessageBox(
                event.title, event.message, event.cancel, event.center, event.ok, event.event, null, event.is_copy)
            is AppEvent.StartActivity -> {
                startActivity(event.intent)
                // The current screen closes only after the new one is started, and only when
                // isFinish is set.
                if (event.isFinish) finish()
            }
            is AppEvent.StartActivityExtras<*> -> {
                // The intent is built from the event's class and optional extras, and this screen
                // always stays open.
                val intent = android.content.Intent(this, event.cls)
                event.extras?.let { intent.putExtras(it) }
                startActivity(intent)
            }
            is AppEvent.Event -> if (event.num == AppEvent.ACTION_CALL) {
                // retMsg is the number, message the question.
                showMessageBox(null, event.message, getString(R.string.cancel), null, getString(R.string.ok),
                    { TsUtil.actionCall(this, event.retMsg) })
            }
            is AppEvent.createCommandEvent -> if (event.command == AppEvent.COMMAND_FINISH_TO_TOP_ACTIVITY) finish()
            else -> {}
        }
    }

    fun showMessageBox(
        title: String? = null,
        message: String? = null,
        cancel: String? = null,
        centerCaption: String? = null,
        okCaption: String? = null,
        onOk: CustomDialogService? = null,
        customView: View? = null,
        isCopy: Boolean = false,
        copyText: String? = null
    ): CustomDialog {
        val dialog = CustomDialog(this, title, message, cancel, centerCaption, okCaption, onOk, customView, isCopy, copyText)
        // Show and dismiss are reported to the view model, which can then track open dialogs.
        dialog.setOnShowListener { getViewModel().event(AppEvent.DialogOpen(dialog)) }
        dialog.setOnDismissListener { getViewModel().event(AppEvent.DialogClose(dialog)) }
        // A finishing activity gets the dialog back unshown, so no open event is sent for it.
        if (!isFinishing) dialog.show()
        return dialog
    }

    /**
     * A message the server pushed to the shop (MyService): its head as the title, its body as the
     * message.
     */
    fun showSystemMessage(data: SystemMessage, context: Context, activity: BaseBindingActivity<*>, jobType: Int) {
        // The box shows on the activity passed in, which need not be this one.
        activity.showMessageBox(data.head, data.body, null, null, context.getString(R.string.ok))
    }

    fun showToast(msg: String) {
        // Posted to the UI thread, so callers on background contexts may use it.
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    /**
     * A spinner over the screen that blocks touches while shown. Safe from any thread.
     */
    fun displayLoading(show: Boolean) {
        runOnUiThread {
            if (show) {
                // Repeated shows keep one dialog, so one hide clears it: show, show, hide leaves
                // none.
                if (loadingDialog == null && !isFinishing) {
                    loadingDialog = Dialog(this).apply {
                        setContentView(ProgressBar(this@BaseBindingActivity))
                        // The back button cannot close it; only displayLoading(false) or onDestroy
                        // does.
                        setCancelable(false)
                        show()
                    }
                }
            } else {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }

    fun showProgress() = displayLoading(true)

    fun hideProgress() = displayLoading(false)

    /**
     * A procedure a fragment ran went through: its message, if any, is shown.
     */
    open fun onProcedureSuccessful(result: ProcedureResult) {
        if (result.isHasMessage) showToast(result.message)
    }
}
