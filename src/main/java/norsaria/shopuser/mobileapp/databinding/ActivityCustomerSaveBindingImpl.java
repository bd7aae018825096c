/*
 * Binds activity_customer_save with a single dirty bit: 0x1, set by the constructor's
 * invalidateAll, installs the save and state row click listeners. setActivity and setVm only store
 * their fields and schedule nothing. onFieldChange reports no change, so later bindings happen
 * only through invalidateAll. The listeners read this.activity and this.vm when they fire, so
 * variables set after the first pass still take effect.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Customer form: the save button calls the activity, the state row asks vm for the states.
 */
public class ActivityCustomerSaveBindingImpl extends ActivityCustomerSaveBinding {

    /**
     * There are no included layouts, so mapBindings uses only sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 must match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shop_customer_tel_num, 1);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shop_customer_name, 2);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shop_customer_code, 3);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_shop_customer_state, 4);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shop_customer_locate_name, 5);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_shop_customer_address_search, 6);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_customer_locate_address, 7);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_customer_locate_alternative_address, 8);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shop_customer_arv_memo, 9);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shop_customer_fax, 10);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shop_customer_email, 11);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shop_customer_memo, 12);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_customer_save, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root in 0 plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[13]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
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

    /**
     * Id 1 goes to setActivity and 16 to setVm; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.customer.CustomerSaveActivity) variable);
            return true;
        }
        else if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.customer.CustomerSaveActivity activity) {
        // No rebind is needed: the save listener reads this field on each click.
        this.activity = activity;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel vm) {
        // The same holds for vm, which the state row listener reads on each click.
        this.vm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a later invalidateAll mark a new pass even
        // while this one runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so this branch installs both listeners; a
        // second call without invalidateAll finds 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnCustomerSave.setOnClickListener(v -> { if (this.activity != null) this.activity.onClickCustomerSave(); });
            // Unlike the save button, the state row calls the vm, not the activity.
            this.tvwShopCustomerState.setOnClickListener(v -> { if (this.vm != null) this.vm.onClickCustomerSearchType(); });
        }

    }

}
