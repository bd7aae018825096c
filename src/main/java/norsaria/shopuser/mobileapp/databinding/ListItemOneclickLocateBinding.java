/*
 * Declares the abstract binding for list_item_oneclick_locate: a CardView, three TextViews for
 * cost, memo and name, and one bindable OneClickLocateItem variable named locate. setLocate is
 * left to the concrete subclass, and getLocate returns the stored mLocate. Each inflate and bind
 * overload ends in ViewDataBinding with layout list_item_oneclick_locate. The short forms pass
 * DataBindingUtil's default component.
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
import norsaria.shopuser.mobileapp.model.OneClickLocateItem;

/**
 * Binding of the list_item_oneclick_locate layout: its views in field order and its variables.
 */
public abstract class ListItemOneclickLocateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvwLocateCost;

  @NonNull
  public final TextView tvwLocateMemo;

  @NonNull
  public final TextView tvwLocateName;

  @Bindable
  protected OneClickLocateItem mLocate;

  /**
   * Arguments follow the alphabetical field order. The three TextViews share one type, so swapping
   * them compiles but mislabels cost, memo and name.
   */
  protected ListItemOneclickLocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView tvwLocateCost, TextView tvwLocateMemo, TextView tvwLocateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvwLocateCost = tvwLocateCost;
    this.tvwLocateMemo = tvwLocateMemo;
    this.tvwLocateName = tvwLocateName;
  }

  /**
   * Abstract, so the concrete binding decides which views are refreshed; null is allowed by the
   * annotation.
   */
  public abstract void setLocate(@Nullable OneClickLocateItem locate);

  @Nullable
  public OneClickLocateItem getLocate() {
    return mLocate;
  }

  @NonNull
  public static ListItemOneclickLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both forms meet at one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOneclickLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root immediately; list rows are normally inflated with
    // false so the list attaches them.
    return ViewDataBinding.<ListItemOneclickLocateBinding>inflateInternal(inflater, R.layout.list_item_oneclick_locate, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOneclickLocateBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root element's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOneclickLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Marked deprecated; component is typed Object and passed unchanged to inflateInternal.
    return ViewDataBinding.<ListItemOneclickLocateBinding>inflateInternal(inflater, R.layout.list_item_oneclick_locate, null, false, component);
  }

  public static ListItemOneclickLocateBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOneclickLocateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view whose tag names list_item_oneclick_locate.
    return (ListItemOneclickLocateBinding) ViewDataBinding.bind(component, view, R.layout.list_item_oneclick_locate);
  }
}
