/*
 * Abstract binding for activity_card_charge, which exposes no views and no variables; the static
 * methods build or look up its implementation.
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
 * Binding of the activity_card_charge layout: its views in field order and its variables.
 */
public abstract class ActivityCardChargeBinding extends ViewDataBinding {
  /**
   * Passes the observed slot count through; the implementation passes 0.
   */
  protected ActivityCardChargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCardChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCardChargeBinding>inflateInternal(inflater, R.layout.activity_card_charge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Goes through DataBinderMapperImpl, so the view must carry this layout's root tag.
   */
  public static ActivityCardChargeBinding bind(@NonNull View view) {
    return (ActivityCardChargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_charge);
  }
}
