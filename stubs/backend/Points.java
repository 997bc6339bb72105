/*
 * Serves the points area of the app from the in-memory Store. register binds each route to a
 * handler, and each handler finds its caller through Req.me or Req.myId, which refuse a signed-out
 * call. Sign-in rows, point records, points orders and pay requests are plain JSON lists in the
 * Store, so the next call sees a handler's changes. Sign-in points come from the signRules list,
 * picked by yesterday's streak modulo 7, or 5 when that list is empty; change is the one place in
 * this class that alters a user's points and writes the matching record. confirm takes the points
 * and one unit of stock at once and opens the order as AWAIT_PAY when it has a price, otherwise as
 * AWAIT_SEND. pay and orderCount run settleBookings first, so lease orders past their time are
 * moved on before they are read.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.done;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.Store.empty;
import static backend.Store.num;
import static backend.Store.obj;
import static backend.Store.pick;
import static backend.Store.str;

/**
 * Daily sign-in and points, the points shop with its orders and logistics, pay requests (answered
 * with what the app hands to Alipay or WeChat; orders stay unpaid) and the order counts of the mine tab.
 */
final class Points {
    private final Store db;

    Points(Store db) {
        this.db = db;
    }

    void register(BackendServer s) {
        s.on("POST", "memberSign/signIn", this::signIn);
        s.on("GET", "memberSign/status", this::signStatus);
        s.on("GET", "memberIntegral/info", this::integralInfo);
        s.on("GET", "memberIntegral/list", this::integralList);
        s.on("GET", "integralProduct/list", r -> page(db.all("integralProducts"), r,
                p -> pick(p, "id", "name", "cover", "price", "requiredIntegral", "sales")));
        s.on("GET", "integralProduct/{}", r -> ok(pick(db.need("integralProducts", r.var(0), "商品"),
                "id", "name", "cover", "images", "description", "price", "originalPrice", "requiredIntegral", "sales", "stock")));
        s.on("POST", "integralOrder/preview", this::preview);
        s.on("POST", "integralOrder/confirm", this::confirm);
        s.on("GET", "integralOrder/list", r -> page(Store.newestFirst(db.where("integralOrders", o -> r.myId().equals(str(o, "userId"))), "createTime"), r, o -> {
            JsonObject v = pick(o, "id", "createTime", "productCover", "productName", "totalAmount", "useIntegration");
            v.add("status", db.tc(str(o, "status")));
            return v;
        }));
        s.on("GET", "integralOrder/logistics", r -> logistics(r, r.need("缺少订单", "orderId", "id", "")));
        s.on("GET", "integralOrder/logistics/{}", r -> logistics(r, r.var(0)));
        s.on("GET", "integralOrder/{}", r -> {
            JsonObject v = order(r, r.var(0)).deepCopy();
            v.add("status", db.tc(str(v, "status")));
            v.remove("events");
            return ok(v);
        });
        s.on("POST", "pay/{}", this::pay);
        s.on("GET", "member/orderCount", this::orderCount);
    }

    // ---- daily sign-in ----

    private boolean signed(String me, LocalDate day) {
        String d = day.format(Store.DAY);
        return db.first("signIns", x -> me.equals(str(x, "userId")) && d.equals(str(x, "date"))) != null;
    }

    /** Days signed in a row, ending on the given day. */
    private int streak(String me, LocalDate day) {
        int n = 0;
        while (signed(me, day.minusDays(n))) n++;
        return n;
    }

    /** Points for the nth day (0-based) of a seven-day round. */
    private int reward(int i) {
        List<JsonObject> rules = db.all("signRules");
        return rules.isEmpty() ? 5 : num(rules.get(i % rules.size()), "integral");
    }

    private JsonObject signIn(Req r) {
        JsonObject u = r.me();
        String me = str(u, "id");
        LocalDate today = LocalDate.now();
        if (signed(me, today)) throw new Fail(500, "今天已经签到过了，明天再来吧");
        int points = reward(streak(me, today.minusDays(1)) % 7);
        db.add("signIns", obj("userId", me, "date", today.format(Store.DAY), "integral", points));
        change(u, points, "每日签到");
        return done("签到成功，获得" + points + "积分");
    }

    private JsonObject signStatus(Req r) {
        JsonObject u = r.me();
        String me = str(u, "id");
        LocalDate today = LocalDate.now();
        boolean signedToday = signed(me, today);
        int before = streak(me, today.minusDays(1));
        LocalDate start = today.minusDays(before % 7);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate d = start.plusDays(i);
            // dayType as the app's day cells read it: 0 a past day, 1 today, 2 a day to come
            days.add(obj("date", d.format(Store.DAY), "dayType", d.compareTo(today) < 0 ? 0 : d.equals(today) ? 1 : 2, "integral", reward(i), "isSign", signed(me, d), "isToday", d.equals(today)));
        }
        return ok(obj("isSign", signedToday, "continueSign", String.valueOf(before + (signedToday ? 1 : 0)),
                "countIntegral", num(u, "integral"), "dateSignIntegralList", days));
    }

    /** Adds (or takes) points and writes the record the points list shows. */
    private void change(JsonObject u, int by, String note) {
        if (num(u, "integral") + by < 0) throw new Fail(500, "积分不足");
        Store.inc(u, "integral", by);
        db.add("integralRecords", obj("userId", str(u, "id"), "changeValue", by, "note", note));
    }

    private JsonObject integralInfo(Req r) {
        JsonObject u = r.me();
        String month = Store.today().substring(0, 7);
        int got = 0, spent = 0;
        for (JsonObject x : db.where("integralRecords", x -> str(u, "id").equals(str(x, "userId")) && str(x, "createTime", "").startsWith(month))) {
            int v = num(x, "changeValue");
            if (v > 0) got += v;
            else spent -= v;
        }
        return ok(obj("integralCount", String.valueOf(num(u, "integral")), "monthGetIntegralCount", String.valueOf(got),
                "monthExpendIntegralCount", String.valueOf(spent), "aboutExpireIntegralCount", "0"));
    }

    /** type 1 (or INCOME) lists points got, 2 (or EXPEND) points spent, anything else all. */
    private JsonObject integralList(Req r) {
        String me = r.myId();
        String type = String.valueOf(r.str("type", "", "typeId", "changeType")).toUpperCase();
        int sign = type.matches("1|INCOME|GET|IN") ? 1 : type.matches("2|EXPEND|USE|OUT") ? -1 : 0;
        List<JsonObject> rows = Store.newestFirst(db.where("integralRecords", x -> me.equals(str(x, "userId"))
                && (sign == 0 || Integer.signum(num(x, "changeValue")) == sign)), "createTime");
        return page(rows, r, x -> pick(x, "changeValue", "createTime", "note"));
    }

    // ---- points shop ----

    private JsonObject address(String me, String id) {
        List<JsonObject> mine = db.where("addresses", a -> me.equals(str(a, "userId")));
        for (JsonObject a : mine) if (empty(id) ? Store.bool(a, "isDefault") : id.equals(str(a, "id"))) return a;
        return empty(id) && !mine.isEmpty() ? mine.get(0) : null;
    }

    private JsonObject preview(Req r) {
        String me = r.myId();
        JsonObject p = db.need("integralProducts", r.need("缺少商品", "integralProductId", "productId"), "商品");
        JsonObject a = address(me, r.str("addressId"));
        return ok(obj("requiredIntegral", num(p, "requiredIntegral"), "totalAmount", Store.dbl(p, "price"),
                "memberReceiveAddress", a == null ? null : pick(a, "id", "name", "mobile", "province", "city", "district", "detailAddress"),
                "integralProduct", pick(p, "id", "name", "cover", "requiredIntegral", "price")));
    }

    /** Takes the points at once; an order with money to pay waits for payment, the others wait for sending. */
    private JsonObject confirm(Req r) {
        JsonObject u = r.me();
        String me = str(u, "id");
        JsonObject p = db.need("integralProducts", r.need("缺少商品", "integralProductId", "productId"), "商品");
        JsonObject a = address(me, r.need("请选择收货地址", "addressId"));
        if (a == null) throw new Fail(500, "收货地址不存在");
        if (num(p, "stock") < 1) throw new Fail(500, "商品已兑完");
        int need = num(p, "requiredIntegral");
        if (num(u, "integral") < need) throw new Fail(500, "积分不足");
        double amount = Store.dbl(p, "price");
        change(u, -need, "兑换商品：" + str(p, "name"));
        Store.inc(p, "stock", -1);
        Store.inc(p, "sales", 1);
        JsonArray events = new JsonArray();
        events.add(obj("time", Store.now(), "title", "已下单", "desc", "订单已提交，已扣除" + need + "积分"));
        JsonObject o = db.add("integralOrders", obj("userId", me, "productId", str(p, "id"), "productName", str(p, "name"),
                "productCover", str(p, "cover"), "quantity", 1, "useIntegration", need, "totalAmount", amount,
                "receiverName", str(a, "name"), "receiverPhone", str(a, "mobile"), "receiverProvince", str(a, "province"),
                "receiverCity", str(a, "city"), "receiverRegion", str(a, "district"), "receiverDetailAddress", str(a, "detailAddress"),
                "status", amount > 0 ? "AWAIT_PAY" : "AWAIT_SEND", "events", events));
        db.message(me, "COMMENT", "OMS_INTEGRAL_OREDER", str(o, "id"), str(p, "name"),
                amount > 0 ? "兑换订单已提交，请尽快完成支付" : "兑换成功，商品将尽快为您发出", str(p, "cover"));
        return ok(obj("orderId", str(o, "id"), "totalAmount", amount));
    }

    private JsonObject order(Req r, String id) {
        JsonObject o = db.find("integralOrders", id);
        if (o == null || !r.myId().equals(str(o, "userId"))) throw new Fail(500, "订单不存在");
        return o;
    }

    private JsonObject logistics(Req r, String id) {
        JsonObject o = order(r, id);
        List<JsonObject> contexts = new ArrayList<>();
        for (var e : Store.arr(o, "events")) contexts.add(0, e.getAsJsonObject().deepCopy());
        return ok(obj("expressCorpName", str(o, "expressCorpName", "待发货"), "expressCorpCode", str(o, "expressCorpCode"),
                "expressNo", str(o, "expressSn", ""), "expressStatus", db.tc(str(o, "status")), "contexts", Store.arr(contexts)));
    }

    // ---- payment ----

    /** Answers a pay request with the Alipay order string and the WeChat fields; the order stays unpaid. */
    private JsonObject pay(Req r) {
        String me = r.myId();
        String orderId = r.need("缺少订单", "orderId", "id");
        String mode = r.need("请选择支付方式", "payMode");
        if (!mode.equals("ALIPAY") && !mode.equals("WECHAT")) throw new Fail(500, "不支持的支付方式");
        db.settleBookings();
        JsonObject o = db.find("leaseOrders", orderId);
        if (o == null) o = db.find("integralOrders", orderId);
        String amount;
        if (o != null) {
            if (!me.equals(str(o, "userId"))) throw new Fail(500, "订单不存在");
            if (!"AWAIT_PAY".equals(str(o, "status"))) throw new Fail(500, "订单当前不可支付");
            amount = String.format("%.2f", Store.dbl(o, o.has("payAmount") ? "payAmount" : "totalAmount"));
            o.addProperty("payMode", mode);
        } else {
            amount = String.format("%.2f", Double.parseDouble(String.valueOf(r.str("totalAmount", "price") == null ? "0" : r.str("totalAmount", "price"))));
        }
        // The pay answer is made up here rather than by Alipay or WeChat Pay: the appid and
        // partnerid are fixed, the sign is only the String hash of the trade number and nonce, and
        // the Alipay body carries no signature, so neither payment app would accept it. The order
        // keeps AWAIT_PAY and gains only payMode; markPaid, which moves it on, is not called by
        // any handler in this class.
        String trade = "YL" + db.newId() + System.currentTimeMillis() % 100000;
        db.add("payRequests", obj("userId", me, "orderId", orderId, "payMode", mode, "amount", amount, "outTradeNo", trade, "kind", r.var(0)));
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        return ok(obj("body", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + trade
                        + "&total_amount=" + amount + "&subject=order-" + orderId,
                "appid", "wx0000000000000000", "partnerid", "1600000000", "prepayid", "wx" + trade, "noncestr", nonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay",
                "sign", Integer.toHexString((trade + nonce).hashCode()).toUpperCase(), "outTradeNo", trade, "totalAmount", amount));
    }

    /** What a payment notice would do: an unpaid lease order becomes AWAIT_USE, a points order AWAIT_SEND. */
    boolean markPaid(String orderId) {
        JsonObject o = db.find("leaseOrders", orderId);
        boolean lease = o != null;
        if (o == null) o = db.find("integralOrders", orderId);
        if (o == null || !"AWAIT_PAY".equals(str(o, "status"))) return false;
        o.addProperty("status", lease ? "AWAIT_USE" : "AWAIT_SEND");
        o.addProperty("paymentTime", Store.now());
        if (!lease) Store.arr(o, "events").add(obj("time", Store.now(), "title", "已支付", "desc", "订单已支付，等待商家发货"));
        db.message(str(o, "userId"), lease ? "NOTICE" : "COMMENT", lease ? "SYSTEM_NOTIFY" : "OMS_INTEGRAL_OREDER", orderId, "支付成功",
                "订单" + orderId + "已支付成功", str(o, lease ? "venueLeasingCover" : "productCover"));
        return true;
    }

    private JsonObject orderCount(Req r) {
        String me = r.myId();
        db.settleBookings();
        int awaitPay = count("integralOrders", me, "AWAIT_PAY") + count("leaseOrders", me, "AWAIT_PAY");
        int evaluate = db.where("reservations", x -> me.equals(str(x, "userId")) && "SUCCEE".equals(str(x, "status")) && !Store.bool(x, "evaluateStatus")).size()
                + db.where("leaseOrders", x -> me.equals(str(x, "userId")) && "SUCCEE".equals(str(x, "status")) && !Store.bool(x, "evaluateStatus")).size();
        return ok(obj("awaitPayCount", awaitPay, "awaitSendCount", count("integralOrders", me, "AWAIT_SEND"),
                "sendCount", count("integralOrders", me, "SEND"), "awaitEvaluateCount", evaluate));
    }

    private int count(String kind, String me, String status) {
        return db.where(kind, x -> me.equals(str(x, "userId")) && status.equals(str(x, "status"))).size();
    }
}
