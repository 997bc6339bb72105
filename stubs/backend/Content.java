package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.done;
import static backend.BackendServer.list;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.empty;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.pick;
import static backend.Store.str;

/**
 * What the app lists and shows: home, news and tips, comments and replies, activities and their
 * reservations, venue lease and its orders, evaluations with photos, contests and works, resources
 * and projects, publications, search, dictionaries, areas, schools and the app version.
 */
final class Content {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** What a paid lease order's QR code holds before its id. */
    private static final String LEASE_CODE = "YLZC-LEASE-";
    private final Store db;

    Content(Store db) {
        this.db = db;
    }

    void register(BackendServer s) {
        s.on("GET", "home/getBannerAdList", r -> ok(list(sorted("banners"), this::banner)));
        s.on("GET", "home/getInformationRecommendList", r -> ok(list(limit(news(n -> bool(n, "recommend") && empty(str(n, "regionType"))), 6), db::newsItem)));
        s.on("GET", "home/getBestProductList", r -> ok(list(db.where("products", p -> bool(p, "best")), db::productItem)));
        s.on("GET", "home/search", this::search);

        s.on("GET", "information/list", this::newsList);
        s.on("GET", "information/{}", this::newsDetails);
        s.on("GET", "comment/list", this::commentList);
        s.on("POST", "comment", this::addComment);
        s.on("GET", "reply/list", r -> {
            String comment = r.need("缺少评论", "commentId");
            return page(db.where("replies", x -> comment.equals(str(x, "commentId"))), r, this::replyView);
        });
        s.on("POST", "reply", this::addReply);

        s.on("GET", "activity/list", r -> page(sorted("activities"), r, a -> pick(a, "id", "title", "cover", "perCapita", "tags")));
        s.on("GET", "activity/{}", this::activityDetails);
        s.on("POST", "activityReservation", this::reserve);
        s.on("POST|PUT", "activityReservation/cancel", this::cancelReservation);
        s.on("GET", "evaluate/list", this::evaluationList);
        s.on("POST", "evaluate", this::evaluate);

        s.on("GET", "venueLeasing/list", r -> page(sorted("venues"), r, v -> pick(v, "id", "title", "cover", "price", "deposit", "mainTags", "subTags")));
        s.on("GET", "venueLeasing/{}", r -> ok(venueView(db.need("venues", r.var(0), "场地"))));
        s.on("POST", "venueLeasingOrder", this::leaseOrder);
        s.on("GET", "venueLeasingOrder/myReservationList", this::myBookings);
        s.on("POST|PUT", "venueLeasingOrder/cancel", this::cancelLeaseOrder);
        s.on("GET", "venueLeasingOrder/{}", this::leaseOrderDetails);
        s.on("POST", "verification", this::verifyOrderCode);

        s.on("GET", "event/list", r -> page(sorted("events"), r, db::eventItem));
        s.on("GET", "event/{}", this::eventDetails);
        s.on("POST", "eventApply", this::applyEvent);
        s.on("POST", "eventWork", this::saveWork);
        s.on("PUT", "eventWork", this::saveWork);
        s.on("GET", "eventWork/myList", r -> page(works(w -> r.myId().equals(str(w, "createUser")) && matches(w, "eventId", r.str("eventId"))), r, this::workItem));
        s.on("GET", "eventWork/list", r -> page(works(w -> matches(w, "eventId", r.str("eventId"))), r, this::workItem));
        s.on("POST|PUT", "eventWork/vote", this::vote);
        s.on("GET", "eventWork/{}", this::workDetails);
        s.on("DELETE", "eventWork/{}", r -> delete(r, "eventWorks", "作品"));

        s.on("GET", "resource/list", r -> page(Store.newestFirst(db.where("resources",
                x -> matches(x, "industry", r.str("industry")) && matches(x, "createUser", r.str("userId"))), "createTime"), r, db::resourceItem));
        s.on("GET", "resource/{}", this::resourceDetails);
        s.on("POST|PUT", "resource", this::saveResource);
        s.on("DELETE", "resource/{}", r -> delete(r, "resources", "资源"));

        s.on("GET", "projectDesign/list", this::projectList);
        s.on("GET", "projectDesign/getPublishListByUserId", r -> publications(r, empty(r.str("userId")) ? List.of(r.myId()) : List.of(r.str("userId")), false));
        s.on("GET", "projectDesign/getFollowPublishList", r -> publications(r, followed(r.myId()), false));
        s.on("GET", "projectDesign/getRecommendPublishList", r -> publications(r, null, true));
        s.on("GET", "projectDesign/{}", this::projectDetails);
        s.on("POST|PUT", "projectDesign", this::saveProject);
        s.on("DELETE", "projectDesign/{}", r -> delete(r, "projectDesigns", "项目"));

        s.on("GET", "common/dict/getListByType", this::dict);
        s.on("GET", "common/region/getListByPid", r -> {
            String pid = r.str("pid", "parentCode", "code", "");
            return ok(list(db.where("areas", a -> (pid == null ? "0" : pid).equals(str(a, "pid"))), a -> pick(a, "id", "code", "name", "pid")));
        });
        s.on("GET", "university/list", r -> {
            String key = r.str("schoolName", "keyword", "name");
            return page(db.where("schools", x -> empty(key) || Store.contains(x, key, "schoolName", "city")), r,
                    x -> pick(x, "id", "schoolCode", "schoolName", "city"));
        });
        s.on("GET", "appVersion/lastVersion", r -> {
            List<JsonObject> all = new ArrayList<>(db.all("appVersions"));
            all.sort((a, b) -> num(b, "versionCode") - num(a, "versionCode"));
            if (all.isEmpty()) return ok(null);
            JsonObject v = pick(all.get(0), "id", "appName", "versionCode", "versionName", "versionInfo", "apkAttachmentUrl");
            v.add("upgradeType", db.tc(str(all.get(0), "upgradeType")));
            return ok(v);
        });
    }

    // ---- helpers ----

    private List<JsonObject> sorted(String kind) {
        List<JsonObject> l = new ArrayList<>(db.all(kind));
        l.sort((a, b) -> num(a, "sort") - num(b, "sort"));
        return l;
    }

    private static List<JsonObject> limit(List<JsonObject> l, int n) {
        return l.size() > n ? l.subList(0, n) : l;
    }

    /** True when no filter value is given, or the field (or its type code) equals it. */
    private static boolean matches(JsonObject o, String field, String value) {
        return empty(value) || value.equals("ALL") || value.equals(str(o, field));
    }

    private List<JsonObject> news(java.util.function.Predicate<JsonObject> p) {
        return Store.newestFirst(db.where("information", p), "releaseTime");
    }

    private List<JsonObject> works(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = db.where("eventWorks", p);
        l.sort((a, b) -> num(b, "voteCount") - num(a, "voteCount"));
        return l;
    }

    private List<String> followed(String me) {
        List<String> ids = new ArrayList<>();
        for (JsonObject f : db.where("follows", f -> me.equals(str(f, "userId")))) ids.add(str(f, "followId"));
        return ids;
    }

    private JsonObject owned(Req r, String kind, String id, String what) {
        JsonObject o = db.need(kind, id, what);
        if (!r.myId().equals(str(o, "createUser"))) throw new Fail(500, "只能修改自己发布的" + what);
        return o;
    }

    private JsonObject delete(Req r, String kind, String what) {
        JsonObject o = owned(r, kind, r.var(0), what);
        db.remove(kind, o);
        db.all("collects").removeIf(c -> str(o, "id").equals(str(c, "bizId")));
        return done("删除成功");
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private JsonObject banner(JsonObject b) {
        JsonObject v = pick(b, "id", "title", "bannerImg", "bannerVideo", "backgroundColor", "linkUrl", "linkeDescribe", "param", "isToken");
        v.add("type", db.tc(str(b, "type")));
        return v;
    }

    // ---- news, comments, replies ----

    /** informationType ALL or empty lists all news (tips excepted); regionType 0 or 1 lists that tab of tips. */
    private JsonObject newsList(Req r) {
        String type = r.str("informationType");
        String region = r.str("regionType");
        List<JsonObject> rows = empty(region)
                ? news(n -> empty(str(n, "regionType")) && matches(n, "informationType", type))
                : news(n -> region.equals(str(n, "regionType")));
        return page(rows, r, db::newsItem);
    }

    private JsonObject newsDetails(Req r) {
        JsonObject n = db.need("information", r.var(0), "资讯");
        Store.inc(n, "viewCount", 1);
        JsonObject v = db.newsItem(n);
        v.addProperty("content", str(n, "content"));
        v.addProperty("isCollect", db.collected(r.userId(), str(n, "id")));
        return ok(v);
    }

    private JsonObject commentList(Req r) {
        String bizId = r.need("缺少评论对象", "bizId", "", "id");
        String type = r.str("type");
        List<JsonObject> rows = Store.newestFirst(db.where("comments", c -> bizId.equals(str(c, "bizId")) && matches(c, "type", type)), "createTime");
        return page(rows, r, this::commentView);
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject v = pick(c, "id", "bizId", "content", "createTime", "createUser");
        v.add("createUserInfo", db.userInfo(str(c, "createUser")));
        v.add("type", db.tc(str(c, "type")));
        List<JsonObject> replies = db.where("replies", x -> str(c, "id").equals(str(x, "commentId")));
        v.addProperty("replyCount", replies.size());
        v.add("replyList", list(limit(replies, 3), this::replyView));
        v.addProperty("postionPageNo", 1);
        return v;
    }

    private JsonObject replyView(JsonObject x) {
        JsonObject v = pick(x, "id", "commentId", "content", "createTime", "createUser", "replyId", "toId");
        v.add("createUserInfo", db.userInfo(str(x, "createUser")));
        v.add("toUserInfo", db.userInfo(str(x, "toId")));
        v.add("type", db.tc(str(x, "type")));
        return v;
    }

    /** The commented thing's author, title and picture, wherever it lives. */
    private JsonObject target(String bizId) {
        Object[] found = db.locate(bizId, "information", "resources", "projectDesigns", "eventWorks", "activities", "venues");
        if (found == null) throw new Fail(500, "评论对象不存在");
        JsonObject o = (JsonObject) found[1];
        JsonArray images = arr(o, "attachmentList");
        String cover = str(o, "cover", str(o, "coverImage", images.isEmpty() ? null : images.get(0).getAsString()));
        return obj("author", str(o, "createUser"), "title", str(o, "title"), "cover", cover, "kind", found[0]);
    }

    private static String text(Req r, String what) {
        String content = r.need("请输入" + what + "内容", "content");
        if (content.length() > 500) throw new Fail(500, what + "内容不能超过500字");
        return content;
    }

    private JsonObject addComment(Req r) {
        String me = r.myId();
        String bizId = r.need("缺少评论对象", "bizId");
        String content = text(r, "评论");
        JsonObject t = target(bizId);
        String type = empty(r.str("type")) ? switch (str(t, "kind")) {
            case "information", "resources", "projectDesigns" -> Store.collectType(str(t, "kind"), db.find(str(t, "kind"), bizId));
            case "eventWorks" -> "EVENT_WORK";
            case "activities" -> "ACTIVITY";
            default -> "VENUE_LEASING";
        } : r.str("type");
        JsonObject c = db.add("comments", obj("bizId", bizId, "type", type, "content", content, "createUser", me));
        db.remind(str(t, "author"), me, "COMMENT", obj("content", content, "title", str(t, "title"), "cover", str(t, "cover"),
                "commentId", str(c, "id"), "productionId", bizId, "commentType", type));
        return ok(commentView(c));
    }

    private JsonObject addReply(Req r) {
        String me = r.myId();
        JsonObject c = db.need("comments", r.need("缺少评论", "commentId"), "评论");
        String content = text(r, "回复");
        String replyId = r.str("replyId");
        JsonObject to = replyId == null ? null : db.find("replies", replyId);
        String type = to == null ? "COMMENT" : "REPLY";
        String toId = str(to == null ? c : to, "createUser");
        JsonObject x = db.add("replies", obj("commentId", str(c, "id"), "content", content, "type", type,
                "replyId", to == null ? str(c, "id") : replyId, "toId", toId, "createUser", me));
        JsonObject t = target(str(c, "bizId"));
        db.remind(toId, me, "REPLY", obj("content", content, "title", str(t, "title"), "cover", str(t, "cover"),
                "commentId", str(c, "id"), "replyId", str(x, "id"), "productionId", str(c, "bizId"), "commentType", str(c, "type")));
        return ok(replyView(x));
    }

    // ---- activities, reservations, evaluations ----

    private JsonObject activityDetails(Req r) {
        JsonObject a = db.need("activities", r.var(0), "活动");
        JsonObject v = pick(a, "id", "title", "cover", "images", "perCapita", "tags", "instructions", "content", "baseInformation");
        int booked = db.where("reservations", x -> str(a, "id").equals(str(x, "activityId")) && !"CANCEL".equals(str(x, "status"))).size();
        v.addProperty("reservationCount", num(a, "reservationCount") + booked);
        JsonArray dates = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int d = 0; d < 7; d++) {
            LocalDate day = today.plusDays(d);
            JsonArray times = new JsonArray();
            for (String slot : slots(a)) if (free(a, day.format(Store.DAY) + " " + slot, 1)) times.add(slot);
            if (!times.isEmpty()) dates.add(obj("date", day.format(Store.DAY), "week", d == 0 ? "今天" : WEEK[day.getDayOfWeek().getValue() - 1], "timeList", times));
        }
        v.add("dateList", dates);
        return ok(v);
    }

    private static List<String> slots(JsonObject a) {
        List<String> out = new ArrayList<>();
        for (var e : arr(a, "timeSlots")) out.add(e.getAsString());
        return out;
    }

    /** Whether a slot ("yyyy-MM-dd HH:mm-HH:mm") is still ahead and has room for n more people. */
    private boolean free(JsonObject a, String time, int n) {
        LocalDateTime start = Store.time(time.substring(0, 16));
        if (start == null || start.isBefore(LocalDateTime.now())) return false;
        int taken = 0;
        for (JsonObject x : db.where("reservations", x -> str(a, "id").equals(str(x, "activityId")) && time.equals(str(x, "reservationTime"))
                && !"CANCEL".equals(str(x, "status")))) taken += num(x, "reservationNumber");
        return taken + n <= Math.max(1, num(a, "slotCapacity"));
    }

    private JsonObject reserve(Req r) {
        JsonObject u = r.me();
        JsonObject a = db.need("activities", r.need("缺少活动", "activityId"), "活动");
        String time = r.need("请选择预约时间", "reservationTime");
        int n = r.num("reservationNumber", 1);
        if (n < 1 || n > 999) throw new Fail(500, "预约人数不正确");
        if (time.length() < 17 || !slots(a).contains(time.substring(11)) || Store.slotEnd(time) == null) throw new Fail(500, "请选择有效的预约时间");
        if (Store.time(time.substring(0, 10)).toLocalDate().isAfter(LocalDate.now().plusDays(6))) throw new Fail(500, "只能预约七天内的时段");
        if (!free(a, time, n)) throw new Fail(500, "该时段已约满或已过期，请选择其他时段");
        String me = str(u, "id");
        if (db.first("reservations", x -> me.equals(str(x, "userId")) && time.equals(str(x, "reservationTime"))
                && str(a, "id").equals(str(x, "activityId")) && "RESERVED".equals(str(x, "status"))) != null) {
            throw new Fail(500, "您已预约该时段");
        }
        JsonObject x = db.add("reservations", obj("activityId", str(a, "id"), "userId", me, "memberMobile", str(u, "mobile"),
                "reservationNumber", n, "reservationTime", time, "remark", r.str("remark"), "status", "RESERVED", "evaluateStatus", false));
        db.message(me, "NOTICE", "SYSTEM_NOTIFY", str(x, "id"), "预约成功", "您已预约「" + str(a, "title") + "」" + time + "，共" + n + "人", str(a, "cover"));
        return ok(pick(x, "id", "reservationTime", "reservationNumber"));
    }

    private JsonObject cancelReservation(Req r) {
        String me = r.myId();
        JsonObject x = db.need("reservations", r.need("缺少预约", "id", "", "reservationId"), "预约");
        if (!me.equals(str(x, "userId"))) throw new Fail(500, "预约不存在");
        db.settleBookings();
        if (!"RESERVED".equals(str(x, "status"))) throw new Fail(500, "该预约不能取消");
        x.addProperty("status", "CANCEL");
        x.addProperty("cancelReason", r.need("请选择取消原因", "cancelReason"));
        x.addProperty("cancelTime", Store.now());
        return done("预约已取消");
    }

    private JsonObject evaluationList(Req r) {
        String activity = r.str("activityId"), venue = r.str("venueLeasingId");
        if (empty(activity) && empty(venue)) throw new Fail(500, "缺少评价对象");
        List<JsonObject> rows = Store.newestFirst(db.where("evaluations", e -> empty(activity)
                ? venue.equals(str(e, "venueLeasingId")) : activity.equals(str(e, "activityId"))), "createTime");
        return page(rows, r, this::evaluationView);
    }

    private JsonObject evaluationView(JsonObject e) {
        JsonObject v = pick(e, "id", "content", "createTime", "attachmentList", "activityId", "venueLeasingId");
        boolean anonymous = bool(e, "anonymousStatus");
        JsonObject u = db.userInfo(str(e, "userId"));
        v.addProperty("memberNickname", anonymous ? "匿名用户" : str(u, "nickname"));
        v.addProperty("memberAvatar", anonymous ? "/img/avatar-anonymous.png" : str(u, "avatar"));
        if (!anonymous) v.addProperty("memberId", str(e, "userId"));
        return v;
    }

    /** Evaluates an own reservation (reserved or done) or lease order (paid or done), once. */
    private JsonObject evaluate(Req r) {
        String me = r.myId();
        String content = text(r, "评价");
        db.settleBookings();
        String resId = r.str("activityReservationId"), orderId = r.str("venueLeasingOrderId");
        JsonObject booking = !empty(resId) ? db.find("reservations", resId) : db.find("leaseOrders", orderId);
        if (booking == null || !me.equals(str(booking, "userId"))) throw new Fail(500, "预约不存在");
        String status = str(booking, "status");
        if (!List.of("RESERVED", "AWAIT_USE", "SUCCEE").contains(status)) throw new Fail(500, "当前状态不能评价");
        if (bool(booking, "evaluateStatus")) throw new Fail(500, "您已评价过了");
        booking.addProperty("evaluateStatus", true);
        JsonObject e = db.add("evaluations", obj("userId", me, "content", content, "attachmentList", r.body.get("attachmentList"),
                "anonymousStatus", "true".equals(r.str("anonymousStatus")),
                "activityId", str(booking, "activityId"), "venueLeasingId", str(booking, "venueLeasingId")));
        db.message(me, "COMMENT", "SYSTEM_NOTIFY", str(e, "id"), "评价成功", "感谢您的评价：" + content, null);
        return ok(evaluationView(e));
    }

    // ---- venue lease ----

    private JsonObject venueView(JsonObject v) {
        return pick(v, "id", "title", "cover", "images", "content", "instructions", "price", "originalPrice", "deposit",
                "mainTags", "subTags", "publishStatus", "baseInformation");
    }

    /** Books a venue by the hour: the time must be ahead, end after start, and free of other bookings. */
    private JsonObject leaseOrder(Req r) {
        JsonObject u = r.me();
        JsonObject v = db.need("venues", r.need("缺少场地", "venueLeasingId"), "场地");
        LocalDateTime start = Store.time(r.need("请选择开始时间", "leaseStartTime")), end = Store.time(r.need("请选择结束时间", "leaseEndTime"));
        if (start == null || end == null) throw new Fail(500, "时间格式不正确");
        if (!end.isAfter(start)) throw new Fail(500, "结束时间需晚于开始时间");
        if (start.isBefore(LocalDateTime.now().minusMinutes(5))) throw new Fail(500, "开始时间已过");
        db.settleBookings();
        for (JsonObject o : db.where("leaseOrders", o -> str(v, "id").equals(str(o, "venueLeasingId"))
                && List.of("AWAIT_PAY", "AWAIT_USE").contains(str(o, "status")))) {
            if (start.isBefore(Store.time(str(o, "leaseEndTime"))) && end.isAfter(Store.time(str(o, "leaseStartTime")))) {
                throw new Fail(500, "该时段已被预订，请选择其他时间");
            }
        }
        int hours = (int) Math.ceil(ChronoUnit.MINUTES.between(start, end) / 60.0);
        double price = Store.dbl(v, "price"), deposit = Store.dbl(v, "deposit");
        JsonObject o = db.add("leaseOrders", obj("venueLeasingId", str(v, "id"), "userId", str(u, "id"), "memberId", str(u, "id"),
                "memberMobile", str(u, "mobile"), "leaseStartTime", start.format(Store.TIME), "leaseEndTime", end.format(Store.TIME),
                "note", r.str("note"), "quantity", hours, "price", money(price), "deposit", money(deposit),
                "orderAmount", money(price * hours), "payAmount", money(price * hours + deposit), "status", "AWAIT_PAY",
                "payOverTime", LocalDateTime.now().plusMinutes(30).withNano(0).format(Store.TIME), "evaluateStatus", false,
                "depositReturnStatus", false, "venueLeasingTitle", str(v, "title"), "venueLeasingCover", str(v, "cover"),
                "venueLeasingContent", str(v, "content"), "venueLeasingInstructions", str(v, "instructions"),
                "baseInformation", v.get("baseInformation"), "snapshot", venueView(v)));
        db.message(str(u, "id"), "NOTICE", "SYSTEM_NOTIFY", str(o, "id"), "租赁订单待支付",
                "您预订的「" + str(v, "title") + "」订单已生成，请在30分钟内完成支付", str(v, "cover"));
        return ok(pick(o, "id", "createTime", "deposit", "orderAmount", "payAmount", "price", "quantity"));
    }

    private JsonObject myOrder(Req r, String id) {
        db.settleBookings();
        JsonObject o = db.find("leaseOrders", id);
        if (o == null || !r.myId().equals(str(o, "userId"))) throw new Fail(500, "订单不存在");
        return o;
    }

    private JsonObject leaseOrderDetails(Req r) {
        JsonObject o = myOrder(r, r.var(0));
        JsonObject v = o.deepCopy();
        v.add("status", db.tc(str(o, "status")));
        v.addProperty("payOvertTme", str(o, "payOverTime"));
        if ("AWAIT_USE".equals(str(o, "status"))) v.addProperty("qrCode", LEASE_CODE + str(o, "id"));
        return ok(v);
    }

    /** A verifier's scan of a paid lease order's QR code: the order is used (SUCCEE), once. */
    private JsonObject verifyOrderCode(Req r) {
        if (!bool(r.me(), "isVerifier")) throw new Fail(500, "您没有核销权限");
        String code = r.need("请扫描订单二维码", "code");
        db.settleBookings();
        JsonObject o = code.startsWith(LEASE_CODE) ? db.find("leaseOrders", code.substring(LEASE_CODE.length())) : null;
        if (o == null) throw new Fail(500, "无效的核销码");
        if (!"AWAIT_USE".equals(str(o, "status"))) throw new Fail(500, "该订单已使用或不可核销");
        o.addProperty("status", "SUCCEE");
        o.addProperty("succeeTime", Store.now());
        return done("核销成功");
    }

    private JsonObject cancelLeaseOrder(Req r) {
        JsonObject o = myOrder(r, r.need("缺少订单", "", "id", "orderId"));
        String status = str(o, "status");
        if (!List.of("AWAIT_PAY", "AWAIT_USE").contains(status)) throw new Fail(500, "该订单不能取消");
        o.addProperty("status", "CANCEL");
        o.addProperty("cancelTime", Store.now());
        if (status.equals("AWAIT_USE")) o.addProperty("refundTime", Store.now());
        return done("订单已取消");
    }

    /** Own activity reservations and lease orders together, newest first; reservationType ACTIVITY or VENUE_LEASING narrows it. */
    private JsonObject myBookings(Req r) {
        String me = r.myId();
        String type = r.str("reservationType");
        db.settleBookings();
        List<JsonObject> rows = new ArrayList<>();
        if (empty(type) || type.equals("ACTIVITY")) rows.addAll(db.where("reservations", x -> me.equals(str(x, "userId"))));
        if (empty(type) || type.equals("VENUE_LEASING")) rows.addAll(db.where("leaseOrders", x -> me.equals(str(x, "userId"))));
        return page(Store.newestFirst(rows, "createTime"), r, x -> {
            JsonObject status = db.tc(str(x, "status"));
            if (x.has("activityId")) {
                JsonObject a = db.find("activities", str(x, "activityId"));
                JsonObject v = pick(x, "id", "createTime", "evaluateStatus", "memberMobile", "remark", "reservationNumber", "reservationTime", "cancelReason");
                v.addProperty("activityTitle", str(a, "title"));
                v.addProperty("activityCover", str(a, "cover"));
                v.add("status", status);
                return obj("reservationType", db.tc("ACTIVITY"), "createTime", str(x, "createTime"), "activityReservation", v);
            }
            JsonObject v = pick(x, "id", "createTime", "evaluateStatus", "leaseStartTime", "leaseEndTime", "note", "payAmount",
                    "venueLeasingTitle", "venueLeasingCover");
            v.add("status", status);
            return obj("reservationType", db.tc("VENUE_LEASING"), "createTime", str(x, "createTime"), "venueLeasingOrder", v);
        });
    }

    // ---- contests and works ----

    private JsonObject eventDetails(Req r) {
        JsonObject e = db.need("events", r.var(0), "赛事");
        Store.inc(e, "viewCount", 1);
        String me = r.userId();
        JsonObject v = db.eventItem(e);
        for (String k : new String[]{"content", "detailImage", "resultImage", "sponsor", "linkman", "mobile", "address", "city", "latitude", "longitude"}) {
            v.addProperty(k, str(e, k));
        }
        JsonObject work = me == null ? null : db.first("eventWorks", w -> me.equals(str(w, "createUser")) && str(e, "id").equals(str(w, "eventId")));
        v.addProperty("isApply", me != null && db.first("eventApplies", a -> me.equals(str(a, "userId")) && str(e, "id").equals(str(a, "eventId"))) != null);
        v.addProperty("isUploadWorks", work != null);
        v.addProperty("eventWorkId", str(work, "id"));
        return ok(v);
    }

    private JsonObject applyEvent(Req r) {
        String me = r.myId();
        JsonObject e = db.need("events", r.need("缺少赛事", "eventId"), "赛事");
        if (!"RECRUIT".equals(Store.eventStatus(e))) throw new Fail(500, "当前不在报名时间内");
        if (db.first("eventApplies", a -> me.equals(str(a, "userId")) && str(e, "id").equals(str(a, "eventId"))) != null) {
            throw new Fail(500, "您已报名该赛事");
        }
        String mobile = r.need("请输入手机号", "mobile");
        String email = r.need("请输入邮箱", "email");
        if (!mobile.matches("1\\d{10}")) throw new Fail(500, "手机号不正确");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(500, "邮箱不正确");
        if (db.school(r.need("请选择学校", "schoolCode")) == null) throw new Fail(500, "学校不存在");
        db.add("eventApplies", obj("eventId", str(e, "id"), "userId", me, "name", r.need("请输入姓名", "name"),
                "mobile", mobile, "email", email, "schoolCode", r.str("schoolCode")));
        Store.inc(e, "applyCount", 1);
        db.message(me, "NOTICE", "SYSTEM_NOTIFY", str(e, "id"), "报名成功", "您已成功报名「" + str(e, "title") + "」，请在截止前上传作品", str(e, "cover"));
        return done("报名成功");
    }

    /** POST makes the one work a signed-up user may hand in; PUT (or a body with id) edits it. */
    private JsonObject saveWork(Req r) {
        String me = r.myId();
        String title = r.need("请输入作品标题", "title");
        String content = r.need("请输入作品描述", "content");
        JsonObject w;
        if (r.method.equals("PUT") || !empty(r.str("id"))) {
            w = owned(r, "eventWorks", r.need("缺少作品", "id"), "作品");
        } else {
            JsonObject e = db.need("events", r.need("缺少赛事", "eventId"), "赛事");
            if (db.first("eventApplies", a -> me.equals(str(a, "userId")) && str(e, "id").equals(str(a, "eventId"))) == null) {
                throw new Fail(500, "请先报名该赛事");
            }
            if (!"RECRUIT".equals(Store.eventStatus(e))) throw new Fail(500, "已过作品提交时间");
            if (db.first("eventWorks", x -> me.equals(str(x, "createUser")) && str(e, "id").equals(str(x, "eventId"))) != null) {
                throw new Fail(500, "您已上传过作品，请编辑原作品");
            }
            w = db.add("eventWorks", obj("eventId", str(e, "id"), "createUser", me, "voteCount", 0, "viewCount", 0));
        }
        w.addProperty("title", title);
        w.addProperty("content", content);
        if (r.body.has("attachmentList")) w.add("attachmentList", r.body.get("attachmentList"));
        JsonArray images = arr(w, "attachmentList");
        w.addProperty("cover", empty(r.str("cover")) ? (images.isEmpty() ? null : images.get(0).getAsString()) : r.str("cover"));
        w.addProperty("updateTime", Store.now());
        return ok(pick(w, "id"));
    }

    private JsonObject workItem(JsonObject w) {
        JsonObject v = pick(w, "id", "eventId", "title", "cover", "viewCount", "voteCount", "createTime", "createUser");
        v.add("createUserInfo", db.userInfo(str(w, "createUser")));
        JsonObject e = db.find("events", str(w, "eventId"));
        if (e != null) v.add("eventInfo", db.eventItem(e));
        return v;
    }

    private boolean votedToday(String me, String workId) {
        return me != null && db.first("votes", x -> me.equals(str(x, "userId")) && workId.equals(str(x, "workId"))
                && Store.today().equals(str(x, "date"))) != null;
    }

    private JsonObject workDetails(Req r) {
        JsonObject w = db.need("eventWorks", r.var(0), "作品");
        Store.inc(w, "viewCount", 1);
        JsonObject v = workItem(w);
        v.addProperty("content", str(w, "content"));
        v.add("attachmentList", arr(w, "attachmentList"));
        JsonObject u = db.user(str(w, "createUser"));
        v.addProperty("schoolCode", str(u, "schoolCode"));
        v.addProperty("schoolName", str(db.school(str(u, "schoolCode")), "schoolName"));
        boolean voted = votedToday(r.userId(), str(w, "id"));
        v.addProperty("isVoteToday", voted);
        v.addProperty("voteToday", voted);
        return ok(v);
    }

    /** One vote per user, work and day. */
    private JsonObject vote(Req r) {
        String me = r.myId();
        JsonObject w = db.need("eventWorks", r.need("缺少作品", "", "id", "eventWorkId", "workId"), "作品");
        if (votedToday(me, str(w, "id"))) throw new Fail(500, "您今天为此作品已投过票了！");
        db.add("votes", obj("userId", me, "workId", str(w, "id"), "date", Store.today()));
        Store.inc(w, "voteCount", 1);
        return done("投票成功");
    }

    // ---- resources and projects ----

    private JsonObject resourceDetails(Req r) {
        JsonObject x = db.need("resources", r.var(0), "资源");
        Store.inc(x, "viewCount", 1);
        JsonObject v = db.resourceItem(x);
        for (String k : new String[]{"address", "detailedAddress", "location", "updateTime"}) v.addProperty(k, str(x, k));
        v.addProperty("isCollect", db.collected(r.userId(), str(x, "id")));
        return ok(v);
    }

    private JsonObject saveResource(Req r) {
        String me = r.myId();
        String title = r.need("请输入标题", "title");
        String content = r.need("请输入描述", "content");
        JsonObject x = r.method.equals("PUT") || !empty(r.str("id"))
                ? owned(r, "resources", r.need("缺少资源", "id"), "资源")
                : db.add("resources", obj("createUser", me, "viewCount", 0, "collectCount", 0));
        x.addProperty("title", title);
        x.addProperty("content", content);
        for (String k : new String[]{"industry", "address", "detailedAddress", "location"}) if (r.str(k) != null) x.addProperty(k, r.str(k));
        if (r.body.has("attachmentList")) x.add("attachmentList", r.body.get("attachmentList"));
        x.addProperty("updateTime", Store.now());
        return ok(pick(x, "id"));
    }

    /** type, worksType and worksIndustry each match the project type or either dictionary value; schoolCode and userId narrow it too. */
    private JsonObject projectList(Req r) {
        List<String> wanted = new ArrayList<>();
        for (String k : new String[]{"type", "worksType", "worksIndustry"}) if (!empty(r.str(k))) wanted.add(r.str(k));
        List<JsonObject> rows = Store.newestFirst(db.where("projectDesigns", p -> matches(p, "schoolCode", r.str("schoolCode"))
                && matches(p, "createUser", r.str("userId"))
                && wanted.stream().allMatch(w -> w.equals(str(p, "type")) || w.equals(str(p, "worksType")) || w.equals(str(p, "worksIndustry")))), "createTime");
        return page(rows, r, db::projectItem);
    }

    private String dictLabel(String value) {
        JsonObject d = value == null ? null : db.first("dicts", x -> value.equals(str(x, "dictValue")));
        return d == null ? value : str(d, "dictLabel");
    }

    private JsonObject projectDetails(Req r) {
        JsonObject p = db.need("projectDesigns", r.var(0), "项目");
        Store.inc(p, "viewCount", 1);
        JsonObject v = db.projectItem(p);
        for (String k : new String[]{"content", "address", "detailedAddress", "location", "updateTime", "allowSaveImage", "attachmentList"}) {
            if (p.has(k)) v.add(k, p.get(k));
        }
        for (String k : new String[]{"worksType", "worksIndustry", "copyright"}) {
            v.addProperty(k + "Value", str(p, k));
            v.addProperty(k, dictLabel(str(p, k)));
        }
        v.addProperty("isCollect", db.collected(r.userId(), str(p, "id")));
        return ok(v);
    }

    private JsonObject saveProject(Req r) {
        JsonObject u = r.me();
        String type = r.need("请选择项目类型", "type");
        if (!type.equals("PROJECT") && !type.equals("DESIGN")) throw new Fail(500, "项目类型不正确");
        String title = r.need("请输入标题", "title");
        String content = r.need("请输入描述", "content");
        JsonObject p = r.method.equals("PUT") || !empty(r.str("id"))
                ? owned(r, "projectDesigns", r.need("缺少项目", "id"), "项目")
                : db.add("projectDesigns", obj("createUser", str(u, "id"), "schoolCode", str(u, "schoolCode"), "viewCount", 0, "collectCount", 0));
        p.addProperty("type", type);
        p.addProperty("title", title);
        p.addProperty("content", content);
        for (String k : new String[]{"worksType", "worksIndustry", "copyright", "address", "detailedAddress", "location", "cover"}) {
            if (r.str(k) != null) p.addProperty(k, r.str(k));
        }
        if (r.body.has("allowSaveImage")) p.addProperty("allowSaveImage", "true".equals(r.str("allowSaveImage")));
        if (r.body.has("attachmentList")) p.add("attachmentList", r.body.get("attachmentList"));
        JsonArray images = arr(p, "attachmentList");
        if (empty(str(p, "cover")) && !images.isEmpty()) p.addProperty("cover", images.get(0).getAsString());
        p.addProperty("updateTime", Store.now());
        return ok(pick(p, "id"));
    }

    /**
     * Resources and projects by the given authors (all when null), newest first, with events too
     * when asked; publishType (RESOURCE, PROJECT, DESIGN, EVENT) narrows it.
     */
    private JsonObject publications(Req r, List<String> authors, boolean withEvents) {
        String type = r.str("publishType");
        List<JsonObject> rows = new ArrayList<>();
        for (String kind : new String[]{"resources", "projectDesigns"}) {
            rows.addAll(db.where(kind, x -> authors == null || authors.contains(str(x, "createUser"))));
        }
        if (withEvents) rows.addAll(db.all("events"));
        rows.removeIf(x -> !empty(type) && !type.equals(publishType(x)));
        return page(Store.newestFirst(rows, "createTime"), r, x -> {
            String t = publishType(x);
            JsonObject row = obj("publishType", db.tc(t), "createTime", str(x, "createTime"));
            switch (t) {
                case "RESOURCE" -> row.add("resource", db.resourceItem(x));
                case "EVENT" -> row.add("event", db.eventItem(x));
                default -> row.add("projectDesign", db.projectItem(x));
            }
            return row;
        });
    }

    private String publishType(JsonObject x) {
        if (db.all("resources").contains(x)) return "RESOURCE";
        if (db.all("events").contains(x)) return "EVENT";
        return str(x, "type", "PROJECT");
    }

    // ---- search and dictionaries ----

    /** searchType SYNTHESIZE (all), INFORMATION, TIPS, MEMBER, EVENT, RESOURCE, PROJECT or GOODS; keyword in titles, names and texts. */
    private JsonObject search(Req r) {
        String key = r.str("keyword");
        String type = empty(r.str("searchType")) ? "SYNTHESIZE" : r.str("searchType");
        String me = r.userId();
        List<JsonObject> rows = new ArrayList<>();
        if (empty(key)) return page(rows, r, x -> x);
        boolean all = type.equals("SYNTHESIZE");
        if (all || type.equals("INFORMATION")) {
            for (JsonObject n : news(n -> empty(str(n, "regionType")) && Store.contains(n, key, "title", "content"))) {
                rows.add(obj("searchType", db.tc("INFORMATION"), "information", db.newsItem(n)));
            }
        }
        if (all || type.equals("TIPS")) {
            for (JsonObject n : news(n -> !empty(str(n, "regionType")) && Store.contains(n, key, "title", "content"))) {
                rows.add(obj("searchType", db.tc("TIPS"), "tips", db.newsItem(n)));
            }
        }
        if (all || type.equals("MEMBER")) {
            for (JsonObject u : db.where("users", u -> !bool(u, "cancelled") && Store.contains(u, key, "nickname", "motto"))) {
                JsonObject m = db.userInfo(str(u, "id"));
                m.add("followType", db.tc(db.followType(me, str(u, "id"))));
                m.addProperty("mySelf", str(u, "id").equals(me));
                rows.add(obj("searchType", db.tc("MEMBER"), "member", m));
            }
        }
        if (all || type.equals("EVENT")) {
            for (JsonObject e : db.where("events", e -> Store.contains(e, key, "title", "content"))) {
                rows.add(obj("searchType", db.tc("EVENT"), "event", db.eventItem(e)));
            }
        }
        if (all || type.equals("RESOURCE")) {
            for (JsonObject x : db.where("resources", x -> Store.contains(x, key, "title", "content", "industry"))) {
                rows.add(obj("searchType", db.tc("RESOURCE"), "resource", db.resourceItem(x)));
            }
        }
        if (all || type.equals("PROJECT")) {
            for (JsonObject p : db.where("projectDesigns", p -> Store.contains(p, key, "title", "content"))) {
                rows.add(obj("searchType", db.tc(str(p, "type", "PROJECT")), "projectDesign", db.projectItem(p)));
            }
        }
        if (all || type.equals("GOODS")) {
            for (JsonObject p : db.where("products", p -> Store.contains(p, key, "name"))) {
                rows.add(obj("searchType", db.tc("GOODS"), "product", db.productItem(p)));
            }
        }
        return page(rows, r, x -> x);
    }

    private JsonObject dict(Req r) {
        String type = r.need("缺少字典类型", "dictType", "type", "");
        List<JsonObject> rows = db.where("dicts", d -> type.equals(str(d, "dictType")));
        rows.sort((a, b) -> num(a, "dictSort") - num(b, "dictSort"));
        return ok(list(rows, d -> pick(d, "dictType", "dictLabel", "dictValue", "dictSort", "isDefault")));
    }
}
