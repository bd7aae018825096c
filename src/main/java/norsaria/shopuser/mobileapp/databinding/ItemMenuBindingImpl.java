/*
 * Binds a Menu entry and a selected position to a menu cell. The entry's drawable and title fill
 * the icon and title views. The position picks the background of the root layout through
 * ItemBinding.bindSetLayoutMenuBackRes. Each of the two variables has its own dirty bit, so
 * changing one refreshes only its own views; invalidateAll sets a third bit that refreshes both.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import norsaria.shopuser.mobileapp.binding.ItemBinding;
import norsaria.shopuser.mobileapp.model.Menu;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three views are found by their binding tags.
        sViewsWithIds = null;
    }

    /**
     * The bits are 0x1 for the menu, 0x2 for the position and 0x4 to rebind everything.
     */
    private long dirtyFlags = -1L;

    public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        ivwMenuIcon.setTag(null);
        layMenuShape.setTag(null);
        tvwMenuTitle.setTag(null);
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
        int DrawableRes=0;
        String Title=null;
        Menu b = mMenu;
        Integer SelectedPosition = mPosition;
        int selectResId =0;
        // Mask 5 means menu or full rebind, and mask 6 means position or full rebind. For example,
        // after only setPosition the flags are 0x2, and 0x2 & 5 is 0, so the icon and title are
        // left alone.
        if((dirtyFlags & 5) != 0) {
            if (b != null) {
                DrawableRes = b.getDrawableRes();
                Title = b.getTitle();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // A null position leaves selectResId at 0, and that 0 is what the background adapter
            // receives.
            if (SelectedPosition != null){
                selectResId = ViewDataBinding.safeUnbox(SelectedPosition);
            }
        }

        if ((dirtyFlags & 5) != 0) {
            ItemBinding.setImageViewResource(this.ivwMenuIcon, DrawableRes);
            TextViewBindingAdapter.setText(this.tvwMenuTitle, Title);
        }
        if ((dirtyFlags & 6) != 0) {
            ItemBinding.bindSetLayoutMenuBackRes(this.layMenuShape, selectResId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 10 selects the menu and id 14 the position, matching the ids each setter passes
            // to notifyPropertyChanged. Any other id returns false.
            if (10 == variableId) {
                setMenu((Menu) variable);
            }
            else if (14 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMenu(@Nullable Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
            this.mPosition = Position;
            synchronized(this) {
                // Only bit 0x2 is set, so the next pass changes just the background.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
