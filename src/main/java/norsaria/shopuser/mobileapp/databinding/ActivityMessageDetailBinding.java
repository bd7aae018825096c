/*
 * Declares the activity_message_detail binding, which exposes four text views and two buttons and
 * has no bindable variables. Instances are created by inflating the layout or by binding an
 * already inflated root, both through ViewDataBinding with the default component. The view fields
 * are fixed in the constructor, and nothing in the binding writes to them.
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
 * Binding of the activity_message_detail layout: the received message and its answer and close buttons.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwBody;

  @NonNull
  public final android.widget.TextView tvwRegPerson;

  @NonNull
  public final android.widget.TextView tvwRegDate;

  @NonNull
  public final android.widget.Button btnAnswer;

  @NonNull
  public final android.widget.Button btnClose;

  /**
   * Views arrive in the order head, body, reg person, reg date, answer, close, the same order as
   * binding slots 1 to 6 that the subclass casts.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwHead, android.widget.TextView tvwBody, android.widget.TextView tvwRegPerson, android.widget.TextView tvwRegDate, android.widget.Button btnAnswer, android.widget.Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwHead = tvwHead;
    this.tvwBody = tvwBody;
    this.tvwRegPerson = tvwRegPerson;
    this.tvwRegDate = tvwRegDate;
    this.btnAnswer = btnAnswer;
    this.btnClose = btnClose;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true; otherwise root only lends
    // layout params.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    // Works only on a root view inflated from activity_message_detail; the result is cast to this
    // type.
    return (ActivityMessageDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_detail);
  }
}
