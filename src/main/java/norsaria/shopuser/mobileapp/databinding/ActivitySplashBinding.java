/*
 * Declares the typed binding for the activity_splash layout, with the logo ImageView as its only
 * field and no variables. Each factory calls ViewDataBinding.inflateInternal or bind directly with
 * R.layout.activity_splash and the default component, so no overload accepts a custom component.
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
 * Binding of the activity_splash layout: its views in field order.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivwSplashLogo;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivwSplashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwSplashLogo = ivwSplashLogo;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a detached root that the caller must place
    // itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_splash and casts the binding found for it to this
    // type.
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
