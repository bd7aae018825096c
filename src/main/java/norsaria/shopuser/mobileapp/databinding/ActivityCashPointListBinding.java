/*
 * Declares the views and variables of activity_cash_point_list. ActivityCashPointListBindingImpl
 * finds the views and passes them to the constructor, which keeps them in final fields. The
 * subclass supplies setActivity and setVm, which store into mActivity and mVm and schedule a
 * rebind; the getters here just read those fields. The static inflate and bind methods create or
 * attach a binding for this layout with the default binding component.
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
 * Binding of the activity_cash_point_list layout: its views in field order and its variables.
 */
public abstract class ActivityCashPointListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView totalRecyclerView;

  /**
   * Shows the value of the vm's searchDf flow; a click calls activity.onDatePickerClick.
   */
  @NonNull
  public final android.widget.TextView tvwSearchDf;

  /**
   * Once a vm is bound, a click calls vm.onClickCashPointList.
   */
  @NonNull
  public final android.widget.Button btnSearch;

  /**
   * Null until setActivity runs, and while it is null the click listeners do nothing.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.cash.CashPointListActivity mActivity;

  @Bindable
  protected norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel mVm;

  protected ActivityCashPointListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView totalRecyclerView, android.widget.TextView tvwSearchDf, android.widget.Button btnSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.totalRecyclerView = totalRecyclerView;
    this.tvwSearchDf = tvwSearchDf;
    this.btnSearch = btnSearch;
  }

  public abstract void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.cash.CashPointListActivity activity);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.cash.CashPointListActivity getActivity() {
    return mActivity;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.cash.CashPointListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCashPointListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCashPointListBinding>inflateInternal(inflater, R.layout.activity_cash_point_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityCashPointListBinding bind(@NonNull View view) {
    return (ActivityCashPointListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cash_point_list);
  }
}
