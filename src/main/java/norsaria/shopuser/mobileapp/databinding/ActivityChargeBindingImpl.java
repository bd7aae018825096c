/*
 * Fills activity_charge from mVm and mActivity: the account text comes from the vm, and the copy
 * and card-charge buttons call the activity. Either setter, or an emission of the vm's shop state
 * flow, sets dirty bit 0x1 and schedules a rebind. executeBindings clears the bit, registers that
 * flow in local field slot 0 and recomputes the text from vm.vaccountNum(). The text therefore
 * follows the shop state rather than a flow of its own.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the activity_charge layout; its views are found by id.
 */
public class ActivityChargeBindingImpl extends ActivityChargeBinding {
    /**
     * Slots 1 to 4 must match the casts in the private constructor; the count of 5 passed to
     * mapBindings adds the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_vaccount, 1);
        sViewsWithIds.put(R.id.tvw_vaccount_num, 2);
        sViewsWithIds.put(R.id.btn_copy, 3);
        sViewsWithIds.put(R.id.btn_card_charge, 4);
    }

    public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the shop state flow registration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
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
        // Id 16 goes to setVm and 1 to setActivity; other ids return false.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel) variable);
            return true;
        }
        if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.charge.ChargeActivity) variable);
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
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.charge.ChargeActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched StateFlow of the view model changed: bind again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true has the base class schedule a rebind, which recomputes the account text.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The listeners capture these locals, so they act on this pass's vm and activity until a
        // setter rebinds.
        final norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel vm = mVm;
        final norsaria.shopuser.mobileapp.ui.charge.ChargeActivity activity = mActivity;
        String vaccount = null;
        if (vm != null) {
            // From here on, any emission of the shop state flow triggers onFieldChange, and with
            // it a fresh vaccountNum() call.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vm.getShopStateFlow());
            vaccount = vm.vaccountNum();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwVaccountNum, vaccount);
        // Does nothing unless both activity and vm were set when this pass ran.
        this.btnCopy.setOnClickListener(v -> { if (activity != null && vm != null) activity.onClipBoardCopy(vm.originalVaccountNum()); });
        this.btnCardCharge.setOnClickListener(v -> { if (activity != null) activity.onClickCardCharge(); });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
