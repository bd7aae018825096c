/*
 * Builds a line-chart data set whose points can carry icons and per-point value colors, with one
 * point marked as highlighted. The Builder collects optional styling and passes it to the
 * constructor, whose init block applies only the options that are non-null. The highlight starts
 * on the last entry, and highlightPosition later moves the highlighted icon and color to another
 * index by swapping them with the defaults.
 */
package norsaria.shopuser.mobileapp.ui.user.chart

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 줄거리 차트의 DataSet
 *
 * @property entires 그래프 데이터
 * @property defaultPointDrawable 기본 포인트 그릴 이미지
 * @property defaultValueColor 기본 값 Color
 * @property highlightedPointDrawable 최종 결과 포인트 그릴 이미지
 * @property highlightedValueColor 최종 결과 값 Color
 * @property valueTextSize 값 Text size
 * @property valueTypeface 값 Text typeface
 * @property valueTextFormatter 값 Formatter
 * @property lineColor 줄의 Color
 */
class ChartLineDataSet (
        entires: List<Entry>,
        private val defaultPointDrawable: Drawable?,
        private val defaultValueColor: Int?,
        private val highlightedPointDrawable: Drawable?,
        private val highlightedValueColor: Int?,
        private val valueTextSize: Int?,
        private val valueTypeface: Typeface?,
        private val valueTextFormatter: ValueFormatter?,
        private val lineColor: Int?
): LineDataSet(entires, "") {

    /**
     * A second reference to the list given to the superclass, so highlightPosition changes icons
     * on the same Entry objects the chart draws.
     */
    private val entries = entires
    /**
     * Starts at the last entry; an empty list makes it -1, which the guards in init skip.
     */
    var highlightedPosition = entries.size - 1

    init {
        val valueColors = mutableListOf<Int>()

        // Every entry gets the default icon first, so the highlighted one below only has to
        // overwrite a single index.
        defaultPointDrawable?.let { _ ->
            for(i in 0 until entryCount) {
                getEntryForIndex(i).icon = defaultPointDrawable
            }
        }

        // valueColors is only filled when a default color is given; without it the highlighted
        // color below is not applied.
        defaultValueColor?.let { _ ->
            for(i in 0 until entryCount) {
                valueColors.add(defaultValueColor)
            }
        }

        // With five entries, the icon at index 4 replaces the default one.
        highlightedPointDrawable?.let { _ ->
            if (highlightedPosition >= 0) {
                getEntryForIndex(highlightedPosition).icon = highlightedPointDrawable
            }
        }

        // Relies on defaultValueColor having filled valueColors; if only highlightedValueColor is
        // set, it is not applied.
        highlightedValueColor?.let { _ ->
            if (highlightedPosition in valueColors.indices) {
                valueColors[highlightedPosition] = highlightedValueColor
            }
        }

        valueTypeface?.let { _ ->
            this.mValueTypeface = valueTypeface
        }

        valueTextSize?.let { _ ->
            setValueTextSize(valueTextSize.toFloat())
        }

        valueTextFormatter?.let { _ ->
            this.valueFormatter = valueTextFormatter
        }

        lineColor?.let { _ ->
            resetColors()
            this.mColors.add(lineColor)
        }

        // Values are plotted against the left Y axis, and the indicator lines drawn at a
        // highlighted point are turned off.
        axisDependency = YAxis.AxisDependency.LEFT
        setDrawHighlightIndicators(false)

        // The per-point color list is installed only when it holds one color per entry; otherwise
        // the data set keeps its default value colors.
        if (valueColors.size == entries.size) {
            this.mValueColors = valueColors
        }
    }

    /**
     * Moves the highlight: the new position gets the highlighted icon and value color, and the old
     * one gets the defaults back. position must be a valid entry index. Icons change only when
     * both drawables are set, and colors only when both color values are set.
     */
    fun highlightPosition(position: Int) {
        if (highlightedPointDrawable != null && defaultPointDrawable != null) {
            entries[position].icon = highlightedPointDrawable
            entries[highlightedPosition].icon = defaultPointDrawable
        }

        if (highlightedValueColor != null && defaultValueColor != null) {
            mValueColors[position] = highlightedValueColor
            mValueColors[highlightedPosition] = defaultValueColor
        }

        highlightedPosition = position
    }

    /**
     * Settings left unset stay null, and the constructor then leaves that part of the data set
     * untouched.
     */
    class Builder (private val entries: List<Entry>) {
        private var defaultPointDrawable: Drawable? = null
        private var defaultValueColor: Int? = null
        private var lineColor: Int? = null
        private var highlightedPointDrawable: Drawable? = null
        private var highlightedValueColor: Int? = null
        private var valueTypeface: Typeface? = null
        private var valueTextSize: Int? = null
        private var valueTextFormatter: ValueFormatter? = null

        fun lineColor(color: Int): Builder {
            lineColor = color
            return this
        }

        fun defaultPointDrawable(drawable: Drawable?): Builder {
            defaultPointDrawable = drawable
            return this
        }

        fun defaultValueColor(color: Int): Builder {
            defaultValueColor = color
            return this
        }

        fun highlightedPointDrawable(drawable: Drawable?): Builder {
            highlightedPointDrawable = drawable
            return this
        }

        fun highlightedValueColor(color: Int): Builder {
            highlightedValueColor = color
            return this
        }

        fun valueTypeFace(typeface: Typeface): Builder {
            valueTypeface = typeface
            return this
        }

        fun valueTextFormatter(formatter: ValueFormatter): Builder {
            valueTextFormatter = formatter
            return this
        }

        fun valueTextSize(size: Int): Builder {
            valueTextSize = size
            return this
        }

        /**
         * All styling is applied at construction, so setter calls made after build() do not affect
         * the returned data set.
         */
        fun build(): ChartLineDataSet {
            return ChartLineDataSet(
                    entries,
                    defaultPointDrawable,
                    defaultValueColor,
                    highlightedPointDrawable,
                    highlightedValueColor,
                    valueTextSize,
                    valueTypeface,
                    valueTextFormatter,
                    lineColor
            )
        }
    }

}
