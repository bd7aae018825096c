/*
 * Exposes the item_menu views (an icon, a shaped container and a title) together with two bindable
 * values, a Menu and a position, for code that fills a row. Callers obtain an instance through the
 * static factories and then call setMenu and setPosition. Those setters are abstract, so a
 * concrete subclass decides how the values reach the views, while the getters here return whatever
 * the fields hold. Each short factory forwards to its component-taking overload with the default
 * component, so all paths end in one inflateInternal or bind call.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.Menu;

/**
 * Binding of the item_menu layout: its views in field order and its variables.
 */
public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivwMenuIcon;

  @NonNull
  public final LinearLayout layMenuShape;

  @NonNull
  public final TextView tvwMenuTitle;

  /**
   * Returned by getMenu; null until something assigns it.
   */
  @Bindable
  protected Menu mMenu;

  /**
   * Held as Integer, so it can be null, and unboxing getPosition() into an int before any position
   * is set throws NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Views arrive in the same order as the fields: icon, container, then title.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivwMenuIcon, LinearLayout layMenuShape, TextView tvwMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwMenuIcon = ivwMenuIcon;
    this.layMenuShape = layMenuShape;
    this.tvwMenuTitle = tvwMenuTitle;
  }

  /**
   * Implemented by a subclass, which decides when the stored value reaches the views.
   */
  public abstract void setMenu(@Nullable Menu menu);

  @Nullable
  public Menu getMenu() {
    return mMenu;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Forwards to the component overload with the default component.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  /**
   * Uses the default component and a null parent, so the root returned is not attached anywhere.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from item_menu.
   */
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_menu);
  }
}
