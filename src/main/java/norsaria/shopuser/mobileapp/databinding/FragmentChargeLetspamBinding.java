/*
 * Declares the typed binding for the fragment_charge_letspam layout. Its public final fields are
 * four TextViews, six EditTexts and a pay Button, and it has two bindable variables, a
 * ChargeViewModel and a LetspamFragment. Subclasses fill the views through the constructor and
 * implement both setters, while the getters read the protected fields directly. inflate and bind
 * use R.layout.fragment_charge_letspam with the default component, and the one-argument inflate
 * delegates with no parent and attachToRoot false.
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
 * Binding of the fragment_charge_letspam layout: its views in field order and its variables.
 */
public abstract class FragmentChargeLetspamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwShopName;

  @NonNull
  public final android.widget.TextView tvwCardCd;

  @NonNull
  public final android.widget.TextView tvwUserType;

  @NonNull
  public final android.widget.TextView tvwInstallPeriod;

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
   * Null until setVm is called. getVm returns it without any check.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel mVm;

  /**
   * Null until setFragment is called. FragmentChargeLetspamBindingImpl wires the pay button to
   * this fragment when its bindings execute.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.charge.fragment.LetspamFragment mFragment;

  /**
   * Six EditText and four TextView parameters sit side by side with equal types, so a subclass
   * passing them out of order still compiles. They must follow this exact sequence to land in the
   * right fields.
   */
  protected FragmentChargeLetspamBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwShopName, android.widget.TextView tvwCardCd, android.widget.TextView tvwUserType, android.widget.TextView tvwInstallPeriod, android.widget.EditText edtReqProductAmt, android.widget.EditText edtReqCardNo, android.widget.EditText edtReqExpireYy, android.widget.EditText edtReqExpireMm, android.widget.EditText edtReqPassword, android.widget.EditText edtReqAuthValue, android.widget.Button btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwShopName = tvwShopName;
    this.tvwCardCd = tvwCardCd;
    this.tvwUserType = tvwUserType;
    this.tvwInstallPeriod = tvwInstallPeriod;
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

  public abstract void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.charge.fragment.LetspamFragment fragment);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.charge.fragment.LetspamFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentChargeLetspamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentChargeLetspamBinding>inflateInternal(inflater, R.layout.fragment_charge_letspam, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeLetspamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToRoot false, so the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentChargeLetspamBinding bind(@NonNull View view) {
    // Valid only for a view inflated from fragment_charge_letspam, because the cast assumes the
    // binding found for it is of this type.
    return (FragmentChargeLetspamBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_charge_letspam);
  }
}
