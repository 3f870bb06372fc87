// Stands in for the app's backend for this build: the real server can't be had, so this small HTTP
// server on loopback answers the app's ApiService requests from state kept in memory, seeded from
// stubs/server/seed.json. Point the app at it with -Dmibenia.backend=http://127.0.0.1:<port>.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stub backend. {@link #start(int)} loads the seed (the system property {@code stub.seed}, else
 * stubs/server/seed.json under the working directory or one of its parents, else under the project
 * this class was built in) and serves it; each area of the API registers its routes in one class
 * (one class per area: see the constructor).
 * Requests run one at a time against the state; a request no route knows gets a 404 and a line on
 * standard error. {@code -Dstub.verbose=true} prints every request.
 */
public final class StubServer {
    static final String SEED = "stubs/server/seed.json";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();
    private final boolean verbose = Boolean.getBoolean("stub.verbose");

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        HomeRoutes.register(router, store);
        MapRoutes.register(router, store);
        AccountRoutes.register(router, store);
        SecurityRoutes.register(router, store);
        AppealRoutes.register(router, store);
        UpdateRoutes.register(router, store);
        FavouriteRoutes.register(router, store);
        MineRoutes.register(router, store);
        LogRoutes.register(router, store);
        SearchRoutes.register(router, store);
        HouseDetailRoutes.register(router, store);
        HotelSearchRoutes.register(router, store);
        HotelRoutes.register(router, store);
        HotelOrderRoutes.register(router, store);
        CalendarRoutes.register(router, store);
        DiscoveryRoutes.register(router, store);
        ProfileRoutes.register(router, store);
        BrowseRoutes.register(router, store);
        WalletRoutes.register(router, store);
        MemberRoutes.register(router, store);
        FeedbackRoutes.register(router, store);
        LandlordOrderRoutes.register(router, store);
        LandlordBillRoutes.register(router, store);
        LandlordWalletRoutes.register(router, store);
        DataCenterRoutes.register(router, store);
        LandlordServiceRoutes.register(router, store);
        OrderRoutes.register(router, store);
        UnsubscribeRoutes.register(router, store);
        EvaluationRoutes.register(router, store);
        InvoiceRoutes.register(router, store);
        MessageRoutes.register(router, store);
        OccupantRoutes.register(router, store);
        PaymentRoutes.register(router, store);
        BookingRoutes.register(router, store);
        LandlordHomeRoutes.register(router, store);
        DoorRoutes.register(router, store);
        DeviceRoutes.register(router, store);
        FaceRoutes.register(router, store);
        Images.register(router, store);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with fresh state from the seed. */
    public static StubServer start(int port) {
        try {
            Store store = Store.load(seedFile());
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer server = new StubServer(http, store);
            store.setBaseUrl(server.baseUrl());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the value for the app's mibenia.backend property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code sent to phone (what a real user would read on the phone), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on " + server.port());
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Req req = new Req(method, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
            synchronized (store) {
                reply = router.dispatch(req);
            }
            if (reply == null) {
                System.err.println("stub server: no handler for " + method + " " + exchange.getRequestURI());
                reply = Reply.httpError(404, "no stub handler for " + method + " " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.httpError(500, "stub server error: " + e);
        }
        if (verbose) {
            System.out.println("stub server: " + method + " " + exchange.getRequestURI() + " -> " + reply.status);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Path seedFile() {
        String property = System.getProperty("stub.seed");
        if (property != null && !property.isEmpty()) {
            return Paths.get(property);
        }
        Path found = findUp(Paths.get("").toAbsolutePath());
        if (found == null) {
            try {
                found = findUp(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (URISyntaxException | RuntimeException ignored) {
                // no code source to look from
            }
        }
        if (found == null) {
            throw new IllegalStateException("stub server: " + SEED + " not found (set -Dstub.seed=<file>)");
        }
        return found;
    }

    private static Path findUp(Path dir) {
        for (Path d = dir; d != null; d = d.getParent()) {
            Path seed = d.resolve(SEED);
            if (Files.isRegularFile(seed)) {
                return seed;
            }
        }
        return null;
    }
}
