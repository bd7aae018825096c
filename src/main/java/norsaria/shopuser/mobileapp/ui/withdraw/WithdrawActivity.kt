/*
 * Shows the withdrawal screen as a tab layout over a ViewPager2 whose pages come from
 * ViewPagerWithdrawAdapter, with custom tab views titled from tabTitles. onCreate sets up the
 * pager, binds the view model to the layout, configures the toolbar, and then collects withdrawal
 * results while the screen is started.
 */
package norsaria.shopuser.mobileapp.ui.withdraw

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityWithdrawBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.withdraw.adapter.ViewPagerWithdrawAdapter

/**
 * 출금 화면
 * 이체와 내역 탭을 보여준다.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class WithdrawActivity : Hilt_WithdrawActivity<ActivityWithdrawBinding>(R.layout.activity_withdraw) {

    private val withdrawViewModel: WithdrawViewModel by viewModels()

    /**
     * Hands the Hilt-provided view model to the base activity.
     */
    override fun getViewModel(): BaseViewModel = withdrawViewModel

    private val tabTitles = arrayOf("이체", "내역")

    private fun setupViewPager() {
        // Set up Adapter and Titles of ViewPager2
        val adapter = ViewPagerWithdrawAdapter(supportFragmentManager, lifecycle)
        this.binding.viewPager.adapter = adapter

        TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * position indexes tabTitles, so the adapter must not supply more pages than there are titles.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.withdraw_tab_title)
        val customView: View? = tab.customView
        customView?.findViewById<TextView>(R.id.tvw_tab_title)?.let { it.text = tabTitles[position] }
    }

    //액티비티 기본처리 (커스텀 타이틀)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewPager()

        // Gives the layout's data-binding expressions access to the view model.
        this.binding.vm = withdrawViewModel
        //뒤로가기 버튼설정
        this.binding.toolbarTitle.text = getString(R.string.title_activity_payment_transfer)
        this.binding.toolbarBtnBack.setOnClickListener { onBackClicked(it) }

        // collectLatest cancels an unfinished onWithdrawResult call when a newer result arrives.
        repeatOnStarted {
            withdrawViewModel.withdrawResultFlow.collectLatest{ onWithdrawResult(it)}
        }

    }

    private fun onBackClicked(v: View) = onBackPressed()
}
