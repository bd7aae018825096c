/*
 * Shows one message whose header, body, sender and registration date arrive as intent extras. The
 * sender id and message type go into the view model, and the reply button is hidden when there is
 * no positive sender id. Reply opens MessageSendActivity with the sender id, the displayed sender
 * name and the type. The close button and the toolbar back button both go back.
 */
package norsaria.shopuser.mobileapp.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityMessageDetailBinding
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@AndroidEntryPoint(BaseBindingActivity::class)
class MessageDetailActivity : Hilt_MessageDetailActivity<ActivityMessageDetailBinding>(R.layout.activity_message_detail) {

    /**
     * The same instance is handed to the base activity through getViewModel.
     */
    private val detailViewModel: MessageDetailViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val i = intent

        detailViewModel.apply {
            // An absent extra becomes 0, so the reply button is hidden below.
            receiveUserId = i.getIntExtra(getString(R.string.key_msg_user_id), 0)
            messageTypeCd = i.getIntExtra(getString(R.string.key_msg_type), 0)
        }

        // An absent string extra shows as empty text instead of null.
        binding.tvwHead.text = i.getStringExtra(getString(R.string.key_msg_head)) ?: ""
        binding.tvwBody.text = i.getStringExtra(getString(R.string.key_msg_body)) ?: ""
        binding.tvwRegPerson.text = i.getStringExtra(getString(R.string.key_msg_reg_persn)) ?: ""
        binding.tvwRegDate.text = i.getStringExtra(getString(R.string.key_msg_reg_date)) ?: ""

        // Only messages with a known sender can be answered
        if (detailViewModel.receiveUserId <= 0) {
            binding.btnAnswer.visibility = View.GONE
        }

        setupToolbar()

        binding.btnAnswer.setOnClickListener { onReplyClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // If the action bar is null, the title is never set and the back button gets no listener.
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)

            (toolbar.findViewById<View>(R.id.toolbar_title) as TextView).setText(R.string.menu_title_message)
            (toolbar.findViewById<View>(R.id.toolbar_btn_back) as LinearLayout)
                .setOnClickListener(::navigateBack)
        }
    }

    private fun navigateBack(view: View) {
        @Suppress("DEPRECATION")
        onBackPressed()
    }

    private fun onReplyClick(view: View) {
        val i = Intent(this, MessageSendActivity::class.java).apply {
            // These values come from the view model fields filled in onCreate.
            putExtra(getString(R.string.key_msg_user_id), detailViewModel.receiveUserId)
            // The registering person shown here becomes the recipient name, so the reply goes back
            // to the sender.
            putExtra(getString(R.string.key_msg_user_name), binding.tvwRegPerson.text.toString())
            putExtra(getString(R.string.key_msg_type), detailViewModel.messageTypeCd)
        }
        startActivity(i)
    }

    private fun onCloseClick(view: View) {
        @Suppress("DEPRECATION")
        onBackPressed()
    }
}
