/*
 * Formats chart values as truncated amounts followed by 원.
 */
package norsaria.shopuser.mobileapp.ui.user.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import norsaria.shopuser.mobileapp.util.TsUtil

/**
 * Labels a point of the order-cost chart with its amount, e.g. 15000 gives "15,000원".
 */
class ChartValueFormatter : ValueFormatter() {
    /**
     * value.toInt() drops any fraction, so 15000.7 is labelled like 15000.
     */
    override fun getFormattedValue(value: Float): String = "${TsUtil.formatMoney(value.toInt())}원"
}
