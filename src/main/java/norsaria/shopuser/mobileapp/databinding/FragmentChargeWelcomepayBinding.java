/*
 * Declares typed handles for the views of the charge-welcome-pay layout and its two bindable
 * variables, plus static factories that inflate or attach that layout. The view fields are set
 * once in the constructor and never change afterward. The view model and fragment sit in protected
 * fields. A subclass writes them through setVm and setFragment, and the getters here only read
 * them back. Callers get an instance from inflate or bind, then set both variables so the subclass
 * can wire the pay button.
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
 * Binding of the fragment_charge_welcomepay layout: its views in field order and its variables.
 */
public abstract class FragmentChargeWelcomepayBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, in the same order as the
   * constructor parameters; a subclass passes them in already cast from the views it found by id.
   */
  @NonNull
  public final android.widget.Spinner spnReqCardCd;

  @NonNull
  public final android.widget.Spinner spnUserKind;

  @NonNull
  public final android.widget.LinearLayout linShopName;

  @NonNull
  public final android.widget.LinearLayout linCardCd;

  @NonNull
  public final android.widget.TextView tvwCardCd;

  @NonNull
  public final android.widget.EditText edtReqOrderNo;

  @NonNull
  public final android.widget.EditText edtReqProductAmt;

  @NonNull
  public final android.widget.EditText edtReqCardNo;

  @NonNull
  public final android.widget.EditText edtReqExpireYy;

  @NonNull
  public final android.widget.EditText edtReqExpireMm;

  @NonNull
  public final android.widget.EditText edtReqPassword;

  @NonNull
  public final android.widget.EditText edtReqAuthValue;

  @NonNull
  public final android.widget.Button btnPay;

  /**
   * Read back by getVm and written only through the abstract setVm, so the subclass can mark the
   * binding dirty whenever it changes.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel mVm;

  /**
   * Used by the pay button's click handler; null until setFragment is called, and getFragment then
   * returns null.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.charge.fragment.WelcomePayFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed to the
   * base class unchanged; every view argument is stored as given.
   */
  protected FragmentChargeWelcomepayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Spinner spnReqCardCd, android.widget.Spinner spnUserKind, android.widget.LinearLayout linShopName, android.widget.LinearLayout linCardCd, android.widget.TextView tvwCardCd, android.widget.EditText edtReqOrderNo, android.widget.EditText edtReqProductAmt, android.widget.EditText edtReqCardNo, android.widget.EditText edtReqExpireYy, android.widget.EditText edtReqExpireMm, android.widget.EditText edtReqPassword, android.widget.EditText edtReqAuthValue, android.widget.Button btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spnReqCardCd = spnReqCardCd;
    this.spnUserKind = spnUserKind;
    this.linShopName = linShopName;
    this.linCardCd = linCardCd;
    this.tvwCardCd = tvwCardCd;
    this.edtReqOrderNo = edtReqOrderNo;
    this.edtReqProductAmt = edtReqProductAmt;
    this.edtReqCardNo = edtReqCardNo;
    this.edtReqExpireYy = edtReqExpireYy;
    this.edtReqExpireMm = edtReqExpireMm;
    this.edtReqPassword = edtReqPassword;
    this.edtReqAuthValue = edtReqAuthValue;
    this.btnPay = btnPay;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.charge.fragment.WelcomePayFragment fragment);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.charge.fragment.WelcomePayFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentChargeWelcomepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_charge_welcomepay with the default binding component; when attachToRoot is
    // false the view takes layout params from root but is not added to it.
    return ViewDataBinding.<FragmentChargeWelcomepayBinding>inflateInternal(inflater, R.layout.fragment_charge_welcomepay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeWelcomepayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container, so the root view is inflated detached with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  public static FragmentChargeWelcomepayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast succeeds only if view is the root of
    // fragment_charge_welcomepay.
    return (FragmentChargeWelcomepayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_charge_welcomepay);
  }
}
