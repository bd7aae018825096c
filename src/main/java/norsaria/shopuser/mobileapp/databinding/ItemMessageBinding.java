/*
 * Gives typed access to the item_message row: a CardView and five TextViews, plus one bindable
 * ReceiveMessage set through setMItem. Static factories inflate the layout or wrap an existing
 * view; the short ones pass the default component to the deprecated ones, which call
 * inflateInternal or bind with the item_message id. Any binding of the message to the text views
 * is left to the subclass behind the abstract setter.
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
import norsaria.shopuser.mobileapp.model.ReceiveMessage;

/**
 * Binding of the item_message layout: its views in field order and its variables.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvwBody0;

  @NonNull
  public final TextView tvwBody1;

  @NonNull
  public final TextView tvwHead;

  @NonNull
  public final TextView tvwMsgType;

  @NonNull
  public final TextView tvwRegPerson;

  /**
   * Read back by getMItem; null before the first assignment.
   */
  @Bindable
  protected ReceiveMessage mMItem;

  /**
   * Five TextView parameters sit side by side, so swapping two of them, for example tvwHead and
   * tvwMsgType, still compiles and only shows up as text in the wrong place.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvwBody0, TextView tvwBody1, TextView tvwHead, TextView tvwMsgType,
      TextView tvwRegPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwHead = tvwHead;
    this.tvwMsgType = tvwMsgType;
    this.tvwRegPerson = tvwRegPerson;
  }

  /**
   * Abstract so the concrete subclass controls how the message reaches the views.
   */
  public abstract void setMItem(@Nullable ReceiveMessage mItem);

  @Nullable
  public ReceiveMessage getMItem() {
    return mMItem;
  }

  /**
   * Same as the four-argument overload with the default component.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * The view must come from item_message for the cast below to hold.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageBinding) ViewDataBinding.bind(component, view, R.layout.item_message);
  }
}
