// Backend stand-in (stub server for the app's runs and tests): the w_sa procedures selected by the __pr header.
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.map;
import static stubserver.Json.pick;

/** One method per procedure; each answers the JSON object of the app's result model. */
final class Procedures {
    private final Store st;
    private final StubServer srv;

    Procedures(Store st, StubServer srv) {
        this.st = st;
        this.srv = srv;
    }

    /** Runs procedure pr; the caller holds the store's monitor. */
    Object call(String pr, Params p, String lk) {
        switch (pr) {
            case "Application_InfoGet2": return map("app_version", st.appVersion, "is_allow_low_version", st.allowLowVersion);
            case "Company_List": return companyList(p);
            case "ShopUser_Login": return login(p);
            default: break;
        }
        Rec.Session s = st.session(lk);
        if (s == null) throw new Params.Fail(401, "로그인 정보가 만료되었습니다. 다시 로그인 해 주십시오.");
        Rec.Shop shop = st.shop(s.shop_id);
        switch (pr) {
            case "Shop_InfoGet": return myInfo(shop);
            case "Shop_ConfigAndCallState": return configAndCallState(shop, p.i("wait_call_share", 0));
            case "Shop_OrderListOpenTime_Set": return setOpenTime(shop, p);
            case "Shop_CashAmountGet": return map("shop_cash_amount", st.balance(shop.shop_id));
            case "Order_RequestInfoGet":
                return map("req_order_time_flag", shop.request_time_flag,
                        "shop_order_request_time_flag", shop.request_time_flag);
            case "Order_List": return orderList(shop);
            case "Order_ObjGet": return pick(owned(shop, p.l("order_id")), Rec.Order.KEYS);
            case "Order_ObjSave9": return orderSave(shop, p);
            case "Order_StateChange": return stateChange(shop, p);
            case "Order_TypeChange": return typeChange(shop, p);
            case "Order_ExtraFlagSet2": return foodReady(shop, p);
            case "OrderLog_List": return orderLogs(shop, p.l("order_id"));
            case "ShopDenyDriver_ObjSave": return denyDriver(shop, p);
            case "SendCashToDriver2": return cashToDriver(shop, p);
            case "OrderCustomer_list": return orderCustomers(shop, p.str("arv_person_tel_num"));
            case "CompanyDeliveryLocate_List": return areaList(shop, p.str("locate_name", "ALL"));
            case "CompanyLocateUserPoint3": return pointList(shop, p);
            case "Shop_OrderDeliveryCostGet3": return deliveryCost(shop, p);
            case "Shop_OrderDeliveryFastCostGet": return fastCost(p.i("distance", 0));
            case "Shop_OneclickDeliveryLocateList2": return oneClickList(shop);
            case "ShopOneclickDeliveryLocate_ObjSave2": return oneClickSave(shop, p);
            case "Shop_OneclickLocateOrderDeliveryCostGet2": return oneClickCost(shop, p);
            case "CompanyDeliveryLocateExcept_List": return exceptList(shop);
            case "CompanyDeliveryLocateExcept_ObjLoad": return map("memo", st.company(shop.company_id).except_memo);
            case "ShopCustomer_Search": return customerSearch(shop, p.i("search_type", -1), p.str("search_key", ""));
            case "ShopCustomer_ObjSave2": return customerSave(shop, p);
            case "Order_CardPayInfoGet": return cardPayInfo(shop, owned(shop, p.l("order_id")), p.i("van_id"));
            case "OrderSelf_CardPayInfoGet": return cardPayInfo(shop, null, p.i("van_id"));
            case "Order_CardPayStartLogSet4": return cardPayStart(shop, p);
            case "Order_CardPayResultSet4": return cardPayResult(shop, p);
            case "Order_DivisionPayApprovalList": return approvalList(shop, p.l("order_id"));
            case "Order_CashPayResultSet": return cashPayResult(shop, p);
            case "Order_ReceiptList": return receiptList(shop, p.l("order_id"));
            case "Shop_CashPointList": return cashList(shop, p.i("search_df", Store.today()));
            case "CashPointMisu_List2": return misuList(shop);
            case "CashPointRequest_Info": return withdrawInfo(shop);
            case "CashPointRequest_ObjLoad": return withdrawList(shop);
            case "ShopCashPointRequest_ObjSave2": return withdrawSave(shop, p);
            case "PgCardPayRequestLetsparm_ObjSave": return pgRequest(shop, "letsparm", p);
            case "PgCardPayRequestWelcomepay_ObjSave": return pgRequest(shop, "welcomepay", p);
            case "RecvMessageList2": return messageList(shop, p.i("search_df", Store.today()));
            case "RecvFromCompanyMessageGet": return messageGet(shop, p.l("msg_id"), 0);
            case "RecvFromDriverMessageGet": return messageGet(shop, p.l("msg_id"), 1);
            case "SendMessageToCompany": return sendMessage(shop, 0, p);
            case "SendMessageToDriver": return sendMessage(shop, 1, p);
            case "NoticeBoard_List2": return noticeList(shop);
            case "Notice_DetailGet": return noticeJson(shop, visibleNotice(shop, p.l("notice_id")));
            case "NoticeBoard_ObjRead": return noticeRead(shop, p.l("notice_nid"));
            case "NoticeBoard_ObjSkip": return noticeSkip(shop);
            case "Shop_GetStatisticsDoneOrderInfo": return statistics(shop, p);
            case "Shop_DailyReportList2": return report(shop, p.i("search_df"), p.i("search_dt"));
            case "SystemMessageToClient_ObjLoad": return systemMessage(shop, p.l("nid"));
            default: throw new Params.Fail(400, "알 수 없는 요청입니다: " + pr);
        }
    }

    // ---- results ----
    static Map<String, Object> ok(long val, long key, String msg) {
        return map("ret_cd", 1, "ret_val", val, "ret_key", key, "ret_msg", msg);
    }

    static Map<String, Object> refuse(String msg) {
        return map("ret_cd", -1, "ret_val", 0L, "ret_key", 0L, "ret_msg", msg);
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    static String won(int v) { return String.format("%,d", v); }

    Rec.Order owned(Rec.Shop shop, long orderId) {
        Rec.Order o = st.orders.get(orderId);
        if (o == null || o.shop_id != shop.shop_id) throw new Params.Fail(404, "주문을 찾을 수 없습니다: " + orderId);
        return o;
    }

    // ---- bootstrap and login ----
    private Object companyList(Params p) {
        String id = p.str("login_id"), pw = p.str("login_pw");
        List<Object> list = new ArrayList<>();
        for (Rec.ShopUser u : st.users) {
            if (u.login_id.equals(id) && u.login_pw.equals(pw)) {
                Rec.Company c = st.company(u.company_id);
                list.add(map("company_id", c.company_id, "company_name", c.company_name));
            }
        }
        return Json.list(list);
    }

    private Object login(Params p) {
        String id = p.str("login_id"), pw = p.str("login_pw");
        int companyId = p.i("company_id", 0);
        Rec.ShopUser user = null;
        boolean idKnown = false;
        for (Rec.ShopUser u : st.users) {
            if (!u.login_id.equals(id) || companyId != 0 && u.company_id != companyId) continue;
            idKnown = true;
            if (u.login_pw.equals(pw)) {
                user = u;
                break;
            }
        }
        if (user == null) {
            return map("login_key", "", "result_msg",
                    idKnown ? "아이디 또는 비밀번호가 일치하지 않습니다." : "등록되지 않은 아이디입니다.");
        }
        Rec.Shop shop = st.shop(user.shop_id);
        Rec.Session s = st.newSession(shop);
        s.device_name = p.str("device_name", "");
        s.device_unique_id = p.str("device_unique_id", "");
        s.fcm_token = p.str("fcm_token", "");
        s.app_version = p.i("app_version", 0);
        s.sdk_version = p.i("sdk_version", 0);
        return loginInfo(s, shop);
    }

    Map<String, Object> loginInfo(Rec.Session s, Rec.Shop shop) {
        Rec.Company c = st.company(shop.company_id);
        Rec.Company l1 = c.level_1_id != 0 && st.company(c.level_1_id) != null ? st.company(c.level_1_id) : c;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("login_key", s.login_key);
        m.put("encrypt_key", 0);
        m.put("shop_key", shop.shop_id);
        m.put("shop_name", shop.shop_name);
        m.put("mobile_num", shop.mobile_num);
        m.put("company_id", c.company_id);
        m.put("company_level_0_id", c.level_0_id);
        m.put("company_level_1_id", c.level_1_id);
        m.put("company_level_2_id", c.level_2_id);
        m.put("company_level_3_id", c.level_3_id);
        m.put("company_level_4_id", c.level_4_id);
        m.put("company_name", c.company_name);
        m.put("call_state_flag", shop.call_state_flag | c.call_state_flag);
        m.put("shop_config_flag", shop.shop_config_flag);
        m.put("company_shop_config_flag", c.shop_config_flag);
        m.put("company_level_1_config_flag", l1.level_1_config_flag);
        m.put("company_level_1_shop_config_flag", l1.level_1_shop_config_flag);
        m.put("company_level_1_config_extend_flag", l1.level_1_config_extend_flag);
        m.put("use_pack_order", shop.use_pack_order);
        m.put("result_msg", "");
        m.put("map_src_type", c.map_src_type);
        m.put("message_text_size_limit", Math.max(1, c.message_text_size_limit));
        m.put("calculate_deposit_point_type_cd", c.calculate_deposit_point_type_cd);
        m.put("shop_locate_x", shop.locate_x);
        m.put("shop_locate_y", shop.locate_y);
        m.put("company_locate_x", c.locate_x);
        m.put("company_locate_y", c.locate_y);
        m.put("van_setup_flag", c.van_setup_flag);
        m.put("shop_address", shop.address);
        m.put("none_arv_xy_cost", c.none_arv_xy_cost);
        m.put("company_config_flag", c.config_flag);
        m.put("order_registration_flag", c.order_registration_flag);
        m.put("order_registration_use", c.order_registration_use);
        m.put("company_person_tel_num", c.person_tel_num);
        m.put("sync_server_ip", srv.host());
        m.put("sync_server_ip_debug", srv.host());
        m.put("sync_server_port", srv.syncPort());
        m.put("sync_server_port_debug", srv.syncPort());
        m.put("is_not_popup_cost_alert", shop.is_not_popup_cost_alert);
        m.put("van_company_auto_pay_id", shop.van_company_auto_pay_id);
        m.put("order_list_open_time", shop.order_list_open_time);
        return m;
    }

    // ---- shop ----
    private Object myInfo(Rec.Shop shop) {
        String[][] rows = {
                {"사용가능포인트", won(shop.point_amount)},
                {"프로모션 포인트", won(shop.mileage_point_amount)},
                {"사업자등록번호", shop.biz_num},
                {"주소", shop.address},
                {"이메일", shop.email},
                {"상점타입", shop.shop_type},
                {"상점타입분류", shop.shop_type_class},
                {"생일", shop.owner_birthday},
                {"성별", shop.owner_gender},
                {"총 포인트", won(shop.point_amount + shop.mileage_point_amount)},
                {"프로모션 카드", ""},
                {"쿠폰", ""},
                {"", ""}};
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < rows.length; i++) {
            m.put("head_" + i, rows[i][0]);
            m.put("body_" + i, rows[i][1]);
        }
        return m;
    }

    private Object configAndCallState(Rec.Shop shop, int waitCallShare) {
        Rec.Company c = st.company(shop.company_id);
        long start = st.businessStart(shop);
        int wait = 0, running = 0, done = 0;
        for (Rec.Order o : st.orders.values()) {
            boolean mine = o.shop_id == shop.shop_id;
            if (o.state_cd == 2 && (mine || waitCallShare == 1 && o.company_id == shop.company_id)) wait++;
            if (!mine) continue;
            if (o.state_cd >= 3 && o.state_cd <= 5) running++;
            if (o.state_cd == 6 && o.date_6_ticks_sec >= start) done++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shop_config_flag", shop.shop_config_flag);
        m.put("work_delay_time", c.work_delay_time);
        m.put("shop_notify_flag", c.shop_notify_flag);
        m.put("shop_notify_text", c.notify_text);
        m.put("call_state_flag", shop.call_state_flag | c.call_state_flag);
        m.put("call_auto_state_1_count", c.call_auto_state_1_count);
        m.put("call_auto_state_2_count", c.call_auto_state_2_count);
        m.put("call_state_type_cd", c.call_state_type_cd);
        m.put("pickup_delay_time", c.pickup_delay_time);
        m.put("use_min_pickup_time_value", c.use_min_pickup_time_value);
        m.put("use_delay_pickup_time_value", c.use_delay_pickup_time_value);
        m.put("company_config_flag", c.config_flag);
        m.put("shop_card_charge_agency_cd", shop.card_charge_agency_cd);
        m.put("wait_order_count", wait);
        m.put("running_order_count", running);
        m.put("complete_order_count", done);
        m.put("vaccount_num", shop.vaccount_num);
        m.put("original_vaccount_num", shop.original_vaccount_num);
        m.put("calculate_deposit_point_type_cd", c.calculate_deposit_point_type_cd);
        m.put("point_amount", shop.point_amount);
        m.put("mileage_point_amount", shop.mileage_point_amount);
        return m;
    }

    private Object setOpenTime(Rec.Shop shop, Params p) {
        if (p.i("shop_id") != shop.shop_id) throw new Params.Fail(400, "가맹점 정보가 일치하지 않습니다.");
        int h = p.i("order_list_open_time");
        if (h < 0 || h > 8) return refuse("시작 시간은 0시부터 8시 사이로 설정해 주세요.");
        shop.order_list_open_time = h;
        return ok(h, 0, "주문 목록 시작 시간이 " + h + "시로 변경되었습니다.");
    }

    // ---- orders ----
    private Object orderList(Rec.Shop shop) {
        long start = st.businessStart(shop);
        List<Rec.Order> list = new ArrayList<>();
        for (Rec.Order o : st.orders.values()) {
            if (o.shop_id != shop.shop_id) continue;
            if (o.state_cd <= 5 || o.created >= start) list.add(o);
        }
        list.sort(Comparator.comparingLong((Rec.Order o) -> o.order_id).reversed());
        List<Object> out = new ArrayList<>();
        for (Rec.Order o : list) out.add(pick(o, Rec.Order.KEYS));
        return Json.list(out);
    }

    private Object orderSave(Rec.Shop shop, Params p) {
        long id = p.l("order_id");
        boolean isNew = id == 0;
        Rec.Order o;
        if (isNew) {
            o = new Rec.Order();
        } else {
            o = owned(shop, id);
            if (o.state_cd == 6 || o.state_cd == 7) return refuse("완료되거나 취소된 주문은 수정할 수 없습니다.");
        }
        String name = p.str("arv_locate_name"), address = p.str("arv_locate_address");
        if (name.isBlank() && address.isBlank()) return refuse("도착지를 입력해 주세요.");
        int payType = p.i("customer_pay_type_cd");
        if (payType < 0 || payType > 4) return refuse("결제 방법이 올바르지 않습니다.");
        int reqState = p.i("state_cd");
        String date1 = p.str("date_1", "").trim();
        int date1Sec = 0;
        if (!date1.isEmpty()) {
            try {
                date1Sec = (int) LocalDateTime.parse(date1, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                        .atZone(Store.ZONE).toEpochSecond();
            } catch (RuntimeException e) {
                throw new Params.Fail(400, "예약 시간 형식이 올바르지 않습니다: " + date1);
            }
        }
        if (reqState == 1 && date1Sec == 0) return refuse("예약 시간을 입력해 주세요.");
        int now = Store.now();
        int oldState = o.state_cd, oldCost = o.customer_cost;
        if (isNew) {
            o.order_id = st.next("order", 1000001);
            o.shop_id = shop.shop_id;
            o.company_id = shop.company_id;
            o.created = now;
            o.order_num = st.orderNum(shop, now);
            st.fillFromShop(o, shop);
        }
        o.order_type_cd = p.i("order_type_cd");
        o.bind_order_id = p.l("bind_order_id", 0);
        o.date_1 = date1;
        o.arv_locate_crypt_x = p.d("arv_locate_crypt_x", 0);
        o.arv_locate_crypt_y = p.d("arv_locate_crypt_y", 0);
        o.arv_locate_name = name;
        o.arv_locate_address = address;
        o.arv_locate_alternative_address = p.str("arv_locate_alternative_address", "");
        o.arv_locate_memo = p.str("arv_locate_memo", "");
        o.arv_locate_wellknown_text = name.isBlank() ? address : name;
        o.arv_person_tel_num = p.str("arv_person_tel_num", "");
        o.arv_person_name = p.str("arv_person_name", "");
        o.arv_person_memo = p.str("arv_person_memo", "");
        o.order_distance = p.i("locate_distance", 0);
        o.locate_ratio_distance = p.i("locate_ratio_distance", o.order_distance);
        o.shop_request_time = p.i("shop_request_time", 0);
        o.shop_request_memo = p.str("shop_request_memo", "");
        o.shop_cost = p.i("shop_cost", 0);
        o.shop_cost_tax_amount = o.shop_cost * st.company(shop.company_id).tax_percent / 100;
        o.shop_cost_memo = p.str("shop_cost_memo", "");
        o.shop_cost_in_additional_amount = p.i("shop_cost_in_additional_amount", 0);
        o.shop_cost_in_additional_memo = p.str("shop_cost_in_additional_memo", "");
        o.shop_cost_fast_amount = p.i("shop_cost_fast_amount", 0);
        o.shop_cost_fast_time = p.i("shop_cost_fast_time", 0);
        o.shop_cost_fast_flag = p.i("shop_cost_fast_flag", 0);
        o.customer_cost = p.i("customer_cost", 0);
        o.customer_cost_tax_free_object_amount = p.i("customer_cost_tax_free_object_amount", 0);
        o.reg_count_idx = p.i("reg_count_idx", 0);
        o.reg_count_tot = p.i("reg_count_tot", 0);
        o.extra_flag = (o.extra_flag & 0x1) | (p.i("extra_flag", 0) & ~0x1);
        o.shop_cost_company_support_amount_in_add_amt = p.i("shop_cost_company_support_amount_in_add_amt", 0);
        o.shop_order_fee_in_add_amt = p.i("shop_order_fee_in_add_amt", 0);
        o.shop_order_fee = p.i("shop_order_fee", 0);
        o.shop_cost_company_take_amount = p.i("shop_cost_company_take_amount", 0);
        o.calculate_info_flag = p.i("calculate_info_flag", 0);
        if (o.customer_pay_step == 0) {
            o.customer_pay_type_cd = payType;
            o.original_customer_pay_type_cd = payType;
            o.customer_pay_remain_amount = payType == 2 ? 0 : o.customer_cost;
        } else {
            o.customer_pay_remain_amount = Math.max(0, o.customer_pay_remain_amount + o.customer_cost - oldCost);
        }
        for (Rec.Customer c : st.customers.values()) {
            if (c.shop_id == shop.shop_id && !digits(c.tel_num).isEmpty()
                    && digits(c.tel_num).equals(digits(o.arv_person_tel_num))) {
                o.customer_name = c.customer_name;
            }
        }
        if (o.customer_name.isEmpty()) o.customer_name = o.arv_person_name;
        if (isNew || oldState <= 2) {
            int state = reqState >= 0 && reqState <= 2 ? reqState : 2;
            o.state_cd = state;
            if (state == 1) o.date_1_ticks_sec = date1Sec;
            if (state == 2 && (isNew || oldState != 2)) o.date_2_ticks_sec = now;
        }
        int shown = o.state_cd == 1 ? o.date_1_ticks_sec : o.date_2_ticks_sec != 0 ? o.date_2_ticks_sec : o.created;
        o.req_time = Store.dateTime(shown).substring(5, 16);
        o.pick_up_plan_time_tick = 0;
        if (isNew) {
            st.orders.put(o.order_id, o);
            st.log(o, "등록", "주문 등록 (" + stateName(o.state_cd) + ") 배달비 " + won(o.shop_cost) + "원, 상품금액 "
                    + won(o.customer_cost) + "원", shop.shop_name);
            st.jobForShop(101, shop, o.order_id);
        } else {
            st.log(o, "수정", "주문 수정" + (oldState != o.state_cd ? " (" + stateName(oldState) + " → "
                    + stateName(o.state_cd) + ")" : ""), shop.shop_name);
            st.jobForShop(oldState != o.state_cd ? 103 : 102, shop, o.order_id);
        }
        return ok(o.order_id, o.bind_order_id, "");
    }

    static String stateName(int s) {
        String[] n = {"보류", "예약", "접수", "배차", "진행", "픽업", "완료", "취소", "사고", "오류"};
        return s >= 0 && s < n.length ? n[s] : Integer.toString(s);
    }

    private Object stateChange(Rec.Shop shop, Params p) {
        Rec.Order o = owned(shop, p.l("order_id"));
        int req = p.i("req_new_state_cd");
        int extraInt = p.i("extra_data_int", -1);
        String extraVar = p.str("extra_data_var", "");
        int cur = o.state_cd;
        Rec.Company c = st.company(shop.company_id);
        if (cur == 6) return refuse("이미 완료된 주문입니다.");
        if (cur == 7) return refuse("이미 취소된 주문입니다.");
        if (req == 2) {
            if (cur != 0 && cur != 1) return refuse("보류 또는 예약 상태의 주문만 접수할 수 있습니다.");
            o.state_cd = 2;
            o.date_2_ticks_sec = Store.now();
            if (extraInt >= 0) o.shop_request_time = extraInt;
        } else if (req == 7) {
            if (cur >= 3 && !(c.order_registration_use > 0 && (c.order_registration_flag & 1) != 0)) {
                return refuse("배차된 주문은 취소할 수 없습니다.");
            }
            o.state_cd = 7;
            o.date_7_ticks_sec = Store.now();
            o.cancel_memo = extraVar;
        } else {
            return refuse(stateName(req) + " 상태로 변경할 수 없습니다.");
        }
        st.log(o, "상태변경", stateName(cur) + " → " + stateName(o.state_cd)
                + (extraVar.isEmpty() ? "" : " (" + extraVar + ")"), shop.shop_name);
        st.jobForShop(103, shop, o.order_id);
        return ok(o.order_id, 0, "");
    }

    private Object typeChange(Rec.Shop shop, Params p) {
        Rec.Order o = owned(shop, p.l("order_id"));
        int type = p.i("order_type_cd");
        if (o.state_cd != 0) return refuse("보류 상태의 주문만 유형을 바꿀 수 있습니다.");
        if (type != 10 && type != 11) return refuse("바꿀 수 없는 주문 유형입니다.");
        int old = o.order_type_cd;
        o.order_type_cd = type;
        st.log(o, "유형변경", old + " → " + type, shop.shop_name);
        st.jobForShop(102, shop, o.order_id);
        return ok(o.order_id, 0, "");
    }

    private Object foodReady(Rec.Shop shop, Params p) {
        Rec.Order o = owned(shop, p.l("order_id"));
        boolean set = p.i("extra_flag") != 0;
        if (o.state_cd < 2 || o.state_cd > 6) return refuse("접수 후 완료 전의 주문만 음식 준비를 표시할 수 있습니다.");
        o.extra_flag = set ? o.extra_flag | 0x1 : o.extra_flag & ~0x1;
        st.log(o, "음식준비", set ? "음식 준비 완료" : "음식 준비 취소", shop.shop_name);
        st.jobForShop(102, shop, o.order_id);
        return ok(o.order_id, 0, "");
    }

    private Object orderLogs(Rec.Shop shop, long orderId) {
        owned(shop, orderId);
        List<Object> out = new ArrayList<>();
        for (Rec.OrderLog l : st.orderLogs) if (l.order_id == orderId) out.add(pick(l, Rec.OrderLog.KEYS));
        return Json.list(out);
    }

    private Object denyDriver(Rec.Shop shop, Params p) {
        int driverId = p.i("deny_driver_id");
        Rec.Driver d = st.drivers.get(driverId);
        if (d == null) return refuse("기사를 찾을 수 없습니다.");
        for (Rec.DenyDriver x : st.denyDrivers) {
            if (x.shop_id == shop.shop_id && x.driver_id == driverId) {
                x.memo = p.str("deny_memo", "");
                return ok(driverId, 0, "이미 배차 거부된 기사입니다.");
            }
        }
        Rec.DenyDriver x = new Rec.DenyDriver();
        x.shop_id = shop.shop_id;
        x.driver_id = driverId;
        x.memo = p.str("deny_memo", "");
        x.created = Store.dateTime(Store.now());
        st.denyDrivers.add(x);
        return ok(driverId, 0, d.driver_name + " 기사를 배차 거부하였습니다.");
    }

    private Object cashToDriver(Rec.Shop shop, Params p) {
        Rec.Order o = owned(shop, p.l("order_id"));
        int driverId = p.i("driver_id"), cash = p.i("send_cash");
        if (driverId == 0 || o.driver_id != driverId) return refuse("주문의 배차 기사가 아닙니다.");
        if (cash <= 0) return refuse("보낼 금액을 입력해 주세요.");
        if (cash > st.balance(shop.shop_id)) return refuse("보유 캐시가 부족합니다.");
        Rec.Driver d = st.drivers.get(driverId);
        d.cash += cash;
        st.addLedger(shop.shop_id, "기사 캐시 이동", -cash, "주문 " + o.order_num + " " + d.driver_name, Store.now());
        st.log(o, "캐시이동", d.driver_name + " 기사에게 " + won(cash) + "원", shop.shop_name);
        return ok(o.order_id, driverId, d.driver_name + " 기사에게 " + won(cash) + "원을 보냈습니다.");
    }

    // ---- destinations and costs ----
    private Object orderCustomers(Rec.Shop shop, String tel) {
        String t = digits(tel);
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        if (!t.isEmpty()) {
            List<Rec.Order> list = new ArrayList<>(st.orders.values());
            list.sort(Comparator.comparingLong((Rec.Order o) -> o.order_id).reversed());
            for (Rec.Order o : list) {
                if (o.shop_id != shop.shop_id || !digits(o.arv_person_tel_num).equals(t)) continue;
                String key = o.arv_locate_address + "|" + o.arv_locate_alternative_address + "|" + o.arv_locate_name;
                Map<String, Object> g = groups.get(key);
                if (g == null) {
                    g = map("arv_person_tel_num", o.arv_person_tel_num, "locate_address", o.arv_locate_address,
                            "locate_alternative_address", o.arv_locate_alternative_address,
                            "locate_memo", o.arv_locate_memo, "locate_name", o.arv_locate_name,
                            "locate_crypt_x", o.arv_locate_crypt_x, "locate_crypt_y", o.arv_locate_crypt_y,
                            "shop_request_memo", o.shop_request_memo, "order_count_accept", 0);
                    groups.put(key, g);
                }
                if (o.state_cd != 7) g.put("order_count_accept", (Integer) g.get("order_count_accept") + 1);
            }
            for (Rec.Customer c : st.customers.values()) {
                if (c.shop_id != shop.shop_id || !digits(c.tel_num).equals(t)) continue;
                String key = c.locate_address + "|" + c.locate_alternative_address + "|" + c.locate_name;
                if (groups.containsKey(key)) continue;
                groups.put(key, map("arv_person_tel_num", c.tel_num, "locate_address", c.locate_address,
                        "locate_alternative_address", c.locate_alternative_address, "locate_memo", c.locate_memo,
                        "locate_name", c.locate_name, "locate_crypt_x", c.locate_crypt_x,
                        "locate_crypt_y", c.locate_crypt_y, "shop_request_memo", c.shop_request_memo,
                        "order_count_accept", 0));
            }
        }
        return Json.list(groups.values());
    }

    private Object areaList(Rec.Shop shop, String name) {
        List<Object> out = new ArrayList<>();
        for (Rec.Area a : st.areas) {
            if (a.company_id != shop.company_id) continue;
            if (!name.isBlank() && !name.equals("ALL") && !a.locate_name.contains(name) && !a.arv_locate_name.contains(name)) continue;
            out.add(pick(a, Rec.Area.KEYS));
        }
        return Json.list(out);
    }

    private Object pointList(Rec.Shop shop, Params p) {
        int l1 = p.i("locate_level_1_code", 0), l2 = p.i("locate_level_2_code", 0), l3 = p.i("locate_level_3_code", 0);
        String name = p.str("locate_name", "ALL");
        List<Object> out = new ArrayList<>();
        for (Rec.LocatePoint pt : st.points) {
            if (pt.company_id != shop.company_id) continue;
            if (l1 != 0 && pt.arv_locate_level_1_code != l1 || l2 != 0 && pt.arv_locate_level_2_code != l2
                    || l3 != 0 && pt.arv_locate_level_3_code != l3) continue;
            if (!name.isBlank() && !name.equals("ALL") && !pt.locate_name.contains(name)
                    && !pt.locate_address.contains(name)) continue;
            out.add(pick(pt, Rec.LocatePoint.KEYS));
        }
        return Json.list(out);
    }

    static int distance(double x1, double y1, double x2, double y2) {
        if (x1 == 0 || y1 == 0 || x2 == 0 || y2 == 0) return 0;
        double r = 6371000, dLat = Math.toRadians(y2 - y1), dLng = Math.toRadians(x2 - x1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(y1)) * Math.cos(Math.toRadians(y2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(a)) * 1.3);
    }

    private Rec.Except except(Rec.Shop shop, int l0, int l1, int l2, int l3) {
        for (Rec.Except e : st.excepts) {
            if (e.company_id == shop.company_id && l2 != 0 && e.arv_locate_level_0_code == l0
                    && e.arv_locate_level_1_code == l1 && e.arv_locate_level_2_code == l2
                    && (e.arv_locate_level_3_code == 0 || e.arv_locate_level_3_code == l3)) return e;
        }
        return null;
    }

    private Map<String, Object> cost(Rec.Company c, int cost, int dist) {
        return map("delivery_cost", cost, "delivery_ratio_distance", dist,
                "delivery_cost_tax_amount", cost * c.tax_percent / 100,
                "shop_cost_company_support_amount_in_add_amt", 0, "shop_order_fee_in_add_amt", 0,
                "shop_order_fee", 0, "shop_cost_company_take_amount", 0, "calculate_info_flag", 0);
    }

    private Object deliveryCost(Rec.Shop shop, Params p) {
        Rec.Company c = st.company(shop.company_id);
        double dx = p.d("dpt_locate_crypt_x", 0), dy = p.d("dpt_locate_crypt_y", 0);
        if (dx == 0 || dy == 0) {
            dx = shop.locate_x;
            dy = shop.locate_y;
        }
        double ax = p.d("arv_locate_crypt_x", 0), ay = p.d("arv_locate_crypt_y", 0);
        int l0 = p.i("arv_locate_level_0_code", 0), l1 = p.i("arv_locate_level_1_code", 0),
                l2 = p.i("arv_locate_level_2_code", 0), l3 = p.i("arv_locate_level_3_code", 0);
        Rec.Except e = except(shop, l0, l1, l2, l3);
        if (e != null) throw new Params.Fail(400, "배송 불가 지역입니다: " + e.arv_locate_name);
        int given = p.i("delivery_distance", 0);
        int dist = given > 0 ? given : distance(dx, dy, ax, ay);
        int cost = c.base_cost;
        if (dist > c.base_distance) cost += (int) Math.ceil((dist - c.base_distance) / (double) c.step_distance) * c.step_cost;
        for (Rec.Area a : st.areas) {
            if (a.company_id == c.company_id && l2 != 0 && a.arv_locate_level_2_code == l2
                    && a.arv_locate_level_3_code == 0) {
                cost += a.surcharge;
                break;
            }
        }
        if (ax == 0 || ay == 0) cost += c.none_arv_xy_cost;
        return cost(c, cost, dist);
    }

    private Object fastCost(int distance) {
        int amount = distance <= 2000 ? 1000 : distance <= 5000 ? 2000 : 3000;
        int time = distance <= 2000 ? 20 : distance <= 5000 ? 30 : 40;
        return map("shop_cost_fast_amount", amount, "shop_cost_fast_time", time,
                "shop_cost_fast_memo", "빠른 배송 " + time + "분 이내");
    }

    private List<Rec.OneClick> oneClicks(Rec.Shop shop) {
        List<Rec.OneClick> list = new ArrayList<>();
        for (Rec.OneClick o : st.oneClicks) if (o.shop_id == shop.shop_id) list.add(o);
        list.sort(Comparator.comparingInt(o -> o.view_seq));
        return list;
    }

    private Object oneClickList(Rec.Shop shop) {
        List<Object> out = new ArrayList<>();
        for (Rec.OneClick o : oneClicks(shop)) out.add(pick(o, Rec.OneClick.KEYS));
        return Json.list(out);
    }

    private Object oneClickSave(Rec.Shop shop, Params p) {
        String name = p.str("locate_name").trim();
        if (name.isEmpty()) return refuse("도착지 이름을 입력해 주세요.");
        int cost = p.i("delivery_cost"), seq = p.i("view_seq");
        if (cost < 0) return refuse("배달비가 올바르지 않습니다.");
        for (Rec.OneClick o : oneClicks(shop)) {
            if (o.locate_name.equals(name)) {
                o.delivery_cost = cost;
                o.view_seq = seq;
                return ok(seq, 0, "");
            }
        }
        Rec.OneClick o = new Rec.OneClick();
        o.shop_id = shop.shop_id;
        o.locate_name = name;
        o.delivery_cost = cost;
        o.view_seq = seq;
        st.oneClicks.add(o);
        return ok(seq, 0, "");
    }

    private Object oneClickCost(Rec.Shop shop, Params p) {
        String name = p.str("oneclick_locate_name");
        for (Rec.OneClick o : oneClicks(shop)) {
            if (o.locate_name.equals(name)) return cost(st.company(shop.company_id), o.delivery_cost, 0);
        }
        throw new Params.Fail(404, "원클릭 도착지를 찾을 수 없습니다: " + name);
    }

    private Object exceptList(Rec.Shop shop) {
        List<Object> out = new ArrayList<>();
        for (Rec.Except e : st.excepts) if (e.company_id == shop.company_id) out.add(pick(e, Rec.Except.KEYS));
        return Json.list(out);
    }

    // ---- customer book ----
    private Object customerSearch(Rec.Shop shop, int type, String key) {
        String k = key.trim();
        List<Object> out = new ArrayList<>();
        for (Rec.Customer c : st.customers.values()) {
            if (c.shop_id != shop.shop_id) continue;
            boolean match;
            if (k.isEmpty()) match = true;
            else if (type == 0) match = !digits(k).isEmpty() && digits(c.tel_num).contains(digits(k));
            else if (type == 1) match = c.customer_num.contains(k);
            else if (type == 2) match = c.customer_name.contains(k);
            else match = c.customer_name.contains(k) || c.customer_num.contains(k)
                        || !digits(k).isEmpty() && digits(c.tel_num).contains(digits(k));
            if (match) out.add(pick(c, Rec.Customer.KEYS));
        }
        return Json.list(out);
    }

    private Object customerSave(Rec.Shop shop, Params p) {
        int id = p.i("shop_customer_id");
        Rec.Customer c;
        if (id == 0) {
            c = new Rec.Customer();
            c.shop_id = shop.shop_id;
        } else {
            c = st.customers.get(id);
            if (c == null || c.shop_id != shop.shop_id) throw new Params.Fail(404, "고객을 찾을 수 없습니다: " + id);
        }
        String name = p.str("customer_name").trim(), tel = p.str("tel_num").trim();
        if (name.isEmpty() && tel.isEmpty()) return refuse("고객 이름이나 전화번호를 입력해 주세요.");
        int state = p.i("state_cd", 1);
        c.state_cd = state == 2 ? 2 : 1;
        c.customer_name = name;
        c.customer_num = p.str("customer_num", "");
        c.locate_crypt_x = p.d("locate_crypt_x", 0);
        c.locate_crypt_y = p.d("locate_crypt_y", 0);
        c.locate_name = p.str("locate_name", "");
        c.locate_address = p.str("locate_address", "");
        c.locate_alternative_address = p.str("locate_alternative_address", "");
        c.locate_memo = p.str("locate_memo", "");
        c.fax_num = p.str("fax_num", "");
        c.email = p.str("email", "");
        c.memo = p.str("memo", "");
        c.tel_num = tel;
        if (id == 0) {
            c.customer_id = (int) st.next("customer", 301);
            if (c.customer_num.isEmpty()) c.customer_num = String.format("C%03d", c.customer_id - 300);
            st.customers.put(c.customer_id, c);
        }
        return ok(c.customer_id, 0, id == 0 ? "고객이 등록되었습니다." : "고객 정보가 저장되었습니다.");
    }

    // ---- card pay ----
    private Rec.Van van(Rec.Shop shop, int vanId) {
        Rec.Company c = st.company(shop.company_id);
        if (vanId < 0 || vanId > 30 || (c.van_setup_flag & (1 << vanId)) == 0) return null;
        for (Rec.Van v : st.vans) if (v.shop_id == shop.shop_id && v.van_company_id == vanId) return v;
        return null;
    }

    private Object cardPayInfo(Rec.Shop shop, Rec.Order o, int vanId) {
        Rec.Van v = van(shop, vanId);
        if (v == null) throw new Params.Fail(400, "사용할 수 없는 카드 결제사입니다: " + vanId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o == null ? 0L : o.order_id);
        m.put("order_num", o == null ? "" : o.order_num);
        m.put("customer_cost", o == null ? 0 : o.customer_cost);
        m.put("customer_pay_remain_amount", o == null ? 0 : o.customer_pay_remain_amount);
        m.put("customer_pay_tax_free_remain_amount", o == null ? 0
                : Math.min(o.customer_cost_tax_free_object_amount, o.customer_pay_remain_amount));
        m.put("customer_name", o == null ? "" : o.customer_name);
        m.put("customer_tel_num", o == null ? "" : o.arv_person_tel_num);
        m.put("customer_email", "");
        m.put("van_company_id", v.van_company_id);
        m.put("van_type_name", v.van_type_name);
        m.put("van_tid", v.van_tid);
        m.put("van_sub_id", v.van_sub_id);
        m.put("van_info", v.van_info);
        m.put("shop_biz_num", shop.biz_num);
        m.put("shop_name", shop.shop_name);
        m.put("shop_ceo_name", shop.ceo_name);
        m.put("shop_address", shop.address);
        m.put("shop_tel_num", shop.tel_num);
        return m;
    }

    private Rec.CardPay approvalToCancel(Rec.Shop shop, long orderId, int amount, String approvalNum) {
        Rec.CardPay byAmount = null;
        for (Rec.CardPay c : st.cardPays.values()) {
            if (c.shop_id != shop.shop_id || c.order_id != orderId || c.pay_type_cd != 1 || !c.state.equals("approved")) continue;
            if (!approvalNum.isEmpty() && approvalNum.equals(c.res_approval_num)) return c;
            if (c.pay_amount == amount && byAmount == null) byAmount = c;
        }
        return byAmount;
    }

    private Object cardPayStart(Rec.Shop shop, Params p) {
        long orderId = p.l("order_id");
        Rec.Order o = orderId == 0 ? null : owned(shop, orderId);
        int type = p.i("pay_type_cd"), amount = p.i("pay_amount");
        int vanId = p.i("van_company_id", 0);
        if (vanId != 0 && van(shop, vanId) == null) return refuse("사용할 수 없는 카드 결제사입니다.");
        if (amount <= 0) return refuse("결제 금액을 확인해 주세요.");
        if (type == 1) {
            if (o != null && amount > o.customer_pay_remain_amount) {
                return refuse("결제 금액이 남은 금액(" + won(o.customer_pay_remain_amount) + "원)보다 많습니다.");
            }
        } else if (type == 2) {
            if (approvalToCancel(shop, orderId, amount, "") == null) return refuse("취소할 승인 내역이 없습니다.");
        } else {
            return refuse("결제 구분이 올바르지 않습니다.");
        }
        Rec.CardPay c = new Rec.CardPay();
        c.nid = st.next("cardpay", 50001);
        c.dupKey = st.next("dupkey", 880001);
        c.order_id = orderId;
        c.shop_id = shop.shop_id;
        c.van_company_id = vanId;
        c.pay_type_cd = type;
        c.pay_amount = amount;
        c.pay_request_tax_free_object_amount = p.i("pay_request_tax_free_object_amount", 0);
        c.product_cost = p.i("product_cost", 0);
        c.product_pay_remain_amount = p.i("product_pay_remain_amount", 0);
        c.pay_type_category = p.str("pay_type_category", "");
        c.pay_type_name = p.str("pay_type_name", "");
        c.customer_tel_num = p.str("customer_tel_num", "");
        c.customer_email = p.str("customer_email", "");
        c.created = Store.dateTime(Store.now());
        st.cardPays.put(c.nid, c);
        if (o != null) {
            st.log(o, "카드결제", (type == 1 ? "승인 요청 " : "취소 요청 ") + won(amount) + "원 (" + c.pay_type_name + ")",
                    shop.shop_name);
        }
        return ok(c.nid, c.dupKey, "");
    }

    static boolean success(String cd, String approval) {
        String t = cd == null ? "" : cd.trim();
        if (t.equals("0000") || t.equals("000") || t.equals("00") || t.equals("0")) return true;
        return t.isEmpty() && approval != null && !approval.isBlank();
    }

    private Object cardPayResult(Rec.Shop shop, Params p) {
        long nid = p.l("nid");
        Rec.CardPay c = st.cardPays.get(nid);
        if (c == null || c.shop_id != shop.shop_id) throw new Params.Fail(404, "결제 기록을 찾을 수 없습니다: " + nid);
        if (!c.state.equals("started")) {
            return map("ret_cd", 1, "ret_val", c.nid, "ret_key", c.order_id, "ret_msg", "이미 처리된 결제 결과입니다.");
        }
        for (java.lang.reflect.Field f : Rec.CardPay.class.getFields()) {
            if (f.getName().startsWith("res_") && p.has(f.getName())) {
                try {
                    f.set(c, p.str(f.getName()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        c.is_division = p.i("is_division", 0);
        c.finished = Store.dateTime(Store.now());
        Rec.Order o = c.order_id == 0 ? null : st.orders.get(c.order_id);
        if (!success(c.res_result_cd, c.res_approval_num)) {
            c.state = "failed";
            if (o != null) st.log(o, "카드결제", "실패: " + c.res_result_msg, shop.shop_name);
            return map("ret_cd", 2, "ret_val", c.nid, "ret_key", c.order_id,
                    "ret_msg", c.res_result_msg.isEmpty() ? "결제에 실패하였습니다." : c.res_result_msg);
        }
        if (c.pay_type_cd == 1) {
            c.state = "approved";
            if (o != null) {
                o.customer_pay_remain_amount = Math.max(0, o.customer_pay_remain_amount - c.pay_amount);
                o.customer_pay_step++;
                o.customer_pay_step_memo = "카드 " + won(c.pay_amount) + "원 승인";
                if (o.customer_pay_remain_amount == 0) o.customer_pay_type_cd = 1;
                st.log(o, "카드결제", "승인 " + won(c.pay_amount) + "원 " + c.res_card_name + " " + c.res_approval_num,
                        shop.shop_name);
            }
        } else {
            Rec.CardPay orig = approvalToCancel(shop, c.order_id, c.pay_amount, c.res_org_approval_num);
            c.state = "approved";
            if (orig != null) {
                orig.state = "cancelled";
                c.cancel_of_nid = orig.nid;
            }
            if (o != null) {
                o.customer_pay_remain_amount = Math.min(o.customer_cost, o.customer_pay_remain_amount + c.pay_amount);
                o.customer_pay_step++;
                o.customer_pay_step_memo = "카드 " + won(c.pay_amount) + "원 취소";
                if (o.customer_pay_remain_amount > 0) o.customer_pay_type_cd = o.original_customer_pay_type_cd;
                st.log(o, "카드결제", "취소 " + won(c.pay_amount) + "원 " + c.res_card_name, shop.shop_name);
            }
        }
        if (o != null) st.jobForShop(102, shop, o.order_id);
        return map("ret_cd", 1, "ret_val", c.nid, "ret_key", c.order_id, "ret_msg", "");
    }

    private Object approvalList(Rec.Shop shop, long orderId) {
        owned(shop, orderId);
        List<Object> out = new ArrayList<>();
        for (Rec.CardPay c : st.cardPays.values()) {
            if (c.order_id != orderId || c.pay_type_cd != 1 || !c.state.equals("approved")) continue;
            int tax = parseInt(c.res_tax, (c.pay_amount - c.pay_request_tax_free_object_amount) / 11);
            out.add(map("nid", c.nid, "dupKey", c.dupKey, "card_nid", c.nid, "order_id", c.order_id,
                    "pay_type_category", c.pay_type_category, "pay_request_category_company_id", c.van_company_id,
                    "pay_request_type_cd", 1, "product_name", "배달 상품", "card_name", c.res_card_name,
                    "pay_request_amount", c.pay_amount, "pay_request_tax_free_amount", c.pay_request_tax_free_object_amount,
                    "res_tran_num", c.res_tran_num, "res_tran_serial_num", c.res_tran_serial_num,
                    "product_cost", Integer.toString(c.product_cost), "pay_request_tax_amount", Integer.toString(tax),
                    "res_approval_num", c.res_approval_num, "res_approval_date", c.res_approval_date,
                    "res_org_approval_num", c.res_org_approval_num, "res_acquirer_name", c.res_acquirer_name,
                    "res_installment", c.res_installment, "issuer_name", c.res_card_name,
                    "customer_pay_amount", c.pay_amount));
        }
        return Json.list(out);
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private Object cashPayResult(Rec.Shop shop, Params p) {
        Rec.Order o = owned(shop, p.l("order_id"));
        int state = p.i("state_cd"), amount = p.i("pay_amount");
        if (state == 1) {
            if (amount <= 0) return refuse("금액을 확인해 주세요.");
            if (o.customer_pay_remain_amount <= 0) return refuse("남은 결제 금액이 없습니다.");
            int paid = Math.min(amount, o.customer_pay_remain_amount);
            o.customer_pay_remain_amount -= paid;
            o.customer_pay_step++;
            o.customer_pay_step_memo = "현금 " + won(paid) + "원";
            st.log(o, "현금결제", "현금 " + won(paid) + "원 결제 완료", shop.shop_name);
        } else if (state == 2) {
            Rec.CardPay c = st.cardPays.get(p.l("nid"));
            if (c == null || c.order_id != o.order_id || !c.state.equals("approved") || c.pay_type_cd != 1) {
                return refuse("취소할 승인 내역이 없습니다.");
            }
            c.state = "cancelled";
            o.customer_pay_remain_amount = Math.min(o.customer_cost, o.customer_pay_remain_amount + c.pay_amount);
            o.customer_pay_step++;
            o.customer_pay_step_memo = "카드 " + won(c.pay_amount) + "원 취소";
            st.log(o, "카드결제", "나누기 결제 취소 " + won(c.pay_amount) + "원", shop.shop_name);
        } else {
            return refuse("처리 구분이 올바르지 않습니다.");
        }
        st.jobForShop(102, shop, o.order_id);
        return ok(o.order_id, 0, "");
    }

    static String maskCard(String num) {
        String d = num == null ? "" : num.replaceAll("[^0-9*]", "");
        if (d.length() <= 8) return d;
        return d.substring(0, 4) + "*".repeat(d.length() - 8) + d.substring(d.length() - 4);
    }

    private Object receiptList(Rec.Shop shop, long orderId) {
        Rec.Order o = owned(shop, orderId);
        List<Object> out = new ArrayList<>();
        for (Rec.CardPay c : st.cardPays.values()) {
            if (c.order_id != orderId || c.state.equals("started") || c.state.equals("failed")) continue;
            boolean cancel = c.pay_type_cd == 2;
            int total = parseInt(c.res_total_amount, c.pay_amount);
            int tax = parseInt(c.res_tax, (total - c.pay_request_tax_free_object_amount) / 11);
            out.add(map("nid", c.nid, "order_id", c.order_id, "receipt_name", cancel ? "신용카드 취소" : "신용카드 승인",
                    "card_name", c.res_card_name, "card_num", maskCard(c.res_card_num), "expiry_date", "",
                    "customer_name", o.customer_name, "customer_tel", o.arv_person_tel_num,
                    "approval_date", c.res_approval_date, "approval_num", c.res_approval_num,
                    "cancel_date", cancel ? c.finished : "", "res_installment", c.res_installment,
                    "res_tran_type", c.res_tran_type, "res_total_amount", Integer.toString(total),
                    "res_amount_tax", Integer.toString(tax), "res_shop_name", shop.shop_name,
                    "res_shop_biz_num", shop.biz_num, "res_shop_address", shop.address, "res_shop_owner", shop.ceo_name,
                    "res_shop_tel", shop.tel_num, "res_shop_phone_num", shop.mobile_num, "res_sign_data", ""));
        }
        return Json.list(out);
    }

    // ---- money ----
    private Object cashList(Rec.Shop shop, int day) {
        List<Object> out = new ArrayList<>();
        for (Rec.CashEntry e : st.ledger) if (e.shop_id == shop.shop_id && e.day == day) out.add(pick(e, Rec.CashEntry.KEYS));
        return Json.list(out);
    }

    private Object misuList(Rec.Shop shop) {
        List<Object> out = new ArrayList<>();
        for (Rec.Misu m : st.misu) if (m.shop_id == shop.shop_id) out.add(pick(m, Rec.Misu.KEYS));
        return Json.list(out);
    }

    private Object withdrawInfo(Rec.Shop shop) {
        return map("bank_name", shop.bank_name, "account_num", shop.account_num, "account_onwer", shop.account_owner,
                "payment_info", shop.payment_info, "driver_money", st.balance(shop.shop_id),
                "withdrawable_money", shop.withdraw_reserve, "is_info_update_block", shop.is_info_update_block);
    }

    private Object withdrawList(Rec.Shop shop) {
        List<Object> out = new ArrayList<>();
        for (int i = st.withdraws.size() - 1; i >= 0; i--) {
            Rec.Withdraw w = st.withdraws.get(i);
            if (w.shop_id == shop.shop_id) out.add(pick(w, Rec.Withdraw.KEYS));
        }
        return Json.list(out);
    }

    private Object withdrawSave(Rec.Shop shop, Params p) {
        int amount = p.i("req_cash_point_amount");
        String bank = p.str("account_bank_name", "").trim(), num = p.str("account_num", "").trim(),
                owner = p.str("account_person_name", "").trim();
        int balance = st.balance(shop.shop_id);
        if (amount <= 0) return refuse("지급 요청 금액을 입력해 주세요.");
        if (shop.is_info_update_block == 0) {
            if (bank.isEmpty() || num.isEmpty() || owner.isEmpty()) return refuse("지급 받을 계좌 정보를 입력해 주세요.");
            shop.bank_name = bank;
            shop.account_num = num;
            shop.account_owner = owner;
        }
        if (balance - amount < shop.withdraw_reserve) {
            return refuse("보유 캐시는 " + won(shop.withdraw_reserve) + "원 이상 남아있어야합니다. (보유 " + won(balance) + "원)");
        }
        Rec.Withdraw w = new Rec.Withdraw();
        w.req_id = st.next("withdraw", 4001);
        w.shop_id = shop.shop_id;
        w.account_info = shop.bank_name + " " + shop.account_num + " " + shop.account_owner;
        w.req_cash_point_amount = amount;
        w.reg_memo = p.str("reg_memo", "");
        w.reg_date_time = Store.dateTime(Store.now());
        w.proc_state = 0;
        st.withdraws.add(w);
        st.addLedger(shop.shop_id, "지급요청", -amount, w.account_info, Store.now());
        return ok(w.req_id, 0, "지급요청이 등록되었습니다.");
    }

    private Object pgRequest(Rec.Shop shop, String provider, Params p) {
        int amount = parseInt(p.str("req_card_amt", p.str("req_product_amt", "0")), 0);
        String card = digits(p.str("req_card_no", ""));
        if (amount < 1000) return refuse("충전 금액은 1,000원 이상이어야 합니다.");
        if (card.length() < 14) return refuse("카드 번호를 확인해 주세요.");
        if (p.str("req_expire_date", "").length() < 4 && p.str("req_expire_date_yy", "").isEmpty()) {
            return refuse("유효기간을 확인해 주세요.");
        }
        Rec.PgCharge c = new Rec.PgCharge();
        c.nid = st.next("pg", 9001);
        c.shop_id = shop.shop_id;
        c.provider = provider;
        c.card_num_masked = maskCard(card);
        c.product_name = p.str("req_product_nm", "캐시충전");
        c.order_no = p.str("req_order_no", "");
        c.amount = amount;
        c.created = Store.dateTime(Store.now());
        c.state = "approved";
        c.approval_num = String.format("%08d", c.nid);
        st.pgCharges.add(c);
        st.addLedger(shop.shop_id, "카드충전", amount, c.card_num_masked + " 승인 " + c.approval_num, Store.now());
        return ok(c.nid, 0, "카드 충전이 완료되었습니다. (" + won(amount) + "원)");
    }

    // ---- messages ----
    Map<String, Object> messageJson(Rec.Message m) {
        return map("nid", m.nid, "user_id", m.peer_id, "msg_type", m.incoming ? 0 : 1, "target_type", m.peer_type,
                "head", m.head, "body", m.body, "reg_prsn", m.reg_prsn, "reg_date", m.reg_date);
    }

    private Object messageList(Rec.Shop shop, int day) {
        List<Object> out = new ArrayList<>();
        List<Rec.Message> list = new ArrayList<>(st.messages.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Rec.Message m = list.get(i);
            if (m.shop_id == shop.shop_id && m.day == day) out.add(messageJson(m));
        }
        return Json.list(out);
    }

    private Object messageGet(Rec.Shop shop, long id, int peerType) {
        Rec.Message m = st.messages.get(id);
        if (m == null || m.shop_id != shop.shop_id || !m.incoming || m.peer_type != peerType) {
            throw new Params.Fail(404, "쪽지를 찾을 수 없습니다: " + id);
        }
        m.read = true;
        return messageJson(m);
    }

    private Object sendMessage(Rec.Shop shop, int peerType, Params p) {
        int target = p.i("target_id");
        String body = p.str("msg_body");
        if (body.isBlank()) return refuse("보낼 내용을 입력해 주세요.");
        Rec.Company c = st.company(shop.company_id);
        if (body.length() > Math.max(1, c.message_text_size_limit)) {
            return refuse("쪽지는 " + c.message_text_size_limit + "자까지 보낼 수 있습니다.");
        }
        if (peerType == 0) {
            if (target <= 0 || !st.isUnder(c, target) && !(target == c.level_0_id || target == c.parent_id)) {
                return refuse("보낼 수 없는 회사입니다.");
            }
        } else {
            Rec.Driver d = st.drivers.get(target);
            if (d == null || d.company_id != shop.company_id) return refuse("보낼 수 없는 기사입니다.");
        }
        Rec.Message m = new Rec.Message();
        m.nid = st.next("msg", 1);
        m.shop_id = shop.shop_id;
        m.peer_type = peerType;
        m.peer_id = target;
        m.msg_typ = p.i("msg_typ", 0);
        m.incoming = false;
        m.head = body.length() > 20 ? body.substring(0, 20) : body;
        m.body = body;
        m.reg_prsn = shop.shop_name;
        int now = Store.now();
        m.reg_date = Store.dateTime(now);
        m.day = Store.day(now);
        st.messages.put(m.nid, m);
        return ok(m.nid, 0, "쪽지를 보냈습니다.");
    }

    // ---- notices ----
    boolean visible(Rec.Shop shop, Rec.Notice n) {
        if (n.target_shop_id != 0) return n.target_shop_id == shop.shop_id;
        if (n.scope == 2) return st.isUnder(st.company(shop.company_id), n.company_id);
        return n.company_id == shop.company_id;
    }

    private Rec.Notice visibleNotice(Rec.Shop shop, long nid) {
        Rec.Notice n = st.notices.get(nid);
        if (n == null || !visible(shop, n)) throw new Params.Fail(404, "공지사항을 찾을 수 없습니다: " + nid);
        return n;
    }

    private Map<String, Object> noticeJson(Rec.Shop shop, Rec.Notice n) {
        Map<String, Object> m = pick(n, Rec.Notice.KEYS);
        m.put("notice_last_nid", shop.notice_last_nid);
        return m;
    }

    private Object noticeList(Rec.Shop shop) {
        List<Rec.Notice> list = new ArrayList<>(st.notices.values());
        List<Object> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) if (visible(shop, list.get(i))) out.add(noticeJson(shop, list.get(i)));
        return Json.list(out);
    }

    private Object noticeRead(Rec.Shop shop, long nid) {
        visibleNotice(shop, nid);
        shop.notice_last_nid = Math.max(shop.notice_last_nid, nid);
        return ok(nid, shop.notice_last_nid, "");
    }

    private Object noticeSkip(Rec.Shop shop) {
        for (Rec.Notice n : st.notices.values()) {
            if (visible(shop, n)) shop.notice_last_nid = Math.max(shop.notice_last_nid, n.nid);
        }
        return ok(shop.notice_last_nid, 0, "");
    }

    // ---- statistics and report ----
    private Object statistics(Rec.Shop shop, Params p) {
        int df = p.i("search_df"), dt = p.i("search_dt"), type = p.i("return_type", 0);
        LocalDate from, to;
        try {
            from = LocalDate.parse(Integer.toString(df), Store.DAY);
            to = LocalDate.parse(Integer.toString(dt), Store.DAY);
        } catch (RuntimeException e) {
            throw new Params.Fail(400, "날짜 형식이 올바르지 않습니다.");
        }
        if (to.isBefore(from)) throw new Params.Fail(400, "기간이 올바르지 않습니다.");
        Map<String, int[]> buckets = new LinkedHashMap<>();
        if (type == 1) {
            for (YearMonth m = YearMonth.from(from); !m.isAfter(YearMonth.from(to)); m = m.plusMonths(1)) {
                buckets.put(m.format(DateTimeFormatter.ofPattern("yyyyMM")), new int[2]);
            }
        } else {
            for (LocalDate d = from; !d.isAfter(to) && buckets.size() < 400; d = d.plusDays(1)) {
                buckets.put(d.format(Store.DAY), new int[2]);
            }
        }
        for (Rec.Order o : st.orders.values()) {
            if (o.shop_id != shop.shop_id || o.state_cd != 6) continue;
            int bd = st.businessDay(shop, o.date_6_ticks_sec);
            if (bd < df || bd > dt) continue;
            String key = type == 1 ? Integer.toString(bd / 100) : Integer.toString(bd);
            int[] b = buckets.get(key);
            if (b == null) continue;
            b[0]++;
            b[1] += o.shop_cost;
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : buckets.entrySet()) {
            out.add(map("date", e.getKey(), "count", e.getValue()[0], "total_order_cost", e.getValue()[1]));
        }
        return Json.list(out);
    }

    private Object report(Rec.Shop shop, int df, int dt) {
        List<Object> out = new ArrayList<>();
        for (Rec.Order o : st.orders.values()) {
            if (o.shop_id != shop.shop_id || o.state_cd != 6 && o.state_cd != 7) continue;
            int doneSec = o.state_cd == 6 ? o.date_6_ticks_sec : o.date_7_ticks_sec;
            int bd = st.businessDay(shop, o.created);
            if (bd < df || bd > dt) continue;
            String date = Integer.toString(bd);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6));
            m.put("order_id", o.order_id);
            m.put("order_num", o.order_num);
            m.put("state_cd", o.state_cd);
            m.put("order_type_cd", o.order_type_cd);
            m.put("shop_cost", o.shop_cost);
            m.put("shop_cost_tax_amount", o.shop_cost_tax_amount);
            m.put("shop_cost_fast_amount", o.shop_cost_fast_amount);
            m.put("customer_cost", o.customer_cost);
            m.put("customer_pay_type_cd", o.customer_pay_type_cd);
            m.put("dpt_locate_name", shop.shop_name);
            m.put("dpt_locate_address", shop.address);
            m.put("dpt_locate_alternative_address", "");
            m.put("dpt_locate_crypt_x", o.dpt_locate_crypt_x);
            m.put("dpt_locate_crypt_y", o.dpt_locate_crypt_y);
            m.put("dpt_locate_memo", "");
            m.put("dpt_person_tel_num", o.dpt_person_tel_num);
            m.put("arv_locate_name", o.arv_locate_name);
            m.put("arv_locate_address", o.arv_locate_address);
            m.put("arv_locate_alternative_address", o.arv_locate_alternative_address);
            m.put("arv_locate_crypt_x", o.arv_locate_crypt_x);
            m.put("arv_locate_crypt_y", o.arv_locate_crypt_y);
            m.put("arv_locate_memo", o.arv_locate_memo);
            m.put("arv_person_memo", o.arv_person_memo);
            m.put("arv_person_tel_num", o.arv_person_tel_num);
            m.put("req_time", o.req_time);
            m.put("done_time", doneSec == 0 ? "" : Store.dateTime(doneSec));
            m.put("driver_name", o.driver_name);
            m.put("driver_contact_num", o.driver_tel);
            m.put("driver_order_flag", o.driver_order_flag);
            m.put("shop_product_memo", o.shop_product_memo);
            m.put("charge_total_price", o.state_cd == 6 ? o.shop_cost + o.shop_cost_fast_amount
                    + o.shop_cost_in_additional_amount : 0);
            m.put("charge_driver_location_pct", st.company(shop.company_id).commission_pct);
            out.add(m);
        }
        return Json.list(out);
    }

    private Object systemMessage(Rec.Shop shop, long nid) {
        Rec.SystemMsg m = st.systemMsgs.get(nid);
        if (m == null || m.shop_id != 0 && m.shop_id != shop.shop_id) {
            throw new Params.Fail(404, "시스템 메시지를 찾을 수 없습니다: " + nid);
        }
        return pick(m, Rec.SystemMsg.KEYS);
    }
}
