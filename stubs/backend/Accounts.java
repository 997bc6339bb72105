package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static backend.BackendServer.done;
import static backend.BackendServer.list;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.Store.bool;
import static backend.Store.empty;
import static backend.Store.obj;
import static backend.Store.str;

/**
 * Users and what belongs to them: SMS codes and sign-in, profile, phone change, cancellation,
 * student identification, follows, collections, addresses, feedback, uploads, and the message
 * center with its reminders.
 */
final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int NEW_USER_POINTS = 100;
    private final Store db;
    private final Path uploadDir;

    Accounts(Store db, Path uploadDir) {
        this.db = db;
        this.uploadDir = uploadDir;
    }

    void register(BackendServer s) {
        s.open("POST", "common/sms/send", this::sendSms);
        s.open("POST", "login/mobile", this::loginByCode);
        s.open("POST", "login/oneKey", r -> {
            throw new Fail(500, "一键登录暂不可用，请使用验证码登录");
        });
        s.on("POST", "logout", r -> {
            if (r.token != null) db.tokens.remove(r.token);
            return done("已退出登录");
        });
        s.on("GET", "member/info", r -> ok(userDetail(r.me())));
        s.on("GET", "member/homeInfo", this::homeInfo);
        s.on("POST|PUT", "member/update", this::updateProfile);
        s.on("POST|PUT", "member/changeMobile", this::changeMobile);
        s.on("POST|PUT", "member/setting", r -> {
            JsonObject u = r.me();
            for (var e : r.body.entrySet()) u.add("setting." + e.getKey(), e.getValue());
            return done("设置成功");
        });
        s.on("POST|PUT|DELETE", "member/cancel", this::cancelAccount);
        s.on("GET", "member/studentInfo", r -> ok(studentView(db.first("students", x -> r.myId().equals(str(x, "userId"))))));
        s.on("POST|PUT", "member/studentIdentification", this::identify);

        s.on("GET", "memberFollow/followList", r -> followList(r, true));
        s.on("GET", "memberFollow/fansList", r -> followList(r, false));
        s.on("GET", "memberFollow/recommendList", this::recommendFriends);
        s.on("POST|PUT", "memberFollow/follow", r -> follow(r, true));
        s.on("POST|PUT", "memberFollow/unfollow", r -> follow(r, false));

        s.on("POST", "memberCollect", r -> collect(r, true));
        s.on("POST|PUT", "memberCollect/cancel", r -> collect(r, false));
        s.on("GET", "memberCollect/list", this::collectList);

        s.on("GET", "memberReceiveAddress/list", r -> ok(list(addresses(r.myId()), this::addressView)));
        s.on("POST|PUT", "memberReceiveAddress", this::saveAddress);
        s.on("DELETE", "memberReceiveAddress/{}", r -> deleteAddress(r, r.var(0)));
        s.on("POST", "memberReceiveAddress/delete", r -> deleteAddress(r, r.need("缺少地址", "id", "")));
        s.on("DELETE", "memberReceiveAddress", r -> deleteAddress(r, r.need("缺少地址", "id", "")));

        s.on("POST", "feedback", this::feedback);
        s.on("GET", "issue/list", r -> page(Store.newestFirst(db.where("issues", i -> r.myId().equals(str(i, "userId"))), "createTime"), r,
                i -> Store.pick(i, "id", "question", "answer", "attachmentList", "createTime", "answerTime")));
        s.on("POST", "common/oss/uploads", this::upload);

        s.on("GET", "msgs/msgsCenterInfo/getUnreadCount", this::unreadCount);
        s.on("GET", "msgs/msgsCenterInfo/list", this::messageList);
        s.on("PUT|POST", "msgs/msgsCenterInfo/markAll", r -> markAll(r, "messages", "msgsCenterType", "msgsCenterType"));
        s.on("GET", "remind/list", this::remindList);
        s.on("POST|PUT", "remind/markAll", r -> markAll(r, "reminds", "type", "type"));
    }

    // ---- SMS and sign-in ----

    private JsonObject sendSms(Req r) {
        String mobile = r.need("请输入手机号", "mobile", "phone");
        if (!mobile.matches("1\\d{10}")) throw new Fail(500, "手机号不正确");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        db.smsCodes.put(mobile, code);
        BackendServer.log("SMS code for " + mobile + ": " + code);
        return done("验证码已发送");
    }

    private void checkCode(String mobile, String code) {
        String sent = db.smsCodes.get(mobile);
        if (sent == null) throw new Fail(500, "请先获取验证码");
        if (!sent.equals(code)) throw new Fail(500, "验证码错误");
        db.smsCodes.remove(mobile);
    }

    private JsonObject loginByCode(Req r) {
        String mobile = r.need("请输入手机号", "mobile");
        checkCode(mobile, r.need("请输入验证码", "verificationCode", "code"));
        String token = login(mobile);
        JsonObject u = r.body;
        if (!empty(str(u, "city"))) db.user(db.tokens.get(token)).addProperty("city", str(u, "city"));
        JsonObject out = ok(token);
        out.addProperty("msg", "登录成功");
        return out;
    }

    /** Signs a phone in: its active user, or a new one. Returns a new token. */
    String login(String mobile) {
        JsonObject u = db.first("users", x -> mobile.equals(str(x, "mobile")) && !bool(x, "cancelled"));
        if (u == null) {
            String id = db.newId();
            u = db.add("users", obj("id", id, "mobile", mobile, "username", mobile,
                    "nickname", "悦享用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                    "avatar", "/img/avatar-" + id + ".png", "background", "/img/bg-" + id + ".png",
                    "sex", "U", "motto", "", "integral", NEW_USER_POINTS, "city", ""));
            db.add("integralRecords", obj("userId", id, "changeValue", NEW_USER_POINTS, "note", "新用户注册奖励"));
            db.message(id, "NOTICE", "SYSTEM_NOTIFY", id, "欢迎加入校园社区", "注册成功，快去完善个人资料吧！", null);
            BackendServer.log("new user " + id + " for " + mobile);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, str(u, "id"));
        return token;
    }

    // ---- profile ----

    JsonObject userDetail(JsonObject u) {
        JsonObject d = Store.pick(u, "id", "avatar", "background", "birthday", "city", "createTime", "email",
                "integral", "mobile", "motto", "nickname", "username", "spareMobile");
        d.addProperty("isVerifier", bool(u, "isVerifier"));
        d.add("sex", db.tc(str(u, "sex", "U")));
        d.add("schoolInfo", db.schoolInfo(u));
        return d;
    }

    private JsonObject homeInfo(Req r) {
        String me = r.myId();
        String id = empty(r.str("userId", "id")) ? me : r.str("userId", "id");
        JsonObject u = db.user(id);
        if (u == null || bool(u, "cancelled")) throw new Fail(500, "用户不存在");
        JsonObject d = Store.pick(u, "id", "avatar", "nickname", "motto", "background");
        d.add("sex", db.tc(str(u, "sex", "U")));
        d.add("schoolInfo", db.schoolInfo(u));
        d.addProperty("followCount", db.where("follows", f -> id.equals(str(f, "userId"))).size());
        d.addProperty("fansCount", db.where("follows", f -> id.equals(str(f, "followId"))).size());
        d.addProperty("isFollow", String.valueOf(db.follows(me, id)));
        d.add("followType", db.tc(db.followType(me, id)));
        return ok(d);
    }

    private JsonObject updateProfile(Req r) {
        JsonObject u = r.me();
        String nick = r.str("nickname");
        if (nick != null && nick.length() > 20) throw new Fail(500, "昵称不能超过20个字");
        String sex = r.str("sex");
        if (sex != null && !sex.matches("M|W|U")) throw new Fail(500, "性别不正确");
        String birthday = r.str("birthday");
        if (birthday != null && Store.time(birthday) == null) throw new Fail(500, "生日格式不正确");
        for (String k : new String[]{"avatar", "background", "birthday", "city", "motto", "nickname", "sex", "spareMobile", "email"}) {
            String v = r.str(k);
            if (v != null) u.addProperty(k, v);
        }
        return done("修改成功");
    }

    private JsonObject changeMobile(Req r) {
        JsonObject u = r.me();
        String mobile = r.need("请输入手机号", "newMobile", "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(500, "手机号不正确");
        checkCode(mobile, r.need("请输入验证码", "verificationCode", "code"));
        if (db.first("users", x -> mobile.equals(str(x, "mobile")) && !bool(x, "cancelled") && x != u) != null) {
            throw new Fail(500, "该手机号已绑定其他账号");
        }
        u.addProperty("mobile", mobile);
        u.addProperty("username", mobile);
        return done("手机号修改成功");
    }

    private JsonObject cancelAccount(Req r) {
        JsonObject u = r.me();
        String id = str(u, "id");
        u.addProperty("cancelled", true);
        u.addProperty("cancelledMobile", str(u, "mobile"));
        u.remove("mobile");
        db.tokens.values().removeIf(id::equals);
        db.all("follows").removeIf(f -> id.equals(str(f, "userId")) || id.equals(str(f, "followId")));
        BackendServer.log("user " + id + " cancelled");
        return done("账号已注销");
    }

    // ---- student identification ----

    private JsonObject studentView(JsonObject st) {
        if (st == null) return null;
        JsonObject v = Store.pick(st, "id", "userId", "name", "schoolCode", "educationBackground", "enrollmentYear",
                "attachmentUrl", "remark", "createTime");
        JsonObject school = db.school(str(st, "schoolCode"));
        v.addProperty("schoolName", str(school, "schoolName"));
        v.add("status", db.tc(str(st, "status")));
        return v;
    }

    /** Checks the form at once: a known school, a name, a plausible year and a card image. */
    private JsonObject identify(Req r) {
        String me = r.myId();
        String name = r.need("请输入姓名", "name");
        String school = r.need("请选择学校", "schoolCode");
        String year = r.need("请选择入学年份", "enrollmentYear");
        String edu = r.need("请选择学历", "educationBackground");
        String card = r.str("attachmentUrl");
        List<String> problems = new ArrayList<>();
        if (db.school(school) == null) problems.add("学校不存在");
        if (name.length() < 2 || name.length() > 20) problems.add("姓名不正确");
        int y = year.length() >= 4 && year.substring(0, 4).matches("\\d{4}") ? Integer.parseInt(year.substring(0, 4)) : 0;
        if (y < 1990 || y > java.time.LocalDate.now().getYear()) problems.add("入学年份不正确");
        if (empty(card)) problems.add("缺少学生证照片");
        JsonObject st = db.first("students", x -> me.equals(str(x, "userId")));
        if (st == null) st = db.add("students", obj("userId", me));
        else if ("VERIFIED".equals(str(st, "status"))) throw new Fail(500, "您已通过学生认证");
        String status = problems.isEmpty() ? "VERIFIED" : "FAIL";
        for (String k : new String[]{"name", "schoolCode", "enrollmentYear", "educationBackground", "attachmentUrl"}) st.addProperty(k, r.str(k));
        st.addProperty("status", status);
        st.addProperty("remark", String.join("；", problems));
        if (status.equals("VERIFIED")) r.me().addProperty("schoolCode", school);
        db.message(me, "NOTICE", "SYSTEM_NOTIFY", str(st, "id"), "学生认证",
                status.equals("VERIFIED") ? "您的学生认证已通过" : "您的学生认证未通过：" + st.get("remark").getAsString(), null);
        return done(status.equals("VERIFIED") ? "认证成功" : "认证未通过：" + st.get("remark").getAsString());
    }

    // ---- follows ----

    private JsonObject followList(Req r, boolean following) {
        String me = r.myId();
        String target = empty(r.str("userId")) ? me : r.str("userId");
        List<JsonObject> rows = Store.newestFirst(db.where("follows",
                f -> target.equals(str(f, following ? "userId" : "followId"))), "createTime");
        return page(rows, r, f -> {
            String other = str(f, following ? "followId" : "userId");
            return obj("id", str(f, "id"), "userId", other, "createTime", str(f, "createTime"),
                    "followType", db.tc(db.followType(me, other)), "userInfo", db.userInfo(other));
        });
    }

    private JsonObject recommendFriends(Req r) {
        String me = r.myId();
        List<JsonObject> users = db.where("users", u -> !bool(u, "cancelled") && !me.equals(str(u, "id")) && !db.follows(me, str(u, "id")));
        users.sort((a, b) -> fans(str(b, "id")) - fans(str(a, "id")));
        if (users.size() > 20) users = users.subList(0, 20);
        return ok(list(users, u -> obj("isFollow", false, "isFollowedMe", db.follows(str(u, "id"), me), "userInfo", db.userInfo(str(u, "id")))));
    }

    private int fans(String id) {
        return db.where("follows", f -> id.equals(str(f, "followId"))).size();
    }

    private JsonObject follow(Req r, boolean on) {
        String me = r.myId();
        String other = r.need("缺少关注对象", "followId", "userId", "id", "");
        JsonObject u = db.user(other);
        if (u == null || bool(u, "cancelled")) throw new Fail(500, "用户不存在");
        JsonObject f = db.first("follows", x -> me.equals(str(x, "userId")) && other.equals(str(x, "followId")));
        if (!on) {
            if (f != null) db.remove("follows", f);
            return done("已取消关注");
        }
        if (me.equals(other)) throw new Fail(500, "不能关注自己");
        if (f == null) {
            db.add("follows", obj("userId", me, "followId", other));
            db.remind(other, me, "FOLLOW", obj("content", "关注了你", "title", "关注了你"));
        }
        return done("关注成功");
    }

    // ---- collections ----

    private JsonObject collect(Req r, boolean on) {
        String me = r.myId();
        String bizId = r.need("缺少收藏对象", "bizId", "id", "");
        Object[] found = db.locate(bizId, "information", "resources", "projectDesigns", "products");
        if (found == null) throw new Fail(500, "收藏对象不存在");
        JsonObject item = (JsonObject) found[1];
        JsonObject c = db.first("collects", x -> me.equals(str(x, "userId")) && bizId.equals(str(x, "bizId")));
        if (on && c == null) {
            db.add("collects", obj("userId", me, "bizId", bizId, "type", Store.collectType((String) found[0], item)));
            Store.inc(item, "collectCount", 1);
        } else if (!on && c != null) {
            db.remove("collects", c);
            Store.inc(item, "collectCount", -1);
        }
        return done(on ? "收藏成功" : "已取消收藏");
    }

    private JsonObject collectList(Req r) {
        String who = empty(r.str("userId")) ? r.myId() : r.str("userId");
        String type = r.str("type");
        List<JsonObject> rows = Store.newestFirst(db.where("collects", c -> who.equals(str(c, "userId"))
                && (empty(type) || type.equals(str(c, "type")) || type.equals("ALL"))), "createTime");
        return page(rows, r, c -> {
            Object[] found = db.locate(str(c, "bizId"), "information", "resources", "projectDesigns", "products");
            JsonObject row = obj("id", str(c, "id"), "bizId", str(c, "bizId"), "type", db.tc(str(c, "type")), "createTime", str(c, "createTime"));
            if (found != null) {
                JsonObject item = (JsonObject) found[1];
                switch ((String) found[0]) {
                    case "information" -> row.add("information", db.newsItem(item));
                    case "resources" -> row.add("resource", db.resourceItem(item));
                    case "projectDesigns" -> row.add("projectDesign", db.projectItem(item));
                    default -> row.add("product", db.productItem(item));
                }
            }
            return row;
        });
    }

    // ---- addresses ----

    private List<JsonObject> addresses(String me) {
        List<JsonObject> list = db.where("addresses", a -> me.equals(str(a, "userId")));
        list.sort((a, b) -> Boolean.compare(bool(b, "isDefault"), bool(a, "isDefault")));
        return list;
    }

    JsonObject addressView(JsonObject a) {
        JsonObject v = Store.pick(a, "id", "name", "mobile", "province", "city", "district", "districtCode", "detailAddress", "createTime");
        v.addProperty("isDefault", bool(a, "isDefault"));
        v.addProperty("default", bool(a, "isDefault"));
        return v;
    }

    private JsonObject saveAddress(Req r) {
        String me = r.myId();
        String id = r.str("id");
        JsonObject a = id == null ? null : db.find("addresses", id);
        if (a != null && !me.equals(str(a, "userId"))) throw new Fail(500, "地址不存在");
        if (id != null && a == null) throw new Fail(500, "地址不存在");
        String mobile = r.need("请输入手机号", "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(500, "手机号不正确");
        r.need("请输入收货人", "name");
        r.need("请选择地区", "province");
        r.need("请输入详细地址", "detailAddress");
        boolean creating = a == null;
        if (creating) a = db.add("addresses", obj("userId", me));
        for (String k : new String[]{"name", "mobile", "province", "city", "district", "districtCode", "detailAddress"}) {
            String v = r.str(k);
            if (v != null) a.addProperty(k, v);
        }
        boolean makeDefault = "true".equals(r.str("isDefault", "default")) || addresses(me).size() == 1;
        if (makeDefault) {
            for (JsonObject o : addresses(me)) o.addProperty("isDefault", false);
            a.addProperty("isDefault", true);
        } else if (r.has("isDefault") || r.has("default")) {
            a.addProperty("isDefault", false);
        }
        return ok(addressView(a));
    }

    private JsonObject deleteAddress(Req r, String id) {
        String me = r.myId();
        JsonObject a = db.find("addresses", id);
        if (a == null || !me.equals(str(a, "userId"))) throw new Fail(500, "地址不存在");
        db.remove("addresses", a);
        if (bool(a, "isDefault") && !addresses(me).isEmpty()) addresses(me).get(0).addProperty("isDefault", true);
        return done("删除成功");
    }

    // ---- feedback and uploads ----

    private JsonObject feedback(Req r) {
        String me = r.myId();
        String content = r.need("请输入反馈内容", "content");
        if (content.length() > 500) throw new Fail(500, "反馈内容不能超过500字");
        JsonArray images = r.body.has("attachmentList") && r.body.get("attachmentList").isJsonArray()
                ? r.body.getAsJsonArray("attachmentList") : new JsonArray();
        db.add("issues", obj("userId", me, "question", content, "answer", "", "attachmentList", images));
        return done("提交成功，感谢您的反馈");
    }

    private JsonObject upload(Req r) {
        r.me();
        JsonArray out = new JsonArray();
        for (Req.Part p : r.parts) {
            if (p.filename() == null || p.data().length == 0) continue;
            String id = db.newId();
            String ext = p.filename().contains(".") ? p.filename().substring(p.filename().lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
            String stored = id + ext;
            try {
                Files.write(uploadDir.resolve(stored), p.data());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            out.add(obj("id", id, "fileId", id, "url", "/files/" + stored, "name", p.filename(), "size", p.data().length));
        }
        if (out.isEmpty()) throw new Fail(500, "请选择要上传的文件");
        return ok(out);
    }

    // ---- message center and reminders ----

    private JsonObject unreadCount(Req r) {
        String me = r.myId();
        int notice = unread("messages", me, m -> "NOTICE".equals(str(m, "msgsCenterType")));
        int comment = unread("messages", me, m -> "COMMENT".equals(str(m, "msgsCenterType")));
        int remind = unread("reminds", me, m -> !"FOLLOW".equals(str(m, "type")));
        int fans = unread("reminds", me, m -> "FOLLOW".equals(str(m, "type")));
        return ok(obj("totalCount", notice + comment + remind + fans, "noticeCount", notice, "commentCount", comment,
                "remindCommentCount", remind, "remindFansCount", fans));
    }

    private int unread(String kind, String me, java.util.function.Predicate<JsonObject> p) {
        String owner = kind.equals("messages") ? "receiveId" : "userId";
        return db.where(kind, m -> me.equals(str(m, owner)) && !bool(m, "isRead") && p.test(m)).size();
    }

    private JsonObject messageList(Req r) {
        String me = r.myId();
        String type = r.str("msgsCenterType");
        String read = r.str("isRead");
        List<JsonObject> rows = Store.newestFirst(db.where("messages", m -> me.equals(str(m, "receiveId"))
                && (empty(type) || type.equals(str(m, "msgsCenterType")))
                && (empty(read) || bool(m, "isRead") == (read.equals("true") || read.equals("1")))), "createTime");
        return page(rows, r, m -> {
            JsonObject v = Store.pick(m, "id", "title", "content", "createTime", "isRead", "readTime", "receiveId", "bizId",
                    "msgsImageUrl", "author", "handlerUrl", "handlerParams");
            v.add("bizType", db.tc(str(m, "bizType")));
            v.add("msgsCenterType", db.tc(str(m, "msgsCenterType")));
            return v;
        });
    }

    private JsonObject remindList(Req r) {
        String me = r.myId();
        String type = r.str("type");
        List<JsonObject> rows = Store.newestFirst(db.where("reminds", m -> me.equals(str(m, "userId"))
                && (empty(type) || type.equals("1") == "FOLLOW".equals(str(m, "type")))), "createTime");
        return page(rows, r, m -> {
            String actor = str(m, "actorId");
            JsonObject v = Store.pick(m, "id", "content", "cover", "title", "createTime", "commentId", "replyId", "productionId", "isRead");
            v.add("type", db.tc(str(m, "type")));
            v.add("commentType", db.tc(str(m, "commentType")));
            v.addProperty("createUser", actor);
            v.addProperty("userId", actor);
            v.add("createUserInfo", db.userInfo(actor));
            v.add("followType", db.tc(db.followType(me, actor)));
            v.addProperty("mySelf", false);
            return v;
        });
    }

    /** Marks a user's messages or reminders read; a type narrows it ("1" = follows, "0" = the rest, for reminders). */
    private JsonObject markAll(Req r, String kind, String param, String field) {
        String me = r.myId();
        String type = r.str(param, "");
        String owner = kind.equals("messages") ? "receiveId" : "userId";
        for (JsonObject m : db.where(kind, m -> me.equals(str(m, owner)))) {
            boolean match = empty(type) || (kind.equals("reminds")
                    ? type.equals("1") == "FOLLOW".equals(str(m, field))
                    : type.equals(str(m, field)));
            if (match && !bool(m, "isRead")) {
                m.addProperty("isRead", true);
                m.addProperty("readTime", Store.now());
            }
        }
        return done("已全部标为已读");
    }
}
