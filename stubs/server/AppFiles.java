/*
 * The stand-in backend's app files: the start's entrance config (seed "entrance"), the release the update check offers (stubs/server/release.json, newer than the app's 81026) and its
 * package, the web pages the app's web containers open (stubs/server/h5/, the store page rendered from the
 * server's stores, the user's store visits page from the appointments, the user's coin mall, a sell request's evaluation report, a coupon's rules, a paid order's confirm page, the
 * pages a car's detail links), the static page addresses the remote config hands the app, and the read marks of pushes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AppFiles {
    private AppFiles() {
    }

    /** Push messages marked read (notice/singleRead), in the order they were read. */
    static final Set<String> READ_PUSH_IDS = new LinkedHashSet<>();

    private static JsonObject release;
    private static byte[] apk;

    static synchronized JsonObject release() {
        if (release == null) {
            try {
                release = JsonParser.parseString(new String(Files.readAllBytes(
                        StubServer.projectFile("stubs/server/release.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("stubs/server/release.json: " + e);
            }
        }
        return release;
    }

    /** The release's package (built once from release.json): an Android package that aapt (which the build installs)
     *  links from a manifest naming the app's package at the release's VersionCode and VersionName, so the package
     *  manager reads the version from it, with its version and notes in release.txt beside the manifest. */
    static synchronized byte[] apk() {
        if (apk == null) {
            JsonObject r = release();
            try {
                File dir = Files.createTempDirectory("release").toFile();
                String manifest = new String(Files.readAllBytes(StubServer.projectFile("src/main/AndroidManifest.xml").toPath()),
                        StandardCharsets.UTF_8);
                String pkg = manifest.replaceFirst("(?s).*?<manifest[^>]*\\bpackage=\"([^\"]+)\".*", "$1");
                Files.write(new File(dir, "AndroidManifest.xml").toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                        + " package=\"" + pkg + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                Files.write(new File(dir, "release.txt").toPath(), ("versionCode=" + r.get("VersionCode").getAsString() + "\nversionName="
                        + r.get("VersionName").getAsString() + "\n" + r.get("Content").getAsString() + "\n")
                        .getBytes(StandardCharsets.UTF_8));
                File out = new File(dir, r.get("file").getAsString());
                run(dir, "aapt", "package", "-f", "-M", "AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                        "--version-code", r.get("VersionCode").getAsString(), "--version-name", r.get("VersionName").getAsString(),
                        "-F", out.getName());
                run(dir, "aapt", "add", out.getName(), "release.txt");
                apk = Files.readAllBytes(out.toPath());
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("the release package: " + e.getMessage(), e);
            }
        }
        return apk;
    }

    private static void run(File dir, String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException(String.join(" ", command) + ": " + output);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(StubServer s) {
        // The start's entrance config (TaoConfigEntity): the seed's switches, feedback texts and trade-in popup, with the
        // stores, sell requests and valuations counted from the data.
        s.route("showEntrance", c -> {
            JsonObject o = s.data.seed.getAsJsonObject("entrance").deepCopy();
            o.addProperty("storeCount", String.valueOf(s.data.stores.size()));
            JsonObject sell = new JsonObject();
            sell.addProperty("peopleNumber", String.valueOf(s.data.sellRequests.size()));
            // the line the short videos' 我要卖车 card shows (VideoSellCarCardView): that count, in words
            sell.addProperty("text1", "已有" + s.data.sellRequests.size() + "人提交卖车");
            // the bubble by the share icon of the sell and valuation pages: the referral reward (entrance tjyl, 推荐有礼)
            sell.addProperty("shareText", "推荐好友卖车，成交可得" + o.getAsJsonObject("tjyl").get("price").getAsString() + "元奖励");
            o.add("sellCar", sell);
            JsonObject eval = new JsonObject();
            eval.addProperty("peopleNumber", String.valueOf(s.data.valuations));
            o.add("evaluation", eval);
            // the trade-in popup's pictures (DisplaceModel's ...Pic) on this server
            JsonObject displace = o.getAsJsonObject("displace");
            for (String k : new java.util.ArrayList<>(displace.keySet())) {
                if (k.endsWith("Pic")) {
                    displace.addProperty(k, s.baseUrl() + displace.get(k).getAsString());
                }
            }
            // the mine tab's share entrances (car wash, refer a friend): their pages and pictures on this server
            for (String k : new String[]{"carWash", "tjyl"}) {
                JsonObject entry = o.getAsJsonObject(k);
                for (String field : new String[]{"skipUrl", "picUrl", "longPicUrl"}) {
                    entry.addProperty(field, s.baseUrl() + entry.get(field).getAsString());
                }
            }
            // "My store visits" on the mine tab: this server's page of the user's visits
            o.addProperty("consultListUrl", s.baseUrl() + "h5/consult");
            return o;
        });
        // The update check: the release is offered when its version code is above the one the app sends.
        s.route("CheckAppVersion", c -> {
            JsonObject r = release();
            int sent;
            try {
                sent = Integer.parseInt(c.get("versioncode").isEmpty() ? "0" : c.get("versioncode"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("101", "versioncode 不正确");
            }
            int latest = Integer.parseInt(r.get("VersionCode").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("VersionCode", r.get("VersionCode").getAsString());
            o.addProperty("Title", r.get("Title").getAsString());
            o.addProperty("Content", r.get("Content").getAsString());
            o.addProperty("UpgradeMode", r.get("UpgradeMode").getAsString());
            o.addProperty("IsUpdate", sent < latest);
            o.addProperty("DownloadUrl", s.baseUrl() + "apk/" + r.get("file").getAsString());
            o.addProperty("Key", md5(apk()));
            return o;
        });
        // A push message opened: its ids are marked read.
        s.route("notice/singleRead", c -> {
            String ids = c.require("pushIds");
            JsonArray list = ids.startsWith("[") ? JsonParser.parseString(ids).getAsJsonArray() : new JsonArray();
            if (list.size() == 0) {
                list.add(ids);
            }
            synchronized (READ_PUSH_IDS) {
                list.forEach(e -> READ_PUSH_IDS.add(e.getAsString()));
            }
            return null;
        });
    }

    /** The remote config with the static page addresses on this server (unless the seed names its own). */
    static JsonObject config(JsonObject config, String baseUrl) {
        JsonObject o = config.deepCopy();
        if (!o.has("staticUrl")) {
            JsonObject urls = new JsonObject();
            urls.addProperty("yinsishengming", baseUrl + "h5/privacy.html");
            urls.addProperty("gerenxinxibaohushengming", baseUrl + "h5/personal-info.html");
            urls.addProperty("wangluofuwuxieyi", baseUrl + "h5/service-agreement.html");
            urls.addProperty("gouchexieyi", baseUrl + "h5/purchase-agreement.html");
            urls.addProperty("guanyuwomen", baseUrl + "h5/about.html");
            urls.addProperty("zhengjianxinxi", baseUrl + "h5/documents.html");
            urls.addProperty("dianpuye", baseUrl + "h5/store");
            urls.addProperty("download", baseUrl + "apk/" + release().get("file").getAsString());
            o.add("staticUrl", urls);
        }
        return o;
    }

    /** A file this server hands out at path (the release package, a web page), or null. */
    static byte[] file(StubServer s, String path, Map<String, String> query) throws IOException {
        if (path.equals("/apk/" + release().get("file").getAsString()) || path.equals("/183/c16")) {
            return apk();
        }
        if (path.equals("/h5/valuation")) {
            return SellEndpoints.reportPage(s, query);
        }
        if (path.equals("/h5/coin-help")) {
            return coinHelpPage(s);
        }
        if (path.startsWith("/h5/mall/")) {
            return mallPage(s, path.substring("/h5/mall/".length()));
        }
        if (path.equals("/h5/store")) {
            return storePage(s, query.get("storeId"));
        }
        if (path.equals("/h5/ranking")) {
            return rankingPage(s, query.get("cid"));
        }
        if (path.equals("/h5/consult")) {
            return consultPage(s, query.get("uk"));
        }
        if (path.equals("/h5/share-card")) {
            return G2SellEndpoints.shareCardPage(s, query);
        }
        if (path.equals("/h5/car")) {
            return carPage(s, query.get("ucarId"), query.getOrDefault("part", ""));
        }
        if (path.equals("/h5/report")) {
            return reportPage(s, query.get("orderNo"));
        }
        if (path.equals("/h5/coupon-rule")) {
            return couponRulePage(s, query.get("couponId"));
        }
        if (path.equals("/h5/confirm-order")) {
            return MineEndpoints.confirmPage(s.data, query.get("orderId"), "1".equals(query.get("confirm")));
        }
        if (path.startsWith("/h5/") && path.endsWith(".html") && !path.contains("..")) {
            File f = StubServer.projectFile("stubs/server" + path);
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        return null;
    }

    /** The parameters of a query string. */
    static Map<String, String> query(String raw) {
        Map<String, String> params = new java.util.LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(java.net.URLDecoder.decode(k, StandardCharsets.UTF_8), java.net.URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return params;
    }

    static String type(String path) {
        return path.startsWith("/h5/") ? "text/html;charset=UTF-8" : "application/vnd.android.package-archive";
    }

    /** The store page: the store's card from the server's data, whose buttons call the app through the JS bridge. */
    private static byte[] storePage(StubServer s, String storeId) throws IOException {
        JsonObject store = null;
        for (JsonObject st : s.data.stores) {
            if (st.get("id").getAsString().equals(storeId)) {
                store = st;
            }
        }
        String template = new String(Files.readAllBytes(StubServer.projectFile("stubs/server/h5/store.html").toPath()),
                StandardCharsets.UTF_8);
        String name = store == null ? "门店不存在" : store.get("name").getAsString();
        return template.replace("{{storeId}}", html(storeId == null ? "" : storeId))
                .replace("{{name}}", html(name))
                .replace("{{address}}", html(store == null ? "" : store.get("address").getAsString()))
                .replace("{{phone}}", html(store == null ? "" : store.get("phone").getAsString()))
                .getBytes(StandardCharsets.UTF_8);
    }

    /** The sign-in page's coin rules: the coins of each day of a sign-in run and of each mission, as GetMissionList gives them. */
    private static byte[] coinHelpPage(StubServer s) {
        StringBuilder rules = new StringBuilder();
        for (int day = 1; day <= G2SellEndpoints.SIGN_DAYS; day++) {
            rules.append("<li>连续签到第").append(day).append("天：").append(G2SellEndpoints.signCoins(day)).append("金币</li>");
        }
        for (com.google.gson.JsonElement e : s.data.seed.getAsJsonArray("missions")) {
            JsonObject m = e.getAsJsonObject();
            rules.append("<li>").append(html(m.get("name").getAsString())).append("：").append(m.get("coins").getAsInt()).append("金币</li>");
        }
        return page("金币规则", "<ul>" + rules + "</ul>");
    }

    /** The coin mall of the user of key uk (G2SellEndpoints.mallPath): the coins the user holds to spend. */
    private static byte[] mallPage(StubServer s, String uk) {
        JsonObject u = s.data.usersByToken.get(uk);
        if (u == null) {
            return null;
        }
        return page("车币商城", "<p>我的车币：" + (u.has("coins") ? u.get("coins").getAsInt() : 0) + "</p>");
    }

    /** The ranking page (the home's rankingH5url): the series of the city's cars (all cars when it has none), by their
     *  cars on sale, the most first. */
    private static byte[] rankingPage(StubServer s, String cid) {
        List<JsonObject> cars = StubServer.Data.filter(s.data.cars, car -> car.get("cityId").getAsString().equals(cid));
        StringBuilder rows = new StringBuilder();
        for (List<JsonObject> serial : Endpoints.groups(cars.isEmpty() ? s.data.cars : cars, "serialId")) {
            rows.append("<li>").append(html(Endpoints.serialName(s.data, serial.get(0)))).append(" ").append(serial.size()).append("辆在售</li>");
        }
        return page("排行榜", "<ol>" + rows + "</ol>");
    }

    /** The store-visit page: the visits of the user of key uk (AppUK), newest first, each its store, time and state. */
    private static byte[] consultPage(StubServer s, String uk) throws IOException {
        JsonObject u = uk == null ? null : s.data.usersByToken.get(uk);
        StringBuilder visits = new StringBuilder();
        if (u != null) {
            List<JsonObject> mine = StubServer.Data.filter(s.data.appointments, a -> Endpoints.owner(a, u));
            mine.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
            for (JsonObject a : mine) {
                JsonObject v = Endpoints.appointView(s.data, a);
                visits.append("<li>").append(html(v.get("storeName").getAsString())).append(" ")
                        .append(html(v.get("appointmentTimeV2").getAsString())).append(" ")
                        .append(html(v.get("reservationStatusText").getAsString())).append("</li>");
            }
        }
        String template = new String(Files.readAllBytes(StubServer.projectFile("stubs/server/h5/consult.html").toPath()),
                StandardCharsets.UTF_8);
        String mobile = u == null ? "" : u.get("mobile").getAsString();
        return template.replace("{{user}}", u == null ? "未登录" : html(Endpoints.masked(mobile)))
                .replace("{{visits}}", u != null && visits.length() == 0 ? "<li>暂无到店预约</li>" : visits.toString())
                .getBytes(StandardCharsets.UTF_8);
    }

    /** The evaluation report of the sell request orderNo (car/getEvalReportUrl hands its address out): the car, its
     *  plate date, mileage and city, the store that inspects it and its valuation there, as the sell order shows them. */
    private static byte[] reportPage(StubServer s, String orderNo) {
        JsonObject lead = StubServer.Data.find(s.data.sellRequests, orderNo == null ? "" : orderNo);
        if (lead == null) {
            return null;
        }
        JsonObject o = MineEndpoints.sellOrderDetail(s.data, lead, s.baseUrl());
        StringBuilder rows = new StringBuilder();
        String[][] shown = {{"上牌时间", "licenseDate"}, {"行驶里程", "mileage"}, {"所在城市", "locationArea"}, {"估价", "carPriceStr"}};
        for (String[] r : shown) {
            String v = o.has(r[1]) ? o.get(r[1]).getAsString() : "";
            rows.append("<p>").append(r[0]).append("：").append(html(v.isEmpty() ? "暂无" : v)).append("</p>");
        }
        return ("<html><head><meta charset=\"utf-8\"><title>评估报告</title></head><body><h1>"
                + html(o.get("carTitle").getAsString()) + " 评估报告</h1><p>订单号：" + html(orderNo) + "</p>" + rows
                + "<p>检测门店：" + html(o.getAsJsonObject("addressInfo").get("storeName").getAsString()) + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** A coupon's rules (the buy plan's 使用规则): its amount, the car price it needs, how long it holds once given and,
     *  where an activity sells it (seed expandCoupons), what it costs. */
    private static byte[] couponRulePage(StubServer s, String couponId) {
        JsonObject cp = StubServer.Data.find(s.data.coupons, couponId == null ? "" : couponId);
        if (cp == null) {
            return null;
        }
        StringBuilder rules = new StringBuilder("<li>面额：" + cp.get("amount").getAsString() + "元</li><li>使用条件："
                + (cp.get("threshold").getAsInt() == 0 ? "无门槛" : "车价满" + cp.get("threshold").getAsString() + "元可用")
                + "</li><li>有效期：" + Endpoints.expiredRule(cp) + "</li>");
        for (JsonObject e : HomeEndpoints.section(s.data, "expandCoupons")) {
            if (e.get("couponId").equals(cp.get("id"))) {
                rules.append("<li>购车方案中").append(e.get("payAmount").getAsString()).append("元购买</li>");
            }
        }
        return ("<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>使用规则</title></head><body><h1>"
                + html(cp.get("name").getAsString()) + "使用规则</h1><ul>" + rules + "</ul></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The pages a car's detail links (Endpoints.carSections), one a part: its check report, its 车品分 against its series,
     *  its class's 保值榜, the answers of its 热门问题, its ways to buy and the refund rules, its warranty, its last service. */
    private static byte[] carPage(StubServer s, String ucarId, String part) {
        StubServer.Data d = s.data;
        JsonObject car = StubServer.Data.find(d.cars, ucarId == null ? "" : ucarId);
        if (car == null) {
            return null;
        }
        JsonObject o = Endpoints.carDetail(d, car, s.baseUrl(), null, null), store = o.getAsJsonObject("Store");
        StringBuilder rows = new StringBuilder();
        String title;
        switch (part) {
            case "report":
                JsonObject r = o.getAsJsonObject("CheckReport");
                title = "检测报告 " + r.get("title").getAsString();
                for (com.google.gson.JsonElement e : r.getAsJsonArray("categorySummarys")) {
                    JsonObject c = e.getAsJsonObject();
                    rows.append("<p>").append(c.get("categoryName").getAsString()).append("：检测").append(c.get("checkNum").getAsString())
                            .append("项，异常").append(c.get("abnormalNum").getAsString()).append("项</p>");
                }
                for (com.google.gson.JsonElement e : r.getAsJsonArray("abnormalSummarys")) {
                    rows.append("<p>").append(html(e.getAsJsonObject().get("itemName").getAsString())).append("：")
                            .append(html(e.getAsJsonObject().get("description").getAsString())).append("</p>");
                }
                break;
            case "score":
                JsonObject a = o.getAsJsonObject("carAnalysisV2");
                title = "车品分 " + a.get("score").getAsString();
                rows.append("<p>").append(html(a.get("secondTitleHint").getAsString())).append("</p>");
                for (com.google.gson.JsonElement e : a.getAsJsonArray("info")) {
                    JsonObject i = e.getAsJsonObject();
                    rows.append("<p>").append(i.get("title").getAsString()).append("：").append(i.get("value").getAsString()).append("</p>");
                }
                break;
            case "rank":
                title = o.getAsJsonArray("rankList").get(0).getAsJsonObject().get("name").getAsString();
                int n = 0;
                for (JsonObject c : Endpoints.levelRank(d, car)) {
                    rows.append("<li>").append(++n).append(". ").append(html(c.get("name").getAsString())).append(" 保值")
                            .append(Math.round(100 * c.get("price").getAsDouble() / c.get("newPrice").getAsDouble())).append("%</li>");
                }
                break;
            case "faq":
                title = "热门问题";
                JsonObject plan = o.getAsJsonObject("Finance");
                for (JsonObject q : Endpoints.carFaq(d, car)) {
                    String key = q.get("key").getAsString();
                    String answer = key.equals("loan") ? "可以，首付" + plan.getAsJsonObject("DownPayment").get("SingleStr").getAsString()
                            + "，月供" + plan.getAsJsonObject("MonthlyPayments").get("Value").getAsString() + "元，" + plan.get("RepaymentTerms").getAsString() + "期"
                            : key.equals("watch") ? (o.get("watchCarStatus").getAsString().equals("1") ? "可以，门店顾问视频带您看车" : "请预约到店看车")
                            : key.equals("store") ? store.get("StoreName").getAsString() + "，" + store.get("Address").getAsString()
                            : StubServer.Data.find(HomeEndpoints.section(d, "authServices"), "return").get("desc").getAsString();
                    rows.append("<h2 id=\"").append(key).append("\">").append(html(q.get("title").getAsString())).append("</h2><p>")
                            .append(html(answer)).append("</p>");
                }
                break;
            case "process":
                title = "购车流程";
                for (com.google.gson.JsonElement e : o.getAsJsonArray("wholeProcess")) {
                    JsonObject w = e.getAsJsonObject();
                    rows.append("<p>").append(w.get("stepTitle").getAsString()).append("：").append(html(w.get("stepOverview").getAsString())).append("</p>");
                }
                for (com.google.gson.JsonElement e : Endpoints.refundPolicies(d, car, s.baseUrl())) {
                    JsonObject p = e.getAsJsonObject();
                    rows.append("<p>").append(p.get("name").getAsString()).append("：").append(p.get("desc").getAsString()).append("</p>");
                }
                break;
            case "warranty":
                JsonObject w = d.seed.getAsJsonObject("warranty");
                title = w.get("productName").getAsString();
                rows.append("<p>").append(html(o.getAsJsonObject("underwriteInfo").get("desc").getAsString())).append("，自交车之日起")
                        .append(w.get("months").getAsInt()).append("个月</p>");
                break;
            case "maintenance":
                JsonObject last = car.getAsJsonObject("lastService");
                title = "保养记录";
                rows.append(last == null ? "<p>暂无保养记录</p>" : "<p>保养时间：" + last.get("date").getAsString() + "</p><p>保养内容："
                        + html(last.get("content").getAsString()) + "</p>");
                break;
            default:
                return null;
        }
        return page(title, "<p>" + html(car.get("name").getAsString()) + "</p>" + rows);
    }

    /** A page of this server: its title, heading its body. */
    static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>"
                + html(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
