/*
 * Connects the self card-pay layout to an OrderSelfCardPayActivity by wiring three views to it:
 * the close button, the OK button and tvwPayInstallment. The constructor maps the layout into a
 * 22-slot array, hands the views to the superclass, creates listeners with source ids 3, 1 and 2,
 * and calls invalidateAll(). The executeBindings() pass that this schedules installs the listeners
 * when bit 0x2 is set. _internalCallbackOnClick() then picks the activity method for each source
 * id. The dirtyFlags field is the shared state, guarded by this object's lock.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;

public class ActivitySelfCardPayBindingImpl extends ActivitySelfCardPayBinding implements norsaria.shopuser.mobileapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 21 come from this table and slots 0 to 3 are tagged views, so the highest
        // slot, 21, is why mapBindings is asked for 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border, 4);
        sViewsWithIds.put(R.id.edt_pay_cost, 5);
        sViewsWithIds.put(R.id.tvw_cost_hint, 6);
        sViewsWithIds.put(R.id.edt_customer_cost_free, 7);
        sViewsWithIds.put(R.id.lay_pay_installment, 8);
        sViewsWithIds.put(R.id.rbo_card_type_1, 9);
        sViewsWithIds.put(R.id.rbo_card_type_2, 10);
        sViewsWithIds.put(R.id.rbo_card_type_3, 11);
        sViewsWithIds.put(R.id.rbo_card_type_13, 12);
        sViewsWithIds.put(R.id.rbo_card_type_4, 13);
        sViewsWithIds.put(R.id.rbo_card_type_5, 14);
        sViewsWithIds.put(R.id.rbo_card_type_6, 15);
        sViewsWithIds.put(R.id.rbo_card_type_7, 16);
        sViewsWithIds.put(R.id.rbo_card_type_12, 17);
        sViewsWithIds.put(R.id.rbo_card_type_9, 18);
        sViewsWithIds.put(R.id.rbo_card_type_10, 19);
        sViewsWithIds.put(R.id.rbo_card_type_11, 20);
        sViewsWithIds.put(R.id.border2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener payInstallmentClickListener;
    @Nullable
    private final android.view.View.OnClickListener okClickListener;
    // 0x1L: activity changed, 0x2L: full rebind
    private long dirtyFlags = -1L;

    public ActivitySelfCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivitySelfCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: for example, slot
        // 12 is the fifth radio button passed, right after slot 17. Reordering these arguments
        // would hand views to the wrong parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
        );
        this.btnClose.setTag(null);
        this.btnOk.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvwPayInstallment.setTag(null);
        // Tags the root view with this binding, which is how the data binding library later finds
        // the binding from the view.
        setRootTag(root);
        // listeners
        closeClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 3);
        payInstallmentClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 1);
        okClickListener = new norsaria.shopuser.mobileapp.generated.callback.OnClickListener(this, 2);
        // Comes after the three listeners are built, since the pass it schedules installs them.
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
        // Only bit 0x2 installs the three listeners. The edit texts, radio buttons and hint text
        // get no listener or value from this class.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(this.closeClickListener);
            this.btnOk.setOnClickListener(this.okClickListener);
            this.tvwPayInstallment.setOnClickListener(this.payInstallmentClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1, which is harmless since that bit does no work
                // here.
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
        // Id 1 is the only accepted variable. Other ids return false, and a wrong type fails the
        // cast.
        if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayActivity) variable);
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
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayActivity activity) {
        // Clicks read this field when they happen, so a new activity takes effect on the next
        // click without reinstalling listeners.
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // This schedules a rebind even though only bit 0x1 is set, so executeBindings() changes nothing.
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayActivity activity;

        // Source id 3 finishes the activity, 1 calls showDlgInstallment() and 2 calls
        // onClickPayStart(). These match the ids given to the close, installment and OK listeners.
        switch(sourceId) {
            case 3: {
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // With a null activity the click is ignored.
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

                    activity.showDlgInstallment();
                }
                break;
            }
            case 2: {
                // activity
                activity = this.activity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickPayStart();
                }
                break;
            }
        }
    }
}
