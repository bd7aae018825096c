/*
 * Screen for charging by card. It sets up a custom toolbar with a title and a back button, and
 * hands ChargeViewModel to the base activity. While the screen is started, it feeds two view-model
 * flows into listener objects: shop state to ShopStateListener and charge results to
 * ResultChargeListener.
 */
package norsaria.shopuser.mobileapp.ui.charge

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityCardChargeBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@AndroidEntryPoint(BaseBindingActivity::class)
class CardChargeActivity : Hilt_CardChargeActivity<ActivityCardChargeBinding>(R.layout.activity_card_charge) {
    /**
     * The view model is scoped to this activity, so it survives configuration changes.
     */
    private val chargeViewModel by viewModels<ChargeViewModel>()

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) = onBackPressed()

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // With no action bar, setup stops here, and the custom title and back button are not
        // wired.
        val actionBar = supportActionBar ?: return
        // The built-in logo, title and home views are turned off, so only the toolbar's own views
        // show.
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
        // The custom back button calls onBackPressed.
        toolbarBtnBack.setOnClickListener(this::onBackClicked)
    }

    override fun getViewModel(): BaseViewModel = chargeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The toolbar lookup runs after super.onCreate, so it happens once the base setup is done.
        setupToolbar()
        // launchWhenStarted pauses collection below STARTED, and collectLatest cancels handling of
        // an older value when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            chargeViewModel.shopStateFlow.collectLatest(ShopStateListener(this, this@CardChargeActivity))
        }
        // Charge results are collected through repeatOnStarted, and ResultChargeListener receives
        // only the activity.
        repeatOnStarted {
            chargeViewModel.resultChargePayFlow.collectLatest(ResultChargeListener(this@CardChargeActivity))
        }
    }
}
