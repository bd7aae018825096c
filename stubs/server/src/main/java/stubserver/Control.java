// Backend stand-in (stub server for the app's runs and tests): the control path, outside the app's contract.
package stubserver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.map;
import static stubserver.Json.pick;

/**
 * What drivers and the company do (an order's state moving on, a message, notice or system message
 * arriving, a shutdown), for runs and tests. Every method is also reachable as HTTP
 * {@code GET|POST /control/<name>} with the same parameters (see {@link #http}). Errors throw
 * {@link Params.Fail}.
 */
public final class Control {
    /**
     * The shared in-memory store. Every public method holds its monitor for the whole call, so a
     * control step never interleaves with another one; calls nested inside that lock, such as
     * setOrderState handing state 3 to assignDriver, take it again.
     */
    private final Store st;
    /**
     * Used for the ports and URLs reported by info and, through sync(), for the live socket
     * sessions that shutdown closes and info counts.
     */
    private final StubServer srv;

    Control(Store st, StubServer srv) {
        this.st = st;
        this.srv = srv;
    }

    /**
     * A missing order becomes a 404 Fail here, so callers can use the result without a null check;
     * shop and company below do the same for a null from the store.
     */
    private Rec.Order order(long orderId) {
        Rec.Order o = st.orders.get(orderId);
        if (o == null) throw new Params.Fail(404, "no order " + orderId);
        return o;
    }

    private Rec.Shop shop(int shopId) {
        Rec.Shop s = st.shop(shopId);
        if (s == null) throw new Params.Fail(404, "no shop " + shopId);
        return s;
    }

    private Rec.Company company(int companyId) {
        Rec.Company c = st.company(companyId);
        if (c == null) throw new Params.Fail(404, "no company " + companyId);
        return c;
    }

    // ---- orders ----

    /** A driver takes the order (state 3); driverId 0 picks the first driver of the company the shop has not denied. */
    public Map<String, Object> assignDriver(long orderId, int driverId) {
        // Only an order still in state 1 or 2 can be assigned. Each driver is checked against
        // every deny entry for the order's shop. With driverId 0 the first driver in the store's
        // iteration order that belongs to the order's company and is not denied wins, so the
        // denied throw cannot fire. With a given id the driver matches by id alone, in any
        // company, and a denied match fails with 400.
        synchronized (st) {
            Rec.Order o = order(orderId);
            if (o.state_cd != 1 && o.state_cd != 2) throw new Params.Fail(400, "order is in state " + o.state_cd);
            Rec.Driver d = null;
            for (Rec.Driver x : st.drivers.values()) {
                boolean denied = false;
                for (Rec.DenyDriver dd : st.denyDrivers) denied |= dd.shop_id == o.shop_id && dd.driver_id == x.driver_id;
                if (driverId == 0 ? x.company_id == o.company_id && !denied : x.driver_id == driverId) {
                    if (denied) throw new Params.Fail(400, "the shop denies driver " + driverId);
                    d = x;
                    break;
                }
            }
            if (d == null) throw new Params.Fail(404, "no driver " + driverId);
            // The driver's fields are copied onto the order before the move, so the state-3 job
            // already carries them.
            o.driver_id = d.driver_id;
            o.driver_name = d.driver_name;
            o.driver_num = d.driver_num;
            o.driver_tel = d.driver_tel;
            return move(o, 3, d.driver_name, "");
        }
    }

    /** Moves the order on as its driver or company would: 2 accepted (from hold or reservation), 3 assigned, 4 in progress, 5 picked up, 6 done, 7 cancelled. */
    public Map<String, Object> setOrderState(long orderId, int state, String memo) {
        // State 3 is handed to assignDriver before the finished check; assignDriver itself rejects
        // anything outside states 1 and 2.
        synchronized (st) {
            Rec.Order o = order(orderId);
            if (state == 3) return assignDriver(orderId, 0);
            if (o.state_cd == 6 || o.state_cd == 7) throw new Params.Fail(400, "order is finished (state " + o.state_cd + ")");
            // Steps 4 to 6 need an assigned driver and may not go back: an order in state 5 asked
            // for 4 fails. The same state again passes and stamps its time anew.
            if (state >= 4 && state <= 6) {
                if (o.driver_id == 0 || o.state_cd < 3) throw new Params.Fail(400, "order has no driver yet");
                if (state < o.state_cd) throw new Params.Fail(400, "order is already in state " + o.state_cd);
                return move(o, state, o.driver_name, memo);
            }
            // Accepting is only allowed from state 1 or lower. Its time is stamped here because
            // move has no case for 2. A state-2 request on an order already at 2 or beyond falls
            // through to the final 400.
            if (state == 2 && o.state_cd <= 1) {
                o.date_2_ticks_sec = Store.now();
                return move(o, 2, company(o.company_id).company_name, memo);
            }
            // Cancelling is allowed from any state that is not finished, including before a driver
            // is assigned.
            if (state == 7) return move(o, 7, company(o.company_id).company_name, memo);
            throw new Params.Fail(400, "state " + state + " is not a driver or company step");
        }
    }

    /**
     * Applies the new state. It stamps that state's time and adds a log line naming the old and
     * new states. It then pushes job 103 to the order's shop and returns the job id, so a caller
     * can find the push with jobs(sinceId).
     */
    private Map<String, Object> move(Rec.Order o, int state, String person, String memo) {
        int old = o.state_cd, now = Store.now();
        o.state_cd = state;
        switch (state) {
            case 3 -> o.date_3_ticks_sec = now;
            case 4 -> o.date_4_ticks_sec = now;
            case 5 -> o.date_5_ticks_sec = now;
            case 6 -> {
                o.date_6_ticks_sec = now;
                // The delivery fee is booked against the shop as a negative ledger entry. For
                // example, shop_cost 3000 + tax 300 + fast 0 + additional 500 gives -3800, and a
                // zero total books nothing.
                int fee = o.shop_cost + o.shop_cost_tax_amount + o.shop_cost_fast_amount + o.shop_cost_in_additional_amount;
                if (fee != 0) st.addLedger(o.shop_id, "배달비", -fee, "주문 " + o.order_num, now);
            }
            case 7 -> {
                o.date_7_ticks_sec = now;
                // A null memo is stored as an empty cancel memo.
                o.cancel_memo = memo == null ? "" : memo;
            }
            default -> { }
        }
        // The memo is appended in parentheses only when it is non-empty.
        st.log(o, "상태변경", Procedures.stateName(old) + " → " + Procedures.stateName(state)
                + (memo == null || memo.isEmpty() ? "" : " (" + memo + ")"), person);
        Rec.JobLog j = st.jobForShop(103, st.shop(o.shop_id), o.order_id);
        return map("order_id", o.order_id, "state_cd", o.state_cd, "job_id", j.jobId);
    }

    /** The company edits order fields (named like the Order keys); pushed as an order update. */
    public Map<String, Object> updateOrder(long orderId, Map<String, String> fields) {
        // Fields are set one by one through setField. A bad name or number stops the loop with a
        // Fail. Fields set before it keep their new values, and no log or job is made.
        synchronized (st) {
            Rec.Order o = order(orderId);
            for (Map.Entry<String, String> e : fields.entrySet()) {
                // order_id is skipped, so the record's key cannot be changed this way.
                if (e.getKey().equals("order_id")) continue;
                setField(o, e.getKey(), e.getValue());
            }
            // The log lists every key passed in, including a skipped order_id. Job 102 then goes
            // to the order's shop.
            st.log(o, "수정", "회사 수정: " + String.join(", ", fields.keySet()), company(o.company_id).company_name);
            Rec.JobLog j = st.jobForShop(102, st.shop(o.shop_id), o.order_id);
            return map("order_id", o.order_id, "job_id", j.jobId);
        }
    }

    // ---- messages, notices, system messages ----

    /** A message from the company (fromType 0, senderId = company id) or a driver (1, driver id) arrives at a shop; shopId 0: every shop of the sender's company. */
    public Map<String, Object> messageToShop(int shopId, int fromType, int senderId, String head, String body) {
        synchronized (st) {
            String sender;
            int companyId;
            // fromType 0 means the company. Any other value is treated as a driver, and companyId
            // becomes the driver's own company.
            if (fromType == 0) {
                Rec.Company c = company(senderId);
                sender = c.company_name;
                companyId = c.company_id;
            } else {
                Rec.Driver d = st.drivers.get(senderId);
                if (d == null) throw new Params.Fail(404, "no driver " + senderId);
                sender = d.driver_name;
                companyId = d.company_id;
            }
            List<Object> nids = new ArrayList<>();
            for (Rec.Shop s : new ArrayList<>(st.shops.values())) {
                // A non-zero shopId selects just that shop, without checking whose company it is.
                // With 0, a shop is selected when st.isUnder holds for its company and the
                // sender's company.
                if (shopId != 0 ? s.shop_id != shopId : !st.isUnder(st.company(s.company_id), companyId)) continue;
                Rec.Message m = new Rec.Message();
                // Each receiving shop gets its own message record and nid, so one call can return
                // several nids.
                m.nid = st.next("msg", 1);
                m.shop_id = s.shop_id;
                m.peer_type = fromType == 0 ? 0 : 1;
                m.peer_id = senderId;
                m.incoming = true;
                // A null or empty head falls back to a default head chosen by sender type.
                m.head = head == null || head.isEmpty() ? (fromType == 0 ? "회사 쪽지" : "기사 쪽지") : head;
                m.body = body == null ? "" : body;
                m.reg_prsn = sender;
                int now = Store.now();
                m.reg_date = Store.dateTime(now);
                m.day = Store.day(now);
                st.messages.put(m.nid, m);
                // Job 305 is pushed for company messages and 303 for driver messages, carrying the
                // new nid and the shop id.
                st.jobForShop(fromType == 0 ? 305 : 303, s, m.nid, 0, s.shop_id);
                nids.add(m.nid);
            }
            // When no shop matched, for example an unknown shopId, nothing has been stored and the
            // call fails with 404.
            if (nids.isEmpty()) throw new Params.Fail(404, "no shop to send to");
            return map("nids", nids);
        }
    }

    /** The company posts a notice: scope 1 its own shops, 2 also the companies below it; targetShopId > 0 one shop. */
    public Map<String, Object> postNotice(int companyId, int scope, int targetShopId, String head, String body) {
        synchronized (st) {
            Rec.Company c = company(companyId);
            // Called only for its 404 throw; the shop itself is not used.
            if (targetShopId != 0) shop(targetShopId);
            // Any scope other than 2 is stored as 1. A null body becomes empty, while head is
            // passed on as given.
            Rec.Notice n = st.notice(companyId, scope == 2 ? 2 : 1, targetShopId, head, body == null ? "" : body, Store.now());
            pushNotice(211, c, n);
            return map("nid", n.nid);
        }
    }

    /** The company edits a notice; pushed as a notice update. */
    public Map<String, Object> updateNotice(long nid, String head, String body) {
        synchronized (st) {
            Rec.Notice n = st.notices.get(nid);
            if (n == null) throw new Params.Fail(404, "no notice " + nid);
            // A null head or body leaves that field as it was; an empty string clears it.
            if (head != null) n.head = head;
            if (body != null) n.body = body;
            // The notice's company must still exist, or the edit is kept but the push fails with
            // 404.
            pushNotice(212, company(n.company_id), n);
            return map("nid", n.nid);
        }
    }

    /**
     * A notice aimed at one shop becomes a single shop job, tagged with the posting company's id.
     * Otherwise it goes to the company's shops, and also to companies below when the scope is 2.
     */
    private void pushNotice(int type, Rec.Company c, Rec.Notice n) {
        if (n.target_shop_id != 0) {
            Rec.JobLog j = st.jobForShop(type, st.shop(n.target_shop_id), n.nid, 20, n.target_shop_id, n.scope);
            j.companyId = c.company_id;
        } else {
            st.jobForCompany(type, c, n.scope == 2, n.nid, 20, 0, n.scope);
        }
    }

    /** A system message for a shop (0: every shop). */
    public Map<String, Object> systemMessage(int shopId, String head, String body, int msgType) {
        synchronized (st) {
            List<Rec.Shop> to = new ArrayList<>();
            // The shop lookup runs before the record is made, so an unknown shop stores nothing.
            if (shopId == 0) to.addAll(st.shops.values());
            else to.add(shop(shopId));
            Rec.SystemMsg m = new Rec.SystemMsg();
            m.nid = st.next("sysmsg", 1);
            // One record is kept, with the shop id as given (0 for all shops), but each receiving
            // shop gets its own 801 job.
            m.shop_id = shopId;
            m.head = head == null ? "" : head;
            m.body = body == null ? "" : body;
            m.reg_date = Store.dateTime(Store.now());
            m.msg_type = msgType;
            st.systemMsgs.put(m.nid, m);
            for (Rec.Shop s : to) st.jobForShop(801, s, m.nid);
            return map("nid", m.nid);
        }
    }

    /** The company changes its busy level (callStateTypeCd &lt; 0: unchanged) or notify text (null: unchanged). */
    public Map<String, Object> companyState(int companyId, int callStateTypeCd, String notifyText) {
        synchronized (st) {
            Rec.Company c = company(companyId);
            // A negative level and a null text each leave that value alone. Job 451 is pushed even
            // when neither changed.
            if (callStateTypeCd >= 0) c.call_state_type_cd = callStateTypeCd;
            if (notifyText != null) c.notify_text = notifyText;
            Rec.JobLog j = st.jobForCompany(451, c, false, 0);
            return map("job_id", j.jobId);
        }
    }

    /**
     * Ends the shop's sessions (0: every shop): SHUTDOWN on their sockets; endSession also drops their login
     * keys; withJob first pushes job log 901 (stop the client).
     */
    public Map<String, Object> shutdown(int shopId, String head, String body, boolean endSession, boolean withJob) {
        synchronized (st) {
            if (withJob) {
                // The 901 jobs are queued before the sockets are closed.
                for (Rec.Shop s : st.shops.values()) if (shopId == 0 || s.shop_id == shopId) st.jobForShop(901, s, 0);
            }
            // The returned socket keys are only counted for the reply.
            List<String> keys = srv.sync().shutdown(shopId, head == null ? "" : head, body == null ? "" : body);
            int ended = 0;
            if (endSession) {
                // Sessions are counted first and then removed with the same filter, so
                // sessions_ended is the number dropped. With shopId 0, every session counts.
                ended = (int) st.sessions.values().stream().filter(s -> shopId == 0 || s.shop_id == shopId).count();
                st.sessions.values().removeIf(s -> shopId == 0 || s.shop_id == shopId);
            }
            return map("sockets", keys.size(), "sessions_ended", ended);
        }
    }

    // ---- money ----

    /** The company processes a payout request: 1 paid, 2 on hold, 8 rejected (the amount goes back to the shop). */
    public Map<String, Object> processWithdraw(long reqId, int procState, String memo) {
        synchronized (st) {
            // The request is found by a linear search on req_id. States 1 and 8 are final, while 2
            // (on hold) can be processed again.
            for (Rec.Withdraw w : st.withdraws) {
                if (w.req_id != reqId) continue;
                if (w.proc_state == 8 || w.proc_state == 1) throw new Params.Fail(400, "request already finished");
                // procState is stored as given. Only 8 gives the amount back, as a positive ledger
                // entry, and the reply carries the shop's balance after it.
                w.proc_state = procState;
                w.proc_memo = memo == null ? "" : memo;
                if (procState == 8) st.addLedger(w.shop_id, "지급반려", w.req_cash_point_amount, w.proc_memo, Store.now());
                return map("req_id", w.req_id, "proc_state", w.proc_state, "balance", st.balance(w.shop_id));
            }
            throw new Params.Fail(404, "no payout request " + reqId);
        }
    }

    /** The company charges the shop (an unpaid charge, type 0) or records a settled one (type 1, taken from the cash). */
    public Map<String, Object> addCharge(int shopId, String memo, int amount, int tax, int chargeType) {
        synchronized (st) {
            Rec.Shop s = shop(shopId);
            Rec.Company c = company(s.company_id);
            Rec.Misu m = new Rec.Misu();
            m.nid = st.next("misu", 1);
            m.shop_id = shopId;
            m.charge_user_id = c.company_id;
            m.charge_user_name = c.company_name;
            m.deposit_user_id = shopId;
            m.deposit_user_name = s.shop_name;
            m.charge_amount = amount;
            m.charge_tax_amount = tax;
            m.charge_memo = memo == null ? "" : memo;
            m.charge_datetime = Store.dateTime(Store.now());
            // Type 0 only records the charge. Any non-zero type also books amount plus tax against
            // the shop: amount 10000 with tax 1000 books -11000.
            m.charge_type = chargeType;
            st.misu.add(m);
            if (chargeType != 0) st.addLedger(shopId, "미수금 정산", -(amount + tax), m.charge_memo, Store.now());
            return map("nid", m.nid, "balance", st.balance(shopId));
        }
    }

    // ---- settings and inspection ----

    /** Sets one field of a record: entity company|shop|order|driver|app, id its key (ignored for app). */
    public Map<String, Object> set(String entity, String id, String field, String value) {
        synchronized (st) {
            // The record is resolved first: company, shop and order fail with 404 inside their
            // lookups. A missing driver gives null and fails further down, and app has no record.
            Object rec = switch (entity) {
                case "company" -> company(Integer.parseInt(id));
                case "shop" -> shop(Integer.parseInt(id));
                case "order" -> order(Long.parseLong(id));
                case "driver" -> st.drivers.get(Integer.parseInt(id));
                case "app" -> null;
                default -> throw new Params.Fail(400, "unknown entity " + entity);
            };
            if (entity.equals("app")) {
                switch (field) {
                    // For app, id is ignored and the value must parse as an int.
                    case "app_version" -> st.appVersion = Integer.parseInt(value);
                    case "is_allow_low_version" -> st.allowLowVersion = Integer.parseInt(value);
                    default -> throw new Params.Fail(400, "unknown app field " + field);
                }
                return map("app_version", st.appVersion, "is_allow_low_version", st.allowLowVersion);
            }
            if (rec == null) throw new Params.Fail(404, "no " + entity + " " + id);
            setField(rec, field, value);
            return map(field, value);
        }
    }

    private static void setField(Object rec, String field, String value) {
        try {
            // getField finds only public fields, inherited ones included, so any other name ends
            // as "unknown field".
            Field f = rec.getClass().getField(field);
            Class<?> t = f.getType();
            // Numeric values are trimmed before parsing, while strings are stored untrimmed.
            // Fields of any other type, boolean for example, cannot be set.
            if (t == int.class) f.setInt(rec, Integer.parseInt(value.trim()));
            else if (t == long.class) f.setLong(rec, Long.parseLong(value.trim()));
            else if (t == double.class) f.setDouble(rec, Double.parseDouble(value.trim()));
            else if (t == String.class) f.set(rec, value);
            else throw new Params.Fail(400, "field " + field + " cannot be set");
        } catch (NoSuchFieldException e) {
            throw new Params.Fail(400, "unknown field " + field);
        } catch (NumberFormatException e) {
            throw new Params.Fail(400, "not a number: " + value);
        } catch (IllegalAccessException e) {
            // Reflection refuses to set a final field, so a public final field ends here as an
            // IllegalStateException, not a 400.
            throw new IllegalStateException(e);
        }
    }

    /** Job logs made so far with jobId &gt; sinceId (what the socket pushed or would have pushed). */
    public List<Map<String, Object>> jobs(long sinceId) {
        synchronized (st) {
            List<Map<String, Object>> out = new ArrayList<>();
            // Only jobs with an id strictly above sinceId are returned, each reduced to the keys
            // in JobLog.KEYS.
            for (Rec.JobLog j : st.jobs) if (j.jobId > sinceId) out.add(pick(j, Rec.JobLog.KEYS));
            return out;
        }
    }

    /** A shop's orders (0: all), as the app reads them plus shop_id. */
    public List<Map<String, Object>> orders(int shopId) {
        synchronized (st) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Rec.Order o : st.orders.values()) {
                if (shopId != 0 && o.shop_id != shopId) continue;
                Map<String, Object> m = pick(o, Rec.Order.KEYS);
                m.put("shop_id", o.shop_id);
                out.add(m);
            }
            return out;
        }
    }

    /** Ports, base URLs and the seeded login. */
    public Map<String, Object> info() {
        synchronized (st) {
            // The login, company id and shop id are fixed values, not read from the store.
            return map("http_port", srv.httpPort(), "sync_port", srv.syncPort(), "bootstrap_url", srv.bootstrapUrl(),
                    "b_rest", srv.baseUrl(), "login_id", "shop1", "login_pw", "pass1234", "company_id", 100,
                    "shop_id", 1001, "socket_sessions", srv.sync().sessions(0));
        }
    }

    // ---- HTTP ----

    /** Runs /control/<name> with the request's parameters. */
    Object http(String name, Params p) {
        // Parameters read with a default are optional; the others are read without a default.
        return switch (name) {
            case "info" -> info();
            case "jobs" -> Json.list(jobs(p.l("since", 0)));
            case "orders" -> Json.list(orders(p.i("shop_id", 0)));
            case "order/assign" -> assignDriver(p.l("order_id"), p.i("driver_id", 0));
            case "order/state" -> setOrderState(p.l("order_id"), p.i("state_cd"), p.str("memo", ""));
            case "order/start" -> setOrderState(p.l("order_id"), 4, p.str("memo", ""));
            case "order/pickup" -> setOrderState(p.l("order_id"), 5, p.str("memo", ""));
            case "order/done" -> setOrderState(p.l("order_id"), 6, p.str("memo", ""));
            case "order/cancel" -> setOrderState(p.l("order_id"), 7, p.str("memo", "회사 취소"));
            case "order/update" -> {
                // The parameters are copied so that removing order_id leaves p.m intact; the
                // remaining keys are the fields to set.
                Map<String, String> f = new java.util.LinkedHashMap<>(p.m);
                f.remove("order_id");
                yield updateOrder(p.l("order_id"), f);
            }
            // Only from=driver selects a driver sender, who defaults to id 501; anything else
            // means the company, defaulting to 100. The shop defaults to 1001.
            case "message" -> messageToShop(p.i("shop_id", 1001), p.str("from", "company").equals("driver") ? 1 : 0,
                    p.i("sender_id", p.str("from", "company").equals("driver") ? 501 : 100),
                    p.str("head", ""), p.str("body"));
            case "notice" -> postNotice(p.i("company_id", 100), p.i("scope", 1), p.i("target_shop_id", 0),
                    p.str("head"), p.str("body", ""));
            // Raw map reads give null for absent parameters, which updateNotice treats as
            // unchanged.
            case "notice/update" -> updateNotice(p.l("nid"), p.m.get("head"), p.m.get("body"));
            case "system-message" -> systemMessage(p.i("shop_id", 1001), p.str("head", ""), p.str("body"),
                    p.i("msg_type", 0));
            // The default level of -1 and an absent notify_text both leave the company's values as
            // they were.
            case "company-state" -> companyState(p.i("company_id", 100), p.i("call_state_type_cd", -1),
                    p.m.get("notify_text"));
            // end_session defaults to on and job to off; any non-zero value turns either on.
            case "shutdown" -> shutdown(p.i("shop_id", 0), p.str("head", "접속 종료"),
                    p.str("body", "서버에서 접속을 종료하였습니다."), p.i("end_session", 1) != 0, p.i("job", 0) != 0);
            case "withdraw" -> processWithdraw(p.l("req_id"), p.i("proc_state"), p.str("proc_memo", ""));
            case "charge" -> addCharge(p.i("shop_id", 1001), p.str("memo", ""), p.i("amount"), p.i("tax", 0),
                    p.i("charge_type", 0));
            case "set" -> set(p.str("entity"), p.str("id", "0"), p.str("field"), p.str("value"));
            default -> throw new Params.Fail(404, "unknown control " + name);
        };
    }
}
