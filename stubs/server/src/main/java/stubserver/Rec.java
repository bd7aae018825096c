// Backend stand-in (stub server for the app's runs and tests): the records of its store.
package stubserver;

/**
 * Records of the store. Fields named like the app's JSON keys are emitted through the KEYS
 * arrays (only the keys the app's models declare); other fields are the store's own.
 */
final class Rec {
    private Rec() {}

    static final class Company {
        public int company_id;
        public String company_name = "";
        public int parent_id, level_0_id, level_1_id, level_2_id, level_3_id, level_4_id;
        public String person_tel_num = "";
        public double locate_x, locate_y;
        public int config_flag, shop_config_flag, level_1_config_flag, level_1_shop_config_flag,
                level_1_config_extend_flag;
        public int map_src_type, message_text_size_limit = 200;
        public int order_registration_flag, order_registration_use, van_setup_flag;
        public int call_state_flag, call_state_type_cd, call_auto_state_1_count = 5, call_auto_state_2_count = 10;
        public int pickup_delay_time, use_min_pickup_time_value, use_delay_pickup_time_value;
        public int work_delay_time, shop_notify_flag;
        public String notify_text = "";
        public int none_arv_xy_cost, calculate_deposit_point_type_cd;
        public String except_memo = "";
        /** fare: base cost up to base distance (m), then step cost per step distance (m); tax percent. */
        public int base_distance = 1000, base_cost = 3000, step_distance = 500, step_cost = 500, tax_percent = 10;
        /** the company's share (percent) of a delivery charge; the rest is the driver's */
        public int commission_pct = 10;
    }

    static final class Shop {
        public int shop_id, company_id;
        public String shop_name = "", mobile_num = "", tel_num = "", address = "";
        public double locate_x, locate_y;
        public String biz_num = "", ceo_name = "", email = "";
        public int shop_config_flag, use_pack_order, order_list_open_time, request_time_flag;
        public long notice_last_nid;
        public int point_amount, mileage_point_amount;
        public String vaccount_num = "", original_vaccount_num = "";
        public int card_charge_agency_cd, van_company_auto_pay_id, is_not_popup_cost_alert, call_state_flag;
        public String bank_name = "", account_num = "", account_owner = "", payment_info = "";
        public int is_info_update_block, withdraw_reserve;
        public String shop_type = "", shop_type_class = "", owner_birthday = "", owner_gender = "";
    }

    static final class ShopUser {
        public String login_id, login_pw;
        public int company_id, shop_id;

        ShopUser(String id, String pw, int companyId, int shopId) {
            login_id = id; login_pw = pw; company_id = companyId; shop_id = shopId;
        }
    }

    static final class Session {
        public String login_key;
        public int shop_id, company_id;
        public String device_name = "", device_unique_id = "", fcm_token = "";
        public int app_version, sdk_version;
        public long created;
    }

    static final class Driver {
        public int driver_id, company_id;
        public String driver_name = "", driver_num = "", driver_tel = "";
        public double lat, lng;
        public int cash;
    }

    static final class Van {
        public int shop_id, van_company_id;
        public String van_type_name = "", van_tid = "", van_sub_id = "", van_info = "";
    }

    static final class Order {
        static final String[] KEYS = {"order_id", "order_num", "order_type_cd", "state_cd", "bind_order_id",
                "shop_name", "customer_name", "shop_request_time", "shop_request_memo", "shop_cost",
                "shop_cost_tax_amount", "shop_cost_memo", "shop_cost_in_additional_amount",
                "shop_cost_in_additional_memo", "customer_cost", "customer_cost_tax_free_object_amount",
                "original_customer_pay_type_cd", "customer_pay_type_cd", "customer_pay_remain_amount",
                "customer_pay_step", "customer_pay_step_memo", "dpt_locate_crypt_x", "dpt_locate_crypt_y",
                "dpt_person_tel_num", "dpt_locate_pre", "arv_locate_wellknown_text", "arv_locate_name",
                "arv_locate_address", "arv_locate_alternative_address", "arv_locate_crypt_x", "arv_locate_crypt_y",
                "arv_locate_memo", "arv_person_tel_num", "date_1_ticks_sec", "date_2_ticks_sec", "date_6_ticks_sec",
                "order_distance", "locate_ratio_distance", "extra_flag", "driver_order_flag", "req_time",
                "van_setup_flag", "driver_id", "driver_num", "driver_tel", "driver_name", "locate_route_count",
                "shop_cost_fast_amount", "shop_cost_fast_time", "shop_cost_fast_flag", "pick_up_plan_time_tick",
                "shop_product_memo"};
        public long order_id;
        public String order_num = "";
        public int order_type_cd, state_cd;
        public long bind_order_id;
        public String shop_name = "", customer_name = "";
        public int shop_request_time;
        public String shop_request_memo = "";
        public int shop_cost, shop_cost_tax_amount;
        public String shop_cost_memo = "";
        public int shop_cost_in_additional_amount;
        public String shop_cost_in_additional_memo = "";
        public int customer_cost, customer_cost_tax_free_object_amount;
        public int original_customer_pay_type_cd, customer_pay_type_cd, customer_pay_remain_amount, customer_pay_step;
        public String customer_pay_step_memo = "";
        public double dpt_locate_crypt_x, dpt_locate_crypt_y;
        public String dpt_person_tel_num = "", dpt_locate_pre = "";
        public String arv_locate_wellknown_text = "", arv_locate_name = "", arv_locate_address = "",
                arv_locate_alternative_address = "";
        public double arv_locate_crypt_x, arv_locate_crypt_y;
        public String arv_locate_memo = "", arv_person_tel_num = "";
        public int date_1_ticks_sec, date_2_ticks_sec, date_6_ticks_sec;
        public int order_distance, locate_ratio_distance, extra_flag, driver_order_flag;
        public String req_time = "";
        public int van_setup_flag, driver_id;
        public String driver_num = "", driver_tel = "", driver_name = "";
        public int locate_route_count, shop_cost_fast_amount, shop_cost_fast_time, shop_cost_fast_flag;
        public int pick_up_plan_time_tick;
        public String shop_product_memo = "";
        // the store's own
        public int shop_id, company_id;
        public String date_1 = "", arv_person_name = "", arv_person_memo = "", cancel_memo = "";
        public int reg_count_idx, reg_count_tot;
        public int shop_cost_company_support_amount_in_add_amt, shop_order_fee_in_add_amt, shop_order_fee,
                shop_cost_company_take_amount, calculate_info_flag;
        public int created, date_3_ticks_sec, date_4_ticks_sec, date_5_ticks_sec, date_7_ticks_sec;
    }

    static final class OrderLog {
        static final String[] KEYS = {"log_head", "log_body", "reg_person_name", "reg_datetime"};
        public long nid, order_id;
        public String log_head = "", log_body = "", reg_person_name = "", reg_datetime = "";
    }

    /** One card payment (approval or cancel) of an order, or of a self pay (order_id 0). */
    static final class CardPay {
        public long nid, dupKey, order_id;
        public int shop_id, van_company_id, pay_type_cd, pay_amount, pay_request_tax_free_object_amount;
        public int product_cost, product_pay_remain_amount;
        public String pay_type_category = "", pay_type_name = "", customer_tel_num = "", customer_email = "";
        /** started, approved, failed, cancelled */
        public String state = "started";
        public long cancel_of_nid;
        public String created = "", finished = "";
        public String res_tran_num = "", res_tran_type = "", res_card_num = "", res_card_name = "",
                res_total_amount = "", res_tax = "", res_tax_free = "", res_tip = "", res_installment = "",
                res_result_cd = "", res_result_msg = "", res_approval_num = "", res_approval_date = "",
                res_org_approval_num = "", res_acquirer_code = "", res_acquirer_name = "", res_order_num = "",
                res_shop_tid = "", res_shop_biz_num = "", res_shop_name = "", res_shop_owner = "",
                res_shop_tel = "", res_tran_serial_num = "";
        public int is_division;
    }

    static final class CashEntry {
        static final String[] KEYS = {"nid", "reg_date", "type_name", "amount", "remain", "memo"};
        public long nid;
        public int shop_id;
        public String reg_date = "", type_name = "";
        public int amount, remain;
        public String memo = "";
        public int day; // yyyyMMdd
    }

    static final class Misu {
        static final String[] KEYS = {"nid", "charge_user_id", "deposit_user_id", "charge_amount",
                "charge_tax_amount", "charge_tongjnag_type_cd", "charge_memo", "charge_datetime",
                "deposit_user_name", "charge_user_name", "charge_type"};
        public long nid;
        public int shop_id;
        public int charge_user_id, deposit_user_id, charge_amount, charge_tax_amount, charge_tongjnag_type_cd;
        public String charge_memo = "", charge_datetime = "", deposit_user_name = "", charge_user_name = "";
        public int charge_type;
    }

    static final class Withdraw {
        static final String[] KEYS = {"req_id", "account_info", "req_cash_point_amount", "proc_memo",
                "reg_date_time", "proc_state"};
        public long req_id;
        public int shop_id;
        public String account_info = "";
        public int req_cash_point_amount;
        public String proc_memo = "", reg_date_time = "", reg_memo = "";
        public int proc_state;
    }

    static final class PgCharge {
        public long nid;
        public int shop_id;
        public String provider = "", card_num_masked = "", product_name = "", order_no = "";
        public int amount;
        public String state = "requested", approval_num = "", created = "";
    }

    static final class Customer {
        static final String[] KEYS = {"customer_id", "state_cd", "customer_type_cd", "customer_point_save_amount",
                "customer_name", "customer_num", "locate_level_0_code", "locate_level_1_code", "locate_level_2_code",
                "locate_level_3_code", "locate_crypt_x", "locate_crypt_y", "locate_name", "locate_address",
                "locate_alternative_address", "locate_memo", "shop_request_memo", "fax_num", "email", "memo",
                "tel_num"};
        public int customer_id, shop_id, state_cd = 1, customer_type_cd, customer_point_save_amount;
        public String customer_name = "", customer_num = "";
        public int locate_level_0_code, locate_level_1_code, locate_level_2_code, locate_level_3_code;
        public double locate_crypt_x, locate_crypt_y;
        public String locate_name = "", locate_address = "", locate_alternative_address = "", locate_memo = "",
                shop_request_memo = "", fax_num = "", email = "", memo = "", tel_num = "";
    }

    /** A message to or from a shop; peer_type 0 company, 1 driver. */
    static final class Message {
        public long nid;
        public int shop_id, peer_type, peer_id, msg_typ;
        public boolean incoming, read;
        public String head = "", body = "", reg_prsn = "", reg_date = "";
        public int day;
    }

    static final class Notice {
        static final String[] KEYS = {"nid", "head", "body", "reg_person", "reg_user_id", "target_id", "img_url",
                "reg_date"};
        public long nid;
        public int company_id, scope = 1, target_shop_id;
        public String head = "", body = "", reg_person = "", img_url = "", reg_date = "";
        public int reg_user_id, target_id;
    }

    static final class SystemMsg {
        static final String[] KEYS = {"nid", "head", "body", "reg_date", "msg_type"};
        public long nid;
        public int shop_id;
        public String head = "", body = "", reg_date = "";
        public int msg_type;
    }

    static final class Area {
        static final String[] KEYS = {"arv_locate_level_0_code", "arv_locate_level_1_code", "arv_locate_level_2_code",
                "arv_locate_level_3_code", "arv_locate_name", "locate_name", "locate_lat", "locate_lng"};
        public int company_id;
        public int arv_locate_level_0_code, arv_locate_level_1_code, arv_locate_level_2_code, arv_locate_level_3_code;
        public String arv_locate_name = "", locate_name = "";
        public double locate_lat, locate_lng;
        public int surcharge;
    }

    static final class LocatePoint {
        static final String[] KEYS = {"locate_user_point_id", "locate_name", "locate_address",
                "locate_alternative_address", "locate_crypt_x", "locate_crypt_y", "arv_locate_level_0_code",
                "arv_locate_level_1_code", "arv_locate_level_2_code", "arv_locate_level_3_code"};
        public int locate_user_point_id, company_id;
        public String locate_name = "", locate_address = "", locate_alternative_address = "";
        public double locate_crypt_x, locate_crypt_y;
        public int arv_locate_level_0_code, arv_locate_level_1_code, arv_locate_level_2_code, arv_locate_level_3_code;
    }

    static final class Except {
        static final String[] KEYS = {"arv_locate_level_0_code", "arv_locate_level_1_code", "arv_locate_level_2_code",
                "arv_locate_level_3_code", "arv_locate_name", "ars_number", "locate_flag"};
        public int company_id;
        public int arv_locate_level_0_code, arv_locate_level_1_code, arv_locate_level_2_code, arv_locate_level_3_code;
        public String arv_locate_name = "", ars_number = "";
        public int locate_flag;
    }

    static final class OneClick {
        static final String[] KEYS = {"locate_name", "delivery_cost", "memo", "view_seq"};
        public int shop_id;
        public String locate_name = "";
        public int delivery_cost;
        public String memo = "";
        public int view_seq;
    }

    static final class Place {
        static final String[] KEYS = {"name", "address", "road_address", "x", "y"};
        public String name = "", address = "", road_address = "";
        public double x, y;
    }

    static final class DenyDriver {
        public int shop_id, driver_id;
        public String memo = "", created = "";
    }

    /** A job log as pushed on the sync socket (also kept for runs and tests to inspect). */
    static final class JobLog {
        static final String[] KEYS = {"jobId", "jobTarget", "jobTypeCode", "companyLevel0Id", "companyLevel1Id",
                "companyLevel2Id", "companyLevel3Id", "companyLevel4Id", "companyParentId", "companyId", "shopId",
                "dataKey", "data"};
        public long jobId;
        public int jobTarget, jobTypeCode;
        public int companyLevel0Id, companyLevel1Id, companyLevel2Id, companyLevel3Id, companyLevel4Id;
        public int companyParentId, companyId, shopId;
        public long dataKey;
        public int[] data = new int[10];
        /** shops whose sessions receive it */
        public java.util.Set<Integer> toShops = new java.util.HashSet<>();
    }
}
