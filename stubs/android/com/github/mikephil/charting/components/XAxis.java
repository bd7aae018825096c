// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components), which no registry
// here serves: the axis position (top or bottom) on top of AxisBase.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only two of the library's positions.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition position) { mPosition = position; }
}
