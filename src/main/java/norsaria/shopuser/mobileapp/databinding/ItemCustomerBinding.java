/*
 * Declares the three text views of an item_customer row (name, phone number and address) and the
 * bindable CustomerItem they display. The subclass implements setItem, and getItem returns the
 * stored item or null. Both inflate overloads call inflateInternal directly with the default
 * component. bind casts what ViewDataBinding.bind returns for this layout.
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
 * Binding of the item_customer layout: its views in field order and its variables.
 */
public abstract class ItemCustomerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwCustomerName;

  @NonNull
  public final android.widget.TextView tvwCustomerTelNum;

  @NonNull
  public final android.widget.TextView tvwCustomerAddress;

  /**
   * The subclass's executeBindings reads this field; while it is null, the text views are left as
   * they are.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.model.CustomerItem item;

  /**
   * The three TextViews must come in field order, because a swap would compile and show the wrong
   * values.
   */
  protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwCustomerName, android.widget.TextView tvwCustomerTelNum, android.widget.TextView tvwCustomerAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwCustomerName = tvwCustomerName;
    this.tvwCustomerTelNum = tvwCustomerTelNum;
    this.tvwCustomerAddress = tvwCustomerAddress;
  }

  /**
   * The item is stored and marked dirty, and the views change on the next binding pass, not during
   * the call.
   */
  public abstract void setItem(@Nullable norsaria.shopuser.mobileapp.model.CustomerItem item);

  @Nullable
  public norsaria.shopuser.mobileapp.model.CustomerItem getItem() {
    return item;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), and the caller attaches the root.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomerBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_customer.
    return (ItemCustomerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_customer);
  }
}
