/*
 * Keeps the report list screen's views in step with values the view model publishes through Kotlin
 * StateFlows, and sends clicks to the fragment and view model. Setters and StateFlow change
 * callbacks only set bits in the shared mDirtyFlags mask and request a rebind. executeBindings
 * later takes a snapshot of that mask, re-registers and reads each flow whose bit or the vm bit is
 * set, and pushes the values into text views, three checkboxes and the RecyclerView. Click
 * listeners carry a source id from 1 to 3, which _internalCallbackOnClick turns into a date picker
 * call on the fragment or a report reload on the view model.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.shopuser.mobileapp.BR;

public class FragmentReportListBindingImpl extends FragmentReportListBinding  implements norsaria.shopuser.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 18 to 31 sit after the expression-bearing views in slots 0 to 17, so the array
        // passed to mapBindings must hold 32 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_state_sel_t, 18);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_report_count, 19);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.ivw_no_data, 20);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.lay_report_sum, 21);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_num, 22);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_order_num, 23);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_date, 24);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_date_2, 25);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_arv, 26);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_date_6, 27);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_pay_type, 28);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_recv_driver_cash, 29);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_driver_name, 30);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_report_item_driver_contact_num, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The root layout (slot 0) and layoutFilter (slot 11) are not handed to the base class, so
     * they are kept here just to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout layoutFilter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener searchDfClickListener;
    /**
     * Listeners built in the constructor with source ids 1, 2 and 3; each forwards to
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener searchDtClickListener;
    /**
     * Attached to btnSearch; id 3 reloads the report list through the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;

    /**
     * Public entry point: mapBindings walks the root view and returns the 32-slot array that the
     * private constructor casts into typed fields.
     */
    public FragmentReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The value 13 passed to super is the number of observable local fields, ids 0 to 12, that
     * onFieldChange and updateStateFlowRegistration use.
     */
    private FragmentReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array order must match sViewsWithIds and the layout's tagged views, because
        // each cast reads a fixed slot; a shifted index would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tags that marked bound views keeps later mapping and any app code from
        // seeing leftover binding tags on these views.
        this.btnSearch.setTag(null);
        this.chkPayTypeSel0.setTag(null);
        this.chkPayTypeSel1.setTag(null);
        this.chkPayTypeSel2.setTag(null);
        this.fragmentRecyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFilter = (android.widget.LinearLayout) bindings[11];
        this.layoutFilter.setTag(null);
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
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // listeners
        searchDfClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        // Listeners must exist before invalidateAll, since the first bind pass attaches them under
        // the 0x8000 bit.
        searchDtClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        searchClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind so every view gets its start value and listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only the "rebind everything" bit 0x8000; every condition in
     * executeBindings includes 0x8000, so all blocks run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind posts the actual executeBindings call rather than running it inline.
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning a set variable or a flow change has not yet
     * reached the views.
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
     * Dispatches a variable set by id; the ids match the ones each setter passes to
     * notifyPropertyChanged.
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
            // An unknown id is reported with false so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment Fragment) {
        // The fragment is only read when a click is handled, so its bit 0x2000 appears in none of
        // the view update masks.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property observers of this binding before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Setting vm raises bit 0x4000, which is part of every flow mask, so the next pass re-reads
     * and re-registers all 13 flows from the new model.
     */
    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.main.MainViewModel Vm) {
        // A null vm is allowed; the next pass then unregisters every flow and writes null into the
        // bound views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an observed StateFlow emits; localFieldId is the id it was registered under in
     * executeBindings, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 12 follow the registration order in executeBindings, so both tables must change
        // together when a flow is added or moved.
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
        // An id outside 0 to 12 is not observed here and causes no rebind.
        return false;
    }
    /**
     * Each handler below raises only its flow's bit, so the next pass refreshes just that flow's
     * views.
     */
    private boolean onChangeVmSearchDtFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmSearchDtFlow, int fieldId) {
        // Only a whole-object change (BR._all) marks the flow dirty; other field ids return false
        // and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for id 1, raising bit 0x2.
     */
    private boolean onChangeVmReportSumShopCostFastAmountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumShopCostFastAmountFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumShopCostTaxAmountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumShopCostTaxAmountFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchDfFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmSearchDfFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumDoneCustomerCostFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumDoneCustomerCostFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 covers the list flow; its bit 0x20 leads to the RecyclerView being handed the new list.
     */
    private boolean onChangeVmReportListFlow(kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.ReportListItem>> VmReportListFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumShopCostFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumShopCostFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportTotalCountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportTotalCountFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumCustomerCostFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumCustomerCostFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportDoneCountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportDoneCountFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportSumDoneShopCostFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportSumDoneShopCostFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 covers the filter triple; its bit 0x800 refreshes all three pay type checkboxes at
     * once.
     */
    private boolean onChangeVmReportFilterFlow(kotlinx.coroutines.flow.MutableStateFlow<kotlin.Triple<norsaria.shopuser.mobileapp.util.ReportUtil.SortType, norsaria.shopuser.mobileapp.util.ReportUtil.SortField, boolean[]>> VmReportFilterFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 raises bit 0x1000, the only flow bit above 0xFFF, which is why its mask reads 0xd000
     * instead of 0xcXXX.
     */
    private boolean onChangeVmReportCancelCountFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmReportCancelCountFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views; it reads the dirty mask once and then works only from
     * that copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flow that emits during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmSearchDtFlow = null;
        java.lang.String vmSearchDtFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumShopCostFastAmountFlow = null;
        java.lang.String vmReportSumShopCostFastAmountFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumShopCostTaxAmountFlow = null;
        java.lang.String vmReportSumShopCostTaxAmountFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmSearchDfFlow = null;
        java.lang.String vmSearchDfFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumDoneCustomerCostFlow = null;
        java.lang.String vmReportSumDoneCustomerCostFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.ReportListItem>> vmReportListFlow = null;
        java.util.List<norsaria.shopuser.mobileapp.model.ReportListItem> vmReportListFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumShopCostFlow = null;
        java.lang.String vmReportSumShopCostFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportTotalCountFlow = null;
        java.lang.String vmReportTotalCountFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumCustomerCostFlow = null;
        java.lang.String vmReportSumCustomerCostFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportDoneCountFlow = null;
        java.lang.String vmReportDoneCountFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportSumDoneShopCostFlow = null;
        java.lang.String vmReportSumDoneShopCostFlowGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<kotlin.Triple<norsaria.shopuser.mobileapp.util.ReportUtil.SortType, norsaria.shopuser.mobileapp.util.ReportUtil.SortField, boolean[]>> vmReportFilterFlow = null;
        kotlin.Triple<norsaria.shopuser.mobileapp.util.ReportUtil.SortType, norsaria.shopuser.mobileapp.util.ReportUtil.SortField, boolean[]> vmReportFilterFlowGetValue = null;
        boolean[] vmReportFilterFlowGetValueThird = null;
        boolean vmReportFilterFlowGetValueThird0 = false;
        boolean vmReportFilterFlowGetValueThird1 = false;
        boolean vmReportFilterFlowGetValueThird2 = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmReportCancelCountFlow = null;
        java.lang.String vmReportCancelCountFlowGetValue = null;
        // vm is read once into a local so every block in this pass sees the same model even if
        // setVm runs concurrently.
        norsaria.shopuser.mobileapp.ui.main.MainViewModel vm = mVm;

        // Each mask joins one flow bit with 0xc000 (vm and rebind-all); for example, a change only
        // to searchDtFlow gives dirty 0x1, and 0x1 & 0xc001 is nonzero, so only this block and its
        // text update run.
        if ((dirtyFlags & 0xc001L) != 0) {
            if (vm != null) {
                // read vm.searchDtFlow
                vmSearchDtFlow = vm.getSearchDtFlow();
            }
            // Registration runs even when the flow is null, so a vm swap moves the observer to the
            // new flow and a null vm drops the old one.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSearchDtFlow);


            // With no vm or no flow, the value stays null and the text view is set to null.
            if (vmSearchDtFlow != null) {
                // read vm.searchDtFlow.getValue()
                vmSearchDtFlowGetValue = vmSearchDtFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            if (vm != null) {
                // read vm.reportSumShopCostFastAmountFlow
                vmReportSumShopCostFastAmountFlow = vm.getReportSumShopCostFastAmountFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmReportSumShopCostFastAmountFlow);


            if (vmReportSumShopCostFastAmountFlow != null) {
                // read vm.reportSumShopCostFastAmountFlow.getValue()
                vmReportSumShopCostFastAmountFlowGetValue = vmReportSumShopCostFastAmountFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            if (vm != null) {
                // read vm.reportSumShopCostTaxAmountFlow
                vmReportSumShopCostTaxAmountFlow = vm.getReportSumShopCostTaxAmountFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmReportSumShopCostTaxAmountFlow);


            if (vmReportSumShopCostTaxAmountFlow != null) {
                // read vm.reportSumShopCostTaxAmountFlow.getValue()
                vmReportSumShopCostTaxAmountFlowGetValue = vmReportSumShopCostTaxAmountFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            if (vm != null) {
                // read vm.searchDfFlow
                vmSearchDfFlow = vm.getSearchDfFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmSearchDfFlow);


            if (vmSearchDfFlow != null) {
                // read vm.searchDfFlow.getValue()
                vmSearchDfFlowGetValue = vmSearchDfFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            if (vm != null) {
                // read vm.reportSumDoneCustomerCostFlow
                vmReportSumDoneCustomerCostFlow = vm.getReportSumDoneCustomerCostFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmReportSumDoneCustomerCostFlow);


            if (vmReportSumDoneCustomerCostFlow != null) {
                // read vm.reportSumDoneCustomerCostFlow.getValue()
                vmReportSumDoneCustomerCostFlowGetValue = vmReportSumDoneCustomerCostFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            if (vm != null) {
                // read vm.reportListFlow
                vmReportListFlow = vm.getReportListFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmReportListFlow);


            if (vmReportListFlow != null) {
                // read vm.reportListFlow.getValue()
                vmReportListFlowGetValue = vmReportListFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            if (vm != null) {
                // read vm.reportSumShopCostFlow
                vmReportSumShopCostFlow = vm.getReportSumShopCostFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmReportSumShopCostFlow);


            if (vmReportSumShopCostFlow != null) {
                // read vm.reportSumShopCostFlow.getValue()
                vmReportSumShopCostFlowGetValue = vmReportSumShopCostFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            if (vm != null) {
                // read vm.reportTotalCountFlow
                vmReportTotalCountFlow = vm.getReportTotalCountFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmReportTotalCountFlow);


            if (vmReportTotalCountFlow != null) {
                // read vm.reportTotalCountFlow.getValue()
                vmReportTotalCountFlowGetValue = vmReportTotalCountFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            if (vm != null) {
                // read vm.reportSumCustomerCostFlow
                vmReportSumCustomerCostFlow = vm.getReportSumCustomerCostFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmReportSumCustomerCostFlow);


            if (vmReportSumCustomerCostFlow != null) {
                // read vm.reportSumCustomerCostFlow.getValue()
                vmReportSumCustomerCostFlowGetValue = vmReportSumCustomerCostFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            if (vm != null) {
                // read vm.reportDoneCountFlow
                vmReportDoneCountFlow = vm.getReportDoneCountFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmReportDoneCountFlow);


            if (vmReportDoneCountFlow != null) {
                // read vm.reportDoneCountFlow.getValue()
                vmReportDoneCountFlowGetValue = vmReportDoneCountFlow.getValue();
            }
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            if (vm != null) {
                // read vm.reportSumDoneShopCostFlow
                vmReportSumDoneShopCostFlow = vm.getReportSumDoneShopCostFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmReportSumDoneShopCostFlow);


            if (vmReportSumDoneShopCostFlow != null) {
                // read vm.reportSumDoneShopCostFlow.getValue()
                vmReportSumDoneShopCostFlowGetValue = vmReportSumDoneShopCostFlow.getValue();
            }
        }
        // The filter is a Triple whose third part is a boolean array, one entry per pay type
        // checkbox.
        if ((dirtyFlags & 0xc800L) != 0) {
            if (vm != null) {
                // read vm.reportFilterFlow
                vmReportFilterFlow = vm.getReportFilterFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmReportFilterFlow);


            if (vmReportFilterFlow != null) {
                // read vm.reportFilterFlow.getValue()
                vmReportFilterFlowGetValue = vmReportFilterFlow.getValue();
            }


            // A null triple or array leaves all three checked flags false.
            if (vmReportFilterFlowGetValue != null) {
                // read vm.reportFilterFlow.getValue().third
                vmReportFilterFlowGetValueThird = vmReportFilterFlowGetValue.getThird();
            }


            // getFromArray returns false for an index outside the array, so an array shorter than
            // 3 leaves the missing boxes unchecked.
            if (vmReportFilterFlowGetValueThird != null) {
                // read vm.reportFilterFlow.getValue().third[0]
                vmReportFilterFlowGetValueThird0 = getFromArray(vmReportFilterFlowGetValueThird, 0);
                // read vm.reportFilterFlow.getValue().third[2]
                vmReportFilterFlowGetValueThird2 = getFromArray(vmReportFilterFlowGetValueThird, 2);
                // read vm.reportFilterFlow.getValue().third[1]
                vmReportFilterFlowGetValueThird1 = getFromArray(vmReportFilterFlowGetValueThird, 1);
            }
        }
        // Bit 0x1000 plus 0xc000 gives 0xd000 for the cancel count flow.
        if ((dirtyFlags & 0xd000L) != 0) {
            if (vm != null) {
                // read vm.reportCancelCountFlow
                vmReportCancelCountFlow = vm.getReportCancelCountFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmReportCancelCountFlow);


            if (vmReportCancelCountFlow != null) {
                // read vm.reportCancelCountFlow.getValue()
                vmReportCancelCountFlowGetValue = vmReportCancelCountFlow.getValue();
            }
        }

        // The listeners never change after construction, so they are attached only on a full
        // rebind and not when vm alone changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnSearch.setOnClickListener(searchClickListener);
            this.tvwSearchDf.setOnClickListener(searchDfClickListener);
            this.tvwSearchDt.setOnClickListener(searchDtClickListener);
        }
        // The checkboxes follow filter entries 0, 1 and 2 in order; this only writes the checked
        // state and does not read user taps back.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkPayTypeSel0, vmReportFilterFlowGetValueThird0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkPayTypeSel1, vmReportFilterFlowGetValueThird1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkPayTypeSel2, vmReportFilterFlowGetValueThird2);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Hands the current list, which may be null, to the app's RecyclerView binding helper.
            norsaria.shopuser.mobileapp.binding.RecyclerViewBinding.bindSubmitList(this.fragmentRecyclerView, vmReportListFlowGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The views below are updated only when their own bit or a vm or full rebind bit was
            // set in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportCancelCnt, vmReportCancelCountFlowGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportItemStateName, vmReportTotalCountFlowGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwReportShopCost, vmReportSumDoneShopCostFlowGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The date fields show the from and to strings held by the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSearchDf, vmSearchDfFlowGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwSearchDt, vmSearchDtFlowGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for tvwSearchDf, 2 for
        // tvwSearchDt, 3 for btnSearch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A click that arrives before a fragment is set is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Argument 0 picks the from-date picker; case 2 passes 1 for the to-date one.
                    fragment.onDatePickerClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onDatePickerClick(1);
                }
                break;
            }
            // Same localizing pattern as above: vm is copied once so the null check and the call
            // use the same object.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                norsaria.shopuser.mobileapp.ui.main.MainViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Reloading the list is left to the view model; its flows then emit, and the
                    // change callbacks above schedule the view updates.
                    vm.getReportList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchDtFlow
        flag 1 (0x2L): vm.reportSumShopCostFastAmountFlow
        flag 2 (0x4L): vm.reportSumShopCostTaxAmountFlow
        flag 3 (0x8L): vm.searchDfFlow
        flag 4 (0x10L): vm.reportSumDoneCustomerCostFlow
        flag 5 (0x20L): vm.reportListFlow
        flag 6 (0x40L): vm.reportSumShopCostFlow
        flag 7 (0x80L): vm.reportTotalCountFlow
        flag 8 (0x100L): vm.reportSumCustomerCostFlow
        flag 9 (0x200L): vm.reportDoneCountFlow
        flag 10 (0x400L): vm.reportSumDoneShopCostFlow
        flag 11 (0x800L): vm.reportFilterFlow
        flag 12 (0x1000L): vm.reportCancelCountFlow
        flag 13 (0x2000L): fragment
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}
