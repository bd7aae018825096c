/*
 * Keeps the list in step with vm. Each setVm, or a change from the StateFlow watched in slot 0,
 * sets bit 0x2 and leads to executeBindings. That pass points the watch at the current flow and
 * submits the flow's value. The click listener is wired once, on the 0x1 pass that invalidateAll
 * requests.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Phrase list: the list follows vm.boilerplate (a StateFlow in slot 0); the add button calls the activity.
 */
public class ActivityBoilerplateListBindingImpl extends ActivityBoilerplateListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root, which gives five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.edt_standard_text_add, 1);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_standard_text_add, 2);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.recycler_view, 3);
        sViewsWithIds.put(norsaria.shopuser.mobileapp.R.id.btn_close, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means a full rebind; bit 0x2 means vm or its list changed.
     */
    private long mDirtyFlags = -1L;

    public ActivityBoilerplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBoilerplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the StateFlow registration; the casts follow the slot
        // numbers above.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag was only needed to pick this class; setRootTag then marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites instead of ORing. 0x1 alone still runs both blocks in
            // executeBindings, because the list block tests 0x3.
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
        // 1 and 16 are BR.activity and BR.vm; any other id returns false, meaning this layout has
        // no such variable.
        if (1 == variableId) {
            setActivity((norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateActivity) variable);
            return true;
        }
        else if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateActivity activity) {
        // No dirty bit is set, because the click listener reads this field when clicked, so a new
        // activity takes effect without a rebind.
        this.activity = activity;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel vm) {
        this.vm = vm;
        synchronized(this) { mDirtyFlags |= 0x2L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm's StateFlow. A new value sets 0x2, and returning true makes the base
        // class schedule a rebind.
        if (localFieldId == 0) {
            synchronized(this) { mDirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnStandardTextAdd.setOnClickListener(v -> { if (this.activity != null) this.activity.onClickBoilerplateAdd(); });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            kotlinx.coroutines.flow.StateFlow<java.util.List<norsaria.shopuser.mobileapp.model.Boilerplate>> list = this.vm == null ? null : this.vm.getBoilerplate();
            // Example: after setVm(newVm), dirty is 0x2, so slot 0 moves to newVm's flow and its
            // current value is submitted; a null vm unregisters the slot. Updates from the flow
            // arrive only once the binding has a lifecycle owner.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, list);
            norsaria.shopuser.mobileapp.binding.RecyclerViewBinding.bindSubmitList(this.recyclerView, list == null ? null : list.getValue());
        }

    }

}
