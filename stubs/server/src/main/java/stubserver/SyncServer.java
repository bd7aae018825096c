// Backend stand-in (stub server for the app's runs and tests): the sync socket (login, keep-alive, job-log pushes, shutdown).
package stubserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Framing as the app's socket/Packet.kt: 8-byte header (soh 0xF31D, key 0xB253, cmd, body length, all
 * shorts) and a body. Integers follow the byte order the client's first header shows (big-endian
 * unless the client writes little-endian); a string is a 2-byte length and that many UTF-8 bytes
 * (encrypt key 0: no transform).
 */
final class SyncServer {
    static final short SOH = (short) 0xF31D, KEY = (short) 0xB253;
    static final short LOGIN_REQUEST = 1001, LOGIN_RESPONSE = 1002, JOB_LOG = 1101, ALIVE = 7001, SHUTDOWN = 9001;
    static final int HEADER = 8, MAX_BODY = 2048;

    private final Store st;
    private final ServerSocket server;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;

    SyncServer(Store st, InetAddress host, int port) throws IOException {
        this.st = st;
        server = new ServerSocket(port, 50, host);
        Thread t = new Thread(this::acceptLoop, "stub-sync-accept");
        t.setDaemon(true);
        t.start();
    }

    int port() { return server.getLocalPort(); }

    void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
    }

    /** Sends a job log to every logged-in connection of the shops it addresses. */
    void push(Rec.JobLog j) {
        for (Conn c : conns) {
            if (c.shopId > 0 && j.toShops.contains(c.shopId)) c.sendJob(j);
        }
    }

    /** Sends SHUTDOWN to the shop's connections (every one when shopId is 0) and closes them; returns their login keys. */
    List<String> shutdown(int shopId, String head, String body) {
        List<String> keys = new ArrayList<>();
        for (Conn c : conns) {
            if (c.shopId <= 0 || shopId != 0 && c.shopId != shopId) continue;
            keys.add(c.loginKey);
            c.send(SHUTDOWN, c.strings(c.loginKey, head, body));
            c.close();
        }
        return keys;
    }

    /** Number of logged-in connections of a shop (0: of all shops). */
    int sessions(int shopId) {
        int n = 0;
        for (Conn c : conns) if (c.shopId > 0 && (shopId == 0 || c.shopId == shopId)) n++;
        return n;
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                Conn c = new Conn(s);
                conns.add(c);
                Thread t = new Thread(c, "stub-sync-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    private final class Conn implements Runnable {
        final Socket socket;
        OutputStream out;
        ByteOrder order = ByteOrder.BIG_ENDIAN;
        volatile int shopId;
        volatile String loginKey = "";

        Conn(Socket socket) { this.socket = socket; }

        public void run() {
            try {
                socket.setSoTimeout(5 * 60 * 1000);
                socket.setTcpNoDelay(true);
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                byte[] head = new byte[HEADER];
                boolean first = true;
                while (running) {
                    in.readFully(head);
                    if (first) {
                        if ((head[0] & 0xFF) == 0x1D && (head[1] & 0xFF) == 0xF3) order = ByteOrder.LITTLE_ENDIAN;
                        first = false;
                    }
                    ByteBuffer h = ByteBuffer.wrap(head).order(order);
                    short soh = h.getShort(), key = h.getShort(), cmd = h.getShort();
                    int len = h.getShort() & 0xFFFF;
                    if (soh != SOH || key != KEY || len > MAX_BODY) break;
                    byte[] body = new byte[len];
                    in.readFully(body);
                    ByteBuffer b = ByteBuffer.wrap(body).order(order);
                    if (cmd == LOGIN_REQUEST) {
                        if (!login(readString(b))) break;
                    } else if (cmd == ALIVE) {
                        int d0 = len >= 4 ? b.getInt() : 0, d1 = len >= 8 ? b.getInt() : 0;
                        ByteBuffer r = ByteBuffer.allocate(8).order(order);
                        r.putInt(d0).putInt(d1);
                        send(ALIVE, r.array());
                    } else if (cmd == SHUTDOWN) {
                        break;
                    }
                }
            } catch (IOException | RuntimeException e) {
                // connection ends
            } finally {
                close();
            }
        }

        private boolean login(String key) {
            Rec.Session s;
            synchronized (st) {
                s = st.session(key);
            }
            if (s == null) {
                send(LOGIN_RESPONSE, concat(ints(0), strings("로그인 실패", "로그인 정보가 만료되었습니다. 다시 로그인 해 주십시오.")));
                return false;
            }
            loginKey = key;
            shopId = s.shop_id;
            send(LOGIN_RESPONSE, concat(ints(1), strings("", "")));
            return true;
        }

        void sendJob(Rec.JobLog j) {
            ByteBuffer b = ByteBuffer.allocate(96).order(order);
            b.putLong(j.jobId).putInt(j.jobTarget).putInt(j.jobTypeCode);
            b.putInt(j.companyLevel0Id).putInt(j.companyLevel1Id).putInt(j.companyLevel2Id)
                    .putInt(j.companyLevel3Id).putInt(j.companyLevel4Id);
            b.putInt(j.companyParentId).putInt(j.companyId).putInt(j.shopId);
            b.putLong(j.dataKey);
            for (int i = 0; i < 10; i++) b.putInt(j.data[i]);
            send(JOB_LOG, b.array());
        }

        byte[] ints(int v) {
            return ByteBuffer.allocate(4).order(order).putInt(v).array();
        }

        byte[] strings(String... ss) {
            byte[] all = new byte[0];
            for (String s : ss) {
                byte[] u = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
                ByteBuffer b = ByteBuffer.allocate(2 + u.length).order(order);
                b.putShort((short) u.length).put(u);
                all = concat(all, b.array());
            }
            return all;
        }

        String readString(ByteBuffer b) {
            int n = b.getShort() & 0xFFFF;
            byte[] u = new byte[n];
            b.get(u);
            return new String(u, StandardCharsets.UTF_8);
        }

        synchronized void send(short cmd, byte[] body) {
            if (out == null) return;
            ByteBuffer p = ByteBuffer.allocate(HEADER + body.length).order(order);
            p.putShort(SOH).putShort(KEY).putShort(cmd).putShort((short) body.length).put(body);
            try {
                out.write(p.array());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
