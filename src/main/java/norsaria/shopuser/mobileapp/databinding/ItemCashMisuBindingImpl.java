/*
 * Binds one CashMisuItem to a list row. The date, depositor name and memo go straight into text
 * views, and ItemBinding.bindSetTextMoney formats the charge amount. setCItem or setVariable
 * stores the item, sets a dirty bit and asks for a rebind. executeBindings then reads and clears
 * the bits under the object's lock and copies the item's values into the views.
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
import norsaria.shopuser.mobileapp.model.CashMisuItem;

public class ItemCashMisuBindingImpl extends ItemCashMisuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card view is found by id, at slot 5. Slots 1 to 4 are views found by their
        // layout binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.card_view, 5);
    };

    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything. The value -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemCashMisuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ItemCashMisuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                ,(TextView) bindings[2]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
                ,(TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvwCashMisuDate.setTag(null);
        this.tvwCashMisuDepositName.setTag(null);
        this.tvwCashMisuMemo.setTag(null);
        this.tvwCashMisuPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, but the views are updated outside it. A
        // setter that runs meanwhile sets a fresh bit and triggers another pass, so its change is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String charge_memo=null;
        int charge_amount = 0;
        String charge_datetime = null;
        String deposit_user_name = null;
        CashMisuItem b = mCItem;
        // Mask 3 matches an item change (0x1) or invalidateAll (0x2). With a null item the locals
        // keep null and 0, so the text views are cleared and the money view is bound with 0.
        if((dirtyFlags & 3) != 0) {
            if (b != null) {
                charge_memo = b.getCharge_memo();
                charge_amount = b.getCharge_amount();
                charge_datetime = b.getCharge_datetime();
                deposit_user_name = b.getDeposit_user_name();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvwCashMisuDate, charge_datetime);
            TextViewBindingAdapter.setText(this.tvwCashMisuDepositName, deposit_user_name);
            TextViewBindingAdapter.setText(this.tvwCashMisuMemo, charge_memo);
            ItemBinding.bindSetTextMoney(tvwCashMisuPoint, charge_amount);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 3 returns false, so the caller knows this layout has no such
            // variable.
            if (3 == variableId) {
                setCItem((CashMisuItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCItem(@Nullable CashMisuItem Item) {
        this.mCItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
