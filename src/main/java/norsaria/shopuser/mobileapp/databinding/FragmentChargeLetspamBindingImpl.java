/*
 * Builds the binding for the fragment_charge_letspam layout. mapBindings finds the root and eleven
 * views by id, the parent constructor stores the eleven, and the binding starts dirty. Variable id
 * 16 routes to setVm and id 5 to setFragment. Each setter stores its value, sets dirty bit 0,
 * notifies listeners of its id and requests a rebind. When the rebind runs, executeBindings clears
 * the flags and attaches the pay button's click handler using the current fragment.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the fragment_charge_letspam layout; its views are found by id.
 */
public class FragmentChargeLetspamBindingImpl extends FragmentChargeLetspamBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvw_shop_name, 1);
        sViewsWithIds.put(R.id.tvw_card_cd, 2);
        sViewsWithIds.put(R.id.tvw_user_type, 3);
        sViewsWithIds.put(R.id.tvw_install_period, 4);
        sViewsWithIds.put(R.id.edt_req_product_amt, 5);
        sViewsWithIds.put(R.id.edt_req_card_no, 6);
        sViewsWithIds.put(R.id.edt_req_expire_yy, 7);
        sViewsWithIds.put(R.id.edt_req_expire_mm, 8);
        sViewsWithIds.put(R.id.edt_req_password, 9);
        sViewsWithIds.put(R.id.edt_req_auth_value, 10);
        sViewsWithIds.put(R.id.btn_pay, 11);
    }

    public FragmentChargeLetspamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for twelve slots: slot 0 for the root, which is left unmapped, and slots 1 to 11
        // for the ids above. The indexes read in the private constructor must match these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentChargeLetspamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[11]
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
        // The two ids are checked in turn. An id matching neither returns false, so the caller
        // knows this binding lacks that variable.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel) variable);
            return true;
        }
        if (5 == variableId) {
            setFragment((norsaria.shopuser.mobileapp.ui.charge.fragment.LetspamFragment) variable);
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
    public void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.charge.fragment.LetspamFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Both setters share dirty bit 0, so either one causes the whole binding, including the
        // click handler, to be set again.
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
        // Copies the field into a local so the handler keeps the fragment set at this moment. A
        // later setFragment takes effect only after the next executeBindings replaces the
        // listener.
        final norsaria.shopuser.mobileapp.ui.charge.fragment.LetspamFragment fragment = mFragment;
        // If no fragment was set, the button still gets a listener, but a click does nothing.
        // Otherwise a click calls saveRequest on that fragment.
        this.btnPay.setOnClickListener(v -> { if (fragment != null) fragment.saveRequest(); });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
