/*
 * Fills activity_cash_point_list from mActivity and mVm. The date text comes from the vm's
 * searchDf StateFlow, and the date view and search button get click listeners. Setting either
 * variable, or an emission of that flow, sets dirty bit 0x1 and leads to a rebind. executeBindings
 * then clears the bit, registers the flow in local field slot 0 so its later emissions reach
 * onFieldChange, and applies the current value and listeners.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the activity_cash_point_list layout; its views are found by id.
 */
public class ActivityCashPointListBindingImpl extends ActivityCashPointListBinding {
    /**
     * Slots 1 to 4 must match the casts in the private constructor; mapBindings gets 5 to cover
     * them plus the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.total_recycler_view, 2);
        sViewsWithIds.put(R.id.tvw_search_df, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
    }

    public ActivityCashPointListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityCashPointListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses for the searchDf
        // flow.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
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
        // Id 1 goes to setActivity and 16 to setVm; other ids return false.
        if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.cash.CashPointListActivity) variable);
            return true;
        }
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.cash.CashPointListActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel vm) {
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
        // Returning true makes the base class schedule a rebind, so each emission of the watched
        // flow ends in executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before any reading, so a change that arrives during this pass sets
        // the bit again and is bound next time.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The listeners capture these locals, so they keep this pass's activity and vm until a
        // later setter rebinds.
        final norsaria.shopuser.mobileapp.ui.cash.CashPointListActivity activity = mActivity;
        final norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel vm = mVm;
        String searchDf = null;
        if (vm != null) {
            // Registration and the value read happen only for a non-null vm; with a null vm the
            // text gets null and the search button does nothing.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vm.getSearchDfFlow());
            searchDf = vm.getSearchDfFlow().getValue();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSearchDf, searchDf);
        this.tvwSearchDf.setOnClickListener(v -> { if (activity != null) activity.onDatePickerClick(); });
        this.btnSearch.setOnClickListener(v -> { if (vm != null) vm.onClickCashPointList(); });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
