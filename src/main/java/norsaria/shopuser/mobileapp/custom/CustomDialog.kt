/*
 * Builds all its content in onCreate. It fills or hides the title and message and moves the
 * caller's view into the content frame. It wires each button to dismiss the dialog and then call
 * the matching CustomDialogService method. Finally it sets cancelability from whether any button
 * is shown. The show and button helpers share one rule: a null or empty text hides the view.
 */
package norsaria.shopuser.mobileapp.custom

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import norsaria.shopuser.mobileapp.R

/**
 * The app's message box: a title, a message, an optional view of the caller's and up to three
 * buttons (cancel, center, ok). A button whose caption is null or empty is not shown, but for ok
 * given a service with no caption, which is captioned with the app's OK string; with no
 * button at all, back or a tap outside closes the box. With isCopy, a tap on the message copies
 * copyText (or the message) to the clipboard.
 */
class CustomDialog(
    context: Context,
    private val title: String?,
    private val message: String?,
    private val cancelCaption: String?,
    private val centerCaption: String?,
    private val okCaption: String?,
    private val service: CustomDialogService?,
    private val customView: View?,
    private val isCopy: Boolean = false,
    private val copyText: String? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because the requireViewById calls below throw if the layout is not set
        // or lacks an id.
        setContentView(R.layout.dialog_custom)

        val tvwTitle = requireViewById<TextView>(R.id.tvw_dlg_title)
        val tvwMessage = requireViewById<TextView>(R.id.tvw_dlg_message)
        val layContent = requireViewById<FrameLayout>(R.id.lay_dlg_content)

        show(tvwTitle, title)
        show(tvwMessage, message)
        if (isCopy) {
            tvwMessage.setOnClickListener {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(title ?: "", copyText ?: message ?: ""))
            }
        }

        // addView throws for a view that still has a parent, so the caller's view is first
        // detached from any earlier parent.
        customView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            layContent.addView(it)
            layContent.visibility = View.VISIBLE
        }

        val hasCancel = button(R.id.btn_dlg_cancel, cancelCaption) { service?.onCancelClickListener() }
        val hasCenter = button(R.id.btn_dlg_center, centerCaption) { service?.onCenterClickListener() }
        // Example: okCaption null with a service gives an ok button captioned R.string.ok;
        // okCaption null with no service hides it; an empty okCaption hides it even with a
        // service.
        val hasOk = button(R.id.btn_dlg_ok, okCaption ?: service?.let { context.getString(R.string.ok) }) { service?.onOkClickListener() }
        val anyButton = hasCancel || hasCenter || hasOk
        // Once any button is shown, back and outside taps are ignored, so the dialog closes only
        // through a button; with no button, those taps are the only way out.
        setCancelable(!anyButton)
        setCanceledOnTouchOutside(!anyButton)
    }

    private fun show(view: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Returns whether the button is shown. dismiss runs before the callback, so the callback runs
     * with the dialog already closing.
     */
    private fun button(id: Int, caption: String?, action: () -> Unit): Boolean {
        val btn = requireViewById<Button>(id)
        if (caption.isNullOrEmpty()) {
            btn.visibility = View.GONE
            return false
        }
        btn.text = caption
        btn.visibility = View.VISIBLE
        btn.setOnClickListener {
            dismiss()
            action()
        }
        return true
    }
}
