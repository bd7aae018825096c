/*
 * Declares the abstract binding for item_total_cash_point, which holds two TextViews, tvwTypeName
 * and tvwTotal, and declares no variables. The inflate and bind methods pass layout
 * item_total_cash_point and the default component to ViewDataBinding. The concrete
 * ItemTotalCashPointBindingImpl fills both fields by id.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binding of the item_total_cash_point layout: its views in field order and its variables.
 */
public abstract class ItemTotalCashPointBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwTypeName;

  @NonNull
  public final android.widget.TextView tvwTotal;

  /**
   * Argument order matters: the concrete binding passes slot 1 as tvwTypeName and slot 2 as
   * tvwTotal, matching its id map.
   */
  protected ItemTotalCashPointBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwTypeName, android.widget.TextView tvwTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwTypeName = tvwTypeName;
    this.tvwTotal = tvwTotal;
  }

  @NonNull
  public static ItemTotalCashPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTotalCashPointBinding>inflateInternal(inflater, R.layout.item_total_cash_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTotalCashPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the three-argument inflate with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ItemTotalCashPointBinding bind(@NonNull View view) {
    // The cast requires a view inflated from item_total_cash_point.
    return (ItemTotalCashPointBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_total_cash_point);
  }
}
