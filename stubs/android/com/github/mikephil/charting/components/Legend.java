// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), which no registry
// here serves: only the enabled flag the app turns off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
