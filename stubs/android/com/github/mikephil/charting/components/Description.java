// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components), which no
// registry here serves: only the enabled flag the app turns off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
