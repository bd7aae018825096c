/*
 * Shows a two-tab screen: a ViewPager2 paged by CashMisuViewPagerAdapter, with a TabLayout
 * labelled from a fixed list. onCreate binds the view model, sets up the custom toolbar, attaches
 * the tabs and collects the view model's list flow through repeatOnStarted.
 */
package norsaria.shopuser.mobileapp.ui.cash

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityCashMisuListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel

@AndroidEntryPoint(BaseBindingActivity::class)
class CashMisuListActivity : Hilt_CashMisuListActivity<ActivityCashMisuListBinding>(R.layout.activity_cash_misu_list) {
    // view models
    private val cashMisuViewModel: CashMisuListViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = cashMisuViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = cashMisuViewModel

        setupToolbar()

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        // Titles are matched to pages by index, so their order must follow the adapter's fragment
        // list: position 0 is ChargeFragment and position 1 is DepositFragment.
        val tabTitle = listOf("차감", "충전")

        viewPager.adapter = CashMisuViewPagerAdapter(this)
        // The mediator names each tab from tabTitle by position, so the list must hold at least as
        // many titles as the adapter has pages.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()

        repeatOnStarted{
            cashMisuViewModel.cashMisuListFlow.collectLatest {
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // The built-in logo, title, home and up indicators are turned off so that the toolbar
            // layout's own title text and back button take their place.
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.title_activity_cash_misu_list)
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener {
                this@CashMisuListActivity.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
