package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Store.str;

/**
 * The plain web pages the app opens in its WebView (contest, shop, share, agreement and game
 * pages). Buttons call the app's JavaScript bridge ("android") where the app offers one.
 */
final class Pages {
    private Pages() {
    }

    static String page(Store db, String path, Map<String, String> q, String base) {
        String id = q.getOrDefault("id", q.get("orderId"));
        StringBuilder b = new StringBuilder();
        String title;
        if (path.contains("agreement") || path.contains("privacy")) {
            boolean privacy = path.contains("privacy");
            title = privacy ? "隐私政策" : "用户协议";
            b.append(p(privacy
                    ? "我们仅在提供服务所必需的范围内收集和使用您的手机号、昵称等信息，不会向第三方出售您的个人信息。"
                    : "欢迎使用校园社区。使用本应用即表示您同意遵守社区规范，文明发言，尊重他人的知识产权。"));
        } else if (path.contains("contest") || path.contains("event")) {
            JsonObject e = db.find("events", id);
            title = e == null ? "赛事详情" : str(e, "title");
            if (e != null) {
                b.append(img(str(e, "cover"))).append(p("主办方：" + str(e, "sponsor")))
                        .append(p("时间：" + str(e, "startTime") + " 至 " + str(e, "endTime") + "（报名截止 " + str(e, "deadlineTime") + "）"))
                        .append(p("状态：" + db.label(Store.eventStatus(e)) + "　已报名 " + str(e, "applyCount") + " 人"))
                        .append(p(str(e, "content")));
            }
            b.append(button("立即报名", "goApply", "")).append(button("上传作品", "uploadWorks", ""))
                    .append(button("编辑作品", "editWorks", "")).append(button("全部作品", "allWorks", ""))
                    .append(button("分享", "toShare", "")).append(button("返回", "goBack", ""));
        } else if (path.contains("pages/game")) {
            title = "趣味游戏";
            b.append(p("拼图游戏即将开放，敬请期待。"));
        } else if (path.contains("shop") || path.contains("pages") || path.equals("h5")) {
            JsonObject g = db.find("products", id);
            title = g == null ? "悦享商城" : str(g, "name");
            if (g != null) {
                String poster = Store.obj("imgUrl", java.util.List.of(base + str(g, "cover")), "name", str(g, "name"),
                        "spuPath", "/pages/detail/detail?id=" + id).toString();
                String order = Store.obj("orderId", "SHOP" + id, "storeName", str(g, "name"), "title", str(g, "name"),
                        "price", str(g, "price"), "payMode", "ALIPAY", "formeType", 0).toString();
                b.append(img(str(g, "cover"))).append(p("¥" + str(g, "price") + "　已售 " + str(g, "sales")))
                        .append(button("分享海报", "toAppPoster", poster)).append(button("立即购买", "toOrderData", order))
                        .append(button("关闭", "toAppCloseStatus", "{\"status\":1}"));
            } else {
                for (JsonObject x : db.all("products")) {
                    b.append("<p><a href=\"/h5/shop/pages/detail/detail?id=").append(str(x, "id")).append("\">")
                            .append(esc(str(x, "name"))).append("</a> ¥").append(str(x, "price"))
                            .append(" <button onclick=\"call('hideTabbar','/pages/detail/detail?id=").append(str(x, "id")).append("')\">查看</button></p>");
                }
            }
        } else if (path.contains("share")) {
            Object[] found = id == null ? null : db.locate(id, "information", "events", "eventWorks", "resources", "projectDesigns", "activities", "venues");
            JsonObject o = found == null ? null : (JsonObject) found[1];
            title = o == null ? "校园社区" : str(o, "title");
            b.append(p(o == null ? "校园社区：校园与休闲生活社区，资讯、活动、场地与赛事一站尽享。" : str(o, "content", "")));
        } else {
            title = "校园社区";
            b.append(p("页面：/" + esc(path)));
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><script>function call(f,a){if(window.android&&window.android[f]){window.android[f](a);}}</script>"
                + "</head><body><h1>" + esc(title) + "</h1>" + b + "</body></html>";
    }

    private static String p(String text) {
        return "<p>" + esc(text) + "</p>";
    }

    private static String img(String src) {
        return src == null ? "" : "<p><img src=\"" + esc(src) + "\" width=\"240\"></p>";
    }

    private static String button(String text, String fn, String arg) {
        String a = arg.replace("\\", "\\\\").replace("'", "\\'");
        return "<button onclick=\"call('" + fn + "','" + esc(a) + "')\">" + esc(text) + "</button> ";
    }

    private static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
