package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's own server, which can't be had: a JDK HTTP server on 127.0.0.1 that keeps
 * its records in memory (started from /backend/seed.json) and answers the paths the app calls.
 *
 * <p>API paths are served both under "/api/" and at the root (e.g. /api/information/list and
 * /information/list). Answers are {code, msg, data} or {code, msg, rows, total}; code 200 is
 * success, 40001 is "signed out". Images live under /img/NAME.png (generated), uploads under
 * /files/, and every other GET outside /api/ answers a plain HTML page (the app's web pages).
 *
 * <p>Run: {@code java -cp gson.jar:classes backend.BackendServer [port]} (default 8088). Tests:
 * {@link #start(int)}, {@link #port()}, {@link #lastCode(String)}, {@link #stop()}.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers one call; returns the whole envelope. */
    interface Handler {
        JsonObject handle(Req r);
    }

    private record Route(String methods, String[] parts, boolean open, Handler handler) {
    }

    private final Store db;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Path uploadDir;
    private final Accounts accounts;
    private final Points points;
    private HttpServer server;
    private ExecutorService executor;

    private BackendServer() throws IOException {
        db = Store.fromSeed();
        uploadDir = Files.createTempDirectory("backend-uploads");
        uploadDir.toFile().deleteOnExit();
        byte[] emptyZip = new byte[22];
        emptyZip[0] = 'P';
        emptyZip[1] = 'K';
        emptyZip[2] = 5;
        emptyZip[3] = 6;
        Files.write(uploadDir.resolve("app-release.apk"), emptyZip);
        accounts = new Accounts(db, uploadDir);
        points = new Points(db);
        accounts.register(this);
        new Content(db).register(this);
        new Places().register(this);
        points.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        BackendServer s = start(port);
        log("listening on http://127.0.0.1:" + s.port() + "/ (API also under /api/)");
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code made for a phone number, or null. */
    public String lastCode(String phone) {
        synchronized (db) {
            return db.smsCodes.get(phone);
        }
    }

    /** Signs a phone in as the SMS flow would (a new phone makes a new user); returns the token. */
    public String signIn(String phone) {
        synchronized (db) {
            return accounts.login(phone);
        }
    }

    /** Marks a lease or points order paid, as a payment provider's notice would; false if no unpaid order has that id. */
    public boolean markPaid(String orderId) {
        synchronized (db) {
            return points.markPaid(orderId);
        }
    }

    static void log(String s) {
        System.err.println("[backend] " + s);
    }

    // ---- routing ----

    /** Registers a path; methods is "GET", "POST|PUT" or "*"; "{}" in the pattern matches one path part. */
    void on(String methods, String pattern, Handler h) {
        routes.add(new Route(methods, pattern.split("/"), false, h));
    }

    /** Like on, for calls made before sign-in: a stale token is not refused there. */
    void open(String methods, String pattern, Handler h) {
        routes.add(new Route(methods, pattern.split("/"), true, h));
    }

    private Route match(String method, String[] parts, List<String> vars) {
        for (Route r : routes) {
            if (!r.methods.equals("*") && !("|" + r.methods + "|").contains("|" + method + "|")) continue;
            if (r.parts.length != parts.length) continue;
            List<String> got = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].equals("{}")) got.add(parts[i]);
                else ok = r.parts[i].equals(parts[i]);
            }
            if (ok) {
                vars.addAll(got);
                return r;
            }
        }
        return null;
    }

    // ---- envelopes ----

    static JsonObject ok(Object data) {
        return Store.obj("code", 200, "msg", "操作成功", "data", data);
    }

    static JsonObject done(String msg) {
        return Store.obj("code", 200, "msg", msg);
    }

    /** One page of rows (params pageNum from 1, pageSize) with the total, each row through view. */
    static JsonObject page(List<JsonObject> all, Req r, Function<JsonObject, JsonObject> view) {
        int size = Math.max(1, Math.min(100, r.num("pageSize", 10)));
        int from = (Math.max(1, r.num("pageNum", 1)) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) rows.add(view.apply(all.get(i)));
        return Store.obj("code", 200, "msg", "查询成功", "rows", rows, "total", all.size());
    }

    static JsonArray list(List<JsonObject> all, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : all) a.add(view.apply(o));
        return a;
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        int status = 200;
        JsonObject out;
        try {
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", images.computeIfAbsent(path, BackendServer::png));
                return;
            }
            if (path.startsWith("/files/")) {
                sendFile(ex, path.substring("/files/".length()));
                return;
            }
            String p = path.replaceAll("^/+|/+$", "");
            boolean api = p.startsWith("api/") || p.equals("api");
            if (api) p = p.length() > 4 ? p.substring(4) : "";
            List<String> vars = new ArrayList<>();
            Route route = match(method, p.split("/"), vars);
            if (route == null && !api && method.equals("GET")) {
                String html;
                synchronized (db) {
                    html = Pages.page(db, p, query(ex.getRequestURI().getRawQuery()), base);
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                log(method + " " + path + " -> page");
                return;
            }
            if (route == null) {
                status = 404;
                out = Store.obj("code", 404, "msg", "接口不存在: " + method + " " + path);
            } else {
                Req r = request(ex, method, p, vars);
                synchronized (db) {
                    if (!route.open && r.token != null && r.userId() == null) throw new Fail(40001, "登录已失效，请重新登录");
                    out = route.handler.handle(r);
                }
            }
        } catch (Fail f) {
            out = Store.obj("code", f.code, "msg", f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            out = Store.obj("code", 500, "msg", "服务器错误: " + e);
            e.printStackTrace();
        }
        absolutize(out, base);
        log(method + " " + ex.getRequestURI() + " -> " + Store.str(out, "code"));
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private Req request(HttpExchange ex, String method, String path, List<String> vars) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        List<Req.Part> parts = new ArrayList<>();
        if (type.startsWith("multipart/")) {
            parts = multipart(raw, type);
            for (Req.Part part : parts) {
                if (part.filename() == null) q.put(part.name(), new String(part.data(), StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            q.putAll(query(new String(raw, StandardCharsets.UTF_8)));
        } else if (raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
                else if (!e.isJsonNull()) body.add("value", e);
            } catch (RuntimeException e) {
                body.addProperty("value", text);
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? "" : auth.trim();
        if (token.regionMatches(true, 0, "Bearer", 0, 6)) token = token.substring(6).trim();
        Req r = new Req(db, method, path, q, body, parts, token.isEmpty() || token.equals("null") ? null : token);
        r.vars.addAll(vars);
        return r;
    }

    /** Query or form text to a map; "=v" keeps its empty key, as the app sends some ids that way. */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static List<Req.Part> multipart(byte[] raw, String type) {
        List<Req.Part> parts = new ArrayList<>();
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = Math.max(headEnd + 4, next - 2);
            byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, dataEnd);
            parts.add(new Req.Part(headerParam(head, "name"), headerParam(head, "filename"), header(head, "Content-Type"), data));
            pos = next;
        }
        return parts;
    }

    private static String headerParam(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            if (line.regionMatches(true, 0, name + ":", 0, name.length() + 1)) return line.substring(name.length() + 1).trim();
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] sub, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - sub.length; i++) {
            for (int j = 0; j < sub.length; j++) if (a[i + j] != sub[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Makes the server's own relative links (/img/..., /files/...) absolute, so the app can load them. */
    private static void absolutize(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (isLocal(m.getValue())) m.setValue(new JsonPrimitive(base + m.getValue().getAsString()));
                else absolutize(m.getValue(), base);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isLocal(a.get(i))) a.set(i, new JsonPrimitive(base + a.get(i).getAsString()));
                else absolutize(a.get(i), base);
            }
        }
    }

    private static boolean isLocal(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return false;
        String s = e.getAsString();
        return s.startsWith("/img/") || s.startsWith("/files/") || s.startsWith("/h5/");
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        Path f = uploadDir.resolve(name).normalize();
        if (!f.startsWith(uploadDir) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(f);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /** A small PNG with a colour and stripes taken from the name, so each picture looks different. */
    static byte[] png(String name) {
        int w = 240, h = 160, hash = name.hashCode();
        int r = 90 + (hash & 0x7f), g = 90 + ((hash >> 8) & 0x7f), b = 90 + ((hash >> 16) & 0x7f);
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                boolean stripe = ((x + y) / 20) % 2 == 0;
                raw[i++] = (byte) (stripe ? r : r - 40);
                raw[i++] = (byte) (stripe ? g : g - 40);
                raw[i++] = (byte) (stripe ? b : b - 40);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
