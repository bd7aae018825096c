/*
 * Shows cash-point entries and a list of totals, each in its own RecyclerView fed by a view-model
 * flow. The layout gets both this activity and the view model. onDatePickerClick seeds a date
 * dialog from the view model's search date, and the chosen date is written back as one yyyyMMdd
 * integer.
 */
package norsaria.shopuser.mobileapp.ui.cash

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityCashPointListBinding
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.cash.adapter.CashPointAdapter
import norsaria.shopuser.mobileapp.ui.cash.adapter.TotalCashPointAdapter

@AndroidEntryPoint(BaseBindingActivity::class)
class CashPointListActivity : Hilt_CashPointListActivity<ActivityCashPointListBinding>(R.layout.activity_cash_point_list) {
    // view models
    private val cashPointViewModel: CashPointListViewModel by viewModels()

    private val pointAdapter by lazy { CashPointAdapter {} }
    private val totalPointAdapter by lazy { TotalCashPointAdapter {} }

    override fun getViewModel(): BaseViewModel = cashPointViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives this activity to the layout's binding so the layout can reach its public methods,
        // such as onDatePickerClick.
        binding.activity = this
        binding.vm = cashPointViewModel

        binding.recyclerView.adapter = pointAdapter
        binding.totalRecyclerView.adapter = totalPointAdapter
        setupToolbar()

        // The flows are collected in separate blocks because collectLatest suspends while its flow
        // stays open, so a second collect after it in the same block would not begin.
        repeatOnStarted {
            cashPointViewModel.cashPointListFlow.collectLatest {
                // Only a Success result replaces the rows, but the list still scrolls to the top
                // on every emission.
                if (it is ResultApi.Success) pointAdapter.submitList(it.data.list)
                binding.recyclerView.scrollToPosition(0)
            }
        }
        repeatOnStarted {
            cashPointViewModel.getTotalCashPointListFlow().collectLatest { totalPointAdapter.submitList(it) }
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.menu_title_tongjang_list)
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener {
                this@CashPointListActivity.onBackPressed()
            }
        }
    }

    fun onDatePickerClick() {
        // searchDf holds the date as yyyyMMdd
        val year = cashPointViewModel.getSearchDf().value / 10000
        // DatePickerDialog wants a zero-based month, hence the minus one: a value ending in 0315
        // gives month index 2 and day 15.
        val month = (cashPointViewModel.getSearchDf().value % 10000) / 100 - 1
        val day = cashPointViewModel.getSearchDf().value % 100

        DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            onDateSet(this@CashPointListActivity, selectedYear, selectedMonth + 1, selectedDay)
        }, year, month, day).show()
    }

    private fun onDateSet(activity: CashPointListActivity, year: Int, month: Int, day: Int) {
        // Packs the date as the inverse of the split in onDatePickerClick: month 3 and day 15 add
        // 315 to year times 10000.
        activity.cashPointViewModel.getSearchDf().value = year * 10000 + month * 100 + day
    }
}
