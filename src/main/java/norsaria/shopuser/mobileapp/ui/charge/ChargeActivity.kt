/*
 * Screen for requesting a charge. It gives the data-binding layout both the view model and this
 * activity, so the layout can call onClickCardCharge and onClipBoardCopy. It sets up the same
 * custom toolbar as the card screen. It shows or hides the virtual account group once, in
 * onCreate, based on the user's shop config flag. Copying text to the clipboard always ends with a
 * toast.
 */
package norsaria.shopuser.mobileapp.ui.charge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityChargeBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.util.TsUtil

@AndroidEntryPoint(BaseBindingActivity::class)
class ChargeActivity :
    Hilt_ChargeActivity<ActivityChargeBinding>(R.layout.activity_charge) {
    private val chargeViewModel by viewModels<ChargeViewModel>()


    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) = onBackPressed()

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar ?: return
        actionBar.run {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        /**
         * custom toolbar 사용
         */
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        toolbarTitle.setText(R.string.title_activity_charge_cash_point_request)

        val toolbarBtnBack: LinearLayout = toolbar.findViewById(R.id.toolbar_btn_back)
        toolbarBtnBack.setOnClickListener(this::onBackClicked)
    }

    override fun getViewModel(): BaseViewModel = chargeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setupToolbar()
        // These are data-binding variables the layout expressions read, so they must be set before
        // the bindings run.
        binding.vm = chargeViewModel
        binding.activity = this
        // Shop config flag 0x8000 hides the virtual account section
        if ((getViewModel().getUserInfo().shop_config_flag and 0x8000) > 0)
            binding.groupVaccount.visibility = View.GONE
        else
            binding.groupVaccount.visibility = View.VISIBLE
    }

    /**
     * Opens the card charge screen on top, and this screen stays on the back stack.
     */
    fun onClickCardCharge() {
        startActivity(Intent(this, CardChargeActivity::class.java))
    }

    fun onClipBoardCopy(text: String) {
        // For empty text, the clipboard is left alone and the toast shows the empty_string
        // resource instead.
        val msg = if (TsUtil.isEmptyString(text)) {
            getString(R.string.empty_string)
        } else {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the same resource that starts the success message.
            clipboard.setPrimaryClip(
                ClipData.newPlainText(
                    getString(R.string.charge_cash_point_request_1),
                    text
                )
            )
            // The success message joins the label resource, a fixed connecting word and the
            // copy-success text.
            getString(R.string.charge_cash_point_request_1) + "가 " + getString(R.string.text_copy_success)
        }
        // A toast is shown in both branches.
        showToast(msg)

    }
}
