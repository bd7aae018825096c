/*
 * Declares the typed binding for the activity_self_card_pay layout, exposing twenty-one views as
 * public final fields plus one bindable activity variable. A subclass constructor supplies every
 * view. setActivity is abstract, so the subclass decides how a new activity leads to a rebind,
 * while getActivity just returns the stored field. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_self_card_pay, and the overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.orderdetail.OrderSelfCardPayActivity;

/**
 * Binding of the activity_self_card_pay layout: its views in field order and its variables.
 */
public abstract class ActivitySelfCardPayBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final View border2;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtCustomerCostFree;

  @NonNull
  public final EditText edtPayCost;

  @NonNull
  public final LinearLayout layPayInstallment;

  /**
   * The card-type radio buttons are ordered by their names as strings, so rboCardType10 through
   * rboCardType13 come between rboCardType1 and rboCardType2. The constructor parameters follow
   * the same order.
   */
  @NonNull
  public final RadioButton rboCardType1;

  @NonNull
  public final RadioButton rboCardType10;

  @NonNull
  public final RadioButton rboCardType11;

  @NonNull
  public final RadioButton rboCardType12;

  @NonNull
  public final RadioButton rboCardType13;

  @NonNull
  public final RadioButton rboCardType2;

  @NonNull
  public final RadioButton rboCardType3;

  @NonNull
  public final RadioButton rboCardType4;

  @NonNull
  public final RadioButton rboCardType5;

  @NonNull
  public final RadioButton rboCardType6;

  @NonNull
  public final RadioButton rboCardType7;

  @NonNull
  public final RadioButton rboCardType9;

  @NonNull
  public final TextView tvwCostHint;

  @NonNull
  public final TextView tvwPayInstallment;

  /**
   * Null until setActivity is called. getActivity returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected OrderSelfCardPayActivity activity;

  /**
   * Twelve RadioButton parameters in a row share a type, as do the pairs of Views, Buttons,
   * EditTexts and TextViews. An argument in the wrong position therefore compiles and only shows
   * up as the wrong view behind a field, so subclasses must keep exactly this order.
   */
  protected ActivitySelfCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, View border2, Button btnClose, Button btnOk, EditText edtCustomerCostFree,
      EditText edtPayCost, LinearLayout layPayInstallment, RadioButton rboCardType1,
      RadioButton rboCardType10, RadioButton rboCardType11, RadioButton rboCardType12,
      RadioButton rboCardType13, RadioButton rboCardType2, RadioButton rboCardType3,
      RadioButton rboCardType4, RadioButton rboCardType5, RadioButton rboCardType6,
      RadioButton rboCardType7, RadioButton rboCardType9, TextView tvwCostHint,
      TextView tvwPayInstallment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.border2 = border2;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.edtCustomerCostFree = edtCustomerCostFree;
    this.edtPayCost = edtPayCost;
    this.layPayInstallment = layPayInstallment;
    this.rboCardType1 = rboCardType1;
    this.rboCardType10 = rboCardType10;
    this.rboCardType11 = rboCardType11;
    this.rboCardType12 = rboCardType12;
    this.rboCardType13 = rboCardType13;
    this.rboCardType2 = rboCardType2;
    this.rboCardType3 = rboCardType3;
    this.rboCardType4 = rboCardType4;
    this.rboCardType5 = rboCardType5;
    this.rboCardType6 = rboCardType6;
    this.rboCardType7 = rboCardType7;
    this.rboCardType9 = rboCardType9;
    this.tvwCostHint = tvwCostHint;
    this.tvwPayInstallment = tvwPayInstallment;
  }

  public abstract void setActivity(@Nullable OrderSelfCardPayActivity activity);

  @Nullable
  public OrderSelfCardPayActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySelfCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfCardPayBinding>inflateInternal(inflater, R.layout.activity_self_card_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivitySelfCardPayBinding>inflateInternal(inflater, R.layout.activity_self_card_pay, null, false, component);
  }

  public static ActivitySelfCardPayBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_self_card_pay, and the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfCardPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfCardPayBinding) ViewDataBinding.bind(component, view, R.layout.activity_self_card_pay);
  }
}
