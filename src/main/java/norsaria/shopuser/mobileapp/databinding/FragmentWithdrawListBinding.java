/*
 * Holds the RecyclerView of the fragment_withdraw_list layout as a typed field and provides the
 * static ways to obtain a binding for that layout. Inflation goes through inflateInternal with the
 * default binding component. The one-argument inflate delegates with no parent and no attachment,
 * and bind adopts a view of this layout that is already inflated.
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
 * Binding of the fragment_withdraw_list layout: its views in field order and its variables.
 */
public abstract class FragmentWithdrawListBinding extends ViewDataBinding {
  /**
   * List view with the id recycler_view; this binding sets no adapter or layout manager on it, so
   * the owning code must supply both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWithdrawListBinding>inflateInternal(inflater, R.layout.fragment_withdraw_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root this returns has no parent; the caller places it, for example by returning it from
    // onCreateView.
    return inflate(inflater, null, false);
  }

  public static FragmentWithdrawListBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_withdraw_list.
    return (FragmentWithdrawListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_withdraw_list);
  }
}
