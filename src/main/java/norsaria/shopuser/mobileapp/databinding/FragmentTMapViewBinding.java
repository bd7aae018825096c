/*
 * Exposes the single RelativeLayout of the fragment_t_map_view layout as a typed field and offers
 * the static entry points that create or adopt a binding for that layout. Both inflate overloads
 * end in inflateInternal with the default binding component, and the short form inflates with no
 * parent. bind wraps a view already inflated from this layout and casts the result.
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
 * Binding of the fragment_t_map_view layout: its views in field order and its variables.
 */
public abstract class FragmentTMapViewBinding extends ViewDataBinding {
  /**
   * Container found by the id map_place; the subclass constructor sets it once, and it keeps that
   * view for the life of the binding.
   */
  @NonNull
  public final android.widget.RelativeLayout mapPlace;

  protected FragmentTMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout mapPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapPlace = mapPlace;
  }

  @NonNull
  public static FragmentTMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTMapViewBinding>inflateInternal(inflater, R.layout.fragment_t_map_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentTMapViewBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_t_map_view.
    return (FragmentTMapViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_t_map_view);
  }
}
