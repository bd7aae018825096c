/*
 * Shows one notice passed in through Intent extras and reports it as read. onCreate fills the
 * head, body and date views from string extras. It then reads the message id and user id extras
 * and hands them to the view model, which starts the read update in the background. The toolbar is
 * set up last, with a fixed title and a back button. The extra keys are string resources, so the
 * sender must put its extras under the same resource strings.
 */
package norsaria.shopuser.mobileapp.ui.notice

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityNoticeDetailBinding
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@AndroidEntryPoint(BaseBindingActivity::class)
class NoticeDetailActivity : Hilt_NoticeDetailActivity<ActivityNoticeDetailBinding>(R.layout.activity_notice_detail) {

    override fun getViewModel(): BaseViewModel = viewModelInstance
    private val viewModel: NoticeDetailViewModel by viewModels()

    private val viewModelInstance get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // A missing extra shows as an empty string instead of null.
            tvwHead.text = intent.getStringExtra(getString(R.string.key_msg_head)) ?: "";
            tvwBody.text = intent.getStringExtra(getString(R.string.key_msg_body)) ?: "";
            tvwDate.text = intent.getStringExtra(getString(R.string.key_msg_reg_date)) ?: "";
        }

        // Missing ids fall back to 0L and 0, and setNoticeRead is still called with those values.
        val msgId = intent.getLongExtra(getString(R.string.key_msg_id), 0L)
        val userId = intent.getIntExtra(getString(R.string.key_msg_user_id), 0)
        viewModelInstance.setNoticeRead(msgId, userId)

        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The action bar's own title, logo, home and up elements are all turned off. The layout's
        // toolbar_title and toolbar_btn_back views take their place.
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.menu_title_notice)
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener { onBackClicked(this@NoticeDetailActivity, it) }
        }
    }

    private fun onBackClicked(act: NoticeDetailActivity, view: View) {
        act.onBackPressed()
    }

}
