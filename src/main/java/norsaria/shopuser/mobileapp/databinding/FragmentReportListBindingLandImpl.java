/*
 * Binds a report-list screen to a MainViewModel and a ReportListFragment. Thirteen StateFlows from
 * the view model feed ten text views, three pay-type checkboxes and a RecyclerView, and three
 * click listeners route taps to the fragment's date pickers and to the view model's report query.
 * Each flow owns one bit in mDirtyFlags. A flow emission, a variable setter or invalidateAll sets
 * bits, and requestRebind schedules executeBindings. That method snapshots and clears the flags,
 * rereads only the flows whose bits are set, and writes their values into the matching views.
 * Listeners are attached only in a full pass, and they read the current fragment and view model at
 * click time.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the three OnClickListener objects can report a click,
 * with their source id, to _internalCallbackOnClick.
 */
public class FragmentReportListBindingLandImpl extends FragmentReportListBinding implements norsaria.shopuser.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. These fourteen views are found by id
     * and land in slots 18 to 31: ivw_no_data in 18 through lay_report_count in 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.ivw_no_data, 18);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_report_sum, 19);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_num, 20);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_order_num, 21);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_date, 22);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_date_2, 23);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_arv, 24);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_date_6, 25);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_pay_type, 26);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_recv_driver_cash, 27);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_driver_name, 28);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_driver_contact_num, 29);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_state_sel_t, 30);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_report_count, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is slot 1 and mboundView0 is slot 0 of the bindings array; both are kept as
     * fields only so the constructor can clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 carries source id 1 and is attached to tvwSearchDf, so tapping that view calls
     * onDatePickerClick(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6 carries source id 2 and is attached to tvwSearchDt, so tapping that view calls
     * onDatePickerClick(1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 32-slot array, indices 0 to 31, with the views it finds,
     * using sViewsWithIds for the id-only views; the private constructor then casts each slot to
     * its widget type.
     */
    public FragmentReportListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentReportListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 tells the base class how many observed fields this binding holds, matching local
        // field ids 0 to 12 in onFieldChange and updateStateFlowRegistration. The casts fix which
        // slot feeds which superclass field, and a slot holding a different widget type throws
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            );
        // Every view in slots 0 to 17 has its tag cleared, while the id-only views in slots 18 to
        // 31 keep theirs; setRootTag afterwards tags the root so the binding can be found from it.
        this.btnSearch.setTag(null);
        this.chkPayTypeSel0.setTag(null);
        this.chkPayTypeSel1.setTag(null);
        this.chkPayTypeSel2.setTag(null);
        this.fragmentRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvwReportCancelCnt.setTag(null);
        this.tvwReportCustomerCost.setTag(null);
        this.tvwReportDoneCnt.setTag(null);
        this.tvwReportItemCustomerCost.setTag(null);
        this.tvwReportItemShopCost.setTag(null);
        this.tvwReportItemShopCostFastAmount.setTag(null);
        this.tvwReportItemShopCostTaxAmount.setTag(null);
        this.tvwReportItemStateName.setTag(null);
        this.tvwReportShopCost.setTag(null);
        this.tvwSearchDf.setTag(null);
        this.tvwSearchDt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback7 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        // Runs last, after the fields and listeners exist, because the first executeBindings it
        // schedules reads mVm and attaches these listeners; it replaces the initial -1L flags with
        // 0x8000.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 to 0x1000 are one bit per flow, equal to 1 shifted left by the local field
     * id (id 6 gives 0x40); 0x2000 is the fragment, 0x4000 the view model and 0x8000 a full pass.
     * Assigning 0x8000 alone is enough because every read mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True from any flag change until the next executeBindings zeroes the flags; with no included
     * layouts there are no child bindings to ask.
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
     * Ids 5 and 16 are the variable ids for the fragment and the view model, the same ids the
     * setters pass to notifyPropertyChanged. Any other id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFragment((norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment) variable);
        }
        else if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2000, but no read mask in executeBindings includes that bit, so a fragment change
     * alone updates no view; the click callbacks simply use the new mFragment on the next tap.
     */
    @Override
    public void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 5 changed, before the rebind request.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x4000, which every flow mask contains (0xc001 is 0x8000 | 0x4000 | 0x1). The next pass
     * rereads all thirteen flows from the new view model and moves each registration to them; with
     * a null view model the texts become null, the boxes are unchecked and a null list is
     * submitted.
     */
    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a flow registered under localFieldId emits; the ids here must stay aligned with
     * the ids passed to updateStateFlowRegistration, since each case casts to that flow's type. An
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchDtFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmReportSumShopCostFastAmountFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmReportSumShopCostTaxAmountFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSearchDfFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmReportSumDoneCustomerCostFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmReportListFlow((kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.ReportListItem>>) object, fieldId);
            case 6 :
                return onChangeVmReportSumShopCostFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmReportTotalCountFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmReportSumCustomerCostFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmReportDoneCountFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmReportSumDoneShopCostFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmReportFilterFlow((kotlinx.coroutines.flow.MutableStateFlow<kotlin.Triple<norsaria.shopuser.mobileapp.util.ReportUtil.SortType, norsaria.shopuser.mobileapp.util.ReportUtil.SortField, boolean[]>>) object, fieldId);
            case 12 :
                return onChangeVmReportCancelCountFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 maps to bit 0x1. Only fieldId 0, the whole-value change, sets the bit and
     * returns true to ask for a rebind; any other fieldId returns false and leaves the flags as
     * they are. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeVmSearchDtFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmSearchDtFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumShopCostFastAmountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumShopCostFastAmountFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumShopCostTaxAmountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumShopCostTaxAmountFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchDfFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmSearchDfFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumDoneCustomerCostFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumDoneCustomerCostFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 maps to bit 0x20; this list emission drives only the RecyclerView submit and
     * no text view.
     */
    private boolean onChangeVmReportListFlow(kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.ReportListItem>> VmReportListFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumShopCostFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumShopCostFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportTotalCountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportTotalCountFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumCustomerCostFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumCustomerCostFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportDoneCountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportDoneCountFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumDoneShopCostFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumDoneShopCostFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 maps to bit 0x800; one bit covers all three checkboxes because the whole
     * Triple is reread and split in executeBindings.
     */
    private boolean onChangeVmReportFilterFlow(kotlinx.coroutines.flow.MutableStateFlow<kotlin.Triple<norsaria.shopuser.mobileapp.util.ReportUtil.SortType, norsaria.shopuser.mobileapp.util.ReportUtil.SortField, boolean[]>> VmReportFilterFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 maps to bit 0x1000, the highest flow bit; its read and write mask is
     * therefore 0xd000.
     */
    private boolean onChangeVmReportCancelCountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportCancelCountFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and zeroed in one locked step, so a flow emitting during the pass sets a
     * fresh bit and leads to another pass instead of being lost. Locals start as null or false,
     * and each view write below uses the same mask as its read, so a skipped read never overwrites
     * its view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReportSumDoneCustomerCostFlowGetValue = null;
        norsaria.shopuser.mobileapp.ui.main.MainViewModel vm = mVm;
        java.lang.String vmReportSumShopCostFastAmountFlowGetValue = null;
        java.lang.String vmReportSumShopCostTaxAmountFlowGetValue = null;
        java.lang.String vmSearchDfFlowGetValue = null;
        java.util.List<norsaria.shopuser.mobileapp.model.ReportListItem> vmReportListFlowGetValue = null;
        java.lang.String vmReportTotalCountFlowGetValue = null;
        java.lang.String vmReportSumCustomerCostFlowGetValue = null;
        java.lang.String vmSearchDtFlowGetValue = null;
        boolean vmReportFilterFlowGetValueThirdGetData1 = false;
        boolean vmReportFilterFlowGetValueThirdGetData2 = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportDoneCountFlow = null;
        java.lang.String vmReportDoneCountFlowGetValue = null;
        boolean vmReportFilterFlowGetValueThirdGetData = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumDoneShopCostFlow = null;
        java.lang.String vmReportSumDoneShopCostFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumShopCostFastAmountFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumShopCostTaxAmountFlow = null;
        java.lang.String vmReportCancelCountFlowGetValue = null;
        java.lang.String vmReportSumShopCostFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportTotalCountFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumCustomerCostFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumShopCostFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumDoneCustomerCostFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportCancelCountFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmSearchDfFlow = null;
        kotlin.Triple<norsaria.shopuser.mobileapp.util.ReportUtil.SortType, norsaria.shopuser.mobileapp.util.ReportUtil.SortField, boolean[]> vmReportFilterFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmSearchDtFlow = null;
        boolean[] vmReportFilterFlowGetValueThird = null;
        kotlinx.coroutines.flow.MutableStateFlow<kotlin.Triple<norsaria.shopuser.mobileapp.util.ReportUtil.SortType, norsaria.shopuser.mobileapp.util.ReportUtil.SortField, boolean[]>> vmReportFilterFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.ReportListItem>> vmReportListFlow = null;

        // 0xdfff is every bit but 0x2000, so a pass caused only by setFragment skips all flow
        // reads.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // Example: searchDtFlow emits, onFieldChange sets 0x1, and here 0x1 & 0xc001 is
            // nonzero while every other mask gives 0; only this flow is reread and only
            // tvwSearchDt is rewritten. A view-model change or a full pass enters every block.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read vm.searchDtFlow
                    vmSearchDtFlow = (vm != null) ? vm.getSearchDtFlow() : null;
                    // Observes this flow under local field 0 so emissions return through
                    // onFieldChange; a different flow object replaces the previous observation,
                    // and null removes it.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSearchDtFlow);


                // The null guard leaves the value null when the view model or flow is null, which
                // clears the text further down.
                if (vmSearchDtFlow != null) {
                    // read vm.searchDtFlow.getValue()
                    vmSearchDtFlowGetValue = vmSearchDtFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read vm.reportSumShopCostFastAmountFlow
                    vmReportSumShopCostFastAmountFlow = (vm != null) ? vm.getReportSumShopCostFastAmountFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmReportSumShopCostFastAmountFlow);


                if (vmReportSumShopCostFastAmountFlow != null) {
                    // read vm.reportSumShopCostFastAmountFlow.getValue()
                    vmReportSumShopCostFastAmountFlowGetValue = vmReportSumShopCostFastAmountFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read vm.reportSumShopCostTaxAmountFlow
                    vmReportSumShopCostTaxAmountFlow = (vm != null) ? vm.getReportSumShopCostTaxAmountFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmReportSumShopCostTaxAmountFlow);


                if (vmReportSumShopCostTaxAmountFlow != null) {
                    // read vm.reportSumShopCostTaxAmountFlow.getValue()
                    vmReportSumShopCostTaxAmountFlowGetValue = vmReportSumShopCostTaxAmountFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read vm.searchDfFlow
                    vmSearchDfFlow = (vm != null) ? vm.getSearchDfFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmSearchDfFlow);


                if (vmSearchDfFlow != null) {
                    // read vm.searchDfFlow.getValue()
                    vmSearchDfFlowGetValue = vmSearchDfFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read vm.reportSumDoneCustomerCostFlow
                    vmReportSumDoneCustomerCostFlow = (vm != null) ? vm.getReportSumDoneCustomerCostFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmReportSumDoneCustomerCostFlow);


                if (vmReportSumDoneCustomerCostFlow != null) {
                    // read vm.reportSumDoneCustomerCostFlow.getValue()
                    vmReportSumDoneCustomerCostFlowGetValue = vmReportSumDoneCustomerCostFlow.getValue();
                }
            }
            // The list may stay null here; it goes to bindSubmitList as it is.
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read vm.reportListFlow
                    vmReportListFlow = (vm != null) ? vm.getReportListFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmReportListFlow);


                if (vmReportListFlow != null) {
                    // read vm.reportListFlow.getValue()
                    vmReportListFlowGetValue = vmReportListFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read vm.reportSumShopCostFlow
                    vmReportSumShopCostFlow = (vm != null) ? vm.getReportSumShopCostFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmReportSumShopCostFlow);


                if (vmReportSumShopCostFlow != null) {
                    // read vm.reportSumShopCostFlow.getValue()
                    vmReportSumShopCostFlowGetValue = vmReportSumShopCostFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read vm.reportTotalCountFlow
                    vmReportTotalCountFlow = (vm != null) ? vm.getReportTotalCountFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmReportTotalCountFlow);


                if (vmReportTotalCountFlow != null) {
                    // read vm.reportTotalCountFlow.getValue()
                    vmReportTotalCountFlowGetValue = vmReportTotalCountFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read vm.reportSumCustomerCostFlow
                    vmReportSumCustomerCostFlow = (vm != null) ? vm.getReportSumCustomerCostFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmReportSumCustomerCostFlow);


                if (vmReportSumCustomerCostFlow != null) {
                    // read vm.reportSumCustomerCostFlow.getValue()
                    vmReportSumCustomerCostFlowGetValue = vmReportSumCustomerCostFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read vm.reportDoneCountFlow
                    vmReportDoneCountFlow = (vm != null) ? vm.getReportDoneCountFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmReportDoneCountFlow);


                if (vmReportDoneCountFlow != null) {
                    // read vm.reportDoneCountFlow.getValue()
                    vmReportDoneCountFlowGetValue = vmReportDoneCountFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read vm.reportSumDoneShopCostFlow
                    vmReportSumDoneShopCostFlow = (vm != null) ? vm.getReportSumDoneShopCostFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmReportSumDoneShopCostFlow);


                if (vmReportSumDoneShopCostFlow != null) {
                    // read vm.reportSumDoneShopCostFlow.getValue()
                    vmReportSumDoneShopCostFlowGetValue = vmReportSumDoneShopCostFlow.getValue();
                }
            }
            // The Triple and its third element are null-checked in turn; if either is null, all
            // three booleans stay false and all three boxes end up unchecked.
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read vm.reportFilterFlow
                    vmReportFilterFlow = (vm != null) ? vm.getReportFilterFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmReportFilterFlow);


                if (vmReportFilterFlow != null) {
                    // read vm.reportFilterFlow.getValue()
                    vmReportFilterFlowGetValue = vmReportFilterFlow.getValue();
                }
                if (vmReportFilterFlowGetValue != null) {
                    // read vm.reportFilterFlow.getValue().getThird()
                    vmReportFilterFlowGetValueThird = vmReportFilterFlowGetValue.getThird();
                }
                // getFromArray returns false for a null array or an index outside it, so a shorter
                // array leaves the remaining boxes unchecked.
                if (vmReportFilterFlowGetValueThird != null) {
                    // read the pay type selections at index 0, 2 and 1
                    vmReportFilterFlowGetValueThirdGetData = androidx.databinding.ViewDataBinding.getFromArray(vmReportFilterFlowGetValueThird, 0);
                    vmReportFilterFlowGetValueThirdGetData2 = androidx.databinding.ViewDataBinding.getFromArray(vmReportFilterFlowGetValueThird, 2);
                    vmReportFilterFlowGetValueThirdGetData1 = androidx.databinding.ViewDataBinding.getFromArray(vmReportFilterFlowGetValueThird, 1);
                }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000: a full pass, a view-model change or a
            // cancel-count emission.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read vm.reportCancelCountFlow
                    vmReportCancelCountFlow = (vm != null) ? vm.getReportCancelCountFlow() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmReportCancelCountFlow);


                if (vmReportCancelCountFlow != null) {
                    // read vm.reportCancelCountFlow.getValue()
                    vmReportCancelCountFlowGetValue = vmReportCancelCountFlow.getValue();
                }
            }
        }
        // Listeners are set only in a full pass; the callback objects are final and read mFragment
        // or mVm when clicked, so view-model or flow changes need no reattachment.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnSearch.setOnClickListener(mCallback8);
            this.tvwSearchDf.setOnClickListener(mCallback7);
            this.tvwSearchDt.setOnClickListener(mCallback6);
        }
        // Written under the same 0xc800 mask as the filter read, so the booleans are always fresh
        // here; setChecked changes a box only when its state differs.
        if ((dirtyFlags & 0xc800L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkPayTypeSel0, vmReportFilterFlowGetValueThirdGetData);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkPayTypeSel1, vmReportFilterFlowGetValueThirdGetData1);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkPayTypeSel2, vmReportFilterFlowGetValueThirdGetData2);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Receives the list from reportListFlow, or null when the view model or flow is null.
            norsaria.shopuser.mobileapp.binding.RecyclerViewBinding.bindSubmitList(this.fragmentRecyclerView, vmReportListFlowGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // setText leaves the view untouched when the new text equals the current one, so
            // rewriting an unchanged count causes no layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportCancelCnt, vmReportCancelCountFlowGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Shows the done-only customer sum from flow 4; the overall customer sum from flow 8
            // goes to tvwReportItemCustomerCost below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportCustomerCost, vmReportSumDoneCustomerCostFlowGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportDoneCnt, vmReportDoneCountFlowGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportItemCustomerCost, vmReportSumCustomerCostFlowGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportItemShopCost, vmReportSumShopCostFlowGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportItemShopCostFastAmount, vmReportSumShopCostFastAmountFlowGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportItemShopCostTaxAmount, vmReportSumShopCostTaxAmountFlowGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // tvwReportItemStateName receives the total-count string from flow 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportItemStateName, vmReportTotalCountFlowGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Shows the done-only shop cost from flow 10; the overall shop cost from flow 6 went
            // to tvwReportItemShopCost.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportShopCost, vmReportSumDoneShopCostFlowGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // tvwSearchDf is both written from searchDfFlow and the view whose tap opens date
            // picker 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSearchDf, vmSearchDfFlowGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSearchDt, vmSearchDtFlowGetValue);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor. The fragment or view
     * model is read at click time, a null target skips the call silently, and an unknown id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment.onDatePickerClick(0)
                norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.onDatePickerClick(0);
                }
                break;
            }
            case 2: {
                // fragment.onDatePickerClick(1)
                norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment fragment = mFragment;
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.onDatePickerClick(1);
                }
                break;
            }
            // Triggered from btnSearch. Any new values the view model then publishes on its
            // observed flows come back through onFieldChange and the next executeBindings.
            case 3: {
                // vm.getReportList()
                norsaria.shopuser.mobileapp.ui.main.MainViewModel vm = mVm;
                boolean vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.getReportList();
                }
                break;
            }
        }
    }
}
