/*
 * Declares the thirteen views and two variables of activity_customer_save.
 * ActivityCustomerSaveBindingImpl finds the views and passes them to the constructor in the same
 * order as the fields. The variable fields activity and vm carry no prefix, and the Impl's
 * listeners read them at click time. The getters only return those fields, and inflate and bind
 * create or attach a binding for this layout with the default binding component.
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
 * Binding of the activity_customer_save layout: its views in field order and its variables.
 */
public abstract class ActivityCustomerSaveBinding extends ViewDataBinding {
  /**
   * Neither the binding nor its Impl reads or writes the text of this or the other EditText
   * fields.
   */
  @NonNull
  public final android.widget.EditText edtShopCustomerTelNum;

  @NonNull
  public final android.widget.EditText edtShopCustomerName;

  @NonNull
  public final android.widget.EditText edtShopCustomerCode;

  /**
   * A click calls vm.onClickCustomerSearchType; the Impl's executeBindings sets this listener.
   */
  @NonNull
  public final android.widget.TextView tvwShopCustomerState;

  @NonNull
  public final android.widget.EditText edtShopCustomerLocateName;

  /**
   * The Impl gives this view no listener or value, and the two address views after it get none
   * either.
   */
  @NonNull
  public final android.widget.TextView tvwShopCustomerAddressSearch;

  @NonNull
  public final android.widget.TextView tvwCustomerLocateAddress;

  @NonNull
  public final android.widget.TextView tvwCustomerLocateAlternativeAddress;

  @NonNull
  public final android.widget.EditText edtShopCustomerArvMemo;

  @NonNull
  public final android.widget.EditText edtShopCustomerFax;

  @NonNull
  public final android.widget.EditText edtShopCustomerEmail;

  @NonNull
  public final android.widget.EditText edtShopCustomerMemo;

  /**
   * A click calls activity.onClickCustomerSave.
   */
  @NonNull
  public final android.widget.Button btnCustomerSave;

  /**
   * Null until setActivity runs, and while it is null the save listener does nothing.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.customer.CustomerSaveActivity activity;

  /**
   * Null until setVm runs, and while it is null the state row listener does nothing.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel vm;

  /**
   * Parameters arrive in the order of the Impl's slots 1 to 13. A swap still compiles wherever the
   * types match, so keep this order in step with the layout ids.
   */
  protected ActivityCustomerSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtShopCustomerTelNum, android.widget.EditText edtShopCustomerName, android.widget.EditText edtShopCustomerCode, android.widget.TextView tvwShopCustomerState, android.widget.EditText edtShopCustomerLocateName, android.widget.TextView tvwShopCustomerAddressSearch, android.widget.TextView tvwCustomerLocateAddress, android.widget.TextView tvwCustomerLocateAlternativeAddress, android.widget.EditText edtShopCustomerArvMemo, android.widget.EditText edtShopCustomerFax, android.widget.EditText edtShopCustomerEmail, android.widget.EditText edtShopCustomerMemo, android.widget.Button btnCustomerSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtShopCustomerTelNum = edtShopCustomerTelNum;
    this.edtShopCustomerName = edtShopCustomerName;
    this.edtShopCustomerCode = edtShopCustomerCode;
    this.tvwShopCustomerState = tvwShopCustomerState;
    this.edtShopCustomerLocateName = edtShopCustomerLocateName;
    this.tvwShopCustomerAddressSearch = tvwShopCustomerAddressSearch;
    this.tvwCustomerLocateAddress = tvwCustomerLocateAddress;
    this.tvwCustomerLocateAlternativeAddress = tvwCustomerLocateAlternativeAddress;
    this.edtShopCustomerArvMemo = edtShopCustomerArvMemo;
    this.edtShopCustomerFax = edtShopCustomerFax;
    this.edtShopCustomerEmail = edtShopCustomerEmail;
    this.edtShopCustomerMemo = edtShopCustomerMemo;
    this.btnCustomerSave = btnCustomerSave;
  }

  public abstract void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.customer.CustomerSaveActivity activity);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.customer.CustomerSaveActivity getActivity() {
    return activity;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.customer.CustomerSaveViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityCustomerSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityCustomerSaveBinding>inflateInternal(inflater, R.layout.activity_customer_save, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityCustomerSaveBinding>inflateInternal(inflater, R.layout.activity_customer_save, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomerSaveBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_customer_save.
    return (ActivityCustomerSaveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_customer_save);
  }
}
