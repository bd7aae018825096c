/*
 * Binds one ReceiveMessage to a list row. The registration date, body, head and registering person
 * are set as text, and the person string is also handed to ItemBinding.bindSetTextVisible.
 * setMItem or setVariable with id 9 stores the message, sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock and writes all four views in one pass.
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
import norsaria.shopuser.mobileapp.model.ReceiveMessage;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        // The card view and the message-type view are found by id into slots 5 and 6.
        // executeBindings never writes the message-type view.
        sViewsWithIds.put(R.id.tvw_msg_type, 6);
    }

    /**
     * Bit 0x1 marks a new message and 0x2 a full rebind. The value -1 sets every bit until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, so slot 3 goes to the first
        // TextView parameter and slot 6 to the fifth. Changing the cast order alone puts views in
        // the wrong fields.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvwBody0.setTag(null);
        this.tvwBody1.setTag(null);
        this.tvwHead.setTag(null);
        this.tvwRegPerson.setTag(null);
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
        String strRegPerson=null;
        String strReg_date=null;
        ReceiveMessage b = mMItem;
        String strBody=null;
        String strHead=null;
        // Mask 3 matches a new message or a full rebind. With a null message all four strings stay
        // null, and the text views are cleared.
        if((dirtyFlags & 3) != 0) {
            if (b != null) {
                strRegPerson = b.getReg_prsn();
                strReg_date = b.getReg_date();
                strBody = b.getBody();
                strHead = b.getHead();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvwBody0, strReg_date);
            TextViewBindingAdapter.setText(this.tvwBody1, strBody);
            TextViewBindingAdapter.setText(this.tvwHead, strHead);
            // The same string feeds both this call and the next, so a null person reaches
            // bindSetTextVisible as null.
            TextViewBindingAdapter.setText(this.tvwRegPerson, strRegPerson);
            ItemBinding.bindSetTextVisible(this.tvwRegPerson, strRegPerson);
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
            // Only id 9 is accepted; any other id returns false.
            if (9 == variableId) {
                setMItem((ReceiveMessage) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMItem(@Nullable ReceiveMessage Item) {
        this.mMItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
