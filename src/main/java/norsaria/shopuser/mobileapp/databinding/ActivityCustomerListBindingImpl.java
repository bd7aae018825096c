/*
 * Binds activity_customer_list with two dirty bits: 0x1 installs the click and check listeners,
 * and 0x2 copies the vm's check filter into the two boxes. invalidateAll sets only 0x1 and setVm
 * sets 0x2, so the boxes are set from the vm only after setVm. setActivity stores the field
 * without scheduling anything. Every listener reads this.activity or this.vm when it fires, so a
 * later setter changes behavior without reinstalling listeners.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Customer search form: buttons call the activity or vm; the two boxes filter normal and blocked customers.
 */
public class ActivityCustomerListBindingImpl extends ActivityCustomerListBinding {

    /**
     * There are no included layouts, so mapBindings only uses sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 must match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_shopcustomer_search, 1);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_search_type, 2);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_customer_search, 3);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.chk_normal_customer, 4);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.chk_block_customer, 5);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_customer_register, 6);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.recycler_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are reserved, and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x2 from setVm is dropped and the check
            // boxes are not refreshed on that pass.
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
            setActivity((norsaria.shopuser.mobileapp.ui.customer.CustomerListActivity) variable);
            return true;
        }
        else if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.customer.CustomerListActivity activity) {
        // No dirty bit or rebind is needed: the listeners read this field when clicked.
        this.activity = activity;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel vm) {
        this.vm = vm;
        // Bit 0x2 asks for the check boxes to be refreshed; with a null vm, executeBindings skips
        // the refresh.
        synchronized(this) { mDirtyFlags |= 0x2L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setters called during this pass mark the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction and setVm the flags are 0x1 | 0x2 = 0x3, so the listeners
        // are installed and both boxes are set.
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnSearchType.setOnClickListener(v -> { if (this.vm != null) this.vm.onClickCustomerSearchType(); });
            this.btnCustomerSearch.setOnClickListener(v -> { if (this.activity != null) this.activity.onClickCustomerSearch(); });
            this.btnCustomerRegister.setOnClickListener(v -> { if (this.activity != null) this.activity.onClickCustomerRegister(); });
            // Once installed, these also fire when setChecked in the 0x2 branch changes a box's
            // state.
            this.chkNormalCustomer.setOnCheckedChangeListener((b, c) -> { if (this.vm != null) this.vm.onCheckedNormalCustomerChanged(b, c); });
            this.chkBlockCustomer.setOnCheckedChangeListener((b, c) -> { if (this.vm != null) this.vm.onCheckedBlockCustomerChanged(b, c); });
        }
        if ((dirtyFlags & 0x2L) != 0 && this.vm != null) {
            this.chkNormalCustomer.setChecked(this.vm.getCheckFilter().getFirst());
            this.chkBlockCustomer.setChecked(this.vm.getCheckFilter().getSecond());
        }

    }

}
