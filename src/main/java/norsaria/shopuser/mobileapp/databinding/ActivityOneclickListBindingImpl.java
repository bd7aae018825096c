/*
 * Connects the one-click list layout to a OneClickActivity, so that clicks on the close and OK
 * buttons reach that activity. The constructor collects the layout's views into a 9-slot array and
 * keeps the root and content layouts. It then creates two OnClickListener objects tagged with
 * source ids 2 and 1 and calls invalidateAll() to schedule the first pass. That pass,
 * executeBindings(), installs the listeners once the full-rebind bit is set, and from then on
 * every click is routed through _internalCallbackOnClick(). The setters and the pass share the
 * dirtyFlags field, which is read and written under this object's lock.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;

public class ActivityOneclickListBindingImpl extends ActivityOneclickListBinding implements norsaria.shopuser.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id alone get slots 4 to 8 here, while slots 0 to 3 hold the root, the
        // content layout and the two buttons; the highest slot, 8, is why mapBindings is asked for
        // 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ivw_no_data, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.lay_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener okClickListener;
    // 0x2L: activity changed, 0x4L: full rebind
    private long dirtyFlags = -1L;

    public ActivityOneclickListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityOneclickListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Nothing here is observed, so onFieldChange() never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
        );
        this.btnClose.setTag(null);
        this.btnOk.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags the root view with this binding, which is how the data binding library later finds
        // the binding from the view.
        setRootTag(root);
        // listeners
        closeClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        okClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, since the pass it schedules installs these fields on
        // the buttons.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means that a bit set by another thread
        // during this pass stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x4 does work here. The initial value -1 and invalidateAll() both include it,
        // while a flags value of 0x2 from setActivity() alone leaves the buttons untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(this.closeClickListener);
            this.btnOk.setOnClickListener(this.okClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x2; nothing is lost because that
                // bit triggers no work.
                dirtyFlags = 0x4L;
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
        // Id 16 takes the view model and id 1 the activity. Any other id returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.oneclick.OneClickViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.oneclick.OneClickActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.oneclick.OneClickViewModel vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.vm = vm;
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
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.oneclick.OneClickActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // A rebind is requested even though bit 0x2 triggers no work in executeBindings().
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        norsaria.shopuser.mobileapp.ui.oneclick.OneClickActivity activity;

        // The cases match the ids given to the listeners: 2 finishes the activity and 1 calls
        // onClickSaveLocateList(). Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // The activity is read when the click happens, so replacing it needs no listener
                // change; if it is null, the click is ignored.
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

                    activity.onClickSaveLocateList();
                }
                break;
            }
        }
    }
}
