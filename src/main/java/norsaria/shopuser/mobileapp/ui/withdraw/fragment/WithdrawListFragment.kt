/*
 * Shows the payout history in a list fed by the shared view model's flow, and asks for a fresh
 * list every time the tab resumes.
 */
package norsaria.shopuser.mobileapp.ui.withdraw.fragment

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentWithdrawListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel
import norsaria.shopuser.mobileapp.ui.withdraw.fragment.adapter.WithdrawAdapter

/**
 * History tab of the payout screen: the shop's payout requests, newest first, reloaded on resume.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class WithdrawListFragment : Hilt_WithdrawListFragment<FragmentWithdrawListBinding>(R.layout.fragment_withdraw_list) {
    /**
     * Scoped to the activity, so this tab and the request tab share one view model and the reload
     * after an accepted request reaches this list.
     */
    private val viewModel: WithdrawViewModel by activityViewModels()
    /**
     * Row clicks do nothing.
     */
    private val adapter = WithdrawAdapter {}

    override fun onViewReady() {
        super.onViewReady()
        binding.recyclerView.adapter = adapter
        repeatOnStarted(mainContext) {
            viewModel.withdrawListFlow.collectLatest { adapter.submitList(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getWithdrawList()
    }
}
