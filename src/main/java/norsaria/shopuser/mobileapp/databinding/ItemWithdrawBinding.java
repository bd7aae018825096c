/*
 * Declares the abstract binding for item_withdraw: a CardView, five TextViews and one bindable
 * WithdrawItem variable named item. setItem is left to the concrete subclass, and getItem returns
 * the stored mItem. All inflate and bind overloads reach ViewDataBinding with layout
 * item_withdraw, and the short forms use the default binding component.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.WithdrawItem;

/**
 * Binding of the item_withdraw layout: its views in field order and its variables.
 */
public abstract class ItemWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvwBody0;

  @NonNull
  public final TextView tvwBody1;

  @NonNull
  public final TextView tvwHead;

  @NonNull
  public final TextView tvwLeft0;

  @NonNull
  public final TextView tvwMemo;

  @Bindable
  protected WithdrawItem mItem;

  /**
   * Views are passed in alphabetical order, starting with cardView. The five TextViews share one
   * type, so only their position ties each argument to its field.
   */
  protected ItemWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvwBody0, TextView tvwBody1, TextView tvwHead, TextView tvwLeft0,
      TextView tvwMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwHead = tvwHead;
    this.tvwLeft0 = tvwLeft0;
    this.tvwMemo = tvwMemo;
  }

  /**
   * Abstract; null is allowed by the annotation.
   */
  public abstract void setItem(@Nullable WithdrawItem item);

  @Nullable
  public WithdrawItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawBinding>inflateInternal(inflater, R.layout.item_withdraw, null, false, component);
  }

  public static ItemWithdrawBinding bind(@NonNull View view) {
    // The cast in the overload below requires a view inflated from item_withdraw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawBinding) ViewDataBinding.bind(component, view, R.layout.item_withdraw);
  }
}
