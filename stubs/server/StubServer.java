/*
 * Stands in for the app's backend (the "/c-appapi/" API that TaoService and the legacy request
 * classes call), which can't be had. A small working server on this machine: JDK
 * com.sun.net.httpserver, its own data seeded from stubs/server/seed.json (read relative to the
 * project directory), and every answer computed from that data and the request.
 *
 * Start: StubServer.start(0) returns the free local port it took; then run the app with
 * -Dlorvalix.server=http://127.0.0.1:<port> (see network.ApiClient). `java server.StubServer [port]`
 * runs it alone.
 *
 * Envelope, as BaseResponse reads it: {"status":"100","msg":"成功","data":...} (100 is success, as
 * BaseResponse and the older BaseBean read it); a bad request gets status "101" with a message, a call that needs a login and has no valid token gets "401" (the app
 * opens its login page). Login: GetMobileCode writes the SMS code to this server's log; SignInByCode
 * hands out the token (AppUK) that later calls carry as the cookie "AppUK=<token>".
 * Requests sent encrypted (encryptKey + encryptParam, see encryptlib.CryptoCore) are decrypted with
 * the server's private key and answered encrypted ({"encryptKey":..,"encryptData":..}).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.logging.Logger;

import encryptlib.CryptoCore;

public final class StubServer {
    static final Logger LOG = Logger.getLogger("stub-server");
    static final String API = "/c-appapi/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static StubServer running;

    final Data data;
    private final HttpServer http;
    private final String privateKey;
    private final Map<String, Route> routes = new HashMap<>();

    interface Route {
        Object handle(Call call);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with data read from stubs/server/seed.json. */
    public static synchronized int start(int port) throws IOException {
        if (running == null) {
            running = new StubServer(port, projectFile("stubs/server/seed.json"));
        }
        return running.port();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static StubServer get() {
        return running;
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        LOG.info("stub server on http://127.0.0.1:" + port + API);
    }

    static File projectFile(String path) {
        File dir = new File(System.getProperty("lorvalix.project.dir", System.getProperty("user.dir")));
        return new File(dir, path);
    }

    StubServer(int port, File seed) throws IOException {
        data = new Data(JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject());
        privateKey = new String(Files.readAllBytes(new File(seed.getParentFile(), "rsa_private_key.txt").toPath()),
                StandardCharsets.US_ASCII).trim();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        Endpoints.register(this);
        AppFiles.register(this);
        MineEndpoints.register(this);
        SellEndpoints.register(this);
        LiveEndpoints.register(this);
        HomeEndpoints.register(this);
        G1Endpoints.register(this);
        G2DetailEndpoints.register(this);
        G2ToolsEndpoints.register(this);
        G2StartEndpoints.register(this);
        G2SellEndpoints.register(this);
        ChangeCarEndpoints.register(this);
        http.start();
    }

    String privateKey() {
        return privateKey;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** One route a path: a second registration would silently replace the first. */
    void route(String path, Route route) {
        if (routes.putIfAbsent(path, route) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Images.png(path));
                return;
            }
            if (path.startsWith("/files/contract_") && path.endsWith(".pdf")) {
                send(ex, 200, "application/pdf", MineEndpoints.contractPdf(path.substring("/files/contract_".length(), path.length() - 4)));
                return;
            }
            if (path.equals("/pay")) {
                send(ex, 200, "text/html;charset=UTF-8", MineEndpoints.payPage(data, MineEndpoints.query(ex.getRequestURI().getRawQuery(), "orderId")));
                return;
            }
            if (path.equals("/pay/success")) {
                byte[] page = MineEndpoints.paySuccessPage(data, MineEndpoints.query(ex.getRequestURI().getRawQuery(), "orderId"));
                send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8", page == null ? new byte[0] : page);
                return;
            }
            if (path.equals("/h5/article")) {
                byte[] page = G2ToolsEndpoints.page(this, MineEndpoints.query(ex.getRequestURI().getRawQuery(), "aid"), MineEndpoints.query(ex.getRequestURI().getRawQuery(), "activity"));
                send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8", page == null ? new byte[0] : page);
                return;
            }
            if (path.equals("/config/app/config_release.json")) {
                sendJson(ex, envelope("100", "成功", AppFiles.config(data.config, baseUrl())));
                return;
            }
            byte[] file = AppFiles.file(this, path, AppFiles.query(ex.getRequestURI().getRawQuery()));
            if (file != null) {
                send(ex, 200, AppFiles.type(path), file);
                return;
            }
            if (!path.startsWith(API) || !routes.containsKey(path.substring(API.length()))) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(this, ex);
            boolean encrypted = call.decryptParams(privateKey);
            Object result;
            try {
                result = routes.get(path.substring(API.length())).handle(call);
            } catch (Fail f) {
                result = envelope(f.status, f.getMessage(), null);
            }
            // An answer in its service's own envelope (Own, the older services') goes as is.
            JsonObject body = result instanceof Own ? ((Own) result).body
                    : result instanceof JsonObject && ((JsonObject) result).has("status") && ((JsonObject) result).has("msg")
                    ? (JsonObject) result : envelope("100", "成功", result);
            LOG.info(ex.getRequestMethod() + " " + path + (encrypted ? " (encrypted)" : "") + " " + call.params
                    + " -> " + (body.has("status") ? body.get("status").getAsString() : String.valueOf(body.get("Status"))));
            if (encrypted) {
                String key = CryptoCore.rsaEncrypt(UUID.randomUUID().toString());
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("encryptKey", key);
                wrapped.addProperty("encryptData", CryptoCore.encrypt(GSON.toJson(body), key, privateKey));
                sendJson(ex, wrapped);
            } else {
                sendJson(ex, body);
            }
        } catch (Exception e) {
            LOG.warning("stub server error: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(String status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static void sendJson(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An answer in its service's own envelope, as the older (G1/G2) services answered: sent as is. */
    static final class Own {
        final JsonObject body;

        Own(JsonObject body) {
            this.body = body;
        }
    }

    /** A business error: answered with this status and message in the envelope. */
    static final class Fail extends RuntimeException {
        final String status;

        Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its parameters (query, form or JSON body, decrypted when sent encrypted) and user. */
    static final class Call {
        final StubServer server;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json;
        final String cookie;

        Call(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            String cookieHeader = ex.getRequestHeaders().getFirst("Cookie");
            this.cookie = cookieHeader == null ? "" : cookieHeader;
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                putJson(json);
            } else if (!text.isEmpty()) {
                parseForm(text);
            }
        }

        private void putJson(JsonObject o) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** encryptKey + encryptParam replace the parameters with the decrypted ones. */
        boolean decryptParams(String privateKey) {
            String key = params.get("encryptKey");
            String param = params.get("encryptParam");
            if (key == null || param == null) {
                return false;
            }
            String plain = CryptoCore.decrypt(param, key, privateKey);
            if (plain == null || plain.length() < 2) {
                throw new Fail("101", "参数解密失败");
            }
            params.clear();
            json = JsonParser.parseString(plain).getAsJsonObject();
            putJson(json);
            params.remove("normalData");
            return true;
        }

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String require(String name) {
            String v = get(name);
            if (v.isEmpty()) {
                throw new Fail("101", "缺少参数" + name);
            }
            return v;
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double getDouble(String name, double def) {
            try {
                return Double.parseDouble(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user, or null. */
        JsonObject user() {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("AppUK=")) {
                    return server.data.usersByToken.get(p.substring(6));
                }
            }
            return null;
        }

        JsonObject requireUser() {
            JsonObject u = user();
            if (u == null) {
                throw new Fail("401", "请先登录");
            }
            return u;
        }
    }

    /** The server's data: the seed plus everything the requests add. */
    static final class Data {
        final JsonObject seed;
        final JsonObject config;
        final List<JsonObject> brands = new ArrayList<>();
        final List<JsonObject> series = new ArrayList<>();
        final List<JsonObject> cities = new ArrayList<>();
        final List<JsonObject> stores = new ArrayList<>();
        final List<JsonObject> salespeople = new ArrayList<>();
        final List<JsonObject> cars = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final Map<String, String> smsCodes = new HashMap<>();
        final Map<String, JsonObject> usersByMobile = new HashMap<>();
        final Map<String, JsonObject> usersByToken = new HashMap<>();
        final List<JsonObject> appointments = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> leads = new ArrayList<>();
        final List<JsonObject> findCarRequests = new ArrayList<>();
        final List<JsonObject> sellRequests = new ArrayList<>();
        /** The questions put to the appraisers (G2DetailEndpoints). */
        final List<JsonObject> questions = new ArrayList<>();
        final Map<String, String> devices = new HashMap<>();
        /** The phone a device last proved on the car-source sync page (device id -> mobile). */
        final Map<String, String> syncedPhones = new HashMap<>();
        int valuations;
        final Map<String, JsonObject> myCars = new HashMap<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final List<JsonObject> liveCalls = new ArrayList<>();
        final List<JsonObject> liveAppointments = new ArrayList<>();
        int nextId = 50000;

        Data(JsonObject seed) {
            this.seed = seed;
            this.config = seed.getAsJsonObject("config");
            fill(brands, "brands");
            fill(series, "series");
            fill(cities, "cities");
            fill(stores, "stores");
            fill(salespeople, "salespeople");
            fill(cars, "cars");
            fill(coupons, "coupons");
            fill(sellRequests, "sellRequests");
        }

        private void fill(List<JsonObject> list, String name) {
            for (JsonElement e : seed.getAsJsonArray(name)) {
                list.add(e.getAsJsonObject());
            }
        }

        synchronized String newId() {
            return String.valueOf(++nextId);
        }

        static JsonObject find(List<JsonObject> list, String id) {
            for (JsonObject o : list) {
                if (o.get("id").getAsString().equals(id)) {
                    return o;
                }
            }
            return null;
        }

        static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list) {
                if (p.test(o)) {
                    out.add(o);
                }
            }
            return out;
        }

        JsonObject car(String id) {
            JsonObject c = find(cars, id);
            if (c == null) {
                throw new Fail("101", "车源不存在或已下架");
            }
            return c;
        }

        static JsonArray userList(JsonObject user, String name) {
            if (!user.has(name)) {
                user.add(name, new JsonArray());
            }
            return user.getAsJsonArray(name);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    static String smsCode() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    static int pageCount(int total, int pageSize) {
        return pageSize <= 0 ? 0 : (total + pageSize - 1) / pageSize;
    }

    static Comparator<JsonObject> byDouble(String field) {
        return Comparator.comparingDouble(o -> o.get(field).getAsDouble());
    }

    /** Plain grey PNGs for the placeholder photo URLs: car photos 4:3, video covers (img/video/) in a full-screen
     *  portrait video's 9:20 (taller than the channel's tiles, which crop them to their shape); the trade-in popup's in its colours;
     *  the mine tab's share entrances as banners. */
    static final class Images {
        private static byte[] png;
        private static byte[] portrait;

        static synchronized byte[] png(String path) throws IOException {
            if (path.startsWith("/img/video/")) {
                if (portrait == null) {
                    portrait = solid(9, 20, 0x999999);
                }
                return portrait;
            }
            if (path.startsWith("/img/displace_")) {
                // the trade-in popup's pictures: its buttons as wide bars in the control colours (the popup writes
                // their words over them), its background light behind its words
                return path.endsWith("_ok.png") ? solid(8, 1, 0xD84315) : path.endsWith("_cancel.png") ? solid(8, 1, 0xEEEEEE)
                        : solid(4, 3, 0xFFF3E0);
            }
            if (path.startsWith("/img/entrance_")) {
                // the mine tab's share entrances: banners, half-width side by side (4:1 alone, its long picture)
                return path.endsWith("_long.png") ? solid(4, 1, 0x999999) : solid(2, 1, 0x999999);
            }
            if (png == null) {
                png = solid(4, 3, 0x999999);
            }
            return png;
        }

        private static byte[] solid(int w, int h, int rgb) throws IOException {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        }
    }
}
