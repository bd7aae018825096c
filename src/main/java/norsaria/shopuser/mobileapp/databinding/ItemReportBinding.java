/*
 * Declares the abstract binding for the item_report row. It holds sixteen TextViews for report
 * values such as order number, dates, costs, payment type, driver details and state name, plus one
 * bindable ReportListItem variable. setRItem is left to the concrete subclass, and getRItem
 * returns whatever was last stored in mRItem. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout item_report. The short forms
 * supply DataBindingUtil's default component.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.ReportListItem;

/**
 * Binding of the item_report layout: its views in field order and its variables.
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvwReportItemArv;

  @NonNull
  public final TextView tvwReportItemCustomerCost;

  @NonNull
  public final TextView tvwReportItemDate;

  @NonNull
  public final TextView tvwReportItemDate2;

  @NonNull
  public final TextView tvwReportItemDate6;

  @NonNull
  public final TextView tvwReportItemDriverContactNum;

  @NonNull
  public final TextView tvwReportItemDriverName;

  @NonNull
  public final TextView tvwReportItemNum;

  @NonNull
  public final TextView tvwReportItemOrderNum;

  @NonNull
  public final TextView tvwReportItemPayType;

  @NonNull
  public final TextView tvwReportItemRecvDriverCash;

  @NonNull
  public final TextView tvwReportItemShopCost;

  @NonNull
  public final TextView tvwReportItemShopCostFastAmount;

  @NonNull
  public final TextView tvwReportItemShopCostTaxAmount;

  @NonNull
  public final TextView tvwReportItemShopProductMemo;

  @NonNull
  public final TextView tvwReportItemStateName;

  @Bindable
  protected ReportListItem mRItem;

  /**
   * Views arrive in the same alphabetical order as the fields. All sixteen are TextViews, so
   * swapping two arguments still compiles but shows values in the wrong places.
   */
  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvwReportItemArv, TextView tvwReportItemCustomerCost, TextView tvwReportItemDate,
      TextView tvwReportItemDate2, TextView tvwReportItemDate6,
      TextView tvwReportItemDriverContactNum, TextView tvwReportItemDriverName,
      TextView tvwReportItemNum, TextView tvwReportItemOrderNum, TextView tvwReportItemPayType,
      TextView tvwReportItemRecvDriverCash, TextView tvwReportItemShopCost,
      TextView tvwReportItemShopCostFastAmount, TextView tvwReportItemShopCostTaxAmount,
      TextView tvwReportItemShopProductMemo, TextView tvwReportItemStateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwReportItemArv = tvwReportItemArv;
    this.tvwReportItemCustomerCost = tvwReportItemCustomerCost;
    this.tvwReportItemDate = tvwReportItemDate;
    this.tvwReportItemDate2 = tvwReportItemDate2;
    this.tvwReportItemDate6 = tvwReportItemDate6;
    this.tvwReportItemDriverContactNum = tvwReportItemDriverContactNum;
    this.tvwReportItemDriverName = tvwReportItemDriverName;
    this.tvwReportItemNum = tvwReportItemNum;
    this.tvwReportItemOrderNum = tvwReportItemOrderNum;
    this.tvwReportItemPayType = tvwReportItemPayType;
    this.tvwReportItemRecvDriverCash = tvwReportItemRecvDriverCash;
    this.tvwReportItemShopCost = tvwReportItemShopCost;
    this.tvwReportItemShopCostFastAmount = tvwReportItemShopCostFastAmount;
    this.tvwReportItemShopCostTaxAmount = tvwReportItemShopCostTaxAmount;
    this.tvwReportItemShopProductMemo = tvwReportItemShopProductMemo;
    this.tvwReportItemStateName = tvwReportItemStateName;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and which views are
   * refreshed; null is allowed by the annotation.
   */
  public abstract void setRItem(@Nullable ReportListItem rItem);

  @Nullable
  public ReportListItem getRItem() {
    return mRItem;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both forms reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; component is typed Object and passed unchanged to inflateInternal, and the
   * non-deprecated forms supply the default component here.
   */
  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root immediately; list rows are usually inflated with
    // false so that the list attaches them itself.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so no layout params from a ViewGroup are applied to the root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false directly, which matches the three-argument form called with no root.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  public static ItemReportBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_report, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to ItemReportBinding, so the view must come from item_report.
    return (ItemReportBinding) ViewDataBinding.bind(component, view, R.layout.item_report);
  }
}
