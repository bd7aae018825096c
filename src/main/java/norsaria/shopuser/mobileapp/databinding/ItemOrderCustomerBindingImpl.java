/*
 * Binds one OrderCustomerItem into a customer row. setCustomer stores the item, sets a dirty bit
 * and requests a rebind. The scheduled executeBindings pass writes the item's contact number,
 * accepted order count and shop request memo into three TextViews. dirtyFlags is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and the binding's own lock guards
 * it.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.binding.ItemBinding;
import norsaria.shopuser.mobileapp.model.OrderCustomerItem;

public class ItemOrderCustomerBindingImpl extends ItemOrderCustomerBinding {

    // bit 0: customer changed, bit 1: full rebind requested
    private long dirtyFlags = 0xffffffffffffffffL;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray                 viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds    = new SparseIntArray();
        // Both id-mapped views come after the three tagged TextViews: card_view at 4 and the
        // address view at 5.
        viewsWithIds.put(R.id.card_view, 4);
        viewsWithIds.put(R.id.tvw_locate_address, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ItemOrderCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root at 0, the tagged views at 1 to 3 and the id-mapped views at
        // 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ItemOrderCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root, 0
                , (CardView) objectArray[4]
                , (TextView) objectArray[1]
                , (TextView) objectArray[5]
                , (TextView) objectArray[2]
                , (TextView) objectArray[3]
            );

        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        // Only the three tagged views lose their binding tags; the address view in slot 5 is
        // neither cleared nor written by executeBindings.
        this.tvwArvPersonTelNum.setTag(null);

        this.tvwOrderCountAccept.setTag(null);
        this.tvwShopRequestMemo.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 2, so the row is bound once with defaults before any customer is set.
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
            // Zeroing the flags inside the lock keeps a concurrent setCustomer's bit for the next
            // pass.
            this.dirtyFlags = 0;
        }

        // With a null item the count stays 0 and both strings stay null, and these defaults are
        // still written, which clears the row.
        int count       = 0;
        OrderCustomerItem serviceOrder = this.mCustomer;

        String shp_request_memo = null;
        String arvTelNum        = null;

        // For example, flags of 1 (after setCustomer) or 2 (after invalidateAll) give a nonzero
        // value, and flags of 0 skip the whole pass.
        long isData = flag & 3L;

        if (isData != 0L) {

            if (serviceOrder != null) {
                count           = serviceOrder.getOrder_count_accept();
                shp_request_memo = serviceOrder.getShop_request_memo();
                arvTelNum       = serviceOrder.getArv_person_tel_num();
            }

        }

        if (isData != 0L) {

            TextViewBindingAdapter.setText(this.tvwArvPersonTelNum, arvTelNum);

            // TextView.setText given an int would treat it as a string resource id, so the count
            // goes through ItemBinding.bindSetTextCount.
            ItemBinding.bindSetTextCount(this.tvwOrderCountAccept, count);

            TextViewBindingAdapter.setText(this.tvwShopRequestMemo, shp_request_memo);

            // The memo's visibility is decided from the same string that was just set as its text.
            ItemBinding.bindSetTextVisible(this.tvwShopRequestMemo, shp_request_memo);

        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; bit 1 alone makes the next pass rebind every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setCustomer(@Nullable OrderCustomerItem Customer) {
        this.mCustomer = Customer;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        // 4 is the same id that setVariable matches.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean ret = false;
        if (4 == variableId) {
            ret = true;
            // A value of another type throws ClassCastException; any other id returns false.
            setCustomer((OrderCustomerItem) value);
        }
        return ret;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the item reaches the row only through another
        // setCustomer or invalidateAll.
        return false;
    }
}
