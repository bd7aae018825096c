/*
 * Shows the NHN KCP card form, which sends no request of its own; the fragment only binds the
 * activity's ChargeViewModel and itself to the layout.
 */
package norsaria.shopuser.mobileapp.ui.charge.fragment

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentChargeNhnkcpBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel

/**
 * Card form of a shop whose PG agency is NHN KCP. The server has no request for this agency, so
 * the form only tells the user to top up by transfer.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class NhnKcpPayFragment : Hilt_NhnKcpPayFragment<FragmentChargeNhnkcpBinding>(R.layout.fragment_charge_nhnkcp) {
    /**
     * Scoped to the host activity, so it shares the shop configuration the activity has already
     * loaded.
     */
    val chargeViewModel by activityViewModels<ChargeViewModel>()

    override fun onViewReady() {
        super.onViewReady()
        binding.vm = chargeViewModel
        binding.fragment = this
    }

    companion object {
        @JvmStatic
        fun newInstance() = NhnKcpPayFragment()
    }
}
