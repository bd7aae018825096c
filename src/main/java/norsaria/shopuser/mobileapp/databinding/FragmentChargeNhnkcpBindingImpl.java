/*
 * Builds the binding for the fragment_charge_nhnkcp layout. mapBindings finds the root and the
 * message view, the parent constructor stores the message view, and the binding starts dirty.
 * Variable id 16 goes to setVm and id 5 to setFragment. Each setter stores its value, sets dirty
 * bit 0, notifies listeners of that id and asks for a rebind. executeBindings only clears the
 * flags, so no view is written from either variable.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the fragment_charge_nhnkcp layout; its views are found by id.
 */
public class FragmentChargeNhnkcpBindingImpl extends FragmentChargeNhnkcpBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvw_message, 1);
    }

    public FragmentChargeNhnkcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots: the root in slot 0 and tvw_message in slot 1, which is the index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentChargeNhnkcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
        // An id other than 16 or 5 returns false, and the value is then not stored.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel) variable);
            return true;
        }
        if (5 == variableId) {
            setFragment((norsaria.shopuser.mobileapp.ui.charge.fragment.NhnKcpPayFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.charge.fragment.NhnKcpPayFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching property 5 of this binding are told before the rebind is requested.
        notifyPropertyChanged(5);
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
     * Its initializer runs before the constructor body, so the invalidateAll there sets it to 1.
     * After that only bit 0 is set or cleared.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
