/*
 * Connects the receipt layout to a ReceiptActivity, so that its close and request-receipt buttons
 * call into that activity. The constructor maps the layout into a 5-slot array, creates listeners
 * with source ids 2 and 1, and calls invalidateAll(). The executeBindings() pass that this
 * schedules installs the listeners once bit 0x2 is set. Clicks come back through
 * _internalCallbackOnClick(), which looks up the current activity on each click. The setters share
 * the dirtyFlags field under this object's lock.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;

public class ActivityReceiptBindingImpl extends ActivityReceiptBinding implements norsaria.shopuser.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from this table, while slots 0 to 2 are the root layout and the two
        // buttons, so mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.ivw_receipt, 3);
        sViewsWithIds.put(R.id.border2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener requestReceiptClickListener;
    // 0x1L: activity changed, 0x2L: full rebind
    private long dirtyFlags = -1L;

    public ActivityReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the root view before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
        );
        this.btnClose.setTag(null);
        this.btnRequestReceipt.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        requestReceiptClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        // Called last so the pass it schedules finds both listeners already built.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a bit set during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit installs listeners; a value of 0x1 from setActivity() alone
        // changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(this.closeClickListener);
            this.btnRequestReceipt.setOnClickListener(this.requestReceiptClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1, which costs nothing because that bit does no
                // work here.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false without storing anything, and a wrong
        // type fails the cast.
        if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.receipt.ReceiptActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.receipt.ReceiptActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind is scheduled even though bit 0x1 makes executeBindings() change nothing.
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        norsaria.shopuser.mobileapp.ui.receipt.ReceiptActivity activity;

        // Source id 2 finishes the activity and 1 calls clickSendEmail(). If the activity is null
        // at click time, the click does nothing.
        switch(sourceId) {
            case 2: {
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.finish();
                }
                break;
            }
            case 1: {
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.clickSendEmail();
                }
                break;
            }
        }
    }
}
