/*
 * Gives typed access to the item_locate layout, whose only named view is a heading TextView. The
 * static factories inflate the layout or wrap an existing view with the default binding component,
 * then cast the result to this type. The constructor only stores the heading for callers to read.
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
 * Binding of the item_locate layout: its views in field order and its variables.
 */
public abstract class ItemLocateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwHead;

  /**
   * Subclasses hand over the heading view they found; the field count goes on to the base class.
   */
  protected ItemLocateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwHead = tvwHead;
  }

  @NonNull
  public static ItemLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLocateBinding>inflateInternal(inflater, R.layout.item_locate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the root comes back detached and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static ItemLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLocateBinding>inflateInternal(inflater, R.layout.item_locate, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_locate.
   */
  public static ItemLocateBinding bind(@NonNull View view) {
    return (ItemLocateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_locate);
  }
}
