// Backend stand-in (stub server for the app's runs and tests): request parameters and request errors.
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Query and form parameters of one request, read as the types the app's interface declares. */
final class Params {
    final Map<String, String> m = new LinkedHashMap<>();

    /** A request-level error: answered with this HTTP status and a plain-text message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    void addEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    boolean has(String k) { return m.containsKey(k); }

    String str(String k) {
        String v = m.get(k);
        if (v == null) throw new Fail(400, "필수 항목이 없습니다: " + k);
        return v;
    }

    String str(String k, String def) {
        String v = m.get(k);
        return v == null ? def : v;
    }

    int i(String k) {
        String v = str(k).trim();
        try {
            if (v.equals("true")) return 1;
            if (v.equals("false")) return 0;
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "숫자 형식이 아닙니다: " + k);
        }
    }

    int i(String k, int def) { return has(k) && !m.get(k).isBlank() ? i(k) : def; }

    long l(String k) {
        try {
            return Long.parseLong(str(k).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "숫자 형식이 아닙니다: " + k);
        }
    }

    long l(String k, long def) { return has(k) && !m.get(k).isBlank() ? l(k) : def; }

    double d(String k) {
        try {
            return Double.parseDouble(str(k).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "숫자 형식이 아닙니다: " + k);
        }
    }

    double d(String k, double def) { return has(k) && !m.get(k).isBlank() ? d(k) : def; }
}
