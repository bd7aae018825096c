/*
 * Gives typed access to the item_notice row: a CardView holding a head text and two body texts,
 * plus one bindable NoticeItem set through setNItem. Static factories inflate or wrap with the
 * item_notice id. The short overloads forward to the component-taking ones with the default
 * component. Getting the notice into the text views is left to the subclass that implements the
 * abstract setter.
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
import norsaria.shopuser.mobileapp.model.NoticeItem;

/**
 * Binding of the item_notice layout: its views in field order and its variables.
 */
public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvwBody0;

  @NonNull
  public final TextView tvwBody1;

  @NonNull
  public final TextView tvwHead;

  /**
   * Returned by getNItem; null until assigned.
   */
  @Bindable
  protected NoticeItem mNItem;

  /**
   * Views are passed in field order; the three trailing TextViews can be swapped without any
   * compile error.
   */
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvwBody0, TextView tvwBody1, TextView tvwHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwHead = tvwHead;
  }

  /**
   * Abstract, so the concrete subclass decides how the notice reaches the views.
   */
  public abstract void setNItem(@Nullable NoticeItem nItem);

  @Nullable
  public NoticeItem getNItem() {
    return mNItem;
  }

  /**
   * Same as the overload below with the default component.
   */
  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  /**
   * Assumes the view came from item_notice, as the cast below requires.
   */
  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeBinding) ViewDataBinding.bind(component, view, R.layout.item_notice);
  }
}
