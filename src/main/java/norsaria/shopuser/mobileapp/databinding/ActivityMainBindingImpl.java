/*
 * Shows a MainViewModel's shop state, shop info and notify text on the call-state icon and two
 * text views of the activity_main variant that has the speed-dial menu but no border,
 * frameTabLayout or layMainCallState. An emission on any of the three flows is routed by
 * onFieldChange to a handler that sets one dirty bit, while setVm and invalidateAll set the vm and
 * rebind-all bits. executeBindings then takes the mask, re-registers the flows it needs and hands
 * their values to ItemBinding adapters; each view is updated only when its own bit or a broader
 * one is set.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.SpeedDialView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.binding.ItemBinding;
import norsaria.shopuser.mobileapp.ui.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 hold views found by id. Slots 0 to 3 are the root, the shop info text, the
        // notify text and the call-state icon, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ray_main_top, 4);
        sViewsWithIds.put(R.id.lay_shop_cash_amount, 5);
        sViewsWithIds.put(R.id.lay_main_notify, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.lay_fab_view_menu, 9);
        sViewsWithIds.put(R.id.speed_dial_view_menu, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: shop state, 0x2: shop info, 0x4: notify text, 0x8: vm, 0x10: rebind all
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls are border, frameTabLayout and layMainCallState, which this layout
        // lacks; the rest follow the base constructor's alphabetical order.
        super(bindingComponent, root, 3
            , null
            , null
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , null
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (SpeedDialView) bindings[10]
            , (TabLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[8]
            );
        this.ivwMainCallState.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvwMainNotify.setTag(null);
        this.tvwShopInfo.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial mask into 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero while an emission, a setVm call or an invalidateAll call has not yet been
        // applied.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * fieldId 0 is a value change on the slot-0 flow; the bit is set, and returning true makes the
     * base class schedule a rebind.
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
    private boolean onChangeShopInfoFlow(StateFlow<String> ShopInfoFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // Slot numbers match the updateStateFlowRegistration calls: 0 shop state, 1 shop info, 2
        // notify text. Other slots are ignored.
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
        // The mask is read and zeroed atomically, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShopStateFlowGetValueSafeUnbox = 0;
        String vmShopInfoFlowGetValue = null;
        String vmShopNotifyTextFlowGetValue = null;
        MainViewModel vm = this.vm;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19, 0x1a and 0x1c each combine rebind-all 0x10 and vm 0x8 with one flow's bit. A
            // new vm or a full rebind therefore refreshes all three, while an emission refreshes
            // only its own.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableStateFlow<Integer> vmShopStateFlow = null;
                if (vm != null) {
                    vmShopStateFlow = vm.getShopStateFlow();
                }
                // Moves slot 0's observer onto the current vm's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmShopStateFlow);
                // safeUnbox gives 0 when the vm, the flow or its value is null, so the icon
                // adapter always gets an int.
                vmShopStateFlowGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmShopStateFlow != null ? vmShopStateFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Shop info is a read-only StateFlow, but its registration and read follow the
                // same path as the mutable flows.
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
        // Each write reuses its read mask. For example, a shop-info emission sets 0x2, matches
        // only 0x1a, and rewrites tvwShopInfo alone.
        if ((dirtyFlags & 0x19L) != 0) {
            ItemBinding.bindSetTextCallState(this.ivwMainCallState, vmShopStateFlowGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null text is passed on to the adapter when no vm or flow is present.
            ItemBinding.bindSetTextMarquee(this.tvwMainNotify, vmShopNotifyTextFlowGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ItemBinding.bindSetTextMarquee(this.tvwShopInfo, vmShopInfoFlowGetValue);
        }
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        // Stored before setting 0x8 so the rebind sees the new model; 16 is the vm variable id.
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
                // A plain assignment is enough because 0x10 is part of every mask executeBindings
                // checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
