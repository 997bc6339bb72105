package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One call as a handler sees it: method, path, the path's {id} parts, query, JSON body, uploaded
 * parts, and the caller's token.
 */
final class Req {
    /** One part of a multipart body. */
    record Part(String name, String filename, String contentType, byte[] data) {
    }

    final String method;
    final String path;
    final List<String> vars = new ArrayList<>();
    final Map<String, String> query;
    final JsonObject body;
    final List<Part> parts;
    /** The token after the "Bearer " prefix, or null when the header is missing or empty. */
    final String token;
    private final Store db;

    Req(Store db, String method, String path, Map<String, String> query, JsonObject body, List<Part> parts, String token) {
        this.db = db;
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.parts = parts;
        this.token = token;
    }

    String var(int i) {
        return vars.get(i);
    }

    /**
     * The first non-empty value among the names, from the query and then from the body. The name ""
     * also stands for a body that is a bare value: the app sends some ids under an empty query key.
     */
    String str(String... names) {
        for (String n : names) {
            String v = query.get(n);
            if (!Store.empty(v)) return v.trim();
            String b = Store.str(body, n.isEmpty() ? "value" : n);
            if (!Store.empty(b)) return b.trim();
        }
        return null;
    }

    /** Like str, but a missing value refuses the call with the given text. */
    String need(String what, String... names) {
        String v = str(names);
        if (v == null) throw new Fail(500, what);
        return v;
    }

    int num(String name, int def) {
        try {
            String v = str(name);
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(name)) if (!e.isJsonNull()) out.add(e.getAsString());
        }
        return out;
    }

    boolean has(String name) {
        return query.containsKey(name) || (body.has(name) && !body.get(name).isJsonNull());
    }

    String userId() {
        return token == null ? null : db.tokens.get(token);
    }

    /** The signed-in user, or the signed-out answer (40001). */
    JsonObject me() {
        JsonObject u = db.user(userId());
        if (u == null || Store.bool(u, "cancelled")) throw new Fail(40001, "请先登录");
        return u;
    }

    String myId() {
        return Store.str(me(), "id");
    }
}
