/*
 * Stand-in for the app's backend, used by the tests and the start example. The real backend
 * (RetrofitManager's service host, and its app host for "url_name: chatm" calls) cannot be had, so
 * this one JDK HttpServer on 127.0.0.1 serves the paths that ApiService declares, computing every
 * reply from the data file /stubserver/data.json and from earlier writes. Both hosts point here:
 * their paths do not collide.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lifecycle, routing table and request log of the stand-in backend.
 *
 * <p>All state is guarded by the StubServer class lock: every request is handled while holding
 * it, and so are {@link #start()}, {@link #reset()} and the {@link Users} hooks.
 */
public final class StubServer {

    /** The system property the app reads for its service host, app host and login host. */
    public static final String PROPERTY = "eye.server";

    /** A route's work: turn a request into a reply. Runs while holding the StubServer lock. */
    @FunctionalInterface
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private record Route(String method, String pattern, Handler handler) {
    }

    /** Exact paths (no leading slash) to routes. */
    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    /** Paths with {name} segments, tried in order after the exact ones. */
    private static final List<Route> PATTERN_ROUTES = new ArrayList<>();
    private static final List<Recorded> LOG = new ArrayList<>();
    private static final List<Runnable> RESET_LISTENERS = new ArrayList<>();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static Data data;

    static {
        // App host ("url_name: chatm") and bootstrap
        route("GET", "portal-app/getADS", AppHandlers::ads);
        route("GET", "getHeadlines", AppHandlers::headlines);
        route("GET", "article/fabulous/articleId/{id}/usertoken/{user}/type/{action}", AppHandlers::like);
        route("GET", "behavior", AppHandlers::behavior);
        route("GET", "index/timestamp", AppHandlers::timestamp);
        route("GET", "app/version", AppHandlers::version);
        route("GET", "files/{name}", AppHandlers::file);
        route("GET", "files/upload/{name}", AppHandlers::upload);
        route("POST", "api/upload/image/base64", AppHandlers::uploadBase64);

        // Companies: search, profile sections, score, statistics
        route("GET", "getIndexData", EnterpriseHandlers::indexData);
        route("GET", "enterprise/findCompanyInfo", EnterpriseHandlers::search);
        route("GET", "api/getCompanyInfo", EnterpriseHandlers::registration);
        route("GET", "enterprise/information", EnterpriseHandlers::information);
        route("GET", "companyScore", EnterpriseHandlers::score);
        route("GET", "discovery/company/healthCondition", EnterpriseHandlers::health);
        route("GET", "enterprise/search/top", EnterpriseHandlers::hotSearches);
        route("POST", "enterprise/search/insert", EnterpriseHandlers::insertSearch);
        route("GET", "enterprise/city/find", EnterpriseHandlers::cities);

        // The user's companies: follow, my companies, claim, certification, reports, news
        route("POST", "focus/insert", MyCompanyHandlers::follow);
        route("POST", "focus/delete", MyCompanyHandlers::unfollow);
        route("GET", "focus/find", MyCompanyHandlers::followed);
        route("GET", "my/company/check", MyCompanyHandlers::checkMine);
        route("POST", "my/company/insert", MyCompanyHandlers::addMine);
        route("POST", "my/company/delete", MyCompanyHandlers::deleteMine);
        route("GET", "my/company/find", MyCompanyHandlers::mine);
        route("POST", "user/bindEnterprise", MyCompanyHandlers::bind);
        route("POST", "user/certification", MyCompanyHandlers::certify);
        route("GET", "download/pdf", MyCompanyHandlers::requestReport);
        route("GET", "user/report", MyCompanyHandlers::reports);
        route("GET", "user/enterprise/dynamic", MyCompanyHandlers::dynamics);

        // Account
        route("GET", "user/sysUserVo", UserHandlers::userInfo);
        route("GET", "user/index", UserHandlers::userIndex);
        route("POST", "user/updateUserInfo", UserHandlers::updateInfo);
        route("POST", "user/updatePhone", UserHandlers::updatePhone);
        route("POST", "user/bindEmail", UserHandlers::bindEmail);
        route("POST", "user/emailCode", UserHandlers::emailCode);
        route("POST", "user/phoneCode", UserHandlers::phoneCode);
        route("POST", "user/updatePasswordOrPhone", UserHandlers::updatePasswordOrPhone);
        route("POST", "user/uploadUserImg", UserHandlers::uploadImage);
        route("POST", "register/phoneCode/register", UserHandlers::registerCode);
        route("POST", "register/registerUser", UserHandlers::register);
        route("POST", "register/phoneCode/findPassword", UserHandlers::resetCode);
        route("POST", "register/findPassword", UserHandlers::resetPassword);
        route("POST", "login/phoneCode", UserHandlers::loginCode);
        route("POST", "login/loginByPhone", UserHandlers::loginByPhone);
        route("POST", "login/loginByPassword", UserHandlers::loginByPassword);
        route("GET", "api/checkCodeMobile", UserHandlers::checkMobile);
        route("POST", "api/loginByMobile", UserHandlers::loginByMobile);

        // Trademarks
        route("GET", "brand/list", TrademarkHandlers::search);
        route("GET", "brand/detail", TrademarkHandlers::detail);
        LoginServer.register();
    }

    private StubServer() {
    }

    /**
     * Starts the server once per JVM (127.0.0.1, ephemeral port), sets the system property
     * {@value #PROPERTY} to its base URL and returns that URL, e.g. "http://127.0.0.1:41234/".
     */
    public static synchronized String start() {
        if (server == null) {
            data = Data.load();
            server = createOnDaemonThread();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty(PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops the server; a later start() opens a new one (on a new port) with fresh data. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            baseUrl = null;
        }
    }

    /** Back to the data file's state; also runs the reset listeners. The request log is kept. */
    public static synchronized void reset() {
        data = Data.load();
        for (Runnable listener : RESET_LISTENERS) {
            listener.run();
        }
    }

    /** Runs the listener on every reset(), e.g. to clear a login stand-in's own state. */
    public static synchronized void onReset(Runnable listener) {
        RESET_LISTENERS.add(listener);
    }

    /** The base URL ("http://127.0.0.1:PORT/"), or null when not running. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The live data. Read and change it only while holding the StubServer class lock. */
    public static synchronized Data data() {
        if (data == null) {
            data = Data.load();
        }
        return data;
    }

    /**
     * Adds (or replaces) a route. The path has no leading slash and may contain {name} segments,
     * e.g. "openapi/quicklogin" or "files/{name}". Other stand-ins in this folder use this.
     */
    public static synchronized void route(String method, String path, Handler handler) {
        String pattern = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
        Route route = new Route(method.toUpperCase(), pattern, handler);
        if (pattern.contains("{")) {
            PATTERN_ROUTES.removeIf(r -> r.pattern.equals(pattern));
            PATTERN_ROUTES.add(route);
        } else {
            ROUTES.put(pattern, route);
        }
    }

    /** Every request received since the last clearRequests(), oldest first. */
    public static synchronized List<Recorded> requests() {
        return new ArrayList<>(LOG);
    }

    /** The requests for one path (no leading slash, e.g. "download/pdf"), oldest first. */
    public static synchronized List<Recorded> requests(String path) {
        List<Recorded> result = new ArrayList<>();
        for (Recorded recorded : LOG) {
            if (recorded.path().equals(path)) {
                result.add(recorded);
            }
        }
        return result;
    }

    public static synchronized void clearRequests() {
        LOG.clear();
    }

    private static HttpServer createOnDaemonThread() {
        // The JDK server's dispatcher thread inherits the daemon flag of the thread that starts
        // it, so starting it from a daemon thread lets the JVM exit while it runs.
        HttpServer[] created = new HttpServer[1];
        RuntimeException[] failure = new RuntimeException[1];
        Thread starter = new Thread(() -> {
            try {
                HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                executor = Executors.newCachedThreadPool(task -> {
                    Thread thread = new Thread(task, "stub-server");
                    thread.setDaemon(true);
                    return thread;
                });
                httpServer.setExecutor(executor);
                httpServer.createContext("/", StubServer::exchange);
                httpServer.start();
                created[0] = httpServer;
            } catch (IOException | RuntimeException e) {
                failure[0] = new IllegalStateException("stand-in server did not start", e);
            }
        }, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (failure[0] != null) {
            throw failure[0];
        }
        return created[0];
    }

    private static void exchange(HttpExchange exchange) {
        Reply reply;
        try {
            Request request = Request.from(exchange);
            synchronized (StubServer.class) {
                LOG.add(request.recorded());
                reply = dispatch(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Reply.map("code", 500, "msg", e.toString()));
        }
        send(exchange, reply);
    }

    private static Reply dispatch(Request request) throws Exception {
        Route route = ROUTES.get(request.path);
        if (route == null) {
            for (Route candidate : PATTERN_ROUTES) {
                if (matches(candidate.pattern, request)) {
                    route = candidate;
                    break;
                }
            }
        }
        if (route == null) {
            return Reply.notFound(request.path);
        }
        Integer failure = data().failures.get(route.pattern);
        if (failure != null) {
            return Reply.json(failure, Reply.map("code", failure, "msg", "server error"));
        }
        if (!route.method.equals(request.method)) {
            return Reply.json(405, Reply.map("code", 405, "msg", request.path + " expects " + route.method));
        }
        return route.handler.handle(request);
    }

    /** Matches the pattern's segments; on success fills the request's path parameters. */
    private static boolean matches(String pattern, Request request) {
        String[] want = pattern.split("/");
        String[] got = request.path.split("/");
        if (want.length != got.length) {
            return false;
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                values.put(want[i].substring(1, want[i].length() - 1), got[i]);
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        request.pathParams.clear();
        request.pathParams.putAll(values);
        return true;
    }

    private static void send(HttpExchange exchange, Reply reply) {
        try (exchange) {
            byte[] body = reply.body;
            if (reply.contentType.startsWith("application/json")) {
                // Data and stored values refer to this server as "{base}".
                String base = baseUrl == null ? "" : baseUrl;
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", base)
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } catch (IOException e) {
            // The client went away; nothing to do.
        }
    }

    /** Bytes of a resource next to the data file (/stubserver/NAME), or null. */
    static byte[] resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
