/*
 * Declares the views and variables of activity_customer_list. ActivityCustomerListBindingImpl
 * finds the seven views and passes them to the constructor in field order. The variable fields are
 * named activity and vm without a prefix, and the Impl's listeners read them at click time. The
 * getters and listeners therefore see the latest value set. inflate and bind create or attach a
 * binding for this layout with the default binding component.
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
 * Binding of the activity_customer_list layout: its views in field order and its variables.
 */
public abstract class ActivityCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtShopcustomerSearch;

  /**
   * A click calls vm.onClickCustomerSearchType.
   */
  @NonNull
  public final android.widget.Button btnSearchType;

  /**
   * A click calls activity.onClickCustomerSearch.
   */
  @NonNull
  public final android.widget.Button btnCustomerSearch;

  /**
   * Its checked state comes from the first value of vm.getCheckFilter(), and changes go to
   * vm.onCheckedNormalCustomerChanged.
   */
  @NonNull
  public final android.widget.CheckBox chkNormalCustomer;

  /**
   * Works the same way with the second value and vm.onCheckedBlockCustomerChanged.
   */
  @NonNull
  public final android.widget.CheckBox chkBlockCustomer;

  /**
   * A click calls activity.onClickCustomerRegister.
   */
  @NonNull
  public final android.widget.Button btnCustomerRegister;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The search and register listeners read this at the moment of each click.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.customer.CustomerListActivity activity;

  @Bindable
  protected norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel vm;

  protected ActivityCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtShopcustomerSearch, android.widget.Button btnSearchType, android.widget.Button btnCustomerSearch, android.widget.CheckBox chkNormalCustomer, android.widget.CheckBox chkBlockCustomer, android.widget.Button btnCustomerRegister, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtShopcustomerSearch = edtShopcustomerSearch;
    this.btnSearchType = btnSearchType;
    this.btnCustomerSearch = btnCustomerSearch;
    this.chkNormalCustomer = chkNormalCustomer;
    this.chkBlockCustomer = chkBlockCustomer;
    this.btnCustomerRegister = btnCustomerRegister;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.customer.CustomerListActivity activity);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.customer.CustomerListActivity getActivity() {
    return activity;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.customer.CustomerListViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing attached.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomerListBinding bind(@NonNull View view) {
    return (ActivityCustomerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_customer_list);
  }
}
