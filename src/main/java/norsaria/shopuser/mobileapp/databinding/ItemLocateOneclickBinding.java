/*
 * Gives typed access to the item_locate_oneclick layout, which exposes a single heading TextView.
 * Every static factory passes the default binding component and this layout's id, then casts the
 * result to this type. A view given to bind must therefore come from item_locate_oneclick, even
 * though item_locate exposes the same heading field.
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
 * Binding of the item_locate_oneclick layout: its views in field order and its variables.
 */
public abstract class ItemLocateOneclickBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwHead;

  /**
   * Stores the heading passed in by a subclass; the field count is forwarded to the base class.
   */
  protected ItemLocateOneclickBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwHead = tvwHead;
  }

  @NonNull
  public static ItemLocateOneclickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLocateOneclickBinding>inflateInternal(inflater, R.layout.item_locate_oneclick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static ItemLocateOneclickBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLocateOneclickBinding>inflateInternal(inflater, R.layout.item_locate_oneclick, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_locate_oneclick, not item_locate.
   */
  public static ItemLocateOneclickBinding bind(@NonNull View view) {
    return (ItemLocateOneclickBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_locate_oneclick);
  }
}
