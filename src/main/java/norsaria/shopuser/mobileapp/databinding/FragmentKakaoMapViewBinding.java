/*
 * Declares the typed binding for a layout holding one RelativeLayout, mapPlace, plus two bindable
 * variables: a MapViewModel and the fragment that uses this binding. Subclasses supply setVm and
 * setFragment. The static inflate and bind overloads create or attach an instance through
 * ViewDataBinding with the layout's resource id, and use DataBindingUtil's default component when
 * none is given.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.shopuser.mobileapp.R;
import norsaria.shopuser.mobileapp.ui.map.MapViewModel;
import norsaria.shopuser.mobileapp.ui.map.fragment.KakaoMapFragment;

public abstract class FragmentKakaoMapViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mapPlace;

  @Bindable
  protected MapViewModel mVm;

  @Bindable
  protected KakaoMapFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete subclass tracks.
   * mapPlace is stored as passed.
   */
  protected FragmentKakaoMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mapPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapPlace = mapPlace;
  }

  public abstract void setVm(@Nullable MapViewModel vm);

  public abstract void setFragment(@Nullable KakaoMapFragment fragment);

  @Nullable
  public KakaoMapFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public MapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentKakaoMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKakaoMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the layout's root gets no parent-derived layout
   * params.
   */
  @Deprecated
  @NonNull
  public static FragmentKakaoMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKakaoMapViewBinding>inflateInternal(inflater, R.layout.fragment_kakao_map_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKakaoMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKakaoMapViewBinding>inflateInternal(inflater, R.layout.fragment_kakao_map_view, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentKakaoMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKakaoMapViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKakaoMapViewBinding)bind(component, view, R.layout.fragment_kakao_map_view);
  }
}
