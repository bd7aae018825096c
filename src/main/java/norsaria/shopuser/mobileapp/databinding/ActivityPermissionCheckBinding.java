/*
 * Declares the permission-check binding: a terms text, its check box, an alert text and an OK
 * button, stored in constructor order. It has no variables, so the screen's code reads the check
 * box and handles the button itself. Instances come from the inflate or bind methods, which use
 * the default component.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;

/**
 * Binding of the activity_permission_check layout: its views in field order.
 */
public abstract class ActivityPermissionCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwTerms01;

  @NonNull
  public final android.widget.CheckBox chkTerms01;

  @NonNull
  public final android.widget.TextView tvwPermissionAlert;

  @NonNull
  public final android.widget.Button btnOk;

  /**
   * The two TextView parameters are adjacent in type order, so the caller must keep tvwTerms01
   * before tvwPermissionAlert.
   */
  protected ActivityPermissionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwTerms01, android.widget.CheckBox chkTerms01, android.widget.TextView tvwPermissionAlert, android.widget.Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwTerms01 = tvwTerms01;
    this.chkTerms01 = chkTerms01;
    this.tvwPermissionAlert = tvwPermissionAlert;
    this.btnOk = btnOk;
  }

  /**
   * Inflates activity_permission_check with the default component; attachToRoot true adds it to
   * root.
   */
  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPermissionCheckBinding>inflateInternal(inflater, R.layout.activity_permission_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same, with no parent and no attaching.
   */
  @NonNull
  public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPermissionCheckBinding>inflateInternal(inflater, R.layout.activity_permission_check, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view holds activity_permission_check.
   */
  public static ActivityPermissionCheckBinding bind(@NonNull View view) {
    return (ActivityPermissionCheckBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permission_check);
  }
}
