/*
 * Holds typed references to the views of one item_cash_misu row, a card and four text views for
 * date, deposit name, memo and point, along with the bindable CashMisuItem the row displays. The
 * inflate and bind calls run through deprecated overloads that take an explicit component, and the
 * plain overloads supply the default component. setCItem is left to a subclass, and getCItem
 * returns the last stored item or null.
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
import norsaria.shopuser.mobileapp.model.CashMisuItem;

/**
 * Binding of the item_cash_misu layout: its views in field order and its variables.
 */
public abstract class ItemCashMisuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The four text views get their content from the subclass or from the row's owner; this class
   * sets no text.
   */
  @NonNull
  public final TextView tvwCashMisuDate;

  @NonNull
  public final TextView tvwCashMisuDepositName;

  @NonNull
  public final TextView tvwCashMisuMemo;

  @NonNull
  public final TextView tvwCashMisuPoint;

  /**
   * Changed only through setCItem, and null before the first call.
   */
  @Bindable
  protected CashMisuItem mCItem;

  /**
   * Four TextView arguments come in a row, so their order must match the fields or the texts would
   * land in the wrong views without a compile error.
   */
  protected ItemCashMisuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvwCashMisuDate, TextView tvwCashMisuDepositName,
      TextView tvwCashMisuMemo, TextView tvwCashMisuPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvwCashMisuDate = tvwCashMisuDate;
    this.tvwCashMisuDepositName = tvwCashMisuDepositName;
    this.tvwCashMisuMemo = tvwCashMisuMemo;
    this.tvwCashMisuPoint = tvwCashMisuPoint;
  }

  /**
   * A subclass stores the item and schedules a rebind, so the row updates on the next binding
   * pass.
   */
  public abstract void setCItem(@Nullable CashMisuItem cItem);

  @Nullable
  public CashMisuItem getCItem() {
    return mCItem;
  }

  @NonNull
  public static ItemCashMisuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashMisuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The item_cash_misu layout id is fixed here, so every overload inflates the same layout.
    return ViewDataBinding.<ItemCashMisuBinding>inflateInternal(inflater, R.layout.item_cash_misu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashMisuBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload that takes a component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashMisuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the caller must attach the returned root itself.
    return ViewDataBinding.<ItemCashMisuBinding>inflateInternal(inflater, R.layout.item_cash_misu, null, false, component);
  }

  public static ItemCashMisuBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from item_cash_misu for the
    // cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashMisuBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns to this row's type.
    return (ItemCashMisuBinding) ViewDataBinding.bind(component, view, R.layout.item_cash_misu);
  }
}
