/*
 * Gives typed access to the item_order_customer row: a CardView holding four TextViews for a phone
 * number, an address, an accept count and a request memo, plus one bindable OrderCustomerItem. The
 * static factories inflate or wrap a view with the item_order_customer id. The short forms pass
 * the default component along. The customer item is handed over through the abstract setCustomer
 * and read back with getCustomer, and any writing into the text views belongs to the implementing
 * subclass.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.OrderCustomerItem;

/**
 * Binding of the item_order_customer layout: its views in field order and its variables.
 */
public abstract class ItemOrderCustomerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvwArvPersonTelNum;

  @NonNull
  public final TextView tvwLocateAddress;

  @NonNull
  public final TextView tvwOrderCountAccept;

  @NonNull
  public final TextView tvwShopRequestMemo;

  /**
   * Null until assigned; getCustomer returns it as stored.
   */
  @Bindable
  protected OrderCustomerItem mCustomer;

  /**
   * Parameters follow field order; the four TextViews can be swapped without a compile error,
   * which would only put text in the wrong view.
   */
  protected ItemOrderCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvwArvPersonTelNum, TextView tvwLocateAddress,
      TextView tvwOrderCountAccept, TextView tvwShopRequestMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvwArvPersonTelNum = tvwArvPersonTelNum;
    this.tvwLocateAddress = tvwLocateAddress;
    this.tvwOrderCountAccept = tvwOrderCountAccept;
    this.tvwShopRequestMemo = tvwShopRequestMemo;
  }

  /**
   * A subclass implements this and controls how the customer reaches the views.
   */
  public abstract void setCustomer(@Nullable OrderCustomerItem customer);

  @Nullable
  public OrderCustomerItem getCustomer() {
    return mCustomer;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemOrderCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCustomerBinding>inflateInternal(inflater, R.layout.item_order_customer, root, attachToRoot, component);
  }

  /**
   * The returned root is detached, because no parent is given.
   */
  @NonNull
  public static ItemOrderCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderCustomerBinding>inflateInternal(inflater, R.layout.item_order_customer, null, false, component);
  }

  /**
   * The cast below expects a view inflated from item_order_customer.
   */
  public static ItemOrderCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderCustomerBinding) ViewDataBinding.bind(component, view, R.layout.item_order_customer);
  }
}
