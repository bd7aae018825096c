/*
 * Keeps an intro screen's save checkbox and two EditTexts in step with three MutableStateFlows
 * from an IntroViewModel. The constructor maps the inflated views into a slot array, passes them
 * to the base class and calls invalidateAll, so the first pass binds everything. After that, a
 * flow emission reaches onFieldChange and sets that flow's dirty bit, and setVm sets the vm bit.
 * executeBindings then takes and clears the mask, re-registers the affected flows and writes their
 * current values into the matching views; values move only from flows to views here.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.intro.IntroViewModel;

public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 hold views found by id. Slots 0 to 3 are the root, the id field, the
        // password field and the checkbox, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivw_main_logo, 4);
        sViewsWithIds.put(R.id.lay_intro_id, 5);
        sViewsWithIds.put(R.id.lay_intro_pw, 6);
        sViewsWithIds.put(R.id.btn_intro_login, 7);
        sViewsWithIds.put(R.id.tvw_app_version, 8);
        sViewsWithIds.put(R.id.tvw_reserved, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: save check, 0x2: login id, 0x4: login pw, 0x8: vm, 0x10: rebind all
    private long mDirtyFlags = -1L;

    public ActivityIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the three flow slots used with updateStateFlowRegistration and
        // onFieldChange. Views go in the base constructor's parameter order, which is why the
        // indices look scattered.
        super(bindingComponent, root, 3
            , (Button) bindings[7]
            , (CheckBox) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.chkIntroSave.setTag(null);
        this.edtIntroId.setTag(null);
        this.edtIntroPw.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start mask with 0x10 and requests the first rebind; 0x10 is part
        // of every mask executeBindings tests.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags in this class happens under this lock; a nonzero
        // value means changes are still waiting for executeBindings.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * Reached via onFieldChange for slot 1. fieldId 0 means the flow's value changed, so bit 0x2
     * is set and returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeLoginIdFlow(MutableStateFlow<String> LoginIdFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginPwFlow(MutableStateFlow<String> LoginPwFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginSaveCheck(MutableStateFlow<Boolean> LoginSaveCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 save check, 1 id, 2
        // password. An unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginSaveCheck((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginIdFlow((MutableStateFlow<String>) object, fieldId);
            case 2 :
                return onChangeLoginPwFlow((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask in one locked step means a flow change arriving mid-pass
        // sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroViewModel vm = this.vm;
        boolean vmLoginSaveCheckGetValue = false;
        String vmLoginIdFlowGetValue = null;
        String vmLoginPwFlowGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10 | 0x8 | 0x1. After setVm alone (0x8), all three groups run, because
            // 0x19, 0x1a and 0x1c each contain 0x8.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableStateFlow<Boolean> vmLoginSaveCheck = null;
                if (vm != null) {
                    vmLoginSaveCheck = vm.getLoginSaveCheck();
                }
                // Re-registering moves slot 0's observer to whichever flow the current vm returns,
                // so emissions from a replaced model's flow stop setting bits.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoginSaveCheck);
                // safeUnbox maps a missing flow or a null value to false, leaving the box
                // unchecked.
                vmLoginSaveCheckGetValue = ViewDataBinding.safeUnbox(vmLoginSaveCheck != null ? vmLoginSaveCheck.getValue() : null);
            }
            // 0x1a and 0x1c do the same for the id bit 0x2 and the password bit 0x4; with no vm or
            // flow, the text stays null.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableStateFlow<String> vmLoginIdFlow = null;
                if (vm != null) {
                    vmLoginIdFlow = vm.getLoginIdFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoginIdFlow);
                if (vmLoginIdFlow != null) {
                    vmLoginIdFlowGetValue = vmLoginIdFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableStateFlow<String> vmLoginPwFlow = null;
                if (vm != null) {
                    vmLoginPwFlow = vm.getLoginPwFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmLoginPwFlow);
                if (vmLoginPwFlow != null) {
                    vmLoginPwFlowGetValue = vmLoginPwFlow.getValue();
                }
            }
        }
        // Writes are gated by the same masks as the reads, so each view changes only when its own
        // inputs did; a password emission (0x4) rewrites edtIntroPw alone.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkIntroSave, vmLoginSaveCheckGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.edtIntroId, vmLoginIdFlowGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.edtIntroPw, vmLoginPwFlowGetValue);
        }
    }

    @Override
    public void setVm(@Nullable IntroViewModel Vm) {
        // The vm is stored before its bit is set so the next pass reads the new model; 16 is the
        // variable id that setVariable also accepts.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                setVm((IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x10 alone matches every mask and makes any
                // pending bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
