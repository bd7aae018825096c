/*
 * Does the same binding work as ActivityMainBindingImpl for the other activity_main variant: the
 * one with border, frameTabLayout and layMainCallState but no speedDialViewMenu, layFabViewMenu or
 * rayMainTop. Emissions from MainViewModel's shop state, shop info and notify text flows each set
 * one dirty bit via onFieldChange, and setVm and invalidateAll set the broader bits.
 * executeBindings applies whatever is dirty to the call-state icon and the two text views through
 * ItemBinding. Only the view slots and the nulls handed to the base class differ from that class;
 * the flag layout and masks are identical.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.binding.ItemBinding;
import norsaria.shopuser.mobileapp.ui.main.MainViewModel;

public class ActivityMainBindingLandImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 are views found by id, including border and frameTabLayout. Slots 0 to 3
        // are the root, shop info, notify text and the call-state icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_shop_cash_amount, 4);
        sViewsWithIds.put(R.id.frame_tab_layout, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.lay_main_notify, 8);
        sViewsWithIds.put(R.id.lay_main_call_state, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: shop state, 0x2: shop info, 0x4: notify text, 0x8: vm, 0x10: rebind all
    private long mDirtyFlags = -1L;

    public ActivityMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, the same count as the other variant.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls go to layFabViewMenu, rayMainTop and speedDialViewMenu, which this layout
        // lacks; border is slot 7 and frameTabLayout is slot 5.
        super(bindingComponent, root, 3
            , (View) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[3]
            , null
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , null
            , null
            , (TabLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[10]
            );
        // Clears the binding tags of the four bound views, then links this binding to the root.
        this.ivwMainCallState.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvwMainNotify.setTag(null);
        this.tvwShopInfo.setTag(null);
        setRootTag(root);
        // Replaces the -1 start mask with 0x10 so the first pass refreshes all three views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * Called for slot 0. Only fieldId 0, a new value, sets 0x1 and asks for a rebind by returning
     * true.
     */
    private boolean onChangeShopStateFlow(MutableStateFlow<Integer> ShopStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler for the read-only StateFlow; sets 0x2.
     */
    private boolean onChangeShopInfoFlow(StateFlow<String> ShopInfoFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler; sets 0x4.
     */
    private boolean onChangeShopNotifyTextFlow(MutableStateFlow<String> ShopNotifyTextFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot outside 0 to 2 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeShopStateFlow((MutableStateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangeShopInfoFlow((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeShopNotifyTextFlow((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locked swap of the mask, so bits set while this pass runs stay for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShopStateFlowGetValueSafeUnbox = 0;
        String vmShopInfoFlowGetValue = null;
        String vmShopNotifyTextFlowGetValue = null;
        MainViewModel vm = this.vm;

        // Example: after setVm the mask is 0x8, and since 0x19, 0x1a and 0x1c all include 0x8,
        // every flow is re-registered on the new vm and reread.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableStateFlow<Integer> vmShopStateFlow = null;
                if (vm != null) {
                    vmShopStateFlow = vm.getShopStateFlow();
                }
                // Swaps slot 0's observation over to the current flow, which is null when vm is
                // null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmShopStateFlow);
                // An absent flow or a null value unboxes to 0.
                vmShopStateFlowGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmShopStateFlow != null ? vmShopStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow<String> vmShopInfoFlow = null;
                if (vm != null) {
                    vmShopInfoFlow = vm.getShopInfoFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmShopInfoFlow);
                if (vmShopInfoFlow != null) {
                    vmShopInfoFlowGetValue = vmShopInfoFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableStateFlow<String> vmShopNotifyTextFlow = null;
                if (vm != null) {
                    vmShopNotifyTextFlow = vm.getShopNotifyTextFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmShopNotifyTextFlow);
                if (vmShopNotifyTextFlow != null) {
                    vmShopNotifyTextFlowGetValue = vmShopNotifyTextFlow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ItemBinding.bindSetTextCallState(this.ivwMainCallState, vmShopStateFlowGetValueSafeUnbox);
        }
        // A notify-text emission alone (0x4) passes only the 0x1c test, so only tvwMainNotify is
        // rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {
            ItemBinding.bindSetTextMarquee(this.tvwMainNotify, vmShopNotifyTextFlowGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ItemBinding.bindSetTextMarquee(this.tvwShopInfo, vmShopInfoFlowGetValue);
        }
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        // The model is stored first; then 0x8 is set and property 16 is announced before the
        // rebind request.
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
            // 16 is the only variable id this binding accepts.
            if (16 == variableId) {
                setVm((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 already satisfies every mask, so earlier bits need no OR.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
