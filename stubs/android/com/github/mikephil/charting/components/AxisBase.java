// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components), which no
// registry here serves: grid and axis-line colours and the label granularity the app sets.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    protected int mGridColor = Color.GRAY;
    protected int mAxisLineColor = Color.GRAY;
    protected float mGranularity = 1f;

    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }

    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
}
