/*
 * Keeps tvwSearchDf in step with the view model's searchDf StateFlow and routes taps on the label
 * to the activity. Two dirty bits drive executeBindings. Bit 0x1, set by invalidateAll, installs
 * the click listener. Bit 0x2, set by setVm or by a new value in the watched flow, rebuilds the
 * label text, and the mask 0x3 means a full invalidate rebuilds it too. The flow is watched as
 * local field 0, so a change reaches onFieldChange, which marks 0x2 and lets the base class
 * schedule the next rebind.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Message box: the day label follows vm.searchDf and a tap on it opens the activity's date picker.
 */
public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is registered by id, in slot 2; the label in slot 1 is found
        // through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot for the watched searchDf flow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.message.MessageListActivity) variable);
            return true;
        }
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.message.MessageListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.message.MessageListActivity activity) {
        // Marks nothing dirty, because the click listener reads activity at tap time; a new
        // activity takes effect on the next tap without a rebind.
        this.activity = activity;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.message.MessageListViewModel vm) {
        this.vm = vm;
        // Bit 0x2 makes the next executeBindings read the new view model's flow and redraw the
        // label.
        synchronized(this) { mDirtyFlags |= 0x2L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the searchDf flow, is watched. Returning true makes the base class request
        // a rebind.
        if (localFieldId == 0) {
            synchronized(this) { mDirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Set on each full invalidate. The lambda checks activity for null because setActivity
            // may run after the listener is installed.
            this.tvwSearchDf.setOnClickListener(v -> { if (this.activity != null) this.activity.onDatePickerClick(); });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm gives a null flow, which the next line uses to drop any earlier
            // registration.
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> searchDf = this.vm == null ? null : this.vm.getSearchDf();
            // Registers the flow as local field 0 and replaces the previous flow when vm changes,
            // so new values arrive through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchDf);
            java.lang.Integer df = searchDf == null ? null : searchDf.getValue();
            // Splits the integer into three parts by place value. For df = 123456, df / 10000
            // gives 12, df % 10000 / 100 gives 34 and df % 100 gives 56. A null value clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSearchDf,
                df == null ? null : norsaria.shopuser.mobileapp.util.TsUtil.INSTANCE.getDateFormat(df / 10000, df % 10000 / 100, df % 100));
        }
    }

}
