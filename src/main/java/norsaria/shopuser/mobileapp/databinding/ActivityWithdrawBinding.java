/*
 * Declares the typed binding for the activity_withdraw layout: a ViewPager2, a TabLayout, a
 * toolbar title and a toolbar back-button container, plus one bindable WithdrawViewModel variable.
 * Subclasses fill the views through the constructor and implement setVm, and getVm returns the
 * stored field. The one-argument inflate reuses the three-argument overload with no parent, and
 * both use the default component.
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
 * Binding of the activity_withdraw layout: its views in field order and its variables.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  /**
   * Null until setVm runs. getVm reads it directly without triggering any rebind.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel mVm;

  /**
   * A subclass must pass the four views in exactly this sequence, and each is stored unchanged in
   * the matching public field.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView toolbarTitle, android.widget.LinearLayout toolbarBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarBtnBack = toolbarBtnBack;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.withdraw.WithdrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Only valid for a view inflated from activity_withdraw, because the cast assumes the binding
    // found for it is of this type.
    return (ActivityWithdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_withdraw);
  }
}
