/*
 * Declares the activity_map binding, which holds no view references, only two bindable variables:
 * a MapViewModel and a LoginInfo. Each has an abstract setter and a plain getter. The static
 * inflate and bind methods route through ViewDataBinding with the default component, so the
 * concrete subclass is the one created for the layout.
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
 * Binding of the activity_map layout: its views in field order and its variables.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.map.MapViewModel mVm;

  @Bindable
  protected norsaria.shopuser.mobileapp.model.LoginInfo mUserInfo;

  /**
   * Takes no view arguments, because this binding exposes no views of the layout as fields.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.map.MapViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.map.MapViewModel getVm() {
    return mVm;
  }

  public abstract void setUserInfo(@Nullable norsaria.shopuser.mobileapp.model.LoginInfo userInfo);

  @Nullable
  public norsaria.shopuser.mobileapp.model.LoginInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the result is a detached view tree
    // that the caller must place itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return (ActivityMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_map);
  }
}
