/*
 * Declares the view fields, the MainViewModel variable and the inflate and bind factories shared
 * by ActivityMainBindingImpl and ActivityMainBindingLandImpl. Each subclass fills the fields from
 * its own variant of activity_main, passes null for views its layout lacks, and implements setVm
 * along with flow observation and rebinding. The static methods inflate or bind
 * R.layout.activity_main through ViewDataBinding and cast the result, so the concrete class
 * depends on which layout variant was used.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.SpeedDialView;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivwMainCallState;

  @Nullable
  public final LinearLayout layFabViewMenu;

  @Nullable
  public final LinearLayout layMainCallState;

  @NonNull
  public final LinearLayout layMainNotify;

  @Nullable
  public final RelativeLayout rayMainTop;

  @Nullable
  public final SpeedDialView speedDialViewMenu;

  @Nullable
  public final LinearLayout frameTabLayout;

  @Nullable
  public final View border;

  @NonNull
  public final LinearLayout layShopCashAmount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvwMainNotify;

  @NonNull
  public final TextView tvwShopInfo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set only through setVm; subclasses read it at the start of executeBindings.
   */
  @Bindable
  protected MainViewModel vm;

  /**
   * Views arrive in alphabetical order of field name, and subclasses must pass them in that exact
   * order. _localFieldCount is the number of observed flow slots, which is 3 in both subclasses.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, LinearLayout frameTabLayout, ImageView ivwMainCallState,
      LinearLayout layFabViewMenu, LinearLayout layMainCallState, LinearLayout layMainNotify,
      LinearLayout layShopCashAmount, RelativeLayout rayMainTop,
      SpeedDialView speedDialViewMenu, TabLayout tabLayout, TextView tvwMainNotify,
      TextView tvwShopInfo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.frameTabLayout = frameTabLayout;
    this.ivwMainCallState = ivwMainCallState;
    this.layFabViewMenu = layFabViewMenu;
    this.layMainCallState = layMainCallState;
    this.layMainNotify = layMainNotify;
    this.layShopCashAmount = layShopCashAmount;
    this.rayMainTop = rayMainTop;
    this.speedDialViewMenu = speedDialViewMenu;
    this.tabLayout = tabLayout;
    this.tvwMainNotify = tvwMainNotify;
    this.tvwShopInfo = tvwShopInfo;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return this.vm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent registered with DataBindingUtil, which may be
    // null.
    return inflate(inflater,
                              DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
                                DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns the binding made for it. The cast holds
    // because both variants produce an ActivityMainBinding subclass.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.activity_main, root, attachToRoot,
                          component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_main instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
