/*
 * Declares the typed binding for the fragment_charge_nhnkcp layout: a single message TextView and
 * two bindable variables, a ChargeViewModel and an NhnKcpPayFragment. Subclasses pass the TextView
 * to the constructor and implement both setters. The getters return the protected fields, which
 * are null until set. inflate and bind use R.layout.fragment_charge_nhnkcp and the default
 * component, and the one-argument inflate delegates with no parent and attachToRoot false.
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
 * Binding of the fragment_charge_nhnkcp layout: its views in field order and its variables.
 */
public abstract class FragmentChargeNhnkcpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwMessage;

  @Bindable
  protected norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel mVm;

  @Bindable
  protected norsaria.shopuser.mobileapp.ui.charge.fragment.NhnKcpPayFragment mFragment;

  protected FragmentChargeNhnkcpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwMessage = tvwMessage;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.charge.fragment.NhnKcpPayFragment fragment);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.charge.fragment.NhnKcpPayFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentChargeNhnkcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id fixes which XML is inflated, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentChargeNhnkcpBinding>inflateInternal(inflater, R.layout.fragment_charge_nhnkcp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeNhnkcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChargeNhnkcpBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_charge_nhnkcp, and the binding found for it is cast to
    // this type.
    return (FragmentChargeNhnkcpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_charge_nhnkcp);
  }
}
