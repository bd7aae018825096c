/*
 * Binds an order list screen rooted in a ConstraintLayout to a MainViewModel and an
 * OrderListFragment. Fifteen StateFlows from the view model feed header texts, per-state counts,
 * the order RecyclerView and several visibility toggles, and nine click listeners send taps back
 * to the view model or the fragment. A flow change, a variable set or a full invalidation ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose bits are set. Bits 0x1 to 0x4000 stand
 * for flow slots 0 to 14, 0x8000 for the fragment, 0x10000 for the view model and 0x20000 for a
 * full refresh.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.Order;

/**
 * The superclass holds the view fields and the mVm and mFragment variables. Implementing the
 * callback Listener lets every OnClickListener built in the constructor report back to
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentOrderListBindingLandImpl extends FragmentOrderListBinding implements norsaria.shopuser.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Maps view resource ids to slots in the bindings array, for views that are only looked up by
     * id and carry no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 28 are filled by id lookup. Slots 0 to 18 are the root and the views that
        // bind expressions, which are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.layout_option_03, 19);
        sViewsWithIds.put(R.id.tvw_state_sel_s, 20);
        sViewsWithIds.put(R.id.chk_state_sel_t, 21);
        sViewsWithIds.put(R.id.ray_list, 22);
        sViewsWithIds.put(R.id.ivw_no_data, 23);
        sViewsWithIds.put(R.id.ray_hide_option, 24);
        sViewsWithIds.put(R.id.fab_hide_option, 25);
        sViewsWithIds.put(R.id.border, 26);
        sViewsWithIds.put(R.id.lay_option, 27);
        sViewsWithIds.put(R.id.lay_option_02, 28);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with exactly
     * 0x20000 before the first binding pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * The numeric suffix of each listener field does not match its source id. For example
     * mCallback29 reports id 1 and mCallback35 reports id 9, so match a field to its case by the
     * constructor, not by its name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    /**
     * mapBindings walks the root view once and fills a 29-slot array. The slot indices are the
     * ones the private constructor reads, so the count must cover the highest index used (28).
     */
    public FragmentOrderListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentOrderListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots, matching cases 0 to 14 in onFieldChange and
        // the slot numbers passed to updateStateFlowRegistration. The views after it are passed in
        // the superclass's field order, each cast from its fixed slot.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[26]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags mapBindings used to find these views once the views are captured in
        // fields.
        this.btnOrderRequest.setTag(null);
        this.btnOrderRequestSelf.setTag(null);
        this.btnOrderSelfPay.setTag(null);
        this.chkStateSel2.setTag(null);
        this.chkStateSel4.setTag(null);
        this.chkStateSel6.setTag(null);
        this.chkStateSel7.setTag(null);
        this.fragmentRecyclerView.setTag(null);
        this.layOption01.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvwOrderHeaderArvName.setTag(null);
        this.tvwOrderHeaderCustomerCost.setTag(null);
        this.tvwOrderHeaderDriver.setTag(null);
        this.tvwOrderHeaderShopCost.setTag(null);
        this.tvwOrderHeaderState.setTag(null);
        this.tvwOrderHeaderTime.setTag(null);
        this.tvwOrderPickupMin.setTag(null);
        this.tvwOrderRunning.setTag(null);
        this.tvwOrderWait.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback29 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback35 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 9);
        mCallback33 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 8);
        mCallback31 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback27 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback28 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 6);
        mCallback34 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback32 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 7);
        mCallback30 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 3);
        // Runs last so every listener field is already assigned when the first binding pass
        // attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 5 = fragment, 16 = vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderListFragment) variable);
        }
        else if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderStateRunningCount((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onChangeVmHeaderShopCost((MutableStateFlow<String>) object, fieldId);
            case 2 :
                return onChangeVmHeaderState((MutableStateFlow<String>) object, fieldId);
            case 3 :
                return onChangeVmOrderStateCancelCount((MutableStateFlow<String>) object, fieldId);
            case 4 :
                return onChangeVmOrderStateDoneCount((MutableStateFlow<String>) object, fieldId);
            case 5 :
                return onChangeVmOrders((StateFlow<List<Order>>) object, fieldId);
            case 6 :
                return onChangeVmHeaderDriver((MutableStateFlow<String>) object, fieldId);
            case 7 :
                return onChangeVmWaitOrderCall((StateFlow<String>) object, fieldId);
            case 8 :
                return onChangeVmHeaderTime((MutableStateFlow<String>) object, fieldId);
            case 9 :
                return onChangeVmOrderPickUpMin((StateFlow<String>) object, fieldId);
            case 10 :
                return onChangeVmOrderStateAcceptCount((MutableStateFlow<String>) object, fieldId);
            case 11 :
                return onChangeVmHeaderArvName((MutableStateFlow<String>) object, fieldId);
            case 12 :
                return onChangeVmCallStateFlag((StateFlow<Integer>) object, fieldId);
            case 13 :
                return onChangeVmRunningOrderCall((StateFlow<String>) object, fieldId);
            case 14 :
                return onChangeVmHeaderCustomerCost((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change notice, marks the view dirty. Each handler sets bit 1
     * shifted left by its slot, so slot 0 gives 0x1 and slot 14 gives 0x4000. Returning true tells
     * the base class to schedule a rebind.
     */
    private boolean onChangeVmOrderStateRunningCount(MutableStateFlow<String> VmOrderStateRunningCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderShopCost(MutableStateFlow<String> VmHeaderShopCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderState(MutableStateFlow<String> VmHeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderStateCancelCount(MutableStateFlow<String> VmOrderStateCancelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderStateDoneCount(MutableStateFlow<String> VmOrderStateDoneCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives only the RecyclerView list submission.
     */
    private boolean onChangeVmOrders(StateFlow<List<Order>> VmOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderDriver(MutableStateFlow<String> VmHeaderDriver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWaitOrderCall(StateFlow<String> VmWaitOrderCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderTime(MutableStateFlow<String> VmHeaderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderPickUpMin(StateFlow<String> VmOrderPickUpMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderStateAcceptCount(MutableStateFlow<String> VmOrderStateAcceptCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderArvName(MutableStateFlow<String> VmHeaderArvName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which recomputes all four visibility toggles at once and changes no
     * text.
     */
    private boolean onChangeVmCallStateFlag(StateFlow<Integer> VmCallStateFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRunningOrderCall(StateFlow<String> VmRunningOrderCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderCustomerCost(MutableStateFlow<String> VmHeaderCustomerCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the setters use. A change that arrives
        // while views are being updated then sets fresh bits for the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so the whole pass uses one model even if setVm runs meanwhile. That later
        // setVm still sets 0x10000 and gets its own pass.
        norsaria.shopuser.mobileapp.ui.main.MainViewModel viewModel = mVm;
        java.lang.String vmHeaderDriverGetValue = null;
        java.util.List<norsaria.shopuser.mobileapp.model.Order> vmOrdersGetValue = null;
        java.lang.String vmRunningOrderCallGetValue = null;
        MutableStateFlow<String> vmHeaderCustomerCost = null;
        java.lang.String vmHeaderArvNameGetValue = null;
        java.lang.String vmWaitOrderCallGetValue = null;
        MutableStateFlow<String> vmHeaderTime = null;
        StateFlow<String> vmOrderPickUpMin = null;
        java.lang.String vmOrderStateAcceptCountGetValue = null;
        StateFlow<List<Order>> vmOrders = null;
        MutableStateFlow<String> vmOrderStateAcceptCount = null;
        MutableStateFlow<String> vmOrderStateDoneCount = null;
        StateFlow<Integer> vmCallStateFlag = null;
        Integer vmCallStateFlagGetValue = null;
        java.lang.String vmHeaderStateGetValue = null;
        MutableStateFlow<String> vmHeaderDriver = null;
        java.lang.String vmOrderStateCancelCountGetValue = null;
        StateFlow<String> vmWaitOrderCall = null;
        String vmHeaderCustomerCostGetValue = null;
        java.lang.String vmHeaderTimeGetValue = null;
        MutableStateFlow<String> vmHeaderArvName = null;
        java.lang.String vmOrderPickUpMinGetValue = null;
        MutableStateFlow<String> vmOrderStateCancelCount = null;
        StateFlow<String> vmRunningOrderCall = null;
        norsaria.shopuser.mobileapp.model.LoginInfo vmUserInfoGetValue = null;
        java.lang.String vmHeaderShopCostGetValue = null;
        MutableStateFlow<String> vmHeaderState = null;
        MutableStateFlow<String> vmOrderStateRunningCount = null;
        java.lang.String vmOrderStateRunningCountGetValue = null;
        MutableStateFlow<String> vmHeaderShopCost = null;
        java.lang.String vmOrderStateDoneCountGetValue = null;
        // These defaults stay in effect when the view model or its user info is null. With 0 in
        // both, the request and self-order buttons are hidden.
        int vmUserInfoOrderRegistrationUse = 0;
        int vmUserInfoOrderRegistrationFlag = 0;
        boolean btnOrderRequestVisible = false;
        boolean btnOrderSelfVisible = false;
        boolean layOption01AndroidVisibilityInt0 = false;
        boolean tvwOrderPickupMinAndroidVisibilityInt0 = false;
        boolean tvwOrderRunningAndroidVisibilityInt0 = false;
        boolean tvwOrderWaitAndroidVisibilityInt0 = false;

        // 0x37fff combines the fifteen flow bits (0x7fff), the view model bit and the full-refresh
        // bit. It leaves out the fragment bit, so a fragment-only change skips every read.
        if ((dirtyFlags & 0x37fffL) != 0) {


                // Every section uses the same pattern: its own slot bit plus 0x30000. Here 0x30001
                // means slot 0 changed, the view model was replaced, or everything was
                // invalidated.
                if ((dirtyFlags & 0x30001L) != 0) {

                        if (viewModel != null) {
                            // read vm.orderStateRunningCountFlow
                            vmOrderStateRunningCount = viewModel.getOrderStateRunningCountFlow();
                        }
                        // Points observer slot 0 at the current model's flow. When the view model
                        // is null this passes null, which removes the slot's observer so the old
                        // flow no longer triggers rebinds.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmOrderStateRunningCount);


                        // When the flow is null, the text stays null and the checkbox label is set
                        // to null below.
                        if (vmOrderStateRunningCount != null) {
                            // read vm.orderStateRunningCountFlow.getValue()
                            vmOrderStateRunningCountGetValue = vmOrderStateRunningCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x30002L) != 0) {

                        if (viewModel != null) {
                            // read vm.headerShopCostFlow
                            vmHeaderShopCost = viewModel.getHeaderShopCostFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmHeaderShopCost);


                        if (vmHeaderShopCost != null) {
                            // read vm.headerShopCostFlow.getValue()
                            vmHeaderShopCostGetValue = vmHeaderShopCost.getValue();
                        }
                }
                if ((dirtyFlags & 0x30004L) != 0) {

                        if (viewModel != null) {
                            // read vm.headerStateFlow
                            vmHeaderState = viewModel.getHeaderStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmHeaderState);


                        if (vmHeaderState != null) {
                            // read vm.headerStateFlow.getValue()
                            vmHeaderStateGetValue = vmHeaderState.getValue();
                        }
                }
                if ((dirtyFlags & 0x30008L) != 0) {

                        if (viewModel != null) {
                            // read vm.orderStateCancelCountFlow
                            vmOrderStateCancelCount = viewModel.getOrderStateCancelCountFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmOrderStateCancelCount);


                        if (vmOrderStateCancelCount != null) {
                            // read vm.orderStateCancelCountFlow.getValue()
                            vmOrderStateCancelCountGetValue = vmOrderStateCancelCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x30010L) != 0) {

                        if (viewModel != null) {
                            // read vm.orderStateDoneCountFlow
                            vmOrderStateDoneCount = viewModel.getOrderStateDoneCountFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmOrderStateDoneCount);


                        if (vmOrderStateDoneCount != null) {
                            // read vm.orderStateDoneCountFlow.getValue()
                            vmOrderStateDoneCountGetValue = vmOrderStateDoneCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x30020L) != 0) {

                        if (viewModel != null) {
                            // read vm.orders
                            vmOrders = viewModel.getOrders();
                        }
                        // Observing this slot makes every new list value rebind the RecyclerView
                        // through slot bit 0x20.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmOrders);


                        // A null flow leaves the list null, and bindSubmitList receives that null.
                        if (vmOrders != null) {
                            // read vm.orders.getValue()
                            vmOrdersGetValue = vmOrders.getValue();
                        }
                }
                if ((dirtyFlags & 0x30040L) != 0) {

                        if (viewModel != null) {
                            // read vm.headerDriverFlow
                            vmHeaderDriver = viewModel.getHeaderDriverFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmHeaderDriver);


                        if (vmHeaderDriver != null) {
                            // read vm.headerDriverFlow.getValue()
                            vmHeaderDriverGetValue = vmHeaderDriver.getValue();
                        }
                }
                if ((dirtyFlags & 0x30080L) != 0) {

                        if (viewModel != null) {
                            // read vm.waitOrderCall
                            vmWaitOrderCall = viewModel.getWaitOrderCall();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmWaitOrderCall);


                        if (vmWaitOrderCall != null) {
                            // read vm.waitOrderCall.getValue()
                            vmWaitOrderCallGetValue = vmWaitOrderCall.getValue();
                        }
                }
                if ((dirtyFlags & 0x30100L) != 0) {

                        if (viewModel != null) {
                            // read vm.headerTimeFlow
                            vmHeaderTime = viewModel.getHeaderTimeFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmHeaderTime);


                        if (vmHeaderTime != null) {
                            // read vm.headerTimeFlow.getValue()
                            vmHeaderTimeGetValue = vmHeaderTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x30200L) != 0) {

                        if (viewModel != null) {
                            // read vm.orderPickUpMin
                            vmOrderPickUpMin = viewModel.getOrderPickUpMin();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmOrderPickUpMin);


                        if (vmOrderPickUpMin != null) {
                            // read vm.orderPickUpMin.getValue()
                            vmOrderPickUpMinGetValue = vmOrderPickUpMin.getValue();
                        }
                }
                // The user info is a plain value, not a flow, so no observer is registered for it.
                // It is re-read only when the view model is set or everything is invalidated, and
                // a change inside it alone does not update the buttons.
                if ((dirtyFlags & 0x30000L) != 0) {

                        if (viewModel != null) {
                            // read vm.userInfo
                            vmUserInfoGetValue = viewModel.getUserInfo();
                        }


                        if (vmUserInfoGetValue != null) {
                            // read vm.userInfo.order_registration_use
                            vmUserInfoOrderRegistrationUse = vmUserInfoGetValue.getOrder_registration_use();
                            // read vm.userInfo.order_registration_flag
                            vmUserInfoOrderRegistrationFlag = vmUserInfoGetValue.getOrder_registration_flag();
                        }

                        // Example: order_registration_use of 3 gives true. A value of 0 or less
                        // hides the request button.
                        btnOrderRequestVisible = vmUserInfoOrderRegistrationUse > 0;
                        // bit 2 of order_registration_flag enables the self-order buttons
                        btnOrderSelfVisible = (vmUserInfoOrderRegistrationFlag & 2) > 0;
                }
                if ((dirtyFlags & 0x30400L) != 0) {

                        if (viewModel != null) {
                            // read vm.orderStateAcceptCountFlow
                            vmOrderStateAcceptCount = viewModel.getOrderStateAcceptCountFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmOrderStateAcceptCount);


                        if (vmOrderStateAcceptCount != null) {
                            // read vm.orderStateAcceptCountFlow.getValue()
                            vmOrderStateAcceptCountGetValue = vmOrderStateAcceptCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x30800L) != 0) {

                        if (viewModel != null) {
                            // read vm.headerArvNameFlow
                            vmHeaderArvName = viewModel.getHeaderArvNameFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmHeaderArvName);


                        if (vmHeaderArvName != null) {
                            // read vm.headerArvNameFlow.getValue()
                            vmHeaderArvNameGetValue = vmHeaderArvName.getValue();
                        }
                }
                if ((dirtyFlags & 0x31000L) != 0) {

                        if (viewModel != null) {
                            // read vm.callStateFlagFlow
                            vmCallStateFlag = viewModel.getCallStateFlagFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmCallStateFlag);


                        if (vmCallStateFlag != null) {
                            // read vm.callStateFlagFlow.getValue()
                            vmCallStateFlagGetValue = vmCallStateFlag.getValue();
                        }

                        // safeUnbox turns a null flag into 0, which hides all four toggled views.
                        // Example: a flag of 13 (8+4+1) shows the running text, the wait text and
                        // layOption01, and hides the pickup text.
                        int callStateFlag = ViewDataBinding.safeUnbox(vmCallStateFlagGetValue);
                        // each bit of the call state flag toggles one view
                        tvwOrderRunningAndroidVisibilityInt0 = (callStateFlag & 8) > 0;
                        // tvwOrderPickupMin gets its visibility from slot 12 but its text from
                        // slot 9, so each can change without the other being recomputed.
                        tvwOrderPickupMinAndroidVisibilityInt0 = (callStateFlag & 16) > 0;
                        layOption01AndroidVisibilityInt0 = (callStateFlag & 1) > 0;
                        tvwOrderWaitAndroidVisibilityInt0 = (callStateFlag & 4) > 0;
                }
                if ((dirtyFlags & 0x32000L) != 0) {

                        if (viewModel != null) {
                            // read vm.runningOrderCall
                            vmRunningOrderCall = viewModel.getRunningOrderCall();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 13, vmRunningOrderCall);


                        if (vmRunningOrderCall != null) {
                            // read vm.runningOrderCall.getValue()
                            vmRunningOrderCallGetValue = vmRunningOrderCall.getValue();
                        }
                }
                if ((dirtyFlags & 0x34000L) != 0) {

                        if (viewModel != null) {
                            // read vm.headerCustomerCostFlow
                            vmHeaderCustomerCost = viewModel.getHeaderCustomerCostFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 14, vmHeaderCustomerCost);


                        if (vmHeaderCustomerCost != null) {
                            // read vm.headerCustomerCostFlow.getValue()
                            vmHeaderCustomerCostGetValue = vmHeaderCustomerCost.getValue();
                        }
                }
        }
        // Only the full-refresh bit reaches this block. Listeners are attached on the first pass
        // and after invalidateAll, and they read mVm and mFragment at click time, so later
        // variable changes need no reattachment.
        if ((dirtyFlags & 0x20000L) != 0) {

            // Source ids: btnOrderRequest 7, btnOrderRequestSelf 8, btnOrderSelfPay 9. The six
            // header texts use ids 1 to 6.
            this.btnOrderRequest.setOnClickListener(mCallback32);
            this.btnOrderRequestSelf.setOnClickListener(mCallback33);
            this.btnOrderSelfPay.setOnClickListener(mCallback35);
            this.tvwOrderHeaderArvName.setOnClickListener(mCallback30);
            this.tvwOrderHeaderCustomerCost.setOnClickListener(mCallback27);
            this.tvwOrderHeaderDriver.setOnClickListener(mCallback31);
            this.tvwOrderHeaderShopCost.setOnClickListener(mCallback28);
            this.tvwOrderHeaderState.setOnClickListener(mCallback29);
            this.tvwOrderHeaderTime.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // One flag, from order_registration_use, drives the request button. The two self-order
            // buttons share one flag, from order_registration_flag.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetButtonVisible(this.btnOrderRequest, btnOrderRequestVisible);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetButtonVisible(this.btnOrderRequestSelf, btnOrderSelfVisible);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetButtonVisible(this.btnOrderSelfPay, btnOrderSelfVisible);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The four state checkboxes show the count strings as their label text. Each updates
            // on its own slot bit: accept is slot 10, running 0, done 4 and cancel 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkStateSel2, vmOrderStateAcceptCountGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkStateSel4, vmOrderStateRunningCountGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkStateSel6, vmOrderStateDoneCountGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkStateSel7, vmOrderStateCancelCountGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Hands the current list, which may be null, to the project's RecyclerView adapter
            // binding each time slot 5 or a full refresh fires.
            norsaria.shopuser.mobileapp.binding.RecyclerViewBinding.bindSubmitList(this.fragmentRecyclerView, vmOrdersGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // All four views are updated together because they derive from one flag value, and
            // each keeps the value computed in the 0x31000 section above.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetLinearLayoutVisible(this.layOption01, layOption01AndroidVisibilityInt0);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextVisible(this.tvwOrderPickupMin, tvwOrderPickupMinAndroidVisibilityInt0);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextVisible(this.tvwOrderRunning, tvwOrderRunningAndroidVisibilityInt0);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextVisible(this.tvwOrderWait, tvwOrderWaitAndroidVisibilityInt0);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The header texts are both bound to flow values and clickable. Each has its own slot,
            // so a header's text updates without touching the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderHeaderArvName, vmHeaderArvNameGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderHeaderCustomerCost, vmHeaderCustomerCostGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderHeaderDriver, vmHeaderDriverGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderHeaderShopCost, vmHeaderShopCostGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderHeaderState, vmHeaderStateGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderHeaderTime, vmHeaderTimeGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderPickupMin, vmOrderPickUpMinGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // tvwOrderRunning gets its text from slot 13 and its visibility from bit 8 of the slot
            // 12 flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderRunning, vmRunningOrderCallGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwOrderWait, vmWaitOrderCallGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listFragment.onClickOrderNew(int)
        int listFragmentOnClickOrderNewIntParameterType = 0;
        // viewModel
        norsaria.shopuser.mobileapp.ui.main.MainViewModel vm = mVm;
        // listFragment
        norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderListFragment listFragment = this.mFragment;
        // listFragment != null
        boolean listFragmentJavaLangObjectNull = false;
        // viewModel != null
        boolean vmJavaLangObjectNull = false;



        // Dispatches on the source id wrapped by the listener that fired. Unknown ids fall through
        // and do nothing.
        switch(sourceId) {
            // Ids 1 to 6 come from the six header texts: state 1, time 2, arrival name 3, driver
            // 4, customer cost 5, shop cost 6. All six make the same call.
            case 1: {
                // viewModel != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The tapped view is passed through because it is the only thing that tells
                    // these six cases apart at this point. With no view model set, the tap is
                    // ignored.
                    vm.onSortClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSortClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSortClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSortClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSortClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSortClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // listFragment != null
                listFragmentJavaLangObjectNull = (listFragment) != (null);
                if (listFragmentJavaLangObjectNull) {



                    // Ids 7 and 8 make the same fragment call and differ only in the argument:
                    // btnOrderRequest passes 10 and btnOrderRequestSelf passes 11.
                    listFragmentOnClickOrderNewIntParameterType = 10;


                    listFragment.onClickOrderNew(listFragmentOnClickOrderNewIntParameterType);
                }
                break;
            }
            case 8: {
                // listFragment != null
                listFragmentJavaLangObjectNull = (listFragment) != (null);
                if (listFragmentJavaLangObjectNull) {



                    listFragmentOnClickOrderNewIntParameterType = 11;


                    listFragment.onClickOrderNew(listFragmentOnClickOrderNewIntParameterType);
                }
                break;
            }
            case 9: {
                // listFragment != null
                listFragmentJavaLangObjectNull = (listFragment) != (null);
                if (listFragmentJavaLangObjectNull) {




                    // Id 9 comes from btnOrderSelfPay and takes no argument. As with the other
                    // fragment cases, the tap is dropped when no fragment is set.
                    listFragment.onClickSelfPay();
                }
                break;
            }
        }
    }

}
