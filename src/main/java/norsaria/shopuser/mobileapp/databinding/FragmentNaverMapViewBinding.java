/*
 * Base binding for a map layout that passes no view handles, only two bindable variables: the map
 * fragment and the map view model. Each variable sits in a protected field, is read back by a
 * getter and is changed through an abstract setter that a subclass implements. Static factories
 * inflate the layout or attach to an existing root.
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
 * Binding of the fragment_naver_map_view layout: its views in field order and its variables.
 */
public abstract class FragmentNaverMapViewBinding extends ViewDataBinding {
  /**
   * Written only through setFragment, so the subclass can mark the binding dirty.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.map.fragment.NaverMapFragment mFragment;

  @Bindable
  protected norsaria.shopuser.mobileapp.ui.map.MapViewModel mVm;

  /**
   * No view is passed in; only the root reaches the base class.
   */
  protected FragmentNaverMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable norsaria.shopuser.mobileapp.ui.map.fragment.NaverMapFragment fragment);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.map.fragment.NaverMapFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.map.MapViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.map.MapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNaverMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_naver_map_view with the default binding component.
    return ViewDataBinding.<FragmentNaverMapViewBinding>inflateInternal(inflater, R.layout.fragment_naver_map_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNaverMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNaverMapViewBinding bind(@NonNull View view) {
    // Works only on a view that is the root of this layout; otherwise the cast fails.
    return (FragmentNaverMapViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_naver_map_view);
  }
}
