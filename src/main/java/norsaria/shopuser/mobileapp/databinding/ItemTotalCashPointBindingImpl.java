/*
 * Concrete binding for item_total_cash_point: it finds both TextViews by id and tracks rebinds
 * with one dirty bit. invalidateAll and onFieldChange set bit 0x1, executeBindings clears every
 * flag, and hasPendingBindings reports whether any bit is set. Every access to mDirtyFlags happens
 * under the instance lock.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the item_total_cash_point layout; its views are found by id.
 */
public class ItemTotalCashPointBindingImpl extends ItemTotalCashPointBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvw_type_name goes to slot 1 and tvw_total to slot 2; the private constructor casts
        // those slots in that order.
        sViewsWithIds.put(R.id.tvw_type_name, 1);
        sViewsWithIds.put(R.id.tvw_total, 2);
    }

    public ItemTotalCashPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids. There is no include map, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTotalCashPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; setRootTag stores this binding on root so
        // it can be found from the view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and asks for the first rebind.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched StateFlow of the view model changed: bind again.
        synchronized(this) {
            // The OR keeps any bit already set, so a rebind pending since invalidateAll is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class this change needs a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view is written, so the text of tvwTypeName and tvwTotal comes from code that sets
        // the public fields; clearing the flags is the whole effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Though declared last, this initializer runs right after super(...) returns, before the
     * constructor body; invalidateAll then replaces all ones with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
