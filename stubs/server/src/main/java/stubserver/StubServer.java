// Backend stand-in (stub server for the app's runs and tests): HTTP front (brand, where, w_sa procedures, map search, charge pages, control path) and lifecycle.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubserver.Json.map;

/**
 * The backend stand-in on loopback: {@code StubServer.start(0)} binds free ports, {@link #httpPort()},
 * {@link #syncPort()}, {@link #bootstrapUrl()} (the app's fixed base for brand/where) and {@link #stop()}.
 * What drivers and the company do goes through {@link #control()} or HTTP {@code /control/...}.
 */
public final class StubServer {
    static final String HOST = "127.0.0.1";

    private final Store store = new Store();
    private final Procedures procedures;
    private final Control control;
    private final HttpServer http;
    private final SyncServer sync;
    private final ExecutorService pool;

    private StubServer(int httpPort, int syncPort) throws IOException {
        InetAddress lo = InetAddress.getByName(HOST);
        store.seed();
        procedures = new Procedures(store, this);
        control = new Control(store, this);
        sync = new SyncServer(store, lo, syncPort);
        store.pusher = sync::push;
        http = HttpServer.create(new InetSocketAddress(lo, httpPort), 50);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the given HTTP port (0: any free one) and a free sync-socket port. */
    public static StubServer start(int httpPort) throws IOException {
        return new StubServer(httpPort, 0);
    }

    /** Starts on the given HTTP and sync-socket ports (0: any free one). */
    public static StubServer start(int httpPort, int syncPort) throws IOException {
        return new StubServer(httpPort, syncPort);
    }

    public void stop() {
        http.stop(0);
        sync.stop();
        pool.shutdownNow();
    }

    public int httpPort() { return http.getAddress().getPort(); }

    public int syncPort() { return sync.port(); }

    public String host() { return HOST; }

    /** The dynamic base the app gets from {@code where} (b_rest). */
    public String baseUrl() { return "http://" + HOST + ":" + httpPort() + "/"; }

    /** The fixed base for the app's brand/where calls (the setting that points the app here). */
    public String bootstrapUrl() { return baseUrl() + "rest/"; }

    public Control control() { return control; }

    SyncServer sync() { return sync; }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Params p = new Params();
            p.addEncoded(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) p.addEncoded(body);
            Object answer;
            if (path.startsWith("/control/")) {
                answer = control.http(path.substring("/control/".length()), p);
            } else if (path.equals("/where") || path.endsWith("/where")) {
                answer = map("b_rest", baseUrl());
            } else if (path.equals("/brand") || path.endsWith("/brand")) {
                synchronized (store) {
                    answer = map("brand_code", store.brandCode, "brand_name", store.brandName, "company_id", 1);
                }
            } else if (path.endsWith("/w_sa/getObject.aspx") || path.endsWith("/w_sa/getList2.aspx")
                    || path.endsWith("/w_sa/postObject.aspx")) {
                String pr = ex.getRequestHeaders().getFirst("__pr");
                String et = ex.getRequestHeaders().getFirst("__et");
                if (pr == null || pr.isEmpty()) throw new Params.Fail(400, "요청 구분(__pr)이 없습니다.");
                if (et != null && !et.equals("0")) throw new Params.Fail(400, "지원하지 않는 암호화 방식입니다: " + et);
                String lk = ex.getRequestHeaders().getFirst("__lk");
                synchronized (store) {
                    answer = procedures.call(pr, p, lk);
                }
            } else if (path.endsWith("/map/WebMapSearchAPIV2.aspx")) {
                answer = mapSearch(ex, p, body, type);
            } else if (path.endsWith("/letsparm_request.aspx") || path.endsWith("/welcpay_request.aspx")
                    || path.endsWith("/welcpay_p1_req.aspx")) {
                answer = chargePage(p, body);
            } else if (path.endsWith("/onenet_orders_request.aspx")) {
                answer = chargePage(p, body);
            } else if (path.endsWith("/onenet_oauth2_request.aspx")) {
                answer = map("result_cd", "0000", "result_msg", "인증 요청이 접수되었습니다.");
            } else {
                throw new Params.Fail(404, "없는 주소입니다: " + path);
            }
            send(ex, 200, "application/json; charset=utf-8", Json.write(answer));
        } catch (Params.Fail f) {
            send(ex, f.status, "text/plain; charset=utf-8", f.getMessage());
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", "서버 오류: " + e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Keyword from a raw text body, a form field or a JSON object (keyword, query, search_text, text). */
    private static String keyword(Params p, String body, String type) {
        String[] names = {"keyword", "query", "search_text", "searchText", "text", "q"};
        for (String n : names) if (p.has(n)) return p.str(n).trim();
        String b = body.trim();
        if (b.startsWith("{")) {
            try {
                Object o = Json.read(b);
                if (o instanceof Map<?, ?> m) {
                    for (String n : names) if (m.get(n) != null) return String.valueOf(m.get(n)).trim();
                    for (Object v : m.values()) if (v instanceof String s) return s.trim();
                }
            } catch (RuntimeException ignored) {
                // not JSON: taken as text
            }
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            return p.m.size() == 1 ? p.m.values().iterator().next().trim() : "";
        }
        return b;
    }

    private Object mapSearch(HttpExchange ex, Params p, String body, String type) {
        String lk = ex.getRequestHeaders().getFirst("__lk");
        String key = keyword(p, body, type);
        double x = parse(ex.getRequestHeaders().getFirst("___x")), y = parse(ex.getRequestHeaders().getFirst("___y"));
        synchronized (store) {
            Rec.Session s = store.session(lk);
            if (s == null) throw new Params.Fail(401, "로그인 정보가 만료되었습니다. 다시 로그인 해 주십시오.");
            Rec.Shop shop = store.shop(s.shop_id);
            double rx = x != 0 ? x : shop.locate_x, ry = y != 0 ? y : shop.locate_y;
            String k = key.replace(" ", "");
            List<Rec.Place> found = new ArrayList<>();
            if (!k.isEmpty()) {
                for (Rec.Place pl : store.places) {
                    if (pl.name.replace(" ", "").contains(k) || pl.address.replace(" ", "").contains(k)
                            || pl.road_address.replace(" ", "").contains(k)) found.add(pl);
                }
            }
            found.sort(Comparator.comparingInt(pl -> Procedures.distance(rx, ry, pl.x, pl.y)));
            List<Object> out = new ArrayList<>();
            for (Rec.Place pl : found) {
                Map<String, Object> m = Json.pick(pl, Rec.Place.KEYS);
                m.put("source_type", "local");
                m.put("search_type", "keyword");
                m.put("search_text", key);
                out.add(m);
            }
            return map("resultList", out);
        }
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A PG charge page: answers the result of the charge request the body names (nid or req_order_no). */
    private Object chargePage(Params p, String body) {
        String nid = p.str("nid", ""), orderNo = p.str("req_order_no", p.str("order_no", ""));
        if (body.trim().startsWith("{")) {
            try {
                if (Json.read(body.trim()) instanceof Map<?, ?> m) {
                    if (m.get("nid") != null) nid = String.valueOf(m.get("nid"));
                    if (m.get("req_order_no") != null) orderNo = String.valueOf(m.get("req_order_no"));
                    if (m.get("order_no") != null) orderNo = String.valueOf(m.get("order_no"));
                }
            } catch (RuntimeException ignored) {
                // not JSON
            }
        }
        Rec.PgCharge found = null;
        synchronized (store) {
            for (Rec.PgCharge c : store.pgCharges) {
                if (!nid.isEmpty() && nid.equals(Long.toString(c.nid)) || !orderNo.isEmpty() && orderNo.equals(c.order_no)) {
                    found = c;
                }
            }
        }
        boolean ok = found != null && found.state.equals("approved");
        return map("result_cd", ok ? "0000" : "9999", "result_msg", ok ? "승인 완료 " + found.approval_num
                : "충전 요청을 찾을 수 없습니다.");
    }
}
