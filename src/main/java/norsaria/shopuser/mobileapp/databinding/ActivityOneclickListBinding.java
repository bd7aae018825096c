/*
 * Declares the one-click list binding. It holds seven views in constructor order and two
 * variables, a OneClickViewModel and a OneClickActivity, whose setters the subclass must supply.
 * Every static factory ends in inflateInternal or ViewDataBinding.bind with layout
 * activity_oneclick_list. The overloads without a component pass DataBindingUtil's default
 * component to the @Deprecated overloads that take one.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickActivity;
import norsaria.shopuser.mobileapp.ui.oneclick.OneClickViewModel;

/**
 * Binding of the activity_oneclick_list layout: its views in field order and its variables.
 */
public abstract class ActivityOneclickListBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivwNoData;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass's setVm; getVm returns it, which may be null.
   */
  @Bindable
  protected OneClickViewModel vm;

  /**
   * Written only by setActivity in a subclass; getActivity returns it.
   */
  @Bindable
  protected OneClickActivity activity;

  /**
   * The argument order must match the subclass's call exactly. Since several parameters share a
   * type, a swap would still compile but assign the wrong views.
   */
  protected ActivityOneclickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, Button btnClose, Button btnOk, ImageView ivwNoData, LinearLayout layButton,
      RecyclerView recyclerView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.ivwNoData = ivwNoData;
    this.layButton = layButton;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  /**
   * The subclass decides whether this also schedules a rebind.
   */
  public abstract void setVm(@Nullable OneClickViewModel vm);

  @Nullable
  public OneClickViewModel getVm() {
    return vm;
  }

  /**
   * Like setVm: abstract, so the subclass chooses what setting the activity triggers.
   */
  public abstract void setActivity(@Nullable OneClickActivity activity);

  @Nullable
  public OneClickActivity getActivity() {
    return activity;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityOneclickListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own component. A null here goes straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityOneclickListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneclickListBinding>inflateInternal(inflater, R.layout.activity_oneclick_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the default component is used.
   */
  @NonNull
  public static ActivityOneclickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The no-parent form of the component overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityOneclickListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneclickListBinding>inflateInternal(inflater, R.layout.activity_oneclick_list, null, false, component);
  }

  /**
   * Uses the default component for a view that is already inflated.
   */
  public static ActivityOneclickListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view holds activity_oneclick_list; a view from another layout gives a
   * different binding type.
   */
  @Deprecated
  public static ActivityOneclickListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneclickListBinding) ViewDataBinding.bind(component, view, R.layout.activity_oneclick_list);
  }
}
