/*
 * Declares the typed binding for the activity_receipt layout. A subclass constructor fills the
 * four views, which are public final fields. One bindable activity variable sits in a protected
 * field that only the abstract setActivity writes. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout and uses the default component when none is
 * passed, while bind wraps a view already inflated from the same layout.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.receipt.ReceiptActivity;

/**
 * Binding of the activity_receipt layout: its views in field order and its variables.
 */
public abstract class ActivityReceiptBinding extends ViewDataBinding {
  @NonNull
  public final View border2;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRequestReceipt;

  @NonNull
  public final ImageView ivwReceipt;

  /**
   * getActivity reads this field back. It stays null until setActivity is called, so callers of
   * the getter must handle null.
   */
  @Bindable
  protected ReceiptActivity activity;

  /**
   * The two Buttons share a type, so swapping their arguments still compiles. A subclass must pass
   * the views in this parameter order.
   */
  protected ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border2, Button btnClose, Button btnRequestReceipt, ImageView ivwReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border2 = border2;
    this.btnClose = btnClose;
    this.btnRequestReceipt = btnRequestReceipt;
    this.ivwReceipt = ivwReceipt;
  }

  public abstract void setActivity(@Nullable ReceiptActivity activity);

  @Nullable
  public ReceiptActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // container.
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
  }

  public static ActivityReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt);
  }
}
