package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend's records, kept in memory: one list of JSON objects per kind ("users", "information",
 * "activities" ...), started from the seed file /backend/seed.json. Also the small JSON helpers and
 * the views shared by every area (user cards, follow state, type-code pairs).
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;

    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private final JsonObject labels;
    private long nextId = 50000;

    /** token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    /** mobile -> last SMS code sent to it */
    final Map<String, String> smsCodes = new HashMap<>();

    Store(JsonObject seed) {
        JsonObject l = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("labels")) {
                l = e.getValue().getAsJsonObject();
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) list.add(dated(x.getAsJsonObject().deepCopy()));
                kinds.put(e.getKey(), list);
            }
        }
        labels = l;
    }

    /**
     * Seed times may be written relative to the start, so that records stay current: "today-3 09:30"
     * is three days ago at 09:30, "today+7" a week on at midnight.
     */
    private static JsonObject dated(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) dated(v.getAsJsonObject());
            if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) dated(x.getAsJsonObject());
            if (!v.isJsonPrimitive() || !v.getAsString().startsWith("today")) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("today([+-]\\d+)?(?: (\\d{2}:\\d{2}(?::\\d{2})?))?").matcher(v.getAsString());
            if (!m.matches()) continue;
            LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", "")));
            String clock = m.group(2) == null ? "00:00:00" : m.group(2).length() == 5 ? m.group(2) + ":00" : m.group(2);
            e.setValue(new JsonPrimitive(day.format(DAY) + " " + clock));
        }
        return o;
    }

    static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("seed /backend/seed.json not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- records ----

    List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String kind, Predicate<JsonObject> p) {
        for (JsonObject o : all(kind)) if (p.test(o)) return o;
        return null;
    }

    JsonObject find(String kind, String id) {
        if (id == null) return null;
        return first(kind, o -> id.equals(str(o, "id")));
    }

    /** The record, or a failure naming what is missing. */
    JsonObject need(String kind, String id, String what) {
        JsonObject o = find(kind, id);
        if (o == null) throw new Fail(500, what + "不存在");
        return o;
    }

    /** Adds a record, giving it an id and a createTime when it has none. */
    JsonObject add(String kind, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", newId());
        if (!rec.has("createTime")) rec.addProperty("createTime", now());
        all(kind).add(rec);
        return rec;
    }

    void remove(String kind, JsonObject rec) {
        all(kind).remove(rec);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    /** Finds an id in any of the given kinds; returns {kind, record} or null. */
    Object[] locate(String id, String... inKinds) {
        for (String k : inKinds) {
            JsonObject o = find(k, id);
            if (o != null) return new Object[]{k, o};
        }
        return null;
    }

    static List<JsonObject> newestFirst(List<JsonObject> list, String field) {
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject o) -> str(o, field, ""));
        Comparator<JsonObject> byId = Comparator.comparing((JsonObject o) -> str(o, "id", "").length()).thenComparing(o -> str(o, "id", ""));
        list.sort(byTime.thenComparing(byId).reversed());
        return list;
    }

    // ---- time ----

    static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when unreadable. */
    static LocalDateTime time(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim().replace('T', ' ').replace('/', '-');
        try {
            if (s.length() == 10) return LocalDate.parse(s, DAY).atStartOfDay();
            if (s.length() == 16) s = s + ":00";
            return LocalDateTime.parse(s.substring(0, 19), TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- labels and views shared by the areas ----

    /** A type-code pair {code, desc} as the app's TypeCodeBean reads it. */
    JsonObject tc(String code) {
        if (code == null) return null;
        return obj("code", code, "desc", labels.has(code) ? labels.get(code).getAsString() : code);
    }

    String label(String code) {
        return labels.has(code) ? labels.get(code).getAsString() : code;
    }

    JsonObject user(String id) {
        return find("users", id);
    }

    JsonObject school(String code) {
        return code == null ? null : first("schools", s -> code.equals(str(s, "schoolCode")));
    }

    JsonObject schoolInfo(JsonObject u) {
        JsonObject s = school(str(u, "schoolCode"));
        return s == null ? null : obj("schoolCode", str(s, "schoolCode"), "schoolName", str(s, "schoolName"));
    }

    /** The user card the app reads as createUserInfo, userInfo, CirclePersonBean and the like. */
    JsonObject userInfo(String userId) {
        JsonObject u = user(userId);
        if (u == null) return obj("id", userId, "nickname", "已注销用户", "avatar", "/img/avatar-none.png", "mySelf", false);
        return obj("id", str(u, "id"), "avatar", str(u, "avatar"), "nickname", str(u, "nickname"),
                "motto", str(u, "motto"), "sex", tc(str(u, "sex", "U")), "schoolInfo", schoolInfo(u), "mySelf", false);
    }

    boolean follows(String userId, String otherId) {
        return userId != null && first("follows", f -> userId.equals(str(f, "userId")) && otherId.equals(str(f, "followId"))) != null;
    }

    /** FOLLOW, FANS, MUTUAL or NOT_FOLLOW, seen from me towards other. */
    String followType(String me, String other) {
        boolean a = follows(me, other), b = follows(other, me);
        return a && b ? "MUTUAL" : a ? "FOLLOW" : b ? "FANS" : "NOT_FOLLOW";
    }

    boolean collected(String userId, String bizId) {
        return userId != null && first("collects", c -> userId.equals(str(c, "userId")) && bizId.equals(str(c, "bizId"))) != null;
    }

    /** Adds a message to a user's message center: NOTICE, or COMMENT for an order (the app opens orders from that list). */
    void message(String userId, String centerType, String bizType, String bizId, String title, String content, String image) {
        add("messages", obj("receiveId", userId, "msgsCenterType", centerType, "bizType", bizType, "bizId", bizId,
                "title", title, "content", content, "msgsImageUrl", image, "author", "系统通知", "isRead", false));
    }

    /** Adds a comment, reply or follow reminder for a user, unless the actor is that user. */
    void remind(String userId, String actorId, String type, JsonObject fields) {
        if (userId == null || userId.equals(actorId)) return;
        JsonObject r = fields == null ? new JsonObject() : fields;
        r.addProperty("userId", userId);
        r.addProperty("actorId", actorId);
        r.addProperty("type", type);
        r.addProperty("isRead", false);
        add("reminds", r);
    }

    // ---- list items shared by several lists (collections, search, publications) ----

    JsonObject newsItem(JsonObject o) {
        return pick(o, "id", "title", "coverImage", "releaseTime", "viewCount", "collectCount", "informationType", "regionType");
    }

    JsonObject productItem(JsonObject o) {
        return pick(o, "id", "name", "cover", "price", "sales");
    }

    JsonObject resourceItem(JsonObject o) {
        JsonObject v = pick(o, "id", "title", "content", "attachmentList", "industry", "collectCount", "viewCount", "createTime", "createUser");
        v.add("createUserInfo", userInfo(str(o, "createUser")));
        return v;
    }

    JsonObject projectItem(JsonObject o) {
        JsonObject v = pick(o, "id", "title", "cover", "viewCount", "collectCount", "schoolCode", "createTime", "createUser");
        v.addProperty("schoolName", str(school(str(o, "schoolCode")), "schoolName"));
        v.add("type", tc(str(o, "type")));
        v.add("createUserInfo", userInfo(str(o, "createUser")));
        return v;
    }

    /** WARMUP before the start, RECRUIT until the sign-up deadline, UNDERWAY until the end, then END. */
    static String eventStatus(JsonObject e) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = time(str(e, "startTime")), deadline = time(str(e, "deadlineTime")), end = time(str(e, "endTime"));
        if (start != null && now.isBefore(start)) return "WARMUP";
        if (deadline == null || !now.isAfter(deadline)) return "RECRUIT";
        if (end == null || !now.isAfter(end)) return "UNDERWAY";
        return "END";
    }

    JsonObject eventItem(JsonObject e) {
        JsonObject v = pick(e, "id", "title", "cover", "startTime", "deadlineTime", "endTime", "applyCount", "recruitCount", "viewCount");
        v.add("status", tc(eventStatus(e)));
        return v;
    }

    /** The collection type of a record: INFORMATION, RESOURCE, PROJECT, DESIGN or GOODS. */
    static String collectType(String kind, JsonObject item) {
        return switch (kind) {
            case "information" -> "INFORMATION";
            case "resources" -> "RESOURCE";
            case "projectDesigns" -> str(item, "type", "PROJECT");
            default -> "GOODS";
        };
    }

    /**
     * Moves bookings on with the clock: an activity reservation whose slot has ended is done
     * (SUCCEE); a lease order not paid in time is cancelled; a paid one whose lease has ended is done.
     */
    void settleBookings() {
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject r : all("reservations")) {
            LocalDateTime end = slotEnd(str(r, "reservationTime"));
            if ("RESERVED".equals(str(r, "status")) && end != null && end.isBefore(now)) {
                r.addProperty("status", "SUCCEE");
                r.addProperty("succeeTime", now());
            }
        }
        for (JsonObject o : all("leaseOrders")) {
            LocalDateTime payBy = time(str(o, "payOverTime")), end = time(str(o, "leaseEndTime"));
            if ("AWAIT_PAY".equals(str(o, "status")) && payBy != null && payBy.isBefore(now)) {
                o.addProperty("status", "CANCEL");
                o.addProperty("cancelReason", "超时未支付");
            } else if ("AWAIT_USE".equals(str(o, "status")) && end != null && end.isBefore(now)) {
                o.addProperty("status", "SUCCEE");
                o.addProperty("succeeTime", now());
            }
        }
    }

    /** The end of a reservation time "yyyy-MM-dd HH:mm-HH:mm". */
    static LocalDateTime slotEnd(String reservationTime) {
        if (reservationTime == null || !reservationTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}-\\d{2}:\\d{2}")) return null;
        return time(reservationTime.substring(0, 10) + " " + reservationTime.substring(17));
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String str(JsonObject o, String k) {
        return str(o, k, null);
    }

    static String str(JsonObject o, String k, String def) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return def;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equalsIgnoreCase(str(o, k));
    }

    static void inc(JsonObject o, String k, int by) {
        o.addProperty(k, num(o, k) + by);
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** A copy of the named fields of a record (those it has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k).deepCopy());
        return out;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || s.equals("null");
    }

    static boolean contains(JsonObject o, String keyword, String... fields) {
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.toLowerCase().contains(keyword.toLowerCase())) return true;
        }
        return false;
    }
}
