/*
 * Binds the order detail screen's layout to three variables (a view model, an activity and an
 * order) and keeps its views current. Setters and flow emissions only set bits in the shared
 * mDirtyFlags mask and request a rebind. executeBindings later takes and clears that mask under
 * the lock and updates only the views whose bits are set. Eight view-model StateFlows are observed
 * in slots 0 to 7, and an emission from slot n marks bit 1<<n. User actions go through nine
 * callback objects that carry an id; the three _internalCallback methods switch on that id and
 * forward to the view model or activity read at the moment of the event.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import norsaria.shopuser.mobileapp.BR;
import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.generated.callback.OnCheckedChangeListener;
import norsaria.shopuser.mobileapp.generated.callback.OnClickListener;
import norsaria.shopuser.mobileapp.generated.callback.OnTextChanged;
import norsaria.shopuser.mobileapp.model.LocateLevelItem;
import norsaria.shopuser.mobileapp.model.LocateUserItem;
import norsaria.shopuser.mobileapp.model.OrderDeliveryCost;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel;

/**
 * Implements the three listener interfaces so each callback object created in the constructor can
 * route its event back here with its id; the unchecked suppression covers the casts of observed
 * objects to generic flow types in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements OnClickListener.Listener, OnTextChanged.Listener, OnCheckedChangeListener.Listener {
    
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views found by id, slots 27 to 46. The
     * other slots, 0 to 26, are the root and the 26 views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.toolbar_btn_back, 28);
        sViewsWithIds.put(R.id.view_btn_back, 29);
        sViewsWithIds.put(R.id.toolbar_title, 30);
        sViewsWithIds.put(R.id.border, 31);
        sViewsWithIds.put(R.id.lay_order_detail, 32);
        sViewsWithIds.put(R.id.scrollView, 33);
        sViewsWithIds.put(R.id.tvw_order_customer_search, 34);
        sViewsWithIds.put(R.id.tvw_order_address_search, 35);
        sViewsWithIds.put(R.id.lay_locate_lev, 36);
        sViewsWithIds.put(R.id.tvw_locate_back, 37);
        sViewsWithIds.put(R.id.btn_locate_find_remove, 38);
        sViewsWithIds.put(R.id.tvw_order_count, 39);
        sViewsWithIds.put(R.id.lay_food_type, 40);
        sViewsWithIds.put(R.id.chk_food_type, 41);
        sViewsWithIds.put(R.id.lay_shop_cost_fast, 42);
        sViewsWithIds.put(R.id.view_shop_cost_fast, 43);
        sViewsWithIds.put(R.id.border3, 44);
        sViewsWithIds.put(R.id.lay_order_button, 45);
        sViewsWithIds.put(R.id.btn_close, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mPayTypeClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mStandardListClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mLocateExceptClickCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mLocateFindTextChangedCallback;
    @Nullable
    private final android.view.View.OnClickListener mOneClickLocateClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mState0OkClickCallback;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mFastDeliveryCheckedCallback;
    @Nullable
    private final android.view.View.OnClickListener mOkClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mReservationClickCallback;
    // listeners
    private OnFocusChangeListenerImpl mVmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener;

    /**
     * mapBindings walks the inflated root and fills a 47-element array, because the highest slot
     * used is 46; the private constructor then casts each slot to its view type.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base constructor is the number of observer slots (0 to 7) that
     * updateStateFlowRegistration and onFieldChange use.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[44]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.view.View) bindings[43]
            );
        // The tags on these views are used by mapBindings to locate them; once the array is filled
        // they are cleared so the views carry no leftover tag.
        this.btnOk.setTag(null);
        this.btnState0Ok.setTag(null);
        this.chkExtraInfoFlagFastDelivery.setTag(null);
        this.edtArvLocateName.setTag(null);
        this.edtCustomerCost.setTag(null);
        this.edtCustomerCostFree.setTag(null);
        this.edtLocateFind.setTag(null);
        this.edtOrderArvMemo.setTag(null);
        this.edtOrderCount.setTag(null);
        this.edtOrderCustomerContact.setTag(null);
        this.edtOrderMemo.setTag(null);
        this.edtShopCostFastAmount.setTag(null);
        // The root ConstraintLayout is slot 0; it has no binding expression, so only its tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLocateSub.setTag(null);
        this.rvLocatelev.setTag(null);
        this.tvwArvLocateAddress.setTag(null);
        this.tvwArvLocateAlternativeAddress.setTag(null);
        this.tvwLocateExcept.setTag(null);
        this.tvwOrderDistance.setTag(null);
        this.tvwOrderOneclick.setTag(null);
        this.tvwOrderPayType.setTag(null);
        this.tvwOrderShopCost.setTag(null);
        this.tvwOrderShopCostTaxAmount.setTag(null);
        this.tvwShopCostFastTime.setTag(null);
        this.tvwShopRequestReservation.setTag(null);
        this.tvwShopRequestTime.setTag(null);
        this.tvwStandardList.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be
        // retrieved from the view.
        setRootTag(root);
        // listeners
        mPayTypeClickCallback = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 4);
        // Each callback holds this binding and a fixed id from 1 to 9. The id alone decides which
        // case of the matching _internalCallback switch runs, so two listeners must never share an
        // id.
        mStandardListClickCallback = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 5);
        mLocateExceptClickCallback = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        mLocateFindTextChangedCallback = new norsaria.shopuser.mobileapp.generated.callback.OnTextChanged(this, 3);
        mOneClickLocateClickCallback = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        mState0OkClickCallback = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 8);
        mFastDeliveryCheckedCallback = new norsaria.shopuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 6);
        mOkClickCallback = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 9);
        mReservationClickCallback = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 7);
        // Called last so the first executeBindings pass runs every section, including the one that
        // attaches the callbacks created just above.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, dropping other pending bits. Nothing is lost because 0x800 is
     * part of every section mask in executeBindings, and the request-time strings are reached
     * through the 0xc00 section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true for any set bit, including the activity bit 0x200, which no section of
     * executeBindings reads.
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
     * The ids 16, 1 and 13 are the ones the setters below pass to notifyPropertyChanged for vm,
     * activity and order. Any other id leaves state untouched and returns false. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity) variable);
        }
        else if (13 == variableId) {
            setOrder((norsaria.shopuser.mobileapp.model.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is inside all eight flow masks and the focus-listener mask. A new view model
     * therefore re-reads and re-registers every flow on the next pass, while the order-derived
     * views are left alone.
     */
    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears in no section mask of executeBindings. The activity is only read when a
     * click arrives, so replacing it changes which activity gets later clicks without updating any
     * view.
     */
    @Override
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x400 selects only the 0xc00 section: the order's text fields, money fields and the
     * request-time text.
     */
    @Override
    public void setOrder(@Nullable norsaria.shopuser.mobileapp.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateStateFlowRegistration. Returning true tells
     * the base class to schedule a rebind; slots outside 0 to 7 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Example: slot 0 is vm.shopCostFastTime. An emission sets bit 0x1, and in
            // executeBindings only the 0x901 sections match, so only tvwShopCostFastTime is
            // redrawn.
            case 0 :
                return onChangeVmShopCostFastTime((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmLocateUserList((kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.LocateUserItem>>) object, fieldId);
            case 2 :
                return onChangeVmCustomerPayTypeFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmDeliveryCostFlow((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.model.OrderDeliveryCost>) object, fieldId);
            case 4 :
                return onChangeVmArvLocateFlow((kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.model.LocateUserItem>) object, fieldId);
            case 5 :
                return onChangeVmLocateLevelList((kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.LocateLevelItem>>) object, fieldId);
            case 6 :
                return onChangeVmTotalCallCount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmShopCostFastAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its single bit only when fieldId is BR._all, meaning the whole
     * value changed. Any other fieldId is reported as no change and triggers no rebind.
     */
    private boolean onChangeVmShopCostFastTime(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmShopCostFastTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocateUserList(kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.LocateUserItem>> VmLocateUserList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerPayTypeFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmCustomerPayTypeFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeliveryCostFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.model.OrderDeliveryCost> VmDeliveryCostFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArvLocateFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.model.LocateUserItem> VmArvLocateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocateLevelList(kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.LocateLevelItem>> VmLocateLevelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCallCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmTotalCallCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopCostFastAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmShopCostFastAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a section only when its mask shares a bit with the pending flags. Every mask includes
     * 0x800, so a full invalidation refreshes everything; otherwise only views fed by a changed
     * flow, vm or order are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter or emission arriving during this pass
        // sets bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm and mOrder are read once into locals so one pass works from a single consistent pair
        // even if a setter runs concurrently.
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
        norsaria.shopuser.mobileapp.model.Order order = mOrder;
        MutableStateFlow<Integer> vmShopCostFastTime = null;
        int vmShopCostFastTimeInt = 0;
        StateFlow<List<LocateUserItem>> vmLocateUserList = null;
        List<LocateUserItem> vmLocateUserListGetValue = null;
        OnFocusChangeListenerImpl vmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener = null;
        MutableStateFlow<Integer> vmCustomerPayTypeFlow = null;
        int vmCustomerPayTypeFlowInt = 0;
        MutableStateFlow<OrderDeliveryCost> vmDeliveryCostFlow = null;
        OrderDeliveryCost vmDeliveryCostFlowGetValue = null;
        int deliveryCostDeliveryCostInt = 0;
        int deliveryCostDeliveryRatioDistanceInt = 0;
        int deliveryCostDeliveryCostTaxAmountInt = 0;
        MutableStateFlow<LocateUserItem> vmArvLocateFlow = null;
        LocateUserItem vmArvLocateFlowGetValue = null;
        java.lang.String vmArvLocateFlowGetValueLocateAddress = null;
        java.lang.String vmArvLocateFlowGetValueLocateAlternativeAddress = null;
        StateFlow<List<LocateLevelItem>> vmLocateLevelList = null;
        List<LocateLevelItem> vmLocateLevelListGetValue = null;
        MutableStateFlow<Integer> vmTotalCallCount = null;
        java.lang.String orderCountString = null;
        MutableStateFlow<Integer> vmShopCostFastAmount = null;
        int vmShopCostFastAmountInt = 0;
        java.lang.String orderArvLocateName = null;
        java.lang.String orderShopRequestMemo = null;
        int orderCustomerCost = 0;
        java.lang.String orderArvPersonTelNum = null;
        java.lang.String orderArvLocateMemo = null;
        int orderCustomerCostTaxFreeObjectAmount = 0;
        boolean orderIsOrderIsNull = false;
        int orderShopRequestTime = 0;
        java.lang.String newOrderShopRequestTimeViewTvwShopRequestTimeAndroidStringMinuteString = null;

        // 0x9ff covers the eight flow bits, the vm bit and the full-rebind bit. An order-only
        // change (0x400) skips all view-model reads.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // The flow is registered in slot 0 even when vm is null. Registering null drops the
            // previous observer, so a replaced view model's flow stops triggering rebinds.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (vm != null) {
                        // read vm.shopCostFastTime
                        vmShopCostFastTime = vm.getShopCostFastTime();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing vm, flow or value shows
                    // 0 rather than failing.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmShopCostFastTime);

                    // read vm.shopCostFastTime.getValue()
                    vmShopCostFastTimeInt = safeUnbox(vmShopCostFastTime != null ? vmShopCostFastTime.getValue() : null);
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (vm != null) {
                        // read vm.locateUserList
                        vmLocateUserList = vm.getLocateUserList();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLocateUserList);


                    // With no flow the list stays null, and null is what bindSubmitList receives
                    // for rvLocateSub.
                    if (vmLocateUserList != null) {
                        // read vm.locateUserList.getValue()
                        vmLocateUserListGetValue = vmLocateUserList.getValue();
                    }
            }
            // The focus wrapper is created once and reused; setValue swaps in the current view
            // model. With vm null the local stays null, so the focus listener on edtCustomerCost
            // is cleared further down.
            if ((dirtyFlags & 0x900L) != 0) {

                    if (vm != null) {
                        // read vm::onCustomerCostFocusOutChange
                        vmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener = (((mVmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener == null) ? (mVmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mVmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener).setValue(vm));
                    }
            }
            // Pay type falls back to 0 through safeUnbox when the flow or its value is null.
            if ((dirtyFlags & 0x904L) != 0) {

                    if (vm != null) {
                        // read vm.customerPayTypeFlow
                        vmCustomerPayTypeFlow = vm.getCustomerPayTypeFlow();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmCustomerPayTypeFlow);

                    // read vm.customerPayTypeFlow.getValue()
                    vmCustomerPayTypeFlowInt = safeUnbox(vmCustomerPayTypeFlow != null ? vmCustomerPayTypeFlow.getValue() : null);
            }
            // The three cost fields start at 0 and are only overwritten when both the flow and its
            // value exist, so a missing cost shows zero distance and zero amounts.
            if ((dirtyFlags & 0x908L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryCostFlow
                        vmDeliveryCostFlow = vm.getDeliveryCostFlow();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmDeliveryCostFlow);


                    if (vmDeliveryCostFlow != null) {
                        // read vm.deliveryCostFlow.getValue()
                        vmDeliveryCostFlowGetValue = vmDeliveryCostFlow.getValue();
                    }


                    // Distance, cost and tax amount come from one OrderDeliveryCost value, so they
                    // always describe the same snapshot.
                    if (vmDeliveryCostFlowGetValue != null) {
                        // read vm.deliveryCostFlow.getValue().delivery_cost
                        deliveryCostDeliveryCostInt = vmDeliveryCostFlowGetValue.getDelivery_cost();
                        // read vm.deliveryCostFlow.getValue().delivery_ratio_distance
                        deliveryCostDeliveryRatioDistanceInt = vmDeliveryCostFlowGetValue.getDelivery_ratio_distance();
                        // read vm.deliveryCostFlow.getValue().delivery_cost_tax_amount
                        deliveryCostDeliveryCostTaxAmountInt = vmDeliveryCostFlowGetValue.getDelivery_cost_tax_amount();
                    }
            }
            // Both address strings stay null when the flow or its value is null, and the address
            // views then receive null text.
            if ((dirtyFlags & 0x910L) != 0) {

                    if (vm != null) {
                        // read vm.arvLocateFlow
                        vmArvLocateFlow = vm.getArvLocateFlow();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmArvLocateFlow);


                    if (vmArvLocateFlow != null) {
                        // read vm.arvLocateFlow.getValue()
                        vmArvLocateFlowGetValue = vmArvLocateFlow.getValue();
                    }


                    // The alternative address feeds both the text and the visibility binding of
                    // the same view below.
                    if (vmArvLocateFlowGetValue != null) {
                        // read vm.arvLocateFlow.value.locateAlternativeAddress
                        vmArvLocateFlowGetValueLocateAlternativeAddress = vmArvLocateFlowGetValue.getLocate_alternative_address();
                        // read vm.arvLocateFlow.value.locateAddress
                        vmArvLocateFlowGetValueLocateAddress = vmArvLocateFlowGetValue.getLocate_address();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (vm != null) {
                        // read vm.locateLevelList
                        vmLocateLevelList = vm.getLocateLevelList();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmLocateLevelList);


                    if (vmLocateLevelList != null) {
                        // read vm.locateLevelList.getValue()
                        vmLocateLevelListGetValue = vmLocateLevelList.getValue();
                    }
            }
            // Example: a totalCallCount value of 3 gives the text "3". A null flow or value
            // unboxes to 0 and shows "0".
            if ((dirtyFlags & 0x940L) != 0) {

                    if (vm != null) {
                        // read vm.totalCallCount
                        vmTotalCallCount = vm.getTotalCallCount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmTotalCallCount);

                    // read String.valueOf(vm.totalCallCount.value)
                    orderCountString = java.lang.String.valueOf(safeUnbox(vmTotalCallCount != null ? vmTotalCallCount.getValue() : null));
            }
            // The fast-delivery amount becomes 0 when the flow or its value is missing.
            if ((dirtyFlags & 0x980L) != 0) {

                    if (vm != null) {
                        // read vm.shopCostFastAmount
                        vmShopCostFastAmount = vm.getShopCostFastAmount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmShopCostFastAmount);

                    // read vm.shopCostFastAmount.getValue()
                    vmShopCostFastAmountInt = safeUnbox(vmShopCostFastAmount != null ? vmShopCostFastAmount.getValue() : null);
            }
        }
        // With a null order every field keeps its default, null for strings and 0 for amounts. The
        // order-null test then adds 0x1000 or 0x2000 to the local copy only; these bits never
        // reach mDirtyFlags and just choose which request-time string to build.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (order != null) {
                    // read order.arvLocateName
                    orderArvLocateName = order.getArv_locate_name();
                    // read order.shopRequestMemo
                    orderShopRequestMemo = order.getShop_request_memo();
                    // read order.customerCost
                    orderCustomerCost = order.getCustomer_cost();
                    // read order.arvPersonTelNum
                    orderArvPersonTelNum = order.getArv_person_tel_num();
                    // read order.arvLocateMemo
                    orderArvLocateMemo = order.getArv_locate_memo();
                    // read order.customerCostTaxFreeObjectAmount
                    orderCustomerCostTaxFreeObjectAmount = order.getCustomer_cost_tax_free_object_amount();
                }

                // read (order) == (null)
                orderIsOrderIsNull = (order) == (null);
                if ((dirtyFlags & 0xc00L) != 0) {
                    // Exactly one of the two local bits is set, so exactly one of the following
                    // request-time branches produces the string.
                    if(orderIsOrderIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }

        // Example: an order whose shop request time is 15 sets 0x1000, and the text becomes
        // text_minute_string formatted with 15, using the resources of tvwShopRequestTime.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (order != null) {
                    // read order.shopRequestTime
                    orderShopRequestTime = order.getShop_request_time();
                }
                // read @string/text_minute_string with order.shopRequestTime
                newOrderShopRequestTimeViewTvwShopRequestTimeAndroidStringMinuteString = this.tvwShopRequestTime.getResources().getString(R.string.text_minute_string, orderShopRequestTime);
        }

        // Runs after the non-null branch. Since 0x1000 is never set for a null order, the string
        // built here is the only one.
        if ((dirtyFlags & 0xc00L) != 0) {

            if(orderIsOrderIsNull) {
                    // without an order the request time shows the empty text
                    newOrderShopRequestTimeViewTvwShopRequestTimeAndroidStringMinuteString = this.tvwShopRequestTime.getResources().getString(R.string.text_empty);
            }
        }
        // Listeners are attached only on a full rebind. The callbacks read mVm and mActivity when
        // they fire, so replacing those variables needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnOk.setOnClickListener(mOkClickCallback);

            this.btnState0Ok.setOnClickListener(mState0OkClickCallback);
            // The inverse listener is null, so the checked state is not written back into any
            // variable; changes only reach callback 6.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkExtraInfoFlagFastDelivery, mFastDeliveryCheckedCallback, (androidx.databinding.InverseBindingListener)null);

            // Only the on-text-changed hook is installed; the before and after hooks and the
            // inverse listener stay null, so text is forwarded but not stored back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLocateFind, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mLocateFindTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
                    (androidx.databinding.InverseBindingListener)null);

            this.tvwLocateExcept.setOnClickListener(mLocateExceptClickCallback);
            this.tvwOrderOneclick.setOnClickListener(mOneClickLocateClickCallback);
            this.tvwOrderPayType.setOnClickListener(mPayTypeClickCallback);
            this.tvwShopRequestReservation.setOnClickListener(mReservationClickCallback);
            this.tvwStandardList.setOnClickListener(mStandardListClickCallback);
        }
        // All six order-derived views plus the request-time text are written together. A null
        // order therefore clears them to null text and zero amounts.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtArvLocateName, orderArvLocateName);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetEditMoney(this.edtCustomerCost, orderCustomerCost);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetEditMoney(this.edtCustomerCostFree, orderCustomerCostTaxFreeObjectAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderArvMemo, orderArvLocateMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderCustomerContact, orderArvPersonTelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderMemo, orderShopRequestMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwShopRequestTime, newOrderShopRequestTimeViewTvwShopRequestTimeAndroidStringMinuteString);
        }
        // Installs the wrapper bound to the current vm, or null when there is no vm, which removes
        // any earlier focus listener.
        if ((dirtyFlags & 0x900L) != 0) {

            this.edtCustomerCost.setOnFocusChangeListener(vmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener);
        }
        // edtOrderCount receives the string form of totalCallCount computed above.
        if ((dirtyFlags & 0x940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderCount, orderCountString);
        }
        // The fast-delivery amount is shown through the same money binding used for the customer
        // cost fields.
        if ((dirtyFlags & 0x980L) != 0) {

            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetEditMoney(this.edtShopCostFastAmount, vmShopCostFastAmountInt);
        }
        // Both RecyclerViews get their lists through bindSubmitList; each list updates only when
        // its own flow bit, vm or a full rebind is pending.
        if ((dirtyFlags & 0x902L) != 0) {

            norsaria.shopuser.mobileapp.binding.RecyclerViewBinding.bindSubmitList(this.rvLocateSub, vmLocateUserListGetValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            norsaria.shopuser.mobileapp.binding.RecyclerViewBinding.bindSubmitList(this.rvLocatelev, vmLocateLevelListGetValue);
        }
        // The alternative address string drives both the text and bindSetTextVisible, so they
        // cannot disagree.
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwArvLocateAddress, vmArvLocateFlowGetValueLocateAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwArvLocateAlternativeAddress, vmArvLocateFlowGetValueLocateAlternativeAddress);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextVisible(this.tvwArvLocateAlternativeAddress, vmArvLocateFlowGetValueLocateAlternativeAddress);
        }
        // Distance and the two money amounts are redrawn together whenever the delivery cost flow
        // emits.
        if ((dirtyFlags & 0x908L) != 0) {

            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetEditDistance(this.tvwOrderDistance, deliveryCostDeliveryRatioDistanceInt);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextMoney(this.tvwOrderShopCost, deliveryCostDeliveryCostInt);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextMoney(this.tvwOrderShopCostTaxAmount, deliveryCostDeliveryCostTaxAmountInt);
        }
        // The pay type integer is turned into display text by bindSetOrderPayTypeText.
        if ((dirtyFlags & 0x904L) != 0) {

            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetOrderPayTypeText(this.tvwOrderPayType, vmCustomerPayTypeFlowInt);
        }
        // Only this view depends on bit 0x1, so a shopCostFastTime emission touches nothing else.
        if ((dirtyFlags & 0x901L) != 0) {

            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.tvwShopCostFastTime, vmShopCostFastTimeInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // activity
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Ids follow the constructor: 1 tvwLocateExcept, 2 tvwOrderOneclick, 4 tvwOrderPayType, 5
        // tvwStandardList, 7 tvwShopRequestReservation, 8 btnState0Ok, 9 btnOk. A null receiver
        // makes the click a no-op.
        switch(sourceId) {
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClickBoilerplate();
                }
                break;
            }
            // btnOk and btnState0Ok (case 8) call the same activity method, with 1 and 0
            // respectively.
            case 9: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickCheckOrderAccept(1);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClickDeliveryLocateExcept();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClickOneClickLocateList();
                }
                break;
            }
            // The reservation click goes to the activity, not the view model, so it depends on
            // setActivity having been called.
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showReservation();
                }
                break;
            }
            case 8: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickCheckOrderAccept(0);
                }
                break;
            }
            // A pay type click goes to the view model; the label itself is later refreshed through
            // customerPayTypeFlow.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClickCustomerPayType();
                }
                break;
            }
        }
    }
    /**
     * Only id 3 (edtLocateFind) exists. Only the changed text is forwarded; start, before and
     * count are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onArvNameTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only id 6 (chkExtraInfoFlagFastDelivery) exists. The button and its new checked state go to
     * vm.onCheckQuickDelivery, or nowhere when vm is null.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;



        switch(sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onCheckQuickDelivery(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Holds the view model that focus events are sent to; executeBindings only calls setValue
         * with a non-null vm.
         */
        private OrderDetailViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener; otherwise it
         * returns this so the same instance is reused.
         */
        public OnFocusChangeListenerImpl setValue(OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the view and its new focus state unchanged to onCustomerCostFocusOutChange.
         */
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onCustomerCostFocusOutChange(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.shopCostFastTime
        0x2L: vm.locateUserList
        0x4L: vm.customerPayTypeFlow
        0x8L: vm.deliveryCostFlow
        0x10L: vm.arvLocateFlow
        0x20L: vm.locateLevelList
        0x40L: vm.totalCallCount
        0x80L: vm.shopCostFastAmount
        0x100L: vm
        0x200L: activity
        0x400L: order
        0x800L: all bindings
        0x1000L: order != null
        0x2000L: order == null
    flag mapping end*/
}
