/*
 * Connects an order-detail layout to three bound variables (an OrderDetailViewModel, an
 * OrderDetailActivity and an Order) and sends view events back to them. Setters and StateFlow
 * change notifications only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, re-reads only the sources whose bits are set, and
 * pushes the values into views through library and app binding adapters. The view model's eight
 * StateFlows are observed under local field ids 0 to 7 and are re-registered whenever the vm bit
 * or the full-invalidate bit is set. Click, checked-change and text-change events reach the three
 * _internalCallback methods with a numeric source id. Those methods read mVm or mActivity when the
 * event fires, so the listeners are installed once, on the first full bind.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interfaces of the three callback wrapper classes. Each wrapper created
 * in the constructor holds this binding plus a source id and forwards its event to the matching
 * _internalCallback method.
 */
@SuppressWarnings("unchecked")
public class ActivityOrderDetailBindingLandImpl extends ActivityOrderDetailBinding implements norsaria.shopuser.mobileapp.generated.callback.OnClickListener.Listener, norsaria.shopuser.mobileapp.generated.callback.OnCheckedChangeListener.Listener, norsaria.shopuser.mobileapp.generated.callback.OnTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings is given null here and resolves no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 27 to 46 are filled this way, while mapBindings finds the expression-bound
     * views in slots 0 to 26 through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor casts from bindings. For
        // example, toolbar goes to slot 27, and that slot is passed on as the Toolbar argument to
        // the superclass constructor.
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.toolbar, 27);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.toolbar_btn_back, 28);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.view_btn_back, 29);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.toolbar_title, 30);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.border, 31);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_order_detail, 32);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.scrollView, 33);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_order_customer_search, 34);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_order_address_search, 35);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_order_count, 36);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_food_type, 37);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.chk_food_type, 38);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_shop_cost_fast, 39);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.view_shop_cost_fast, 40);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_locate_lev, 41);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_locate_back, 42);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_locate_find_remove, 43);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.border3, 44);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_order_button, 45);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_close, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper with source id 4, installed on tvwStandardList. A click runs
     * vm.onClickBoilerplate through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Checked-change wrapper with source id 5, installed on chkExtraInfoFlagFastDelivery. It is
     * the only path into _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    /**
     * Click wrapper with source id 2, installed on tvwLocateExcept. It leads to
     * vm.onClickDeliveryLocateExcept.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Click wrapper with source id 3, installed on tvwOrderPayType. It leads to
     * vm.onClickCustomerPayType.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click wrapper with source id 8, installed on btnState0Ok. It leads to
     * activity.onClickCheckOrderAccept(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Click wrapper with source id 1, installed on tvwOrderOneclick. It leads to
     * vm.onClickOneClickLocateList.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click wrapper with source id 6, installed on tvwShopRequestReservation. It leads to
     * activity.showReservation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click wrapper with source id 9, installed on btnOk. It leads to
     * activity.onClickCheckOrderAccept(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Text-change wrapper with source id 7, installed on edtLocateFind. It leads to
     * vm.onArvNameTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    /**
     * A single focus listener reused across rebinds. executeBindings creates it lazily and points
     * it at the current vm each time it handles the vm bit.
     */
    private norsaria.shopuser.mobileapp.databinding.ActivityOrderDetailBindingLandImpl.OnFocusChangeListenerImpl mOnFocusChangeListener;

    /**
     * Lets mapBindings walk the inflated view tree into a 47-slot array (slots 0 to 46), then
     * hands that array to the private constructor.
     */
    public ActivityOrderDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the number of observed local fields, matching local ids 0 to 7 in onFieldChange.
     * The views follow, cast from their slots in the order the ActivityOrderDetailBinding
     * constructor takes them.
     */
    private ActivityOrderDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[44]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ScrollView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.view.View) bindings[40]
            );
        // Clears the layout tag on each expression-bound view once mapBindings has placed it in
        // the array.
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
        // Slot 0 is the root ConstraintLayout. It is not among the super arguments, so this class
        // keeps its own reference to it.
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
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback8 = new norsaria.shopuser.mobileapp.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback9 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback6 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback7 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 8);
        mCallback4 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 6);
        mCallback2 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 9);
        mCallback10 = new norsaria.shopuser.mobileapp.generated.callback.OnTextChanged(this, 7);
        // Sets the 0x800 bit and requests a rebind, so the first executeBindings reads every
        // source and installs all listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, a bit included in every mask executeBindings tests (0x9ff,
     * 0xc00, 0x800 and each 0x9xx mask). One pass therefore refreshes every view and reinstalls
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings. With no included
     * layouts, there are no child bindings to ask.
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
     * Dispatches a variable by its id: 16 goes to setVm, 1 to setActivity and 13 to setOrder. Any
     * other id returns false and changes nothing, and a value of the wrong type for a known id
     * fails at the cast.
     */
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
     * Stores the view model and sets bit 0x100. That bit is part of every 0x9xx mask, so the next
     * pass fetches all eight flows again from the new vm, re-registers them and rebuilds the focus
     * listener.
     */
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The lock guards mDirtyFlags because flow notifications, setters and executeBindings
            // can all update it.
            mDirtyFlags |= 0x100L;
        }
        // Lets code observing this binding as an Observable see the variable change. 16 is the
        // same id that setVariable routes to setVm.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which no mask in executeBindings tests, so no view is refreshed. The
     * activity is read only inside click callbacks when they fire.
     */
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which only the 0xc00 mask covers. The next pass re-reads the order fields
     * and rewrites the five order text fields, the two money fields and the shop request time.
     */
    public void setOrder(@Nullable norsaria.shopuser.mobileapp.model.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed flow to its handler by the local field id it was registered
     * under in executeBindings. Ids outside 0 to 7 return false, and false means no rebind is
     * scheduled for that change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShopCostFastTime((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeVmLocateUserList((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeVmCustomerPayTypeFlow((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeVmDeliveryCostFlow((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeVmArvLocateFlow((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeVmLocateLevelList((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6 :
                return onChangeVmTotalCallCount((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 7 :
                return onChangeVmShopCostFastAmount((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change in the flow's value. It sets bit 0x1 and returns true
     * so that a rebind follows; any other fieldId returns false.
     */
    private boolean onChangeVmShopCostFastTime(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmShopCostFastTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern with bit 0x2. The next pass re-reads the locate user list and
     * submits it again to rvLocateSub.
     */
    private boolean onChangeVmLocateUserList(kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.LocateUserItem>> VmLocateUserList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass re-read the pay type and pass it to bindSetOrderPayTypeText.
     */
    private boolean onChangeVmCustomerPayTypeFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmCustomerPayTypeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read the delivery cost object and rewrite the distance, shop
     * cost and tax amount views.
     */
    private boolean onChangeVmDeliveryCostFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.model.OrderDeliveryCost> VmDeliveryCostFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass re-read the arrival locate item and rewrite both address views.
     */
    private boolean onChangeVmArvLocateFlow(kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.model.LocateUserItem> VmArvLocateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass re-read the level list and submit it to rvLocatelev.
     */
    private boolean onChangeVmLocateLevelList(kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.LocateLevelItem>> VmLocateLevelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass re-read the call count and rewrite edtOrderCount.
     */
    private boolean onChangeVmTotalCallCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmTotalCallCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass re-read the fast amount and rewrite edtShopCostFastAmount.
     */
    private boolean onChangeVmShopCostFastAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmShopCostFastAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each flow section tests the snapshot against that flow's own bit ORed with 0x900 (the vm bit
     * plus the invalidate bit). A section therefore runs when its flow emitted, when vm was
     * replaced, or after invalidateAll. For example, if only totalCallCount emitted, the snapshot
     * is 0x40: 0x40 & 0x940 is non-zero, so edtOrderCount is rewritten, while 0x40 & 0x901 is
     * zero, so tvwShopCostFastTime is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being written sets a fresh bit and triggers another pass, instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. Each write to a view below is guarded by the same mask as the
        // section that fills its value, so a value left unset is never written.
        java.lang.Integer vmShopCostFastTimeGet = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmShopCostFastTime = null;
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
        int vmDeliveryCostFlowDelivery_ratio_distance = 0;
        java.util.List<norsaria.shopuser.mobileapp.model.LocateUserItem> vmLocateUserListGet = null;
        java.lang.Integer vmShopCostFastAmountGet = null;
        java.lang.String vmTotalCallCountToString = null;
        java.lang.String vmArvLocateFlowLocate_address = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.LocateUserItem>> vmLocateUserList = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmShopCostFastAmount = null;
        int vmDeliveryCostFlowDelivery_cost_tax_amount = 0;
        norsaria.shopuser.mobileapp.model.Order order = mOrder;
        int oderShopRequestTime = 0;
        java.util.List<norsaria.shopuser.mobileapp.model.LocateLevelItem> vmLocateLevelListGet = null;
        java.lang.String oderShopRequestTimeTvwShopRequestTimeAndroidStringTextMinuteStringOderShopRequestTime = null;
        int vmShopCostFastAmountBindSetEditMoney1 = 0;
        java.lang.Integer vmCustomerPayTypeFlowGet = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.LocateLevelItem>> vmLocateLevelList = null;
        int javaLangStringVmTotalCallCountInt = 0;
        norsaria.shopuser.mobileapp.model.OrderDeliveryCost vmDeliveryCostFlowGet = null;
        int vmCustomerPayTypeFlowInt = 0;
        java.lang.String oderArvLocateName = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmCustomerPayTypeFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.model.LocateUserItem> vmArvLocateFlow = null;
        norsaria.shopuser.mobileapp.model.LocateUserItem vmArvLocateFlowGet = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmTotalCallCount = null;
        java.lang.Integer vmTotalCallCountGet = null;
        java.lang.String oderShopRequestMemo = null;
        int vmDeliveryCostFlowDeliveryCostInt = 0;
        java.lang.String oderArvPersonTelNum = null;
        int vmShopCostFastTimeInt = 0;
        java.lang.String vmArvLocateFlowLocate_alternative_address = null;
        int oderCustomerCost = 0;
        int oderCustomerCostTaxFreeObjectAmount = 0;
        norsaria.shopuser.mobileapp.databinding.ActivityOrderDetailBindingLandImpl.OnFocusChangeListenerImpl vmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener = null;
        kotlinx.coroutines.flow.MutableStateFlow<norsaria.shopuser.mobileapp.model.OrderDeliveryCost> vmDeliveryCostFlow = null;
        java.lang.String oderArvLocateMemo = null;
        boolean orderEmpty = false;

        // 0x9ff is the union of all eight flow bits, the vm bit and the invalidate bit. The whole
        // block is skipped when only the activity or the order changed.
        if ((dirtyFlags & 0x9ffL) != 0) {


            if ((dirtyFlags & 0x901L) != 0) {

                    if (vm != null) {
                        // read vm.shopCostFastTime
                        vmShopCostFastTime = vm.getShopCostFastTime();
                    }
                    // Registers the current flow under local id 0, replacing whatever was
                    // registered there before. This is how replacing vm moves the observation to
                    // the new flow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmShopCostFastTime);


                    if (vmShopCostFastTime != null) {
                        // read vm.shopCostFastTime.get()
                        vmShopCostFastTimeGet = vmShopCostFastTime.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.shopCostFastTime.get())
                    vmShopCostFastTimeInt = androidx.databinding.ViewDataBinding.safeUnbox(vmShopCostFastTimeGet);
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (vm != null) {
                        // read vm.locateUserList
                        vmLocateUserList = vm.getLocateUserList();
                    }
                    // Unlike the Integer flows, the list is passed on unchanged, so a null vm,
                    // flow or value reaches bindSubmitList as null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLocateUserList);


                    if (vmLocateUserList != null) {
                        // read vm.locateUserList.get()
                        vmLocateUserListGet = vmLocateUserList.getValue();
                    }
            }
            if ((dirtyFlags & 0x900L) != 0) {



                        // setValue stores vm and returns the same listener instance, so focus
                        // changes on edtCustomerCost go to vm.onCustomerCostFocusOutChange. When
                        // vm is null this branch is skipped and the local stays null.
                        if (vm != null) {
                            // read vm::onCustomerCostFocusOutChange
                            vmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener = (((mOnFocusChangeListener == null) ? (mOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mOnFocusChangeListener).setValue(vm));
                        }
            }
            // Pay type flow under local id 2. A null value becomes 0 through safeUnbox before
            // bindSetOrderPayTypeText sees it.
            if ((dirtyFlags & 0x904L) != 0) {

                    if (vm != null) {
                        // read vm.customerPayTypeFlow
                        vmCustomerPayTypeFlow = vm.getCustomerPayTypeFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmCustomerPayTypeFlow);


                    if (vmCustomerPayTypeFlow != null) {
                        // read vm.customerPayTypeFlow.get()
                        vmCustomerPayTypeFlowGet = vmCustomerPayTypeFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.customerPayTypeFlow.get())
                    vmCustomerPayTypeFlowInt = androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerPayTypeFlowGet);
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryCostFlow
                        vmDeliveryCostFlow = vm.getDeliveryCostFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmDeliveryCostFlow);


                    if (vmDeliveryCostFlow != null) {
                        // read vm.deliveryCostFlow.get()
                        vmDeliveryCostFlowGet = vmDeliveryCostFlow.getValue();
                    }


                    // All three cost values stay 0 when the flow holds no OrderDeliveryCost, and
                    // those zeros are still written to the distance and cost views.
                    if (vmDeliveryCostFlowGet != null) {
                        // read vm.deliveryCostFlow.get().delivery_cost
                        vmDeliveryCostFlowDeliveryCostInt = vmDeliveryCostFlowGet.getDelivery_cost();
                        // read vm.deliveryCostFlow.get().delivery_ratio_distance
                        vmDeliveryCostFlowDelivery_ratio_distance = vmDeliveryCostFlowGet.getDelivery_ratio_distance();
                        // read vm.deliveryCostFlow.get().delivery_cost_tax_amount
                        vmDeliveryCostFlowDelivery_cost_tax_amount = vmDeliveryCostFlowGet.getDelivery_cost_tax_amount();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (vm != null) {
                        // read vm.arvLocateFlow
                        vmArvLocateFlow = vm.getArvLocateFlow();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmArvLocateFlow);


                    if (vmArvLocateFlow != null) {
                        // read vm.arvLocateFlow.get()
                        vmArvLocateFlowGet = vmArvLocateFlow.getValue();
                    }


                    // Both address strings stay null when no LocateUserItem is held. Both
                    // TextViews and bindSetTextVisible then receive that null.
                    if (vmArvLocateFlowGet != null) {
                        // read vm.arvLocateFlow.get().locate_alternative_address
                        vmArvLocateFlowLocate_alternative_address = vmArvLocateFlowGet.getLocate_alternative_address();
                        // read vm.arvLocateFlow.get().locate_address
                        vmArvLocateFlowLocate_address = vmArvLocateFlowGet.getLocate_address();
                    }
            }
            // Level list flow under local id 5. Like the user list, a null reaches bindSubmitList
            // unchanged.
            if ((dirtyFlags & 0x920L) != 0) {

                    if (vm != null) {
                        // read vm.locateLevelList
                        vmLocateLevelList = vm.getLocateLevelList();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmLocateLevelList);


                    if (vmLocateLevelList != null) {
                        // read vm.locateLevelList.get()
                        vmLocateLevelListGet = vmLocateLevelList.getValue();
                    }
            }
            // Converts the count to text by concatenating it with an empty string. A count of 3
            // becomes "3", and a null value becomes "0" via safeUnbox.
            if ((dirtyFlags & 0x940L) != 0) {

                    if (vm != null) {
                        // read vm.totalCallCount
                        vmTotalCallCount = vm.getTotalCallCount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmTotalCallCount);


                    if (vmTotalCallCount != null) {
                        // read vm.totalCallCount.get()
                        vmTotalCallCountGet = vmTotalCallCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.totalCallCount.get())
                    javaLangStringVmTotalCallCountInt = androidx.databinding.ViewDataBinding.safeUnbox(vmTotalCallCountGet);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.totalCallCount.get()))+("")
                    vmTotalCallCountToString = (javaLangStringVmTotalCallCountInt)+("");
            }
            // Fast amount flow under local id 7. A null value is written to edtShopCostFastAmount
            // as 0.
            if ((dirtyFlags & 0x980L) != 0) {

                    if (vm != null) {
                        // read vm.shopCostFastAmount
                        vmShopCostFastAmount = vm.getShopCostFastAmount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmShopCostFastAmount);


                    if (vmShopCostFastAmount != null) {
                        // read vm.shopCostFastAmount.get()
                        vmShopCostFastAmountGet = vmShopCostFastAmount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.shopCostFastAmount.get())
                    vmShopCostFastAmountBindSetEditMoney1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShopCostFastAmountGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

                // The six order fields are read only for a non-null order. Otherwise the four text
                // fields receive null and the two money fields receive 0.
                if (order != null) {
                    // read order.arv_locate_name
                    oderArvLocateName = order.getArv_locate_name();
                    // read order.shop_request_memo
                    oderShopRequestMemo = order.getShop_request_memo();
                    // read order.customer_cost
                    oderCustomerCost = order.getCustomer_cost();
                    // read order.arv_person_tel_num
                    oderArvPersonTelNum = order.getArv_person_tel_num();
                    // read order.arv_locate_memo
                    oderArvLocateMemo = order.getArv_locate_memo();
                    // read order.customer_cost_tax_free_object_amount
                    oderCustomerCostTaxFreeObjectAmount = order.getCustomer_cost_tax_free_object_amount();
                }


                // read order == null
                orderEmpty = order == null;
            // Adds 0x1000 or 0x2000 to the local snapshot only, never to mDirtyFlags. This picks
            // which branch of the shop request time text is computed in this pass.
            if((dirtyFlags & 0xc00L) != 0) {
                if(orderEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {

                // Reached only when the order is non-null. It formats the text_minute_string
                // resource with shop_request_time as its single argument; a time of 15, for
                // instance, is passed in as 15.
                if (order != null) {
                    // read order.shop_request_time
                    oderShopRequestTime = order.getShop_request_time();
                }


                // read @string/text_minute_string(order.shop_request_time)
                oderShopRequestTimeTvwShopRequestTimeAndroidStringTextMinuteStringOderShopRequestTime = tvwShopRequestTime.getResources().getString(norsaria.shopuser.mobileapp.R.string.text_minute_string, oderShopRequestTime);
        }

        // A null order yields the text_empty resource instead. When neither the order bit nor the
        // invalidate bit is set, the value is null, and the setText that would use it is skipped
        // as well.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read order == null ? @string/text_empty : @string/text_minute_string(order.shop_request_time)
                oderShopRequestTimeTvwShopRequestTimeAndroidStringTextMinuteStringOderShopRequestTime = ((orderEmpty) ? tvwShopRequestTime.getResources().getString(norsaria.shopuser.mobileapp.R.string.text_empty) : oderShopRequestTimeTvwShopRequestTimeAndroidStringTextMinuteStringOderShopRequestTime);
        }
        else {
                oderShopRequestTimeTvwShopRequestTimeAndroidStringTextMinuteStringOderShopRequestTime = null;
        }

        // Listeners are set only on a full invalidation. The callbacks look up vm and activity
        // when an event fires rather than capturing them here.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnOk.setOnClickListener(mCallback2);
            this.btnState0Ok.setOnClickListener(mCallback7);
            // A null InverseBindingListener means the checked state is not written back to any
            // variable; only mCallback8 hears the changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkExtraInfoFlagFastDelivery, mCallback8, (androidx.databinding.InverseBindingListener)null);
            // Uses only the on-change slot of edtLocateFind's text watcher; the before, after and
            // inverse slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLocateFind, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.tvwLocateExcept.setOnClickListener(mCallback9);
            this.tvwOrderOneclick.setOnClickListener(mCallback4);
            this.tvwOrderPayType.setOnClickListener(mCallback6);
            this.tvwShopRequestReservation.setOnClickListener(mCallback5);
            this.tvwStandardList.setOnClickListener(mCallback1);
        }
        // Writes all order-derived values, including the text_empty case for a null order, on an
        // order change or a full invalidation.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtArvLocateName, oderArvLocateName);
            // bindSetEditMoney receives a plain int, so a null order passes 0 to both money
            // fields.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetEditMoney(this.edtCustomerCost, oderCustomerCost);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetEditMoney(this.edtCustomerCostFree, oderCustomerCostTaxFreeObjectAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderArvMemo, oderArvLocateMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderCustomerContact, oderArvPersonTelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderMemo, oderShopRequestMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwShopRequestTime, oderShopRequestTimeTvwShopRequestTimeAndroidStringTextMinuteStringOderShopRequestTime);
        }
        // Runs on a vm change or a full invalidation. A null listener removes any focus listener
        // installed earlier.
        if ((dirtyFlags & 0x900L) != 0) {

            this.edtCustomerCost.setOnFocusChangeListener(vmOnCustomerCostFocusOutChangeAndroidViewViewOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOrderCount, vmTotalCallCountToString);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetEditMoney(this.edtShopCostFastAmount, vmShopCostFastAmountBindSetEditMoney1);
        }
        // Submits the user list to rvLocateSub even when it is null.
        if ((dirtyFlags & 0x902L) != 0) {

            norsaria.shopuser.mobileapp.binding.RecyclerViewBinding.bindSubmitList(this.rvLocateSub, vmLocateUserListGet);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            norsaria.shopuser.mobileapp.binding.RecyclerViewBinding.bindSubmitList(this.rvLocatelev, vmLocateLevelListGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwArvLocateAddress, vmArvLocateFlowLocate_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwArvLocateAlternativeAddress, vmArvLocateFlowLocate_alternative_address);
            // The alternative address is both set as the text and handed to bindSetTextVisible
            // each time arvLocateFlow is refreshed.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextVisible(this.tvwArvLocateAlternativeAddress, vmArvLocateFlowLocate_alternative_address);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // Distance, cost and tax amount all come from the same OrderDeliveryCost snapshot, so
            // all three are updated together.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetEditDistance(this.tvwOrderDistance, vmDeliveryCostFlowDelivery_ratio_distance);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextMoney(this.tvwOrderShopCost, vmDeliveryCostFlowDeliveryCostInt);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextMoney(this.tvwOrderShopCostTaxAmount, vmDeliveryCostFlowDelivery_cost_tax_amount);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // Hands the raw pay type integer to the adapter, which chooses the shown text.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetOrderPayTypeText(this.tvwOrderPayType, vmCustomerPayTypeFlowInt);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Shows the fast delivery time, with 0 when no value is held.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextInt(this.tvwShopCostFastTime, vmShopCostFastTimeInt);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
        // activity
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity activity = mActivity;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Picks the action by the source id stored in the clicked wrapper. Ids 5 and 7 belong to
        // the checked-change and text-change wrappers, so here they fall to default and do
        // nothing, as any unknown id would.
        switch(sourceId) {
            case 1: {
                // vm::onClickOneClickLocateList
                vmJavaLangObjectNull = (vm) != (null);
                // vm is read when the click happens, so a click before setVm, or after vm is set
                // to null, is ignored.
                if (vmJavaLangObjectNull) {



                    vm.onClickOneClickLocateList();
                }
                break;
            }
            case 2: {
                // vm::onClickDeliveryLocateExcept
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickDeliveryLocateExcept();
                }
                break;
            }
            case 3: {
                // vm::onClickCustomerPayType
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickCustomerPayType();
                }
                break;
            }
            case 4: {
                // vm::onClickBoilerplate
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickBoilerplate();
                }
                break;
            }
            // Ids 6, 8 and 9 go to the activity rather than the view model, so they depend on
            // setActivity having been called.
            case 6: {
                // activity::showReservation
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showReservation();
                }
                break;
            }
            // Ids 8 and 9 call the same activity method with 0 and 1, coming from btnState0Ok and
            // btnOk respectively.
            case 8: {
                // activity.onClickCheckOrderAccept(0)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickCheckOrderAccept(0);
                }
                break;
            }
            case 9: {
                // activity.onClickCheckOrderAccept(1)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickCheckOrderAccept(1);
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * Only mCallback8 reaches this method, so sourceId is not checked. The compound button and its
     * new checked state go straight to vm.onCheckQuickDelivery when vm is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // vm
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCheckQuickDelivery(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Only mCallback10 (source id 7) reaches this method. The start, before and count arguments
     * are dropped, and only the new text goes to vm.onArvNameTextChanged.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // vm
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onArvNameTextChanged(callbackArg_0);
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * The view model that focus events are sent to; it is replaced on each pass that handles
         * the vm bit.
         */
        private norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel value;
        /**
         * Returns null for a null vm so the caller installs no listener; otherwise it returns this
         * same instance.
         */
        public OnFocusChangeListenerImpl setValue(norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards both the view and its new focus state. executeBindings installs this listener
         * only when setValue returned non-null, so a vm has been stored by then.
         */
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onCustomerCostFocusOutChange(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.shopCostFastTime
        flag 1 (0x2L): vm.locateUserList
        flag 2 (0x4L): vm.customerPayTypeFlow
        flag 3 (0x8L): vm.deliveryCostFlow
        flag 4 (0x10L): vm.arvLocateFlow
        flag 5 (0x20L): vm.locateLevelList
        flag 6 (0x40L): vm.totalCallCount
        flag 7 (0x80L): vm.shopCostFastAmount
        flag 8 (0x100L): vm
        flag 9 (0x200L): activity
        flag 10 (0x400L): order
        flag 11 (0x800L): null
        flag 12 (0x1000L): order == null ? @string/text_empty : @string/text_minute_string(order.shop_request_time)
        flag 13 (0x2000L): order == null ? @string/text_empty : @string/text_minute_string(order.shop_request_time)
    flag mapping end*/
}
