/*
 * Declares typed handles for the report-list layout and its two bindable variables, the report
 * fragment and the main view model. The views include a search button, pay-type checkboxes, the
 * list and its empty-state image, total and item columns, and the search date fields. Most views
 * reach the constructor as arguments from a subclass, but three total fields are looked up on the
 * root inside the constructor. The variables are stored in protected fields, read by getters and
 * changed by abstract setters. Each factory pairs a default-component call with a deprecated
 * overload that takes the component explicitly.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.main.MainViewModel;
import norsaria.shopuser.mobileapp.ui.main.fragment.report.ReportListFragment;

/**
 * Binding of the fragment_report_list layout: its views in field order and its variables.
 */
public abstract class FragmentReportListBinding extends ViewDataBinding {
  /**
   * Names follow the layout ids as they stand; each field has a matching constructor parameter,
   * assigned in declaration order.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CheckBox chkPayTypeSel0;

  @NonNull
  public final CheckBox chkPayTypeSel1;

  @NonNull
  public final CheckBox chkPayTypeSel2;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final ImageView ivwNoData;

  @NonNull
  public final LinearLayout layReportCount;

  @NonNull
  public final LinearLayout layReportSum;

  @NonNull
  public final TextView tvwReportCancelCnt;

  @NonNull
  public final TextView tvwReportCustomerCost;

  @NonNull
  public final TextView tvwReportDoneCnt;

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
  public final TextView tvwReportItemStateName;

  @NonNull
  public final TextView tvwReportShopCost;

  @NonNull
  public final TextView tvwSearchDf;

  @NonNull
  public final TextView tvwSearchDt;

  @NonNull
  public final TextView tvwStateSelT;

  /**
   * The report totals the fragment writes itself; no binding slot holds them, so they are found
   * by id in both layouts.
   */
  @NonNull
  public final TextView tvwReportCount;

  /**
   * Like tvwReportCount, filled by a lookup on the root rather than by a constructor argument.
   */
  @NonNull
  public final TextView tvwReportDriverSum;

  /**
   * The third of the totals found by id on the root in the constructor.
   */
  @NonNull
  public final TextView tvwReportSum;

  /**
   * Changed only through setFragment and null until it is set.
   */
  @Bindable
  protected ReportListFragment mFragment;

  /**
   * Read back by getVm and changed only through setVm.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Takes 30 views as arguments; the three total fields are not among them and are resolved from
   * _root at the end of this constructor.
   */
  protected FragmentReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, CheckBox chkPayTypeSel0, CheckBox chkPayTypeSel1, CheckBox chkPayTypeSel2,
      RecyclerView fragmentRecyclerView, ImageView ivwNoData, LinearLayout layReportCount,
      LinearLayout layReportSum, TextView tvwReportCancelCnt, TextView tvwReportCustomerCost,
      TextView tvwReportDoneCnt, TextView tvwReportItemArv, TextView tvwReportItemCustomerCost,
      TextView tvwReportItemDate, TextView tvwReportItemDate2, TextView tvwReportItemDate6,
      TextView tvwReportItemDriverContactNum, TextView tvwReportItemDriverName,
      TextView tvwReportItemNum, TextView tvwReportItemOrderNum, TextView tvwReportItemPayType,
      TextView tvwReportItemRecvDriverCash, TextView tvwReportItemShopCost,
      TextView tvwReportItemShopCostFastAmount, TextView tvwReportItemShopCostTaxAmount,
      TextView tvwReportItemStateName, TextView tvwReportShopCost, TextView tvwSearchDf,
      TextView tvwSearchDt, TextView tvwStateSelT) {
    // Java requires this call first; _root is then available for the lookups below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.chkPayTypeSel0 = chkPayTypeSel0;
    this.chkPayTypeSel1 = chkPayTypeSel1;
    this.chkPayTypeSel2 = chkPayTypeSel2;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.ivwNoData = ivwNoData;
    this.layReportCount = layReportCount;
    this.layReportSum = layReportSum;
    this.tvwReportCancelCnt = tvwReportCancelCnt;
    this.tvwReportCustomerCost = tvwReportCustomerCost;
    this.tvwReportDoneCnt = tvwReportDoneCnt;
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
    this.tvwReportItemStateName = tvwReportItemStateName;
    this.tvwReportShopCost = tvwReportShopCost;
    this.tvwSearchDf = tvwSearchDf;
    this.tvwSearchDt = tvwSearchDt;
    this.tvwStateSelT = tvwStateSelT;
    // findViewById searches _root and its descendants and returns the first view with this id, or
    // null when none matches; the result is stored once and never refreshed.
    this.tvwReportCount = _root.findViewById(R.id.tvw_report_count);
    this.tvwReportDriverSum = _root.findViewById(R.id.tvw_report_driver_sum);
    this.tvwReportSum = _root.findViewById(R.id.tvw_report_sum);
  }

  public abstract void setFragment(@Nullable ReportListFragment fragment);

  @Nullable
  public ReportListFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_report_list; attachToRoot true adds the view to root.
    return ViewDataBinding.<FragmentReportListBinding>inflateInternal(inflater, R.layout.fragment_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null root and attachToRoot false.
    return ViewDataBinding.<FragmentReportListBinding>inflateInternal(inflater, R.layout.fragment_report_list, null, false, component);
  }

  public static FragmentReportListBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result, which succeeds only for the root of fragment_report_list.
    return (FragmentReportListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_report_list);
  }
}
