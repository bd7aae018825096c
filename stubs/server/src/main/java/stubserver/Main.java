// Backend stand-in (stub server for the app's runs and tests): command-line start.
package stubserver;

/** {@code java -cp stubs/server/target/classes stubserver.Main --port N [--sync-port M]} (0 or absent: a free port). */
public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        int port = 0, syncPort = 0;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--sync-port" -> syncPort = Integer.parseInt(args[++i]);
                default -> {
                    System.err.println("usage: stubserver.Main --port N [--sync-port M]");
                    System.exit(2);
                }
            }
        }
        StubServer s = StubServer.start(port, syncPort);
        System.out.println("stub server: http " + s.baseUrl() + " (bootstrap " + s.bootstrapUrl() + "), sync socket "
                + s.host() + ":" + s.syncPort() + ", login shop1 / pass1234 (company 100)");
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
