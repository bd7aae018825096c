/*
 * Binds one NoticeItem into a notice row. The constructor finds the row's views, and setNItem
 * stores the item and marks it dirty. The scheduled executeBindings pass then copies the item's
 * registration date, heading and body into three TextViews. dirtyFlags is the state that the
 * setter, invalidateAll, hasPendingBindings and executeBindings share, and each of them touches it
 * under the binding's own lock.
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
import norsaria.shopuser.mobileapp.model.NoticeItem;

public class ItemNoticeBindingImpl extends ItemNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray               viewsWithIds;

    static {
        includedLayouts = null;
        // card_view has no binding expression, so it is found by its id and takes slot 4, after
        // the root in 0 and the tagged TextViews in 1 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: item changed, bit 1: full rebind requested
    private long               dirtyFlags = 0xffffffffffffffffL;

    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, which gives slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] objectArray) {
        super(bindingComponent, root, 0
                , (CardView) objectArray[4]
                , (TextView) objectArray[2],
                (TextView) objectArray[3],
                (TextView) objectArray[1]
        );

        this.rootLayout = (LinearLayout) objectArray[0];
        // Only the views that carry a binding tag have it cleared here; the id-mapped card view is
        // left alone.
        this.rootLayout.setTag(null);
        this.tvwBody0.setTag(null);
        this.tvwBody1.setTag(null);
        this.tvwHead.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 2, so the first pass still runs before any item
        // is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( dirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flag;

        synchronized (this) {
            flag            = this.dirtyFlags;
            // Taking and zeroing the flags inside the lock means a setter that runs during the
            // pass sets a fresh bit for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }

        NoticeItem       item           = this.mNItem;
        String           reg_date       = null;
        String           head           = null;
        String body         = null;

        // This is nonzero if the item changed (1), a full rebind was asked (2) or both; for
        // example, invalidateAll followed by setNItem gives 2 | 1 = 3.
        long             isBindData     = flag & 3;

        if(isBindData != 0L){

            // With a null item all three strings stay null and are still bound, so the row is
            // blanked rather than keeping older text.
            if (item != null) {
                reg_date   = item.getReg_date();
                head       = item.getHead();

                body 	   = item.getBody();
            }

        }

        if (isBindData != 0L) {

            // The date goes to tvwBody0 and the body to tvwBody1.
            TextViewBindingAdapter.setText(tvwBody0, reg_date);
            TextViewBindingAdapter.setText(tvwBody1, body);
            TextViewBindingAdapter.setText(tvwHead,  head);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped, but bit 1 alone still
            // makes the next pass rebind everything.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setNItem(@Nullable NoticeItem Item) {
        this.mNItem = Item;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }
        // 12 is the same id that setVariable matches.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean ret = false;
        if (12 == variableId) {
            ret = true;
            // A value of another type throws ClassCastException here; any other id returns false.
            setNItem((NoticeItem) value);

        }
        return ret;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with 0 observed fields, so a change inside a NoticeItem reaches the
        // row only through another setNItem or invalidateAll.
        return false;
    }
}
