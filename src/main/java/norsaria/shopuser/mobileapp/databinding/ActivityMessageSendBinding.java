/*
 * Declares the activity_message_send binding, which exposes the send-target label, the message
 * body field, the count label and three buttons. Its two bindable variables are the
 * MessageSendViewModel and the MessageSendActivity. The concrete subclass stores both variables
 * and uses vm only for the click on btnBoilerplate; the other views get no listener or value from
 * the binding. Instances come from inflating the layout or binding an inflated root through
 * ViewDataBinding with the default component.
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
 * Binding of the activity_message_send layout: its views in field order and its variables.
 */
public abstract class ActivityMessageSendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwSendTarget;

  @NonNull
  public final android.widget.EditText edtMsgBody;

  @NonNull
  public final android.widget.TextView tvwMessageCount;

  @NonNull
  public final android.widget.Button btnBoilerplate;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.Button btnClose;

  /**
   * Read by btnBoilerplate's click listener at tap time rather than at bind time; it may be null.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel vm;

  @Bindable
  protected norsaria.shopuser.mobileapp.ui.message.MessageSendActivity activity;

  /**
   * Views are passed in the subclass's slot order 1 to 6. This parameter order must match it,
   * since the same types would be assigned silently to the wrong fields.
   */
  protected ActivityMessageSendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwSendTarget, android.widget.EditText edtMsgBody, android.widget.TextView tvwMessageCount, android.widget.Button btnBoilerplate, android.widget.Button btnOk, android.widget.Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwSendTarget = tvwSendTarget;
    this.edtMsgBody = edtMsgBody;
    this.tvwMessageCount = tvwMessageCount;
    this.btnBoilerplate = btnBoilerplate;
    this.btnOk = btnOk;
    this.btnClose = btnClose;
  }

  /**
   * The subclass implements this as a plain assignment that requests no rebind.
   */
  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.message.MessageSendViewModel getVm() {
    return vm;
  }

  public abstract void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.message.MessageSendActivity activity);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.message.MessageSendActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMessageSendBinding>inflateInternal(inflater, R.layout.activity_message_send, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityMessageSendBinding>inflateInternal(inflater, R.layout.activity_message_send, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageSendBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_message_send layout; the result is cast to
    // this type.
    return (ActivityMessageSendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_send);
  }
}
