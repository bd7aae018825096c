package norsaria.shopuser.mobileapp;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import norsaria.shopuser.mobileapp.databinding.*;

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
    put(R.layout.list_item_key_value, "layout/list_item_key_value_0", ListItemKeyValueBindingImpl::new);
    put(R.layout.item_quick_menu, "layout/item_quick_menu_0", ItemQuickMenuBindingImpl::new);
    put(R.layout.item_boilerplate, "layout/item_boilerplate_0", ItemBoilerplateBindingImpl::new);
    put(R.layout.item_locate_oneclick, "layout/item_locate_oneclick_0", ItemLocateOneclickBindingImpl::new);
    put(R.layout.item_customer, "layout/item_customer_0", ItemCustomerBindingImpl::new);
    put(R.layout.activity_oneclick_list, "layout/activity_oneclick_list_0", ActivityOneclickListBindingImpl::new);
    put(R.layout.activity_boilerplate_list, "layout/activity_boilerplate_list_0", ActivityBoilerplateListBindingImpl::new);
    put(R.layout.activity_customer_list, "layout/activity_customer_list_0", ActivityCustomerListBindingImpl::new);
    put(R.layout.activity_customer_save, "layout/activity_customer_save_0", ActivityCustomerSaveBindingImpl::new);
    put(R.layout.activity_message_send, "layout/activity_message_send_0", ActivityMessageSendBindingImpl::new);
    put(R.layout.activity_splash, "layout/activity_splash_0", ActivitySplashBindingImpl::new);
    put(R.layout.activity_permission_check, "layout/activity_permission_check_0", ActivityPermissionCheckBindingImpl::new);
    put(R.layout.activity_intro, "layout/activity_intro_0", ActivityIntroBindingImpl::new);
    put(R.layout.activity_main, "layout/activity_main_0", ActivityMainBindingImpl::new);
    put(R.layout.activity_main, "layout-land/activity_main_0", ActivityMainBindingLandImpl::new);
    put(R.layout.fragment_order_list, "layout/fragment_order_list_0", FragmentOrderListBindingImpl::new);
    put(R.layout.fragment_order_list, "layout-land/fragment_order_list_0", FragmentOrderListBindingLandImpl::new);
    put(R.layout.fragment_report_list, "layout/fragment_report_list_0", FragmentReportListBindingImpl::new);
    put(R.layout.fragment_report_list, "layout-land/fragment_report_list_0", FragmentReportListBindingLandImpl::new);
    put(R.layout.item_menu, "layout/item_menu_0", ItemMenuBindingImpl::new);
    put(R.layout.item_order, "layout/item_order_0", ItemOrderBindingImpl::new);
    put(R.layout.item_report, "layout/item_report_0", ItemReportBindingImpl::new);
    put(R.layout.activity_card_pay_result, "layout/activity_card_pay_result_0", ActivityCardPayResultBindingImpl::new);
    put(R.layout.activity_receipt, "layout/activity_receipt_0", ActivityReceiptBindingImpl::new);
    put(R.layout.activity_self_card_pay, "layout/activity_self_card_pay_0", ActivitySelfCardPayBindingImpl::new);
    put(R.layout.item_locate, "layout/item_locate_0", ItemLocateBindingImpl::new);
    put(R.layout.item_order_log, "layout/item_order_log_0", ItemOrderLogBindingImpl::new);
    put(R.layout.activity_message_detail, "layout/activity_message_detail_0", ActivityMessageDetailBindingImpl::new);
    put(R.layout.activity_message_list, "layout/activity_message_list_0", ActivityMessageListBindingImpl::new);
    put(R.layout.activity_notice_detail, "layout/activity_notice_detail_0", ActivityNoticeDetailBindingImpl::new);
    put(R.layout.activity_notice_list, "layout/activity_notice_list_0", ActivityNoticeListBindingImpl::new);
    put(R.layout.item_message, "layout/item_message_0", ItemMessageBindingImpl::new);
    put(R.layout.item_order_customer, "layout/item_order_customer_0", ItemOrderCustomerBindingImpl::new);
    put(R.layout.list_item_oneclick_locate, "layout/list_item_oneclick_locate_0", ListItemOneclickLocateBindingImpl::new);
    put(R.layout.activity_card_charge, "layout/activity_card_charge_0", ActivityCardChargeBindingImpl::new);
    put(R.layout.activity_cash_misu_list, "layout/activity_cash_misu_list_0", ActivityCashMisuListBindingImpl::new);
    put(R.layout.activity_cash_point_list, "layout/activity_cash_point_list_0", ActivityCashPointListBindingImpl::new);
    put(R.layout.activity_charge, "layout/activity_charge_0", ActivityChargeBindingImpl::new);
    put(R.layout.activity_my_info, "layout/activity_my_info_0", ActivityMyInfoBindingImpl::new);
    put(R.layout.activity_withdraw, "layout/activity_withdraw_0", ActivityWithdrawBindingImpl::new);
    put(R.layout.fragment_charge_letspam, "layout/fragment_charge_letspam_0", FragmentChargeLetspamBindingImpl::new);
    put(R.layout.fragment_charge_nhnkcp, "layout/fragment_charge_nhnkcp_0", FragmentChargeNhnkcpBindingImpl::new);
    put(R.layout.fragment_charge_welcomepay, "layout/fragment_charge_welcomepay_0", FragmentChargeWelcomepayBindingImpl::new);
    put(R.layout.fragment_misu_list, "layout/fragment_misu_list_0", FragmentMisuListBindingImpl::new);
    put(R.layout.fragment_withdraw_list, "layout/fragment_withdraw_list_0", FragmentWithdrawListBindingImpl::new);
    put(R.layout.fragment_withdraw_request, "layout/fragment_withdraw_request_0", FragmentWithdrawRequestBindingImpl::new);
    put(R.layout.item_total_cash_point, "layout/item_total_cash_point_0", ItemTotalCashPointBindingImpl::new);
    put(R.layout.activity_setup, "layout/activity_setup_0", ActivitySetupBindingImpl::new);
    put(R.layout.item_cash_misu, "layout/item_cash_misu_0", ItemCashMisuBindingImpl::new);
    put(R.layout.item_cash_point, "layout/item_cash_point_0", ItemCashPointBindingImpl::new);
    put(R.layout.item_misu_charge, "layout/item_misu_charge_0", ItemMisuChargeBindingImpl::new);
    put(R.layout.item_misu_deposit, "layout/item_misu_deposit_0", ItemMisuDepositBindingImpl::new);
    put(R.layout.item_withdraw, "layout/item_withdraw_0", ItemWithdrawBindingImpl::new);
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
