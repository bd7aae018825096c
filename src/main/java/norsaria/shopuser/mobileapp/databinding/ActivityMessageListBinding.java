/*
 * Declares the activity_message_list binding, which exposes the day label tvwSearchDf and the
 * RecyclerView. It has two bindable variables, the MessageListActivity and its
 * MessageListViewModel. The concrete subclass uses the activity to handle taps on the label and
 * the view model to supply the label's text. Instances come from inflating the layout or binding
 * an inflated root, both through ViewDataBinding with the default component.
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
 * Binding of the activity_message_list layout: the day picked and the message list, and its variables.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwSearchDf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Kept so the label's click handler can call back into the activity; it is null until
   * setActivity runs.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.message.MessageListActivity activity;

  /**
   * Source of the searchDf flow shown in tvwSearchDf; while it is null the subclass leaves the
   * label empty.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.message.MessageListViewModel vm;

  /**
   * The two views come from binding slots 1 and 2 of the subclass, in that order.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwSearchDf, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwSearchDf = tvwSearchDf;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.message.MessageListActivity activity);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.message.MessageListActivity getActivity() {
    return activity;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.message.MessageListViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.message.MessageListViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_message_list layout; the result is cast to
    // this type.
    return (ActivityMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_list);
  }
}
