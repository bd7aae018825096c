/*
 * Exposes the views of one item_cash_point row, a card and eight text views for arrival,
 * departure, head, body, side, memo and remaining-money text, along with the bindable
 * CashPointItem behind them. Creating the binding always goes through inflateInternal or
 * ViewDataBinding.bind with the item_cash_point layout id. The plain overloads pass the default
 * component to deprecated ones that accept any component. setCItem is implemented by a subclass,
 * and getCItem returns the stored item, which may be null.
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
import norsaria.shopuser.mobileapp.model.CashPointItem;

/**
 * Binding of the item_cash_point layout: its views in field order and its variables.
 */
public abstract class ItemCashPointBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * None of the eight text views is written by this class; their text comes from the subclass or
   * from the row's owner.
   */
  @NonNull
  public final TextView tvwArrive;

  /**
   * tvwBody0, tvwBody1 and tvwLeft0 are separate views; their names give no guarantee about which
   * item values they show.
   */
  @NonNull
  public final TextView tvwBody0;

  @NonNull
  public final TextView tvwBody1;

  @NonNull
  public final TextView tvwDeparture;

  @NonNull
  public final TextView tvwHead;

  @NonNull
  public final TextView tvwLeft0;

  @NonNull
  public final TextView tvwMemo;

  @NonNull
  public final TextView tvwRemainMoney;

  /**
   * Null until setCItem runs, and replaced on every later call.
   */
  @Bindable
  protected CashPointItem mCItem;

  /**
   * Eight TextView parameters follow the card in field order; if views were passed out of order it
   * would still compile, with fields swapped.
   */
  protected ItemCashPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvwArrive, TextView tvwBody0, TextView tvwBody1,
      TextView tvwDeparture, TextView tvwHead, TextView tvwLeft0, TextView tvwMemo,
      TextView tvwRemainMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvwArrive = tvwArrive;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwDeparture = tvwDeparture;
    this.tvwHead = tvwHead;
    this.tvwLeft0 = tvwLeft0;
    this.tvwMemo = tvwMemo;
    this.tvwRemainMoney = tvwRemainMoney;
  }

  /**
   * A subclass stores the item and requests a rebind, so the text changes on the following pass.
   */
  public abstract void setCItem(@Nullable CashPointItem cItem);

  @Nullable
  public CashPointItem getCItem() {
    return mCItem;
  }

  @NonNull
  public static ItemCashPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument twin, both using the item_cash_point
    // layout id.
    return ViewDataBinding.<ItemCashPointBinding>inflateInternal(inflater, R.layout.item_cash_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned root must be added to a list or container by the caller.
    return ViewDataBinding.<ItemCashPointBinding>inflateInternal(inflater, R.layout.item_cash_point, null, false, component);
  }

  public static ItemCashPointBinding bind(@NonNull View view) {
    // Passes the default component on; the view must come from item_cash_point for the cast to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding to this row type so its fields can be used.
    return (ItemCashPointBinding) ViewDataBinding.bind(component, view, R.layout.item_cash_point);
  }
}
