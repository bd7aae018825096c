// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components), which no
// registry here serves: the enabled flag, text colour and text size that the app sets on chart parts.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }

    public float getTextSize() { return mTextSize; }
    /**
     * The size is stored as given; the library clamps it to 6 to 24 dp.
     */
    public void setTextSize(float size) { mTextSize = size; }
}
