/*
 * Declares the activity_my_info binding and its one bindable variable, a MyInfoViewModel. It
 * exposes a title, thirteen pairs of head and body text views numbered 0 to 12, two
 * AppCompatTextView views and two LineCharts from the charting library. The constructor fills
 * every view reference once from its arguments in declaration order, and the references never
 * change afterwards. Instances come from inflating the layout or binding an existing root, both
 * through ViewDataBinding with the default component, which creates the concrete subclass that
 * implements setVm.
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
 * Binding of the activity_my_info layout: its views in field order and its variables.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwIntroTitle;

  /**
   * Head and body views come in pairs with the same index. A row added or removed must change both
   * fields, their constructor parameters and their assignments together.
   */
  @NonNull
  public final android.widget.TextView tvwListHead0;

  @NonNull
  public final android.widget.TextView tvwListBody0;

  @NonNull
  public final android.widget.TextView tvwListHead1;

  @NonNull
  public final android.widget.TextView tvwListBody1;

  @NonNull
  public final android.widget.TextView tvwListHead2;

  @NonNull
  public final android.widget.TextView tvwListBody2;

  @NonNull
  public final android.widget.TextView tvwListHead3;

  @NonNull
  public final android.widget.TextView tvwListBody3;

  @NonNull
  public final android.widget.TextView tvwListHead4;

  @NonNull
  public final android.widget.TextView tvwListBody4;

  @NonNull
  public final android.widget.TextView tvwListHead5;

  @NonNull
  public final android.widget.TextView tvwListBody5;

  @NonNull
  public final android.widget.TextView tvwListHead6;

  @NonNull
  public final android.widget.TextView tvwListBody6;

  @NonNull
  public final android.widget.TextView tvwListHead7;

  @NonNull
  public final android.widget.TextView tvwListBody7;

  @NonNull
  public final android.widget.TextView tvwListHead8;

  @NonNull
  public final android.widget.TextView tvwListBody8;

  @NonNull
  public final android.widget.TextView tvwListHead9;

  @NonNull
  public final android.widget.TextView tvwListBody9;

  @NonNull
  public final android.widget.TextView tvwListHead10;

  @NonNull
  public final android.widget.TextView tvwListBody10;

  @NonNull
  public final android.widget.TextView tvwListHead11;

  @NonNull
  public final android.widget.TextView tvwListBody11;

  @NonNull
  public final android.widget.TextView tvwListHead12;

  @NonNull
  public final android.widget.TextView tvwListBody12;

  /**
   * Declared as AppCompatTextView rather than TextView. The view passed in for it must be of that
   * class, or building the binding fails with a cast error.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsTrendByDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsRecent3Months;

  /**
   * The two LineChart fields only hold the views; nothing in this class sets their data or
   * styling.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chartOrderCount;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chartOrderCost;

  /**
   * Holds the view model given to setVm and is returned by getVm. It is named mVm here, unlike the
   * vm field of the intro and message bindings.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel mVm;

  /**
   * Assigns thirty-one view arguments to fields one to one. Their order must match the slots used
   * by whatever builds this binding, because two TextViews swapped in order would land in the
   * wrong fields without any error.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwIntroTitle, android.widget.TextView tvwListHead0, android.widget.TextView tvwListBody0, android.widget.TextView tvwListHead1, android.widget.TextView tvwListBody1, android.widget.TextView tvwListHead2, android.widget.TextView tvwListBody2, android.widget.TextView tvwListHead3, android.widget.TextView tvwListBody3, android.widget.TextView tvwListHead4, android.widget.TextView tvwListBody4, android.widget.TextView tvwListHead5, android.widget.TextView tvwListBody5, android.widget.TextView tvwListHead6, android.widget.TextView tvwListBody6, android.widget.TextView tvwListHead7, android.widget.TextView tvwListBody7, android.widget.TextView tvwListHead8, android.widget.TextView tvwListBody8, android.widget.TextView tvwListHead9, android.widget.TextView tvwListBody9, android.widget.TextView tvwListHead10, android.widget.TextView tvwListBody10, android.widget.TextView tvwListHead11, android.widget.TextView tvwListBody11, android.widget.TextView tvwListHead12, android.widget.TextView tvwListBody12, androidx.appcompat.widget.AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsTrendByDay, androidx.appcompat.widget.AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsRecent3Months, com.github.mikephil.charting.charts.LineChart chartOrderCount, com.github.mikephil.charting.charts.LineChart chartOrderCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwIntroTitle = tvwIntroTitle;
    this.tvwListHead0 = tvwListHead0;
    this.tvwListBody0 = tvwListBody0;
    this.tvwListHead1 = tvwListHead1;
    this.tvwListBody1 = tvwListBody1;
    this.tvwListHead2 = tvwListHead2;
    this.tvwListBody2 = tvwListBody2;
    this.tvwListHead3 = tvwListHead3;
    this.tvwListBody3 = tvwListBody3;
    this.tvwListHead4 = tvwListHead4;
    this.tvwListBody4 = tvwListBody4;
    this.tvwListHead5 = tvwListHead5;
    this.tvwListBody5 = tvwListBody5;
    this.tvwListHead6 = tvwListHead6;
    this.tvwListBody6 = tvwListBody6;
    this.tvwListHead7 = tvwListHead7;
    this.tvwListBody7 = tvwListBody7;
    this.tvwListHead8 = tvwListHead8;
    this.tvwListBody8 = tvwListBody8;
    this.tvwListHead9 = tvwListHead9;
    this.tvwListBody9 = tvwListBody9;
    this.tvwListHead10 = tvwListHead10;
    this.tvwListBody10 = tvwListBody10;
    this.tvwListHead11 = tvwListHead11;
    this.tvwListBody11 = tvwListBody11;
    this.tvwListHead12 = tvwListHead12;
    this.tvwListBody12 = tvwListBody12;
    this.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay = tvDriverInfoBtnCompleteOrderStatisticsTrendByDay;
    this.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months = tvDriverInfoBtnCompleteOrderStatisticsRecent3Months;
    this.chartOrderCount = chartOrderCount;
    this.chartOrderCost = chartOrderCost;
  }

  /**
   * Abstract: the concrete binding class stores the view model and decides whether to schedule a
   * rebind.
   */
  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.user.MyInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns a binding whose root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the returned root itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_info layout; the result is cast to this
    // type.
    return (ActivityMyInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_info);
  }
}
