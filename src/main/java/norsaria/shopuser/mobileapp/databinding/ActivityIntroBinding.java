/*
 * Holds typed references to the views of the activity_intro layout and its one bindable variable,
 * vm. The views are a login button, a save checkbox, id and password fields with their two
 * containers, a logo and two labels. The static inflate and bind methods either inflate the layout
 * or wrap a view already inflated from it. Every route ends in ViewDataBinding, which creates the
 * concrete subclass that also implements setVm. The view fields are set once in the constructor
 * and never change, while vm changes only through setVm.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.intro.IntroViewModel;

/**
 * Binding of the activity_intro layout: its views in field order and its variables.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIntroLogin;

  @NonNull
  public final CheckBox chkIntroSave;

  @NonNull
  public final EditText edtIntroId;

  @NonNull
  public final EditText edtIntroPw;

  @NonNull
  public final ImageView ivwMainLogo;

  @NonNull
  public final ConstraintLayout layIntroId;

  @NonNull
  public final ConstraintLayout layIntroPw;

  @NonNull
  public final TextView tvwAppVersion;

  @NonNull
  public final TextView tvwReserved;

  /**
   * Written only through setVm, which the concrete subclass supplies, and read back by getVm; it
   * is null until a view model is set.
   */
  @Bindable
  protected IntroViewModel vm;

  /**
   * Receives the views already found in the inflated tree. The argument order must match the field
   * order, or views land in the wrong fields. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIntroLogin, CheckBox chkIntroSave, EditText edtIntroId, EditText edtIntroPw,
      ImageView ivwMainLogo, ConstraintLayout layIntroId, ConstraintLayout layIntroPw,
      TextView tvwAppVersion, TextView tvwReserved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIntroLogin = btnIntroLogin;
    this.chkIntroSave = chkIntroSave;
    this.edtIntroId = edtIntroId;
    this.edtIntroPw = edtIntroPw;
    this.ivwMainLogo = ivwMainLogo;
    this.layIntroId = layIntroId;
    this.layIntroPw = layIntroPw;
    this.tvwAppVersion = tvwAppVersion;
    this.tvwReserved = tvwReserved;
  }

  public abstract void setVm(@Nullable IntroViewModel vm);

  @Nullable
  public IntroViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_intro. With attachToRoot false, root only supplies layout params and the
    // new view is not added to it.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_intro layout; the result is cast to this
    // type.
    return (ActivityIntroBinding) ViewDataBinding.bind(component, view, R.layout.activity_intro);
  }
}
