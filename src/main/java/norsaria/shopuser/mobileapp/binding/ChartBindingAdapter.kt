/*
 * Sets up a LineChart as a bare, non-zoomable line with bottom x-axis labels, and makes taps move
 * the highlight on its first data set. It runs as the data-binding adapter for the "initChart"
 * attribute. The selection listener expects the chart's data to be loaded already, and its first
 * data set to be a ChartLineDataSet, before the user taps.
 */
package norsaria.shopuser.mobileapp.binding

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import norsaria.shopuser.mobileapp.R
import norsaria.shopuser.mobileapp.ui.user.chart.ChartLineDataSet

@BindingAdapter("initChart")
fun initChart(chart: LineChart, value: Any?) {
    val config = chart.xAxis
    val leftConfig = chart.axisLeft
    val rightConfig = chart.axisRight
    val legendConfig = chart.legend
    val descriptionConfig = chart.description
    chart.apply {
        config.apply {
            setGridColor(android.R.color.transparent)
            axisLineColor = android.R.color.transparent
            textColor = ContextCompat.getColor(context, R.color.def_text_color_02)
            position = XAxis.XAxisPosition.BOTTOM
            textSize = 16F
            // Granularity of 1 keeps x-axis labels at least one x unit apart, so no fractional
            // steps get their own label.
            granularity = 1F
        }
        leftConfig.apply {
            isEnabled = false
        }
        rightConfig.apply {
            isEnabled = false
        }
        legendConfig.apply {
            isEnabled = false
        }
        descriptionConfig.apply {
            isEnabled = false
        }
        isScaleEnabled = false
        // The extra offsets in dp are left, top, right and bottom, which leaves 35 on each side
        // and room under the labels.
        setExtraOffsets(35F, 0F, 35F, 10F)
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Only the first data set is used, and the cast throws if that set is not a
                // ChartLineDataSet.
                val lineDataSet = chart.lineData.dataSets[0]
                (lineDataSet as ChartLineDataSet).apply {
                    // Tapping the entry that is already highlighted returns early, so
                    // highlightPosition runs only when the tapped index differs.
                    if(getEntryIndex(e) == highlightedPosition) return
                    highlightPosition(getEntryIndex(e))
                }
            }
            override fun onNothingSelected() {
            }
        })
    }
}
