/*
 * Binds one CashPointItem to a list row with six bound text views. The registration date, type
 * name and memo are set as plain text. The amount and remaining balance go through
 * ItemBinding.bindSetTextMoney, and the amount also drives bindSetTextCashType on tvwLeft0. Data
 * enters through setCItem or setVariable with id 3, which set dirty bit 0x1 and request a rebind;
 * executeBindings takes a snapshot of the bits and writes every bound view in one pass.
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
import norsaria.shopuser.mobileapp.model.CashPointItem;

public class ItemCashPointBindingImpl extends ItemCashPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.tvw_departure, 8);
        // The card, departure and arrive views are looked up by id into slots 7 to 9, and
        // executeBindings never writes them. Slots 1 to 6 are the tagged views it does write.
        sViewsWithIds.put(R.id.tvw_arrive, 9);
    };

    /**
     * Every bit stays set until invalidateAll replaces them with 0x2; after that, 0x1 marks a new
     * item.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemCashPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private ItemCashPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts are matched to the base constructor's parameters by position, not by slot
        // number. Reordering either side assigns views to the wrong fields.
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvwBody0.setTag(null);
        this.tvwBody1.setTag(null);
        this.tvwHead.setTag(null);
        this.tvwLeft0.setTag(null);
        this.tvwMemo.setTag(null);
        this.tvwRemainMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor.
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
        String strRegDate=null;
        String strTypeName=null;
        int intAmount=0;
        int intRemain=0;
        String strMemo=null;
        CashPointItem b = mCItem;
        // With mask 3, either a new item or a full rebind loads the values. If mCItem is null the
        // strings stay null, and both money views and tvwLeft0 are given 0.
        if((dirtyFlags & 3) != 0) {
            if (b != null) {
                strRegDate = b.getReg_date();
                strTypeName = b.getType_name();
                intRemain = b.getRemain();
                intAmount = b.getAmount();
                strMemo = b.getMemo();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvwBody0, strRegDate);
            ItemBinding.bindSetTextMoney(this.tvwBody1, intAmount);
            TextViewBindingAdapter.setText(this.tvwHead, strTypeName);
            ItemBinding.bindSetTextCashType(this.tvwLeft0, intAmount);
            TextViewBindingAdapter.setText(this.tvwMemo, strMemo);
            ItemBinding.bindSetTextMoney(this.tvwRemainMoney, intRemain);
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
            if (3 == variableId) {
                // Passing a value of another type for id 3 fails here with a ClassCastException.
                setCItem((CashPointItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCItem(@Nullable CashPointItem Item) {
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
