/*
 * Gets the activity's CashMisuListViewModel, so this tab shares one fetch with the deposit tab,
 * and feeds the charge list into the adapter while the fragment is started.
 */
package norsaria.shopuser.mobileapp.ui.cash.fragment

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentMisuListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel
import norsaria.shopuser.mobileapp.ui.cash.adapter.MisuChargeAdapter

/**
 * Tab of the receivables screen listing the unpaid charges (차감).
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class ChargeFragment : Hilt_ChargeFragment<FragmentMisuListBinding>(R.layout.fragment_misu_list) {
    private val viewModel: CashMisuListViewModel by activityViewModels()
    private val adapter = MisuChargeAdapter()

    override fun onViewReady() {
        super.onViewReady()
        binding.recyclerView.adapter = adapter
        repeatOnStarted(mainContext) {
            // A StateFlow delivers the current list at each restart, so the adapter is refilled
            // whenever the tab comes back to STARTED.
            viewModel.chargeListFlow.collectLatest { adapter.submitList(it) }
        }
    }
}
