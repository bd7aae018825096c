/*
 * Gives typed access to the views of one item_boilerplate row (a card, a delete image button and a
 * text view) plus the bindable Boilerplate item that the row shows. The plain inflate and bind
 * methods pass the default binding component to deprecated overloads that accept any component.
 * Those overloads forward to inflateInternal or ViewDataBinding.bind for this layout. The concrete
 * subclass implements setBItem, and getBItem returns whatever was last set, or null.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.model.Boilerplate;

/**
 * Binding of the item_boilerplate layout: its views in field order and its variables.
 */
public abstract class ItemBoilerplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * This class attaches no click listener to the delete button; whoever owns the row must set one.
   */
  @NonNull
  public final ImageButton ivbDelItem;

  @NonNull
  public final TextView tvwStandardText;

  /**
   * Written only through the subclass's setBItem, and null until then.
   */
  @Bindable
  protected Boilerplate mBItem;

  /**
   * Views are taken in field order, and the card comes first.
   */
  protected ItemBoilerplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageButton ivbDelItem, TextView tvwStandardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivbDelItem = ivbDelItem;
    this.tvwStandardText = tvwStandardText;
  }

  public abstract void setBItem(@Nullable Boilerplate bItem);

  @Nullable
  public Boilerplate getBItem() {
    return mBItem;
  }

  @NonNull
  public static ItemBoilerplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as passing the default component to the four-argument overload yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoilerplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoilerplateBinding>inflateInternal(inflater, R.layout.item_boilerplate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoilerplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoilerplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBoilerplateBinding>inflateInternal(inflater, R.layout.item_boilerplate, null, false, component);
  }

  public static ItemBoilerplateBinding bind(@NonNull View view) {
    // Delegates with the default component, and the cast there assumes the view came from
    // item_boilerplate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoilerplateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast supplies this row's field types.
    return (ItemBoilerplateBinding) ViewDataBinding.bind(component, view, R.layout.item_boilerplate);
  }
}
