/*
 * Wires the activity_message_send layout. mapBindings fills seven slots from the root using
 * sViewsWithIds, the constructor passes slots 1 to 6 to the base class and keeps the root
 * LinearLayout, and executeBindings attaches a click listener to btnBoilerplate. Both variable
 * setters only store their value, without a dirty bit or rebind, and the listener reads vm at tap
 * time. No field is observed, so the only bit ever set is 0x1 from invalidateAll.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Message send form; the phrase button asks vm for the stored phrases.
 */
public class ActivityMessageSendBindingImpl extends ActivityMessageSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the bindings indices cast in the constructor; slot 0 is the root.
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_send_target, 1);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_msg_body, 2);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.tvw_message_count, 3);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_boilerplate, 4);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_ok, 5);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_close, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMessageSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 16 goes to setVm and id 1 to setActivity; any other id returns false.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel) variable);
            return true;
        }
        else if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.message.MessageSendActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel vm) {
        // Needs no dirty bit or rebind: the click listener reads vm at tap time, so a view model
        // set later still receives clicks.
        this.vm = vm;
    }

    @Override
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.message.MessageSendActivity activity) {
        this.activity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are swapped under the lock, an invalidateAll that runs during this
        // rebind sets 0x1 again for the next cycle rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Installed only when bit 0x1 is set, which happens in the constructor and on each
            // later invalidateAll; while vm is null a tap does nothing.
            this.btnBoilerplate.setOnClickListener(v -> { if (this.vm != null) this.vm.onClickBoilerplate(); });
        }

    }

}
