/*
 * Binds one ReportListItem into a report row. It reads thirteen of the item's fields, covering
 * costs, dates, driver details, order number, memo, pay type and state code, and writes them into
 * thirteen TextViews. Amounts and codes go through the ItemBinding helpers, and plain strings go
 * through TextViewBindingAdapter. setRItem stores the item and sets bit 0 of dirtyFlags, and
 * invalidateAll sets bit 1. executeBindings clears the flags under the lock and does all reading
 * and writing in one block when either bit was set.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.binding.ItemBinding;
import norsaria.shopuser.mobileapp.model.ReportListItem;

public class ItemReportBindingImpl extends ItemReportBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray                 viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // These three views have no binding expression. They take slots 14 to 16, after the root
        // in 0 and the tagged views in 1 to 13.
        viewsWithIds.put(R.id.tvw_report_item_num, 14);
        viewsWithIds.put(R.id.tvw_report_item_arv, 15);
        viewsWithIds.put(R.id.tvw_report_item_recv_driver_cash, 16);
    }

    // bit 0: report item changed, bit 1: full rebind requested
    private long dirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout rootLayout;

    public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // The base constructor takes sixteen views in its own parameter order, so the slots are
        // passed out of numeric order, and each cast must match the parameter it lands in.
        super(bindingComponent, root, 0
                , (TextView) objectArray[15]
                , (TextView) objectArray[10]

                , (TextView) objectArray[3]
                , (TextView) objectArray[4]
                , (TextView) objectArray[5]

                , (TextView) objectArray[13]
                , (TextView) objectArray[12]
                , (TextView) objectArray[14]

                , (TextView) objectArray[2]
                , (TextView) objectArray[9]

                , (TextView) objectArray[16]

                , (TextView) objectArray[6]
                , (TextView) objectArray[8]
                , (TextView) objectArray[7]
                , (TextView) objectArray[11]
                , (TextView) objectArray[1]
            );

        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);

        // The thirteen tagged views lose their binding tags; the id-mapped views in slots 14 to 16
        // are neither cleared nor written by executeBindings.
        this.tvwReportItemCustomerCost.setTag(null);
        this.tvwReportItemDate.setTag(null);
        this.tvwReportItemDate2.setTag(null);
        this.tvwReportItemDate6.setTag(null);

        this.tvwReportItemDriverContactNum.setTag(null);
        this.tvwReportItemDriverName.setTag(null);
        this.tvwReportItemOrderNum.setTag(null);
        this.tvwReportItemPayType.setTag(null);

        this.tvwReportItemShopCost.setTag(null);
        this.tvwReportItemShopCostFastAmount.setTag(null);
        this.tvwReportItemShopCostTaxAmount.setTag(null);

        this.tvwReportItemShopProductMemo.setTag(null);
        this.tvwReportItemStateName.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 2 and schedules the first pass before any item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flag;

        synchronized (this) {
            flag = this.dirtyFlags;
            // Zeroing the flags inside the lock keeps a concurrent setRItem's bit for the next
            // pass.
            this.dirtyFlags = 0;
        }

        String driver_contact_num = null;
        int fastCost = 0;
        int payTypeCd = 0;
        int shopCostVat = 0;
        int customerCost = 0;
        String procTag = null;
        String orderDate = null;
        int statnCd = 0;
        String driver_name = null;
        String orderNumber = null;
        String reqDate = null;
        String remainTime = null;
        int shopCost = 0;
        // With a null item every string stays null and every number stays 0. These values are
        // still bound, so the money helpers receive 0 and the text views are blanked.
        ReportListItem reportListItem = this.mRItem;

        // For example, flags of 3 after invalidateAll and then setRItem give 3 & 3 = 3, and one
        // pass handles both.
        long isData = flag & 3L;

        if (isData != 0L) {

            if (reportListItem != null) {
                driver_contact_num = reportListItem.getDriver_contact_num();
                fastCost = reportListItem.getShop_cost_fast_amount();
                payTypeCd = reportListItem.getCustomer_pay_type_cd();
                shopCostVat = reportListItem.getShop_cost_tax_amount();
                customerCost = reportListItem.getCustomer_cost();
                procTag = reportListItem.getShop_product_memo();
                orderDate = reportListItem.getDate();
                statnCd = reportListItem.getState_cd();
                driver_name = reportListItem.getDriver_name();
                orderNumber = reportListItem.getOrder_num();
                reqDate = reportListItem.getReq_time();
                // The done time is held in remainTime and shown in tvwReportItemDate6, beside the
                // order date in Date and the request time in Date2.
                remainTime = reportListItem.getDone_time();
                shopCost = reportListItem.getShop_cost();
            }

            // Four int amounts go through bindSetTextMoney: the customer cost here, and the shop
            // cost, fast amount and tax amount below.
            ItemBinding.bindSetTextMoney(this.tvwReportItemCustomerCost, customerCost);

            TextViewBindingAdapter.setText(this.tvwReportItemDate, orderDate);

            TextViewBindingAdapter.setText(this.tvwReportItemDate2, reqDate);

            TextViewBindingAdapter.setText(this.tvwReportItemDate6, remainTime);

            TextViewBindingAdapter.setText(this.tvwReportItemDriverContactNum,
                                driver_contact_num);

            TextViewBindingAdapter.setText(this.tvwReportItemDriverName, driver_name);
            TextViewBindingAdapter.setText(this.tvwReportItemOrderNum, orderNumber);

            // The pay type is passed as its raw code, and bindSetTextPayType turns it into the
            // displayed label.
            ItemBinding.bindSetTextPayType(this.tvwReportItemPayType, payTypeCd);

            ItemBinding.bindSetTextMoney(this.tvwReportItemShopCost, shopCost);
            ItemBinding.bindSetTextMoney(this.tvwReportItemShopCostFastAmount, fastCost);
            ItemBinding.bindSetTextMoney(this.tvwReportItemShopCostTaxAmount, shopCostVat);

            TextViewBindingAdapter.setText(this.tvwReportItemShopProductMemo, procTag);

            // One state code gives the state label two bindings: its drawable first, then its
            // text.
            ItemBinding.bindSetStateDrawableID(this.tvwReportItemStateName, statnCd);
            ItemBinding.bindSetOrderStateText(this.tvwReportItemStateName, statnCd);

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; bit 1 alone forces a full rebind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setRItem(@Nullable ReportListItem _RItem) {
        this.mRItem = _RItem;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        // 15 is the same id that setVariable matches.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean ret = false;
        if (15 == variableId) {
            ret = true;
            // A value of another type throws ClassCastException; any other id returns false.
            setRItem((ReportListItem) value);
        }
        return ret;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside a ReportListItem shows only after another
        // setRItem or invalidateAll.
        return false;
    }
}
