/*
 * Binds one delivery-location list row: a OneClickLocateItem given through setLocate or
 * setVariable is shown as its name, memo and delivery cost in three text views. Setters set a
 * dirty bit under the object's lock and request a rebind. executeBindings then snapshots and
 * clears the flags and writes the views from the latest item.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;

public class ListItemOneclickLocateBindingImpl extends ListItemOneclickLocateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card view takes slot 4 of the five slots mapBindings fills; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.card_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemOneclickLocateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemOneclickLocateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange returning
        // false; the slot indices must line up with the layout's view order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvwLocateCost.setTag(null);
        this.tvwLocateMemo.setTag(null);
        this.tvwLocateName.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x2 so the views are filled once even if setLocate is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, the same id setLocate reports through
        // notifyPropertyChanged; other ids return false.
        if (8 == variableId) {
            setLocate((norsaria.shopuser.mobileapp.model.OneClickLocateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocate(@Nullable norsaria.shopuser.mobileapp.model.OneClickLocateItem Locate) {
        this.mLocate = Locate;
        synchronized(this) {
            // ORing in 0x1 keeps any earlier pending bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a concurrent setLocate always
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deliveryCost = 0;
        norsaria.shopuser.mobileapp.model.OneClickLocateItem locate = mLocate;
        java.lang.String memo = null;
        java.lang.String locateName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If locate is null, name and memo stay null and the cost stays 0, and those
                // defaults are still written to the views.
                if (locate != null) {
                    // read locate.locateName
                    locateName = locate.getLocate_name();
                    // read locate.memo
                    memo = locate.getMemo();
                    // read locate.deliveryCost
                    deliveryCost = locate.getDelivery_cost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cost goes to the app's money binder as an int; the two strings go straight to
            // the standard text adapter.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextMoney(this.tvwLocateCost, deliveryCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwLocateMemo, memo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwLocateName, locateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locate
        flag 1 (0x2L): null
    flag mapping end*/
}
