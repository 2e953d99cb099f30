/*
 * STAND-IN for the app's HTTP API (the real service can't be had here). A small in-process server on 127.0.0.1
 * (JDK com.sun.net.httpserver) that answers the endpoints of com.norbevex.basal.Api in the wire format the app
 * decodes: {"code":200,"message":"...","data":...}, code 200 meaning success, any other code an error the app shows.
 * Every answer is computed from the request and the server's state (accounts, SMS codes, tasks, conversations,
 * uploads); lists page through the data file beside this class (apiserver/data.json). Images, videos and sounds it
 * answers are tiny placeholder files it serves itself (files/...). The state lives with the process, or is kept in the
 * folder the system property melrodor.api.dir names (state.json, uploads/), so that it lasts between runs.
 *
 * Start: ApiServer.start() binds an ephemeral port, sets the system property melrodor.api.url to the base URL and
 * returns it. The user is told by the request header "token" (UserBean.token). The SMS stand-in "sends" a code that
 * is the phone number's last six digits; it is valid only after it was issued, once.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {
    public static final String URL_PROPERTY = "melrodor.api.url";
    /** A folder to keep the state in between runs (the start command sets it); without it the state lives in memory. */
    public static final String DIR_PROPERTY = "melrodor.api.dir";
    /** When "true", the version check offers a version newer than the app's (the upgrade dialog); otherwise data.json's. */
    public static final String UPGRADE_PROPERTY = "melrodor.api.upgrade";
    private static Path dir;

    private static HttpServer server;
    private static String baseUrl;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final AtomicInteger IDS = new AtomicInteger(1000);

    static final Map<String, Account> accounts = new ConcurrentHashMap<>();   // by token
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();    // phone -> code issued
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();     // object key -> bytes
    static JsonObject data;

    private ApiServer() {
    }

    /** Starts the server once (later calls return the running one's URL), sets melrodor.api.url and returns it. */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            data = readData();
            if (System.getProperty(DIR_PROPERTY) != null) {
                dir = Paths.get(System.getProperty(DIR_PROPERTY));
                load();
            }
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "apiserver");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", ApiServer::handle);
            s.start();
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
            System.setProperty(URL_PROPERTY, baseUrl);
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    public static String baseUrl() {
        return baseUrl;
    }

    private static JsonObject readData() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/data.json")) {
            if (in == null) throw new IOException("apiserver/data.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** An answer with a code other than 200: the app takes it as a failure and shows the message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path without the leading slash, query + form fields (+ top-level JSON fields), the caller. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json;
        byte[] body;
        Account user;

        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Account requireUser() {
            if (user == null) throw new ApiError(401, "please log in first");
            return user;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            req.body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded")) {
                parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
            } else if (type.contains("json") && req.body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    req.json = e.getAsJsonObject();
                    req.json.entrySet().forEach(en -> req.params.putIfAbsent(en.getKey(),
                            en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString()));
                }
            }
            String token = ex.getRequestHeaders().getFirst("token");
            req.user = token == null ? null : accounts.get(token);

            if (req.path.startsWith("upload/")) {
                upload(ex, req);
                return;
            }
            if (req.path.startsWith("files/")) {
                byte[] file = Placeholders.get(req.path.substring("files/".length()));
                if (file == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, Placeholders.type(req.path), file);
                return;
            }
            if (req.path.startsWith("coze/")) {
                // the workflow page a Coze tool's link opens (GdWebActivity): it names the bot the link asks for
                String bot = String.valueOf(req.params.get("cozeName")).replaceAll("[<>&\"]", "");
                send(ex, 200, "text/html; charset=utf-8",
                        ("<html><body><p>" + bot + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (req.path.startsWith("kf/")) {
                // the customer-service page that v1/koc/wx/office's wxUrl links to (opened outside the app)
                send(ex, 200, "text/html; charset=utf-8",
                        "<html><body><p>Customer service</p></body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (req.path.startsWith("pay/")) {
                // the page an order's payUrl opens: paying is not possible against this stand-in
                send(ex, 200, "text/html; charset=utf-8",
                        "<html><body><p>Payment is not available.</p></body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            int code = 200;
            String message = "success";
            try {
                result = Routes.answer(req);
            } catch (ApiError e) {
                result = null;
                code = e.code;
                message = e.getMessage();
            }
            save();
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            out.addProperty("message", message);
            out.add("data", GSON.toJsonTree(result));
            String text = GSON.toJson(out).replace("{base}", baseUrl);
            send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** PUT or POST upload/{objectKey} keeps the body and answers the object's URL; GET serves it back. */
    private static void upload(HttpExchange ex, Req req) throws IOException {
        String key = ex.getRequestURI().getPath().replaceFirst("^/+upload/", ""); // decoded: the object key as the app named it
        if (req.method.equals("GET")) {
            byte[] file = uploads.get(key);
            if (file == null && dir != null && Files.isRegularFile(uploadFile(key))) file = Files.readAllBytes(uploadFile(key));
            if (file == null) send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, Placeholders.type(key), file);
        } else if (key.isEmpty()) {
            send(ex, 400, "text/plain", "object key missing".getBytes(StandardCharsets.UTF_8));
        } else {
            if (dir != null) {
                Files.createDirectories(uploadFile(key).getParent());
                Files.write(uploadFile(key), req.body);
            } else {
                uploads.put(key, req.body);
            }
            send(ex, 200, "text/plain; charset=utf-8", (baseUrl + req.path).getBytes(StandardCharsets.UTF_8));
        }
    }

    static boolean isUploaded(String key) {
        if (key.isEmpty()) return false;
        if (uploads.containsKey(key)) return true;
        try {
            return dir != null && Files.isRegularFile(uploadFile(key));
        } catch (ApiError badKey) {
            return false;
        }
    }

    private static Path uploadFile(String key) {
        Path root = dir.resolve("uploads");
        Path file = root.resolve(key).normalize();
        if (!file.startsWith(root)) throw new ApiError(400, "bad object key");
        return file;
    }

    /** What is kept between runs. */
    private static final class Saved {
        List<Account> accounts;
        Map<String, String> smsCodes;
        List<Tasks.Task> tasks;
        Map<String, Map<String, Object>> conversations;
        Map<String, Object> textChecks;
        List<Map<String, String>> feedback;
        int ids;
    }

    private static void save() throws IOException {
        if (dir == null) return;
        String json;
        synchronized (Tasks.class) {
            Saved s = new Saved();
            s.accounts = new ArrayList<>(accounts.values());
            s.smsCodes = smsCodes;
            s.tasks = new ArrayList<>(Tasks.tasks.values());
            s.conversations = Tasks.conversations;
            s.textChecks = Routes.textChecks;
            s.feedback = Routes.feedback;
            s.ids = IDS.get();
            json = GSON.toJson(s);
        }
        synchronized (ApiServer.class) {
            Files.createDirectories(dir);
            Files.write(dir.resolve("state.json"), json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void load() throws IOException {
        Path file = dir.resolve("state.json");
        if (!Files.isRegularFile(file)) return;
        Saved s = GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Saved.class);
        s.accounts.forEach(a -> accounts.put(a.token, a));
        smsCodes.putAll(s.smsCodes);
        s.tasks.forEach(t -> Tasks.tasks.put(t.no, t));
        Tasks.conversations.putAll(s.conversations);
        Routes.textChecks.putAll(s.textChecks);
        Routes.feedback.addAll(s.feedback);
        IDS.set(s.ids);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A user of the service: found by phone number or device id, told by its token. */
    static final class Account {
        final String userId;
        final String token;
        String phoneNum;
        String deviceId;
        final long createTime = System.currentTimeMillis() / 1000;
        long vipExpireDate; // seconds; only a completed payment would set it, and no payment completes here
        int credit;
        int freeUsed; // the free writing uses granted so far (data.json "freeTimes" in all; a VIP needs none)
        final List<Map<String, Object>> creditLog = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();

        Account(String userId, String token) {
            this.userId = userId;
            this.token = token;
        }

        boolean isVip() {
            return vipExpireDate > System.currentTimeMillis() / 1000;
        }

        /** The UserBean the app decodes. */
        Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickName", "user" + userId);
            m.put("token", token);
            m.put("userId", userId);
            m.put("vipExpireDate", vipExpireDate);
            m.put("vipGrade", isVip() ? 1 : 0);
            m.put("rank", isVip() ? 1 : 0);
            m.put("createTimeTimestamp", String.valueOf(createTime));
            m.put("phoneNum", phoneNum);
            m.put("avatar", "{base}files/avatar.png");
            return m;
        }
    }
}
