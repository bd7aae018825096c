/*
 * Declares the abstract binding for list_item_key_value, whose only exposed view is the TextView
 * tvwValue. The inflate and bind methods pass the layout id and the default binding component to
 * ViewDataBinding, which returns the concrete binding built from the views it found.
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
 * Binding of the list_item_key_value layout: its views in field order and its variables.
 */
public abstract class ListItemKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwValue;

  /**
   * _localFieldCount is the number of observable fields watched; the concrete binding passes 0.
   */
  protected ListItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwValue = tvwValue;
  }

  @NonNull
  public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ListItemKeyValueBinding>inflateInternal(inflater, R.layout.list_item_key_value, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root element's layout params are not applied and the caller must
    // attach the view.
    return ViewDataBinding.<ListItemKeyValueBinding>inflateInternal(inflater, R.layout.list_item_key_value, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemKeyValueBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from list_item_key_value.
    return (ListItemKeyValueBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_key_value);
  }
}
