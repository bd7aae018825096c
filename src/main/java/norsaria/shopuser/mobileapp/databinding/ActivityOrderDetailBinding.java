/*
 * Declares the order-detail binding: forty-six views of the activity_order_detail layout, plus
 * three variables (an OrderDetailViewModel, an OrderDetailActivity and an Order). A subclass finds
 * the views and passes them to the protected constructor, which stores each in a public final
 * field. It also supplies the three abstract setters. The getters only return the protected fields
 * those setters write. Callers get an instance through the inflate or bind overloads. The ones
 * without a component forward DataBindingUtil's default component to the @Deprecated overloads,
 * which call inflateInternal or ViewDataBinding.bind with this layout.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.Order;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailActivity;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderDetailViewModel;

/**
 * Binding of the activity_order_detail layout: its views in field order and its variables.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Plain View fields such as this one are typed as View only, so code using them can rely on
   * nothing more specific.
   */
  @NonNull
  public final View border;

  @NonNull
  public final View border3;

  /**
   * Four buttons follow. Like every view field here, each is final and set only once, by the
   * constructor.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnLocateFindRemove;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnState0Ok;

  /**
   * Two check boxes; their checked state is not bound by anything in this class.
   */
  @NonNull
  public final CheckBox chkExtraInfoFlagFastDelivery;

  @NonNull
  public final CheckBox chkFoodType;

  /**
   * Ten edit fields follow. Any text read from or written to them is handled outside this class.
   */
  @NonNull
  public final EditText edtArvLocateName;

  @NonNull
  public final EditText edtCustomerCost;

  @NonNull
  public final EditText edtCustomerCostFree;

  @NonNull
  public final EditText edtLocateFind;

  @NonNull
  public final EditText edtOrderArvMemo;

  @NonNull
  public final EditText edtOrderCount;

  @NonNull
  public final EditText edtOrderCustomerContact;

  @NonNull
  public final EditText edtOrderMemo;

  @NonNull
  public final EditText edtShopCostFastAmount;

  /**
   * Five LinearLayout containers, stored as fields so code can reach them directly.
   */
  @NonNull
  public final LinearLayout layFoodType;

  @NonNull
  public final LinearLayout layLocateLev;

  @NonNull
  public final LinearLayout layOrderButton;

  @NonNull
  public final LinearLayout layOrderDetail;

  @NonNull
  public final LinearLayout layShopCostFast;

  /**
   * Two RecyclerViews; their adapters are not set by this class.
   */
  @NonNull
  public final RecyclerView rvLocateSub;

  @NonNull
  public final RecyclerView rvLocatelev;

  /**
   * The ScrollView is kept as a field, so code can scroll it directly.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The toolbar group: this Toolbar, the back LinearLayout after it, the title text and the back
   * image further down.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Sixteen TextViews follow in alphabetical order, matching the constructor's parameter order.
   */
  @NonNull
  public final TextView tvwArvLocateAddress;

  @NonNull
  public final TextView tvwArvLocateAlternativeAddress;

  @NonNull
  public final TextView tvwLocateBack;

  @NonNull
  public final TextView tvwLocateExcept;

  @NonNull
  public final TextView tvwOrderAddressSearch;

  @NonNull
  public final TextView tvwOrderCount;

  @NonNull
  public final TextView tvwOrderCustomerSearch;

  @NonNull
  public final TextView tvwOrderDistance;

  @NonNull
  public final TextView tvwOrderOneclick;

  @NonNull
  public final TextView tvwOrderPayType;

  @NonNull
  public final TextView tvwOrderShopCost;

  @NonNull
  public final TextView tvwOrderShopCostTaxAmount;

  @NonNull
  public final TextView tvwShopCostFastTime;

  @NonNull
  public final TextView tvwShopRequestReservation;

  @NonNull
  public final TextView tvwShopRequestTime;

  @NonNull
  public final TextView tvwStandardList;

  /**
   * An AppCompatImageView, not a plain ImageView, so the layout must declare a compatible view at
   * this id.
   */
  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * The last view field; it is also the last constructor parameter.
   */
  @NonNull
  public final View viewShopCostFast;

  /**
   * Written only through the subclass's setVm; may be null until it is set.
   */
  @Bindable
  protected OrderDetailViewModel mVm;

  /**
   * Written only through setActivity; getActivity returns it as stored.
   */
  @Bindable
  protected OrderDetailActivity mActivity;

  /**
   * Written only through setOrder; getOrder may return null.
   */
  @Bindable
  protected Order mOrder;

  /**
   * The forty-six views come in the same order as the fields. Many share a type, so a reordered
   * call still compiles but swaps views silently; add a new view in the same spot here, in the
   * assignments and in the subclass's call.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, View border3, Button btnClose, Button btnLocateFindRemove, Button btnOk,
      Button btnState0Ok, CheckBox chkExtraInfoFlagFastDelivery, CheckBox chkFoodType,
      EditText edtArvLocateName, EditText edtCustomerCost, EditText edtCustomerCostFree,
      EditText edtLocateFind, EditText edtOrderArvMemo, EditText edtOrderCount,
      EditText edtOrderCustomerContact, EditText edtOrderMemo, EditText edtShopCostFastAmount,
      LinearLayout layFoodType, LinearLayout layLocateLev, LinearLayout layOrderButton,
      LinearLayout layOrderDetail, LinearLayout layShopCostFast, RecyclerView rvLocateSub,
      RecyclerView rvLocatelev, ScrollView scrollView, Toolbar toolbar, LinearLayout toolbarBtnBack,
      TextView toolbarTitle, TextView tvwArvLocateAddress, TextView tvwArvLocateAlternativeAddress,
      TextView tvwLocateBack, TextView tvwLocateExcept, TextView tvwOrderAddressSearch,
      TextView tvwOrderCount, TextView tvwOrderCustomerSearch, TextView tvwOrderDistance,
      TextView tvwOrderOneclick, TextView tvwOrderPayType, TextView tvwOrderShopCost,
      TextView tvwOrderShopCostTaxAmount, TextView tvwShopCostFastTime,
      TextView tvwShopRequestReservation, TextView tvwShopRequestTime, TextView tvwStandardList,
      AppCompatImageView viewBtnBack, View viewShopCostFast) {
    // The local field count comes from the subclass; this class observes no fields itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.border3 = border3;
    this.btnClose = btnClose;
    this.btnLocateFindRemove = btnLocateFindRemove;
    this.btnOk = btnOk;
    this.btnState0Ok = btnState0Ok;
    this.chkExtraInfoFlagFastDelivery = chkExtraInfoFlagFastDelivery;
    this.chkFoodType = chkFoodType;
    this.edtArvLocateName = edtArvLocateName;
    this.edtCustomerCost = edtCustomerCost;
    this.edtCustomerCostFree = edtCustomerCostFree;
    this.edtLocateFind = edtLocateFind;
    this.edtOrderArvMemo = edtOrderArvMemo;
    this.edtOrderCount = edtOrderCount;
    this.edtOrderCustomerContact = edtOrderCustomerContact;
    this.edtOrderMemo = edtOrderMemo;
    this.edtShopCostFastAmount = edtShopCostFastAmount;
    this.layFoodType = layFoodType;
    this.layLocateLev = layLocateLev;
    this.layOrderButton = layOrderButton;
    this.layOrderDetail = layOrderDetail;
    this.layShopCostFast = layShopCostFast;
    this.rvLocateSub = rvLocateSub;
    this.rvLocatelev = rvLocatelev;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvwArvLocateAddress = tvwArvLocateAddress;
    this.tvwArvLocateAlternativeAddress = tvwArvLocateAlternativeAddress;
    this.tvwLocateBack = tvwLocateBack;
    this.tvwLocateExcept = tvwLocateExcept;
    this.tvwOrderAddressSearch = tvwOrderAddressSearch;
    this.tvwOrderCount = tvwOrderCount;
    this.tvwOrderCustomerSearch = tvwOrderCustomerSearch;
    this.tvwOrderDistance = tvwOrderDistance;
    this.tvwOrderOneclick = tvwOrderOneclick;
    this.tvwOrderPayType = tvwOrderPayType;
    this.tvwOrderShopCost = tvwOrderShopCost;
    this.tvwOrderShopCostTaxAmount = tvwOrderShopCostTaxAmount;
    this.tvwShopCostFastTime = tvwShopCostFastTime;
    this.tvwShopRequestReservation = tvwShopRequestReservation;
    this.tvwShopRequestTime = tvwShopRequestTime;
    this.tvwStandardList = tvwStandardList;
    this.viewBtnBack = viewBtnBack;
    this.viewShopCostFast = viewShopCostFast;
  }

  /**
   * Abstract: the subclass decides if the view model change schedules a rebind.
   */
  public abstract void setVm(@Nullable OrderDetailViewModel vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; the stored value is only read back through getActivity here.
   */
  public abstract void setActivity(@Nullable OrderDetailActivity activity);

  @Nullable
  public OrderDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the subclass decides how a new Order reaches the views, if at all.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * Uses the default component. attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes any component object and passes it on unchanged, null included.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, with the default component.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The no-parent form of the overload that takes a component.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Binds an inflated view with the default component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view holds activity_order_detail.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_detail);
  }
}
