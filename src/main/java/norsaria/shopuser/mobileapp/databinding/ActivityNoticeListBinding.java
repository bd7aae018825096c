/*
 * Declares the notice-list binding: one RecyclerView and a NoticeListViewModel variable. The
 * static inflate and bind methods create or attach the subclass for activity_notice_list. The
 * subclass decides what setVm does; getVm only returns the stored field.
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
 * Binding of the activity_notice_list layout: the notice list and its variable.
 */
public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Kept here so getVm works for every subclass; only setVm in the subclass writes it.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.notice.NoticeListViewModel vm;

  /**
   * The local field count from the subclass is 0, so this binding observes nothing.
   */
  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Each subclass decides whether setting the view model also updates views.
   */
  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.notice.NoticeListViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.notice.NoticeListViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_notice_list.
   */
  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return (ActivityNoticeListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_list);
  }
}
