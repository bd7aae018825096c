/*
 * Binds the order list screen's views to a MainViewModel and sends their clicks to the view model
 * or to an OrderListFragment. Fifteen StateFlows from the view model are observed in slots 0 to
 * 14. A change in slot N ORs bit 1<<N into mDirtyFlags, and executeBindings later re-reads only
 * the flows whose bits are set. It then pushes their values into text, visibility and the
 * RecyclerView list. Bit 0x8000 marks a new fragment, 0x10000 a new view model and 0x20000 a full
 * refresh, and every update mask also includes 0x30000. Clicks from nine views all arrive at
 * _internalCallbackOnClick, told apart by ids 1 to 9.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.binding.ItemBinding;
import norsaria.shopuser.mobileapp.binding.RecyclerViewBinding;
import norsaria.shopuser.mobileapp.generated.callback.OnClickListener;
import norsaria.shopuser.mobileapp.model.LoginInfo;
import norsaria.shopuser.mobileapp.model.Order;
import norsaria.shopuser.mobileapp.ui.main.MainViewModel;
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderListFragment;

/**
 * Implementing OnClickListener.Listener lets nine small listener objects share one dispatch
 * method. Each listener carries only this binding and its own id.
 */
public class FragmentOrderListBindingImpl extends FragmentOrderListBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing extra
     * to inflate or bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 27 of the bindings array for views that are looked up by id
     * rather than by binding tag. These views get no expressions, so executeBindings never touches
     * them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 18 are left to the binding tags found in the layout; together with these nine
        // entries that fills the 28 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_option_03, 19);
        sViewsWithIds.put(R.id.tvw_state_sel_s, 20);
        sViewsWithIds.put(R.id.chk_state_sel_t, 21);
        sViewsWithIds.put(R.id.ray_list, 22);
        sViewsWithIds.put(R.id.ivw_no_data, 23);
        sViewsWithIds.put(R.id.ray_hide_option, 24);
        sViewsWithIds.put(R.id.fab_hide_option, 25);
        sViewsWithIds.put(R.id.lay_option, 26);
        sViewsWithIds.put(R.id.lay_option_02, 27);
    }

    /**
     * Bits 0x1 to 0x4000 mark the fifteen observed flows, 0x8000 the fragment, 0x10000 the view
     * model and 0x20000 a full refresh. The starting value of -1 is replaced by invalidateAll at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the layout's root LinearLayout; it needs no binding itself but
     * is kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Each callback field wraps this binding with a fixed id, and the id is what
     * _internalCallbackOnClick switches on. The field name's number is not the id; for example
     * mCallback9 carries id 1 and mCallback17 carries id 9.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback17;

    /**
     * Walks the inflated view tree once and collects every bound view into a 28-slot array indexed
     * by binding tag number or by the sViewsWithIds table. The private constructor then casts each
     * slot to its view type.
     */
    public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must match the tags in the layout; a mismatch here surfaces as a
     * ClassCastException when a slot holds a different view type.
     */
    private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observer slots, matching the cases 0 to 14 in onFieldChange
        // and the slots passed to updateStateFlowRegistration.
        super(bindingComponent, root, 15
            , null
            , (Button) bindings[17]
            , (Button) bindings[16]
            , (Button) bindings[18]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[21]
            , (FloatingActionButton) bindings[25]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            );
        // Clearing each binding tag after lookup frees the tag for other uses; root tags are
        // handled separately by setRootTag.
        this.btnOrderRequest.setTag(null);
        this.btnOrderRequestSelf.setTag(null);
        this.btnOrderSelfPay.setTag(null);
        this.chkStateSel2.setTag(null);
        this.chkStateSel4.setTag(null);
        this.chkStateSel6.setTag(null);
        this.chkStateSel7.setTag(null);
        this.fragmentRecyclerView.setTag(null);
        this.layOption01.setTag(null);
        // The root is assigned here, not in the super call, because the base class has no
        // parameter for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvwOrderHeaderArvName.setTag(null);
        this.tvwOrderHeaderCustomerCost.setTag(null);
        this.tvwOrderHeaderDriver.setTag(null);
        this.tvwOrderHeaderShopCost.setTag(null);
        this.tvwOrderHeaderState.setTag(null);
        this.tvwOrderHeaderTime.setTag(null);
        this.tvwOrderPickupMin.setTag(null);
        this.tvwOrderRunning.setTag(null);
        this.tvwOrderWait.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        // Ids follow the listener assignment in executeBindings: 1 state header, 2 time header, 3
        // arv name header, 4 driver header, 5 customer cost header, 6 shop cost header, 7 self
        // order button, 8 order request button, 9 self pay button.
        mCallback13 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 7);
        mCallback14 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 9);
        // Forces the first executeBindings to run every branch, because 0x20000 is part of every
        // mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the fragment-only bit 0x8000, counts as pending even though that
     * bit alone updates no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 5 and 16 are the same ids the setters pass to notifyPropertyChanged. Any other
     * id returns false and leaves the binding unchanged, so a caller can tell the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((OrderListFragment) variable);
        }
        else if (16 == variableId) {
            setVm((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is read only inside click callbacks, so its bit 0x8000 lies outside the 0x37fff
     * mask and a new fragment redraws nothing. Clicks simply see the new reference the next time
     * they run.
     */
    @Override
    public void setFragment(@Nullable OrderListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Setting 0x10000 makes every branch in executeBindings run. That re-reads all flows from the
     * new view model and moves each observer registration over to them; a null view model blanks
     * all texts and sets every visibility flag to false.
     */
    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration in executeBindings, so the
     * case order here must stay in step with those calls. A true return tells the library to
     * schedule a rebind.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrderStateRunningCountChanged((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onHeaderShopCostChanged((MutableStateFlow<String>) object, fieldId);
            case 2 :
                return onHeaderStateChanged((MutableStateFlow<String>) object, fieldId);
            case 3 :
                return onOrderStateCancelCountChanged((MutableStateFlow<String>) object, fieldId);
            case 4 :
                return onOrderStateDoneCountChanged((MutableStateFlow<String>) object, fieldId);
            case 5 :
                return onOrdersChanged((StateFlow<List<Order>>) object, fieldId);
            case 6 :
                return onHeaderDriverChanged((MutableStateFlow<String>) object, fieldId);
            case 7 :
                return onWaitOrderCallChanged((StateFlow<String>) object, fieldId);
            case 8 :
                return onHeaderTimeChanged((MutableStateFlow<String>) object, fieldId);
            case 9 :
                return onOrderPickUpMinChanged((StateFlow<String>) object, fieldId);
            case 10 :
                return onOrderStateAcceptCountChanged((MutableStateFlow<String>) object, fieldId);
            case 11 :
                return onHeaderArvNameChanged((MutableStateFlow<String>) object, fieldId);
            case 12 :
                return onCallStateFlagChanged((StateFlow<Integer>) object, fieldId);
            case 13 :
                return onRunningOrderCallChanged((StateFlow<String>) object, fieldId);
            case 14 :
                return onHeaderCustomerCostChanged((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern: only fieldId 0, a change of the whole flow
     * value, sets the slot's dirty bit. Any other fieldId returns false, so no rebind is
     * requested.
     */
    private boolean onOrderStateRunningCountChanged(MutableStateFlow<String> OrderStateRunningCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onHeaderShopCostChanged(MutableStateFlow<String> HeaderShopCost, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onHeaderStateChanged(MutableStateFlow<String> HeaderState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderStateCancelCountChanged(MutableStateFlow<String> OrderStateCancelCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderStateDoneCountChanged(MutableStateFlow<String> OrderStateDoneCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5 feeds the RecyclerView, so each new list value marks bit 0x20 and leads to one
     * bindSubmitList call.
     */
    private boolean onOrdersChanged(StateFlow<List<Order>> Orders, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onHeaderDriverChanged(MutableStateFlow<String> HeaderDriver, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onWaitOrderCallChanged(StateFlow<String> WaitOrderCall, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onHeaderTimeChanged(MutableStateFlow<String> HeaderTime, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderPickUpMinChanged(StateFlow<String> OrderPickUpMin, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onOrderStateAcceptCountChanged(MutableStateFlow<String> OrderStateAcceptCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onHeaderArvNameChanged(MutableStateFlow<String> HeaderArvName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 12 drives four visibilities at once, since one flag value is split into several bits in
     * executeBindings.
     */
    private boolean onCallStateFlagChanged(StateFlow<Integer> CallStateFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onRunningOrderCallChanged(StateFlow<String> RunningOrderCall, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onHeaderCustomerCostChanged(MutableStateFlow<String> HeaderCustomerCost, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, then works from the copy without holding
     * it. A flow change during this pass sets fresh bits and leads to another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local so that every branch in this pass uses the same view
        // model, even if setVm runs meanwhile.
        MainViewModel vm = mVm;
        String vmOrderStateRunningCountValue = null;
        String vmHeaderShopCostValue = null;
        String vmHeaderStateValue = null;
        String vmOrderStateCancelCountValue = null;
        String vmOrderStateDoneCountValue = null;
        List<Order> vmOrdersValue = null;
        String vmHeaderDriverValue = null;
        String vmWaitOrderCallValue = null;
        String vmHeaderTimeValue = null;
        String vmOrderPickUpMinValue = null;
        String vmOrderStateAcceptCountValue = null;
        String vmHeaderArvNameValue = null;
        String vmRunningOrderCallValue = null;
        String vmHeaderCustomerCostValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOrderRequestVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOrderSelfVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOptionVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPickupMinVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRunningVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsWaitVisible = false;

        // 0x37fff covers all fifteen flow bits plus 0x10000 and 0x20000, but not the fragment bit
        // 0x8000, so a fragment-only change skips all view model reads.
        if ((dirtyFlags & 0x37fffL) != 0) {


            // Each block matches its flow bit or 0x30000 and does three things in order. It
            // fetches the flow, re-registers slot N so later emissions reach onFieldChange, and
            // reads the current value, which stays null when the view model or flow is null.
            if ((dirtyFlags & 0x30001L) != 0) {

                    // read vm.orderStateRunningCount
                    MutableStateFlow<String> vmOrderStateRunningCount = (vm != null) ? vm.getOrderStateRunningCountFlow() : null;
                    // Registering a null flow drops any observer left in slot 0 from an earlier
                    // view model, so an old view model can no longer mark this binding dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmOrderStateRunningCount);
                    vmOrderStateRunningCountValue = (vmOrderStateRunningCount != null) ? vmOrderStateRunningCount.getValue() : null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    // read vm.headerShopCost
                    MutableStateFlow<String> vmHeaderShopCost = (vm != null) ? vm.getHeaderShopCostFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmHeaderShopCost);
                    vmHeaderShopCostValue = (vmHeaderShopCost != null) ? vmHeaderShopCost.getValue() : null;
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    // read vm.headerState
                    MutableStateFlow<String> vmHeaderState = (vm != null) ? vm.getHeaderStateFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmHeaderState);
                    vmHeaderStateValue = (vmHeaderState != null) ? vmHeaderState.getValue() : null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    // read vm.orderStateCancelCount
                    MutableStateFlow<String> vmOrderStateCancelCount = (vm != null) ? vm.getOrderStateCancelCountFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmOrderStateCancelCount);
                    vmOrderStateCancelCountValue = (vmOrderStateCancelCount != null) ? vmOrderStateCancelCount.getValue() : null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    // read vm.orderStateDoneCount
                    MutableStateFlow<String> vmOrderStateDoneCount = (vm != null) ? vm.getOrderStateDoneCountFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmOrderStateDoneCount);
                    vmOrderStateDoneCountValue = (vmOrderStateDoneCount != null) ? vmOrderStateDoneCount.getValue() : null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    // read vm.orders
                    StateFlow<List<Order>> vmOrders = (vm != null) ? vm.getOrders() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmOrders);
                    vmOrdersValue = (vmOrders != null) ? vmOrders.getValue() : null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    // read vm.headerDriver
                    MutableStateFlow<String> vmHeaderDriver = (vm != null) ? vm.getHeaderDriverFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmHeaderDriver);
                    vmHeaderDriverValue = (vmHeaderDriver != null) ? vmHeaderDriver.getValue() : null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    // read vm.waitOrderCall
                    StateFlow<String> vmWaitOrderCall = (vm != null) ? vm.getWaitOrderCall() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmWaitOrderCall);
                    vmWaitOrderCallValue = (vmWaitOrderCall != null) ? vmWaitOrderCall.getValue() : null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    // read vm.headerTime
                    MutableStateFlow<String> vmHeaderTime = (vm != null) ? vm.getHeaderTimeFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmHeaderTime);
                    vmHeaderTimeValue = (vmHeaderTime != null) ? vmHeaderTime.getValue() : null;
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    // read vm.orderPickUpMin
                    StateFlow<String> vmOrderPickUpMin = (vm != null) ? vm.getOrderPickUpMin() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmOrderPickUpMin);
                    vmOrderPickUpMinValue = (vmOrderPickUpMin != null) ? vmOrderPickUpMin.getValue() : null;
            }

                // userInfo is a plain property, not a flow, so it is re-read only when the view
                // model changes or on a full refresh; changing it alone does not update the
                // buttons.
                if ((dirtyFlags & 0x30000L) != 0) {

                        // read vm.userInfo
                        LoginInfo vmUserInfo = (vm != null) ? vm.getUserInfo() : null;
                        int vmOrderRegistrationUse = 0;
                        int vmOrderRegistrationFlag = 0;
                        // With no view model or no user info both values stay 0, so the request
                        // and both self buttons end up hidden.
                        if (vmUserInfo != null) {
                            vmOrderRegistrationUse = vmUserInfo.getOrder_registration_use();
                            vmOrderRegistrationFlag = vmUserInfo.getOrder_registration_flag();
                        }

                    // Example: order_registration_use 0 hides the request button and 1 shows it. A
                    // flag of 3 gives 3 & 2 = 2, which shows both self buttons, while a flag of 1
                    // gives 0 and hides them.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsOrderRequestVisible = vmOrderRegistrationUse > 0;
                    // bit 2 enables the self order and self pay buttons
                    androidxDatabindingViewDataBindingSafeUnboxVmIsOrderSelfVisible = (vmOrderRegistrationFlag & 2) > 0;
                }
            if ((dirtyFlags & 0x30400L) != 0) {

                    // read vm.orderStateAcceptCount
                    MutableStateFlow<String> vmOrderStateAcceptCount = (vm != null) ? vm.getOrderStateAcceptCountFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmOrderStateAcceptCount);
                    vmOrderStateAcceptCountValue = (vmOrderStateAcceptCount != null) ? vmOrderStateAcceptCount.getValue() : null;
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    // read vm.headerArvName
                    MutableStateFlow<String> vmHeaderArvName = (vm != null) ? vm.getHeaderArvNameFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmHeaderArvName);
                    vmHeaderArvNameValue = (vmHeaderArvName != null) ? vmHeaderArvName.getValue() : null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    // read vm.callStateFlag
                    StateFlow<Integer> vmCallStateFlag = (vm != null) ? vm.getCallStateFlagFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmCallStateFlag);
                    // safeUnbox turns a null flow value into 0, which sets all four visibility
                    // flags to false.
                    int callStateFlag = ViewDataBinding.safeUnbox((vmCallStateFlag != null) ? vmCallStateFlag.getValue() : null);

                    // each bit of the call state flag shows one part of the option area
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRunningVisible = (callStateFlag & 8) > 0;
                    // Example: a flag of 13 (8 + 4 + 1) shows the running and wait texts and the
                    // option layout, while 13 & 16 = 0 hides the pickup minutes text.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPickupMinVisible = (callStateFlag & 16) > 0;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsOptionVisible = (callStateFlag & 1) > 0;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsWaitVisible = (callStateFlag & 4) > 0;
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    // read vm.runningOrderCall
                    StateFlow<String> vmRunningOrderCall = (vm != null) ? vm.getRunningOrderCall() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, vmRunningOrderCall);
                    vmRunningOrderCallValue = (vmRunningOrderCall != null) ? vmRunningOrderCall.getValue() : null;
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    // read vm.headerCustomerCost
                    MutableStateFlow<String> vmHeaderCustomerCost = (vm != null) ? vm.getHeaderCustomerCostFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 14, vmHeaderCustomerCost);
                    vmHeaderCustomerCostValue = (vmHeaderCustomerCost != null) ? vmHeaderCustomerCost.getValue() : null;
            }
        }
        // Listeners are attached only on a full refresh because the callback objects never change,
        // so a new view model or fragment needs no reattachment.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.btnOrderRequest.setOnClickListener(mCallback16);
            this.btnOrderRequestSelf.setOnClickListener(mCallback15);
            this.btnOrderSelfPay.setOnClickListener(mCallback17);
            this.tvwOrderHeaderArvName.setOnClickListener(mCallback11);
            this.tvwOrderHeaderCustomerCost.setOnClickListener(mCallback13);
            this.tvwOrderHeaderDriver.setOnClickListener(mCallback12);
            this.tvwOrderHeaderShopCost.setOnClickListener(mCallback14);
            this.tvwOrderHeaderState.setOnClickListener(mCallback9);
            this.tvwOrderHeaderTime.setOnClickListener(mCallback10);
        }
        // Driven by the userInfo values above, so these buttons refresh only on a view model
        // change or full refresh.
        if ((dirtyFlags & 0x30000L) != 0) {

            ItemBinding.bindSetButtonVisible(this.btnOrderRequest, androidxDatabindingViewDataBindingSafeUnboxVmIsOrderRequestVisible);
            ItemBinding.bindSetButtonVisible(this.btnOrderRequestSelf, androidxDatabindingViewDataBindingSafeUnboxVmIsOrderSelfVisible);
            ItemBinding.bindSetButtonVisible(this.btnOrderSelfPay, androidxDatabindingViewDataBindingSafeUnboxVmIsOrderSelfVisible);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The four status checkboxes take the count strings as their labels, with accept,
            // running, done and cancel going to chkStateSel2, 4, 6 and 7 respectively.
            TextViewBindingAdapter.setText(this.chkStateSel2, vmOrderStateAcceptCountValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.chkStateSel4, vmOrderStateRunningCountValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            TextViewBindingAdapter.setText(this.chkStateSel6, vmOrderStateDoneCountValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            TextViewBindingAdapter.setText(this.chkStateSel7, vmOrderStateCancelCountValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // A null list is passed through when there is no view model or flow, and
            // RecyclerViewBinding decides how that is shown.
            RecyclerViewBinding.bindSubmitList(this.fragmentRecyclerView, vmOrdersValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // These four visibilities change together whenever slot 12 or the view model changes.
            ItemBinding.bindSetLinearLayoutVisible(this.layOption01, androidxDatabindingViewDataBindingSafeUnboxVmIsOptionVisible);
            ItemBinding.bindSetTextVisible(this.tvwOrderPickupMin, androidxDatabindingViewDataBindingSafeUnboxVmIsPickupMinVisible);
            ItemBinding.bindSetTextVisible(this.tvwOrderRunning, androidxDatabindingViewDataBindingSafeUnboxVmIsRunningVisible);
            ItemBinding.bindSetTextVisible(this.tvwOrderWait, androidxDatabindingViewDataBindingSafeUnboxVmIsWaitVisible);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            TextViewBindingAdapter.setText(this.tvwOrderHeaderArvName, vmHeaderArvNameValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.tvwOrderHeaderCustomerCost, vmHeaderCustomerCostValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            TextViewBindingAdapter.setText(this.tvwOrderHeaderDriver, vmHeaderDriverValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            TextViewBindingAdapter.setText(this.tvwOrderHeaderShopCost, vmHeaderShopCostValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            TextViewBindingAdapter.setText(this.tvwOrderHeaderState, vmHeaderStateValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingAdapter.setText(this.tvwOrderHeaderTime, vmHeaderTimeValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // The pickup minutes text and its visibility come from different flows, slot 9 and
            // slot 12, so each can change without the other.
            TextViewBindingAdapter.setText(this.tvwOrderPickupMin, vmOrderPickUpMinValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Like the pickup minutes text, the running and wait texts are set from their own
            // flows, separate from the visibility bits.
            TextViewBindingAdapter.setText(this.tvwOrderRunning, vmRunningOrderCallValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            TextViewBindingAdapter.setText(this.tvwOrderWait, vmWaitOrderCallValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // header columns: sort the list
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // mVm is read once into a local so the null check and the call use the same
                // reference. With no view model the click is ignored, and the clicked header view
                // itself is passed on.
                MainViewModel vm = mVm;
                if (vm != null) {
                    vm.onSortClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from btnOrderRequestSelf; with no fragment set the click does nothing.
            case 7: {
                OrderListFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickOrderNew(11);
                }
                break;
            }
            // Id 8 comes from btnOrderRequest and passes 10 where the self order button passes 11.
            case 8: {
                OrderListFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickOrderNew(10);
                }
                break;
            }
            // Id 9 comes from btnOrderSelfPay, which shares its visibility with the self order
            // button.
            case 9: {
                OrderListFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClickSelfPay();
                }
                break;
            }
        }
    }
}
