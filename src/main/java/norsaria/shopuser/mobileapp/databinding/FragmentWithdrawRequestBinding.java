/*
 * Declares the typed view references of the withdraw-request form, which has bank-detail rows with
 * their inputs, money and info text views, amount and memo inputs, and two buttons. It also holds
 * two bindable variables: a WithdrawViewModel and the WithdrawRequestFragment that receives the
 * request click. The abstract setters are implemented by the subclass, which stores the value and
 * schedules a rebind. The getters return the stored reference, which is null before its setter
 * runs. Static inflate and bind methods create or adopt a binding through the default component.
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
 * Binding of the fragment_withdraw_request layout: its views in field order and its variables.
 */
public abstract class FragmentWithdrawRequestBinding extends ViewDataBinding {
  /**
   * Row container for the bank-name input held in edtPaymentBankName.
   */
  @NonNull
  public final android.widget.LinearLayout layPaymentBankName;

  @NonNull
  public final android.widget.EditText edtPaymentBankName;

  @NonNull
  public final android.widget.LinearLayout layPaymentBankAccount;

  @NonNull
  public final android.widget.EditText edtPaymentBankAccount;

  /**
   * Row container with the id lay_payment_bank_onwer, holding edtPaymentBankOnwer.
   */
  @NonNull
  public final android.widget.LinearLayout layPaymentBankOnwer;

  @NonNull
  public final android.widget.EditText edtPaymentBankOnwer;

  /**
   * These three text views are never written by executeBindings, so their text must be set by
   * other code.
   */
  @NonNull
  public final android.widget.TextView tvwPaymentRiderMoney;

  @NonNull
  public final android.widget.TextView tvwPaymentWithdrawable;

  @NonNull
  public final android.widget.TextView tvwPaymentInfo;

  /**
   * Amount and memo inputs; this binding neither reads nor writes their text.
   */
  @NonNull
  public final android.widget.EditText edtPaymentRequest;

  @NonNull
  public final android.widget.EditText edtPaymentMemo;

  /**
   * Its click listener is installed on every binding pass and forwards to the bound fragment.
   */
  @NonNull
  public final android.widget.Button btnRequest;

  /**
   * This binding attaches no listener to the close button.
   */
  @NonNull
  public final android.widget.Button btnClose;

  /**
   * Null until setVm is called, and changed only through that setter or setVariable.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel mVm;

  /**
   * Captured by executeBindings for the request button's listener; while it is null the button
   * does nothing when clicked.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawRequestFragment mFragment;

  /**
   * Arguments follow the field order, and several neighbours share a type, so passing views out of
   * order would compile and silently swap fields.
   */
  protected FragmentWithdrawRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layPaymentBankName, android.widget.EditText edtPaymentBankName, android.widget.LinearLayout layPaymentBankAccount, android.widget.EditText edtPaymentBankAccount, android.widget.LinearLayout layPaymentBankOnwer, android.widget.EditText edtPaymentBankOnwer, android.widget.TextView tvwPaymentRiderMoney, android.widget.TextView tvwPaymentWithdrawable, android.widget.TextView tvwPaymentInfo, android.widget.EditText edtPaymentRequest, android.widget.EditText edtPaymentMemo, android.widget.Button btnRequest, android.widget.Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layPaymentBankName = layPaymentBankName;
    this.edtPaymentBankName = edtPaymentBankName;
    this.layPaymentBankAccount = layPaymentBankAccount;
    this.edtPaymentBankAccount = edtPaymentBankAccount;
    this.layPaymentBankOnwer = layPaymentBankOnwer;
    this.edtPaymentBankOnwer = edtPaymentBankOnwer;
    this.tvwPaymentRiderMoney = tvwPaymentRiderMoney;
    this.tvwPaymentWithdrawable = tvwPaymentWithdrawable;
    this.tvwPaymentInfo = tvwPaymentInfo;
    this.edtPaymentRequest = edtPaymentRequest;
    this.edtPaymentMemo = edtPaymentMemo;
    this.btnRequest = btnRequest;
    this.btnClose = btnClose;
  }

  /**
   * An implementation stores the value, marks the binding dirty and requests a rebind, so the
   * change reaches the views on the next pass, not at the call.
   */
  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel getVm() {
    return mVm;
  }

  /**
   * Setting this before the first pass makes the request button respond from that pass on.
   */
  public abstract void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawRequestFragment fragment);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.withdraw.fragment.WithdrawRequestFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWithdrawRequestBinding>inflateInternal(inflater, R.layout.fragment_withdraw_request, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentWithdrawRequestBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_withdraw_request.
    return (FragmentWithdrawRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_withdraw_request);
  }
}
