/*
 * Abstract binding for activity_boilerplate_list. The constructor takes the four views that the
 * subclass found by id. The activity and vm variables are stored here and set through the
 * subclass's setters. The static inflate and bind methods return the subclass instance that
 * DataBinderMapperImpl builds for this layout.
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
 * Binding of the activity_boilerplate_list layout: its views in field order and its variables.
 */
public abstract class ActivityBoilerplateListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtStandardTextAdd;

  @NonNull
  public final android.widget.Button btnStandardTextAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button btnClose;

  /**
   * The add button's listener reads this at click time; while it is null, the click does nothing.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateActivity activity;

  /**
   * Its boilerplate StateFlow supplies the list shown in recyclerView; while it is null, the list
   * is empty.
   */
  @Bindable
  protected norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel vm;

  /**
   * _localFieldCount is the number of observed slots; the implementation passes 1, for the vm's
   * StateFlow.
   */
  protected ActivityBoilerplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtStandardTextAdd, android.widget.Button btnStandardTextAdd, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtStandardTextAdd = edtStandardTextAdd;
    this.btnStandardTextAdd = btnStandardTextAdd;
    this.recyclerView = recyclerView;
    this.btnClose = btnClose;
  }

  public abstract void setActivity(@Nullable norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateActivity activity);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateActivity getActivity() {
    return activity;
  }

  public abstract void setVm(@Nullable norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel vm);

  @Nullable
  public norsaria.shopuser.mobileapp.ui.boilerplate.BoilerplateViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityBoilerplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBoilerplateListBinding>inflateInternal(inflater, R.layout.activity_boilerplate_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and without attaching.
   */
  @NonNull
  public static ActivityBoilerplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBoilerplateListBinding>inflateInternal(inflater, R.layout.activity_boilerplate_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through DataBinderMapperImpl, so the view must be a root of this layout that still
   * carries its layout tag; any other tag throws there.
   */
  public static ActivityBoilerplateListBinding bind(@NonNull View view) {
    return (ActivityBoilerplateListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_boilerplate_list);
  }
}
