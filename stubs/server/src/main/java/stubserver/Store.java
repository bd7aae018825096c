// Backend stand-in (stub server for the app's runs and tests): the in-memory store and its seed data.
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/** The store shared by the HTTP side and the sync socket. Callers hold its monitor while they work. */
final class Store {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    // ---- settings ----
    String brandCode = "NORSARIA", brandName = "노르사리아 배달";
    int appVersion = 136, allowLowVersion = 1;

    // ---- tables ----
    final Map<Integer, Rec.Company> companies = new LinkedHashMap<>();
    final Map<Integer, Rec.Shop> shops = new LinkedHashMap<>();
    final List<Rec.ShopUser> users = new ArrayList<>();
    final Map<String, Rec.Session> sessions = new HashMap<>();
    final Map<Integer, Rec.Driver> drivers = new LinkedHashMap<>();
    final List<Rec.Van> vans = new ArrayList<>();
    final Map<Long, Rec.Order> orders = new LinkedHashMap<>();
    final List<Rec.OrderLog> orderLogs = new ArrayList<>();
    final Map<Long, Rec.CardPay> cardPays = new LinkedHashMap<>();
    final List<Rec.CashEntry> ledger = new ArrayList<>();
    final List<Rec.Misu> misu = new ArrayList<>();
    final List<Rec.Withdraw> withdraws = new ArrayList<>();
    final List<Rec.PgCharge> pgCharges = new ArrayList<>();
    final Map<Integer, Rec.Customer> customers = new LinkedHashMap<>();
    final Map<Long, Rec.Message> messages = new LinkedHashMap<>();
    final Map<Long, Rec.Notice> notices = new LinkedHashMap<>();
    final Map<Long, Rec.SystemMsg> systemMsgs = new LinkedHashMap<>();
    final List<Rec.Area> areas = new ArrayList<>();
    final List<Rec.LocatePoint> points = new ArrayList<>();
    final List<Rec.Except> excepts = new ArrayList<>();
    final List<Rec.OneClick> oneClicks = new ArrayList<>();
    final List<Rec.Place> places = new ArrayList<>();
    final List<Rec.DenyDriver> denyDrivers = new ArrayList<>();
    final List<Rec.JobLog> jobs = new ArrayList<>();

    private final Map<String, Long> seq = new HashMap<>();
    /** Receives every job log as it is made (the sync socket pushes it). */
    Consumer<Rec.JobLog> pusher = j -> {};

    long next(String name, long start) {
        long v = seq.getOrDefault(name, start - 1) + 1;
        seq.put(name, v);
        return v;
    }

    // ---- time ----
    static int now() { return (int) (System.currentTimeMillis() / 1000L); }

    static String dateTime(long sec) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZONE).format(DT);
    }

    static int day(long sec) {
        return Integer.parseInt(LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZONE).format(DAY));
    }

    static int today() { return day(now()); }

    /** Epoch seconds of yyyyMMdd at the given hour. */
    static long dayStart(int yyyymmdd, int hour) {
        LocalDate d = LocalDate.parse(Integer.toString(yyyymmdd), DAY);
        return d.atTime(hour, 0).atZone(ZONE).toEpochSecond();
    }

    /** Start of the shop's current business day (its order-list open hour, yesterday's if earlier now). */
    long businessStart(Rec.Shop shop) {
        LocalDateTime now = LocalDateTime.now(ZONE);
        LocalDateTime start = now.toLocalDate().atTime(shop.order_list_open_time, 0);
        if (now.isBefore(start)) start = start.minusDays(1);
        return start.atZone(ZONE).toEpochSecond();
    }

    /** Business date (yyyyMMdd) of an instant for the shop. */
    int businessDay(Rec.Shop shop, long sec) {
        return day(sec - shop.order_list_open_time * 3600L);
    }

    // ---- lookups ----
    Rec.Company company(int id) { return companies.get(id); }

    Rec.Shop shop(int id) { return shops.get(id); }

    Rec.Session session(String loginKey) {
        return loginKey == null || loginKey.isEmpty() ? null : sessions.get(loginKey);
    }

    Rec.Session newSession(Rec.Shop shop) {
        Rec.Session s = new Rec.Session();
        s.login_key = UUID.randomUUID().toString().replace("-", "");
        s.shop_id = shop.shop_id;
        s.company_id = shop.company_id;
        s.created = now();
        sessions.put(s.login_key, s);
        return s;
    }

    // ---- ledger ----
    int balance(int shopId) {
        for (int i = ledger.size() - 1; i >= 0; i--) if (ledger.get(i).shop_id == shopId) return ledger.get(i).remain;
        return 0;
    }

    Rec.CashEntry addLedger(int shopId, String type, int amount, String memo, long when) {
        Rec.CashEntry e = new Rec.CashEntry();
        e.nid = next("cash", 7001);
        e.shop_id = shopId;
        e.type_name = type;
        e.amount = amount;
        e.remain = balance(shopId) + amount;
        e.memo = memo;
        e.reg_date = dateTime(when);
        e.day = day(when);
        ledger.add(e);
        return e;
    }

    // ---- order log ----
    void log(Rec.Order o, String head, String body, String person) {
        Rec.OrderLog l = new Rec.OrderLog();
        l.nid = next("orderlog", 1);
        l.order_id = o.order_id;
        l.log_head = head;
        l.log_body = body;
        l.reg_person_name = person;
        l.reg_datetime = dateTime(now());
        orderLogs.add(l);
    }

    // ---- job logs ----
    /** A job log about one shop (orders, driver messages, targeted notices and messages). */
    Rec.JobLog jobForShop(int type, Rec.Shop shop, long dataKey, int... data) {
        Rec.JobLog j = newJob(type, company(shop.company_id), dataKey, data);
        j.jobTarget = 0;
        j.shopId = shop.shop_id;
        j.toShops.add(shop.shop_id);
        return push(j);
    }

    /** A job log for every shop of a company (includeSub: and of the companies below it). */
    Rec.JobLog jobForCompany(int type, Rec.Company c, boolean includeSub, long dataKey, int... data) {
        Rec.JobLog j = newJob(type, c, dataKey, data);
        j.jobTarget = includeSub ? 0x3 : 0x1;
        for (Rec.Shop s : shops.values()) {
            if (s.company_id == c.company_id || includeSub && isUnder(company(s.company_id), c.company_id)) {
                j.toShops.add(s.shop_id);
            }
        }
        return push(j);
    }

    boolean isUnder(Rec.Company c, int ancestorId) {
        return c != null && (c.level_0_id == ancestorId || c.level_1_id == ancestorId || c.level_2_id == ancestorId
                || c.level_3_id == ancestorId || c.level_4_id == ancestorId || c.company_id == ancestorId);
    }

    private Rec.JobLog newJob(int type, Rec.Company c, long dataKey, int... data) {
        Rec.JobLog j = new Rec.JobLog();
        j.jobId = next("job", 1);
        j.jobTypeCode = type;
        j.companyLevel0Id = c.level_0_id;
        j.companyLevel1Id = c.level_1_id;
        j.companyLevel2Id = c.level_2_id;
        j.companyLevel3Id = c.level_3_id;
        j.companyLevel4Id = c.level_4_id;
        j.companyParentId = c.parent_id;
        j.companyId = c.company_id;
        j.dataKey = dataKey;
        for (int i = 0; i < data.length && i < 10; i++) j.data[i] = data[i];
        return j;
    }

    private Rec.JobLog push(Rec.JobLog j) {
        jobs.add(j);
        pusher.accept(j);
        return j;
    }

    // ---- seed ----
    void seed() {
        long t = now();
        Rec.Company hq = new Rec.Company();
        hq.company_id = 1;
        hq.company_name = "노르사리아 본사";
        hq.level_0_id = 1;
        hq.person_tel_num = "1588-0001";
        hq.locate_x = 127.0276;
        hq.locate_y = 37.4979;
        companies.put(hq.company_id, hq);

        Rec.Company gn = branch(100, "노르사리아 강남지사", "02-555-0100", 127.0330, 37.5000);
        gn.notify_text = "오늘도 안전 운행 부탁드립니다.";
        gn.except_memo = "개포동은 배송 불가 지역입니다. 문의: 02-555-0199";
        Rec.Company sc = branch(200, "노르사리아 서초지사", "02-555-0200", 127.0324, 37.4837);
        sc.except_memo = "";

        Rec.Shop s1 = shop(1001, 100, "행복치킨 역삼점", "010-2000-1001", "02-555-1001",
                "서울특별시 강남구 역삼동 123-4", 127.0364, 37.5006);
        s1.notice_last_nid = 1;
        shop(1003, 100, "든든분식 삼성점", "010-2000-1003", "02-555-1003",
                "서울특별시 강남구 삼성동 45-6", 127.0631, 37.5088);
        shop(1002, 200, "맛있는피자 서초점", "010-2000-1002", "02-555-1002",
                "서울특별시 서초구 서초동 77-8", 127.0240, 37.4920);

        users.add(new Rec.ShopUser("shop1", "pass1234", 100, 1001));
        users.add(new Rec.ShopUser("multi", "pass1234", 100, 1003));
        users.add(new Rec.ShopUser("multi", "pass1234", 200, 1002));

        driver(501, 100, "김민수", "A01", "010-3000-0501", 37.5010, 127.0370);
        driver(502, 100, "이영호", "A02", "010-3000-0502", 37.5040, 127.0450);
        driver(503, 100, "박지훈", "A03", "010-3000-0503", 37.4990, 127.0300);
        driver(601, 200, "최준영", "B01", "010-3000-0601", 37.4920, 127.0250);

        for (Rec.Shop s : shops.values()) {
            van(s.shop_id, 1, "KOCES VAN", "1234567890", "");
            van(s.shop_id, 3, "KICC VAN", "KICC0" + s.shop_id, "");
            van(s.shop_id, 6, "NICE", "NICE0" + s.shop_id, "");
            // terminals of the other readers, offered once the company's setup flag names them
            van(s.shop_id, 2, "KOCES PG", "KOCESPG" + s.shop_id, "");
            van(s.shop_id, 7, "KIS PAY", "KIS0" + s.shop_id, "");
            van(s.shop_id, 9, "McPay", "MCPAY" + s.shop_id, "");
            van(s.shop_id, 10, "KSNET PG", "KSPG" + s.shop_id, "");
            van(s.shop_id, 11, "KSNET VAN", "KSVAN" + s.shop_id, "");
            van(s.shop_id, 12, "KIS MOBILE", "KISM" + s.shop_id, "");
            van(s.shop_id, 13, "KICC PG", "KICCPG" + s.shop_id, "");
            van(s.shop_id, 14, "PayDo", "PAYDO" + s.shop_id, "GRP" + s.shop_id);
            addLedger(s.shop_id, "충전", s.shop_id == 1001 ? 500000 : 100000, "초기 입금", t - 10 * 86400L);
        }

        area(100, 101, 0, "역삼동", 37.5006, 127.0364, 0);
        area(100, 101, 1, "역삼1동", 37.4959, 127.0330, 0);
        area(100, 101, 2, "역삼2동", 37.4955, 127.0456, 0);
        area(100, 102, 0, "삼성동", 37.5088, 127.0631, 0);
        area(100, 103, 0, "논현동", 37.5112, 127.0286, 0);
        area(100, 104, 0, "대치동", 37.4946, 127.0627, 500);
        area(200, 201, 0, "서초동", 37.4920, 127.0240, 0);
        point(100, 101, 1, "역삼 래미안 101동", "서울특별시 강남구 역삼동 754", "테헤란로 311", 127.0355, 37.4983);
        point(100, 101, 1, "역삼 센트럴 오피스텔", "서울특별시 강남구 역삼동 828-10", "논현로 508", 127.0360, 37.4995);
        point(100, 101, 2, "역삼 푸르지오", "서울특별시 강남구 역삼동 780", "언주로 314", 127.0470, 37.4950);
        point(100, 102, 0, "삼성 아이파크", "서울특별시 강남구 삼성동 87", "영동대로 135", 127.0590, 37.5110);
        point(100, 103, 0, "논현 한양빌라", "서울특별시 강남구 논현동 200-3", "학동로 150", 127.0300, 37.5120);
        point(100, 104, 0, "대치 은마아파트", "서울특별시 강남구 대치동 316", "삼성로 212", 127.0630, 37.4990);
        Rec.Except ex = new Rec.Except();
        ex.company_id = 100;
        ex.arv_locate_level_0_code = 11;
        ex.arv_locate_level_1_code = 680;
        ex.arv_locate_level_2_code = 105;
        ex.arv_locate_name = "서울특별시 강남구 개포동";
        ex.ars_number = "02-555-0199";
        ex.locate_flag = 1;
        excepts.add(ex);

        oneClick(1001, "역삼역 1번출구", 3500, "", 1);
        oneClick(1001, "강남구청", 4500, "민원실 앞", 2);
        oneClick(1001, "선릉역", 4000, "", 3);

        place("역삼역", "서울특별시 강남구 역삼동 804", "서울특별시 강남구 강남대로 지하 396", 127.0364, 37.5006);
        place("강남역", "서울특별시 강남구 역삼동 858", "서울특별시 강남구 강남대로 지하 396", 127.0276, 37.4979);
        place("선릉역", "서울특별시 강남구 대치동 509", "서울특별시 강남구 선릉로 지하 580", 127.0490, 37.5045);
        place("삼성역", "서울특별시 강남구 삼성동 172", "서울특별시 강남구 테헤란로 지하 538", 127.0631, 37.5088);
        place("강남구청", "서울특별시 강남구 삼성동 16-1", "서울특별시 강남구 학동로 426", 127.0475, 37.5173);
        place("역삼 래미안 101동", "서울특별시 강남구 역삼동 754", "서울특별시 강남구 테헤란로 311", 127.0355, 37.4983);
        place("역삼 센트럴 오피스텔", "서울특별시 강남구 역삼동 828-10", "서울특별시 강남구 논현로 508", 127.0360, 37.4995);
        place("대치 은마아파트", "서울특별시 강남구 대치동 316", "서울특별시 강남구 삼성로 212", 127.0630, 37.4990);
        place("논현 한양빌라", "서울특별시 강남구 논현동 200-3", "null", 127.0300, 37.5120);
        place("서초 중앙공원", "서울특별시 서초구 서초동 1600", "서울특별시 서초구 서초대로 300", 127.0200, 37.4900);

        customer(1001, "홍길동", "C001", "010-1234-5678", "역삼 래미안 101동", "서울특별시 강남구 역삼동 754", "1203호", 127.0355, 37.4983, 1);
        customer(1001, "김영희", "C002", "010-2345-6789", "삼성 아이파크", "서울특별시 강남구 삼성동 87", "305동 802호", 127.0590, 37.5110, 1);
        customer(1001, "이철수", "C003", "010-9999-0000", "논현 한양빌라", "서울특별시 강남구 논현동 200-3", "B01호", 127.0300, 37.5120, 2);

        notice(100, 1, 0, "서비스 이용 안내", "배달 요청 시 도착지 주소와 연락처를 정확히 입력해 주세요.", t - 7 * 86400L);
        notice(100, 1, 0, "연휴 운영 안내", "연휴 기간에도 정상 운영합니다. 배차가 지연될 수 있습니다.", t - 86400L);

        Rec.Misu m1 = misu(1001, 100, "월 관리비", 30000, 3000, 0, t - 3 * 86400L);
        m1.charge_tongjnag_type_cd = 1;
        misu(1001, 100, "단말기 사용료", 10000, 1000, 1, t - 20 * 86400L);

        Rec.Message msg = new Rec.Message();
        msg.nid = next("msg", 1);
        msg.shop_id = 1001;
        msg.peer_type = 0;
        msg.peer_id = 100;
        msg.incoming = true;
        msg.head = "배차 안내";
        msg.body = "점심 시간에는 배차가 10분 정도 늦을 수 있습니다.";
        msg.reg_prsn = gn.company_name;
        msg.reg_date = dateTime(t - 3600);
        msg.day = day(t - 3600);
        messages.put(msg.nid, msg);

        // finished orders of the past days (report, statistics)
        String[][] past = {{"역삼 래미안 101동", "서울특별시 강남구 역삼동 754", "010-1234-5678", "3", "127.0355", "37.4983"},
                {"삼성 아이파크", "서울특별시 강남구 삼성동 87", "010-2345-6789", "2", "127.0590", "37.5110"},
                {"논현 한양빌라", "서울특별시 강남구 논현동 200-3", "010-5555-1212", "1", "127.0300", "37.5120"}};
        for (int i = 0; i < past.length; i++) {
            long when = t - Integer.parseInt(past[i][3]) * 86400L;
            Rec.Order o = seedOrder(s1, past[i][0], past[i][1], past[i][2], 18000 + i * 2000, i % 2, when);
            o.arv_locate_crypt_x = Double.parseDouble(past[i][4]);
            o.arv_locate_crypt_y = Double.parseDouble(past[i][5]);
            o.arv_locate_wellknown_text = o.arv_locate_name;
            o.state_cd = i == 2 ? 7 : 6;
            o.driver_id = 501 + i;
            Rec.Driver d = drivers.get(o.driver_id);
            o.driver_name = d.driver_name;
            o.driver_num = d.driver_num;
            o.driver_tel = d.driver_tel;
            if (o.state_cd == 6) {
                o.date_6_ticks_sec = (int) (when + 1800);
                addLedger(s1.shop_id, "배달비", -(o.shop_cost + o.shop_cost_tax_amount), "주문 " + o.order_num, when + 1800);
            } else {
                o.date_7_ticks_sec = (int) (when + 600);
                o.cancel_memo = "고객 취소";
            }
        }

        // today's open orders: an accepted cash order and a card order on hold
        Rec.Order accepted = seedOrder(s1, "대치 현대아파트", "서울특별시 강남구 대치동 1020", "010-3333-4444", 24000, 0, t - 1200);
        accepted.state_cd = 2;
        Rec.Order hold = seedOrder(s1, "도곡 타워팰리스", "서울특별시 강남구 도곡동 467", "010-6666-7777", 31000, 1, t - 600);
        hold.state_cd = 0;
    }

    private Rec.Order seedOrder(Rec.Shop s, String name, String address, String tel, int customerCost, int payType,
                                long when) {
        Rec.Order o = new Rec.Order();
        o.order_id = next("order", 1000001);
        o.shop_id = s.shop_id;
        o.company_id = s.company_id;
        o.order_type_cd = 10;
        o.order_num = orderNum(s, when);
        o.arv_locate_name = name;
        o.arv_locate_address = address;
        o.arv_person_tel_num = tel;
        o.customer_cost = customerCost;
        o.customer_pay_type_cd = payType;
        o.original_customer_pay_type_cd = payType;
        o.shop_cost = 3500;
        o.shop_cost_tax_amount = 350;
        o.date_2_ticks_sec = (int) when;
        o.created = (int) when;
        fillFromShop(o, s);
        o.req_time = dateTime(when).substring(5, 16);
        orders.put(o.order_id, o);
        log(o, "등록", "주문 등록", s.shop_name);
        return o;
    }

    String orderNum(Rec.Shop s, long when) {
        String mmdd = dateTime(when).substring(5, 10).replace("-", "");
        long n = next("ordernum-" + s.shop_id + "-" + mmdd, 1);
        return mmdd + "-" + String.format("%04d", n);
    }

    void fillFromShop(Rec.Order o, Rec.Shop s) {
        Rec.Company c = company(s.company_id);
        o.shop_name = s.shop_name;
        o.dpt_locate_crypt_x = s.locate_x;
        o.dpt_locate_crypt_y = s.locate_y;
        o.dpt_person_tel_num = s.tel_num;
        o.dpt_locate_pre = s.shop_name;
        o.van_setup_flag = c.van_setup_flag;
    }

    private Rec.Company branch(int id, String name, String tel, double x, double y) {
        Rec.Company c = new Rec.Company();
        c.company_id = id;
        c.company_name = name;
        c.parent_id = 1;
        c.level_0_id = 1;
        c.level_1_id = id;
        c.person_tel_num = tel;
        c.locate_x = x;
        c.locate_y = y;
        c.order_registration_flag = 3;
        c.order_registration_use = 1;
        c.van_setup_flag = (1 << 1) | (1 << 3) | (1 << 6);
        c.none_arv_xy_cost = 1000;
        c.call_state_flag = 0;
        c.use_min_pickup_time_value = 10;
        c.shop_config_flag = 0x4; // quick delivery for shops (food ready and food-after-dispatch left on)
        c.level_1_config_extend_flag = 0x1; // quick delivery for the brand
        c.config_flag = 0x8 | 0x20; // shops may deny drivers
        companies.put(id, c);
        return c;
    }

    private Rec.Shop shop(int id, int companyId, String name, String mobile, String tel, String address,
                          double x, double y) {
        Rec.Shop s = new Rec.Shop();
        s.shop_id = id;
        s.company_id = companyId;
        s.shop_name = name;
        s.mobile_num = mobile;
        s.tel_num = tel;
        s.address = address;
        s.locate_x = x;
        s.locate_y = y;
        s.biz_num = "123-45-" + (67000 + id);
        s.ceo_name = "정사장";
        s.email = "shop" + id + "@example.com";
        s.shop_config_flag = 0x2 | 0x8 | 0x10;
        s.use_pack_order = 1;
        s.order_list_open_time = 6;
        s.request_time_flag = (1) | (1 << 2) | (1 << 4) | (1 << 6);
        s.point_amount = 12000;
        s.mileage_point_amount = 3000;
        s.vaccount_num = "국민은행 123-456-" + (780000 + id);
        s.original_vaccount_num = "123456" + (780000 + id);
        s.card_charge_agency_cd = 1;
        s.bank_name = "국민은행";
        s.account_num = "987-654-" + (320000 + id);
        s.account_owner = "정사장";
        s.payment_info = "지급 요청은 평일 오후 3시까지 접수분이 당일 지급됩니다.";
        s.withdraw_reserve = 10000;
        s.shop_type = "일반";
        s.shop_type_class = "음식점";
        s.owner_birthday = "1980-05-05";
        s.owner_gender = "남";
        shops.put(id, s);
        return s;
    }

    private void driver(int id, int companyId, String name, String num, String tel, double lat, double lng) {
        Rec.Driver d = new Rec.Driver();
        d.driver_id = id;
        d.company_id = companyId;
        d.driver_name = name;
        d.driver_num = num;
        d.driver_tel = tel;
        d.lat = lat;
        d.lng = lng;
        drivers.put(id, d);
    }

    private void van(int shopId, int code, String name, String tid, String sub) {
        Rec.Van v = new Rec.Van();
        v.shop_id = shopId;
        v.van_company_id = code;
        v.van_type_name = name;
        v.van_tid = tid;
        v.van_sub_id = sub;
        v.van_info = name + " " + tid;
        vans.add(v);
    }

    private void area(int companyId, int l2, int l3, String name, double lat, double lng, int surcharge) {
        Rec.Area a = new Rec.Area();
        a.company_id = companyId;
        a.arv_locate_level_0_code = 11;
        a.arv_locate_level_1_code = companyId == 100 ? 680 : 650;
        a.arv_locate_level_2_code = l2;
        a.arv_locate_level_3_code = l3;
        a.arv_locate_name = (companyId == 100 ? "서울특별시 강남구 " : "서울특별시 서초구 ") + name;
        a.locate_name = name;
        a.locate_lat = lat;
        a.locate_lng = lng;
        a.surcharge = surcharge;
        areas.add(a);
    }

    private void point(int companyId, int l2, int l3, String name, String address, String alt, double x, double y) {
        Rec.LocatePoint p = new Rec.LocatePoint();
        p.locate_user_point_id = (int) next("point", 1);
        p.company_id = companyId;
        p.locate_name = name;
        p.locate_address = address;
        p.locate_alternative_address = alt;
        p.locate_crypt_x = x;
        p.locate_crypt_y = y;
        p.arv_locate_level_0_code = 11;
        p.arv_locate_level_1_code = 680;
        p.arv_locate_level_2_code = l2;
        p.arv_locate_level_3_code = l3;
        points.add(p);
    }

    private void oneClick(int shopId, String name, int cost, String memo, int seq) {
        Rec.OneClick o = new Rec.OneClick();
        o.shop_id = shopId;
        o.locate_name = name;
        o.delivery_cost = cost;
        o.memo = memo;
        o.view_seq = seq;
        oneClicks.add(o);
    }

    private void place(String name, String address, String road, double x, double y) {
        Rec.Place p = new Rec.Place();
        p.name = name;
        p.address = address;
        p.road_address = road;
        p.x = x;
        p.y = y;
        places.add(p);
    }

    private void customer(int shopId, String name, String num, String tel, String locName, String address,
                          String alt, double x, double y, int state) {
        Rec.Customer c = new Rec.Customer();
        c.customer_id = (int) next("customer", 301);
        c.shop_id = shopId;
        c.customer_name = name;
        c.customer_num = num;
        c.tel_num = tel;
        c.locate_name = locName;
        c.locate_address = address;
        c.locate_alternative_address = alt;
        c.locate_crypt_x = x;
        c.locate_crypt_y = y;
        c.state_cd = state;
        customers.put(c.customer_id, c);
    }

    Rec.Notice notice(int companyId, int scope, int targetShop, String head, String body, long when) {
        Rec.Notice n = new Rec.Notice();
        n.nid = next("notice", 1);
        n.company_id = companyId;
        n.scope = scope;
        n.target_shop_id = targetShop;
        n.head = head;
        n.body = body;
        n.reg_person = company(companyId).company_name;
        n.reg_user_id = companyId;
        n.target_id = targetShop;
        n.reg_date = dateTime(when);
        notices.put(n.nid, n);
        return n;
    }

    private Rec.Misu misu(int shopId, int companyId, String memo, int amount, int tax, int type, long when) {
        Rec.Misu m = new Rec.Misu();
        m.nid = next("misu", 1);
        m.shop_id = shopId;
        m.charge_user_id = companyId;
        m.charge_user_name = company(companyId).company_name;
        m.deposit_user_id = shopId;
        m.deposit_user_name = shop(shopId).shop_name;
        m.charge_amount = amount;
        m.charge_tax_amount = tax;
        m.charge_memo = memo;
        m.charge_datetime = dateTime(when);
        m.charge_type = type;
        misu.add(m);
        return m;
    }
}
