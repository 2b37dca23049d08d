/*
 * The stand-in backend's endpoints for the older (G2/G1) me pages (see StubServer, Endpoints): the
 * sign-in page's mission list (GetMissionList) with the daily sign-in row, the user's coin and
 * sign-in state, and the coin missions of the data's "missions", each done or not by what the user
 * did (its "doneBy": a list the user keeps, such as favorites or contacts): 0 not done, 1 done with
 * its coins to claim, 2 claimed; its CoinHelpUrl names the coin rules page (h5/coin-help).
 * GetMemberInfo with a mission's id claims it (claimMission).
 * Every answer is computed from the server's data and the request, in the field names the app's
 * models read (GetMissionListModel.Data, MissionListModel, MissionInfoModel, MemberInfoModel).
 * The older sell page's auction sign-up (SellCarAuction) is kept as a lead of kind "auction"; the
 * recommended-cars push page (GetCarListPushMessage) lists the cars of the series most on sale.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Data;
import server.StubServer.Fail;

final class G2SellEndpoints {
    /** Sign-in rows shown: day n of a run gives min(30, 5n) coins, as GetMemberInfo adds them. */
    static final int SIGN_DAYS = 7;

    /** The path of the user's coin mall page (AppFiles.mallPage), which the app puts on its own host. */
    static String mallPath(JsonObject u) {
        return "/h5/mall/" + u.get("token").getAsString();
    }

    /** The coins of day n of a sign-in run: 5, and 5 more each further day, at most 30. */
    static int signCoins(int day) {
        return Math.min(30, 5 * day);
    }

    private G2SellEndpoints() {
    }

    static void register(StubServer s) {
        Data d = s.data;

        s.route("GetCarListPushMessage", c -> {
            // The recommended-cars push page: the cars of the series with the most cars on sale,
            // newest first, with the series' name as the page's Title (GetCarModel's push format).
            List<JsonObject> hot = G2StartEndpoints.seriesOnSale(d);
            if (!hot.isEmpty()) {
                c.params.put("sid", hot.get(0).get("id").getAsString());
            }
            c.params.put("orderid", "1");
            JsonObject o = Endpoints.legacyCarList(d, c, s.baseUrl());
            o.addProperty("Title", hot.isEmpty() ? "" : hot.get(0).get("name").getAsString());
            return o;
        });
        s.route("SellCarAuction", c -> {
            // The city picked, the car type picked (carId, a listed car), the seller's name and phone.
            d.car(c.require("carId"));
            if (Data.find(d.cities, c.require("cid")) == null) {
                throw new Fail("101", "该城市暂未开通拍卖");
            }
            c.require("name");
            Endpoints.lead(d, c, "auction");
            JsonObject o = new JsonObject();
            o.addProperty("Result", "true");
            return o;
        });
        // The share styles of a listing (a sell request): each style's card page of the car, and the page shared.
        s.route("GetShareStyleList", c -> {
            JsonObject lead = Data.find(d.sellRequests, c.require("ucarId"));
            if (lead == null) {
                throw new Fail("101", "车源不存在");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : d.seed.getAsJsonArray("shareStyles")) {
                JsonObject style = e.getAsJsonObject();
                String card = s.baseUrl() + "h5/share-card?ucarId=" + lead.get("id").getAsString();
                JsonObject o = new JsonObject();
                o.addProperty("Id", style.get("id").getAsString());
                o.addProperty("Name", style.get("name").getAsString());
                o.addProperty("Image", s.baseUrl() + style.get("image").getAsString());
                o.addProperty("IsNew", style.has("isNew") && style.get("isNew").getAsBoolean() ? "1" : "0");
                o.addProperty("Url", card + "&style=" + style.get("id").getAsString());
                o.addProperty("SharedUrl", card);
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("Items", items);
            return o;
        });
        s.route("GetMissionList", c -> {
            JsonObject u = c.requireUser();
            JsonArray signList = new JsonArray();
            for (int day = 1; day <= SIGN_DAYS; day++) {
                signList.add(mission("1000", 1, "每日任务", "第" + day + "天", signCoins(day), 0));
            }
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : d.seed.getAsJsonArray("missions")) {
                JsonObject m = e.getAsJsonObject();
                String type = m.get("typeName").getAsString();
                if (!groups.containsKey(type)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("Name", type);
                    g.add("ItemList", new JsonArray());
                    groups.put(type, g);
                }
                groups.get(type).getAsJsonArray("ItemList").add(mission(m.get("id").getAsString(), m.get("typeId").getAsInt(),
                        type, m.get("name").getAsString(), m.get("coins").getAsInt(), status(u, m)));
            }
            JsonArray groupList = new JsonArray();
            groups.values().forEach(groupList::add);

            JsonObject o = new JsonObject();
            o.addProperty("CoinHelpUrl", s.baseUrl() + "h5/coin-help");   // the rules page (AppFiles.coinHelpPage)
            o.add("SignList", signList);
            o.add("GroupList", groupList);
            o.add("MemberInfo", memberInfo(u, 0));
            return o;
        });
    }

    /** The user's coins and sign-in state (MemberInfoModel), with the coins just paid (charged). */
    static JsonObject memberInfo(JsonObject u, int charged) {
        String today = StubServer.now().substring(0, 10);
        JsonObject member = new JsonObject();
        member.addProperty("ChargedCoinNumber", charged);
        member.addProperty("IsShowCoinSystem", 1);
        member.addProperty("SignInNumber", u.has("signRun") ? u.get("signRun").getAsInt() : 0);
        member.addProperty("SignInStatus", today.equals(u.has("signDay") ? u.get("signDay").getAsString() : "") ? 1 : 0);
        member.addProperty("UserCoinNumber", u.has("coins") ? u.get("coins").getAsInt() : 0);
        member.addProperty("ShoppingMallUrl", mallPath(u));
        return member;
    }

    /** A listing's share card (h5/share-card): the car of the sell request, its price, city and plate date, in the style's name. */
    static byte[] shareCardPage(StubServer s, Map<String, String> query) {
        JsonObject lead = Data.find(s.data.sellRequests, query.getOrDefault("ucarId", ""));
        if (lead == null) {
            return null;
        }
        JsonObject p = lead.getAsJsonObject("params");
        JsonObject city = Data.find(s.data.cities, p.has("cid") ? p.get("cid").getAsString() : "");
        String style = "";
        for (JsonElement e : s.data.seed.getAsJsonArray("shareStyles")) {
            style = e.getAsJsonObject().get("id").getAsString().equals(query.get("style")) ? e.getAsJsonObject().get("name").getAsString() : style;
        }
        return ("<html><head><meta charset=\"utf-8\"><title>" + style + "</title></head><body>"
                + "<h1>" + Endpoints.soldCarName(s.data, p, "我的爱车") + "</h1>"
                + "<p id=\"price\">" + (p.has("price") ? p.get("price").getAsString() + "万" : "") + "</p>"
                + "<p id=\"car\">" + (city == null ? "" : city.get("name").getAsString()) + " / "
                + (p.has("licenseDate") ? p.get("licenseDate").getAsString() + "上牌" : "") + "</p>"
                + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static int status(JsonObject u, JsonObject m) {
        if (Data.userList(u, "missionsClaimed").contains(m.get("id"))) {
            return 2;
        }
        return Data.userList(u, m.get("doneBy").getAsString()).size() > 0 ? 1 : 0;
    }

    /** Pays a done, unclaimed mission's coins to the user and marks it claimed; the coins paid (0 if none). */
    static int claimMission(Data d, JsonObject u, String missionId) {
        for (JsonElement e : d.seed.getAsJsonArray("missions")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("id").getAsString().equals(missionId) && status(u, m) == 1) {
                int coins = m.get("coins").getAsInt();
                u.addProperty("coins", (u.has("coins") ? u.get("coins").getAsInt() : 0) + coins);
                Data.userList(u, "missionsClaimed").add(missionId);
                return coins;
            }
        }
        return 0;
    }

    private static JsonObject mission(String id, int typeId, String typeName, String name, int coins, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("MissionId", id);
        o.addProperty("MissionTypeId", typeId);
        o.addProperty("MissionTypeName", typeName);
        o.addProperty("Name", name);
        o.addProperty("Description", name);
        o.addProperty("CoinNumber", coins);
        o.addProperty("MissionStatus", status);
        return o;
    }
}
