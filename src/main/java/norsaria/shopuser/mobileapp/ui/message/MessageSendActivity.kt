/*
 * Lets the user write a message to a target given by intent extras and hands the text to
 * MessageSendViewModel. onCreate reads the type, id and name, closes at once on a non-positive id,
 * and stores the target in the view model. It then wires the toolbar, the buttons and a watcher
 * that caps the body at the user's size limit. Send results arrive through messageSendFlow, and a
 * boilerplate app event opens a picker dialog.
 */
package norsaria.shopuser.mobileapp.ui.message

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityMessageSendBinding
import norsaria.shopuser.mobileapp.event.AppEvent
import norsaria.shopuser.mobileapp.model.Boilerplate
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.dialogadapter.DlgBoilerplateAdapter

@AndroidEntryPoint(BaseBindingActivity::class)
class MessageSendActivity : Hilt_MessageSendActivity<ActivityMessageSendBinding>(R.layout.activity_message_send) {
    /**
     * Declared as BaseViewModel so getViewModel can return it; the vm getter below casts it back
     * to reach MessageSendViewModel members.
     */
    private val sendViewModel: BaseViewModel by viewModels<MessageSendViewModel>()
    override fun getViewModel(): BaseViewModel = sendViewModel
    private val vm: MessageSendViewModel get() = sendViewModel as MessageSendViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        binding.vm = vm

        // Missing extras fall back to 0: type 0 selects the company in both the toolbar title and
        // the view model's send branch, and id 0 ends the screen below.
        val reg_type = intent.getIntExtra(getString(R.string.key_msg_type), 0)
        val reg_id = intent.getIntExtra(getString(R.string.key_msg_user_id), 0)
        val reg_name = intent.getStringExtra(getString(R.string.key_msg_user_name))

        // A target id of 0 or below has nobody to receive the message, so the activity closes
        // before any view is wired.
        if(reg_id <= 0) {
            finish()
            return
        }

        if(reg_name != null)
            binding.tvwSendTarget.text = reg_name

        // The index argument is 0 from this screen; sendMessage passes it on to the repository
        // unchanged.
        vm.setTargetInfo(reg_type, reg_id, 0)

        binding.btnClose.setOnClickListener(::onCloseClick)
        setupToolbar(reg_type)

        // Shows the counter before any typing, for example "0 / 100" for a limit of 100.
        updateMessageCount(0)
        binding.edtMsgBody.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: with a limit of 100, pasting 105 characters trims the text to 100 and
                // shows the toast; setText re-enters this watcher with the shorter text, which
                // then updates the counter.
                val limit_size = vm.getUserInfo().message_text_size_limit
                if(limit_size < s.toString().length) {
                    binding.edtMsgBody.setText(s?.subSequence(0, limit_size))
                    showToast(getString(R.string.failed_message_size_limit).format(limit_size))
                }
                else
                    updateMessageCount(s.toString().length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.btnOk.setOnClickListener(::onSendClick)

        // collectLatest cancels unfinished handling of an older result when a newer one arrives,
        // for example Loading being replaced by the final result.
        repeatOnStarted {
            vm.messageSendFlow.collectLatest(MessageSendResultCollector(this@MessageSendActivity))
        }
    }

    private fun setupToolbar(reg_type: Int) {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let { ab ->
            ab.setDisplayUseLogoEnabled(false)
            ab.setDisplayShowTitleEnabled(false)
            ab.setDisplayShowHomeEnabled(false)
            ab.setDisplayHomeAsUpEnabled(false)

            (if (0 == reg_type) toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.title_activity_send_msg_to_company) else toolbar.findViewById<TextView>(R.id.toolbar_title)
                .setText(R.string.title_activity_send_msg_to_driver))

            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener(::onToolbarBackClick)
        }
    }

    private fun onToolbarBackClick(view: View) {
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onSendClick(view: View) {
        vm.sendMessage(binding.edtMsgBody.text.toString())
    }

    /**
     * Runs on the main dispatcher because it inflates views and shows a dialog, and returns the
     * Job so a caller can cancel it.
     */
    private fun showBoilerplateDialog(boilerplates: List<Boilerplate>): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            val title = getString(R.string.button_standard_text)
            val view = LayoutInflater.from(this@MessageSendActivity).inflate(R.layout.layout_recyclerview, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

            val btnItem = getString(R.string.close)
            val dlg = showMessageBox(title, null, null,
                                     null, btnItem, null, view, false, null)
            // The adapter is attached only after showMessageBox returns, because the item click
            // handler needs the dialog instance.
            recyclerView.adapter = DlgBoilerplateAdapter(boilerplates, BoilerplateItemClick(dlg, this@MessageSendActivity))
        }
    }

    private fun updateMessageCount(size: Int) {
        // Formats the counter as "used / limit", for example "42 / 100".
        binding.tvwMessageCount.text = "$size / ${vm.getUserInfo().message_text_size_limit}"
    }

    override fun onAppEvent(event: AppEvent) {
        // Only boilerplate list events are handled here; the list is cast unchecked to
        // List<Boilerplate>, and every other event goes to the base class.
        if (event is AppEvent.EventList && event.num == AppEvent.DLG_BOILERPLATE) {
            showBoilerplateDialog(event.list as List<Boilerplate>)
            return
        }
        super.onAppEvent(event)
    }
}
