// Stands in for androidx.databinding.DataBinderMapper (data binding runtime, not served by a
// registry): finds the binding class for a layout id and builds it on an inflated root.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
