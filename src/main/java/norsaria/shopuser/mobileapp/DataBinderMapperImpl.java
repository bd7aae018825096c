package norsaria.shopuser.mobileapp;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import norsaria.shopuser.mobileapp.databinding.ItemNoticeBindingImpl;

/**
 * Picks the binding implementation for an inflated layout: by layout id, then by the root's
 * "layout/<name>_0" or "layout-land/<name>_0" tag, which tells which variant was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private interface Binder {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  private static final SparseArray<Map<String, Binder>> BINDERS = new SparseArray<>();

  static {
    // One row a layout variant: layout id, root tag, implementation.
    put(R.layout.item_notice, "layout/item_notice_0", ItemNoticeBindingImpl::new);
  }

  private static void put(int layoutId, String tag, Binder binder) {
    Map<String, Binder> byTag = BINDERS.get(layoutId);
    if (byTag == null) {
      byTag = new HashMap<>();
      BINDERS.put(layoutId, byTag);
    }
    byTag.put(tag, binder);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Map<String, Binder> byTag = BINDERS.get(layoutId);
    if (byTag == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    Binder binder = byTag.get(tag);
    if (binder == null) {
      throw new IllegalArgumentException("The tag for "
          + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }
    return binder.create(component, view);
  }
}
