/*
 * Gives typed access to the item_order_log row: a LinearLayout container and four TextViews for
 * head, body, registration date and registration id, plus one bindable OrderLogItem. Instances
 * come from the static factories, which inflate or wrap a view with the item_order_log id and the
 * default component unless a deprecated overload is given another. The item is set through the
 * abstract setItem and read with getItem. Pushing its values into the views is up to the
 * implementing subclass.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.OrderLogItem;

/**
 * Binding of the item_order_log layout: its views in field order and its variables.
 */
public abstract class ItemOrderLogBinding extends ViewDataBinding {
  /**
   * The only non-TextView field in the row.
   */
  @NonNull
  public final LinearLayout layCompanyUserItem;

  @NonNull
  public final TextView tvwItemOrderLogBody;

  @NonNull
  public final TextView tvwItemOrderLogHead;

  @NonNull
  public final TextView tvwItemOrderLogRegDate;

  @NonNull
  public final TextView tvwItemOrderLogRegId;

  /**
   * Returned by getItem; null before the first assignment.
   */
  @Bindable
  protected OrderLogItem mItem;

  /**
   * Views arrive in field order, so the four TextView arguments must line up with body, head, date
   * and id exactly as listed.
   */
  protected ItemOrderLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layCompanyUserItem, TextView tvwItemOrderLogBody, TextView tvwItemOrderLogHead,
      TextView tvwItemOrderLogRegDate, TextView tvwItemOrderLogRegId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layCompanyUserItem = layCompanyUserItem;
    this.tvwItemOrderLogBody = tvwItemOrderLogBody;
    this.tvwItemOrderLogHead = tvwItemOrderLogHead;
    this.tvwItemOrderLogRegDate = tvwItemOrderLogRegDate;
    this.tvwItemOrderLogRegId = tvwItemOrderLogRegId;
  }

  /**
   * Left abstract so a subclass decides how the log entry reaches the views.
   */
  public abstract void setItem(@Nullable OrderLogItem item);

  @Nullable
  public OrderLogItem getItem() {
    return mItem;
  }

  /**
   * Same as the four-argument overload with the default component.
   */
  @NonNull
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderLogBinding>inflateInternal(inflater, R.layout.item_order_log, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderLogBinding>inflateInternal(inflater, R.layout.item_order_log, null, false, component);
  }

  /**
   * The cast in the overload below assumes an item_order_log view.
   */
  public static ItemOrderLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderLogBinding) ViewDataBinding.bind(component, view, R.layout.item_order_log);
  }
}
