/*
 * Gives typed access to the item_misu_deposit row. It has the same arrow image, six TextViews and
 * bindable CashMisuItem as the charge row, field for field. Only the layout id differs, and it is
 * passed to inflateInternal and bind, so every factory here inflates or wraps item_misu_deposit.
 * The item is handed over through the abstract setMisuItem and read back with getMisuItem. The
 * short factories add the default component before delegating.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.CashMisuItem;

/**
 * Binding of the item_misu_deposit layout: its views in field order and its variables.
 */
public abstract class ItemMisuDepositBinding extends ViewDataBinding {
  /**
   * Image view; all other views in this row are TextViews.
   */
  @NonNull
  public final ImageView ivwArrow;

  @NonNull
  public final TextView tvChargeDate;

  @NonNull
  public final TextView tvGetPeople;

  @NonNull
  public final TextView tvGivePeople;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Holds whatever the subclass setter last stored; null before that.
   */
  @Bindable
  protected CashMisuItem mMisuItem;

  /**
   * Views must come in field order; since six of them are TextViews, swapped arguments compile and
   * only misplace text.
   */
  protected ItemMisuDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivwArrow, TextView tvChargeDate, TextView tvGetPeople, TextView tvGivePeople,
      TextView tvMemo, TextView tvMoney, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwArrow = ivwArrow;
    this.tvChargeDate = tvChargeDate;
    this.tvGetPeople = tvGetPeople;
    this.tvGivePeople = tvGivePeople;
    this.tvMemo = tvMemo;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  /**
   * The subclass implementing this controls how the item reaches the views.
   */
  public abstract void setMisuItem(@Nullable CashMisuItem misuItem);

  @Nullable
  public CashMisuItem getMisuItem() {
    return mMisuItem;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemMisuDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMisuDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMisuDepositBinding>inflateInternal(inflater, R.layout.item_misu_deposit, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root is detached and its caller must place it.
   */
  @NonNull
  public static ItemMisuDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMisuDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMisuDepositBinding>inflateInternal(inflater, R.layout.item_misu_deposit, null, false, component);
  }

  /**
   * The view must come from item_misu_deposit; one from item_misu_charge has the same fields but a
   * different layout id.
   */
  public static ItemMisuDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMisuDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMisuDepositBinding) ViewDataBinding.bind(component, view, R.layout.item_misu_deposit);
  }
}
