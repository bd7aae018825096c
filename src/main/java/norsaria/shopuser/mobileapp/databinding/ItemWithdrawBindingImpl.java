/*
 * Binds one withdrawal list row: a WithdrawItem given through setItem or setVariable is shown in
 * five text views as its account info, registration date-time, requested cash-point amount,
 * process state and process memo. Setters only mark a dirty bit and request a rebind.
 * executeBindings later takes and clears the flags and rewrites the views. Every method that
 * touches mDirtyFlags does so under the object's lock.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;

public class ItemWithdrawBindingImpl extends ItemWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the card view in slot 6 of the seven-slot array that mapBindings fills; the root
        // and the text views take the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can always
        // return false. The array indices must match the slots the layout assigns to each view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tags that mapBindings read to place each view in its slot.
        this.mboundView0.setTag(null);
        this.tvwBody0.setTag(null);
        this.tvwBody1.setTag(null);
        this.tvwHead.setTag(null);
        this.tvwLeft0.setTag(null);
        this.tvwMemo.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first binding pass fills the views even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, the same id setItem passes to notifyPropertyChanged; any
        // other id returns false so the caller knows it was not taken.
        if (7 == variableId) {
            setItem((norsaria.shopuser.mobileapp.model.WithdrawItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable norsaria.shopuser.mobileapp.model.WithdrawItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem arriving during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        norsaria.shopuser.mobileapp.model.WithdrawItem item = mItem;
        java.lang.String itemAccountInfo = null;
        java.lang.String itemProcMemo = null;
        int itemReqCashPointAmount = 0;
        int itemProcState = 0;
        java.lang.String itemRegDateTime = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit, so either one rereads the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and both ints stay 0, so the views get
                // null text and the money and state binders receive 0.
                if (item != null) {
                    // read item.accountInfo
                    itemAccountInfo = item.getAccount_info();
                    // read item.reqCashPointAmount
                    itemReqCashPointAmount = item.getReq_cash_point_amount();
                    // read item.procMemo
                    itemProcMemo = item.getProc_memo();
                    // read item.regDateTime
                    itemRegDateTime = item.getReg_date_time();
                    // read item.procState
                    itemProcState = item.getProc_state();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwBody0, itemRegDateTime);
            // Amount and state go to the app's own binders as raw ints, not as prepared text.
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextMoney(this.tvwBody1, itemReqCashPointAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwHead, itemAccountInfo);
            norsaria.shopuser.mobileapp.binding.ItemBinding.bindSetTextWithdrawState(this.tvwLeft0, itemProcState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvwMemo, itemProcMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
