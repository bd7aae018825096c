/*
 * Binds one CashMisuItem to a deposit row that has the same views and slots as the charge row.
 * Only the type label differs: it goes through ItemBinding.bindSetTextDepositType. The date,
 * amount and memo land in private text views, and the depositor and charging user names go into
 * tvGetPeople and tvGivePeople. A new item arrives through setMisuItem or setVariable with id 11,
 * which sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the
 * bits under the object's lock and writes every bound view at once.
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

public class ItemMisuDepositBindingImpl extends ItemMisuDepositBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivwArrow, 7);
        sViewsWithIds.put(R.id.tvChargeDate, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        // The arrow, charge date, money and memo views are found by id into slots 7 to 10 and
        // handed to the base class. executeBindings never writes them.
        sViewsWithIds.put(R.id.tvMemo, 10);

    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView memoText;

    /**
     * The value -1 keeps every bit set until invalidateAll narrows it to 0x2, and setMisuItem adds
     * 0x1.
     */
    private long dirtyFlags = -1L;

    public ItemMisuDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 11 slots because slot 10 is the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    private ItemMisuDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.memoText = (TextView) bindings[6];
        this.memoText.setTag(null);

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
        // The flags are copied and zeroed inside the lock, and binding happens outside it. A
        // setMisuItem call during binding therefore sets a new bit and schedules another pass, so
        // its change is not lost.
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
        // Mask 3 covers 0x1 and 0x2. A null item leaves the strings null and the numbers 0, so
        // bindSetTextMoney(amountText, 0) and bindSetTextDepositType(tvType, 0) are called.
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
            ItemBinding.bindSetTextDepositType(this.tvType, charge_type);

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
        // Only id 11 is handled, and any other id returns false. A value that is not a
        // CashMisuItem fails in the cast.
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
