/*
 * Formats chart values as truncated counts followed by 건.
 */
package norsaria.shopuser.mobileapp.ui.user.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Labels a point of the order-count chart with its count, e.g. 12 gives "12건".
 */
class ChartCountFormatter : ValueFormatter() {
    /**
     * value.toInt() drops any fraction, so 12.9 is labelled like 12.
     */
    override fun getFormattedValue(value: Float): String = "${TsUtil.formatMoney(value.toInt())}건"
}
