/*
 * The stand-in backend's home extras (see StubServer): the unread notice count (UnreadCount), the
 * price-reduced dot of the collect tab (IsReduceEntity), the float ad and the coupons it gives
 * (HomeFloatAdBean, CouponListEntity), the popup of the series last browsed (SerialBorowseCarsBean),
 * a store link and the salesperson its store allots (StoreEntity, AllotSaleInfoEntity), and the car a
 * licence plate names (LicensePlateCarInfo). Computed from the seed's cars, stores, salespeople and
 * coupons and its sections notices, priceHistory, homeFloatAds, storeLinks and plates.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import server.StubServer.Data;
import server.StubServer.Fail;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    /** The day the stand-in started: a float ad's window (homeFloatAds fromDays..toDays) is counted in days from it. */
    static final LocalDate START = LocalDate.now();

    /** The float ad's window holds today: getHomeFloatAd shows it, the login names its activity (ActiveIds). */
    static boolean showing(JsonObject ad) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(START.plusDays(ad.get("fromDays").getAsInt())) && !today.isAfter(START.plusDays(ad.get("toDays").getAsInt()));
    }

    static List<JsonObject> section(Data d, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : d.seed.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A car whose price once stood higher than it does now. */
    static boolean reduced(Data d, String ucarId) {
        JsonObject car = Data.find(d.cars, ucarId);
        return car != null && Endpoints.priceCut(d, car) > 0;
    }

    static void register(StubServer s) {
        Data d = s.data;
        String img = s.baseUrl();

        // The notices (push messages) not yet read (notice/singleRead marks them).
        s.route("notice/unreadCount", c -> {
            int count = 0;
            for (JsonObject n : section(d, "notices")) {
                synchronized (AppFiles.READ_PUSH_IDS) {
                    count += AppFiles.READ_PUSH_IDS.contains(n.get("id").getAsString()) ? 0 : 1;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", count);
            return o;
        });
        // collection: a car the user collected now costs less than it once did; browse: one of the
        // browsed cars sent (browseUcarIds) does.
        s.route("user/isReduce", c -> {
            JsonObject u = c.user();
            boolean collection = false;
            if (u != null) {
                for (JsonElement id : Data.userList(u, "favorites")) {
                    collection |= reduced(d, id.getAsString());
                }
            }
            boolean browse = false;
            String browsed = c.get("browseUcarIds");
            if (browsed.startsWith("[")) {
                for (JsonElement id : JsonParser.parseString(browsed).getAsJsonArray()) {
                    browse |= reduced(d, id.getAsString());
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("collection", collection ? 1 : 0);
            o.addProperty("browse", browse ? 1 : 0);
            return o;
        });
        // The float ad whose date window holds today (none outside every window).
        s.route("getHomeFloatAd", c -> {
            for (JsonObject ad : section(d, "homeFloatAds")) {
                if (showing(ad)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("img", img + ad.get("img").getAsString());
                    o.addProperty("turnType", ad.get("turnType").getAsString());
                    o.addProperty("link", ad.has("link") ? ad.get("link").getAsString() : "");
                    o.addProperty("activityId", ad.get("activityId").getAsString());
                    return o;
                }
            }
            return null;
        });
        // The coupons of the ads' activities (activeIds), given to the user once an activity.
        s.route("takeCouponsByActiveIds", c -> {
            JsonObject u = c.requireUser();
            Set<String> ids = new HashSet<>(Arrays.asList(c.require("activeIds").split(",")));
            JsonArray mine = Data.userList(u, "coupons");
            JsonArray activities = Data.userList(u, "couponActivities");
            JsonObject o = new JsonObject();
            JsonArray coupons = new JsonArray();
            for (JsonObject ad : section(d, "homeFloatAds")) {
                String activity = ad.get("activityId").getAsString();
                if (!ids.contains(activity) || activities.contains(ad.get("activityId"))) {
                    continue;
                }
                activities.add(activity);
                o.addProperty("pic", img + ad.get("img").getAsString());
                for (JsonElement id : ad.getAsJsonArray("couponIds")) {
                    JsonObject got = Endpoints.give(d, Data.find(d.coupons, id.getAsString()));
                    mine.add(got);
                    coupons.add(Endpoints.couponView(got));
                }
            }
            if (coupons.size() == 0) {
                throw new Fail("101", "优惠券已领取");
            }
            o.add("coupons", coupons);
            return o;
        });
        // The series of the car browsed last (browseList: ucarId, browseTime): the other cars of that
        // series in its city, to leave a phone number for (popType c2); nothing when it has none. A signed-in
        // caller with a car of their own on file is asked to sell it instead (popType c1).
        s.route("recommend/showSerialByBrowseCars", c -> {
            JsonObject own = c.user() == null ? null : d.myCars.get(c.user().get("userId").getAsString());
            if (own != null) {
                return SellEndpoints.quickSell(d, own, img);
            }
            JsonObject last = null;
            long lastTime = -1;
            String list = c.get("browseList");
            for (JsonElement e : list.startsWith("[") ? JsonParser.parseString(list).getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject car = item.has("ucarId") ? Data.find(d.cars, item.get("ucarId").getAsString()) : null;
                String at = item.has("browseTime") ? item.get("browseTime").getAsString() : "";
                long time = at.matches("\\d{1,18}") ? Long.parseLong(at) : 0;
                if (car != null && time > lastTime) {
                    last = car;
                    lastTime = time;
                }
            }
            if (last == null) {
                return null;
            }
            JsonObject car = last;
            List<JsonObject> others = Data.filter(d.cars, x -> x != car && x.get("serialId").equals(car.get("serialId"))
                    && x.get("cityId").equals(car.get("cityId")));
            if (others.isEmpty()) {
                return null;
            }
            others.sort(Comparator.comparingDouble(x -> x.get("price").getAsDouble()));
            JsonObject serial = Data.find(d.series, car.get("serialId").getAsString());
            JsonObject store = Data.find(d.stores, car.get("storeId").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("ucarId", car.get("id").getAsString());
            o.addProperty("carImg", img + car.getAsJsonArray("photos").get(0).getAsString());
            o.addProperty("serialName", serial.get("name").getAsString());
            o.addProperty("carCount", String.valueOf(others.size()));
            o.addProperty("priceRange", Endpoints.price(others.get(0).get("price").getAsDouble()) + "-"
                    + Endpoints.price(others.get(others.size() - 1).get("price").getAsDouble()) + "万");
            o.addProperty("recText", "您浏览的" + serial.get("name").getAsString() + "还有" + others.size() + "辆在售");
            o.addProperty("storeId", store.get("id").getAsString());
            o.addProperty("textType", 1);
            o.addProperty("popType", "c2");
            return o;
        });
        // A store link (linkId) names its store.
        s.route("store/getLinkStore", c -> {
            for (JsonObject link : section(d, "storeLinks")) {
                if (link.get("id").getAsString().equals(c.require("linkId"))) {
                    return Endpoints.storeEntity(d, Data.find(d.stores, link.get("storeId").getAsString()), Double.NaN, Double.NaN);
                }
            }
            throw new Fail("101", "门店链接不存在");
        });
        // The salesperson a store allots: its best rated.
        s.route("sale/getAllotSaleInfo", c -> {
            JsonObject st = Data.find(d.stores, c.require("storeId"));
            if (st == null) {
                throw new Fail("101", "门店不存在");
            }
            List<JsonObject> sales = Data.filter(d.salespeople, sp -> sp.get("storeId").equals(st.get("id")));
            JsonObject o = new JsonObject();
            o.addProperty("storeName", st.get("name").getAsString());
            if (!sales.isEmpty()) {
                sales.sort((x, y) -> y.get("score").getAsString().compareTo(x.get("score").getAsString()));
                JsonObject sp = sales.get(0);
                o.addProperty("saleId", sp.get("id").getAsString());
                o.addProperty("saleName", sp.get("name").getAsString());
                o.addProperty("saleIcon", img + "img/sale_" + sp.get("id").getAsString() + ".png");
                o.addProperty("saleLabel", sp.get("label").getAsString());
                o.addProperty("desc", sp.get("label").getAsString() + "，评分" + sp.get("score").getAsString());
            }
            return o;
        });
        // The car a plate is registered to: its series and the series' models.
        s.route("car/getLicensePlateCarInfo", c -> {
            for (JsonObject plate : section(d, "plates")) {
                if (!plate.get("plate").getAsString().equals(c.require("licensePlate"))) {
                    continue;
                }
                JsonObject serial = Data.find(d.series, plate.get("serialId").getAsString());
                JsonObject brand = Data.find(d.brands, serial.get("brandId").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("carSerialId", serial.get("id").getAsString());
                o.addProperty("carSerialName", serial.get("name").getAsString());
                o.addProperty("masterBrandId", brand.get("id").getAsString());
                o.addProperty("masterBrandName", brand.get("name").getAsString());
                o.addProperty("registrationDate", plate.get("registrationDate").getAsString());
                o.addProperty("carSerialCoverUrl", img + "img/serial_" + serial.get("id").getAsString() + ".png");
                o.addProperty("plateMapId", plate.get("plate").getAsString());
                JsonArray models = new JsonArray();
                Set<String> names = new HashSet<>();
                for (JsonObject car : Data.filter(d.cars, x -> x.get("serialId").equals(serial.get("id")))) {
                    if (names.add(car.get("name").getAsString())) {
                        JsonObject m = new JsonObject();
                        m.addProperty("carId", car.get("id").getAsString());
                        m.addProperty("carName", car.get("name").getAsString());
                        m.addProperty("carYear", car.get("year").getAsString());
                        models.add(m);
                    }
                }
                o.add("carInfoList", models);
                return o;
            }
            throw new Fail("101", "未查到该车牌的车辆信息");
        });
    }
}
