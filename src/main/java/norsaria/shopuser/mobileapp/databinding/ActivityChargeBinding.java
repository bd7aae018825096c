/*
 * Declares the views and variables of activity_charge. ActivityChargeBindingImpl finds the views
 * and hands them to the constructor, which stores them in final fields. Its setVm and setActivity
 * fill mVm and mActivity, which the getters return. The static inflate and bind methods create or
 * attach a binding for this layout.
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
 * Binding of the activity_charge layout: its views in field order and its variables.
 */
public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout groupVaccount;

  /**
   * Shows vm.vaccountNum(), which is read again whenever the vm's shop state flow emits.
   */
  @NonNull
  public final android.widget.TextView tvwVaccountNum;

  /**
   * A click sends vm.originalVaccountNum(), not the shown text, to activity.onClipBoardCopy, and
   * it needs both variables set.
   */
  @NonNull
  public final android.widget.Button btnCopy;

  /**
   * A click calls activity.onClickCardCharge.
   */
  @NonNull
  public final android.widget.Button btnCardCharge;

  @Bindable
  protected norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel mVm;

  @Bindable
  protected norsaria.shopuser.mobileapp.ui.charge.ChargeActivity mActivity;

  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout groupVaccount, android.widget.TextView tvwVaccountNum, android.widget.Button btnCopy, android.widget.Button btnCardCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVaccount = groupVaccount;
    this.tvwVaccountNum = tvwVaccountNum;
    this.btnCopy = btnCopy;
    this.btnCardCharge = btnCardCharge;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.charge.ChargeViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.charge.ChargeActivity activity);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.charge.ChargeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to a view already inflated from activity_charge.
   */
  public static ActivityChargeBinding bind(@NonNull View view) {
    return (ActivityChargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_charge);
  }
}
