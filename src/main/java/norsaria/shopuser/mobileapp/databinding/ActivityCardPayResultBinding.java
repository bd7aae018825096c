/*
 * Abstract binding for activity_card_pay_result that holds its two buttons and two text views. The
 * implementation passes them in slot order, and the static methods build or look up that
 * implementation.
 */
package norsaria.shopuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import norsaria.shopuser.mobileapp.R;

/**
 * Binding of the activity_card_pay_result layout (ResultActivity): its views in field order.
 */
public abstract class ActivityCardPayResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.Button btnPayResend;

  @NonNull
  public final android.widget.TextView tvwPayProcess;

  @NonNull
  public final android.widget.TextView tvwPayResult;

  /**
   * The parameters follow slots 1 to 4, which the implementation maps from the view ids.
   */
  protected ActivityCardPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClose, android.widget.Button btnPayResend,
      android.widget.TextView tvwPayProcess, android.widget.TextView tvwPayResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPayResend = btnPayResend;
    this.tvwPayProcess = tvwPayProcess;
    this.tvwPayResult = tvwPayResult;
  }

  /**
   * attachToRoot true adds the root to the given parent; the default binding component is used
   * either way.
   */
  @NonNull
  public static ActivityCardPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCardPayResultBinding>inflateInternal(inflater, R.layout.activity_card_pay_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root with its tag, because DataBinderMapperImpl checks the tag.
   */
  public static ActivityCardPayResultBinding bind(@NonNull View view) {
    return (ActivityCardPayResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_pay_result);
  }
}
