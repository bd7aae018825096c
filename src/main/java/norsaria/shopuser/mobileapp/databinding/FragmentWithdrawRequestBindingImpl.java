/*
 * Builds the withdraw-request binding: a static id table places the thirteen named views in slots
 * 1 to 13, and the private constructor casts them, in that order, into the parent's fields.
 * setVariable routes variable ids to setVm and setFragment, and each of those stores its value,
 * sets dirty bit 0 and requests a rebind. executeBindings then clears the mask and attaches a
 * listener to the request button that calls the fragment captured during that pass.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the fragment_withdraw_request layout; its views are found by id.
 */
public class FragmentWithdrawRequestBindingImpl extends FragmentWithdrawRequestBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the private constructor, and slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.lay_payment_bank_name, 1);
        sViewsWithIds.put(R.id.edt_payment_bank_name, 2);
        sViewsWithIds.put(R.id.lay_payment_bank_account, 3);
        sViewsWithIds.put(R.id.edt_payment_bank_account, 4);
        sViewsWithIds.put(R.id.lay_payment_bank_onwer, 5);
        sViewsWithIds.put(R.id.edt_payment_bank_onwer, 6);
        sViewsWithIds.put(R.id.tvw_payment_rider_money, 7);
        sViewsWithIds.put(R.id.tvw_payment_withdrawable, 8);
        sViewsWithIds.put(R.id.tvw_payment_info, 9);
        sViewsWithIds.put(R.id.edt_payment_request, 10);
        sViewsWithIds.put(R.id.edt_payment_memo, 11);
        sViewsWithIds.put(R.id.btn_request, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
    }

    public FragmentWithdrawRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentWithdrawRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0 marks the first pass; when it runs, executeBindings installs the request button's
        // listener even if no fragment is set yet.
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
        // Id 16 is taken as the view model and id 5 as the fragment; a value of any other type
        // fails its cast with ClassCastException.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel) variable);
            return true;
        }
        if (5 == variableId) {
            setFragment((norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawRequestFragment) variable);
            return true;
        }
        // Any other id is not declared by this layout, so false tells the caller nothing was set.
        return false;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel vm) {
        // Assigned before the mask is marked, so the pass that follows sees the new value.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks registered on this binding hear about id 16 before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawRequestFragment fragment) {
        // Stored first, so the next executeBindings captures this fragment for the click listener.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 5, then schedules the pass that replaces the
        // listener.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched StateFlow of the view model changed: bind again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change was handled and that it should request a
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared at the start, so a setter that runs during this pass marks the mask again
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Copied into a local so the listener keeps the fragment bound at this pass; a later
        // setFragment replaces the listener on the next pass.
        final norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawRequestFragment fragment = mFragment;
        // Because of the null check, a click made before setFragment, or after it was set to null,
        // does nothing.
        this.btnRequest.setOnClickListener(v -> { if (fragment != null) fragment.onClickWithdraw(); });
    }

    /**
     * All bits start set, so the binding reports pending bindings from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
