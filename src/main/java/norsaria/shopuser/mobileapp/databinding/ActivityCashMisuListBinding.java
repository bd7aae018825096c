/*
 * Abstract binding for activity_cash_misu_list. It holds the tab strip, the pager view and a view
 * model variable stored as mVm, which the subclass's setVm assigns and getVm returns. The static
 * methods build or look up that subclass.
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
 * Binding of the activity_cash_misu_list layout: its views in field order and its variables.
 */
public abstract class ActivityCashMisuListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Named mVm, unlike the vm field of other bindings; getVm returns it as it is, null included.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel mVm;

  /**
   * The implementation passes the pager and the tabs in this parameter order.
   */
  protected ActivityCashMisuListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.cash.CashMisuListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCashMisuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCashMisuListBinding>inflateInternal(inflater, R.layout.activity_cash_misu_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityCashMisuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Resolved through DataBinderMapperImpl by this layout's id.
   */
  public static ActivityCashMisuListBinding bind(@NonNull View view) {
    return (ActivityCashMisuListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cash_misu_list);
  }
}
