/*
 * Turns x-axis positions of a statistics chart into short labels: each position picks an item from
 * data, the last two characters of its date lose a leading zero, and a suffix chosen by
 * statisticsType is appended.
 */
package norsaria.shopuser.mobileapp.ui.user.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import norsaria.shopuser.mobileapp.model.StatisticsInfo
import norsaria.shopuser.mobileapp.ui.user.StatisticsType

class ChartAxisFormatter(
        val data:List<StatisticsInfo>,
        private val statisticsType: StatisticsType
) : ValueFormatter() {

    // 날짜의 마지막 두 자리(앞의 0 제외)에 단위를 붙인다
    private fun axisLabel(value:Float, suffix:String):String {
        // Positions outside the list get an empty label; a value of 2.5 with three items passes
        // and toInt() reads index 2.
        if(value>=data.size){
            return ""
        }
        if(value<0)
            return ""

        val item = data[value.toInt()]
        val dd = item.date
        var ddd = dd.substring(dd.length-2)
        if(ddd.startsWith("0"))
            ddd = ddd.substring(1)
        return "$ddd$suffix"
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when (statisticsType) {
            StatisticsType.RECENT_7DAYS ->
                axisLabel(value,"일")
            StatisticsType.RECENT_3MONTHS ->
                axisLabel(value,"월")
        }
    }
}
