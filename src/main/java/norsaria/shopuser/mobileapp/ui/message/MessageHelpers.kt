/*
 * Connects the message send view model to its screen. A loaded phrase list becomes a dialog event,
 * and a picked phrase is written into the message body. Each send result is turned into spinner,
 * toast and finish calls, which run on the main context because they touch views.
 */
package norsaria.shopuser.mobileapp.ui.message

import android.widget.EditText
import kotlinx.coroutines.withContext
import norsaria.shopuser.mobileapp.custom.CustomDialog
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.retrofit.ResultApi

/**
 * Hands the stored phrases to the screen (event 7002), which shows them in a dialog.
 */
class BoilerplateLoader(private val vm: MessageSendViewModel) : suspend (List<Boilerplate>) -> Unit {
    override suspend fun invoke(value: List<Boilerplate>) {
        vm.event(AppEvent.EventList(AppEvent.DLG_BOILERPLATE, value))
    }
}

/**
 * A picked phrase is inserted at the cursor of the message body, and the dialog closes.
 */
class BoilerplateItemClick(private val dialog: CustomDialog, private val activity: MessageSendActivity) : (Boilerplate) -> Unit {
    override fun invoke(item: Boilerplate) {
        dialog.dismiss()
        val edit: EditText = activity.binding.edtMsgBody
        // selectionStart is -1 when the field has no cursor, so it is clamped to 0 and the phrase
        // then goes at the start of the body.
        val at = edit.selectionStart.coerceAtLeast(0)
        // Text after the cursor shifts right. For example, with body "ab", cursor at 1 and phrase
        // "X", the result is "aXb".
        edit.text.insert(at, item.text)
    }
}

/**
 * Loading shows the spinner; a sent message shows the server's text and closes the screen; a
 * refused one shows why.
 */
class MessageSendResultCollector(private val activity: MessageSendActivity) : suspend (ResultApi<ProcedureResult>) -> Unit {
    override suspend fun invoke(value: ResultApi<ProcedureResult>) {
        // Views may only be touched on the main thread, so all the work below runs in the view
        // model's main context, whatever thread the collector is on.
        withContext(activity.getViewModel().mainContext()) {
            // This runs for every result, so any value other than Loading hides the spinner,
            // including errors and NullResult.
            activity.displayLoading(value is ResultApi.Loading)
            when (value) {
                is ResultApi.Success -> {
                    if (value.data.isHasMessage) activity.showToast(value.data.message)
                    // A server message is toasted either way, but the screen closes only for a
                    // valid procedure. A refusal therefore stays on screen with its reason shown.
                    if (value.data.isValidProcedure()) activity.finish()
                }
                is ResultApi.ApiError -> if (value.message.isNotEmpty()) activity.showToast(value.message)
                else -> {}
            }
        }
    }
}
