// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data), which no registry
// here serves: the entries of one line with its colours, value colours, value text size, typeface
// and formatter, and the members the app's ChartLineDataSet subclass reads and writes.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    protected final List<Entry> mEntries;
    protected final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    protected Typeface mValueTypeface;
    protected ValueFormatter mValueFormatter;
    protected float mValueTextSize = 17f;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mDrawHighlightIndicators = true;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    public int getEntryCount() { return mEntries.size(); }

    public Entry getEntryForIndex(int index) { return mEntries.get(index); }

    public int getEntryIndex(Entry e) { return mEntries.indexOf(e); }

    public void resetColors() { mColors = new ArrayList<>(); }

    /** The line colour: the first colour set, or black when the list was reset and left empty. */
    public int getColor() { return mColors.isEmpty() ? Color.BLACK : mColors.get(0); }

    /** The colour of the value label at index, cycling through the value colours. */
    public int getValueTextColor(int index) {
        // An empty list gives black here; the library takes index modulo the size with no such
        // check.
        return mValueColors.isEmpty() ? Color.BLACK : mValueColors.get(index % mValueColors.size());
    }

    public Typeface getValueTypeface() { return mValueTypeface; }

    /**
     * This returns dp, where the library returns the size converted to pixels.
     */
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }

    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    public boolean isDrawHighlightIndicatorsEnabled() { return mDrawHighlightIndicators; }
    public void setDrawHighlightIndicators(boolean enabled) { mDrawHighlightIndicators = enabled; }
}
