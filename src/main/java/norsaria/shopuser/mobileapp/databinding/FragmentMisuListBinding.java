/*
 * Holds the single RecyclerView of the misu-list layout and provides inflate and bind factories
 * for it; the layout declares no bindable variables, so there are no setters or getters.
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
 * Binding of the fragment_misu_list layout: its views in field order and its variables.
 */
public abstract class FragmentMisuListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The RecyclerView is final and fixed here; a subclass supplies it after finding it by id.
   */
  protected FragmentMisuListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMisuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false the inflated view is not
    // added to root.
    return ViewDataBinding.<FragmentMisuListBinding>inflateInternal(inflater, R.layout.fragment_misu_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMisuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMisuListBinding bind(@NonNull View view) {
    // The cast succeeds only when view is the root of fragment_misu_list.
    return (FragmentMisuListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_misu_list);
  }
}
