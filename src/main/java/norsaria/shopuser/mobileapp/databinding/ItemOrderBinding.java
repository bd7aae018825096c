/*
 * Gives typed access to the item_order row, the widest layout here: eighteen views and one
 * bindable Order. The static factories inflate or wrap a view with the item_order id, using the
 * default component unless one is passed to a deprecated overload. A caller fills the row by
 * calling setOrder, which a subclass implements; getOrder only returns what is stored. The
 * constructor assigns the views one to one from its arguments, so their order is the sole link
 * between each found view and its field.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.Order;

/**
 * Binding of the item_order layout: its views in field order and its variables.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  /**
   * The one image in the row.
   */
  @NonNull
  public final ImageView ivwFoodType;

  /**
   * A LinearLayout, not a TextView, so text calls need a different view.
   */
  @NonNull
  public final LinearLayout layOrderStateCd;

  @NonNull
  public final TextView tvwCustomerCost;

  @NonNull
  public final TextView tvwOrderArvName;

  @NonNull
  public final TextView tvwOrderCustomerPayStepMemo;

  @NonNull
  public final TextView tvwOrderDriverName;

  @NonNull
  public final TextView tvwOrderItemNum;

  @NonNull
  public final TextView tvwOrderItemPayType;

  @NonNull
  public final TextView tvwOrderItemRemainTime;

  @NonNull
  public final TextView tvwOrderItemRequestTime;

  @NonNull
  public final TextView tvwOrderItemStateCd;

  @NonNull
  public final TextView tvwOrderItemTime;

  @NonNull
  public final TextView tvwOrderPack;

  @NonNull
  public final TextView tvwOrderPickUpPlanTime;

  @NonNull
  public final TextView tvwOrderRecvDriverCash;

  @NonNull
  public final TextView tvwShopCost;

  @NonNull
  public final TextView tvwShopProductMemo;

  /**
   * Declared as a plain View, so only View methods such as setVisibility or setBackgroundColor
   * work on it without a cast.
   */
  @NonNull
  public final View viewOrderStateCd;

  /**
   * Returned by getOrder; null until assigned.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Eighteen views in field order; fifteen consecutive TextView parameters mean that swapping,
   * say, tvwOrderItemTime and tvwOrderItemRequestTime compiles fine and only shows the wrong time
   * in each place.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivwFoodType, LinearLayout layOrderStateCd, TextView tvwCustomerCost,
      TextView tvwOrderArvName, TextView tvwOrderCustomerPayStepMemo, TextView tvwOrderDriverName,
      TextView tvwOrderItemNum, TextView tvwOrderItemPayType, TextView tvwOrderItemRemainTime,
      TextView tvwOrderItemRequestTime, TextView tvwOrderItemStateCd, TextView tvwOrderItemTime,
      TextView tvwOrderPack, TextView tvwOrderPickUpPlanTime, TextView tvwOrderRecvDriverCash,
      TextView tvwShopCost, TextView tvwShopProductMemo, View viewOrderStateCd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwFoodType = ivwFoodType;
    this.layOrderStateCd = layOrderStateCd;
    this.tvwCustomerCost = tvwCustomerCost;
    this.tvwOrderArvName = tvwOrderArvName;
    this.tvwOrderCustomerPayStepMemo = tvwOrderCustomerPayStepMemo;
    this.tvwOrderDriverName = tvwOrderDriverName;
    this.tvwOrderItemNum = tvwOrderItemNum;
    this.tvwOrderItemPayType = tvwOrderItemPayType;
    this.tvwOrderItemRemainTime = tvwOrderItemRemainTime;
    this.tvwOrderItemRequestTime = tvwOrderItemRequestTime;
    this.tvwOrderItemStateCd = tvwOrderItemStateCd;
    this.tvwOrderItemTime = tvwOrderItemTime;
    this.tvwOrderPack = tvwOrderPack;
    this.tvwOrderPickUpPlanTime = tvwOrderPickUpPlanTime;
    this.tvwOrderRecvDriverCash = tvwOrderRecvDriverCash;
    this.tvwShopCost = tvwShopCost;
    this.tvwShopProductMemo = tvwShopProductMemo;
    this.viewOrderStateCd = viewOrderStateCd;
  }

  /**
   * Abstract; the implementing subclass decides when the order's values are written to the views.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * Forwards with the default component.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  /**
   * Detached inflation: null parent and attachToRoot false.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  /**
   * The view must come from item_order for the cast below to succeed.
   */
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderBinding) ViewDataBinding.bind(component, view, R.layout.item_order);
  }
}
