/*
 * Declares the abstract binding for the item_quick_menu layout, whose only view is the CheckBox
 * chkQuickMenuItem. The static inflate and bind methods pass the layout id and the default binding
 * component to ViewDataBinding, which returns the concrete subclass built from the views it found.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;

/**
 * Binding of the item_quick_menu layout: its views in field order and its variables.
 */
public abstract class ItemQuickMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox chkQuickMenuItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete binding
   * passes 0.
   */
  protected ItemQuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox chkQuickMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkQuickMenuItem = chkQuickMenuItem;
  }

  @NonNull
  public static ItemQuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; with false, root only supplies
    // layout params and the caller attaches the view later.
    return ViewDataBinding.<ItemQuickMenuBinding>inflateInternal(inflater, R.layout.item_quick_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root element's layout params are not applied, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemQuickMenuBinding>inflateInternal(inflater, R.layout.item_quick_menu, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuickMenuBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from item_quick_menu.
    return (ItemQuickMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quick_menu);
  }
}
