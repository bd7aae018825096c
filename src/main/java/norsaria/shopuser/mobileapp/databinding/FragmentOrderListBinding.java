/*
 * Declares typed handles for every view of the order-list layout and its two bindable variables,
 * the order-list fragment and the main view model. All views are final and set once by the
 * constructor in parameter order. The variables live in protected fields, read by getters and
 * changed by abstract setters a subclass provides. Static factories come in pairs: the plain
 * inflate and bind calls pass the default binding component to deprecated overloads that take an
 * explicit component and do the work. Callers inflate or bind, then set both variables.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.main.MainViewModel;
import norsaria.shopuser.mobileapp.ui.main.fragment.order.OrderListFragment;

/**
 * Binding of the fragment_order_list layout: its views in field order and its variables.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * The only view handle marked nullable, so code using it must handle null; all the others are
   * marked non-null.
   */
  @Nullable
  public final View border;

  /**
   * Field names follow the layout ids as they stand; the constructor assigns them in declaration
   * order, so a new view needs a field, a parameter and an assignment in matching positions.
   */
  @NonNull
  public final Button btnOrderRequest;

  @NonNull
  public final Button btnOrderRequestSelf;

  @NonNull
  public final Button btnOrderSelfPay;

  @NonNull
  public final CheckBox chkStateSel2;

  @NonNull
  public final CheckBox chkStateSel4;

  @NonNull
  public final CheckBox chkStateSel6;

  @NonNull
  public final CheckBox chkStateSel7;

  @NonNull
  public final CheckBox chkStateSelT;

  @NonNull
  public final FloatingActionButton fabHideOption;

  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final ImageView ivwNoData;

  @NonNull
  public final LinearLayout layOption;

  @NonNull
  public final LinearLayout layOption01;

  @NonNull
  public final LinearLayout layOption02;

  @NonNull
  public final LinearLayout layoutOption03;

  @NonNull
  public final RelativeLayout rayHideOption;

  @NonNull
  public final RelativeLayout rayList;

  @NonNull
  public final TextView tvwOrderHeaderArvName;

  @NonNull
  public final TextView tvwOrderHeaderCustomerCost;

  @NonNull
  public final TextView tvwOrderHeaderDriver;

  @NonNull
  public final TextView tvwOrderHeaderShopCost;

  @NonNull
  public final TextView tvwOrderHeaderState;

  @NonNull
  public final TextView tvwOrderHeaderTime;

  @NonNull
  public final TextView tvwOrderPickupMin;

  @NonNull
  public final TextView tvwOrderRunning;

  @NonNull
  public final TextView tvwOrderWait;

  @NonNull
  public final TextView tvwStateSelS;

  /**
   * Read back by getFragment and changed only through setFragment, so the subclass can flag a
   * rebind.
   */
  @Bindable
  protected OrderListFragment mFragment;

  /**
   * Null until setVm is called, and getVm returns null until then.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields; each view
   * argument is stored as given.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, Button btnOrderRequest, Button btnOrderRequestSelf, Button btnOrderSelfPay,
      CheckBox chkStateSel2, CheckBox chkStateSel4, CheckBox chkStateSel6, CheckBox chkStateSel7,
      CheckBox chkStateSelT, FloatingActionButton fabHideOption, RecyclerView fragmentRecyclerView,
      ImageView ivwNoData, LinearLayout layOption, LinearLayout layOption01,
      LinearLayout layOption02, LinearLayout layoutOption03, RelativeLayout rayHideOption,
      RelativeLayout rayList, TextView tvwOrderHeaderArvName, TextView tvwOrderHeaderCustomerCost,
      TextView tvwOrderHeaderDriver, TextView tvwOrderHeaderShopCost, TextView tvwOrderHeaderState,
      TextView tvwOrderHeaderTime, TextView tvwOrderPickupMin, TextView tvwOrderRunning,
      TextView tvwOrderWait, TextView tvwStateSelS) {
    // Java requires this super call before the field assignments that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnOrderRequest = btnOrderRequest;
    this.btnOrderRequestSelf = btnOrderRequestSelf;
    this.btnOrderSelfPay = btnOrderSelfPay;
    this.chkStateSel2 = chkStateSel2;
    this.chkStateSel4 = chkStateSel4;
    this.chkStateSel6 = chkStateSel6;
    this.chkStateSel7 = chkStateSel7;
    this.chkStateSelT = chkStateSelT;
    this.fabHideOption = fabHideOption;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.ivwNoData = ivwNoData;
    this.layOption = layOption;
    this.layOption01 = layOption01;
    this.layOption02 = layOption02;
    this.layoutOption03 = layoutOption03;
    this.rayHideOption = rayHideOption;
    this.rayList = rayList;
    this.tvwOrderHeaderArvName = tvwOrderHeaderArvName;
    this.tvwOrderHeaderCustomerCost = tvwOrderHeaderCustomerCost;
    this.tvwOrderHeaderDriver = tvwOrderHeaderDriver;
    this.tvwOrderHeaderShopCost = tvwOrderHeaderShopCost;
    this.tvwOrderHeaderState = tvwOrderHeaderState;
    this.tvwOrderHeaderTime = tvwOrderHeaderTime;
    this.tvwOrderPickupMin = tvwOrderPickupMin;
    this.tvwOrderRunning = tvwOrderRunning;
    this.tvwOrderWait = tvwOrderWait;
    this.tvwStateSelS = tvwStateSelS;
  }

  public abstract void setFragment(@Nullable OrderListFragment fragment);

  @Nullable
  public OrderListFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation; component becomes the binding's data-binding component, and
    // attachToRoot true adds the view to root.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: goes through the two-argument overload, which inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    // Same delegation as inflate: default component, then the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which succeeds only if view is the root of fragment_order_list.
    return (FragmentOrderListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_order_list);
  }
}
