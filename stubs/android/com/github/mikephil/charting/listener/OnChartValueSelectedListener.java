// Stand-in for MPAndroidChart's OnChartValueSelectedListener (com.github.mikephil.charting.listener),
// which no registry here serves: told when a point is tapped, or when a tap hits no point.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
