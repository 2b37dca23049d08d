/*
 * The stand-in backend's endpoints for the older (G2/G1) tools tab and buying guide (see StubServer,
 * Endpoints): the tool entries (GetMoreList), the guide's headlines (GetTopLine), its steps
 * (GetGuideList; GetSense and GetSenseItemList for the first generation's guide and its value guide), one article (GetArticle) and its page (/h5/article),
 * a change-car news item's too, the policy news a page at a
 * time with the newest as the featured article (GetSenseNewsList), one news item (GetSenseNewsDetail), an article's knowledge text
 * (GetSenseContent), the activity square (GetActivityList), the recommended apps (GetRecommendApps), the
 * older move-in standard (CydeRixApp/AccessStandard.ashx) and the boot ads (appad).
 * Every answer is computed from the seed's "guide" data and the request, in the field names the app's
 * models read (MoreListModel, GetTopLineModel, GetGuideListModel, SenseArticleModel,
 * GetSenseNewsItemListModel, GetSenseDetailModel, GetSenseContentModel, GetPromotionListModel).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.StubServer.Call;
import server.StubServer.Fail;

final class G2ToolsEndpoints {
    private G2ToolsEndpoints() {
    }

    static void register(StubServer s) {
        JsonObject guide = s.data.seed.getAsJsonObject("guide");
        String base = s.baseUrl();

        s.route("GetMoreList", c -> {
            JsonArray items = new JsonArray();
            boolean hasNew = false;
            for (JsonElement e : guide.getAsJsonArray("tools")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                // Every field is sent, as the app's tool table stores each one.
                t.addProperty("Url", t.has("Url") ? base + t.get("Url").getAsString() : "");
                t.addProperty("Image", base + "img/tool_" + t.get("Id").getAsString() + ".png");
                t.addProperty("ImageLarge", base + "img/tool_" + t.get("Id").getAsString() + "_large.png");
                hasNew |= "1".equals(t.get("HasNew").getAsString());
                items.add(t);
            }
            JsonObject o = new JsonObject();
            o.add("itemList", items);
            o.addProperty("hasNew", hasNew ? "1" : "0");
            return o;
        });
        s.route("GetTopLine", c -> {
            JsonArray focus = new JsonArray();
            JsonArray items = new JsonArray();
            for (JsonObject a : newestFirst(guide.getAsJsonArray("articles"), "LastModifyTime")) {
                (a.get("Focus").getAsBoolean() ? focus : items).add(article(a, base));
            }
            JsonObject o = new JsonObject();
            o.add("FocusList", focus);
            o.add("ItemList", items);
            return o;
        });
        s.route("GetGuideList", c -> {
            JsonArray groups = new JsonArray();
            // A type names one step (its "more" list); without it every step comes.
            String type = c.get("type");
            for (JsonElement e : guide.getAsJsonArray("steps")) {
                JsonObject step = e.getAsJsonObject();
                if (!type.isEmpty() && !type.equals(step.get("TypeId").getAsString())) {
                    continue;
                }
                JsonArray items = new JsonArray();
                for (JsonElement a : guide.getAsJsonArray("articles")) {
                    if (a.getAsJsonObject().get("TypeId").equals(step.get("TypeId"))) {
                        items.add(article(a.getAsJsonObject(), base));
                    }
                }
                JsonObject g = step.deepCopy();
                g.add("ItemList", items);
                groups.add(g);
            }
            return groups;
        });
        // The first generation's guide: type 1 is the buying steps, each with its articles
        // (GetSense), and one step's articles (GetSenseItemList); type 2 the value guide, the brands
        // that have value articles (the guide's "values"), each with its articles.
        s.route("GetSense", c -> {
            JsonArray topics = new JsonArray();
            if (c.getInt("type", 0) == 1) {
                for (JsonElement e : guide.getAsJsonArray("steps")) {
                    JsonObject step = e.getAsJsonObject();
                    JsonObject t = new JsonObject();
                    t.add("id", step.get("TypeId"));
                    t.add("ShortName", step.get("TypeName"));
                    t.add("ArticleList", articles(guide.getAsJsonArray("articles"), "TypeId", step.get("TypeId").getAsString()));
                    topics.add(t);
                }
            } else if (c.getInt("type", 0) == 2) {
                for (JsonObject brand : s.data.brands) {
                    JsonArray list = articles(guide.getAsJsonArray("values"), "BrandId", brand.get("id").getAsString());
                    if (list.size() > 0) {
                        JsonObject t = new JsonObject();
                        t.add("id", brand.get("id"));
                        t.add("ShortName", brand.get("name"));
                        t.add("ArticleList", list);
                        topics.add(t);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("ZhiShiList", topics);
            return o;
        });
        s.route("GetSenseItemList", c -> {
            int type = c.getInt("type", 0);
            JsonObject o = new JsonObject();
            o.add("ZhiShiList", type == 1 ? articles(guide.getAsJsonArray("articles"), "TypeId", c.require("id"))
                    : type == 2 ? articles(guide.getAsJsonArray("values"), "BrandId", c.require("id")) : new JsonArray());
            return o;
        });
        s.route("GetArticle", c -> article(findArticle(s.data.seed, c.require("Aid")), base));
        s.route("GetSenseNewsList", c -> {
            List<JsonObject> news = newestFirst(guide.getAsJsonArray("news"), "publish");
            JsonArray list = new JsonArray();
            for (JsonObject n : StubServer.page(news, Math.max(1, c.getInt("pindex", 1)), 10)) {
                list.add(n);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", "");
            // the newest news item is the featured article over the list (the first generation's header card)
            if (!news.isEmpty()) {
                for (String k : new String[]{"id", "title", "content", "publish"}) {
                    o.add(k, news.get(0).get(k));
                }
            }
            o.add("NewsList", list);
            return o;
        });
        s.route("GetSenseNewsDetail", c -> {
            String id = c.require("id");
            for (JsonElement e : guide.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("id").getAsString().equals(id)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("news_title", n.get("title").getAsString());
                    item.addProperty("news_pubtime", n.get("publish").getAsString());
                    item.addProperty("news_content", n.get("content").getAsString());
                    JsonArray news = new JsonArray();
                    news.add(item);
                    JsonObject o = new JsonObject();
                    o.add("News", news);
                    return o;
                }
            }
            throw new Fail("101", "新闻不存在");
        });
        s.route("GetSenseContent", c -> {
            JsonObject a = findArticle(s.data.seed, c.require("aid"));
            JsonObject z = new JsonObject();
            for (String k : new String[]{"Aid", "ShortTitle", "FullTitle", "LastModifyTime", "Content"}) {
                z.add(k, a.get(k));
            }
            z.addProperty("Abstract", a.get("FullTitle").getAsString());
            z.addProperty("BrowseCount", a.get("Hits").getAsString());
            JsonArray list = new JsonArray();
            list.add(z);
            JsonObject o = new JsonObject();
            o.add("ZhiShi", list);
            return o;
        });
        // The older recommended-apps service answers in its own envelope (ID, Method, Status,
        // Message, Data), which the app reads as is.
        s.route("GetRecommendApps", c -> {
            List<JsonObject> apps = new ArrayList<>();
            for (JsonElement e : guide.getAsJsonArray("apps")) {
                apps.add(e.getAsJsonObject());
            }
            apps.sort((x, y) -> Integer.compare(x.get("Sequence").getAsInt(), y.get("Sequence").getAsInt()));
            JsonArray data = new JsonArray();
            for (JsonObject a : StubServer.page(apps, Math.max(1, c.getInt("pindex", 1)), 20)) {
                JsonObject o = a.deepCopy();
                o.remove("Image");
                o.addProperty("AppUrl", base + a.get("AppUrl").getAsString());
                o.add("OperateUrl", o.get("AppUrl"));
                JsonObject img = new JsonObject();
                img.addProperty("Url", base + a.get("Image").getAsString() + "?w={0}&h={1}");
                JsonArray imgs = new JsonArray();
                imgs.add(img);
                o.add("ImgUrlList", imgs);
                data.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ID", c.get("pindex"));
            o.addProperty("Method", "GetRecommendApps");
            o.addProperty("Status", "1");
            o.addProperty("Message", "");
            o.add("Data", data);
            return new StubServer.Own(o);
        });
        // The older move-in service (NetConstant.ACCESSSTANDARD): the city's standards under data,
        // none for a city it has no standard for.
        s.route("CydeRixApp/AccessStandard.ashx", c -> {
            JsonObject city = StubServer.Data.find(s.data.cities, c.get("cid"));
            JsonArray list = new JsonArray();
            if (city != null) {
                String emission = String.valueOf(MineEndpoints.emissionLevel(city.get("emission").getAsString()));
                JsonObject a = new JsonObject();
                a.addProperty("Id", city.get("id").getAsString());
                a.addProperty("City_Id", city.get("id").getAsString());
                a.addProperty("Pvc_Id", city.get("provinceId").getAsString());
                a.addProperty("CMB_Name", city.get("name").getAsString());
                a.addProperty("ExhaustStardard", emission);
                a.addProperty("StandardDetails", city.get("name").getAsString() + "迁入需符合国" + emission + "排放标准");
                list.add(a);
            }
            return list;
        });
        // The older boot-ad service answers in its own envelope: one picture per screen size.
        s.route("appad", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("Status", "1");
            o.add("List", bootAds(guide, base));
            return new StubServer.Own(o);
        });
        s.route("GetActivityList", c -> {
            int size = Math.max(1, c.getInt("pagesize", 10));
            int page = Math.max(1, c.getInt("page", 1));
            List<JsonObject> all = newestFirst(guide.getAsJsonArray("activities"), "startTime");
            JsonArray items = new JsonArray();
            for (JsonObject a : StubServer.page(all, page, size)) {
                JsonObject o = a.deepCopy();
                o.addProperty("image", base + a.get("image").getAsString());
                // 10 under way, 20 ended, 0 not started yet, by the server's clock.
                String now = StubServer.now();
                o.addProperty("status", now.compareTo(a.get("endTime").getAsString()) > 0 ? "20"
                        : now.compareTo(a.get("startTime").getAsString()) >= 0 ? "10" : "0");
                o.addProperty("url", base + "h5/article?activity=" + a.get("ID").getAsString());
                o.addProperty("shareUrl", base + "h5/article?activity=" + a.get("ID").getAsString());
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("ItemList", items);
            o.addProperty("PageIndex", String.valueOf(page));
            o.addProperty("PageCount", String.valueOf((all.size() + size - 1) / size));
            o.addProperty("ServerTime", StubServer.now());
            return o;
        });
    }

    /** The article or activity page a guide article's (or activity's) Url names: its title and text. */
    static byte[] page(StubServer s, String aid, String activity) {
        JsonObject guide = s.data.seed.getAsJsonObject("guide");
        String title;
        String body;
        if (!activity.isEmpty()) {
            JsonObject a = null;
            for (JsonElement e : guide.getAsJsonArray("activities")) {
                if (e.getAsJsonObject().get("ID").getAsString().equals(activity)) {
                    a = e.getAsJsonObject();
                }
            }
            if (a == null) {
                return null;
            }
            title = a.get("title").getAsString();
            body = a.get("marks").getAsString() + "，" + a.get("startTime").getAsString() + " 至 "
                    + a.get("endTime").getAsString();
        } else {
            JsonObject a;
            try {
                a = findArticle(s.data.seed, aid);
            } catch (Fail f) {
                return null;
            }
            title = a.get("FullTitle").getAsString();
            body = a.get("Content").getAsString();
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static JsonArray articles(JsonArray all, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            JsonObject a = e.getAsJsonObject();
            if (a.get(field).getAsString().equals(value)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"Aid", "ShortTitle", "FullTitle"}) {
                    o.add(k, a.get(k));
                }
                list.add(o);
            }
        }
        return list;
    }

    /** A guide article (a step's or the value guide's), or a change-car news item (GetChangeNewCar hands out its newsId) as one. */
    private static JsonObject findArticle(JsonObject seed, String aid) {
        JsonArray guideArticles = seed.getAsJsonObject("guide").getAsJsonArray("articles").deepCopy();
        guideArticles.addAll(seed.getAsJsonObject("guide").getAsJsonArray("values"));
        for (JsonElement e : guideArticles) {
            if (e.getAsJsonObject().get("Aid").getAsString().equals(aid)) {
                return e.getAsJsonObject();
            }
        }
        for (JsonElement e : seed.getAsJsonArray("changeCarNews")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("newsId").getAsString().equals(aid)) {
                JsonObject a = new JsonObject();
                a.addProperty("Aid", aid);
                a.addProperty("TypeId", "0");
                a.add("ShortTitle", n.get("title"));
                a.add("FullTitle", n.get("title"));
                a.addProperty("Hits", n.get("pv").getAsString());
                a.addProperty("LastModifyTime", n.get("publish").getAsString().substring(0, 10).replace('/', '-'));
                a.addProperty("Source", "换车资讯");
                a.add("Content", n.get("content"));
                return a;
            }
        }
        throw new Fail("101", "文章不存在");
    }

    /** SenseArticleModel: the article with its page and share addresses. */
    private static JsonObject article(JsonObject a, String base) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"Aid", "ShortTitle", "FullTitle", "Hits", "LastModifyTime", "Source"}) {
            o.add(k, a.get(k));
        }
        o.addProperty("ArticleTypeId", a.get("TypeId").getAsString());
        o.addProperty("Url", base + "h5/article?aid=" + a.get("Aid").getAsString());
        o.addProperty("ShareUrl", base + "h5/article?aid=" + a.get("Aid").getAsString());
        o.addProperty("Image", base + "img/article_" + a.get("Aid").getAsString() + ".png");
        return o;
    }

    /** The boot pictures (seed "guide" "bootAds"), one per screen size, each with its picture and page. */
    static JsonArray bootAds(JsonObject guide, String base) {
        JsonArray list = new JsonArray();
        for (JsonElement e : guide.getAsJsonArray("bootAds")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("Url", base + "img/boot_" + a.get("WidthDpi").getAsInt() + "x" + a.get("HeightDpi").getAsInt() + ".png");
            a.addProperty("WebViewUrl", base + a.get("WebViewUrl").getAsString());
            list.add(a);
        }
        return list;
    }

    private static List<JsonObject> newestFirst(JsonArray array, String dateField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        out.sort((x, y) -> y.get(dateField).getAsString().compareTo(x.get(dateField).getAsString()));
        return out;
    }
}
