/*
 * Builds the binding for the activity_withdraw layout. mapBindings finds the root and four views
 * by id, the parent constructor stores the four, and the binding starts dirty. setVm, and
 * setVariable with id 16, store the view model, set dirty bit 0, notify listeners of property 16
 * and request a rebind. executeBindings then only resets the flags, so no view is written from the
 * view model here.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the activity_withdraw layout; its views are found by id.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_btn_back, 4);
    }

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for included layouts and asks for 5 slots: slot 0 for the root and slots 1
        // to 4 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched StateFlow of the view model changed: bind again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last, but its initializer runs before the constructor body, so the invalidateAll
     * call there still leaves it at 1. Only bit 0 is used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
