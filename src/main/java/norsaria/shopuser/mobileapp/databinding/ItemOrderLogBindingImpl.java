/*
 * Binds one OrderLogItem into a log row, writing its head, body, registering person's name and
 * registration time into four TextViews. setItem stores the item, sets bit 0 of dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the binding's lock, and
 * it writes all four texts when bit 0 or bit 1 was set.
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

import norsaria.shopuser.mobileapp.model.OrderLogItem;

public class ItemOrderLogBindingImpl extends ItemOrderLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray                 viewsWithIds;

    static {
        includedLayouts = null;
        // With no id map, every slot is filled from a binding tag.
        viewsWithIds = null;
    }

    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags = 0xffffffffffffffffL;

    public ItemOrderLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root layout and four TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }


    private ItemOrderLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // The root in slot 0 is handed to the base as layCompanyUserItem, so there is no separate
        // root field, and its tag is cleared along with the others below.
        super(bindingComponent, root, 0
                , (LinearLayout) objectArray[0]
                , (TextView) objectArray[2]
                , (TextView) objectArray[1]
                , (TextView) objectArray[4]
                , (TextView) objectArray[3]

            );

        this.layCompanyUserItem.setTag(null);
        this.tvwItemOrderLogBody.setTag(null);

        this.tvwItemOrderLogHead.setTag(null);
        this.tvwItemOrderLogRegDate.setTag(null);
        this.tvwItemOrderLogRegId.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 2 and schedules the first pass before any item exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            // Zeroing the flags inside the lock keeps a concurrent setItem's bit for the next
            // pass.
            this.dirtyFlags = 0;
        }

        String body      = null;
        String regid     = null;
        String head      = null;
        String regdate  = null;

        OrderLogItem item   = this.mItem;
        // For example, flags of 1 after setItem give 1 & 3 = 1 and rebind the row, while flags of
        // 0 leave every view as it is.
        long         isData = flag & 3L;

        if (isData != 0L) {
            // With a null item all four strings stay null, and the writes below still run, which
            // blanks the row.
            if (item != null) {

                body    = item.getLog_body();
                regid   = item.getReg_person_name();
                regdate = item.getReg_datetime();
                head    = item.getLog_head();
            }

            TextViewBindingAdapter.setText(this.tvwItemOrderLogBody, body);
            TextViewBindingAdapter.setText(this.tvwItemOrderLogHead, head);
            TextViewBindingAdapter.setText(this.tvwItemOrderLogRegDate, regdate);
            TextViewBindingAdapter.setText(this.tvwItemOrderLogRegId, regid);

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
    public void setItem(@Nullable OrderLogItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        // 7 is the same id that setVariable matches.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean ret = false;
        if (7 == variableId) {
            ret = true;
            // A value of another type throws ClassCastException; any other id returns false.
            setItem((OrderLogItem) value);
        }
        return ret;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the item shows only after another setItem or
        // invalidateAll.
        return false;
    }
}
