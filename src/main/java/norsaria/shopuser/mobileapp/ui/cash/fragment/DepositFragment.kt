/*
 * Shares the activity-scoped CashMisuListViewModel with the charge tab and shows its deposit list,
 * which holds every row whose charge_type is not 0, in the adapter.
 */
package norsaria.shopuser.mobileapp.ui.cash.fragment

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentMisuListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel
import norsaria.shopuser.mobileapp.ui.cash.adapter.MisuDepositAdapter

/**
 * Tab of the receivables screen listing the paid charges (충전).
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class DepositFragment : Hilt_DepositFragment<FragmentMisuListBinding>(R.layout.fragment_misu_list) {
    private val viewModel: CashMisuListViewModel by activityViewModels()
    private val adapter = MisuDepositAdapter()

    override fun onViewReady() {
        super.onViewReady()
        binding.recyclerView.adapter = adapter
        repeatOnStarted(mainContext) {
            // Collected only while started; the state flow hands over its current list on each
            // restart, and that list is empty until the first successful fetch.
            viewModel.depositListFlow.collectLatest { adapter.submitList(it) }
        }
    }
}
