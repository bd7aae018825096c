/*
 * Binds one CashMisuItem to a ConstraintLayout row that shows a charge. The date, amount and memo
 * go into three text views held privately by this class. The depositor and charging user names go
 * into tvGetPeople and tvGivePeople, and ItemBinding.bindSetTextChargeType renders the charge type
 * on tvType. setMisuItem or setVariable with id 11 stores the item, sets dirty bit 0x1 and asks
 * for a rebind; executeBindings clears the bits under the lock and writes all six views in one
 * pass.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.binding.ItemBinding;
import norsaria.shopuser.mobileapp.model.CashMisuItem;

public class ItemMisuChargeBindingImpl extends ItemMisuChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivwArrow, 7);
        sViewsWithIds.put(R.id.tvChargeDate, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        // Slots 7 to 10 are views looked up by id and passed to the base class, and
        // executeBindings never writes them. Slots 1 to 6 are the tagged views it does write.
        sViewsWithIds.put(R.id.tvMemo, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The date, amount and memo views are private fields of this class rather than base-class
     * fields, so only this class can reach them.
     */
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView memoText;

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. The value -1 sets every bit until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemMisuChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    private ItemMisuChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[7]
                ,(TextView) bindings[8]
                ,(TextView) bindings[3]
                ,(TextView) bindings[2]
                ,(TextView) bindings[10]
                ,(TextView) bindings[9]
                ,(TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 4 to 6 are read here in order, so the view in slot 4 receives the date, slot 5 the
        // amount and slot 6 the memo.
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.memoText = (TextView) bindings[6];
        this.memoText.setTag(null);

        // These three fields belong to the base class and were filled by the super call above.
        this.tvGetPeople.setTag(null);
        this.tvGivePeople.setTag(null);
        this.tvType.setTag(null);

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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int charge_amount = 0;
        String charge_datetime = null;
        String charge_memo = null;
        CashMisuItem misuItem = mMisuItem;
        String deposit_user_name = null;
        String charge_user_name = null;
        int charge_type = 0;
        // Mask 3 matches a new item or a full rebind. With a null item the names, date and memo
        // are cleared, and the amount and charge type are both bound as 0.
        if((dirtyFlags & 3) != 0) {
            if (misuItem != null) {
                charge_amount = misuItem.getCharge_amount();
                charge_datetime = misuItem.getCharge_datetime();
                charge_memo = misuItem.getCharge_memo();
                deposit_user_name = misuItem.getDeposit_user_name();
                charge_user_name = misuItem.getCharge_user_name();
                charge_type = misuItem.getCharge_type();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.dateText, charge_datetime);
            ItemBinding.bindSetTextMoney(amountText, charge_amount);
            TextViewBindingAdapter.setText(this.memoText, charge_memo);

            TextViewBindingAdapter.setText(this.tvGetPeople, deposit_user_name);
            TextViewBindingAdapter.setText(this.tvGivePeople, charge_user_name);
            ItemBinding.bindSetTextChargeType(this.tvType, charge_type);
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
            // ItemMisuDepositBindingImpl also accepts id 11, so the same CashMisuItem can be set
            // on either row through setVariable. Any other id returns false.
            if (11 == variableId) {
                setMisuItem((CashMisuItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMisuItem(@Nullable CashMisuItem MisuItem) {
        this.mMisuItem = MisuItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
