/*
 * Shows the report list screen: it binds a shared activity-scoped MainViewModel to the layout,
 * feeds a ReportAdapter and keeps three pay-type checkboxes in sync with the view model's report
 * filter. Each checkbox listener sends all three current states to setReportCheckView, and the
 * select-all label flips the boxes, which re-enters those listeners. While started, two collectors
 * react to the view model's flows: one toasts on an empty fetch, the other fills the count and two
 * summed totals. The summary bar's measured height is stored once on the view model and reapplied
 * as the FAB margin on each resume.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.report

import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.FragmentReportListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingFragment
import norsaria.shopuser.mobileapp.ui.main.MainViewModel
import norsaria.shopuser.mobileapp.ui.main.fragment.report.adapter.ReportAdapter
import norsaria.shopuser.mobileapp.util.TsUtil

@AndroidEntryPoint(BaseBindingFragment::class)
class ReportListFragment : Hilt_ReportListFragment<FragmentReportListBinding> (R.layout.fragment_report_list) {

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy so the adapter is built only after the activity view model can be reached; its click
     * callback does nothing.
     */
    private val reportAdapter by lazy {
        ReportAdapter(
            mainViewModel.preferencesRepo,
            { }
        )
    }

    /**
     * Each of the three handlers sends the full three-box state, with the changed box taken from
     * isChecked.
     */
    private fun onPayTypeSel0Changed(buttonView: CompoundButton, isChecked: Boolean) {
        mainViewModel.setReportCheckView(isChecked, binding.chkPayTypeSel1.isChecked, binding.chkPayTypeSel2.isChecked)
    }

    private fun onPayTypeSel1Changed(buttonView: CompoundButton, isChecked: Boolean) {
        mainViewModel.setReportCheckView(binding.chkPayTypeSel0.isChecked, isChecked, binding.chkPayTypeSel2.isChecked)
    }

    private fun onPayTypeSel2Changed(buttonView: CompoundButton, isChecked: Boolean) {
        mainViewModel.setReportCheckView(binding.chkPayTypeSel0.isChecked, binding.chkPayTypeSel1.isChecked, isChecked)
    }

    private fun onSelectAllToggled(v: View) {
        // If all three are checked, the flag is false and every box clears; otherwise every box is
        // checked. Only boxes whose state changes fire their listeners, so one tap can cause up to
        // three setReportCheckView calls.
        val flag = !(binding.chkPayTypeSel0.isChecked && binding.chkPayTypeSel1.isChecked && binding.chkPayTypeSel2.isChecked)
        binding.chkPayTypeSel0.isChecked = flag
        binding.chkPayTypeSel1.isChecked = flag
        binding.chkPayTypeSel2.isChecked = flag
    }

    fun onDatePickerClick(gotoDate: Int) {
        // requireActivity throws if the fragment is not attached to an activity.
        mainViewModel.showSearchDate(gotoDate, requireActivity())
    }

    override fun onViewReady() {
        super.onViewReady()

        binding.fragmentRecyclerView.adapter = reportAdapter
        binding.vm = mainViewModel
        binding.fragment = this

        repeatOnStarted(mainContext) {
            launch {
                mainViewModel.reportItemFlow.collectLatest {
                    // A null list shows no toast. Only a fetched list that is empty triggers the
                    // message; the filtered list reaches the adapter through the binding.
                    if (it?.isEmpty() == true)
                        TsUtil.showShortToast(requireContext(), getString(R.string.msg_empty_report))
                }
            }
        }

        /* 결제 유형 필터 */
        binding.chkPayTypeSel0.setOnCheckedChangeListener(this::onPayTypeSel0Changed)
        binding.chkPayTypeSel1.setOnCheckedChangeListener(this::onPayTypeSel1Changed)
        binding.chkPayTypeSel2.setOnCheckedChangeListener(this::onPayTypeSel2Changed)
        binding.tvwStateSelT.setOnClickListener(this::onSelectAllToggled)

        // The height is known only after layout, so it is read on the first global layout pass and
        // the listener then removes itself.
        binding.layReportSum.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mainViewModel.reportMargin = binding.layReportSum.height
                binding.layReportSum.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        repeatOnStarted(mainContext) {
            mainViewModel.reportListFlow.collectLatest {
                it?.apply {
                    binding.tvwReportCount.text      = "${it.size}건"

                    // Negative customer costs add nothing to reportSum.
                    var reportSum = 0
                    var driverSum = 0
                    it.forEach { item ->
                        reportSum += if (0 <= item.customer_cost) { item.customer_cost } else 0
                        // Integer math keeps the share not taken by the location percentage, for
                        // example 15000 at 20 percent adds 15000 * 80 / 100 = 12000.
                        driverSum += ((item.charge_total_price * (100 - item.charge_driver_location_pct)) / 100)
                    }

                    binding.tvwReportSum.text        = "${TsUtil.convPriceWithWon(reportSum)}원"
                    binding.tvwReportDriverSum.text  = "${TsUtil.convPriceWithWon(driverSum)}원"
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied only when a non-negative margin has been recorded.
        if (0 <= mainViewModel.reportMargin) {
            mainViewModel.setFabMargin(mainViewModel.reportMargin, 1)
        }
    }
}
