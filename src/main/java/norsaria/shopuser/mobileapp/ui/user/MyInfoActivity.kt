/*
 * Shows the signed-in user's account details and order statistics, kept in step with
 * MyInfoViewModel. onCreate sets up the toolbar, long-press copying and data binding, then
 * collects two state flows while the activity is started. The info flow refreshes every bound
 * field. The statistics flow rebuilds the order-count and order-cost line charts and the trend
 * texts. onResume asks the view model for fresh info each time the screen comes back, and
 * long-pressing any of the thirteen body rows copies that row to the clipboard.
 */
package norsaria.shopuser.mobileapp.ui.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.databinding.ActivityMyInfoBinding
import norsaria.shopuser.mobileapp.model.StatisticsInfoList
import norsaria.shopuser.mobileapp.ui.base.BaseBindingActivity
import norsaria.shopuser.mobileapp.ui.base.BaseViewModel
import norsaria.shopuser.mobileapp.ui.user.chart.ChartCountFormatter
import norsaria.shopuser.mobileapp.ui.user.chart.ChartLineDataSet
import norsaria.shopuser.mobileapp.ui.user.chart.ChartValueFormatter

/**
 * Acts as its own click listener for the toolbar back button and its own long-click listener for
 * the list body rows.
 */
@AndroidEntryPoint(BaseBindingActivity::class) class MyInfoActivity : Hilt_MyInfoActivity<ActivityMyInfoBinding>(R.layout.activity_my_info),
    View.OnClickListener,
    View.OnLongClickListener {

    /**
     * Hands the base activity this screen's view model, resolved through the lazy delegate below.
     */
    override fun getViewModel(): BaseViewModel {
        return myInfoViewModel
    }

    /**
     * viewModels() is lazy, so the view model is created on first access and kept across
     * configuration changes for this activity.
     */
    private val viewModelDelegate: Lazy<MyInfoViewModel> = viewModels()
    private val myInfoViewModel: MyInfoViewModel
        get() = viewModelDelegate.value

    /**
     * Uses a custom layout inside the toolbar, so every built-in title, home, up and logo element
     * is turned off.
     */
    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The title text and back-button listener are set only when an action bar exists after
        // setSupportActionBar.
        supportActionBar?.also {
            with (it) {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
                setDisplayUseLogoEnabled(false)
            }
            toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.title_activity_my_info)
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener(this)
        }
    }

    /**
     * Registers the activity for long clicks on rows 0 to 12. A row added to the layout also needs
     * a branch in onLongClick to be copyable.
     */
    private fun setupLongClickListeners() {
        binding.apply {
            // The header shows the app name followed by a version number written into the code.
            tvwIntroTitle.text = getString(R.string.app_name) + " ( 1.23.1 )"
            tvwListBody0.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody1.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody2.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody3.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody4.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody5.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody6.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody7.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody8.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody9.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody10.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody11.setOnLongClickListener(this@MyInfoActivity)
            tvwListBody12.setOnLongClickListener(this@MyInfoActivity)
        }
    }

    /**
     * Returns early if either view is null, which happens when onLongClick gets a view id it does
     * not map.
     */
    private fun copyListItemToClipboard(headTextView: TextView?, bodyTextView: TextView?) {
        if (headTextView == null || bodyTextView == null) {
            return
        }
        // The copied text goes to the system clipboard with the row head as the clip label, and a
        // toast names the copied row.
        getSystemService(Context.CLIPBOARD_SERVICE).also { service ->
            val clipboard = service as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(headTextView.text.toString(), bodyTextView.text.toString()))
            showToast(headTextView.text.toString() + " " + getString(R.string.text_copy_success))
        }
    }

    /**
     * The toolbar and listeners are set up before the flows start collecting, so the first
     * emission finds the views ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupLongClickListeners()

        // Gives the layout's data-binding expressions the view model to read from.
        binding.apply {
            vm = myInfoViewModel
        }

        // Each new info value only triggers invalidateAll, so the bound expressions re-read the
        // view model instead of receiving the value directly.
        repeatOnStarted {
            myInfoViewModel.myInfoStateFlow.collect {
                binding.invalidateAll()
            }
        }

        // For each statistics list, both charts get new data and are redrawn with invalidate(),
        // then the trend texts are updated from the same list.
        repeatOnStarted {
            myInfoViewModel.statisticsInfoListStateFlow.collect { statisticsInfoList ->
                binding.chartOrderCount.data = buildOrderCountChartData(statisticsInfoList)
                binding.chartOrderCount.invalidate()
                binding.chartOrderCost.data = buildOrderCostChartData(statisticsInfoList)
                binding.chartOrderCost.invalidate()
                bindStatisticsTrend(statisticsInfoList)
            }
        }
    }

    /**
     * Only the toolbar back button is handled here. It goes straight to the default back
     * behaviour.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.toolbar_btn_back -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Maps a long-pressed body row to its matching head row. For example, tvw_list_body_3 pairs
     * with tvwListHead3.
     */
    override fun onLongClick(v: View): Boolean {
        var headTextView: TextView? = null
        var bodyTextView: TextView? = null
        when (v.id) {
            R.id.tvw_list_body_0 -> {
                headTextView = binding.tvwListHead0
                bodyTextView = binding.tvwListBody0
            }
            R.id.tvw_list_body_1 -> {
                headTextView = binding.tvwListHead1
                bodyTextView = binding.tvwListBody1
            }
            R.id.tvw_list_body_2 -> {
                headTextView = binding.tvwListHead2
                bodyTextView = binding.tvwListBody2
            }
            R.id.tvw_list_body_3 -> {
                headTextView = binding.tvwListHead3
                bodyTextView = binding.tvwListBody3
            }
            R.id.tvw_list_body_4 -> {
                headTextView = binding.tvwListHead4
                bodyTextView = binding.tvwListBody4
            }
            R.id.tvw_list_body_5 -> {
                headTextView = binding.tvwListHead5
                bodyTextView = binding.tvwListBody5
            }
            R.id.tvw_list_body_6 -> {
                headTextView = binding.tvwListHead6
                bodyTextView = binding.tvwListBody6
            }
            R.id.tvw_list_body_7 -> {
                headTextView = binding.tvwListHead7
                bodyTextView = binding.tvwListBody7
            }
            R.id.tvw_list_body_8 -> {
                headTextView = binding.tvwListHead8
                bodyTextView = binding.tvwListBody8
            }
            R.id.tvw_list_body_9 -> {
                headTextView = binding.tvwListHead9
                bodyTextView = binding.tvwListBody9
            }
            R.id.tvw_list_body_10 -> {
                headTextView = binding.tvwListHead10
                bodyTextView = binding.tvwListBody10
            }
            R.id.tvw_list_body_11 -> {
                headTextView = binding.tvwListHead11
                bodyTextView = binding.tvwListBody11
            }
            R.id.tvw_list_body_12 -> {
                headTextView = binding.tvwListHead12
                bodyTextView = binding.tvwListBody12
            }
        }
        // Copies the long-pressed row (head as label, body as text); does nothing for other views
        copyListItemToClipboard(headTextView, bodyTextView)

        // Returning false leaves the long-click unconsumed, so the view's own long-press handling
        // can still run after the copy.
        return false
    }

    /**
     * Asks for the user's info on every resume, not only on creation, so returning to this screen
     * refreshes the shown data.
     */
    override fun onResume() {
        super.onResume()
        myInfoViewModel.getMyInfo()
    }

    /**
     * The two trend text views and the current statistics type are read before the coroutine
     * starts. The update therefore uses the type as it was when this method was called.
     */
    fun bindStatisticsTrend(statisticsInfoList: StatisticsInfoList) {
        val textViewResult: AppCompatTextView = binding.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay
        val textViewResult2: AppCompatTextView = binding.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months
        val currentStatisticsType: StatisticsType = myInfoViewModel.currentStatisticsType

        // Runs statisticsTrendUpdate on the view model's main context, tied to this activity's
        // lifecycle scope.
        lifecycleScope.launch(myInfoViewModel.mainContext()) {
            statisticsTrendUpdate(
                statisticsInfoList,
                currentStatisticsType,
                textViewResult,
                textViewResult2,
                this@MyInfoActivity
            )
        }
    }

    /**
     * Plots one point per statistics entry. The x value is the entry's list index and the y value
     * is its order count.
     */
    fun buildOrderCountChartData(statisticsInfoList: StatisticsInfoList): LineData {
        // For counts 4, 0 and 7, the points are (0,4), (1,0) and (2,7). An empty list gives a data
        // set with no points.
        val entries = statisticsInfoList.list.mapIndexed { index, statisticsInfo -> Entry(index.toFloat(), statisticsInfo.count.toFloat()) }
        // Point values are transparent unless a point is highlighted, when they use the theme
        // colour. Counts are formatted by ChartCountFormatter.
        val lineDataSet = ChartLineDataSet.Builder(entries)
            .defaultPointDrawable(ContextCompat.getDrawable(this, R.drawable.chart_unselected))
            .defaultValueColor(Color.TRANSPARENT)
            .highlightedPointDrawable(ContextCompat.getDrawable(this, R.drawable.chart_selected))
            .highlightedValueColor(ContextCompat.getColor(this, R.color.appThemeColor2))
            .lineColor(ContextCompat.getColor(this, R.color.appThemeColor3))
            .valueTextSize(12)
            .valueTextFormatter(ChartCountFormatter())
            .valueTypeFace(Typeface.DEFAULT_BOLD)
            .build()
        return LineData(lineDataSet)
    }

    /**
     * Uses the same indexing and styling as the count chart, but the y value is totalOrderCost and
     * the labels come from ChartValueFormatter.
     */
    fun buildOrderCostChartData(statisticsInfoList: StatisticsInfoList): LineData {
        // totalOrderCost is converted with toFloat(), so a value with more digits than a float can
        // hold loses precision on the chart.
        val entries = statisticsInfoList.list.mapIndexed { index, statisticsInfo -> Entry(index.toFloat(), statisticsInfo.totalOrderCost.toFloat()) }
        val lineDataSet = ChartLineDataSet.Builder(entries)
            .defaultPointDrawable(ContextCompat.getDrawable(this, R.drawable.chart_unselected))
            .defaultValueColor(Color.TRANSPARENT)
            .highlightedPointDrawable(ContextCompat.getDrawable(this, R.drawable.chart_selected))
            .highlightedValueColor(ContextCompat.getColor(this, R.color.appThemeColor2))
            .lineColor(ContextCompat.getColor(this, R.color.appThemeColor3))
            .valueTextSize(12)
            .valueTextFormatter(ChartValueFormatter())
            .valueTypeFace(Typeface.DEFAULT_BOLD)
            .build()
        return LineData(lineDataSet)
    }
}
