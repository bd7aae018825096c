/*
 * Highlights the range button of the shown statistics, puts the done-order total into its label,
 * and resets the other button to its plain label. It touches views, so it must run on the main
 * thread.
 */
package norsaria.shopuser.mobileapp.ui.user

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import norsaria.shopuser.mobileapp.model.StatisticsInfoList

/**
 * Marks the range button of the shown statistics as chosen and labels both with the total of
 * done orders of the list they stand for.
 */
suspend fun statisticsTrendUpdate(
    statisticsInfoList: StatisticsInfoList,
    statisticsType: StatisticsType,
    byDay: AppCompatTextView,
    recent3Months: AppCompatTextView,
    activity: MyInfoActivity
) {
    // The sum of every row's count; an empty list gives 0.
    val total = statisticsInfoList.list.sumOf { it.count }
    val days = statisticsType == StatisticsType.RECENT_7DAYS
    byDay.isSelected = days
    recent3Months.isSelected = !days
    byDay.setTypeface(null, if (days) Typeface.BOLD else Typeface.NORMAL)
    recent3Months.setTypeface(null, if (days) Typeface.NORMAL else Typeface.BOLD)
    val chosen = if (days) byDay else recent3Months
    val label = activity.getString(if (days) norsaria.shopuser.mobileapp.R.string.text_statistics_recent_7days
                                   else norsaria.shopuser.mobileapp.R.string.text_statistics_recent_3months)
    // Only the chosen button gets the total, for example "label (12건)"; the other one gets its
    // plain string resource.
    chosen.text = "$label (${total}건)"
    (if (days) recent3Months else byDay).setText(
        if (days) norsaria.shopuser.mobileapp.R.string.text_statistics_recent_3months
        else norsaria.shopuser.mobileapp.R.string.text_statistics_recent_7days
    )
}
