/*
 * Concrete binding for the map layout, with a single RelativeLayout slot found by id. It follows
 * the same dirty-bit cycle as the other bindings. The setters store the view model or fragment,
 * set the bit, notify under the variable's id and request a rebind, and executeBindings clears the
 * bit. executeBindings updates no view, so setting either variable changes no view content here.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binds the fragment_kakao_map_view layout; its views are found by id.
 */
public class FragmentKakaoMapViewBindingImpl extends FragmentKakaoMapViewBinding {
    /**
     * The map container id goes to slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_place, 1);
    }

    public FragmentKakaoMapViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the map container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentKakaoMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings reports true until it runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ids 16 and 5 and returns false for any other, so the caller can tell the
        // variable belongs to a different layout.
        if (16 == variableId) {
            setVm((norsaria.shopuser.mobileapp.ui.map.MapViewModel) variable);
            return true;
        }
        if (5 == variableId) {
            setFragment((norsaria.shopuser.mobileapp.ui.map.fragment.KakaoMapFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable norsaria.shopuser.mobileapp.ui.map.MapViewModel vm) {
        // Stored before the flag is set, so the scheduled pass sees the new value.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.map.fragment.KakaoMapFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched StateFlow of the view model changed: bind again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
