/*
 * Declares the notice-detail binding. It holds three text views for the notice head, body and
 * date, and gives static ways to inflate activity_notice_detail or bind a view that is already
 * inflated. It has no variables, so the screen's code fills the views itself.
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
 * Binding of the activity_notice_detail layout: the notice head, body and date.
 */
public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwBody;

  @NonNull
  public final android.widget.TextView tvwDate;

  /**
   * The subclass passes in the views it found by id; each one is stored once in a final field.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwHead, android.widget.TextView tvwBody, android.widget.TextView tvwDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwHead = tvwHead;
    this.tvwBody = tvwBody;
    this.tvwDate = tvwDate;
  }

  /**
   * Inflates activity_notice_detail under root with the default component. With attachToRoot true,
   * the inflated view is added to root.
   */
  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with no parent and no attaching.
   */
  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout. The cast assumes that the layout matches
   * activity_notice_detail.
   */
  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return (ActivityNoticeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_detail);
  }
}
