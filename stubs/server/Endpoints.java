/*
 * The stand-in backend's endpoints (see StubServer): each answer is computed from the server's data
 * and the request, in the field names the app's models read (CarListModel, VehicleDetailsModel,
 * MainBrandListModel, GetCityListModel, HotCityItem, GetFavoriteCarListModel, AppointListInfo,
 * AppointDetailInfo, OrderInfo, BaseListInfo, CouponEntity, StoreEntity, SalesmanModel, ...).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Data;
import server.StubServer.Fail;

final class Endpoints {
    private Endpoints() {
    }

    static void register(StubServer s) {
        Data d = s.data;
        String img = s.baseUrl();

        // ---- login ----
        s.route("GetMobileCode", c -> {
            String mobile = mobile(c);
            String code = StubServer.smsCode();
            d.smsCodes.put(mobile, code);
            StubServer.LOG.info("SMS code for " + mobile + ": " + code);
            return null;
        });
        s.route("LoginOnlyCheckCode", c -> {
            // TokenInfoModel.Data: the code proves the phone, so the password reset (SetPassword) goes on with
            // its user's token; the caller's own when it is signed in as that phone, else a new sign-in
            String mobile = checkCode(d, c);
            JsonObject u = c.user() != null && c.user() == d.usersByMobile.get(mobile) ? c.user() : login(d, mobile);
            JsonObject o = new JsonObject();
            o.addProperty("authorization", u.get("token").getAsString());
            o.addProperty("userId", u.get("userId").getAsString());
            return o;
        });
        StubServer.Route signIn = c -> {
            String mobile = checkCode(d, c);
            d.smsCodes.remove(mobile);
            return userData(login(d, mobile));
        };
        s.route("SignInByCode", signIn);
        s.route("BindMobileNumber", c -> {
            JsonObject data = (JsonObject) signIn.handle(c);
            if (!c.get("openId").isEmpty()) {
                JsonObject u = d.usersByToken.get(data.get("AppUK").getAsString());
                Data.userList(u, "openIds").add((c.get("thirdType").isEmpty() ? c.get("source") : c.get("thirdType"))
                        + ":" + c.get("openId"));
            }
            return data;
        });
        s.route("SignInByPwd", c -> {
            String mobile = mobile(c);
            JsonObject u = d.usersByMobile.get(mobile);
            if (u == null || !u.has("password") || !u.get("password").getAsString().equals(plain(c.require("password")))) {
                throw new Fail("101", "手机号或密码错误");
            }
            return userData(login(d, mobile));
        });
        // One-tap login (OneSignEntity: the operator's token for the phone, the SDK's uid): the number
        // behind a token comes from the operator's gateway, which this machine has not (the SDK stand-in
        // issues no tokens), so no token is known and the app stays on its other logins.
        s.route("v2/SignInByOneKey", c -> {
            c.require("token");
            throw new Fail("101", "一键登录校验失败，请使用验证码登录");
        });
        s.route("SetPassword", c -> {
            JsonObject u = d.usersByToken.containsKey(c.get("token")) ? d.usersByToken.get(c.get("token")) : c.requireUser();
            u.addProperty("password", plain(c.require("password")));
            return userData(u);
        });
        s.route("SignOut", c -> {
            JsonObject u = c.requireUser();
            d.usersByToken.remove(u.get("token").getAsString());
            // the account signed out and the token the device holds now (none), as the older me tab reads them
            // (SignInByCodeModel.Data: its AppUK replaces the stored one); the newer account page asks for data too
            JsonObject o = new JsonObject();
            o.addProperty("UserId", u.get("userId").getAsString());
            o.addProperty("AppUK", "");
            return o;
        });
        s.route("GetMemberInfo", c -> {
            // The older sign-in page passes msgIdentify: with 1000 (the daily sign-in) the first call of
            // a day signs the user in and adds coins (5, and 5 more each further day in a row, at most
            // 30); with a coin mission's id it pays a done mission's coins once (G2SellEndpoints).
            JsonObject u = c.requireUser();
            JsonObject o = userData(u);
            String today = StubServer.now().substring(0, 10);
            if (!c.get("msgIdentify").isEmpty() && !c.get("msgIdentify").equals("1000")) {
                o.addProperty("ChargedCoinNumber", G2SellEndpoints.claimMission(d, u, c.get("msgIdentify")));
            } else if (!c.get("msgIdentify").isEmpty() && !today.equals(u.has("signDay") ? u.get("signDay").getAsString() : "")) {
                String yesterday = java.time.LocalDate.parse(today).minusDays(1).toString();
                int run = yesterday.equals(u.has("signDay") ? u.get("signDay").getAsString() : "") ? u.get("signRun").getAsInt() + 1 : 1;
                int coins = G2SellEndpoints.signCoins(run);
                u.addProperty("signDay", today);
                u.addProperty("signRun", run);
                u.addProperty("coins", (u.has("coins") ? u.get("coins").getAsInt() : 0) + coins);
                o.addProperty("ChargedCoinNumber", coins);
            } else {
                o.addProperty("ChargedCoinNumber", 0);
            }
            o.addProperty("IsShowCoinSystem", 1);
            o.addProperty("SignInNumber", u.has("signRun") ? u.get("signRun").getAsInt() : 0);
            o.addProperty("SignInStatus", today.equals(u.has("signDay") ? u.get("signDay").getAsString() : "") ? 1 : 0);
            o.addProperty("UserCoinNumber", u.has("coins") ? u.get("coins").getAsInt() : 0);
            o.addProperty("ShoppingMallUrl", G2SellEndpoints.mallPath(u));
            return o;
        });
        // ---- older login pages (G2): register, password login, picture/SMS codes, third party ----
        StubServer.Route pictureCode = c -> {
            JsonObject o = new JsonObject();
            o.addProperty("authCode", "");
            return o;
        };
        s.route("getvalidcode", pictureCode);
        s.route("sentmobilecode", c -> {
            String mobile = mobile(c);
            String code = StubServer.smsCode();
            d.smsCodes.put(mobile, code);
            StubServer.LOG.info("SMS code for " + mobile + ": " + code);
            return pictureCode.handle(c);
        });
        s.route("registeruser", c -> {
            String mobile = checkCode(d, c);
            if (d.usersByMobile.containsKey(mobile) && d.usersByMobile.get(mobile).has("password")) {
                throw new Fail("101", "该手机号已注册");
            }
            d.smsCodes.remove(mobile);
            JsonObject u = login(d, mobile);
            u.addProperty("password", plain(c.require("password")));
            return userData(u);
        });
        StubServer.Route passwordLogin = c -> {
            String mobile = mobile(c);
            JsonObject u = d.usersByMobile.get(mobile);
            String password = plain(c.get("password").isEmpty() ? c.require("code") : c.get("password"));
            if (u == null || !u.has("password") || !u.get("password").getAsString().equals(password)) {
                throw new Fail("101", "手机号或密码错误");
            }
            return userData(login(d, mobile));
        };
        s.route("userlogin", passwordLogin);
        s.route("SignInByDrarono", passwordLogin);
        s.route("setpassword", c -> {
            String mobile = checkCode(d, c);
            d.smsCodes.remove(mobile);
            JsonObject u = login(d, mobile);
            u.addProperty("password", plain(c.require("password")));
            return userData(u);
        });
        StubServer.Route thirdParty = c -> {
            String key = c.require("source") + ":" + c.require("openId");
            for (JsonObject u : d.usersByMobile.values()) {
                if (u.has("openIds") && u.getAsJsonArray("openIds").contains(new JsonPrimitive(key))) {
                    return userData(login(d, u.get("mobile").getAsString()));
                }
            }
            throw new Fail("101", "请先绑定手机号");
        };
        s.route("SignInByThirdParty", thirdParty);
        s.route("oauthlogin", thirdParty);
        s.route("GetUserCookie", c -> {
            JsonObject u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("value", u.get("userId").getAsString());
            o.addProperty("uid", u.get("userId").getAsString());
            o.addProperty("authorization", u.get("token").getAsString());
            return o;
        });
        s.route("GetMemberStatisticsInfo", c -> {
            JsonObject u = c.user();
            JsonObject o = new JsonObject();
            if (u == null) {   // the mine tab asks signed out too: nothing counted
                return o;
            }
            o.addProperty("FavoriteCount", Data.userList(u, "favorites").size());
            o.addProperty("BrowseCount", Data.userList(u, "viewed").size());
            o.addProperty("ContactCount", Data.userList(u, "contacts").size());
            o.addProperty("ReservationCount", Data.filter(d.appointments, a -> owner(a, u)).size());
            o.addProperty("OrderCount", Data.filter(d.orders, a -> owner(a, u)).size());
            // the names the mine tab reads (MeFragmentNumModel.Data)
            o.addProperty("UcarFavoriteRecordsQty", Data.userList(u, "favorites").size());
            o.addProperty("UcarContactRecordsQty", Data.userList(u, "contacts").size());
            o.addProperty("newPubSubscribeCarCount", MineEndpoints.newSubscribedCars(d, u));
            o.addProperty("showSubcribeRed", MineEndpoints.newSubscribedCars(d, u) > 0 ? 1 : 0);   // the 订阅 red dot: new cars to see
            o.add("myCar", SellEndpoints.myCar(d, u, img));
            return o;
        });

        // ---- cars ----
        s.route("online/cars", c -> carList(d, c, img));
        s.route("online/getCarCount", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("allCount", String.valueOf(filterCars(d, c).size()));
            o.addProperty("type", c.getInt("type", 0));
            return o;
        });
        s.route("list/sortField", c -> sortFields(c));
        s.route("online/getCar", c -> {
            String id = firstOf(c, "ucarid", "ucarId", "carId");
            // a listing (a sell request, its id the lead's) is answered with its car: the model it names (else its
            // series' first), with the listing's own id, store, city, plate date, mileage and price where given
            JsonObject lead = Data.find(d.cars, id) == null ? Data.find(d.sellRequests, id) : null;
            JsonObject p = lead == null ? null : lead.getAsJsonObject("params");
            JsonObject car = lead == null ? d.car(id) : Data.find(d.cars, p.has("carId") ? p.get("carId").getAsString() : "");
            if (lead != null) {
                List<JsonObject> series = SellEndpoints.carsOf(d, p.has("serialId") ? p.get("serialId").getAsString() : "");
                car = (car != null ? car : series.isEmpty() ? d.car(id) : series.get(0)).deepCopy();
                car.addProperty("id", id);
                car.add("storeId", lead.get("storeId"));
                for (String[] k : new String[][]{{"cid", "cityId"}, {"licenseDate", "licenseDate"}, {"mileage", "mileage"}, {"price", "price"}}) {
                    car.add(k[1], p.has(k[0]) ? p.get(k[0]) : car.get(k[1]));
                }
            }
            JsonObject u = c.user();
            if (u != null && lead == null) {
                remember(u, "viewed", car.get("id").getAsString());
            }
            return carDetail(d, car, img, c.get("deliverStoreId"), u);
        });
        s.route("GetViewedCarList", c -> {
            // the cars of the ids the page sends (its local browse history, compare list or contact
            // records), in that order; ids no longer listed are left out
            List<JsonObject> cars = new ArrayList<>();
            for (String id : c.get("ucarids").split(",")) {
                JsonObject car = Data.find(d.cars, id.trim());
                if (car != null) {
                    cars.add(car);
                }
            }
            // each car's online viewing the user booked last (live/appointment): 在线看车：已预约 | its day
            JsonObject u = c.user();
            JsonArray items = carItems(d, cars, img, u);
            for (JsonElement e : items) {
                List<JsonObject> booked = u == null ? List.of() : Data.filter(d.liveAppointments, a -> owner(a, u)
                        && a.get("ucarId").getAsString().equals(e.getAsJsonObject().get("UcarID").getAsString()));
                if (!booked.isEmpty()) {
                    e.getAsJsonObject().addProperty("watchCarBookedStatusDesc", "已预约");
                    e.getAsJsonObject().addProperty("watchCarBookedDateDesc", onlineViewingDay(booked.get(booked.size() - 1)));
                }
            }
            return items;
        });
        // CompareCarModel.Data: the two cars side by side (Value1, Value2) in the page's sections, each row
        // by the Key the holders look for.
        s.route("CarCompare", c -> {
            String[] ids = c.require("ucarids").split(",");
            JsonObject a = d.car(ids[0].trim());
            JsonObject b = d.car(ids.length > 1 ? ids[1].trim() : ids[0].trim());
            JsonObject sa = Data.find(d.stores, a.get("storeId").getAsString());
            JsonObject sb = Data.find(d.stores, b.get("storeId").getAsString());
            JsonObject o = new JsonObject();
            o.add("Basic", compareRows(new String[][]{{"UcarID", "", a.get("id").getAsString(), b.get("id").getAsString()},
                    {"UnifiedNumber", "", "U" + a.get("id").getAsString(), "U" + b.get("id").getAsString()},
                    {"CarId", "", a.get("id").getAsString(), b.get("id").getAsString()},
                    {"CarName", "车型", serialName(d, a) + " " + a.get("name").getAsString(), serialName(d, b) + " " + b.get("name").getAsString()},
                    {"ImageURL", "", img + a.getAsJsonArray("photos").get(0).getAsString(), img + b.getAsJsonArray("photos").get(0).getAsString()},
                    {"ActivityPrice", "价格", price(a.get("price").getAsDouble()) + "万", price(b.get("price").getAsDouble()) + "万"},
                    {"carStatus", "", "1", "1"},
                    {"purchaseCityId", "", a.get("cityId").getAsString(), b.get("cityId").getAsString()},
                    {"storeId", "", sa.get("id").getAsString(), sb.get("id").getAsString()},
                    {"storeName", "门店", sa.get("name").getAsString(), sb.get("name").getAsString()},
                    {"clueShowAddress", "", sa.get("address").getAsString(), sb.get("address").getAsString()},
                    {"clueShowMapInfo", "", sa.get("lng").getAsString() + "," + sa.get("lat").getAsString(), sb.get("lng").getAsString() + "," + sb.get("lat").getAsString()}}));
            o.add("CostPerformance", compareRows(new String[][]{{"CostPerformanceValue", "为新车价",
                    Math.round(a.get("price").getAsDouble() * 100 / a.get("newPrice").getAsDouble()) + "%",
                    Math.round(b.get("price").getAsDouble() * 100 / b.get("newPrice").getAsDouble()) + "%"},
                    {"newCarPrice", "新车含税价", price(a.get("newPrice").getAsDouble()) + "万", price(b.get("newPrice").getAsDouble()) + "万"}}));
            // the licence date, mileage and colour are plain words: the Space group's text rows show them
            o.add("Space", compareRows(new String[][]{{"licenseDate", "上牌时间", a.get("licenseDate").getAsString(), b.get("licenseDate").getAsString()},
                    {"mileage", "表显里程", a.get("mileage").getAsString() + "万公里", b.get("mileage").getAsString() + "万公里"},
                    {"color", "车身颜色", a.get("color").getAsString(), b.get("color").getAsString()}}));
            o.add("Power", compareRows(new String[][]{{"gearbox", "变速箱", a.get("gearbox").getAsString(), b.get("gearbox").getAsString()},
                    {"fuel", "燃料类型", a.get("fuel").getAsString(), b.get("fuel").getAsString()},
                    {"emission", "排放标准", a.get("emission").getAsString(), b.get("emission").getAsString()}}));
            long[] fa = financePlan(a), fb = financePlan(b);   // where the store arranges loans: a car without shows --, two hide the section
            boolean la = loans(d, sa), lb = loans(d, sb);
            o.add("Finance", compareRows(!la && !lb ? new String[0][] : new String[][]{{"DownPayment", "首付(30%)", la ? price(fa[0] / 10000.0) + "万" : "",
                    lb ? price(fb[0] / 10000.0) + "万" : ""}, {"MonthlyPayments", "月供(36期)", la ? fa[1] + "元" : "", lb ? fb[1] + "元" : ""}}));
            JsonArray pictures = new JsonArray();
            for (int i = 0; i < Math.max(a.getAsJsonArray("photos").size(), b.getAsJsonArray("photos").size()); i++) {
                JsonObject p = new JsonObject();
                p.addProperty("Text", "实拍图" + (i + 1));
                p.addProperty("Value1", i < a.getAsJsonArray("photos").size() ? img + a.getAsJsonArray("photos").get(i).getAsString() : "");
                p.addProperty("Value2", i < b.getAsJsonArray("photos").size() ? img + b.getAsJsonArray("photos").get(i).getAsString() : "");
                pictures.add(p);
            }
            o.add("Picture", pictures);
            // 车况评估: each check category's flaws in the two cars (their detail's CheckReport), under their reports'
            // titles, a count opening its car's report
            JsonObject ca = checkReport(d, a, img), cb = checkReport(d, b, img);
            List<String[]> condition = new ArrayList<>(List.<String[]>of(new String[]{"ConditionText", "车况评估", ca.get("title").getAsString(), cb.get("title").getAsString()}));
            for (int i = 0; i < ca.getAsJsonArray("categorySummarys").size(); i++) {
                JsonObject x = ca.getAsJsonArray("categorySummarys").get(i).getAsJsonObject(), y = cb.getAsJsonArray("categorySummarys").get(i).getAsJsonObject();
                condition.add(new String[]{x.get("categoryCode").getAsString(), x.get("categoryName").getAsString(), x.get("abnormalNum").getAsString(), y.get("abnormalNum").getAsString()});
            }
            o.add("Condition", compareRows(condition.toArray(new String[0][])));
            o.getAsJsonArray("Condition").forEach(row -> {
                row.getAsJsonObject().add("url1", ca.get("reportUrl"));
                row.getAsJsonObject().add("url2", cb.get("reportUrl"));
            });
            // 配置: each value of the detail's parameters, marked on the car (or both) that has it
            JsonArray pa = parameters(a), pb = parameters(b);
            List<String[]> configure = new ArrayList<>();
            for (int i = 0; i < pa.size(); i++) {
                JsonObject x = pa.get(i).getAsJsonObject();
                String va = x.get("Content").getAsString(), vb = pb.get(i).getAsJsonObject().get("Content").getAsString();
                for (String v : new java.util.LinkedHashSet<>(List.of(va, vb))) {
                    if (!v.equals("-")) {
                        configure.add(new String[]{x.get("Code").getAsString(), x.get("Title").getAsString() + " " + v, v.equals(va) ? "1" : "0", v.equals(vb) ? "1" : "0"});
                    }
                }
            }
            o.add("Configure", compareRows(configure.toArray(new String[0][])));
            if (ids.length < 2) {   // one id, one car: the second car's column stays empty
                for (String group : new String[]{"Basic", "CostPerformance", "Finance", "Space", "Power", "Condition", "Configure"}) {
                    o.getAsJsonArray(group).forEach(row -> row.getAsJsonObject().remove("Value2"));
                }
                pictures.forEach(p -> p.getAsJsonObject().addProperty("Value2", ""));
            }
            return o;
        });
        // The home search bar's guide (HomePageGuideModel): the series with the most listed cars, each a
        // link to their cars.
        s.route("config/delayQuery", c -> {
            List<JsonObject> series = new ArrayList<>(d.series);
            series.sort(Comparator.comparingInt(sr -> -Data.filter(d.cars, car -> car.get("serialId").equals(sr.get("id"))).size()));
            JsonArray items = new JsonArray();
            for (JsonObject sr : series.subList(0, Math.min(4, series.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("name", sr.get("name").getAsString());
                item.addProperty("skipUrl", "usedcarfloat://?platform=web&action=openCarList&kw=" + sr.get("name").getAsString());
                items.add(item);
            }
            JsonObject guide = new JsonObject();
            guide.addProperty("title", "大家都在搜");
            guide.add("items", items);
            JsonArray guides = new JsonArray();
            guides.add(guide);
            JsonObject o = new JsonObject();
            o.add("homePageGuide", guides);
            return o;
        });
        // The buy list filtered by one brand offers its series (RecBrandCarSerialModel) that have cars in
        // the city (cid), with their price range there.
        s.route("GetBrandRecCarSerials", c -> {
            String cid = c.get("cid");
            JsonArray list = new JsonArray();
            for (JsonObject sr : Data.filter(d.series, x -> x.get("brandId").getAsString().equals(c.require("mbid")))) {
                List<JsonObject> cars = Data.filter(d.cars, car -> car.get("serialId").equals(sr.get("id"))
                        && (cid.isEmpty() || car.get("cityId").getAsString().equals(cid)));
                if (cars.isEmpty()) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("serialId", sr.get("id").getAsString());
                o.addProperty("name", sr.get("name").getAsString());
                o.addProperty("coverUrl", img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                o.addProperty("priceRange", price(cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).min().getAsDouble())
                        + "-" + price(cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).max().getAsDouble()) + "万");
                o.addProperty("type", 0);
                list.add(o);
            }
            return list;
        });
        // The detail's recommended series (RecSerialBean): the series of the cars the user viewed first, then
        // the others by how many cars are listed; each with its price range and car count.
        s.route("v2/getRecommendSerial", c -> {
            JsonObject u = c.user();
            Set<String> viewed = new HashSet<>();
            if (u != null) {
                for (JsonElement id : Data.userList(u, "viewed")) {
                    JsonObject car = Data.find(d.cars, id.getAsString());
                    if (car != null) {
                        viewed.add(car.get("serialId").getAsString());
                    }
                }
            }
            List<JsonObject> series = Data.filter(d.series, sr -> !Data.filter(d.cars,
                    car -> car.get("serialId").equals(sr.get("id"))).isEmpty());
            series.sort(Comparator.comparing((JsonObject sr) -> !viewed.contains(sr.get("id").getAsString()))
                    .thenComparing(sr -> -Data.filter(d.cars, car -> car.get("serialId").equals(sr.get("id"))).size()));
            JsonArray list = new JsonArray();
            for (JsonObject sr : series) {
                JsonObject o = recSerial(sr, Data.filter(d.cars, car -> car.get("serialId").equals(sr.get("id"))), img);
                o.addProperty("source", viewed.contains(sr.get("id").getAsString()) ? "1" : "2");   // 偏好 / 热门
                list.add(o);
            }
            return list;
        });
        // The compare page's parameters (CarConfigInfo per car, its Groups and their Items) from each car's data.
        s.route("getcardetailconfig", c -> {
            JsonArray list = new JsonArray();
            for (String id : c.require("carids").split(",")) {
                JsonObject car = d.car(id.trim());
                JsonObject info = new JsonObject();
                info.addProperty("CarID", car.get("id").getAsString());
                info.addProperty("CarName", car.get("name").getAsString());
                String[][][] groups = {{{"基本参数"}, {"厂商指导价", price(car.get("newPrice").getAsDouble()) + "万"},
                        {"车身结构", car.get("body").getAsString()}, {"变速箱", car.get("gearbox").getAsString()},
                        {"燃料类型", car.get("fuel").getAsString()}, {"排放标准", car.get("emission").getAsString()}},
                        {{"车况信息"}, {"上牌时间", car.get("licenseDate").getAsString()},
                        {"表显里程", car.get("mileage").getAsString() + "万公里"}, {"车身颜色", car.get("color").getAsString()}}};
                JsonArray gs = new JsonArray();
                for (String[][] g : groups) {
                    JsonObject group = new JsonObject();
                    group.addProperty("GroupName", g[0][0]);
                    JsonArray items = new JsonArray();
                    for (int i = 1; i < g.length; i++) {
                        JsonObject item = new JsonObject();
                        item.addProperty("parameterChineseName", g[i][0]);
                        item.addProperty("parameterValue", g[i][1]);
                        items.add(item);
                    }
                    group.add("Items", items);
                    gs.add(group);
                }
                info.add("Groups", gs);
                list.add(info);
            }
            return list;
        });
        s.route("getSimilarCarList", c -> {
            JsonObject car = d.car(firstOf(c, "ucarid", "ucarId"));
            List<JsonObject> similar = Data.filter(d.cars, o -> o != car
                    && (o.get("serialId").getAsString().equals(car.get("serialId").getAsString())
                    || Math.abs(o.get("price").getAsDouble() - car.get("price").getAsDouble()) < 3));
            // orderid: 1 publish time, 2 price, 3 mileage, 4 model year (0 keeps the data's order);
            // ordertype 1 ascending, 2 descending
            String field = new String[]{null, "publishTime", "price", "mileage", "year"}[Math.max(0, Math.min(4, c.getInt("orderid", 0)))];
            if (field != null) {
                Comparator<JsonObject> cmp = field.equals("publishTime")
                        ? Comparator.comparing(o -> o.get("publishTime").getAsString())
                        : StubServer.byDouble(field);
                similar.sort(c.getInt("ordertype", 1) == 2 ? cmp.reversed() : cmp);
            }
            JsonObject o = favouriteListData(d, similar, Math.max(1, c.getInt("page", 1)), c.getInt("size", 20), img, c.user());
            // the car's store broadcasting: its live room heads the recommendations
            o.add("liveBroadcast", LiveEndpoints.broadcast(d, Data.find(d.stores, car.get("storeId").getAsString()), img));
            return o;
        });
        s.route("list/getSimilarCarList", c -> {
            JsonObject car = d.car(firstOf(c, "ucarid", "ucarId"));
            return carItems(d, Data.filter(d.cars, o -> o != car
                    && o.get("body").getAsString().equals(car.get("body").getAsString())), img, c.user());
        });

        s.route("GetSuggestKeywords", c -> {
            String kw = c.require("kw");
            JsonArray items = new JsonArray();
            for (JsonObject sr : d.series) {
                JsonObject brand = Data.find(d.brands, sr.get("brandId").getAsString());
                String text = brand.get("name").getAsString() + " " + sr.get("name").getAsString();
                if (text.contains(kw)) {
                    int n = Data.filter(d.cars, c2 -> c2.get("serialId").equals(sr.get("id"))).size();
                    JsonObject o = new JsonObject();
                    o.addProperty("text", text);
                    o.addProperty("textDesc", "约" + n + "辆");
                    items.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("Items", items);
            o.addProperty("ReqIdentity", kw);
            return o;
        });
        s.route("GetPhoneNumber", c -> {
            JsonObject car = d.car(firstOf(c, "ucarid", "ucarId"));
            JsonObject u = c.user();
            if (u != null) {
                remember(u, "contacts", car.get("id").getAsString());
            }
            JsonObject o = new JsonObject();
            o.addProperty("Number", Data.find(d.stores, car.get("storeId").getAsString()).get("phone").getAsString());
            return o;
        });

        // ---- car detail: phone, share, move-in standard, WeChat service, buy plan, recommended ----
        s.route("getShareInfoV2", c -> {
            if (c.getInt("pageType", 1) == 2) {
                // the sell page's share (no car): its market figures, as the sell page shows them
                JsonObject market = SellEndpoints.sellCarData(d, img);
                return pageShare(c, "已有" + market.get("c1UserCount").getAsString() + "人咨询卖车",
                        market.get("c1SellCount").getAsString() + "辆车已提交卖车", img + "sell/index.html");
            }
            if (c.getInt("pageType", 1) == 4) {
                // the valuation page's share (no car): its name and the valuations made, as getevaluationcount words them
                return pageShare(c, "爱车估价", "已有" + d.valuations + "人估价", img + "valuate/index.html");
            }
            JsonObject car = d.car(firstOf(c, "ucarid", "ucarId"));
            JsonObject city = Data.find(d.cities, car.get("cityId").getAsString());
            String id = car.get("id").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("shareTitle", car.get("name").getAsString() + " " + car.get("price").getAsString() + "万");
            o.addProperty("shareBody", car.get("licenseDate").getAsString() + "上牌 | " + car.get("mileage").getAsString()
                    + "万公里 | " + (city == null ? "" : city.get("name").getAsString()));
            o.addProperty("wapUrl", img + "detail/index.html?ucarId=" + id);
            o.addProperty("exclusiveUrl", c.getInt("needExclusiveUrl", 0) == 1 && c.user() != null
                    ? img + "detail/index.html?ucarId=" + id + "&share=" + c.user().get("userId").getAsString() : "");
            o.addProperty("wechatAppletUrl", "pages/detail/index?ucarId=" + id);
            o.addProperty("wechatAppletImage", img + car.getAsJsonArray("photos").get(0).getAsString());
            o.addProperty("wechatAppletType", "0");
            return shareTexts(d, c, o);
        });
        s.route("sale/addFriendUrl", c -> {
            String saleId = c.require("saleId");
            // a salesperson's id, or an appraiser's (the sell tab's c1PopupInfo.appraiserId)
            boolean known = Data.find(d.salespeople, saleId) != null;
            for (JsonElement e : d.seed.getAsJsonArray("appraisers")) {
                known |= e.getAsJsonObject().get("certifieduserid").getAsString().equals(saleId);
            }
            if (!known) {
                throw new Fail("101", "顾问不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("urlType", "1");
            o.addProperty("url", img + "kf?saleId=" + saleId);
            return o;
        });
        s.route("store/salePraise", c -> {
            // the salesperson's praise (praises), newest first: the written ones listed, those without words counted
            if (Data.find(d.salespeople, c.require("saleId")) == null) {
                throw new Fail("101", "顾问不存在");
            }
            List<JsonObject> all = praises(d, c.require("saleId"));
            JsonArray written = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject f = all.get(i);
                if (!f.get("content").getAsString().isEmpty()) {
                    String mobile = "";
                    for (JsonObject u : d.usersByMobile.values()) {
                        mobile = owner(f, u) ? u.get("mobile").getAsString() : mobile;
                    }
                    JsonObject p = new JsonObject();
                    p.addProperty("nickName", mobile.isEmpty() ? "用户" : masked(mobile));
                    p.addProperty("praiseDate", f.get("created").getAsString().substring(0, 10));
                    p.addProperty("praiseContent", f.get("content").getAsString());
                    written.add(p);
                }
            }
            JsonObject list = new JsonObject();
            list.addProperty("totalCount", written.size());
            list.add("list", written);
            JsonObject o = new JsonObject();
            o.addProperty("defaultPraiseCount", all.size() - written.size());
            o.add("praiseList", list);
            return o;
        });
        s.route("order/advance-v2", c -> {
            JsonObject car = d.car(firstOf(c, "ucarId", "ucarid"));
            JsonObject st = deliveryStore(d, car, c.get("deliverStoreId"));
            JsonObject city = Data.find(d.cities, st.get("cityId").getAsString());
            double price = car.get("price").getAsDouble() * 10000;
            JsonObject o = new JsonObject();
            o.addProperty("carImg", img + car.getAsJsonArray("photos").get(0).getAsString());
            o.addProperty("carTitle", car.get("name").getAsString());
            o.addProperty("deliverCityId", city == null ? "" : city.get("id").getAsString());
            o.addProperty("deliverCityName", city == null ? "" : city.get("name").getAsString());
            o.addProperty("deliverCityShow", city == null ? "0" : "1");
            // the car's own city: a buy city other than it is asked to confirm the pick-up city before paying
            o.addProperty("cityId", car.get("cityId").getAsString());
            o.addProperty("purchaseCityId", car.get("cityId").getAsString());
            o.addProperty("deliverStoreId", st.get("id").getAsString());
            o.addProperty("deliverStoreName", st.get("name").getAsString());
            o.addProperty("deliverStoreAddr", st.get("address").getAsString());
            o.addProperty("deliverStoreMapInfo", st.get("lng").getAsString() + "," + st.get("lat").getAsString());
            // the city picked where another city has a store (as the detail), under the block's title: where the car
            // stands and how many cities' stores hand it over
            o.addProperty("isSelectCity", selectCity(d, car));
            o.addProperty("logisticExplainHtml", "车辆位于<b>" + Data.find(d.cities, car.get("cityId").getAsString()).get("name").getAsString()
                    + "</b>，可在<b>" + d.stores.stream().map(x -> x.get("cityId")).distinct().count() + "</b>个城市的门店提车");
            // the store a visit booked from the plan goes to (the car's), as the detail's booking dialog
            JsonObject own = Data.find(d.stores, car.get("storeId").getAsString());
            o.addProperty("belongToStoreId", own.get("id").getAsString());
            o.addProperty("belongToStoreName", own.get("name").getAsString());
            o.addProperty("clueShowAddress", own.get("address").getAsString());
            o.addProperty("clueShowMapInfo", own.get("lng").getAsString() + "," + own.get("lat").getAsString());
            o.addProperty("canPay", "1");
            o.addProperty("watchCarStatus", LiveEndpoints.watchCarStatus(d, car));
            o.add("full", buyPlan(price, 1.0, 0));
            if (loans(d, own)) {   // 分期 where the car's store arranges loans, its tip the loan packages
                o.add("financial", buyPlan(price, 0.3, 36));
                JsonObject config = new JsonObject();
                config.addProperty("explanText", "分期方案：" + loanNames(d) + "，以金融机构审批为准");
                o.getAsJsonObject("financial").add("configInfo", config);
            }
            // 费用说明: each price row of a plan, told (seed "feeDescs")
            for (String plan : o.has("financial") ? new String[]{"full", "financial"} : new String[]{"full"}) {
                JsonArray fees = new JsonArray();
                for (JsonElement e : o.getAsJsonObject(plan).getAsJsonArray("prices")) {
                    JsonObject row = e.getAsJsonObject(), fee = new JsonObject();
                    fee.addProperty("title", row.get("name").getAsString() + " " + row.get("priceStr").getAsString());
                    fee.addProperty("desc", Data.find(HomeEndpoints.section(d, "feeDescs"), row.get("name").getAsString()).get("desc").getAsString());
                    fees.add(fee);
                }
                o.getAsJsonObject(plan).add("feeDesc", fees);
            }
            JsonObject e = expandCoupon(d, car, c.user());
            if (e != null) {   // its CouponInfo
                JsonObject cp = Data.find(d.coupons, e.get("couponId").getAsString());
                JsonObject coupon = new JsonObject();
                coupon.addProperty("activeId", e.get("activeId").getAsString());
                coupon.addProperty("activePayAmount", e.get("payAmount").getAsString());
                coupon.addProperty("couponPrice", cp.get("amount").getAsString());
                coupon.addProperty("reduceName", cp.get("name").getAsString());
                coupon.addProperty("name", cp.get("name").getAsString());
                coupon.addProperty("expiredRule", expiredRule(cp));
                coupon.addProperty("protocolUrl", img + "h5/coupon-rule?couponId=" + cp.get("id").getAsString());
                o.getAsJsonObject("full").add("couponInfo", coupon);
                if (o.has("financial")) {
                    o.getAsJsonObject("financial").add("couponInfo", coupon);
                }
            }
            o.add("wholeProcess", wholeProcess(d, car, img));
            o.addProperty("wholeProcessLink", img + "h5/car?ucarId=" + car.get("id").getAsString() + "&part=process");
            o.add("refundPolicies", refundPolicies(d, car, img));
            o.addProperty("refundPoliciesLink", img + "h5/car?ucarId=" + car.get("id").getAsString() + "&part=process");
            return o;
        });
        s.route("recommend/basics", c -> {
            JsonObject car = d.car(firstOf(c, "ucarId", "ucarid"));
            List<JsonObject> rec = Data.filter(d.cars, o -> o != car
                    && o.get("cityId").getAsString().equals(car.get("cityId").getAsString()));
            JsonObject o = new JsonObject();
            o.add("recCars", carItems(d, rec, img, c.user()));
            o.addProperty("recCount", rec.size());
            return o;
        });

        // ---- brands, series, cities ----
        s.route("online/masterBrand", c -> brandModel(d, null, img));
        // the brand picker asks mid=0 for every brand, mid=<brand id> for one brand's series
        s.route("getcarinfo", c -> brandModel(d, c.get("mid").isEmpty() || c.get("mid").equals("0") ? null : c.get("mid"), img));
        s.route("GetCarBasicListBySerialId", c -> {
            // The model picker (BrandCarListModel): the serial's models, one group a model year, newest
            // first; a listed car stands for its model (CarId is the car's id, as in GetCarTypeList).
            String serialId = c.require("serialId");
            Map<String, JsonArray> byYear = new java.util.TreeMap<>(Comparator.reverseOrder());
            Set<String> names = new HashSet<>();
            for (JsonObject car : Data.filter(d.cars, x -> x.get("serialId").getAsString().equals(serialId))) {
                if (names.add(car.get("name").getAsString())) {
                    JsonObject m = new JsonObject();
                    m.addProperty("CarId", car.get("id").getAsString());
                    m.addProperty("CarName", car.get("name").getAsString());
                    m.addProperty("CarYear", car.get("year").getAsString());
                    m.addProperty("ReferPrice", price(car.get("newPrice").getAsDouble()));
                    byYear.computeIfAbsent(car.get("year").getAsString(), k -> new JsonArray()).add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byYear.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("Name", e.getKey() + "款");
                g.addProperty("CarYear", e.getKey());
                g.add("CarInfoList", e.getValue());
                list.add(g);
            }
            return list;
        });
        s.route("online/serial", c -> brandModel(d, firstOf(c, "bm", "masterBrandId", "mbid"), img));
        s.route("GetHotBrand", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : d.brands) {
                JsonObject o = new JsonObject();
                o.addProperty("id", b.get("id").getAsString());
                o.addProperty("name", b.get("name").getAsString());
                o.addProperty("icon", img + b.get("logo").getAsString());
                a.add(o);
            }
            return a;
        });
        s.route("GetHotSerial", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject sr : d.series) {
                JsonObject o = new JsonObject();
                List<JsonObject> cars = Data.filter(d.cars, c2 -> c2.get("serialId").equals(sr.get("id")));
                o.addProperty("id", sr.get("id").getAsString());
                o.addProperty("name", sr.get("name").getAsString());
                o.addProperty("icon", cars.isEmpty() ? "" : img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                o.addProperty("priceRange", cars.stream().mapToDouble(c2 -> c2.get("price").getAsDouble()).min().orElse(0)
                        + "-" + cars.stream().mapToDouble(c2 -> c2.get("price").getAsDouble()).max().orElse(0) + "万");
                a.add(o);
            }
            return a;
        });
        s.route("getcitylist", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject city : d.cities) {
                JsonObject o = new JsonObject();
                o.addProperty("city_Id", city.get("id").getAsString());
                o.addProperty("city_Name", city.get("name").getAsString());
                o.addProperty("city_Spell", city.get("spell").getAsString());
                o.addProperty("cityAreaId", city.get("id").getAsString());
                o.addProperty("pvc_Id", city.get("provinceId").getAsString());
                // what the city page's search matches the typed (lower-cased) text against
                o.addProperty("searchText", city.get("name").getAsString() + city.get("spell").getAsString());
                o.addProperty("hasStore", Data.filter(d.stores, st -> st.get("cityId").equals(city.get("id"))).isEmpty() ? "0" : "1");
                a.add(o);
            }
            return a;
        });
        s.route("GetHotCity", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject city : Data.filter(d.cities, o -> o.get("hot").getAsBoolean())) {
                JsonObject o = new JsonObject();
                o.addProperty("cid", city.get("id").getAsString());
                o.addProperty("name", city.get("name").getAsString());
                o.addProperty("pid", city.get("provinceId").getAsString());
                o.addProperty("cityAreaId", city.get("id").getAsString());
                a.add(o);
            }
            return a;
        });
        // ---- home feed, search words, delivering cities (home, buy and city screens) ----
        s.route("online/homePage", c -> homePage(d, c, img));
        s.route("recommend/v2/basics", c -> {
            // The home tab's feed: the city's cars (all cities when it has none), a tab's labelCode
            // narrowing them to that body type, paged; the favourites and history pages' picks leave
            // out the cars they show (excludeUnifiedNumbers).
            String tab = c.get("tabLabelCode");
            Set<String> exclude = csv(c.get("excludeUnifiedNumbers"));
            List<JsonObject> cars = Data.filter(cityCars(d, c), car -> (tab.isEmpty()
                    || car.get("body").getAsString().equals(tab)) && !exclude.contains("U" + car.get("id").getAsString()));
            sort(cars, 5);
            int size = pageSize(c);
            int index = pageIndex(c);
            List<JsonObject> shown = StubServer.page(cars, index, size);
            // the first page mixes in one cell of each other kind (feedCells), one after each car in turn
            List<JsonObject> cells = index == 1 ? feedCells(d, c, cars, shown, img) : new ArrayList<>();
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.max(shown.size(), cells.size()); i++) {
                if (i < shown.size()) {
                    JsonObject item = cell("car", "car", carItem(d, shown.get(i), img, c.user()));
                    item.addProperty("name", shown.get(i).get("name").getAsString());
                    list.add(item);
                }
                if (i < cells.size()) {
                    list.add(cells.get(i));
                }
            }
            return listInfo(list, cars.size(), size, index);
        });
        s.route("recommend/daily", c -> {
            // Daily picks: the city's cars with the biggest saving against the new price, at most 10.
            List<JsonObject> cars = cityCars(d, c);
            cars.sort(Comparator.comparingDouble((JsonObject car) ->
                    car.get("price").getAsDouble() - car.get("newPrice").getAsDouble()));
            JsonObject o = new JsonObject();
            o.add("recVehicles", carItems(d, cars.subList(0, Math.min(10, cars.size())), img, c.user()));
            return o;
        });
        s.route("GetSearchWords", c -> {
            // The search box's hint: the serial with the most cars in the city.
            List<JsonObject> cars = cityCars(d, c);
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject car : cars) {
                counts.merge(car.get("serialId").getAsString(), 1, Integer::sum);
            }
            String best = null;
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                if (best == null || e.getValue() > counts.get(best)) {
                    best = e.getKey();
                }
            }
            return best == null ? "" : Data.find(d.series, best).get("name").getAsString();
        });
        s.route("search/brandSerialSuggest", c -> {
            // Brands (wordType 1) and serials (wordType 2) whose name holds the keyword, with their
            // cars on sale.
            String kw = c.get("keyWord").trim().toLowerCase();
            JsonArray items = new JsonArray();
            if (!kw.isEmpty()) {
                for (JsonObject b : d.brands) {
                    if (b.get("name").getAsString().toLowerCase().contains(kw) || b.get("spell").getAsString().contains(kw)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("wordId", b.get("id").getAsString());
                        o.addProperty("wordText", b.get("name").getAsString());
                        o.addProperty("wordType", "1");
                        o.addProperty("picUrl", img + b.get("logo").getAsString());
                        o.addProperty("carCount", Data.filter(d.cars, car -> car.get("brandId").equals(b.get("id"))).size());
                        items.add(o);
                    }
                }
                for (JsonObject sr : d.series) {
                    JsonObject b = Data.find(d.brands, sr.get("brandId").getAsString());
                    if (sr.get("name").getAsString().toLowerCase().contains(kw)
                            || (b.get("name").getAsString() + sr.get("name").getAsString()).toLowerCase().contains(kw)) {
                        List<JsonObject> cars = Data.filter(d.cars, car -> car.get("serialId").equals(sr.get("id")));
                        JsonObject o = new JsonObject();
                        o.addProperty("wordId", sr.get("id").getAsString());
                        o.addProperty("wordText", sr.get("name").getAsString());
                        o.addProperty("wordType", "2");
                        o.addProperty("picUrl", cars.isEmpty() ? "" : img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                        o.addProperty("carCount", cars.size());
                        JsonObject mb = new JsonObject();
                        mb.addProperty("masterBrandId", b.get("id").getAsString());
                        mb.addProperty("masterBrandName", b.get("name").getAsString());
                        mb.addProperty("logoUrl", img + b.get("logo").getAsString());
                        o.add("masterBrand", mb);
                        items.add(o);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("suggestList", items);
            return o;
        });
        s.route("city/deliver", c -> {
            // Cities that have stores, each with its stores (DeliverCityEntity).
            JsonArray a = new JsonArray();
            for (JsonObject city : d.cities) {
                List<JsonObject> stores = Data.filter(d.stores, st -> st.get("cityId").equals(city.get("id")));
                if (stores.isEmpty()) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("cityId", city.get("id").getAsString());
                o.addProperty("cityAreaId", city.get("id").getAsString());
                o.addProperty("cityName", city.get("name").getAsString());
                o.addProperty("citySpell", city.get("spell").getAsString());
                o.addProperty("searchText", city.get("name").getAsString() + city.get("spell").getAsString());
                o.addProperty("storeId", stores.get(0).get("id").getAsString());
                o.addProperty("deliverStoreName", stores.get(0).get("name").getAsString());
                o.addProperty("storeAdrr", stores.get(0).get("address").getAsString());
                o.addProperty("storeMapInfo", stores.get(0).get("lng").getAsString() + "," + stores.get(0).get("lat").getAsString());
                o.addProperty("hasStore", "1");
                JsonArray list = new JsonArray();
                for (JsonObject st : stores) {
                    list.add(storeEntry(d, st, img, c.user()));
                }
                o.add("stores", list);
                a.add(o);
            }
            return a;
        });
        s.route("search/pageInfo", c -> {
            // The search page: the serials and brands with the most cars on sale, each opening the
            // list with its name as the keyword.
            Map<String, Integer> bySerial = new LinkedHashMap<>();
            Map<String, Integer> byBrand = new LinkedHashMap<>();
            for (JsonObject car : d.cars) {
                bySerial.merge(car.get("serialId").getAsString(), 1, Integer::sum);
                byBrand.merge(car.get("brandId").getAsString(), 1, Integer::sum);
            }
            List<String> serialIds = new ArrayList<>(bySerial.keySet());
            serialIds.sort((a, b) -> bySerial.get(b) - bySerial.get(a));
            JsonArray serials = new JsonArray();
            for (String id : serialIds.subList(0, Math.min(8, serialIds.size()))) {
                JsonObject sr = Data.find(d.series, id);
                JsonObject first = Data.filter(d.cars, car -> car.get("serialId").getAsString().equals(id)).get(0);
                JsonObject o = new JsonObject();
                o.addProperty("Text", sr.get("name").getAsString());
                o.addProperty("Image", img + first.getAsJsonArray("photos").get(0).getAsString());
                o.addProperty("Code", id);
                o.addProperty("Url", "bitautousedcar://?platform=web&action=openCarList&kw=" + sr.get("name").getAsString());
                serials.add(o);
            }
            List<String> brandIds = new ArrayList<>(byBrand.keySet());
            brandIds.sort((a, b) -> byBrand.get(b) - byBrand.get(a));
            JsonArray labels = new JsonArray();
            for (String id : brandIds) {
                JsonObject b = Data.find(d.brands, id);
                JsonObject o = new JsonObject();
                o.addProperty("Text", b.get("name").getAsString());
                o.addProperty("Image", img + b.get("logo").getAsString());
                o.addProperty("Code", id);
                o.addProperty("Url", "bitautousedcar://?platform=web&action=openCarList&kw=" + b.get("name").getAsString());
                labels.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("serialList", serials);
            o.add("recommendLableList", labels);
            // the bottom banner: the first nationwide activity under way, opening its page
            JsonObject a = runningActivity(d, (JsonObject) null);
            if (a != null) {
                JsonObject bottom = new JsonObject();
                bottom.addProperty("Image", img + a.get("image").getAsString());
                bottom.addProperty("Url", img + "h5/article?activity=" + a.get("ID").getAsString());
                o.add("bottomArea", bottom);
            }
            return o;
        });
        s.route("getCarSeriesYearStat", c -> {
            // The model years of a serial on sale: year, count and price range (CarSeriesYear).
            String seriesId = c.get("seriesId");
            Map<Integer, List<JsonObject>> byYear = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (JsonObject car : Data.filter(d.cars, car -> car.get("serialId").getAsString().equals(seriesId))) {
                byYear.computeIfAbsent(car.get("year").getAsInt(), y -> new ArrayList<>()).add(car);
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, List<JsonObject>> e : byYear.entrySet()) {
                double min = e.getValue().stream().mapToDouble(car -> car.get("price").getAsDouble()).min().orElse(0);
                double max = e.getValue().stream().mapToDouble(car -> car.get("price").getAsDouble()).max().orElse(0);
                JsonObject o = new JsonObject();
                o.addProperty("year", String.valueOf(e.getKey()));
                o.addProperty("showName", e.getKey() + "款");
                o.addProperty("carCount", String.valueOf(e.getValue().size()));
                o.addProperty("priceRange", price(min) + "-" + price(max) + "万");
                a.add(o);
            }
            return a;
        });
        s.route("getRecInfoForCarList", c -> {
            // Floors under the buy list: the city's newest cars the list's conditions don't take
            // (listUcarIds holds only its first page), and cars of other cities with the serials the
            // list shows; the floors among the first page's rows (dynamicFloors) when it shows any.
            Set<String> shown = csv(c.get("listUcarIds"));
            String cid = c.get("cid").isEmpty() ? c.get("cityId") : c.get("cid");
            Set<String> inRange = new HashSet<>();
            filterCars(d, c).forEach(car -> inRange.add(car.get("id").getAsString()));
            List<JsonObject> city = Data.filter(d.cars, car -> car.get("cityId").getAsString().equals(cid)
                    && !inRange.contains(car.get("id").getAsString()));
            sort(city, 5);
            Set<String> serials = new HashSet<>();
            for (JsonObject car : d.cars) {
                if (shown.contains(car.get("id").getAsString())) {
                    serials.add(car.get("serialId").getAsString());
                }
            }
            List<JsonObject> near = Data.filter(d.cars, car -> !car.get("cityId").getAsString().equals(cid)
                    && serials.contains(car.get("serialId").getAsString()));
            JsonObject o = new JsonObject();
            o.add("recVehicles", carItems(d, city.subList(0, Math.min(4, city.size())), img, c.user()));
            o.add("nearCars", carItems(d, near.subList(0, Math.min(4, near.size())), img, c.user()));
            List<JsonObject> stores = Data.filter(d.stores, st -> st.get("cityId").getAsString().equals(cid));
            JsonArray storeList = new JsonArray();
            for (JsonObject st : stores) {
                storeList.add(storeEntry(d, st, img, c.user()));
            }
            o.add("sameCityStoreList", storeList);
            o.addProperty("sameCityStoreCount", String.valueOf(stores.size()));
            // The recommended cars' series (a row over them), each with the cars its touch lists: the list's
            // conditions with the series in place of its brand, series and keyword; and the cars the list's other
            // conditions take at other prices than the range it asks (none when it asks none).
            Map<String, String> kept = new LinkedHashMap<>(c.params);
            c.params.keySet().removeAll(List.of("bm", "mbids", "serialIds", "sid", "kw"));
            List<JsonObject> touched = Data.filter(filterCars(d, c), car -> city.stream().anyMatch(r -> r.get("serialId").equals(car.get("serialId"))));
            c.params.putAll(kept);
            JsonArray recSerials = new JsonArray();
            for (JsonElement e : serialItems(d, touched, img, "辆在售")) {
                JsonObject i = e.getAsJsonObject(), r = new JsonObject();
                r.add("SerialId", i.get("serialId"));
                r.add("SerialName", i.get("text"));
                r.add("CarCount", i.get("carCount"));
                r.add("SerialImage", i.get("picUrl"));
                r.add("LinkUrl", i.get("linkUrl"));
                recSerials.add(r);
            }
            o.add("recSerials", recSerials);
            // a list of one series: the short videos of its cars (video/list)
            Set<String> asked = csv(c.get("serialIds") + "," + c.get("sid"));
            JsonObject serial = asked.size() == 1 ? Data.find(d.series, asked.iterator().next()) : null;
            if (serial != null) {
                JsonObject video = new JsonObject();
                video.addProperty("count", String.valueOf(Data.filter(d.cars, car -> car.get("serialId").equals(serial.get("id"))).size()));
                video.addProperty("serialName", serial.get("name").getAsString());
                o.add("video", video);
            }
            c.params.remove("lp");   // the same conditions at any price
            c.params.remove("hp");
            List<JsonObject> otherPrices = Data.filter(filterCars(d, c), car -> !inRange.contains(car.get("id").getAsString()));
            o.add("priceUnlimitedVehicles", carItems(d, otherPrices.subList(0, Math.min(4, otherPrices.size())), img, c.user()));
            if (!shown.isEmpty()) {
                o.add("dynamicFloors", floors(d, cid, shown.size(), img, c.user()));
            }
            return o;
        });
        s.route("list/filterItemList", c -> {
            // The quick filters over the list: body types and gearboxes found among the city's
            // cars, each with its count.
            List<JsonObject> cars = cityCars(d, c);
            JsonArray groups = new JsonArray();
            groups.add(filterGroup(cars, "body", "车型", "body"));
            groups.add(filterGroup(cars, "gearbox", "变速箱", "gbx"));
            JsonObject o = new JsonObject();
            o.add("groupList", groups);
            return o;
        });

        StubServer.Route location = c -> {
            JsonObject city = nearestCity(d, c.getDouble("latitude", Double.NaN), c.getDouble("longitude", Double.NaN));
            JsonObject o = new JsonObject();
            o.addProperty("cityId", city.get("id").getAsString());
            o.addProperty("cityName", city.get("name").getAsString());
            o.addProperty("cityAreaId", city.get("id").getAsString());
            o.addProperty("citySpell", city.get("spell").getAsString());
            o.addProperty("provinceId", city.get("provinceId").getAsString());
            o.addProperty("lantitude", city.get("lat").getAsString());
            o.addProperty("longtitude", city.get("lng").getAsString());
            return o;
        };
        s.route("city/location", location);
        s.route("city/getIpLocation", location);

        // ---- favourites ----
        s.route("AddUcarFavoriteRecord", c -> {
            JsonObject u = c.requireUser();
            String id = d.car(firstOf(c, "ucarid", "ucarId")).get("id").getAsString();
            JsonArray fav = Data.userList(u, "favorites");
            if (!fav.contains(new JsonPrimitive(id))) {
                fav.add(id);
            }
            return null;
        });
        s.route("EraseUcarFavoriteRecord", c -> {
            JsonObject u = c.requireUser();
            JsonArray fav = Data.userList(u, "favorites");
            for (String id : firstOf(c, "ucarids", "ucarid", "ucarId").split(",")) {
                fav.remove(new JsonPrimitive(id.trim()));
            }
            return null;
        });
        s.route("ExistsUcarFavoriteRecord", c -> {
            JsonObject u = c.user();
            return u != null && Data.userList(u, "favorites").contains(new JsonPrimitive(c.require("ucarid"))) ? "1" : "0";
        });
        s.route("GetUcarFavoriteRecords", c -> {
            JsonObject u = c.requireUser();
            return favouriteListData(d, idsToCars(d, Data.userList(u, "favorites")),
                    pageIndex(c), pageSize(c), img, u);
        });

        // ---- contact records ----
        s.route("GetUcarContactRecords", c -> {
            JsonObject u = c.requireUser();
            JsonObject data = favouriteListData(d, idsToCars(d, Data.userList(u, "contacts")), pageIndex(c), pageSize(c), img, u);
            data.add("Items", data.remove("Items"));
            return data;
        });
        s.route("EraseUcarContactRecord", c -> {
            JsonObject u = c.requireUser();
            for (String id : c.require("ucarids").split(",")) {
                Data.userList(u, "contacts").remove(new JsonPrimitive(id.trim()));
            }
            return null;
        });

        // ---- stores and salespeople ----
        s.route("store/listByDistance", c -> {
            double lat = c.getDouble("latitude", Double.NaN);
            double lng = c.getDouble("longitude", Double.NaN);
            String cityId = firstOf(c, "cityId", "cid");
            List<JsonObject> list = new ArrayList<>(d.stores);
            list.sort(Comparator.comparingDouble(st -> distance(st, lat, lng)));
            JsonArray near = new JsonArray();
            JsonArray all = new JsonArray();
            // the stores that serve the caller: where a store visit of theirs is still to come
            JsonObject u = c.user();
            Set<String> serving = new HashSet<>();
            for (JsonObject a : comingVisits(d, u)) {
                serving.add(a.get("storeId").getAsString());
            }
            for (JsonObject st : list) {
                JsonObject o = storeEntity(d, st, lat, lng);
                o.addProperty("serviceStore", serving.contains(st.get("id").getAsString()) ? "1" : "0");
                // the city's stores are the list; the others are the nearby cities' stores the page
                // recommends after them ("X附近城市门店")
                (cityId.isEmpty() || st.get("cityId").getAsString().equals(cityId) ? all : near).add(o);
            }
            JsonObject o = new JsonObject();
            o.add("nearStores", near);
            o.add("storeList", all);
            return o;
        });
        // The city's store (cid: the buy city, or the one picked on the city page) nearest the user's
        // place when sent, else nearest the city's centre (another city's store when it has none).
        s.route("store/nearest", c -> {
            double lat = c.getDouble("latitude", Double.NaN);
            double lng = c.getDouble("longitude", Double.NaN);
            JsonObject city = Data.find(d.cities, c.get("cid"));
            List<JsonObject> list = new ArrayList<>(city == null ? d.stores : Data.filter(d.stores, st -> st.get("cityId").equals(city.get("id"))));
            if (list.isEmpty()) {
                list.addAll(d.stores);
            }
            boolean near = !Double.isNaN(lat) && !Double.isNaN(lng) || city == null;
            list.sort(Comparator.comparingDouble(st -> near ? distance(st, lat, lng)
                    : distance(st, city.get("lat").getAsDouble(), city.get("lng").getAsDouble())));
            // unless a city was picked (selectCity 1), the user's service store (isWorkOrder), which the home offers to
            // switch to
            String serving = c.get("selectCity").equals("1") ? null : serviceStoreId(d, c.user());
            JsonObject o = storeEntity(d, serving == null ? list.get(0) : Data.find(d.stores, serving), lat, lng);
            o.addProperty("isWorkOrder", serving == null ? "0" : "1");
            return o;
        });
        StubServer.Route store = c -> {
            JsonObject st = Data.find(d.stores, firstOf(c, "storeId", "id"));
            if (st == null) {
                throw new Fail("101", "门店不存在");
            }
            return vehicleStore(d, st);
        };
        s.route("store/get", store);
        // the detail's local store: the store nearest the buy city (cid) it sends
        s.route("store/getLocalStore", c -> {
            JsonObject city = Data.find(d.cities, c.require("cid"));
            if (city == null) {
                throw new Fail("101", "城市不存在");
            }
            List<JsonObject> list = new ArrayList<>(d.stores);
            list.sort(Comparator.comparingDouble(st -> distance(st, city.get("lat").getAsDouble(), city.get("lng").getAsDouble())));
            return vehicleStore(d, list.get(0));
        });
        s.route("store/salesmanList", c -> {
            // the detail's salesman page names the store deliverStoreId
            String storeId = firstOf(c, "storeId", "deliverStoreId");
            // the user's visits still to come at this store are their open work orders (hasWorkOrder), and
            // the salesperson each names (as appointView does) serves them (isServe)
            JsonObject u = c.user();
            Set<String> serving = new HashSet<>();
            for (JsonObject a : Data.filter(d.appointments, a -> u != null && owner(a, u) && a.get("status").getAsInt() == 1
                    && a.get("storeId").getAsString().equals(storeId))) {
                JsonObject view = appointView(d, a);
                if (view.has("saleId")) {
                    serving.add(view.get("saleId").getAsString());
                }
            }
            JsonArray persons = new JsonArray();
            for (JsonObject sp : Data.filter(d.salespeople, o -> o.get("storeId").getAsString().equals(storeId))) {
                JsonObject o = new JsonObject();
                o.addProperty("saleId", sp.get("id").getAsString());
                o.addProperty("saleName", sp.get("name").getAsString());
                o.addProperty("saleLabel", sp.get("label").getAsString());
                o.addProperty("saleLevel", sp.get("score").getAsString());
                o.addProperty("saleIcon", img + "img/sale_" + sp.get("id").getAsString() + ".png");
                o.addProperty("isServe", serving.contains(sp.get("id").getAsString()) ? "1" : "0");
                List<JsonObject> praised = praises(d, sp.get("id").getAsString());
                o.addProperty("praiseCount", String.valueOf(praised.size()));
                for (JsonObject f : praised) {   // the latest written praise
                    if (!f.get("content").getAsString().isEmpty()) {
                        o.addProperty("lastPraise", f.get("content").getAsString());
                    }
                }
                persons.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("leaders", new JsonArray());
            o.add("persons", persons);
            o.addProperty("hasWorkOrder", serving.isEmpty() ? 0 : 1);
            return o;
        });
        s.route("getStorePhone", c -> phone(Data.find(d.stores, c.require("storeId")).get("phone").getAsString()));
        // The salesperson's phone (saleId; the mine tab's card sends only that); a call about a car
        // (ucarId) counts as contacting it, and without a salesperson reaches the car's store.
        s.route("getSalePhone", c -> {
            JsonObject sp = Data.find(d.salespeople, c.get("saleId"));
            JsonObject car = sp != null && c.get("ucarId").isEmpty() && c.get("ucarid").isEmpty() ? null : d.car(firstOf(c, "ucarId", "ucarid"));
            JsonObject u = c.user();
            if (u != null && car != null) {
                remember(u, "contacts", car.get("id").getAsString());
            }
            return phone(sp != null ? sp.get("phone").getAsString() : Data.find(d.stores, car.get("storeId").getAsString()).get("phone").getAsString());
        });

        // ---- appointments (store visits) and leads ----
        s.route("reservation", c -> appointment(d, c));
        s.route("v2/leadsForBuyCar", c -> {
            JsonObject lead = lead(d, c, "buyCar");
            JsonObject st = Data.find(d.stores, lead.get("storeId").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("storeName", st == null ? "" : st.get("name").getAsString());
            o.addProperty("storeAddress", st == null ? "" : st.get("address").getAsString());
            return o;
        });
        s.route("reservationList", c -> {
            JsonObject u = c.requireUser();
            List<JsonObject> mine = Data.filter(d.appointments, a -> owner(a, u));
            mine.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject a : StubServer.page(mine, pageIndex(c), pageSize(c))) {
                JsonObject view = appointView(d, a);
                if (view.has("saleId")) {   // the adviser's picture
                    view.addProperty("saleIcon", img + "img/sale_" + view.get("saleId").getAsString() + ".png");
                }
                list.add(view);
            }
            return listInfo(list, mine.size(), pageSize(c), pageIndex(c));
        });
        s.route("reservationDetail", c -> {
            JsonObject u = c.requireUser();
            JsonObject a = ownAppointment(d, u, c.require("reservationId"));
            JsonObject o = appointView(d, a);
            if (o.has("saleId")) {
                o.addProperty("saleIcon", img + "img/sale_" + o.get("saleId").getAsString() + ".png");
            }
            o.addProperty("appointStartTime", a.get("date").getAsString());
            o.addProperty("cancelBtn", a.get("status").getAsInt() == 1 ? "1" : "0");
            // the booked car's card (a visit booked without a car has none)
            JsonObject car = Data.find(d.cars, a.get("ucarId").getAsString());
            o.add("carList", carItems(d, car == null ? List.of() : List.of(car), img, u));
            return o;
        });
        s.route("cancelReservation", c -> {
            JsonObject u = c.requireUser();
            JsonObject a = ownAppointment(d, u, c.require("reservationId"));
            if (a.get("status").getAsInt() != 1) {
                throw new Fail("101", "该预约不能取消");
            }
            a.addProperty("status", 3);
            return null;
        });
        s.route("user/homePageData", c -> {
            // The logged-in home's cards (HomePageData): the user's latest buy or sell order still open
            // (to pay or paid), and the latest store visit still to come; a seller's appraiser.
            JsonObject u = c.requireUser();
            JsonObject o = new JsonObject();
            List<JsonObject> open = Data.filter(d.orders, x -> owner(x, u)
                    && (x.get("status").getAsString().equals("1") || x.get("status").getAsString().equals("2")));
            if (!open.isEmpty()) {
                JsonObject order = open.get(open.size() - 1);
                JsonObject info = new JsonObject();
                info.addProperty("orderId", order.get("id").getAsString());
                info.addProperty("orderType", order.get("type").getAsString());
                info.addProperty("type", order.get("type").getAsString());
                info.addProperty("orderStatusCode", ORDER_STATUS_CODE.get(order.get("status").getAsString()));
                info.addProperty("title", "订单" + ORDER_STATUS.get(order.get("status").getAsString()) + "："
                        + Data.find(d.cars, order.get("ucarId").getAsString()).get("name").getAsString());
                info.addProperty("detailBtn", "1");
                o.add("orderInfo", info);
            }
            List<JsonObject> visits = comingVisits(d, u);
            JsonArray works = new JsonArray();
            if (!visits.isEmpty()) {
                JsonObject a = visits.get(visits.size() - 1);
                JsonObject car = Data.find(d.cars, a.get("ucarId").getAsString());
                JsonObject info = appointView(d, a);   // its reservationId, store, time and salesperson
                info.addProperty("title", "已预约到店看车：" + info.get("storeName").getAsString());
                info.addProperty("carTitle", car == null ? "" : car.get("name").getAsString());
                info.addProperty("storeId", a.get("storeId").getAsString());
                info.addProperty("storeBanner", img + "img/store_" + a.get("storeId").getAsString() + ".png");
                info.addProperty("detailBtn", "1");
                o.add("reservationInfo", info);
                // workOrderPopup: the visit's salesperson introduces themselves (popupType 1, the
                // salesperson-info popup the home opens once, on its first load)
                if (info.has("saleId")) {
                    JsonObject popup = new JsonObject();
                    popup.addProperty("orderNumber", a.get("id").getAsString());
                    popup.addProperty("popupType", 1);
                    o.add("workOrderPopup", popup);
                }
                // workOrderProgressInfo: the visit as a work-order card; a visit with a salesperson that the
                // user has not rated yet carries the entrance's sales-service feedback (pageType 7) to rate it
                JsonObject work = new JsonObject();
                work.addProperty("orderNumber", a.get("id").getAsString());
                JsonObject card = info.deepCopy();
                if (info.has("saleId") && Data.filter(d.feedback, f -> f.get("bizId").getAsString().equals(a.get("id").getAsString())
                        && !f.get("cancel").getAsBoolean()).isEmpty()) {
                    card.add("feedbackInfo", visitFeedback(d, info));
                }
                work.add("reservationInfo", card);
                if (info.has("saleId")) {   // the 联系 row: the visit's salesperson (getSalePhone dials them)
                    JsonObject call = new JsonObject();
                    call.addProperty("saleId", info.get("saleId").getAsString());
                    call.addProperty("title", "有问题可联系" + info.get("saleName").getAsString());
                    work.add("callInfo", call);
                }
                works.add(work);
            }
            // lookCarAtOnlineInfo: the user's latest online viewing booked (live/appointment), as a work-order card
            List<JsonObject> online = Data.filter(d.liveAppointments, a -> owner(a, u));
            if (!online.isEmpty()) {
                JsonObject a = online.get(online.size() - 1), car = d.car(a.get("ucarId").getAsString());
                JsonObject st = Data.find(d.stores, car.get("storeId").getAsString());
                JsonObject look = new JsonObject();
                look.addProperty("title", "已预约在线看车：" + st.get("name").getAsString());
                look.addProperty("carTitle", car.get("name").getAsString());
                look.addProperty("appointmentTime", onlineViewingDay(a));
                look.addProperty("ucarId", car.get("id").getAsString());
                look.addProperty("belongToStoreId", st.get("id").getAsString());
                look.addProperty("storeId", st.get("id").getAsString());
                look.addProperty("storeName", st.get("name").getAsString());
                look.addProperty("storeBanner", img + "img/store_" + st.get("id").getAsString() + ".png");
                look.addProperty("watchCarStatus", LiveEndpoints.watchCarStatus(d, car));
                o.add("lookCarAtOnlineInfo", look);
                JsonObject work = new JsonObject();
                work.addProperty("orderNumber", a.get("id").getAsString());
                work.add("lookCarAtOnlineInfo", look);
                works.add(work);
            }
            if (works.size() > 0) {
                o.add("workOrderProgressInfo", works);
            }
            // c1PopupInfo: a seller's appraiser card (the sell tab's, of their newest sell request)
            JsonObject seller = SellEndpoints.popupInfo(d, c, img);
            if (seller != null && "1".equals(seller.get("popupType").getAsString())) {
                o.add("c1PopupInfo", seller);
            }
            return o;
        });
        // The sales-service popup of a work order (the user's store visit, by its number): the
        // visit's store and salesperson, and the visit's state.
        s.route("user/getWorkOrderPopupInfo", c -> {
            JsonObject u = c.requireUser();
            JsonObject a = ownAppointment(d, u, c.require("orderNumber"));
            JsonObject view = appointView(d, a);
            JsonObject o = new JsonObject();
            o.addProperty("orderNumber", a.get("id").getAsString());
            o.addProperty("storeId", a.get("storeId").getAsString());
            o.addProperty("storeName", view.get("storeName").getAsString());
            o.addProperty("orderStatus", view.get("reservationStatus").getAsString());
            if (view.has("saleId")) {
                String saleId = view.get("saleId").getAsString();
                o.addProperty("saleId", saleId);
                o.addProperty("saleName", view.get("saleName").getAsString());
                o.addProperty("saleIcon", img + "img/sale_" + saleId + ".png");
                o.add("feedbackInfo", visitFeedback(d, view));   // the rate popup's pageType
                // salesIntroduction (ConsulInfo, the salesperson-info popup): the visit's salesperson,
                // with the good ratings (4 stars or more) of the visits they served
                JsonObject intro = new JsonObject();
                intro.addProperty("orderNumber", a.get("id").getAsString());
                intro.addProperty("saleId", saleId);
                intro.addProperty("saleName", view.get("saleName").getAsString());
                intro.addProperty("saleIcon", img + "img/sale_" + saleId + ".png");
                intro.addProperty("storeName", view.get("storeName").getAsString());
                intro.addProperty("storeId", a.get("storeId").getAsString());
                intro.addProperty("goodReviewCount", String.valueOf(praises(d, saleId).size()));
                intro.addProperty("addMessage", "您好，我是" + view.get("storeName").getAsString() + "的" + view.get("saleName").getAsString() + "，看车购车有问题随时找我");
                intro.addProperty("saleQrCodePath", img + "kf?saleId=" + saleId);
                o.add("salesIntroduction", intro);
            }
            // upgradeSaleList (the change-salesperson popup): the store's other salespeople, best rated first
            List<JsonObject> others = Data.filter(d.salespeople, sp -> sp.get("storeId").getAsString().equals(a.get("storeId").getAsString())
                    && !(view.has("saleId") && sp.get("id").getAsString().equals(view.get("saleId").getAsString())));
            others.sort((x, y) -> y.get("score").getAsString().compareTo(x.get("score").getAsString()));
            JsonArray upgrade = new JsonArray();
            for (JsonObject sp : others) {
                JsonObject item = new JsonObject();
                item.addProperty("saleId", sp.get("id").getAsString());
                item.addProperty("saleName", sp.get("name").getAsString());
                item.addProperty("saleIcon", img + "img/sale_" + sp.get("id").getAsString() + ".png");
                item.addProperty("saleLabel", img + "img/sale_label_" + sp.get("id").getAsString() + ".png");
                item.addProperty("saleLabelText", sp.get("label").getAsString());
                item.addProperty("recommendReason", sp.get("label").getAsString() + "，评分" + sp.get("score").getAsString());
                upgrade.add(item);
            }
            o.add("upgradeSaleList", upgrade);
            return o;
        });
        // The stores where the user has a work order under way (a store visit still to come), each once.
        s.route("store/getWorkOrderStores", c -> {
            JsonObject u = c.user();
            JsonArray list = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject a : comingVisits(d, u)) {
                JsonObject st = Data.find(d.stores, a.get("storeId").getAsString());
                if (seen.add(st.get("id").getAsString())) {
                    JsonObject v = vehicleStore(d, st);
                    JsonObject o = new JsonObject();
                    o.addProperty("StoreId", st.get("id").getAsString());
                    o.addProperty("StoreName", st.get("name").getAsString());
                    o.addProperty("cityId", v.get("cityId").getAsString());
                    o.addProperty("cityName", v.get("cityName").getAsString());
                    list.add(o);
                }
            }
            return list;
        });
        // The change-salesperson popup's choice: the visit is served by the chosen salesperson of its store.
        s.route("user/reAllotC2WorkOrder", c -> {
            JsonObject a = ownAppointment(d, c.requireUser(), c.require("orderNumber"));
            JsonObject sp = Data.find(d.salespeople, c.require("saleId"));
            if (sp == null || !sp.get("storeId").getAsString().equals(a.get("storeId").getAsString())) {
                throw new Fail("101", "顾问不存在");
            }
            a.addProperty("saleId", sp.get("id").getAsString());
            return null;
        });
        s.route("changeReservation", c -> {
            JsonObject u = c.requireUser();
            JsonObject a = ownAppointment(d, u, c.require("reservationId"));
            a.addProperty("date", firstOf(c, "arriveStoreDate", "appointmentDate"));
            a.addProperty("time", c.get("arriveStoreTime"));
            return appointView(d, a);
        });
        // HasClueModel: how many sell requests (C1 leads) the user has made; the appointment's success
        // page offers selling a car to one who has none.
        s.route("clue/hasClue", c -> {
            JsonObject u = c.user();
            JsonObject o = new JsonObject();
            o.addProperty("c1ClueCount", u == null ? 0 : Data.filter(d.sellRequests, l -> owner(l, u)).size());
            return o;
        });
        s.route("HelpFindUcars", c -> {
            JsonObject req = lead(d, c, "findCar");
            d.findCarRequests.add(req);
            double lp = c.getDouble("lp", 0);
            double hp = c.getDouble("hp", Double.MAX_VALUE);
            String bm = c.get("bm");
            List<JsonObject> rec = Data.filter(d.cars, o -> o.get("price").getAsDouble() >= lp
                    && o.get("price").getAsDouble() <= hp && (bm.isEmpty() || o.get("brandId").getAsString().equals(bm)));
            JsonObject o = new JsonObject();
            o.add("recCars", carItems(d, rec, img, c.user()));
            JsonObject st = Data.find(d.stores, req.get("storeId").getAsString());
            o.add("store", st == null ? null : storeEntity(d, st, Double.NaN, Double.NaN));
            return o;
        });

        // ---- orders ----
        s.route("order/create", c -> payEntity(newOrder(d, c.requireUser(), d.car(firstOf(c, "ucarId", "ucarid", "carId")),
                c.get("amount").isEmpty() ? "2000" : c.get("amount"), c.get("type").isEmpty() ? "1" : c.get("type"))));
        // The plan's 膨胀券 bought for the car: an order of its price, whose payment gives the user the coupon (MineEndpoints.pay).
        s.route("order/buyCoupon", c -> {
            JsonObject u = c.requireUser();
            JsonObject car = d.car(firstOf(c, "ucarId", "ucarid"));
            JsonObject e = expandCoupon(d, car, u);
            if (e == null || !e.get("activeId").getAsString().equals(c.require("activeId"))) {
                throw new Fail("101", "该券不可购买");
            }
            JsonObject order = newOrder(d, u, car, e.get("payAmount").getAsString(), "1");
            order.add("activeId", e.get("activeId"));
            order.add("couponId", e.get("couponId"));
            return payEntity(order);
        });
        s.route("orderList", c -> {
            JsonObject u = c.requireUser();
            // searchType (the orders page's tab): "2" the user's sell orders (cars put up for sale), else the buy orders
            boolean sell = "2".equals(c.get("searchType"));
            List<JsonObject> mine = Data.filter(sell ? d.sellRequests : d.orders, o -> owner(o, u));
            mine.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject o : StubServer.page(mine, pageIndex(c), pageSize(c))) {
                JsonObject item = sell ? MineEndpoints.sellOrderDetail(d, o, img) : orderInfo(d, o, img);
                if (sell) {
                    item.addProperty("type", 2);
                }
                item.add("orderStatusLabel", label(item.get("orderStatusText").getAsString()));
                list.add(item);
            }
            return listInfo(list, mine.size(), pageSize(c), pageIndex(c));
        });
        // The buy plan asks after a payment whether its order is paid (OrderStatusEntity).
        s.route("order/getProductOrderInfo", c -> {
            JsonObject order = ownOrder(d, c.requireUser(), c.require("orderId"));
            JsonObject o = new JsonObject();
            o.addProperty("orderId", order.get("id").getAsString());
            o.addProperty("orderStatus", order.get("status").getAsString());
            return o;
        });
        s.route("getOrderInfo", c -> MineEndpoints.orderDetail(d, ownOrder(d, c.requireUser(), c.require("orderId")), img));
        s.route("order/payment", c -> {
            JsonObject o = ownOrder(d, c.requireUser(), c.require("orderId"));
            if (!o.get("status").getAsString().equals("1")) {
                throw new Fail("101", "订单状态不可支付");
            }
            o.addProperty("status", "2");
            return payEntity(o);
        });
        StubServer.Route cancelOrder = c -> {
            JsonObject o = ownOrder(d, c.requireUser(), c.require("orderId"));
            if (!o.get("status").getAsString().equals("1")) {
                throw new Fail("101", "订单状态不可取消");
            }
            o.addProperty("status", "4");
            o.addProperty("cancelled", StubServer.now());
            return null;
        };
        s.route("order/cancel", cancelOrder);
        s.route("personalCenter/cancelOrder", cancelOrder);
        StubServer.Route refund = c -> {
            JsonObject o = ownOrder(d, c.requireUser(), c.require("orderId"));
            if (!o.get("status").getAsString().equals("2")) {
                throw new Fail("101", "订单状态不可退款");
            }
            o.addProperty("status", "5");
            o.addProperty("refunded", StubServer.now());
            return null;
        };
        s.route("order/confirmRefund", refund);
        s.route("personalCenter/confirmRefund", refund);

        // ---- selling and valuation ----
        s.route("getEvaluationNew", c -> evaluation(d, c, img));
        s.route("sellCars", c -> {
            JsonObject lead = lead(d, c, "sellCar");
            d.sellRequests.add(lead);
            JsonObject o = new JsonObject();
            o.addProperty("orderId", lead.get("id").getAsString());
            // SellCarResult: the self-assessment follows unless the car was said to have had an accident;
            // the listed cars of the same series are recommended.
            o.addProperty("showSupplement", "1".equals(c.get("problemCar")) ? "0" : "1");
            o.add("recCars", carItems(d, Data.filter(d.cars, car -> car.get("serialId").getAsString().equals(c.get("serialId"))), img, c.user()));
            return o;
        });

        // ---- coupons ----
        s.route("coupon/list", c -> {
            JsonObject u = c.requireUser();
            JsonArray mine = Data.userList(u, "coupons");
            if (!u.has("couponsGiven")) {   // the welcome coupons, once, beside those taken from activities
                for (JsonObject cp : d.coupons) {
                    mine.add(give(d, cp));
                }
                u.addProperty("couponsGiven", true);
            }
            String status = c.get("status");
            JsonArray list = new JsonArray();
            for (JsonElement e : mine) {
                JsonObject cp = e.getAsJsonObject();
                if (!status.isEmpty() && !cp.get("recordStatus").getAsString().equals(status)) {
                    continue;
                }
                list.add(couponView(cp));
            }
            return listInfo(list, list.size(), 20, 1);
        });
        s.route("coupon/getCode", c -> {
            JsonObject u = c.requireUser();
            for (JsonElement e : Data.userList(u, "coupons")) {
                if (e.getAsJsonObject().get("getId").getAsString().equals(c.require("getId"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("code", "CP" + c.get("getId"));
                    return o;
                }
            }
            throw new Fail("101", "优惠券不存在");
        });
        // ---- legacy (G2/G1) services, posted as JSON by NetRequestManager and AsyncCydeRixNetAPI ----
        s.route("getcarlist", c -> {
            List<JsonObject> cars = G2StartEndpoints.byOrderId(sortCars(filterCars(d, c), c.get("ordertype")), c.get("orderid"));
            JsonObject o = favouriteListData(d, cars, pageIndex(c), pageSize(c), img, c.user());
            // the certified-only toggle, while the list holds a certified car
            o.addProperty("IsShowCyderixAuthCar", cars.stream().anyMatch(car -> certified(d, car)) ? "1" : "0");
            // the series on sale in the city but not asked for (most cars first, at most six): a row after a full first
            // page, and the empty list's series block
            String cid = c.get("cid");
            Set<String> asked = csv(c.get("serialIds") + "," + c.get("sid"));
            JsonArray group = new JsonArray();
            for (JsonObject sr : G2StartEndpoints.seriesOnSale(d)) {
                List<JsonObject> on = G2StartEndpoints.carsOf(d, sr, cid);
                if (!on.isEmpty() && !asked.contains(sr.get("id").getAsString()) && group.size() < 6) {
                    JsonObject brand = Data.find(d.brands, sr.get("brandId").getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("TypeId", "2");
                    item.addProperty("MainBrandId", brand.get("id").getAsString());
                    item.addProperty("MainBrandName", brand.get("name").getAsString());
                    item.addProperty("BrandId", sr.get("id").getAsString());
                    item.addProperty("BrandName", sr.get("name").getAsString());
                    item.addProperty("Text", sr.get("name").getAsString());
                    item.addProperty("Description", on.size() + "辆在售");
                    item.addProperty("Image", img + brand.get("logo").getAsString());
                    group.add(item);
                }
            }
            if (group.size() > 1) {
                JsonObject g = new JsonObject();
                g.addProperty("SearchListTypeId", "2");
                g.addProperty("StartsPositionListAndroid", String.valueOf(pageSize(c)));
                g.addProperty("StartsPositionBlockAndroid", String.valueOf(pageSize(c) / 2));
                g.add("SearchItemList", group);
                o.add("UcarSearchGroup", g);
            }
            // after the last page, for a caller that sends where it is: the same cars in the other cities, nearest first
            if (!c.get("latitude").isEmpty() && !c.get("longitude").isEmpty() && pageIndex(c) >= StubServer.pageCount(cars.size(), pageSize(c))) {
                c.params.put("cid", "");
                List<JsonObject> near = Data.filter(filterCars(d, c), car -> !car.get("cityId").getAsString().equals(cid));
                c.params.put("cid", cid);
                near.sort(Comparator.comparingDouble(car -> {
                    JsonObject at = Data.find(d.cities, car.get("cityId").getAsString());
                    return Math.hypot(at.get("lat").getAsDouble() - c.getDouble("latitude", 0), at.get("lng").getAsDouble() - c.getDouble("longitude", 0));
                }));
                o.add("EnvironItems", carItems(d, near.subList(0, Math.min(near.size(), pageSize(c))), img, c.user()));
                o.addProperty("EnvironCarTipText", "以下为周边城市的车源");
            }
            return o;
        });
        s.route("getcarcount", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("allCount", String.valueOf(filterCars(d, c).size()));
            return o;
        });
        s.route("getcardetails", c -> legacyCarDetail(d, d.car(firstOf(c, "ucarId", "ucarid")), img, c.user()));
        s.route("getevaluation", c -> legacyValuation(d, c, img));
        s.route("GetFavoriteCarList", c -> {
            // 为我推荐 / 猜你喜欢: the city's cars (cid), for a signed-in caller those of the series it viewed or
            // saved first; then the newest listed
            JsonArray seen = new JsonArray();
            if (c.user() != null) {
                seen.addAll(Data.userList(c.user(), "viewed"));
                seen.addAll(Data.userList(c.user(), "favorites"));
            }
            Set<String> liked = new HashSet<>();
            for (JsonObject car : idsToCars(d, seen)) {
                liked.add(car.get("serialId").getAsString());
            }
            List<JsonObject> cars = cityCars(d, c);
            cars.sort(Comparator.comparing((JsonObject car) -> !liked.contains(car.get("serialId").getAsString()))
                    .thenComparing(car -> car.get("publishTime").getAsString(), Comparator.reverseOrder()));
            return favouriteListData(d, cars, pageIndex(c), pageSize(c), img, c.user());
        });
        s.route("FootPrint", c -> {
            JsonObject u = c.user();
            if (u != null && !c.get("ucarId").isEmpty()) {
                remember(u, "viewed", d.car(c.get("ucarId")).get("id").getAsString());
            }
            return null;
        });
        s.route("GetBootPicUrl", c -> {
            // The boot pictures (G1/G2 splash), as the older boot-ad service (appad) lists them
            JsonObject o = new JsonObject();
            o.add("List", G2ToolsEndpoints.bootAds(d.seed.getAsJsonObject("guide"), img));
            return o;
        });
        s.route("reportviolations", c -> {
            // A report of a listing (G1/G2 report screens): kept as a lead of kind "report" for
            // the car, with the reason picked and the user's text.
            d.car(c.require("ucarId"));
            if (c.get("reason").isEmpty() || c.get("reason").equals("-1")) {
                throw new Fail("101", "请选择举报原因");
            }
            lead(d, c, "report");
            return null;
        });
        s.route("GetOrderList", c -> {
            JsonObject u = c.requireUser();
            List<JsonObject> mine = Data.filter(d.orders, o -> owner(o, u));
            mine.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
            JsonArray items = new JsonArray();
            for (JsonObject o : StubServer.page(mine, pageIndex(c), pageSize(c))) {
                items.add(legacyOrder(d, o, img));
            }
            JsonObject o = new JsonObject();
            o.addProperty("PageCount", String.valueOf(StubServer.pageCount(mine.size(), pageSize(c))));
            o.addProperty("PageIndex", String.valueOf(pageIndex(c)));
            o.addProperty("RowCount", String.valueOf(mine.size()));
            o.add("ItemList", items);
            return o;
        });
        s.route("GetOrderDetail", c -> {
            JsonObject order = ownOrder(d, c.requireUser(), c.require("orderId"));
            JsonObject o = legacyOrder(d, order, img);
            o.addProperty("Id", order.get("id").getAsString());
            JsonArray info = new JsonArray();
            info.add("订单编号：" + order.get("id").getAsString());
            info.add("下单时间：" + order.get("created").getAsString());
            info.add("订单金额：¥" + order.get("amount").getAsString());
            o.add("OrderInfo", info);
            // the car the order is for, and whether it is the platform's own (one of its stores holds it, as
            // GetAuthCarFlag): the detail opens such a car's certified page
            JsonObject car = Data.find(d.cars, order.get("ucarId").getAsString());
            o.addProperty("UCarId", car.get("id").getAsString());
            o.addProperty("CarNoFrom", heldByStore(d, car) ? "1" : "0");
            // the order's steps so far (FlowColor 1: reached): placed, deposit paid, then done, cancelled or refunded
            String status = order.get("status").getAsString();
            JsonArray flow = new JsonArray();
            flow.add(orderFlowStep("提交订单", "下单时间：" + order.get("created").getAsString(), true));
            flow.add(orderFlowStep("支付意向金", "意向金 ¥" + order.get("amount").getAsString(), !status.equals("1") && !status.equals("4")));
            if (status.equals("4") || status.equals("5")) {
                flow.add(orderFlowStep("订单" + ORDER_STATUS.get(status), "", true));
            } else {
                flow.add(orderFlowStep("交易完成", "", status.equals("3")));
            }
            o.add("OrderFlow", flow);
            // no loan is taken on these orders: no loan track
            o.addProperty("IsLoan", "0");
            o.add("LoanStatus", new JsonArray());
            return o;
        });
        s.route("DeleteOrder", c -> {
            JsonObject o = ownOrder(d, c.requireUser(), c.require("orderId"));
            if (o.get("status").getAsString().equals("1") || o.get("status").getAsString().equals("2")) {
                throw new Fail("101", "订单进行中，不能删除");
            }
            d.orders.remove(o);
            return null;
        });
        s.route("RequestRefund", refund);
        s.route("getsellcarstatus", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("canSale", "1");
            return o;
        });
        s.route("mycarlist", c -> {
            // The user's cars put up for sale (sellCars leads), grouped under the user's mobile.
            JsonObject u = c.user();
            // the sell tab and the car-source list send the device (value): the phone it proved on the sync page
            String mobile = u != null ? u.get("mobile").getAsString()
                    : !c.get("mobile").isEmpty() ? c.get("mobile") : d.syncedPhones.getOrDefault(c.get("value"), "");
            // without a login, the sync page proves the phone by its SMS code (autocode, RSA-encoded)
            if (u == null && !c.get("autocode").isEmpty() && !plain(c.get("autocode")).equals(d.smsCodes.get(mobile))) {
                throw new Fail("101", "验证码错误");
            }
            // a phone so proved is that phone's user (as the SMS login), whose key is the answer's appuk; the
            // device that proved it keeps it
            if (u == null && !c.get("autocode").isEmpty()) {
                u = d.usersByMobile.containsKey(mobile) && d.usersByMobile.get(mobile).has("token") ? d.usersByMobile.get(mobile) : login(d, mobile);
                d.syncedPhones.put(c.get("phoneid"), mobile);
            }
            JsonArray cars = new JsonArray();
            for (JsonObject lead : Data.filter(d.sellRequests, l -> l.get("mobile").getAsString().equals(mobile))) {
                JsonObject p = lead.getAsJsonObject("params");
                JsonObject serial = Data.find(d.series, p.has("serialId") ? p.get("serialId").getAsString() : "");
                JsonObject o = new JsonObject();
                o.addProperty("CarID", lead.get("id").getAsString());
                o.addProperty("UcarID", lead.get("id").getAsString());
                o.addProperty("SeriesId", serial == null ? "0" : serial.get("id").getAsString());
                o.addProperty("SeriesName", serial == null ? "" : serial.get("name").getAsString());
                o.addProperty("CarTypeName", soldCarName(d, p, ""));
                o.addProperty("DisPlayPrice", p.has("price") ? p.get("price").getAsString() : "");
                o.addProperty("BuyCarDate", p.has("licenseDate") ? p.get("licenseDate").getAsString() : "");
                o.addProperty("Mileage", p.has("mileage") ? p.get("mileage").getAsString() : "");
                // the names the older list reads (SyncCarRecouseModel): DrivingMileage, CityName, sex, loan
                o.addProperty("DrivingMileage", p.has("mileage") ? p.get("mileage").getAsString() : "");
                o.addProperty("CityID", p.has("cid") ? p.get("cid").getAsString() : "");
                JsonObject city = Data.find(d.cities, p.has("cid") ? p.get("cid").getAsString() : "");
                o.addProperty("CityName", city == null ? "" : city.get("name").getAsString());
                o.addProperty("sex", "0");
                o.addProperty("loan", "0");
                leadStatus(o, lead);
                o.addProperty("CarPublishTime", lead.get("created").getAsString());
                cars.add(o);
            }
            JsonObject group = new JsonObject();
            group.addProperty("mobile", mobile);
            group.add("carlist", cars);
            JsonArray groups = new JsonArray();
            if (cars.size() > 0) {
                groups.add(group);
            }
            JsonObject o = new JsonObject();
            o.addProperty("appuk", u == null ? "" : u.get("token").getAsString());
            o.addProperty("appkey", u == null ? "" : u.get("userId").getAsString());
            o.add("mycarlist", groups);
            return o;
        });
        s.route("getmobiledeviceid", c -> {
            // One id pair a device (the client value it sends), kept for later calls.
            String device = firstOf(c, "clientValue", "phoneId", "imei");
            if (!d.devices.containsKey(device)) {
                d.devices.put(device, d.newId());
            }
            JsonObject o = new JsonObject();
            o.addProperty("yiDaId", d.devices.get(device));
            o.addProperty("deviceId", device);
            return o;
        });
        s.route("updatemobiledevice", c -> {
            d.devices.putIfAbsent(c.require("deviceId"), d.newId());
            return null;
        });
        // The first start's device report (androidId, oaid, imei): the device is kept as the id calls do.
        s.route("track/token", c -> {
            d.devices.putIfAbsent(c.require("androidId"), d.newId());
            return null;
        });
        s.route("GetAuthCarFlag", c -> {
            JsonObject car = Data.find(d.cars, c.require("ucarId"));
            JsonObject o = new JsonObject();
            o.addProperty("value", car != null && certified(d, car) ? "1" : "0");
            return o;
        });
        s.route("getevaluationcount", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("Number", String.valueOf(d.valuations));
            o.addProperty("Description", "已有" + d.valuations + "人估价");
            o.addProperty("Precision", "95%");
            return o;
        });
        s.route("CarListByAny", c -> legacyCarList(d, c, img));
        s.route("CarListByAnyByCount", c -> legacyCarList(d, c, img));
        s.route("GetMainBrandList", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : d.brands) {
                JsonObject o = new JsonObject();
                o.addProperty("MasterBrandId", b.get("id").getAsString());
                o.addProperty("MasterBrandName", b.get("name").getAsString());
                o.addProperty("FirstLetter", b.get("firstChar").getAsString());
                o.addProperty("ImageUrl", img + b.get("logo").getAsString());
                o.addProperty("Pv", String.valueOf(Data.filter(d.cars, x -> x.get("brandId").equals(b.get("id"))).size()));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("BrandList", list);
            G2StartEndpoints.addBrandGroups(o, d, img);
            return o;
        });
        s.route("GetSerialsList", c -> {
            String brandId = firstOf(c, "mainBrandId", "bm");
            JsonObject brand = Data.find(d.brands, brandId);
            JsonArray list = new JsonArray();
            for (JsonObject sr : Data.filter(d.series, x -> x.get("brandId").getAsString().equals(brandId))) {
                List<JsonObject> cars = Data.filter(d.cars, x -> x.get("serialId").equals(sr.get("id")));
                JsonObject o = new JsonObject();
                o.addProperty("SerialId", sr.get("id").getAsString());
                o.addProperty("SerialName", sr.get("name").getAsString());
                o.addProperty("GroupName", brand == null ? "" : brand.get("name").getAsString());
                o.addProperty("FirstLetter", brand == null ? "" : brand.get("firstChar").getAsString());
                o.addProperty("ImageUrl", cars.isEmpty() ? "" : img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                o.addProperty("SaleState", "在销");
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("SerialList", list);
            return o;
        });
        s.route("GetCarTypeList", c -> {
            String serialId = firstOf(c, "serialId", "sid");
            JsonArray list = new JsonArray();
            for (JsonObject car : Data.filter(d.cars, x -> x.get("serialId").getAsString().equals(serialId))) {
                JsonObject o = new JsonObject();
                o.addProperty("CarTypeId", car.get("id").getAsString());
                o.addProperty("CarTypeName", car.get("name").getAsString());
                o.addProperty("SerialId", serialId);
                o.addProperty("YearType", car.get("year").getAsString());
                o.addProperty("ReferencePrice", price(car.get("newPrice").getAsDouble()));
                // with the purchase tax: a tenth of the price without its 13% VAT
                o.addProperty("ReferenceTaxaPrice", price(car.get("newPrice").getAsDouble() * (1 + 0.1 / 1.13)));
                o.addProperty("SaleState", "在销");
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("CarTypeList", list);
            return o;
        });
        s.route("AppraiserValuationCar", c -> {
            // carId names a car type (a listed car) whose series is valued at the given year and mileage.
            JsonObject car = d.car(c.require("carId"));
            c.params.put("serialId", car.get("serialId").getAsString());
            String year = c.get("onTheCarYear");
            c.params.put("licenseDate", year.length() >= 4 ? year : car.get("licenseDate").getAsString());
            c.params.put("mileage", c.get("mileage").replaceAll("[^0-9.]", ""));
            JsonObject e = evaluation(d, c, img);
            JsonObject o = new JsonObject();
            o.addProperty("Result", 1);
            o.addProperty("MinPrice", e.get("priceForC").getAsString());
            o.addProperty("MaxPrice", e.get("priceForA").getAsString());
            o.addProperty("VendorPrice", e.get("priceForC").getAsString());
            o.addProperty("ReferencePrice", e.get("priceForB").getAsString());
            o.addProperty("Message", "估价" + e.get("priceForB").getAsString() + "万");
            return o;
        });
        s.route("checkmobilecode", c -> {
            checkCode(d, c);
            JsonObject o = new JsonObject();
            o.addProperty("authCode", "");
            return o;
        });
    }

    // ---- legacy (G2/G1) answers ----

    /** Sorts by the older list's ordertype: 1 price up, 2 price down, 3 newest, 4 mileage up; else as listed. */
    static List<JsonObject> sortCars(List<JsonObject> cars, String orderType) {
        List<JsonObject> out = new ArrayList<>(cars);
        switch (orderType) {
            case "1":
                out.sort(StubServer.byDouble("price"));
                break;
            case "2":
                out.sort(StubServer.byDouble("price").reversed());
                break;
            case "3":
                out.sort((a, b) -> b.get("publishTime").getAsString().compareTo(a.get("publishTime").getAsString()));
                break;
            case "4":
                out.sort(StubServer.byDouble("mileage"));
                break;
            default:
                break;
        }
        return out;
    }

    /** GetCarModel (CarListByAny): CarList of the filtered, sorted page and AllCount. */
    static JsonObject legacyCarList(Data d, Call c, String img) {
        List<JsonObject> all = G2StartEndpoints.byOrderId(sortCars(filterCars(d, c), c.get("ordertype")), c.get("orderid"));
        JsonArray list = new JsonArray();
        for (JsonObject car : StubServer.page(all, pageIndex(c), pageSize(c))) {
            JsonObject brand = Data.find(d.brands, car.get("brandId").getAsString());
            JsonObject city = Data.find(d.cities, car.get("cityId").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("UcarID", car.get("id").getAsString());
            o.addProperty("CarID", car.get("id").getAsString());
            o.addProperty("BrandId", car.get("serialId").getAsString());
            o.addProperty("CarName", car.get("name").getAsString());
            o.addProperty("BrandName", brand.get("name").getAsString());
            o.addProperty("DisPlayPrice", price(car.get("price").getAsDouble()));
            o.addProperty("BuyCarDate", car.get("licenseDate").getAsString());
            o.addProperty("DrivingMileage", car.get("mileage").getAsString());
            o.addProperty("ImageURL", img + car.getAsJsonArray("photos").get(0).getAsString());
            o.addProperty("PictureCount", car.getAsJsonArray("photos").size());
            o.addProperty("CityID", city.get("id").getAsString());
            o.addProperty("CityName", city.get("name").getAsString());
            o.addProperty("CarPublishTime", car.get("publishTime").getAsString());
            o.addProperty("Authenticated", certified(d, car) ? "1" : "0");
            // a store's car is a dealer's (2; 1 a person's) and carries the store's warranty (质保)
            o.addProperty("CarSource1l", heldByStore(d, car) ? "2" : "1");
            o.addProperty("IsZhiBao", heldByStore(d, car) ? "质保" : "");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("CarList", list);
        o.addProperty("AllCount", all.size());
        return o;
    }

    /** CarDetailInfoModel (getcardetails). */
    private static JsonObject legacyCarDetail(Data d, JsonObject car, String img, JsonObject user) {
        if (user != null) {
            remember(user, "viewed", car.get("id").getAsString());
        }
        JsonObject brand = Data.find(d.brands, car.get("brandId").getAsString());
        JsonObject st = Data.find(d.stores, car.get("storeId").getAsString());
        JsonObject city = Data.find(d.cities, car.get("cityId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("UcarID", car.get("id").getAsString());
        o.addProperty("UcarSerialNumber", car.get("serialId").getAsString());
        o.addProperty("CarName", car.get("name").getAsString());
        o.addProperty("BrandId", brand.get("id").getAsString());
        o.addProperty("BrandName", brand.get("name").getAsString());
        o.addProperty("MainBrandId", brand.get("id").getAsString());
        o.addProperty("MainBrandName", brand.get("name").getAsString());
        o.addProperty("DisPlayPrice", price(car.get("price").getAsDouble()));
        o.addProperty("CurrentPrice", price(car.get("price").getAsDouble()));
        // the car stands for its model, as in GetCarTypeList (CarTypeId): the parameter page asks by it
        o.addProperty("CarID", car.get("id").getAsString());
        // 万 is added by the reader (the compare page's 新车价 row)
        o.addProperty("NewCarPrice", price(car.get("newPrice").getAsDouble()));
        o.addProperty("TotalPrice", price(car.get("newPrice").getAsDouble()) + "万");
        o.addProperty("BuyCarDate_New", car.get("licenseDate").getAsString());
        // the valuation range of this car (its model at its plate date, mileage and city): low-high
        Map<String, String> asked = new LinkedHashMap<>();
        asked.put("serialId", car.get("serialId").getAsString());
        asked.put("model", car.get("name").getAsString());
        asked.put("licenseDate", car.get("licenseDate").getAsString());
        asked.put("mileage", car.get("mileage").getAsString());
        asked.put("cid", car.get("cityId").getAsString());
        JsonObject v = valuate(d, asked);
        o.addProperty("EvaPrice", v.get("priceForC").getAsString() + "-" + v.get("priceForA").getAsString());
        // in km (the readers append 公里 or divide by 10000); the seed holds 万公里
        o.addProperty("DrivingMileage", mileageKm(car));
        o.addProperty("DrivingMileageText", car.get("mileage").getAsString() + "万公里");
        o.addProperty("BuyCarDate", car.get("licenseDate").getAsString());
        o.addProperty("OnTheCarYear", car.get("year").getAsString());
        o.addProperty("Color", car.get("color").getAsString());
        o.addProperty("GearBoxType", car.get("gearbox").getAsString());
        o.addProperty("EnvirStandard", car.get("emission").getAsString());
        o.addProperty("Exhaust", car.get("emission").getAsString());
        String litres = G2DetailEndpoints.paramValue(car, "exhaust");
        o.addProperty("ExhaustValue", litres.equals("-") ? litres : litres + "L");
        o.addProperty("CarType", car.get("body").getAsString());
        o.addProperty("CarPublishTime", car.get("publishTime").getAsString());
        o.addProperty("Image", img + car.getAsJsonArray("photos").get(0).getAsString());
        o.addProperty("ImageURL", img + car.getAsJsonArray("photos").get(0).getAsString());
        // the car's page, which 分享 links to (as getShareInfoV2's wapUrl)
        o.addProperty("WapUrl", img + "detail/index.html?ucarId=" + car.get("id").getAsString());
        StringBuilder big = new StringBuilder();
        for (JsonElement e : car.getAsJsonArray("photos")) {
            big.append(big.length() == 0 ? "" : "|").append(img).append(e.getAsString());
        }
        o.addProperty("BigImagesUrl", big.toString());
        o.addProperty("CityID", city.get("id").getAsString());
        o.addProperty("CityName", city.get("name").getAsString());
        o.addProperty("ProvinceID", city.get("provinceId").getAsString());
        o.addProperty("VendorName", st.get("name").getAsString());
        o.addProperty("VendorAddress", st.get("address").getAsString());
        o.addProperty("LinkTel", st.get("phone").getAsString());
        // certified (the platform's own) when one of its stores holds the car and the seed does not say otherwise, as GetAuthCarFlag
        o.addProperty("IsCyderixAuthCar", certified(d, car) ? "1" : "0");
        o.addProperty("IsExistsSubject", "0");   // no car stands in a topic (专题), as none in an activity (the lists' IsActivity)
        o.addProperty("CarSource1l", heldByStore(d, car) ? "2" : "1");   // a dealer's (2) or a person's (1), as the lists say
        // the certified page's loan tab: the first loan package at its default down payment and term, as its loan page
        // (GetLoanPackageDetail) opens it
        JsonObject plan = G2DetailEndpoints.defaultLoan(car, d.seed.getAsJsonArray("loanPackages").get(0).getAsJsonObject());
        for (String k : new String[]{"DownPaymentProportion", "RepaymentTerms"}) {
            o.add(k, plan.get(k));
        }
        // its payments in 元, as the loan packages (GetLoanPackageList) give them
        o.addProperty("DownPayment", plan.get("DownPayment").getAsString() + "元");
        o.addProperty("MonthlyPayments", plan.get("MonthlyPayments").getAsString() + "元");
        JsonArray tips = new JsonArray();
        tips.add("首付" + plan.get("DownPayment").getAsString() + "元");
        tips.add("月供" + plan.get("MonthlyPayments").getAsString() + "元");
        o.add("InstalmentAgreementTips", tips);
        o.addProperty("InstalmentAgreement", plan.get("LoanInterest").getAsString());   // the tab's interest tip, as the loan page words it
        // instalments are offered (the loan packages of GetLoanPackageList) on the cars of the stores that arrange loans
        o.addProperty("EnableInstalments", loans(d, st) ? "1" : "0");
        o.addProperty("MinDownPayment", plan.get("DownPayment").getAsString() + "元");
        // the certification's services (seed key "authServices"), each with its part of the service page h5/auth.html
        JsonArray icons = new JsonArray();
        for (JsonElement e : d.seed.getAsJsonArray("authServices")) {
            JsonObject service = e.getAsJsonObject(), icon = new JsonObject();
            icon.addProperty("Image", img + service.get("icon").getAsString());
            icon.addProperty("Text", service.get("name").getAsString());
            icon.addProperty("Url", img + "h5/auth.html#" + service.get("id").getAsString());
            icons.add(icon);
        }
        o.add("AuthIconList", icons);
        o.addProperty("AuthAgreementUrl", img + "h5/auth.html");
        // the 30天包退 tab: that refund rule (seed "refundPolicies") and its page; the 1年保修 tab: the warranty service and its page
        for (JsonElement e : refundPolicies(d, car, img)) {
            if (e.getAsJsonObject().get("name").getAsString().equals("30天包退")) {
                o.addProperty("ReturnAgreement", e.getAsJsonObject().get("desc").getAsString());
                o.addProperty("ReturnAgreementUrl", e.getAsJsonObject().get("detailLink").getAsString());
            }
        }
        o.addProperty("WarrantyPolicy", Data.find(HomeEndpoints.section(d, "authServices"), "warranty").get("desc").getAsString());
        o.addProperty("WarrantyPolicyUrl", img + "h5/car?ucarId=" + car.get("id").getAsString() + "&part=warranty");
        // the car's file, one line a row: source, inspection due (the next anniversary of its plate month), plate, body, brand, fuel
        String plated = car.get("licenseDate").getAsString();
        int due = Integer.parseInt(StubServer.now().substring(0, 4));
        if ((due + plated.substring(4)).compareTo(StubServer.now().substring(0, 7)) < 0) {
            due++;
        }
        JsonArray file = new JsonArray();
        String[][] rows = {{"车源", st.get("name").getAsString()}, {"年检到期", due + plated.substring(4)}, {"牌照所在地", city.get("name").getAsString()},
                {"车身", car.get("body").getAsString()}, {"品牌", brand.get("name").getAsString()}, {"燃油", car.get("fuel").getAsString()}};
        for (String[] row : rows) {
            JsonObject line = new JsonObject();
            line.addProperty("Title", row[0]);
            line.addProperty("Content", row[0] + "：" + row[1]);
            file.add(line);
        }
        o.add("CarInfoList", file);
        o.addProperty("LicenseLocation", city.get("name").getAsString());
        // the maintenance block: no record comes with the detail (MaintenanceInfo none), so it offers the record request
        // (GetMaintenance, by phone) for a store's car
        o.addProperty("IsShowMR", heldByStore(d, car) ? "1" : "0");
        // the car's file records (4S service, insurance, ...): the data holds none
        o.add("CarFileList", new JsonArray());
        o.add("SBrandCarList", carItems(d, Data.filter(d.cars, x -> x != car
                && x.get("brandId").equals(car.get("brandId"))), img, user));
        o.add("SPriceCarList", carItems(d, Data.filter(d.cars, x -> x != car
                && Math.abs(x.get("price").getAsDouble() - car.get("price").getAsDouble()) < 3), img, user));
        return o;
    }

    /** ValuationDetailModelData (getevaluation): the serial from serialId, or the model (car type) carId names. */
    private static JsonObject legacyValuation(Data d, Call c, String img) {
        if (c.get("serialId").isEmpty() && !c.get("carId").isEmpty()) {
            JsonObject car = Data.find(d.cars, c.get("carId"));
            c.params.put("serialId", car != null ? car.get("serialId").getAsString() : c.get("carId"));
            c.params.put("model", car != null ? car.get("name").getAsString() : "");
        }
        JsonObject e = evaluation(d, c, img);
        JsonObject serial = Data.find(d.series, e.get("serialId").getAsString());
        JsonObject brand = Data.find(d.brands, serial.get("brandId").getAsString());
        JsonObject city = Data.find(d.cities, c.get("cid"));
        JsonObject o = new JsonObject();
        o.addProperty("MinPrice", e.get("priceForC").getAsString());
        o.addProperty("MidPrice", e.get("priceForB").getAsString());
        o.addProperty("MaxPrice", e.get("priceForA").getAsString());
        o.addProperty("Succeed", "1");
        o.addProperty("SerialId", serial.get("id").getAsString());
        o.addProperty("SerialName", serial.get("name").getAsString());
        o.addProperty("BrandId", brand.get("id").getAsString());
        o.addProperty("BrandName", brand.get("name").getAsString());
        o.addProperty("ProductId", c.get("carId"));
        JsonObject product = Data.find(d.cars, c.get("carId"));
        o.addProperty("ProductName", product == null ? "" : product.get("name").getAsString());
        o.addProperty("CityId", c.get("cid"));
        o.addProperty("CityName", city == null ? "" : city.get("name").getAsString());
        o.addProperty("Mileage", e.get("mileage").getAsString());
        o.addProperty("LicenceDate", e.get("licenseDate").getAsString());
        o.addProperty("Type", c.get("type"));
        o.addProperty("EvaluationDate", StubServer.now());
        o.addProperty("valuationId", Long.parseLong(d.newId()));
        // what a share of the valuation carries: its report page and the series' picture
        o.add("SharedUrl", e.get("evalReportUrl"));
        o.addProperty("Image", img + "img/serial_" + serial.get("id").getAsString() + ".png");
        // 我要卖车 and 帮我买: the report page's parts for selling this car and for buying one like it
        o.addProperty("HelpMeSellCarUrl", e.get("evalReportUrl").getAsString() + "&part=sell");
        o.addProperty("HelpMeBuyCarUrl", e.get("evalReportUrl").getAsString() + "&part=buy");
        // the price distribution: the asking prices of the series' listed cars (RangeStarts..RangeEnds),
        // and of the model's (RangeMinPrice..RangeMaxPrice), shown when the model has listed cars
        List<JsonObject> series = Data.filter(d.cars, x -> x.get("serialId").equals(serial.get("id")));
        List<JsonObject> same = Data.filter(series, x -> product == null || x.get("name").equals(product.get("name")));
        o.addProperty("RangeSucceed", same.isEmpty() ? "0" : "1");
        if (!same.isEmpty()) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(x -> x.get("price").getAsDouble());
            o.addProperty("RangeStarts", price(Collections.min(series, byPrice).get("price").getAsDouble()));
            o.addProperty("RangeEnds", price(Collections.max(series, byPrice).get("price").getAsDouble()));
            o.addProperty("RangeMinPrice", price(Collections.min(same, byPrice).get("price").getAsDouble()));
            o.addProperty("RangeMaxPrice", price(Collections.max(same, byPrice).get("price").getAsDouble()));
            // the new car: the listed cars' new price, with its purchase tax (10% of the price before VAT)
            double newPrice = 0;
            for (JsonObject x : same) {
                newPrice += x.get("newPrice").getAsDouble() / same.size();
            }
            o.addProperty("NewCarPrice", price(newPrice));
            o.addProperty("Taxation", price(newPrice * 0.1 / 1.13));
        }
        // a dealer sells at the middle price, a person at the lower one
        o.addProperty("BusinessPrice", e.get("priceForB").getAsString());
        o.addProperty("CustomerPrice", e.get("priceForC").getAsString());
        // the middle price a year on for five years, and a month back for six (9% a year, as valuate)
        double mid = e.get("priceForB").getAsDouble();
        java.time.LocalDate today = java.time.LocalDate.parse(StubServer.now().substring(0, 10));
        JsonArray years = new JsonArray();
        for (int k = 0; k < 5; k++) {
            JsonObject y = new JsonObject();
            y.addProperty("Year", String.valueOf(today.getYear() + k));
            y.addProperty("Price", price(mid * Math.pow(0.91, k)));
            years.add(y);
        }
        o.add("TrendPriceByYear", years);
        JsonArray months = new JsonArray();
        for (int k = 5; k >= 0; k--) {
            JsonObject m = new JsonObject();
            m.addProperty("Month", today.minusMonths(k).toString().substring(0, 7));
            m.addProperty("Price", price(mid / Math.pow(0.91, k / 12.0)));
            months.add(m);
        }
        o.add("TrendPriceByMonth", months);
        // the same car valued in the other cities, the nearest first
        List<JsonObject> others = Data.filter(d.cities, x -> !x.get("id").getAsString().equals(c.get("cid")));
        if (city != null) {
            others.sort(Comparator.comparingDouble(x -> Math.hypot(x.get("lat").getAsDouble() - city.get("lat").getAsDouble(),
                    x.get("lng").getAsDouble() - city.get("lng").getAsDouble())));
        }
        JsonArray areas = new JsonArray();
        for (JsonObject x : others) {
            Map<String, String> there = new LinkedHashMap<>(c.params);
            there.put("cid", x.get("id").getAsString());
            JsonObject a = new JsonObject();
            a.addProperty("CityId", x.get("id").getAsString());
            a.addProperty("CityName", x.get("name").getAsString());
            a.addProperty("Price", valuate(d, there).get("priceForB").getAsString());
            areas.add(a);
        }
        o.add("PriceByArea", areas);
        return o;
    }

    /** GetOrderDetailModel.OrderFlowItem: a step of an order, FlowColor 1 once reached. */
    private static JsonObject orderFlowStep(String title, String description, boolean reached) {
        JsonObject o = new JsonObject();
        o.addProperty("FlowTitle", title);
        o.addProperty("FlowDesciption", description);
        o.addProperty("FlowColor", reached ? "1" : "0");
        return o;
    }

    /** GetOrderListModel.OrderItem / GetOrderDetailModel.Data. */
    private static JsonObject legacyOrder(Data d, JsonObject order, String img) {
        JsonObject car = Data.find(d.cars, order.get("ucarId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("OrderId", order.get("id").getAsString());
        // the state as the older screens code it: 0-5 in progress, 6 done, 7 cancelled (a refund ends the order too)
        String status = order.get("status").getAsString();
        o.addProperty("Status", status.equals("3") ? "6" : status.equals("4") || status.equals("5") ? "7" : status);
        o.addProperty("StatusName", ORDER_STATUS.get(status));
        o.addProperty("CarNo", car.get("id").getAsString());
        o.addProperty("CarTitle", car.get("name").getAsString());
        o.addProperty("DrivingMileage", car.get("mileage").getAsString());
        o.addProperty("DrivingMileageText", car.get("mileage").getAsString() + "万公里");
        o.addProperty("BuyCarYear", car.get("year").getAsString());
        o.addProperty("UcarPicFullPath", img + car.getAsJsonArray("photos").get(0).getAsString());
        o.addProperty("CarDisplayPrice", price(car.get("price").getAsDouble()) + "万");
        o.addProperty("Description", "意向金 ¥" + order.get("amount").getAsString());
        // the car's sale state as the older order list reads it: 1 still listed (0 sold out, 2 sold)
        o.addProperty("CarStatus", "1");
        // the car's store: its first adviser follows the order (the order's number is the code to show there), its phone
        // takes after-sales calls; the refund's note and the pay page's referer
        JsonObject st = Data.find(d.stores, car.get("storeId").getAsString());
        List<JsonObject> advisers = Data.filter(d.salespeople, p -> p.get("storeId").equals(car.get("storeId")));
        o.addProperty("ConsultantName", advisers.isEmpty() ? "" : advisers.get(0).get("name").getAsString());
        o.addProperty("ConsultantContact", advisers.isEmpty() ? "" : advisers.get(0).get("phone").getAsString());
        o.addProperty("ConsultantCode", order.get("id").getAsString());
        o.addProperty("AfterServiceContact", st == null ? "" : st.get("phone").getAsString());
        o.addProperty("ReportUrl", img + "h5/auth.html#check");
        o.addProperty("RefundText", "意向金 ¥" + order.get("amount").getAsString() + (status.equals("5") ? " 已原路退回" : " 将原路退回"));
        o.addProperty("PayReferer", img);
        // the row's buttons: pay an unpaid order, call the adviser while it runs, refund a paid one (its note once
        // refunded), the check report of a store's car, after-sales once done, delete an ended one
        JsonArray labels = new JsonArray();
        String[][] shown = {{"50", "去支付", "1"}, {"10", "联系顾问", advisers.isEmpty() ? "" : "12"}, {"60", "申请退款", "2"},
                {"61", "退款详情", "5"}, {"20", "车况报告", heldByStore(d, car) ? "12345" : ""}, {"40", "售后服务", "3"}, {"30", "删除订单", "345"}};
        for (String[] l : shown) {
            if (l[2].contains(status)) {
                JsonObject label = new JsonObject();
                label.addProperty("LabelType", l[0]);
                label.addProperty("LabelText", l[1]);
                label.addProperty("LabelUrl", l[0].equals("50") ? img + "pay?orderId=" + order.get("id").getAsString() : "");
                labels.add(label);
            }
        }
        o.add("LabelList", labels);
        return o;
    }

    // ---------------------------------------------------------------------------------------

    static String firstOf(Call c, String... names) {
        for (String n : names) {
            if (!c.get(n).isEmpty()) {
                return c.get(n);
            }
        }
        throw new Fail("101", "缺少参数" + names[0]);
    }

    static int pageIndex(Call c) {
        return Math.max(1, c.getInt("pindex", c.getInt("pageIndex", c.getInt("pageNo", 1))));
    }

    static int pageSize(Call c) {
        return Math.max(1, c.getInt("psize", c.getInt("pageSize", 20)));
    }

    /** A field the older login pages send RSA-encrypted (MobileEncoder), decrypted; plain text stays. */
    static String plain(String value) {
        if (value.length() < 100) {
            return value;
        }
        try {
            return encryptlib.CryptoCore.rsaDecrypt(value, StubServer.get().privateKey());
        } catch (Exception e) {
            return value;
        }
    }

    private static String mobile(Call c) {
        String mobile = plain(c.require("mobile")).trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("101", "手机号格式不正确");
        }
        return mobile;
    }

    private static String checkCode(Data d, Call c) {
        String mobile = mobile(c);
        String code = c.get("validcode").isEmpty() ? c.get("code") : c.get("validcode");
        if (code.isEmpty() || !code.equals(d.smsCodes.get(mobile))) {
            throw new Fail("101", "验证码错误");
        }
        return mobile;
    }

    private static JsonObject login(Data d, String mobile) {
        JsonObject u = d.usersByMobile.get(mobile);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("userId", d.newId());
            u.addProperty("mobile", mobile);
            d.usersByMobile.put(mobile, u);
            // the seed's sell requests left with this phone become the new user's
            for (JsonObject l : Data.filter(d.sellRequests, l -> l.get("mobile").getAsString().equals(mobile))) {
                l.addProperty("userId", u.get("userId").getAsString());
            }
            // and so do its subscriptions kept with this phone, as last looked at then
            JsonArray notes = d.seed.getAsJsonObject("subscriptions").getAsJsonArray(mobile);
            if (notes != null) {
                u.add("subscribes", notes.deepCopy());
            }
            // and its questions to the appraisers, with their answers
            G2DetailEndpoints.takeQuestions(d, u);
        }
        if (u.has("token")) {
            d.usersByToken.remove(u.get("token").getAsString());
        }
        String token = StubServer.newToken();
        u.addProperty("token", token);
        d.usersByToken.put(token, u);
        return u;
    }

    /** SignInByCodeModel.Data. */
    private static JsonObject userData(JsonObject u) {
        String mobile = u.get("mobile").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("UserId", u.get("userId").getAsString());
        o.addProperty("Username", masked(mobile));
        o.addProperty("AppUK", u.get("token").getAsString());
        o.addProperty("Mobile", mobile);
        o.addProperty("Photograph", "");
        o.addProperty("NewCarOrderUrl", "");
        o.addProperty("UsedCarOrderUrl", "");
        o.addProperty("DuiBaUrl", "");
        // the home's coupon activities (seed homeFloatAds) under way, whose coupons the user has not taken (takeCouponsByActiveIds)
        List<String> active = new ArrayList<>();
        for (JsonObject ad : HomeEndpoints.section(StubServer.get().data, "homeFloatAds")) {
            if (HomeEndpoints.showing(ad) && ad.getAsJsonArray("couponIds").size() > 0 && !Data.userList(u, "couponActivities").contains(ad.get("activityId"))) {
                active.add(ad.get("activityId").getAsString());
            }
        }
        o.addProperty("ActiveIds", String.join(",", active));
        o.addProperty("Ticket", u.get("token").getAsString());
        o.addProperty("AuthCode", "");
        return o;
    }

    /** A coupon given to a user now, unused. */
    static JsonObject give(Data d, JsonObject cp) {
        JsonObject got = cp.deepCopy();
        got.addProperty("getId", d.newId());
        got.addProperty("getTime", StubServer.now());
        got.addProperty("recordStatus", 1);
        return got;
    }

    /** How long a coupon holds once given (its validDays). */
    static String expiredRule(JsonObject cp) {
        return "领取后" + cp.get("validDays").getAsInt() + "天内有效";
    }

    /** One given coupon (CouponEntity). */
    static JsonObject couponView(JsonObject cp) {
        JsonObject o = new JsonObject();
        o.addProperty("getId", cp.get("getId").getAsString());
        o.addProperty("couponsName", cp.get("name").getAsString());
        o.addProperty("couponsPrice", cp.get("amount").getAsString());
        o.addProperty("useThreshold", cp.get("threshold").getAsInt());
        o.addProperty("useThresholdText", cp.get("threshold").getAsInt() == 0 ? "无门槛"
                : "满" + cp.get("threshold").getAsInt() / 10000 + "万可用");
        o.addProperty("getTime", cp.get("getTime").getAsString());
        o.addProperty("recordStatus", cp.get("recordStatus").getAsInt());
        o.addProperty("recordStatusName", cp.get("recordStatus").getAsInt() == 1 ? "未使用" : "已使用");
        // valid from when it was given for its validDays; an unused coupon's code can be shown
        o.addProperty("useStartTime", cp.get("getTime").getAsString());
        java.time.format.DateTimeFormatter at = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        o.addProperty("useEndTime", java.time.LocalDateTime.parse(cp.get("getTime").getAsString(), at)
                .plusDays(cp.get("validDays").getAsInt()).format(at));
        o.addProperty("viewBtn", cp.get("recordStatus").getAsInt() == 1 ? "1" : "0");
        o.addProperty("useRule", o.get("useThresholdText").getAsString() + "，" + expiredRule(cp)
                + "；购车时出示券码，抵扣" + cp.get("amount").getAsString() + "元");
        return o;
    }

    /** The state a sell request's lead holds, as the older sell lists read it: self-assessed with its inspection booked
     *  (c1QuestionAnswer) it has passed review, else it is under review. */
    static void leadStatus(JsonObject o, JsonObject lead) {
        boolean passed = lead.has("answers");
        o.addProperty("UcarStatus", passed ? "1" : "3");
        o.addProperty("UcarStatusText", passed ? "审核通过" : "审核中");
    }

    /** The user's store visits still to come (status 1), oldest first; none without a user. */
    static List<JsonObject> comingVisits(Data d, JsonObject u) {
        return u == null ? List.of() : Data.filter(d.appointments, a -> owner(a, u) && a.get("status").getAsInt() == 1);
    }

    /** The day and half-day an online viewing is booked for (live/appointment): days on from its booking. */
    static String onlineViewingDay(JsonObject a) {
        return java.time.LocalDate.parse(a.get("created").getAsString().substring(0, 10)).plusDays(a.get("day").getAsInt())
                + ("1".equals(a.get("section").getAsString()) ? " 上午" : " 下午");
    }

    /** A signed-in user's service store: the store of their latest visit still to come; null when none. */
    static String serviceStoreId(Data d, JsonObject u) {
        List<JsonObject> visits = comingVisits(d, u);
        return visits.isEmpty() ? null : visits.get(visits.size() - 1).get("storeId").getAsString();
    }

    /** A salesperson's praise: the good ratings (4 or 5 stars, feedback/add) of the store visits they served (as
     *  appointView names them), oldest first. */
    static List<JsonObject> praises(Data d, String saleId) {
        return Data.filter(d.feedback, f -> {
            JsonObject visit = Data.find(d.appointments, f.get("bizId").getAsString());
            return visit != null && !f.get("cancel").getAsBoolean() && f.get("starCount").getAsString().matches("[45]")
                    && new JsonPrimitive(saleId).equals(appointView(d, visit).get("saleId"));
        });
    }

    /** A phone number as others are shown it: 138****5678. */
    static String masked(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    static boolean owner(JsonObject record, JsonObject user) {
        return record.get("userId").getAsString().equals(user.get("userId").getAsString());
    }

    /** Moves the id to the end of the user's list (made when missing), one request at a time: the server answers
     *  on several threads, and the buy list's prefetch and a detail's own requests change the same list. */
    private static void remember(JsonObject user, String list, String id) {
        synchronized (user) {
            JsonArray ids = Data.userList(user, list);
            JsonPrimitive p = new JsonPrimitive(id);
            ids.remove(p);
            ids.add(p);
        }
    }

    private static List<JsonObject> idsToCars(Data d, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject car = Data.find(d.cars, ids.get(i).getAsString());
            if (car != null) {
                out.add(car);
            }
        }
        return out;
    }

    static Set<String> strings(JsonArray a) {
        Set<String> out = new HashSet<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
            }
        }
        return out;
    }

    /** The buy list's floors (DynamicFloorModel) of the city, each at an index among the first page's rows
     *  (after every other car of it, then after its last): its series by body type (tagTab), its series,
     *  帮我找车, the rating row, its brands to filter by (label), its store's picture opening the store's page
     *  (image), its cheapest cars under a picture opening the list up to their price (imgcars). */
    private static JsonArray floors(Data d, String cid, int rows, String img, JsonObject user) {
        List<JsonObject> cars = Data.filter(d.cars, car -> car.get("cityId").getAsString().equals(cid));
        JsonObject city = Data.find(d.cities, cid);
        JsonObject store = Data.filter(d.stores, st -> st.get("cityId").getAsString().equals(cid)).stream().findFirst().orElse(null);
        if (cars.isEmpty() || city == null) {
            return new JsonArray();
        }
        String name = city.get("name").getAsString();
        JsonArray tabs = new JsonArray();
        for (List<JsonObject> body : groups(cars, "body")) {
            JsonObject t = new JsonObject();
            t.addProperty("tabName", body.get(0).get("body").getAsString());
            t.addProperty("tabDesc", name + "在售" + body.get(0).get("body").getAsString() + body.size() + "辆");
            t.add("items", serialItems(d, body, img, ""));
            tabs.add(t);
        }
        JsonArray brands = new JsonArray();
        for (List<JsonObject> brand : groups(cars, "brandId")) {
            JsonObject b = new JsonObject();
            b.addProperty("text", Data.find(d.brands, brand.get(0).get("brandId").getAsString()).get("name").getAsString());
            b.addProperty("linkUrl", LIST_LINK + "mbid=" + brand.get(0).get("brandId").getAsString());
            b.addProperty("serialId", String.join(",", brand.stream().map(car -> car.get("serialId").getAsString())
                    .distinct().toArray(String[]::new)));   // the brand's series there (the floor reports them)
            brands.add(b);
        }
        List<JsonObject> cheap = new ArrayList<>(cars);
        sort(cheap, 1);
        cheap = cheap.subList(0, Math.min(3, cheap.size()));
        JsonObject act = new JsonObject();
        act.addProperty("topicId", cid);
        act.addProperty("imgUrl", img + "img/topic_" + cid + ".png");
        act.addProperty("url", LIST_LINK + "hp=" + (int) Math.ceil(cheap.get(cheap.size() - 1).get("price").getAsDouble()));
        act.add("cars", activityCars(d, cheap, img, user));
        JsonArray floors = new JsonArray();
        floors.add(floor("tagTab", "亮点车系", "tagTab", tabs));
        floors.add(floor("serial", name + "热门车系", "items", serialItems(d, cars, img, "辆在售")));
        floors.add(floor("helpFind", "帮我找车", "subTitle", new JsonPrimitive(name + "在售" + cars.size() + "辆车里没有合适的？告诉我们您想要的车")));
        floors.add(floor("feedback", "", "feedback", null));
        floors.add(floor("label", name + "热门品牌", "items", brands));
        if (store != null) {
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", img + "img/store_" + store.get("id").getAsString() + ".png");
            image.addProperty("skipType", "1");
            image.addProperty("skipUrl", img + "h5/store?storeId=" + store.get("id").getAsString());
            floors.add(floor("image", store.get("name").getAsString(), "image", image));
        }
        floors.add(floor("imgcars", "", "imgcars", act));
        for (int i = 0; i < floors.size(); i++) {
            floors.get(i).getAsJsonObject().addProperty("index", Math.min(rows, 2 * i + 1) + i);   // the rows before it count the floors before it
        }
        return floors;
    }

    private static final String LIST_LINK = "usedcarfloat://?platform=web&action=openCarList&target=2&";

    private static JsonObject floor(String type, String title, String field, JsonElement value) {
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.addProperty("title", title);
        f.add(field, value);
        return f;
    }

    /** The activity's cars (imgcars) at their listed price: the seed has no activity discount. */
    private static JsonArray activityCars(Data d, List<JsonObject> cars, String img, JsonObject user) {
        JsonArray a = carItems(d, cars, img, user);
        a.forEach(car -> car.getAsJsonObject().addProperty("reduceMoneyInt", "0"));
        return a;
    }

    /** The cars grouped by the field's value, the biggest group first (as first met among equals). */
    static List<List<JsonObject>> groups(List<JsonObject> cars, String field) {
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject car : cars) {
            by.computeIfAbsent(car.get(field).getAsString(), k -> new ArrayList<>()).add(car);
        }
        List<List<JsonObject>> out = new ArrayList<>(by.values());
        out.sort((a, b) -> b.size() - a.size());
        return out;
    }

    /** DynamicFloorInfo / CarTagTabItem: the series of the cars, the most cars first, each opening the list of it. */
    private static JsonArray serialItems(Data d, List<JsonObject> cars, String img, String unit) {
        JsonArray a = new JsonArray();
        for (List<JsonObject> serial : groups(cars, "serialId")) {
            JsonObject o = new JsonObject();
            o.addProperty("serialId", serial.get(0).get("serialId").getAsString());
            o.addProperty("text", serialName(d, serial.get(0)));
            o.addProperty("picUrl", img + serial.get(0).getAsJsonArray("photos").get(0).getAsString());
            o.addProperty("carCount", serial.size() + unit);
            o.addProperty("linkUrl", LIST_LINK + "serialIds=" + serial.get(0).get("serialId").getAsString());
            a.add(o);
        }
        return a;
    }

    private static Set<String> csv(String v) {
        Set<String> out = new HashSet<>();
        for (String s : v.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    // ---- home feed ----

    /** The cars of the request's city (cid or cityId); all cars when that city has none. */
    static List<JsonObject> cityCars(Data d, Call c) {
        String cid = c.get("cid").isEmpty() ? c.get("cityId") : c.get("cid");
        List<JsonObject> cars = Data.filter(d.cars, car -> car.get("cityId").getAsString().equals(cid));
        return cars.isEmpty() ? Data.filter(d.cars, car -> true) : cars;
    }

    /** StoreEntry / StoreEntity as the home and city screens read a store; isWorkOrder: the user's service store. */
    static JsonObject storeEntry(Data d, JsonObject st, String img, JsonObject user) {
        JsonObject city = Data.find(d.cities, st.get("cityId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("StoreId", st.get("id").getAsString());
        o.addProperty("StoreName", st.get("name").getAsString());
        o.addProperty("StoreBanner", img + "img/store_" + st.get("id").getAsString() + ".png");
        o.addProperty("Address", st.get("address").getAsString());
        o.addProperty("MapInfo", st.get("lng").getAsString() + "," + st.get("lat").getAsString());
        o.addProperty("cityId", st.get("cityId").getAsString());
        o.addProperty("cityAreaId", st.get("cityId").getAsString());
        o.addProperty("cityName", city == null ? "" : city.get("name").getAsString());
        if (st.has("dynamics")) {   // the store's news (StoreEntry.dynamics), where the seed gives it
            o.add("dynamics", st.get("dynamics"));
        }
        // the one-store card's title line: the store's salespeople, its cars on sale; its top bar opens the store's page
        JsonArray tagline = new JsonArray();
        tagline.add(Data.filter(d.salespeople, sp -> sp.get("storeId").equals(st.get("id"))).size() + "位顾问为您服务");
        tagline.add(Data.filter(d.cars, car -> car.get("storeId").equals(st.get("id"))).size() + "辆车在售");
        o.add("tagline", tagline);
        o.addProperty("propagateUrl", img + "h5/store?storeId=" + st.get("id").getAsString());
        o.addProperty("isWorkOrder", st.get("id").getAsString().equals(serviceStoreId(d, user)) ? "1" : "0");
        return o;
    }

    /** HomeInfo: sub-tabs by body type, brand menu and pages, body-type options, the series cards, the limit-sale
     *  card, the header picture and the city's stores. */
    static JsonObject homePage(Data d, Call c, String img) {
        List<JsonObject> cars = cityCars(d, c);
        String cid = c.get("cid").isEmpty() ? c.get("cityId") : c.get("cid");
        JsonObject o = new JsonObject();
        JsonArray tabs = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("labelName", "推荐");
        all.addProperty("labelCode", "");
        tabs.add(all);
        JsonArray options = new JsonArray();
        Set<String> bodies = new java.util.LinkedHashSet<>();
        for (JsonObject car : cars) {
            bodies.add(car.get("body").getAsString());
        }
        for (String body : bodies) {
            JsonObject t = new JsonObject();
            t.addProperty("labelName", body);
            t.addProperty("labelCode", body);
            tabs.add(t);
            JsonObject opt = new JsonObject();
            opt.addProperty("text", body);
            opt.addProperty("image", img + "img/body_" + body.hashCode() + ".png");
            opt.addProperty("url", "bitautousedcar://?platform=web&action=openCarList&kw=" + body);
            options.add(opt);
        }
        o.add("labelTabs", tabs);
        o.add("PageLabelList", options);
        o.add("masterBrandAreaLableList", brandLabels(d, cars, img));
        // the brand preference pages: all the city's cars (全部) and its electric ones (新能源), their brands and prices
        JsonArray brandTab = new JsonArray();
        List<JsonObject> electric = Data.filter(cars, car -> car.get("fuel").getAsString().equals("电动"));
        for (List<JsonObject> tabCars : List.of(cars, electric)) {
            JsonObject t = new JsonObject();
            t.addProperty("tabName", tabCars == cars ? "全部" : "新能源");
            t.add("brandAreaLableList", brandLabels(d, tabCars, img));
            t.add("recommendLableList", priceLabels(tabCars, tabCars == cars ? "" : "&mbids=" + String.join(",",
                    groups(tabCars, "brandId").stream().map(b -> b.get(0).get("brandId").getAsString()).toArray(String[]::new))));
            brandTab.add(t);
        }
        o.add("brandTab", brandTab);
        // the three series with most cars on sale (each opens the list of it), the newest listed series, the cars
        // whose price was cut (priceHistory), and the activity under way: its header picture and its limit-sale tab
        JsonArray ranking = new JsonArray(), newest = new JsonArray(), cuts = new JsonArray();
        List<List<JsonObject>> ranked = groups(cars, "serialId");
        for (List<JsonObject> serial : ranked.subList(0, Math.min(3, ranked.size()))) {   // the top three (their three badges)
            ranking.add(serialCard(d, serial.get(0), serial.size() + "辆在售", "", img));
        }
        o.add("HomeSerialRanking", ranking);
        o.addProperty("rankingH5url", img + "h5/ranking?cid=" + cid);   // the city's series ranked (AppFiles.rankingPage)
        List<JsonObject> byTime = new ArrayList<>(cars);
        sort(byTime, 5);
        Set<String> seen = new HashSet<>();
        for (JsonObject car : byTime) {
            if (seen.add(car.get("serialId").getAsString()) && newest.size() < 3) {
                newest.add(serialCard(d, car, car.get("publishTime").getAsString().substring(0, 10) + "上架",
                        "bitautousedcar://?platform=web&action=openCarList&kw=" + serialName(d, car), img));
            }
            double cut = priceCut(d, car);
            if (cut > 0) {
                cuts.add(serialCard(d, car, "降" + price(cut) + "万",
                        "bitautousedcar://?platform=web&action=openCarDetail&value=" + car.get("id").getAsString(), img));
            }
        }
        o.add("HomeNewPublish", newest);
        o.add("HomePriceCuts", cuts);
        o.add("activityTabList", activityTabs(d, c, cars, img));
        JsonObject activity = runningActivity(d, c);
        if (activity != null) {
            JsonObject bg = new JsonObject();
            bg.addProperty("mainBgImg", img + activity.get("image").getAsString());
            bg.addProperty("mainSlugen", img + "img/slogan_" + activity.get("ID").getAsString() + ".png");   // its marks as a picture
            bg.addProperty("mainBgAdUrl", img + "h5/article?activity=" + activity.get("ID").getAsString());
            bg.addProperty("title", activity.get("title").getAsString());
            bg.addProperty("buttonText", "查看活动");
            bg.add("buttonUrl", bg.get("mainBgAdUrl"));
            o.add("mainBg", bg);
        }
        // The home request names no city (HomeDataViewModel sends brandExpCount only): its stores are
        // those of the city the server places the caller in, as city/getIpLocation does.
        String storeCity = cid.isEmpty() ? nearestCity(d, c.getDouble("latitude", Double.NaN),
                c.getDouble("longitude", Double.NaN)).get("id").getAsString() : cid;
        List<JsonObject> stores = Data.filter(d.stores, st -> st.get("cityId").getAsString().equals(storeCity));
        JsonArray storeList = new JsonArray();
        for (JsonObject st : stores) {
            storeList.add(storeEntry(d, st, img, c.user()));
        }
        o.add("sameCityStoreList", storeList);
        o.addProperty("sameCityStoreCount", String.valueOf(stores.size()));
        o.addProperty("storeCount", String.valueOf(d.stores.size()));
        return o;
    }

    /** HomeBrandList: the brands of the cars, the most cars first, each opening the list of it. */
    private static JsonArray brandLabels(Data d, List<JsonObject> cars, String img) {
        JsonArray brands = new JsonArray();
        for (List<JsonObject> brand : groups(cars, "brandId")) {
            JsonObject b = Data.find(d.brands, brand.get(0).get("brandId").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("Text", b.get("name").getAsString());
            item.addProperty("Image", img + b.get("logo").getAsString());
            item.addProperty("Code", b.get("id").getAsString());
            item.addProperty("Url", "bitautousedcar://?platform=web&action=openCarList&kw=" + b.get("name").getAsString());
            brands.add(item);
        }
        return brands;
    }

    /** HomeRecommendLableList: the price ranges (万) that hold some of the cars, each opening the list of them. */
    private static JsonArray priceLabels(List<JsonObject> cars, String more) {
        int[][] ranges = {{0, 5}, {5, 10}, {10, 15}, {15, 20}, {20, 30}, {30, 0}};
        JsonArray a = new JsonArray();
        for (int[] r : ranges) {
            if (cars.stream().anyMatch(car -> car.get("price").getAsDouble() >= r[0] && (r[1] == 0 || car.get("price").getAsDouble() <= r[1]))) {
                JsonObject item = new JsonObject();
                item.addProperty("Text", r[0] == 0 ? r[1] + "万以下" : r[1] == 0 ? r[0] + "万以上" : r[0] + "-" + r[1] + "万");
                item.addProperty("Code", r[0] + "-" + r[1]);
                item.addProperty("Url", "bitautousedcar://?platform=web&action=openCarList&lp=" + r[0] + "&hp=" + r[1] + more);
                a.add(item);
            }
        }
        return a;
    }

    /** HomePriceCut: a car's series with its picture and a line about it. */
    private static JsonObject serialCard(Data d, JsonObject car, String text, String url, String img) {
        JsonObject o = new JsonObject();
        o.addProperty("serialId", car.get("serialId").getAsString());
        o.addProperty("serialName", serialName(d, car));
        o.addProperty("coverUrl", img + car.getAsJsonArray("photos").get(0).getAsString());
        o.addProperty("text", text);
        o.addProperty("ucarId", car.get("id").getAsString());
        o.addProperty("url", url);
        return o;
    }

    /** ActivityTab: the valuation of the user's car (tabType 5; the car of their latest sell request, none when they
     *  have none) and the limit-sale of the activity under way, its three cars that save most against the new price,
     *  counting down to its end. */
    private static JsonArray activityTabs(Data d, Call c, List<JsonObject> cars, String img) {
        JsonArray tabs = new JsonArray();
        JsonObject valuation = activityTab("爱车估价", 5, "valuation", img);
        JsonObject sell = MineEndpoints.lastSellRequest(d, c.user());
        JsonObject serial = sell == null ? null : Data.find(d.series, sell.getAsJsonObject("params").has("serialId")
                ? sell.getAsJsonObject("params").get("serialId").getAsString() : "");
        if (serial != null) {
            JsonObject mine = new JsonObject();
            mine.addProperty("serialId", serial.get("id").getAsString());
            mine.addProperty("serialName", serial.get("name").getAsString());
            mine.addProperty("serialImage", img + "img/serial_" + serial.get("id").getAsString() + ".png");
            valuation.add("myCarInfo", mine);
        }
        tabs.add(valuation);
        JsonObject a = runningActivity(d, c);
        if (a != null) {
            JsonObject tab = activityTab(a.get("title").getAsString(), 1, "act" + a.get("ID").getAsString(), img);
            tab.addProperty("skipUrl", img + "h5/article?activity=" + a.get("ID").getAsString());
            tab.addProperty("endTime", a.get("endTime").getAsString());
            try {
                long end = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(a.get("endTime").getAsString()).getTime();
                tab.addProperty("endTimeMs", String.valueOf(end - System.currentTimeMillis()));
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
            List<JsonObject> deals = bestDeals(cars);
            JsonArray its = carItems(d, deals, img, c.user());
            for (int i = 0; i < its.size(); i++) {
                JsonObject car = deals.get(i);
                its.get(i).getAsJsonObject().addProperty("reduceMoneyInt",
                        "省" + price(car.get("newPrice").getAsDouble() - car.get("price").getAsDouble()) + "万");
            }
            tab.add("cars", its);
            tabs.add(tab);
        }
        return tabs;
    }

    /** The three cars that save most against the new price. */
    private static List<JsonObject> bestDeals(List<JsonObject> cars) {
        List<JsonObject> deals = new ArrayList<>(cars);
        deals.sort(Comparator.comparingDouble(car -> car.get("price").getAsDouble() - car.get("newPrice").getAsDouble()));
        return deals.subList(0, Math.min(3, deals.size()));
    }

    private static JsonObject activityTab(String title, int type, String pic, String img) {
        JsonObject tab = new JsonObject();
        tab.addProperty("title", title);
        tab.addProperty("tabType", type);
        tab.addProperty("backgroundPicUrl", img + "img/tab_" + pic + "_bg.png");
        tab.addProperty("titlePicUrl", img + "img/tab_" + pic + "_title.png");
        tab.addProperty("arrowPicUrl", img + "img/tab_arrow.png");
        tab.addProperty("outlineColour", "#FFF3E8");
        return tab;
    }

    /** The activity under way in the request's city, or nationwide (seed guide.activities), or null. */
    static JsonObject runningActivity(Data d, Call c) {
        return runningActivity(d, Data.find(d.cities, c.get("cid").isEmpty() ? c.get("cityId") : c.get("cid")));
    }

    /** The first activity under way nationwide or in the city (null: nationwide only). */
    static JsonObject runningActivity(Data d, JsonObject city) {
        String now = StubServer.now();
        for (JsonElement e : d.seed.getAsJsonObject("guide").getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            String areas = a.get("areas").getAsString();
            if (now.compareTo(a.get("startTime").getAsString()) >= 0 && now.compareTo(a.get("endTime").getAsString()) <= 0
                    && (areas.equals("全国") || city != null && areas.equals(city.get("name").getAsString()))) {
                return a;
            }
        }
        return null;
    }

    /** One GroupItem of list/filterItemList: the distinct values of a car field, with counts. */
    private static JsonObject filterGroup(List<JsonObject> cars, String field, String name, String param) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject car : cars) {
            counts.merge(car.get(field).getAsString(), 1, Integer::sum);
        }
        JsonObject g = new JsonObject();
        g.addProperty("groupType", field);
        g.addProperty("groupName", name);
        g.addProperty("groupId", field);
        g.addProperty("selectType", "1");
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("itemId", e.getKey());
            item.addProperty("itemName", e.getKey());
            item.addProperty("shortName", e.getKey());
            item.addProperty("carCount", String.valueOf(e.getValue()));
            JsonObject p = new JsonObject();
            p.addProperty(param, e.getKey());
            item.add("param", p);
            items.add(item);
        }
        g.add("itemList", items);
        return g;
    }

    // ---- car list ----

    /** Filters of CarListByAnyParametersModel: cid, bm/mbids, serialIds, lp/hp (10k yuan), lage/hage (years), lmili/hmili (10k km),
     *  loanFirstPayLower/High (yuan: the car's 首付, none where its store arranges no loans), kw, oil, gbx, body, nflag (3: certified), flag (1: certified). */
    static List<JsonObject> filterCars(Data d, Call c) {
        String cid = c.get("cid");
        Set<String> brands = csv(c.get("bm") + "," + c.get("mbids"));
        Set<String> series = csv(c.get("serialIds") + "," + c.get("sid"));
        double lp = c.getDouble("lp", 0);
        double hp = c.getDouble("hp", 0);
        int lage = c.getInt("lage", 0);
        int hage = c.getInt("hage", 0);
        double lmili = c.getDouble("lmili", 0);
        double hmili = c.getDouble("hmili", 0);
        double lfp = c.getDouble("loanFirstPayLower", 0);
        double hfp = c.getDouble("loanFirstPayHigh", 0);
        String kw = c.get("kw").trim();
        Set<String> oil = csv(c.get("oil"));
        Set<String> gbx = csv(c.get("gbx"));
        Set<String> body = csv(c.get("body"));
        Set<String> labels = csv(c.get("listLabel"));
        boolean certifiedOnly = c.getInt("nflag", 0) == 3 || c.getInt("flag", 0) == 1;
        int thisYear = java.time.Year.now().getValue();
        return Data.filter(d.cars, car -> {
            double price = car.get("price").getAsDouble();
            int age = thisYear - car.get("year").getAsInt();
            double mileage = car.get("mileage").getAsDouble();
            JsonObject serial = Data.find(d.series, car.get("serialId").getAsString());
            JsonObject brand = Data.find(d.brands, car.get("brandId").getAsString());
            long firstPay = financePlan(car)[0];
            return (cid.isEmpty() || cid.equals("0") || car.get("cityId").getAsString().equals(cid))
                    && (brands.isEmpty() || brands.contains(car.get("brandId").getAsString()))
                    && (series.isEmpty() || series.contains(car.get("serialId").getAsString()))
                    && (lp <= 0 || price >= lp) && (hp <= 0 || price <= hp)
                    && (lage <= 0 || age >= lage) && (hage <= 0 || age <= hage)
                    && (lmili <= 0 || mileage >= lmili) && (hmili <= 0 || mileage <= hmili)
                    && (lfp <= 0 && hfp <= 0 || loans(d, Data.find(d.stores, car.get("storeId").getAsString()))
                        && firstPay >= lfp && (hfp <= 0 || firstPay <= hfp))
                    && matchesWords(kw, brand.get("name").getAsString() + " " + serial.get("name").getAsString()
                    + " " + car.get("name").getAsString() + " " + car.get("body").getAsString())
                    && (oil.isEmpty() || oil.contains(car.get("fuel").getAsString()) || oil.contains(fuelId(car)))
                    && (gbx.isEmpty() || gbx.contains(car.get("gearbox").getAsString()) || gbx.contains(gearboxId(car)))
                    && (body.isEmpty() || body.contains(car.get("body").getAsString()) || body.contains(bodyId(car)))
                    && (!certifiedOnly || certified(d, car))
                    && labels.stream().allMatch(l -> !l.startsWith("body_") && !l.startsWith("oil_")
                        || l.equals("body_" + car.get("body").getAsString()) || l.equals("oil_" + car.get("fuel").getAsString()));
        });
    }

    /** A search's keyword as a search engine reads it: every word of it (a suggestion such as "丰田 卡罗拉"
     *  comes whole) found somewhere in the car's brand, series, model name or body type. */
    private static boolean matchesWords(String kw, String text) {
        for (String word : kw.toLowerCase().split("\\s+")) {
            if (!text.toLowerCase().contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static String fuelId(JsonObject car) {
        return car.get("fuel").getAsString().equals("电动") ? "4" : "0";
    }

    static String gearboxId(JsonObject car) {
        return car.get("gearbox").getAsString().equals("手动") ? "1" : "2";
    }

    static String bodyId(JsonObject car) {
        return car.get("body").getAsString().equals("SUV") ? "8" : "1";
    }

    /** ordertype as list/sortField hands it out. */
    private static final String[][] SORTS = {
            {"0", "智能排序"}, {"1", "价格最低"}, {"2", "价格最高"}, {"3", "里程最少"}, {"4", "车龄最短"}, {"5", "最新上架"}};

    /** SortField: one "sort" group (GroupItem) whose items (LabelItem) carry their ordertype as param; the
     *  request's ordertype is the checked one. */
    private static JsonObject sortFields(Call c) {
        String current = c.get("ordertype").isEmpty() ? "0" : c.get("ordertype");
        JsonArray items = new JsonArray();
        for (String[] s : SORTS) {
            JsonObject f = new JsonObject();
            f.addProperty("itemId", s[0]);
            f.addProperty("itemName", s[1]);
            f.addProperty("shortName", s[1]);
            f.addProperty("itemDesc", s[1]);
            f.addProperty("checked", s[0].equals(current) ? 1 : 0);
            JsonObject p = new JsonObject();
            p.addProperty("ordertype", s[0]);
            f.add("param", p);
            items.add(f);
        }
        JsonObject g = new JsonObject();
        g.addProperty("groupType", "sort");
        g.addProperty("groupName", "排序");
        g.addProperty("groupId", "sort");
        g.addProperty("selectType", "1");
        g.add("itemList", items);
        JsonArray groups = new JsonArray();
        groups.add(g);
        JsonObject o = new JsonObject();
        o.add("groupList", groups);
        return o;
    }

    private static void sort(List<JsonObject> cars, int orderType) {
        switch (orderType) {
            case 1: cars.sort(StubServer.byDouble("price")); break;
            case 2: cars.sort(StubServer.byDouble("price").reversed()); break;
            case 3: cars.sort(StubServer.byDouble("mileage")); break;
            case 4: cars.sort(StubServer.byDouble("year").reversed()); break;
            case 5: cars.sort(Comparator.comparing((JsonObject o) -> o.get("publishTime").getAsString()).reversed()); break;
            default: cars.sort(Comparator.comparing((JsonObject o) -> o.get("id").getAsString())); break;
        }
    }

    private static JsonObject carList(Data d, Call c, String img) {
        List<JsonObject> cars = filterCars(d, c);
        sort(cars, c.getInt("ordertype", 0));
        int size = pageSize(c);
        int index = pageIndex(c);
        JsonObject o = new JsonObject();
        o.add("Items", carItems(d, StubServer.page(cars, index, size), img, c.user()));
        o.addProperty("PageCount", String.valueOf(StubServer.pageCount(cars.size(), size)));
        o.addProperty("PageIndex", String.valueOf(index));
        o.addProperty("RowCount", String.valueOf(cars.size()));
        o.addProperty("onSaleCount", String.valueOf(cars.size()));
        o.add("PageCondition", pageCondition(d, c, img));
        // the chips over the list (LabelInfo): each body type and fuel of the city's cars, checked when the list asks it
        JsonArray labels = new JsonArray();
        for (String[] f : new String[][]{{"body", "body"}, {"fuel", "oil"}}) {
            for (List<JsonObject> group : groups(cityCars(d, c), f[0])) {
                String value = group.get(0).get(f[0]).getAsString();
                JsonObject l = new JsonObject();
                l.addProperty("itemId", f[1] + "_" + value);
                l.addProperty("groupId", f[1]);
                l.addProperty("labelText", value.equals("电动") ? "新能源" : value);
                l.addProperty("showType", "1");
                l.addProperty("selectType", "1");
                l.addProperty("checked", csv(c.get("listLabel")).contains(f[1] + "_" + value) ? 1 : 0);
                JsonObject fields = new JsonObject();   // the list's own label key (UrlRouter's listLabel), not the 筛选 page's body/oil
                fields.addProperty("listLabel", f[1] + "_" + value);
                l.add("labelFieldMap", fields);
                labels.add(l);
            }
        }
        o.add("listLabels", labels);
        return o;
    }

    /** PageConditionModel: the list's conditions as the server understood them (the app reads its filter menu back from it). */
    private static JsonObject pageCondition(Data d, Call c, String img) {
        JsonObject o = new JsonObject();
        JsonArray brands = new JsonArray();
        Set<String> brandIds = csv(c.get("bm") + "," + c.get("mbids")), seriesIds = csv(c.get("serialIds") + "," + c.get("sid"));
        // a searched word is understood as the series it names (or, a brand's own name, the brand), as the app reads it back
        for (String word : c.get("kw").trim().toLowerCase().split("\\s+")) {
            if (word.isEmpty()) {   // no word (the lists' every page): nothing to read
                continue;
            }
            for (JsonObject serial : d.series) {
                String brand = Data.find(d.brands, serial.get("brandId").getAsString()).get("name").getAsString();
                if (brand.equalsIgnoreCase(word) || serial.get("name").getAsString().toLowerCase().contains(word)) {
                    brandIds.add(serial.get("brandId").getAsString());
                    if (!brand.equalsIgnoreCase(word)) {
                        seriesIds.add(serial.get("id").getAsString());
                    }
                }
            }
        }
        for (String id : brandIds) {
            JsonObject b = Data.find(d.brands, id);
            if (b != null) {
                JsonObject item = new JsonObject();
                item.addProperty("masterBrandId", id);
                item.addProperty("masterBrandName", b.get("name").getAsString());
                item.addProperty("mbLogo", img + b.get("logo").getAsString());
                JsonArray serials = new JsonArray();   // MasterSerialItem: the asked series of this brand
                for (String sid : seriesIds) {
                    JsonObject serial = Data.find(d.series, sid);
                    if (serial != null && id.equals(serial.get("brandId").getAsString())) {
                        JsonObject si = new JsonObject();
                        si.addProperty("serialId", sid);
                        si.addProperty("serialName", serial.get("name").getAsString());
                        serials.add(si);
                    }
                }
                if (serials.size() > 0) {
                    item.add("serials", serials);
                }
                brands.add(item);
            }
        }
        o.add("masterBrands", brands);
        List<String> serialIds = new ArrayList<>(seriesIds);
        List<String> serialNames = new ArrayList<>();
        for (String id : serialIds) {
            JsonObject serial = Data.find(d.series, id);
            serialNames.add(serial == null ? "" : serial.get("name").getAsString());
        }
        if (!serialIds.isEmpty()) {
            o.addProperty("serialIds", String.join(",", serialIds));
            o.addProperty("serialNames", String.join(",", serialNames));
        }
        // every condition the request carried, under the name the app reads it back from (BuyCarViewModel.refreshConditionByData)
        String[][] echoed = {{"lp", "LowPrice"}, {"hp", "HighPrice"}, {"lage", "LowAge"}, {"hage", "HighAge"},
                {"lmili", "LowDrivingMileage"}, {"hmili", "HighDrivingMileage"}, {"ordertype", "ordertype"},
                {"loanFirstPayLower", "LoanFirstPayLower"}, {"loanFirstPayHigh", "LoanFirstPayHigh"},
                {"loanMonthPayLower", "LoanMonthPayLower"}, {"loanMonthPayHigh", "LoanMonthPayHigh"},
                {"carlevelid", "CarLevel"}, {"cartype", "CarSource1L"}, {"nflag", "CarService"}, {"exhaust", "Exhaust"},
                {"gbx", "GearBoxType"}, {"envir", "EnvirStandard"}, {"drive", "Drive"}, {"body", "Body"}, {"oil", "Oil"},
                {"country", "Country"}, {"seatCount", "seatCount"}, {"prodMode", "ProductionMode"},
                {"intakeMode", "IntakeMode"}, {"pic", "IsPicture"}, {"corlorid", "Color"}, {"carid", "CarId"},
                {"usertype", "UserType"}, {"activityTypes", "activityTypes"}, {"topUcarIds", "topUcarIds"},
                {"orderid", "orderid"}, {"electricityEndurance", "electricityEndurance"}};
        for (String[] r : echoed) {
            if (!c.get(r[0]).isEmpty()) {
                o.addProperty(r[1], c.get(r[0]));
            }
        }
        // Yes/no conditions come back as "0" when the request left them out.
        o.addProperty("HasFinancialPrice", c.get("hasFinancialPrice").isEmpty() ? "0" : c.get("hasFinancialPrice"));
        o.addProperty("Baozhen", c.get("baozhen").isEmpty() ? "0" : c.get("baozhen"));
        if (!c.get("carFeature").isEmpty()) {
            o.addProperty("carFeature", c.get("carFeature"));
        }
        return o;
    }

    static JsonArray carItems(Data d, List<JsonObject> cars, String img, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject car : cars) {
            a.add(carItem(d, car, img, user));
        }
        return a;
    }

    /** CarListModel. */
    static JsonObject carItem(Data d, JsonObject car, String img, JsonObject user) {
        JsonObject brand = Data.find(d.brands, car.get("brandId").getAsString());
        JsonObject serial = Data.find(d.series, car.get("serialId").getAsString());
        JsonObject city = Data.find(d.cities, car.get("cityId").getAsString());
        JsonObject store = Data.find(d.stores, car.get("storeId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("UcarID", car.get("id").getAsInt());
        o.addProperty("CarID", car.get("id").getAsInt());
        o.addProperty("UnifiedNumber", "U" + car.get("id").getAsString());
        o.addProperty("CarName", car.get("name").getAsString());
        o.addProperty("title", brand.get("name").getAsString() + " " + car.get("name").getAsString());
        o.addProperty("MainBrandId", brand.get("id").getAsInt());
        o.addProperty("MainBrandName", brand.get("name").getAsString());
        o.addProperty("BrandId", brand.get("id").getAsInt());
        o.addProperty("BrandName", brand.get("name").getAsString());
        o.addProperty("serialId", serial.get("id").getAsString());
        o.addProperty("serialName", serial.get("name").getAsString());
        o.addProperty("DisPlayPrice", price(car.get("price").getAsDouble()));
        // the big price the cards show (no activity discount in the seed: the listed price)
        o.addProperty("ActivityPrice", price(car.get("price").getAsDouble()));
        o.addProperty("NewCarPrice", price(car.get("newPrice").getAsDouble()));
        o.addProperty("BuyCarDate", car.get("licenseDate").getAsString());
        o.addProperty("BuyCarDate_New", car.get("licenseDate").getAsString());
        o.addProperty("carYear", car.get("year").getAsString());
        o.addProperty("DrivingMileage", car.get("mileage").getAsString());
        o.addProperty("DrivingMileageText", car.get("mileage").getAsString() + "万公里");
        o.addProperty("CityID", city.get("id").getAsInt());
        o.addProperty("CityName", city.get("name").getAsString());
        o.addProperty("ProvinceID", city.get("provinceId").getAsInt());
        o.addProperty("ImageURL", img + car.getAsJsonArray("photos").get(0).getAsString());
        JsonArray images = new JsonArray();
        for (JsonElement p : car.getAsJsonArray("photos")) {
            images.add(img + p.getAsString());
        }
        o.add("images", images);
        // the buy list's picture strip (imgGroup): the photo (1), the VR set's first frame where it has one (2), the
        // check of its detail's report (3: its shares, its categories with and without flaws) and the certified
        // services (4, as its detail's plan card names them, opening their page)
        JsonObject report = checkReport(d, car, img), check = new JsonObject(), safeguard = new JsonObject();
        check.add("score", report.get("newPercentage"));
        check.addProperty("scoreDesc", "成新");
        check.addProperty("condition", "车况 " + report.get("vehicleConditionPercentage").getAsString() + "%");
        check.addProperty("appearance", "外观 " + report.get("appearancePercentage").getAsString() + "%");
        check.addProperty("interior", "内饰 " + report.get("interiorPercentage").getAsString() + "%");
        int flawed = 0;
        for (JsonElement cs : report.getAsJsonArray("categorySummarys")) {
            flawed += cs.getAsJsonObject().get("abnormalNum").getAsString().equals("0") ? 0 : 1;
        }
        check.addProperty("itemAbnormalCategorySum", String.valueOf(flawed));
        check.addProperty("itemNormalCategorySum", String.valueOf(report.getAsJsonArray("categorySummarys").size() - flawed));
        check.add("reportUrl", report.get("reportUrl"));
        safeguard.addProperty("skipUrl", img + "h5/auth.html");
        safeguard.add("laebls", serviceLabels(d, img));   // SafeGuardItem's field, so spelled
        JsonArray groups = new JsonArray();
        String[][] kinds = {{"1", "实拍图", images.get(0).getAsString()}, {"2", "VR看车", car.has("vrPhotos")
                ? img + car.getAsJsonObject("vrPhotos").getAsJsonArray("wg").get(0).getAsString() : null}, {"3", "车况", ""}, {"4", "保障", ""}};
        for (String[] k : kinds) {
            JsonObject g = new JsonObject();
            g.addProperty("groupType", k[0]);
            g.addProperty("name", k[1]);
            g.addProperty("imgUrl", k[2]);
            g.add("checkReport", k[0].equals("3") ? check : null);
            g.add("safeguard", k[0].equals("4") ? safeguard : null);
            if (k[2] != null) {
                groups.add(g);
            }
        }
        o.add("imgGroup", groups);
        o.addProperty("CarPublishTime", car.get("publishTime").getAsString());
        o.addProperty("CarStatus", 1);
        o.addProperty("CarStatusText", "在售");
        o.addProperty("Exhaust", car.get("emission").getAsString());
        o.addProperty("carType", car.get("body").getAsString());
        o.addProperty("storeId", store.get("id").getAsString());
        o.addProperty("storeName", store.get("name").getAsString());
        // certified as its detail (getcardetails) says
        String certified = certified(d, car) ? "1" : "0";
        o.addProperty("IsCyderixAuthCar", certified);
        // the same, under the name the stored row (browse history, collect) keeps it
        o.addProperty("CyderixAuthCarType", certified);
        o.addProperty("DownPayment", loans(d, store) ? price(financePlan(car)[0] / 10000.0) : "");   // as the detail and the plan round it; none without loans
        o.addProperty("CollectionStatus", user != null
                && Data.userList(user, "favorites").contains(car.get("id")) ? "1" : "0");
        // the card's line (plate date), its VR and video marks, and how the car can be looked at (watchCarStatus)
        o.addProperty("BuyCarDateString", car.get("licenseDate").getAsString().replaceFirst("^(\\d+)-(\\d+)$", "$1年$2月") + "上牌");
        o.addProperty("IsVideo", car.has("video") ? 1 : 0);
        o.addProperty("vrCar", car.has("vrPhotos") ? "1" : "0");
        o.addProperty("watchCarStatusDesc", LiveEndpoints.watchCarStatus(d, car).equals("1") ? "可在线看车" : "可预约看车");
        // the older lists' row (CarListModel): a store's car is a dealer's (CarSource1l 2) and certified (CarService 2),
        // in no activity (IsActivity 0: the plain certified badge), its publish time shown, the daily share of the loan
        // the detail offers (its 月供: the first loan package's default plan), its labels (carLabels)
        boolean dealer = heldByStore(d, car), loans = loans(d, store);
        o.addProperty("CarSource1l", dealer ? 2 : 1);
        o.addProperty("CarService", dealer ? 2 : 0);
        o.addProperty("IsActivity", "0");
        o.addProperty("ShowPublisTime", 1);
        o.addProperty("DailyPayments", loans ? "日供" + Math.round(G2DetailEndpoints.defaultLoan(car, d.seed.getAsJsonArray("loanPackages")
                .get(0).getAsJsonObject()).get("MonthlyPayments").getAsDouble() / 30) + "元" : "");
        // the cards' row (smallLabels; the home feed's cells read labels) names the same labels; 新能源 also leads the
        // card's title (carTitleLabels)
        List<String> names = carLabels(d, car, store);
        JsonArray labels = new JsonArray(), small = new JsonArray(), title = new JsonArray();
        for (String name : names) {
            JsonObject label = new JsonObject();
            label.addProperty("Id", Map.of("30天可退", "9", "分期购车", "11", "新能源", "8").get(name));
            labels.add(label);
            small.add(cardLabel(name, null, null));
        }
        if (names.contains("新能源")) {
            title.add(cardLabel("新能源", "#1DB45A", "#E6F7EC"));
        }
        o.add("UCarLabelList", labels);
        o.add("smallLabels", small);
        o.add("labels", small);
        o.add("carTitleLabels", title);
        // the card's remind row: its price cut (priceHistory); else its rank row: its place in its class (as its detail's
        // rankList); its activity tag: the plan's coupon to buy for it (as its detail's PromotionLabels)
        JsonArray remind = new JsonArray(), rank = new JsonArray(), promotions = new JsonArray();
        double cut = priceCut(d, car);
        if (cut > 0) {
            remind.add(cardLabel("降" + price(cut) + "万", "#FF5A37", "#FFF0EC"));
        }
        rank.add(cardLabel(levelRankName(d, car), null, null));
        JsonObject coupon = expandCoupon(d, car, null);
        if (coupon != null) {
            JsonObject tag = new JsonObject();
            tag.addProperty("Id", coupon.get("activeId").getAsString());
            tag.addProperty("Text", couponTag(d, coupon));
            promotions.add(tag);
        }
        o.add("remindLabel", remind);
        o.add("rankList", rank);
        o.add("PromotionLabels", promotions);
        return o;
    }

    /** A card's Label: its words, and its colours where given (else the card's own). */
    private static JsonObject cardLabel(String name, String textColor, String bgColor) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("textColor", textColor);
        o.addProperty("bgColor", bgColor);
        return o;
    }

    /** How much (万) the car's price has come down from the highest it once stood at (priceHistory); 0 when never higher. */
    static double priceCut(Data d, JsonObject car) {
        double was = HomeEndpoints.section(d, "priceHistory").stream().filter(h -> h.get("ucarId").equals(car.get("id")))
                .mapToDouble(h -> h.get("price").getAsDouble()).max().orElse(0);
        return Math.max(0, was - car.get("price").getAsDouble());
    }

    /** The car a sell request names: its carName when the form sent one, else the model carId names (a listed car of
     *  that model), else the series serialId names, else none. */
    static String soldCarName(Data d, JsonObject p, String none) {
        JsonObject model = Data.find(d.cars, p.has("carId") ? p.get("carId").getAsString() : "");
        JsonObject serial = Data.find(d.series, p.has("serialId") ? p.get("serialId").getAsString() : "");
        return p.has("carName") ? p.get("carName").getAsString() : model != null ? model.get("name").getAsString()
                : serial != null ? serial.get("name").getAsString() : none;
    }

    /** A car's labels, on its detail (车辆特色) and its cards alike: 30天可退 (certified),
     *  分期购车 (loans, its store's), 新能源 (electric). */
    static List<String> carLabels(Data d, JsonObject car, JsonObject store) {
        List<String> names = new ArrayList<>();
        if (certified(d, car)) {
            names.add("30天可退");
        }
        if (loans(d, store)) {
            names.add("分期购车");
        }
        if (car.get("fuel").getAsString().equals("电动")) {
            names.add("新能源");
        }
        return names;
    }

    /** The loan packages' names, as the detail's 分期购车 and the plan's 分期 tip tell them. */
    static String loanNames(Data d) {
        return HomeEndpoints.section(d, "loanPackages").stream().map(l -> l.get("name").getAsString()).reduce((a, b) -> a + "、" + b).orElse("");
    }

    /** Instalments: loan packages exist and the store arranges loans (its "loans"). */
    static boolean loans(Data d, JsonObject store) {
        return d.seed.getAsJsonArray("loanPackages").size() > 0 && store != null && store.has("loans") && store.get("loans").getAsBoolean();
    }

    /** Whether one of the platform's stores holds the car (its certified cars). */
    static boolean heldByStore(Data d, JsonObject car) {
        return Data.find(d.stores, car.get("storeId").getAsString()) != null;
    }

    /** Certified (the platform's own): a store holds it, unless the seed marks it "certified": false (a dealer's car). */
    static boolean certified(Data d, JsonObject car) {
        return heldByStore(d, car) && (!car.has("certified") || car.get("certified").getAsBoolean());
    }

    /** The store that hands the car over: deliverStoreId's, or the car's own when none (or no store) is named. */
    static JsonObject deliveryStore(Data d, JsonObject car, String deliverStoreId) {
        JsonObject named = Data.find(d.stores, deliverStoreId);
        return named != null ? named : Data.find(d.stores, car.get("storeId").getAsString());
    }

    /** "1" where the car's delivery city can be picked: another city has a store. */
    static String selectCity(Data d, JsonObject car) {
        return Data.filter(d.stores, st -> !st.get("cityId").equals(car.get("cityId"))).isEmpty() ? "0" : "1";
    }

    /** The car's mileage in km (the seed holds 万公里). */
    static String mileageKm(JsonObject car) {
        return String.valueOf(Math.round(car.get("mileage").getAsDouble() * 10000));
    }

    static String price(double wan) {
        return String.format("%.2f", wan);
    }

    private static JsonObject commonPrice(double wan) {
        JsonObject o = new JsonObject();
        o.addProperty("Value", price(wan));
        o.addProperty("Unit", "万");
        o.addProperty("SingleStr", price(wan) + "万");
        o.addProperty("Single", String.valueOf(Math.round(wan * 10000)));
        return o;
    }

    /** VehicleDetailsModel.Data; the car is handed over at deliverStoreId's store (the car's own when none is named). */
    static JsonObject carDetail(Data d, JsonObject car, String img, String deliverStoreId, JsonObject viewer) {
        JsonObject serial = Data.find(d.series, car.get("serialId").getAsString());
        JsonObject store = Data.find(d.stores, car.get("storeId").getAsString());
        JsonObject city = Data.find(d.cities, car.get("cityId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("UcarID", car.get("id").getAsInt());
        o.addProperty("CarId", car.get("id").getAsString());
        o.addProperty("SerialId", serial.get("id").getAsInt());
        o.addProperty("serialName", serial.get("name").getAsString());
        o.addProperty("CarName", car.get("name").getAsString());
        o.addProperty("CarYear", car.get("year").getAsInt());
        o.addProperty("UnifiedNumber", "U" + car.get("id").getAsString());
        o.add("DisplayPrice", commonPrice(car.get("price").getAsDouble()));
        // the price the detail page shows (no activity discount in the seed: the listed price)
        o.add("ActivityPrice", commonPrice(car.get("price").getAsDouble()));
        o.add("newCarPrice", commonPrice(car.get("newPrice").getAsDouble()));
        o.add("reducePrice", commonPrice(car.get("newPrice").getAsDouble() - car.get("price").getAsDouble()));
        o.addProperty("DrivingMileage", car.get("mileage").getAsString());
        o.addProperty("drivingMileageText", car.get("mileage").getAsString() + "万公里");
        o.addProperty("buyCarDateText", car.get("licenseDate").getAsString() + "上牌");
        o.addProperty("carCityId", city.get("id").getAsString());
        o.addProperty("ydgCityName", city.get("name").getAsString());
        o.addProperty("storeId", store.get("id").getAsString());
        o.addProperty("carStatus", "1");
        o.addProperty("carStatusText", "在售");
        o.addProperty("carType", car.get("body").getAsString());
        o.addProperty("effluentStandard", car.get("emission").getAsString());
        if (car.get("fuel").getAsString().equals("电动")) {   // an electric car: its official range (and its tip) for 迁入标准
            o.addProperty("showType", "3");
            o.addProperty("enduranceMileage", car.get("range").getAsString() + "km");
            o.addProperty("enduranceMileageTag", "官方续航" + car.get("range").getAsString() + "km，实际续航随驾驶习惯、路况和气温变化");
        }
        o.addProperty("LinkTel", store.get("phone").getAsString());
        // the store a visit booked from the page goes to (the car's): its address and "lng,lat", as the booking dialog reads them
        o.addProperty("clueShowAddress", store.get("address").getAsString());
        o.addProperty("clueShowMapInfo", store.get("lng").getAsString() + "," + store.get("lat").getAsString());
        o.addProperty("showTab", "1");
        o.addProperty("reservationSwich", "1");
        o.addProperty("watchCarStatus", LiveEndpoints.watchCarStatus(d, car));
        o.add("Store", vehicleStore(d, store));
        // the 交付 row: where the car is handed over (the store the order's plan names, order/advance-v2) and from where
        JsonObject to = deliveryStore(d, car, deliverStoreId);
        JsonObject toCity = Data.find(d.cities, to.get("cityId").getAsString());
        JsonObject delivery = new JsonObject();
        delivery.addProperty("content", to.get("name").getAsString() + "到店交付");
        delivery.addProperty("localCityCode", city.get("id").getAsString());
        delivery.addProperty("localCityName", city.get("name").getAsString());
        delivery.addProperty("toCityCode", toCity.get("id").getAsString());
        delivery.addProperty("toCityName", toCity.get("name").getAsString());
        o.add("deliveryInfo", delivery);
        JsonArray images = new JsonArray();
        int i = 0;
        for (JsonElement p : car.getAsJsonArray("photos")) {
            JsonObject im = new JsonObject();
            im.addProperty("SGImg", img + p.getAsString());
            im.addProperty("url", img + p.getAsString());   // as the 实拍图 boxes load it
            im.addProperty("Category", "外观");
            im.addProperty("index", i++);
            images.add(im);
        }
        o.add("CarImage", images);
        if (car.has("video")) {
            // the car's walk-around video (the short-video feed's "v<id>") and its parts (video/partInfo)
            JsonObject video = new JsonObject();
            video.addProperty("videoId", "v" + car.get("id").getAsString());
            video.addProperty("url", img + "video/" + car.get("id").getAsString() + ".mp4");
            video.addProperty("firstFrameUrl", img + car.getAsJsonArray("photos").get(0).getAsString());
            video.addProperty("duration", car.getAsJsonObject("video").get("duration").getAsString());
            video.addProperty("explanation", car.getAsJsonObject("video").get("explanation").getAsString());
            video.addProperty("channelType", "1003");
            o.add("Video", video);
        }
        if (car.has("vrPhotos")) {
            // VRPhoto: the exterior turn ("wg", one photo a frame) and the interior panorama ("ns")
            JsonArray vr = new JsonArray();
            for (Map.Entry<String, JsonElement> e : car.getAsJsonObject("vrPhotos").entrySet()) {
                for (JsonElement p : e.getValue().getAsJsonArray()) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("categoryCode", e.getKey());
                    photo.addProperty("url", img + p.getAsString());
                    photo.addProperty("coverUrl", img + p.getAsString());
                    vr.add(photo);
                }
            }
            o.add("vrPhotos", vr);
        }
        JsonArray info = new JsonArray();
        String[][] rows = {{"上牌时间", car.get("licenseDate").getAsString()},
                {"表显里程", car.get("mileage").getAsString() + "万公里"}, {"变速箱", car.get("gearbox").getAsString()},
                {"燃料类型", car.get("fuel").getAsString()}, {"车身颜色", car.get("color").getAsString()},
                {"排放标准", car.get("emission").getAsString()}, {"车源地", city.get("name").getAsString()}};
        for (String[] r : rows) {
            JsonObject ci = new JsonObject();
            ci.addProperty("Title", r[0]);
            ci.addProperty("Content", r[1]);
            info.add(ci);
        }
        o.add("CarInfo", info);
        // the plan row: the financial plan of order/advance-v2 (30% down, 36 months) where the store arranges loans (its
        // 分期购车 label), the delivery city to pick when another city has a store, the photos as one group (实拍图) and the
        // model's parameters (GetNewCarParams)
        long[] plan = financePlan(car);
        JsonObject finance = new JsonObject();
        finance.add("DownPayment", commonPrice(plan[0] / 10000.0));
        JsonObject monthly = new JsonObject();
        monthly.addProperty("Value", String.valueOf(plan[1]));
        monthly.addProperty("Unit", "元");
        finance.add("MonthlyPayments", monthly);
        finance.addProperty("DownPaymentProportion", "30%");
        finance.addProperty("RepaymentTerms", "36");
        finance.addProperty("FinanceType", 1);
        if (loans(d, store)) {
            o.add("Finance", finance);
        }
        o.addProperty("supportFinancial", loans(d, store) ? "1" : "0");
        o.addProperty("isSelectCity", selectCity(d, car));
        JsonObject group = new JsonObject();
        group.addProperty("title", "实拍图");
        group.addProperty("desc", images.size() + "张");
        group.addProperty("position", "0");
        group.add("images", images);
        JsonArray groups = new JsonArray();
        groups.add(group);
        o.add("groupPhoto", groups);
        o.add("parameters", parameters(car));
        // the photo viewer's online-viewing card: three lines it turns through, each under its title picture
        JsonArray watch = new JsonArray();
        String[] lines = {store.get("name").getAsString() + "顾问在线带您看车", "视频实时看" + serial.get("name").getAsString() + "车况细节",
                "不用到店，" + city.get("name").getAsString() + "门店直连"};
        for (int k = 0; k < lines.length; k++) {
            JsonObject w = new JsonObject();
            w.addProperty("title", img + "img/watch_online_" + (k + 1) + ".png");
            w.addProperty("desc", lines[k]);
            watch.add(w);
        }
        o.add("imageWatchCarInfo", watch);
        // the booking button's tip: the other users who have viewed the car, told uvShowTime s after the page; the lead dialog
        // WaitSecondsForBusiness s after it (seed "detailTimers"); the photo viewer's timed card: a salesperson of the store
        JsonObject timers = d.seed.getAsJsonObject("detailTimers");
        long viewers = d.usersByMobile.values().stream().filter(u -> u != viewer && u.has("viewed") && u.getAsJsonArray("viewed").contains(car.get("id"))).count();
        if (viewers > 0) {
            o.addProperty("uvShowText", viewers + "人近期浏览过这辆车");
            o.add("uvShowTime", timers.get("uvShowTime"));
        }
        o.add("WaitSecondsForBusiness", timers.get("waitSecondsForBusiness"));
        JsonArray popups = new JsonArray();
        for (JsonObject sp : Data.filter(d.salespeople, x -> x.get("storeId").equals(store.get("id")))) {
            JsonObject p = new JsonObject();
            p.addProperty("content", sp.get("name").getAsString() + "在线，可为您讲解这台车");
            p.addProperty("buttonText", "打电话");
            p.addProperty("buttonType", 1);
            p.addProperty("saleId", sp.get("id").getAsString());
            p.addProperty("imageUrl", img + "img/sale_" + sp.get("id").getAsString() + ".png");
            popups.add(p);
        }
        o.add("cluePopupInfo", popups);
        carSections(d, car, img, o);
        return o;
    }

    /** The model's parameters (GetNewCarParams' groups past 基本车况), each its code, title and value with its unit. */
    static JsonArray parameters(JsonObject car) {
        JsonArray parameters = new JsonArray();
        for (String[] g : G2DetailEndpoints.PARAM_GROUPS) {
            for (int k = 1; k < g.length && !g[0].equals("基本车况"); k++) {
                String[] f = g[k].split("\\|", -1);
                JsonObject p = new JsonObject();
                p.addProperty("Code", f[0]);
                p.addProperty("Title", f[1]);
                String v = G2DetailEndpoints.paramValue(car, f[0]);
                p.addProperty("Content", v.equals("-") ? v : v + f[2]);
                parameters.add(p);
            }
        }
        return parameters;
    }

    /** This car against the cars of its series: price, mileage and age (lower is better in each), the year being yearNow. */
    private static double[] measures(JsonObject car, int yearNow) {
        return new double[]{car.get("price").getAsDouble(), car.get("mileage").getAsDouble(), yearNow - car.get("year").getAsInt()};
    }

    /** The 车品分: 100, less 2 a year of age and 1 a 万公里, 60 at least. */
    static long score(JsonObject car, int yearNow) {
        double[] m = measures(car, yearNow);
        return Math.max(60, 100 - Math.round(2 * m[2] + m[1]));
    }

    /** The cars of the car's class (its series' level), the best kept value (price / new price) first. */
    static List<JsonObject> levelRank(Data d, JsonObject car) {
        String level = Data.find(d.series, car.get("serialId").getAsString()).get("level").getAsString();
        List<JsonObject> cars = Data.filter(d.cars, c -> Data.find(d.series, c.get("serialId").getAsString()).get("level").getAsString().equals(level));
        cars.sort(Comparator.comparingDouble(c -> -c.get("price").getAsDouble() / c.get("newPrice").getAsDouble()));
        return cars;
    }

    /** The car's place in its class (levelRank), as its detail and its card name it: behind the cars keeping more of
     *  their value (a listing, not itself in the class's list, stands where its price puts it). */
    static String levelRankName(Data d, JsonObject car) {
        double kept = car.get("price").getAsDouble() / car.get("newPrice").getAsDouble();
        return Data.find(d.series, car.get("serialId").getAsString()).get("level").getAsString() + "保值榜第"
                + (levelRank(d, car).stream().filter(c -> c.get("price").getAsDouble() / c.get("newPrice").getAsDouble() > kept).count() + 1) + "名";
    }

    /** A coupon to buy (seed expandCoupons) as its detail and its card tag it: what is paid for how much off. */
    static String couponTag(Data d, JsonObject e) {
        return e.get("payAmount").getAsString() + "元抵" + Data.find(d.coupons, e.get("couponId").getAsString()).get("amount").getAsString() + "元";
    }

    /** The questions of the 热门问题 part (seed "carFaq") that hold for the car: loans where its store arranges them. */
    static List<JsonObject> carFaq(Data d, JsonObject car) {
        JsonObject store = Data.find(d.stores, car.get("storeId").getAsString());
        return Data.filter(HomeEndpoints.section(d, "carFaq"), q -> !q.get("key").getAsString().equals("loan") || loans(d, store));
    }

    /** WholeProcess: the ways to the car (seed "buySteps"), the online look only where the store has a salesperson to call. */
    static JsonArray wholeProcess(Data d, JsonObject car, String img) {
        JsonObject store = Data.find(d.stores, car.get("storeId").getAsString());
        JsonObject plan = buyPlan(car.get("price").getAsDouble() * 10000, 0.3, 36);   // order/advance-v2's instalment plan
        JsonArray steps = new JsonArray();
        for (JsonObject st : HomeEndpoints.section(d, "buySteps")) {
            String type = st.get("type").getAsString();
            if (type.equals("3") && !LiveEndpoints.watchCarStatus(d, car).equals("1")) {
                continue;
            }
            String overview = type.equals("4") ? store.get("name").getAsString() + " " + store.get("address").getAsString()
                    : type.equals("3") ? store.get("name").getAsString() + "顾问视频带您看车" : type.equals("2")
                    ? "顾问致电告知" + car.get("name").getAsString() + "底价" : "定金" + plan.get("deposit").getAsString()
                    + "元" + (loans(d, store) ? "，首付" + price(plan.get("downPayment").getAsDouble() / 10000) + "万起" : "");
            JsonObject w = new JsonObject();
            w.addProperty("processClueType", type);
            w.addProperty("processClueTypeName", st.get("action").getAsString());
            w.addProperty("processClueTypeText", st.get("action").getAsString());
            w.addProperty("stepTitle", st.get("title").getAsString());
            w.addProperty("stepOverview", overview);
            w.addProperty("stepIcon", img + "img/step_" + type + ".png");
            steps.add(w);
        }
        return steps;
    }

    /** RefundPolicies (seed "refundPolicies"), each told on the car's process page. */
    static JsonArray refundPolicies(Data d, JsonObject car, String img) {
        JsonArray list = new JsonArray();
        for (JsonObject r : HomeEndpoints.section(d, "refundPolicies")) {
            JsonObject o = r.deepCopy();
            o.addProperty("detailLink", img + "h5/car?ucarId=" + car.get("id").getAsString() + "&part=process");
            list.add(o);
        }
        return list;
    }

    /** The check report (CheckReport): each check category of the seed ("checkCategories"), the car's flaws in it
     *  ("abnormal"), checked by the store's checker when the car was listed. */
    static JsonObject checkReport(Data d, JsonObject car, String img) {
        String page = img + "h5/car?ucarId=" + car.get("id").getAsString() + "&part=";
        JsonObject store = Data.find(d.stores, car.get("storeId").getAsString());
        double[] mine = measures(car, Integer.parseInt(StubServer.now().substring(0, 4)));
        JsonArray categories = new JsonArray(), flaws = new JsonArray();
        JsonArray abnormal = car.has("abnormal") ? car.getAsJsonArray("abnormal") : new JsonArray();
        int total = 0, outside = 0, inside = 0;
        boolean accident = false;
        for (JsonObject cat : HomeEndpoints.section(d, "checkCategories")) {
            String code = cat.get("code").getAsString();
            int n = 0;
            for (JsonElement e : abnormal) {
                if (e.getAsJsonObject().get("category").getAsString().equals(code)) {
                    n++;
                    JsonObject f = new JsonObject();
                    f.addProperty("itemName", e.getAsJsonObject().get("itemName").getAsString());
                    f.addProperty("description", e.getAsJsonObject().get("description").getAsString());
                    flaws.add(f);
                }
            }
            total += cat.get("items").getAsInt();
            outside += code.equals("WGJC") ? n : 0;
            inside += code.equals("NSJC") ? n : 0;
            accident |= code.equals("SGPC") && n > 0;
            JsonObject cs = new JsonObject();
            cs.addProperty("categoryCode", code);
            cs.addProperty("categoryName", cat.get("name").getAsString());
            cs.addProperty("checkNum", cat.get("items").getAsString());
            cs.addProperty("abnormalNum", String.valueOf(n));
            cs.addProperty("conditionLevel", String.valueOf(Math.max(1, 5 - n)));
            cs.addProperty("type", 2);
            cs.addProperty("url", page + "report");
            categories.add(cs);
        }
        JsonObject report = new JsonObject();
        report.addProperty("title", store.get("checker").getAsString() + " " + car.get("publishTime").getAsString().substring(0, 10) + "检测");
        report.addProperty("checker", store.get("checker").getAsString());
        report.addProperty("checkDate", car.get("publishTime").getAsString().substring(0, 10));
        report.addProperty("detectionItemTotal", total);
        report.addProperty("abnormalDetectionItemTotal", abnormal.size());
        report.add("categorySummarys", categories);
        report.add("abnormalSummarys", flaws);
        report.addProperty("vehicleConditionPercentage", String.valueOf(Math.round(100.0 * (total - abnormal.size()) / total)));
        report.addProperty("appearancePercentage", String.valueOf(100 - 5 * outside));
        report.addProperty("interiorPercentage", String.valueOf(100 - 5 * inside));
        report.addProperty("newPercentage", String.format("%.1f", Math.max(1, 10 - mine[2] * 0.5 - mine[1] * 0.1)));
        report.addProperty("conditionLevel", String.valueOf(Math.max(1, 5 - abnormal.size())));
        report.addProperty("majorAccident", accident ? "是" : "否");
        report.addProperty("fire", "否");
        for (String u : new String[]{"reportUrl", "accidentUrl", "checkStandardUrl", "detectionItemDescUrl"}) {
            report.addProperty(u, page + "report");
        }
        return report;
    }

    /** The plan card's 服务 row (ServiceLabels): the certified services, each with its part of h5/auth.html. */
    static JsonArray serviceLabels(Data d, String img) {
        JsonArray services = new JsonArray();
        for (JsonObject a : HomeEndpoints.section(d, "authServices")) {
            JsonObject l = new JsonObject();
            l.addProperty("name", a.get("name").getAsString());
            l.addProperty("content", a.get("desc").getAsString());
            l.addProperty("url", img + "h5/auth.html#" + a.get("id").getAsString());
            services.add(l);
        }
        return services;
    }

    /** The detail's parts past its rows (VehicleDetailsModel.Data): 车辆解析 and 车系解析 (the car against its series), the
     *  check report (seed "checkCategories", the car's "abnormal", the store's "checker"), the plan card's services
     *  ("authServices"), 全程服务, the car's labels, rank and offer, 热门问题, 权益, its highlights, state and warranty;
     *  each page they link is a part of h5/car (AppFiles.carPage). */
    static void carSections(Data d, JsonObject car, String img, JsonObject o) {
        String id = car.get("id").getAsString(), page = img + "h5/car?ucarId=" + id + "&part=";
        JsonObject serial = Data.find(d.series, car.get("serialId").getAsString());
        JsonObject store = Data.find(d.stores, car.get("storeId").getAsString());
        List<JsonObject> series = Data.filter(d.cars, c -> c.get("serialId").equals(car.get("serialId")));
        int year = Integer.parseInt(StubServer.now().substring(0, 4));
        double[] mine = measures(car, year);
        String[] names = {"价格", "里程", "车龄"}, formats = {"%.2f万", "%.1f万公里", "%.0f年"};
        JsonArray info = new JsonArray(), compare = new JsonArray();
        List<String> better = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            final int m = k;
            double avg = series.stream().mapToDouble(c -> measures(c, year)[m]).average().orElse(mine[k]);
            JsonObject pi = new JsonObject();
            pi.addProperty("key", k + 1);
            pi.addProperty("title", names[k]);
            pi.addProperty("value", String.format(formats[k], mine[k]));
            pi.addProperty("compareKey", mine[k] > avg ? 1 : mine[k] < avg ? 2 : 3);
            pi.addProperty("diffPercent", avg == 0 ? "0%" : Math.round(Math.abs(mine[k] - avg) * 100 / avg) + "%");
            info.add(pi);
            JsonObject cd = new JsonObject();
            cd.addProperty("name", names[k]);
            cd.addProperty("serial", String.format(formats[k], avg));
            cd.addProperty("vehicle", String.format(formats[k], mine[k]));
            cd.addProperty("advantage", mine[k] < avg ? "1" : "0");
            compare.add(cd);
            if (mine[k] < avg) {
                better.add(names[k]);
            }
        }
        // 车辆解析: the score, the series' words, this car beside (up to) two more of its series
        JsonArray cars = new JsonArray();
        List<JsonObject> shown = new ArrayList<>(List.of(car));
        series.stream().filter(c -> c != car).limit(2).forEach(shown::add);
        for (JsonObject c : shown) {
            JsonObject ci = new JsonObject();
            ci.addProperty("key", c.get("id").getAsInt());
            ci.addProperty("title", c.get("name").getAsString());
            ci.addProperty("displayPrice", price(c.get("price").getAsDouble()) + "万");
            ci.addProperty("drivingMileage", c.get("mileage").getAsString() + "万公里");
            ci.addProperty("carAge", (year - c.get("year").getAsInt()) + "年");
            cars.add(ci);
        }
        JsonObject analysis = new JsonObject();
        analysis.addProperty("score", String.valueOf(score(car, year)));
        analysis.addProperty("secondTitle", serial.get("analysis").getAsString());
        analysis.addProperty("secondTitleHint", "车品分满分100，车龄每年减2分，里程每万公里减1分");
        analysis.addProperty("desc", serial.get("analysis").getAsString());
        analysis.addProperty("url", page + "score");
        analysis.add("info", info);
        analysis.add("list", cars);
        o.add("carAnalysisV2", analysis);
        // 车系解析: the series' cars on sale, its average price and new-car prices, its place by cars on sale in its class
        List<JsonObject> level = Data.filter(d.series, x -> x.get("level").equals(serial.get("level")));
        level.sort(Comparator.comparingInt(x -> -Data.filter(d.cars, c -> c.get("serialId").equals(x.get("id"))).size()));
        JsonObject serialData = new JsonObject();
        serialData.addProperty("count", series.size() + "辆");
        serialData.addProperty("priceText", String.format(formats[0], series.stream().mapToDouble(c -> c.get("price").getAsDouble()).average().orElse(0)));
        String low = price(series.stream().mapToDouble(c -> c.get("newPrice").getAsDouble()).min().orElse(0)),
                high = price(series.stream().mapToDouble(c -> c.get("newPrice").getAsDouble()).max().orElse(0));
        serialData.addProperty("guidePriceText", (low.equals(high) ? low : low + "-" + high) + "万");
        JsonObject sa = new JsonObject();
        sa.addProperty("serialName", serial.get("name").getAsString());
        sa.addProperty("serialCoverUrl", img + series.get(0).getAsJsonArray("photos").get(0).getAsString());
        sa.addProperty("serialRank", serial.get("level").getAsString() + "在售量第" + (level.indexOf(serial) + 1));
        sa.addProperty("advantageLabel", better.isEmpty() ? "" : String.join("、", better) + "优于同车系均值");
        sa.add("serialData", serialData);
        sa.add("compare", compare);
        o.add("serialAnalysis", sa);
        o.add("CheckReport", checkReport(d, car, img));
        JsonArray services = serviceLabels(d, img);
        o.add("ServiceLabels", services);
        o.addProperty("serviceTitle", services.size() + "项服务");
        o.add("wholeProcess", wholeProcess(d, car, img));
        o.addProperty("wholeProcessUrl", page + "process");
        // 车辆特色 (carLabels), each told: the return promise, the loan packages, the fuel and emission
        JsonArray labels = new JsonArray();
        Map<String, String> told = Map.of("30天可退", Data.find(HomeEndpoints.section(d, "authServices"), "return").get("desc").getAsString(),
                "分期购车", loanNames(d),
                "新能源", car.get("fuel").getAsString() + "，" + car.get("emission").getAsString());
        for (String name : carLabels(d, car, store)) {
            JsonObject l = new JsonObject();
            l.addProperty("name", name);
            l.addProperty("label", name);
            l.addProperty("content", told.get(name));
            labels.add(l);
        }
        o.add("labels", labels);
        JsonObject rank = new JsonObject();
        rank.addProperty("name", levelRankName(d, car));
        rank.addProperty("url", page + "rank");
        JsonArray ranks = new JsonArray();
        ranks.add(rank);
        o.add("rankList", ranks);
        // 优惠: the plan's coupon to buy for the car (order/buyCoupon), with the page's 领取优惠 tip (index 99)
        JsonArray promotions = new JsonArray();
        JsonObject e = expandCoupon(d, car, null);
        if (e != null) {
            JsonObject cp = Data.find(d.coupons, e.get("couponId").getAsString()), l = new JsonObject();
            l.addProperty("label", couponTag(d, e));
            l.addProperty("name", cp.get("name").getAsString());
            l.addProperty("content", "支付" + e.get("payAmount").getAsString() + "元购" + cp.get("amount").getAsString() + "元" + cp.get("name").getAsString());
            l.addProperty("index", "99");
            promotions.add(l);
        }
        o.add("PromotionLabels", promotions);
        JsonArray faq = new JsonArray();
        for (JsonObject q : carFaq(d, car)) {
            JsonObject f = new JsonObject();
            f.addProperty("Title", q.get("title").getAsString());
            f.addProperty("LinkUrl", page + "faq#" + q.get("key").getAsString());
            faq.add(f);
        }
        o.add("FAQ", faq);
        if (heldByStore(d, car)) {   // 权益: the certification's services
            o.addProperty("baoZhenPicUrl", img + "img/baozhen.png");
            o.addProperty("baoZhenUrl", img + "h5/auth.html");
        }
        JsonArray features = new JsonArray();
        String[][] feats = {{"gearbox", car.get("gearbox").getAsString() + "挡"}, {"fuel", car.get("fuel").getAsString()},
                {"emission", car.get("emission").getAsString()}, {"yearly", String.format("年均%.1f万公里", mine[1] / Math.max(1, mine[2]))}};
        for (String[] f : feats) {
            JsonObject fe = new JsonObject();
            fe.addProperty("id", f[0]);
            fe.addProperty("name", f[1]);
            fe.addProperty("imageUrl", img + "img/feature_" + f[0] + ".png");
            features.add(fe);
        }
        o.add("Feature", features);
        double cut = priceCut(d, car);
        o.addProperty("StateDescription", car.get("publishTime").getAsString().substring(0, 10) + "上架"
                + (cut > 0 ? "，已降" + price(cut) + "万" : ""));
        JsonObject w = d.seed.getAsJsonObject("warranty"), underwrite = new JsonObject();
        underwrite.addProperty("icon", img + "img/underwrite.png");
        underwrite.addProperty("desc", w.get("productName").getAsString() + "，" + store.get("name").getAsString() + "承保");
        underwrite.addProperty("h5Url", page + "warranty");
        o.add("underwriteInfo", underwrite);
    }

    // ---- brands ----

    /** MainBrandListModel: brands grouped by first letter, each with its series. */
    private static JsonObject brandModel(Data d, String onlyBrand, String img) {
        Map<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonObject b : d.brands) {
            if (onlyBrand != null && !b.get("id").getAsString().equals(onlyBrand)) {
                continue;
            }
            JsonObject make = new JsonObject();
            make.addProperty("ID", b.get("id").getAsString());
            make.addProperty("Name", b.get("name").getAsString());
            make.addProperty("Spell", b.get("spell").getAsString());
            make.addProperty("UrlSpell", b.get("spell").getAsString());
            make.addProperty("FirstChar", b.get("firstChar").getAsString());
            make.addProperty("Country", b.get("country").getAsString());
            make.addProperty("Image", img + b.get("logo").getAsString());
            JsonArray items = new JsonArray();
            double min = Double.MAX_VALUE;
            double max = 0;
            for (JsonObject sr : Data.filter(d.series, s -> s.get("brandId").equals(b.get("id")))) {
                List<JsonObject> cars = Data.filter(d.cars, c -> c.get("serialId").equals(sr.get("id")));
                JsonObject item = new JsonObject();
                item.addProperty("ID", sr.get("id").getAsString());
                item.addProperty("Name", sr.get("name").getAsString());
                item.addProperty("Make", b.get("name").getAsString());
                item.addProperty("CarCount", String.valueOf(cars.size()));
                double smin = cars.stream().mapToDouble(c -> c.get("price").getAsDouble()).min().orElse(0);
                double smax = cars.stream().mapToDouble(c -> c.get("price").getAsDouble()).max().orElse(0);
                item.addProperty("PriceRange", price(smin) + "-" + price(smax) + "万");
                item.addProperty("Image", cars.isEmpty() ? "" : img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                items.add(item);
                min = Math.min(min, smin);
                max = Math.max(max, smax);
            }
            JsonObject model = new JsonObject();
            model.addProperty("ID", b.get("id").getAsString());
            model.addProperty("Name", b.get("name").getAsString());
            model.add("UcarModelItemList", items);
            JsonArray models = new JsonArray();
            models.add(model);
            make.add("UcarModelList", models);
            make.addProperty("PriceRange", items.size() == 0 ? "" : price(min) + "-" + price(max) + "万");
            groups.computeIfAbsent(b.get("firstChar").getAsString(), k -> new JsonArray()).add(make);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("FirstChar", e.getKey());
            g.add("UcarMakeItemList", e.getValue());
            list.add(g);
        }
        JsonObject o = new JsonObject();
        o.addProperty("Timestamp", String.valueOf(d.cars.size()));
        o.add("UcarCharGroup", list);
        return o;
    }

    // ---- cities, stores ----

    private static double distance(JsonObject o, double lat, double lng) {
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return 0;
        }
        double dLat = o.get("lat").getAsDouble() - lat;
        double dLng = (o.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
        return Math.sqrt(dLat * dLat + dLng * dLng) * 111.0;
    }

    private static JsonObject nearestCity(Data d, double lat, double lng) {
        JsonObject best = d.cities.get(0);
        for (JsonObject c : d.cities) {
            if (distance(c, lat, lng) < distance(best, lat, lng)) {
                best = c;
            }
        }
        return best;
    }

    /** StoreEntity. */
    static JsonObject storeEntity(Data d, JsonObject st, double lat, double lng) {
        JsonObject city = Data.find(d.cities, st.get("cityId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("StoreId", st.get("id").getAsString());
        o.addProperty("StoreName", st.get("name").getAsString());
        o.addProperty("Address", st.get("address").getAsString());
        o.addProperty("MapInfo", st.get("lng").getAsString() + "," + st.get("lat").getAsString());
        o.addProperty("cityId", city.get("id").getAsString());
        o.addProperty("cityName", city.get("name").getAsString());
        o.addProperty("cityAreaId", city.get("id").getAsString());
        String hours = st.get("hours").getAsString();
        o.addProperty("businessHours", hours);
        // open ("1") from the first time of its hours up to the second, on the clock where the stores are
        java.time.LocalTime now = java.time.LocalTime.now(java.time.ZoneId.of("Asia/Shanghai"));
        int minute = now.getHour() * 60 + now.getMinute();
        String[] span = hours.split("-");
        boolean open = minute >= minutes(span[0]) && minute < minutes(span[1]);
        o.addProperty("openingStatus", open ? "1" : "0");
        o.addProperty("openingStatusText", open ? "营业中" : "已打烊");
        o.addProperty("distance", Double.isNaN(lat) ? "" : String.format("%.1fkm", distance(st, lat, lng)));
        return o;
    }

    /** "HH:mm" as minutes since midnight ("24:00" is the day's end). */
    private static int minutes(String time) {
        String[] hm = time.trim().split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /** VehicleDetailsModel.Store. */
    static JsonObject vehicleStore(Data d, JsonObject st) {
        JsonObject city = Data.find(d.cities, st.get("cityId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("StoreId", st.get("id").getAsInt());
        o.addProperty("StoreName", st.get("name").getAsString());
        o.addProperty("Address", st.get("address").getAsString());
        o.addProperty("MapInfo", st.get("lng").getAsString() + "," + st.get("lat").getAsString());
        o.addProperty("cityId", city.get("id").getAsString());
        o.addProperty("cityName", city.get("name").getAsString());
        return o;
    }

    /** A car's financial plan as order/advance-v2 makes it (30% down, 36 months): the down payment and the monthly, in yuan. */
    static long[] financePlan(JsonObject car) {
        long total = Math.round(car.get("price").getAsDouble() * 10000), down = Math.round(total * 0.3);
        return new long[]{down, Math.round((total - down) / 36.0)};
    }

    /** Payment plan of a car at price yuan: down payment share, months (0 = paid in full), 2000 deposit. */
    private static JsonObject buyPlan(double price, double downShare, int months) {
        long total = Math.round(price);
        long deposit = 2000;
        long down = Math.round(price * downShare);
        JsonObject o = new JsonObject();
        o.addProperty("totalPrice", String.format(java.util.Locale.ROOT, "%,d元", total));   // as the plan draws its prices
        o.addProperty("totalPriceInt", String.valueOf(total));
        o.addProperty("deposit", String.valueOf(deposit));
        o.addProperty("downPayment", String.valueOf(down));
        o.addProperty("downPaymentProportion", Math.round(downShare * 100) + "%");
        o.addProperty("finalPayment", String.format(java.util.Locale.ROOT, "%,d元", down - deposit));
        o.addProperty("finalPaymentInt", String.valueOf(down - deposit));
        JsonArray prices = new JsonArray();
        String[][] rows = {{"车价", String.valueOf(total)}, {"定金", String.valueOf(deposit)}, {"首付", String.valueOf(down)}};
        // paid in full, what is left (尾款) is the page's own 到店支付, less the coupon when ticked: no row of it
        for (String[] r : months > 0 ? rows : Arrays.copyOf(rows, 2)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", r[0]);
            row.addProperty("price", r[1]);
            row.addProperty("priceStr", r[1] + "元");
            prices.add(row);
        }
        o.add("prices", prices);
        if (months > 0) {
            long monthly = Math.round((total - down) / (double) months);
            o.addProperty("repaymentTerms", String.valueOf(months));
            o.addProperty("monthlyPayment", String.valueOf(monthly));
            JsonArray loans = new JsonArray();
            JsonObject loan = new JsonObject();
            loan.addProperty("downPayment", String.valueOf(down));
            // the tag adds the "%" (FinancialAdapter)
            loan.addProperty("downPaymentProportion", String.valueOf(Math.round(downShare * 100)));
            loan.addProperty("monthlyPayment", String.valueOf(monthly));
            loan.addProperty("repaymentTerms", String.valueOf(months));
            loan.addProperty("label", months + "期");
            // the tag's plan as its line shows it: down payment in 万 (the unit is its own label), monthly in 元, months
            JsonObject detail = new JsonObject();
            detail.addProperty("downPayment", price(down / 10000.0) + "万");
            detail.addProperty("monthlyPayment", monthly + "元");
            detail.addProperty("repaymentTerms", String.valueOf(months));
            JsonArray details = new JsonArray();
            details.add(detail);
            loan.add("detailList", details);
            loans.add(loan);
            o.add("loanInfo", loans);
        }
        return o;
    }

    /** CompareParam rows: Key, Text, Value1, Value2. */
    private static JsonArray compareRows(String[][] rows) {
        JsonArray list = new JsonArray();
        for (String[] r : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("Key", r[0]);
            o.addProperty("Text", r[1]);
            o.addProperty("Value1", r[2]);
            o.addProperty("Value2", r[3]);
            list.add(o);
        }
        return list;
    }

    static String serialName(Data d, JsonObject car) {
        return Data.find(d.series, car.get("serialId").getAsString()).get("name").getAsString();
    }

    static JsonObject phone(String number) {
        JsonObject o = new JsonObject();
        o.addProperty("phone", number);
        o.addProperty("label", "门店电话");
        return o;
    }

    // ---- favourites, appointments, leads, orders ----

    /** GetFavoriteCarListModel.Data. */
    private static JsonObject favouriteListData(Data d, List<JsonObject> cars, int index, int size, String img, JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("Items", carItems(d, StubServer.page(cars, index, size), img, user));
        o.addProperty("PageCount", StubServer.pageCount(cars.size(), size));
        o.addProperty("PageIndex", index);
        o.addProperty("RowCount", cars.size());
        return o;
    }

    /** RecSerialBean of a series and its cars: their price range and count, a link to the list of them. */
    static JsonObject recSerial(JsonObject sr, List<JsonObject> cars, String img) {
        double min = cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).min().getAsDouble();
        double max = cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).max().getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("SerialId", sr.get("id").getAsString());
        o.addProperty("SerialName", sr.get("name").getAsString());
        o.addProperty("PriceRange", price(min) + "-" + price(max) + "万");
        o.addProperty("CarCount", String.valueOf(cars.size()));
        o.addProperty("SerialImage", img + "img/serial_" + sr.get("id").getAsString() + ".png");
        o.addProperty("LinkUrl", "usedcarfloat://?platform=web&action=openCarList&kw=" + sr.get("name").getAsString());
        return o;
    }

    /** The feed's cells other than cars (RecCarItem), from the cars it lists (newest first): the newest one's short
     *  video, the live room of the store holding most of them, their series (at most three, as listed) and the same
     *  ranked by their cars on sale, the short-video channel, the other cars' videos (aiVideo), the activity under
     *  way in the city (or nationwide) with the three of them that save most against the new price, and the
     *  feedback bar of the recommendations (the entrance's pageType 1). */
    static List<JsonObject> feedCells(Data d, Call c, List<JsonObject> cars, List<JsonObject> shown, String img) {
        List<JsonObject> cells = new ArrayList<>();
        if (cars.isEmpty()) {
            return cells;
        }
        JsonObject video = LiveEndpoints.video(d, cars.get(0), img, c.user(), "2");
        cells.add(cell("video", "video", video));
        String store = groups(cars, "storeId").get(0).get(0).get("storeId").getAsString();
        JsonObject live = LiveEndpoints.broadcast(d, Data.find(d.stores, store), img);
        if (live != null) {
            cells.add(cell("live", "liveBroadcast", live));
        }
        List<List<JsonObject>> ranked = groups(cars, "serialId");
        List<List<JsonObject>> listed = new ArrayList<>(ranked);
        listed.sort(Comparator.comparingInt(serial -> cars.indexOf(serial.get(0))));
        for (List<List<JsonObject>> serialsOf : List.of(listed, ranked)) {
            JsonArray serials = new JsonArray();
            for (List<JsonObject> serial : serialsOf.subList(0, Math.min(3, serialsOf.size()))) {
                serials.add(recSerial(Data.find(d.series, serial.get(0).get("serialId").getAsString()), serial, img));
            }
            cells.add(cell(serialsOf == listed ? "serial" : "serialRank", "serials", serials));
        }
        JsonObject channel = new JsonObject();
        String name = "实拍小视频";   // the channel of every car's video (video/list)
        channel.addProperty("name", name);
        channel.addProperty("imgUrl", video.get("coverUrl").getAsString());
        channel.addProperty("channelType", "2");
        channel.addProperty("url", "bitautousedcar://?platform=web&action=openVideoChannel&title=" + name + "&channelType=2");
        JsonObject card = cell("card", "card", channel);
        card.addProperty("name", name);
        cells.add(card);
        JsonArray ai = new JsonArray();
        for (JsonObject car : shown.subList(1, shown.size())) {
            ai.add(LiveEndpoints.video(d, car, img, c.user(), "2"));
        }
        if (ai.size() > 0) {
            cells.add(cell("aiVideo", "aiVideoList", ai));
        }
        JsonObject a = runningActivity(d, c);
        if (a != null) {
            JsonArray its = activityCars(d, bestDeals(cars), img, c.user());
            JsonObject imgCars = new JsonObject();
            imgCars.addProperty("topicId", a.get("ID").getAsString());
            imgCars.addProperty("url", img + "h5/article?activity=" + a.get("ID").getAsString());
            imgCars.addProperty("imgUrl", img + a.get("image").getAsString());
            imgCars.add("cars", its);
            cells.add(cell("imgcars", "imgcars", imgCars));
        }
        for (JsonElement e : d.seed.getAsJsonObject("entrance").getAsJsonArray("feedbackInfoList")) {
            if (e.getAsJsonObject().get("pageType").getAsString().equals("1")) {
                cells.add(cell("feedback", "feedback", e.getAsJsonObject().deepCopy()));
            }
        }
        return cells;
    }

    /** ShareInfoModel of a page that names no car: its words and address, the user's own address when asked. */
    private static JsonObject pageShare(Call c, String title, String body, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("shareTitle", title);
        o.addProperty("shareBody", body);
        o.addProperty("wapUrl", url);
        o.addProperty("exclusiveUrl", c.getInt("needExclusiveUrl", 0) == 1 && c.user() != null
                ? url + "?share=" + c.user().get("userId").getAsString() : "");
        return shareTexts(StubServer.get().data, c, o);
    }

    /** The share sheet's words: the referral reward (entrance tjyl, 推荐有礼), the exclusive link made for a signed-in
     *  user, and for one who has not bought here yet (no paid or completed order: isDealUser 0) when the reward comes. */
    private static JsonObject shareTexts(Data d, Call c, JsonObject o) {
        String reward = d.seed.getAsJsonObject("entrance").getAsJsonObject("tjyl").get("price").getAsString();
        o.addProperty("guidanceText", "推荐好友买车或卖车，成交后您可获得<font color=\"#EF6D38\">" + reward + "元</font>奖励");
        if (!o.get("exclusiveUrl").getAsString().isEmpty()) {
            o.addProperty("exclusiveText", "已为您生成专属链接，好友经此链接成交即记为您的推荐");
        }
        JsonObject u = c.user();
        boolean dealt = u != null && !Data.filter(d.orders, x -> owner(x, u) && x.get("status").getAsString().matches("[23]")).isEmpty();
        o.addProperty("isDealUser", dealt ? "1" : "0");
        if (u != null && !dealt) {
            o.addProperty("reminderText", "您在本平台购车成交后，" + reward + "元推荐奖励即可领取");
        }
        return o;
    }

    private static JsonObject cell(String type, String field, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("cellType", type);
        o.add(field, value);
        return o;
    }

    /** BaseListInfo / AppointListInfo. */
    static JsonObject listInfo(JsonArray list, int total, int size, int index) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("totalCount", total);
        o.addProperty("pageCount", StubServer.pageCount(total, size));
        o.addProperty("pageIndex", index);
        o.addProperty("pageSize", size);
        return o;
    }

    static JsonObject lead(Data d, Call c, String kind) {
        JsonObject u = c.user();
        String mobile = c.get("mobile");
        if (u == null && !mobile.matches("1\\d{10}")) {
            throw new Fail("101", "请输入正确的手机号");
        }
        JsonObject lead = new JsonObject();
        lead.addProperty("id", d.newId());
        lead.addProperty("kind", kind);
        lead.addProperty("userId", u == null ? "" : u.get("userId").getAsString());
        lead.addProperty("mobile", u == null ? mobile : u.get("mobile").getAsString());
        lead.addProperty("ucarId", c.get("ucarId"));
        String storeId = c.get("storeId");
        if (storeId.isEmpty() && !c.get("ucarId").isEmpty() && Data.find(d.cars, c.get("ucarId")) != null) {
            storeId = Data.find(d.cars, c.get("ucarId")).get("storeId").getAsString();
        }
        if (storeId.isEmpty()) {
            String cid = c.get("cid");
            List<JsonObject> inCity = Data.filter(d.stores, st -> st.get("cityId").getAsString().equals(cid));
            storeId = (inCity.isEmpty() ? d.stores.get(0) : inCity.get(0)).get("id").getAsString();
        }
        lead.addProperty("storeId", storeId);
        lead.add("params", StubServer.envelope("1", "", c.params).get("data"));
        lead.addProperty("created", StubServer.now());
        d.leads.add(lead);
        StubServer.LOG.info("lead " + kind + " " + lead);
        return lead;
    }

    /** reservation (AppointForm) -> AppointStoreResult. */
    private static JsonObject appointment(Data d, Call c) {
        JsonObject u = c.requireUser();
        String date = c.require("arriveStoreDate");
        JsonObject lead = lead(d, c, "appointment");
        JsonObject a = new JsonObject();
        a.addProperty("id", lead.get("id").getAsString());
        a.addProperty("userId", u.get("userId").getAsString());
        a.addProperty("storeId", lead.get("storeId").getAsString());
        a.addProperty("ucarId", c.get("ucarId"));
        a.addProperty("saleId", c.get("saleId"));
        a.addProperty("date", date);
        a.addProperty("time", c.get("arriveStoreTime"));
        a.addProperty("status", 1);
        a.addProperty("created", StubServer.now());
        d.appointments.add(a);
        return appointView(d, a);
    }

    private static final String[] APPOINT_STATUS = {"", "待到店", "已到店", "已取消"};

    static JsonObject appointView(Data d, JsonObject a) {
        JsonObject st = Data.find(d.stores, a.get("storeId").getAsString());
        JsonObject sale = a.get("saleId").getAsString().isEmpty() ? null : Data.find(d.salespeople, a.get("saleId").getAsString());
        if (sale == null) {
            List<JsonObject> inStore = Data.filter(d.salespeople, sp -> sp.get("storeId").equals(st.get("id")));
            sale = inStore.isEmpty() ? null : inStore.get(0);
        }
        int status = a.get("status").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("reservationId", a.get("id").getAsString());
        o.addProperty("storeName", st.get("name").getAsString());
        o.addProperty("storeAddress", st.get("address").getAsString());
        o.addProperty("storeMapInfo", st.get("lng").getAsString() + "," + st.get("lat").getAsString());
        String when = (a.get("date").getAsString() + " " + a.get("time").getAsString()).trim();
        // its day, weekday and slot ("05-20 周一 10:00": the detail's 变更预约 reads the slot from the third word)
        java.time.LocalDate day = java.time.LocalDate.parse(a.get("date").getAsString());
        o.addProperty("appointmentTime", (day.toString().substring(5) + " 周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1)
                + " " + a.get("time").getAsString()).trim());
        o.addProperty("appointmentTimeV2", when);
        o.addProperty("reservationStatus", status);
        o.addProperty("reservationStatusText", APPOINT_STATUS[status]);
        o.addProperty("showCancelBtn", status == 1);
        o.addProperty("showTip", status == 1);   // 待到店: what to bring
        if (sale != null) {
            o.addProperty("saleId", sale.get("id").getAsString());
            o.addProperty("saleName", sale.get("name").getAsString());
            o.addProperty("saleLabel", sale.get("label").getAsString());
        }
        return o;
    }

    /** FeedbackModel of a store visit's sales service: the entrance's pageType 7, its extendData the visit's state
     *  (the popup adds cancel, pageId and eventId to it and sends it back). */
    static JsonObject visitFeedback(Data d, JsonObject view) {
        JsonObject f = null;
        for (JsonElement e : d.seed.getAsJsonObject("entrance").getAsJsonArray("feedbackInfoList")) {
            if (e.getAsJsonObject().get("pageType").getAsString().equals("7")) {
                f = e.getAsJsonObject().deepCopy();
            }
        }
        JsonObject extend = new JsonObject();
        for (String k : new String[]{"reservationId", "reservationStatus", "saleId", "storeName"}) {
            extend.add(k, view.get(k));
        }
        f.addProperty("extendData", extend.toString());
        return f;
    }

    static JsonObject ownAppointment(Data d, JsonObject u, String id) {
        JsonObject a = Data.find(d.appointments, id);
        if (a == null || !owner(a, u)) {
            throw new Fail("101", "预约不存在");
        }
        return a;
    }

    static final Map<String, String> ORDER_STATUS = new LinkedHashMap<>();

    static {
        ORDER_STATUS.put("1", "待支付");
        ORDER_STATUS.put("2", "已支付");
        ORDER_STATUS.put("3", "已完成");
        ORDER_STATUS.put("4", "已取消");
        ORDER_STATUS.put("5", "已退款");
    }

    /** An order's state as the app's code for it (OrderDetailInfo): to pay, deposit paid, all paid, cancelled, refunded. */
    static final Map<String, String> ORDER_STATUS_CODE = Map.of("1", "3101", "2", "3102", "3", "4104", "4", "4006", "5", "4312");

    static JsonObject ownOrder(Data d, JsonObject u, String id) {
        JsonObject o = Data.find(d.orders, id);
        if (o == null || !owner(o, u)) {
            throw new Fail("101", "订单不存在");
        }
        return o;
    }

    static JsonObject newOrder(Data d, JsonObject u, JsonObject car, String amount, String type) {
        JsonObject order = new JsonObject();
        order.addProperty("id", d.newId());
        order.addProperty("userId", u.get("userId").getAsString());
        order.addProperty("ucarId", car.get("id").getAsString());
        order.addProperty("amount", amount);
        order.addProperty("type", type);
        order.addProperty("status", "1");
        order.addProperty("created", StubServer.now());
        d.orders.add(order);
        return order;
    }

    /** The buy plan's 膨胀券: the first seed expandCoupons activity whose coupon the car's price reaches and which
     *  the user has not taken yet (couponActivities); null when none. */
    static JsonObject expandCoupon(Data d, JsonObject car, JsonObject user) {
        for (JsonObject e : HomeEndpoints.section(d, "expandCoupons")) {
            JsonObject cp = Data.find(d.coupons, e.get("couponId").getAsString());
            if (car.get("price").getAsDouble() * 10000 >= cp.get("threshold").getAsDouble()
                    && (user == null || !Data.userList(user, "couponActivities").contains(e.get("activeId")))) {
                return e;
            }
        }
        return null;
    }

    static JsonObject payEntity(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.get("id").getAsString());
        o.addProperty("payUrl", StubServer.get().baseUrl() + "pay?orderId=" + order.get("id").getAsString());
        o.addProperty("paySuccUrl", StubServer.get().baseUrl() + "pay/success?orderId=" + order.get("id").getAsString());
        o.addProperty("payAmount", order.get("amount").getAsString());
        o.addProperty("orderStatus", order.get("status").getAsString());
        return o;
    }

    /** OrderInfo. */
    static JsonObject orderInfo(Data d, JsonObject order, String img) {
        JsonObject car = Data.find(d.cars, order.get("ucarId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.get("id").getAsString());
        o.addProperty("orderStatusCode", ORDER_STATUS_CODE.get(order.get("status").getAsString()));
        o.addProperty("orderStatusText", ORDER_STATUS.get(order.get("status").getAsString()));
        o.addProperty("orderType", order.get("type").getAsString());
        o.addProperty("type", order.get("type").getAsInt());
        o.addProperty("carTitle", car.get("name").getAsString());
        o.addProperty("carImgUrl", img + car.getAsJsonArray("photos").get(0).getAsString());
        o.addProperty("carPrice", price(car.get("price").getAsDouble()));
        // the list adds the unit (OrderAdapterNew)
        o.addProperty("carPriceTxt", price(car.get("price").getAsDouble()));
        o.addProperty("payPrice", order.get("amount").getAsString());
        o.addProperty("payPriceStr", "¥" + order.get("amount").getAsString());
        o.addProperty("paymentAmount", order.get("amount").getAsString());
        o.addProperty("paymentAmountStr", "¥" + order.get("amount").getAsString());
        return o;
    }

    /** LabelText: an order's state as its list row shows it. */
    private static JsonObject label(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("fontColor", "#FF6600");
        o.addProperty("backgroundColor", "#FFF1E6");
        return o;
    }

    static JsonObject orderDetail(Data d, JsonObject order, String img) {
        JsonObject o = orderInfo(d, order, img);
        o.addProperty("createTime", order.get("created").getAsString());
        o.add("car", carItem(d, Data.find(d.cars, order.get("ucarId").getAsString()), img, null));
        return o;
    }

    /** getEvaluationNew: price bands from the listed cars of the same series, by age and mileage. */
    private static JsonObject evaluation(Data d, Call c, String img) {
        JsonObject o = valuate(d, c.params);
        d.valuations++;
        String serialId = o.get("serialId").getAsString();
        o.add("recCars", carItems(d, Data.filter(d.cars, car -> car.get("serialId").getAsString().equals(serialId)), img, c.user()));
        JsonObject city = Data.find(d.cities, cityOf(c.params));
        o.addProperty("cityName", city == null ? "" : city.get("name").getAsString());
        // the model valued (getevaluation's carId), where there is one, so the report values it too
        String model = c.get("model").isEmpty() ? "" : "&model=" + java.net.URLEncoder.encode(c.get("model"), java.nio.charset.StandardCharsets.UTF_8);
        o.addProperty("evalReportUrl", img + "h5/valuation?serialId=" + serialId + model + "&licenseDate=" + o.get("licenseDate").getAsString()
                + "&mileage=" + o.get("mileage").getAsString() + "&cid=" + cityOf(c.params));
        return o;
    }

    /** The city a valuation is for: cid, or the car's area city (areaCityId) where the page sends only that. */
    static String cityOf(Map<String, String> p) {
        String cid = p.getOrDefault("cid", "");
        return cid.isEmpty() ? p.getOrDefault("areaCityId", "") : cid;
    }

    /** The valuation of a series at a plate date, mileage and city (cid), from the listed cars of that series
     *  (of its model, the cars of that name, when model names one). */
    static JsonObject valuate(Data d, Map<String, String> p) {
        String serialId = p.getOrDefault("serialId", "").isEmpty() ? p.getOrDefault("sid", "") : p.get("serialId");
        if (serialId.isEmpty()) {
            throw new Fail("101", "缺少参数serialId");
        }
        JsonObject serial = Data.find(d.series, serialId);
        if (serial == null) {
            throw new Fail("101", "暂不支持该车型估价");
        }
        String licenseDate = p.getOrDefault("licenseDate", "");
        if (licenseDate.isEmpty()) {
            throw new Fail("101", "缺少参数licenseDate");
        }
        int year;
        try {
            year = Integer.parseInt(licenseDate.substring(0, 4));
        } catch (RuntimeException e) {
            throw new Fail("101", "上牌时间格式不正确");
        }
        double mileage;
        try {
            mileage = Double.parseDouble(p.getOrDefault("mileage", "0").trim());
        } catch (NumberFormatException e) {
            mileage = 0;
        }
        String model = p.getOrDefault("model", "");
        List<JsonObject> same = Data.filter(d.cars, o -> o.get("serialId").getAsString().equals(serialId)
                && (model.isEmpty() || o.get("name").getAsString().equals(model)));
        double sum = 0;
        for (JsonObject car : same) {
            // Each listed car's price carried to the asked age (9% a year) and mileage (1% per 10k km).
            int dy = car.get("year").getAsInt() - year;
            double dm = mileage - car.get("mileage").getAsDouble();
            sum += car.get("price").getAsDouble() * Math.pow(0.91, dy) * (1 - 0.01 * dm);
        }
        // then to the city's price level (SellEndpoints.cityFactor)
        double mid = same.isEmpty() ? 0 : sum / same.size() * SellEndpoints.cityFactor(d, cityOf(p));
        JsonObject o = new JsonObject();
        o.addProperty("serialId", serialId);
        o.addProperty("serialName", serial.get("name").getAsString());
        o.addProperty("licenseDate", licenseDate);
        o.addProperty("mileage", String.valueOf(mileage));
        o.addProperty("priceForA", price(mid * 1.05));
        o.addProperty("priceForB", price(mid));
        o.addProperty("priceForC", price(mid * 0.92));
        o.addProperty("sameCount", same.size());
        return o;
    }

    static List<String> list(String... v) {
        return Arrays.asList(v);
    }
}
