/*
 * The stand-in backend's endpoints for selling and valuing a car (see StubServer, Endpoints): the sell
 * tab's market figures (c1/sellCarInfo), the self-assessment questions (getC1QuestionDesc) and their
 * answers with the inspection time and place (c1QuestionAnswer), "my car" (user/uploadMyCarInfo, delMyCar, car/carEval), the
 * city factor of a valuation and the valuation report page (/h5/valuation).
 * Every answer is computed from the server's data and the request, in the field names the app's
 * models read (C1SellCarInfo, C1SellCarData, C1SellSerialInfo, C1PopupInfo, QuestionDescStepInfo,
 * CommitQuestionInfo).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Data;
import server.StubServer.Fail;

final class SellEndpoints {
    private SellEndpoints() {
    }

    static void register(StubServer s) {
        Data d = s.data;
        String img = s.baseUrl();

        s.route("c1/sellCarInfo", c -> {
            JsonObject o = new JsonObject();
            o.add("sellCarData", sellCarData(d, img));
            for (String section : d.seed.getAsJsonObject("sellSections").keySet()) {
                o.add(section, imageSection(d.seed.getAsJsonObject("sellSections").getAsJsonObject(section), img));
            }
            JsonObject popup = popupInfo(d, c, img);
            if (popup != null) {
                o.add("c1PopupInfo", popup);
            }
            return o;
        });
        s.route("getC1QuestionDesc", c -> questions(d, c.getInt("type", 0)));
        s.route("c1QuestionAnswer", c -> {
            JsonObject order = sellOrder(d, c.require("orderId"));
            JsonObject all = questions(d, 1);
            Map<String, JsonObject> byId = new LinkedHashMap<>();
            for (String step : new String[]{"step1", "step2", "step3"}) {
                for (JsonElement q : all.getAsJsonArray(step)) {
                    byId.put(q.getAsJsonObject().get("questionId").getAsString(), q.getAsJsonObject());
                }
            }
            JsonArray given = c.json != null && c.json.has("questions") && c.json.get("questions").isJsonArray()
                    ? c.json.getAsJsonArray("questions") : new JsonArray();
            JsonObject answers = order.has("answers") ? order.getAsJsonObject("answers") : new JsonObject();
            for (JsonElement e : given) {
                String id = e.getAsJsonObject().get("questionId").getAsString();
                String value = e.getAsJsonObject().get("value").getAsString();
                JsonObject q = byId.get(id);
                if (q == null) {
                    throw new Fail("101", "问题不存在");
                }
                boolean known = false;
                for (JsonElement opt : q.getAsJsonArray("options")) {
                    known |= opt.getAsJsonObject().get("value").getAsString().equals(value);
                }
                if (!known) {
                    throw new Fail("101", "请选择" + q.get("questionText").getAsString());
                }
                answers.addProperty(id, value);
            }
            order.add("answers", answers);
            // The inspection is booked at the time slot and address the user chose.
            if (!c.get("detectionTime").isEmpty()) {
                order.addProperty("detectionTime", c.get("detectionTime"));
            }
            if (!c.get("detectionAddress").isEmpty()) {
                order.addProperty("detectionAddress", c.get("detectionAddress"));
            }
            StubServer.LOG.info("sell order " + order.get("id").getAsString() + " answers " + answers
                    + " inspection " + order.get("detectionTime") + " " + order.get("detectionAddress"));
            return null;
        });
        s.route("user/uploadMyCarInfo", c -> {
            JsonObject u = c.user();
            String key = u != null ? u.get("userId").getAsString() : c.get("mobile");
            if (key.isEmpty()) {
                throw new Fail("101", "缺少参数mobile");
            }
            if (Data.find(d.series, c.require("serialId")) == null) {
                throw new Fail("101", "车型不存在");
            }
            JsonObject car = new JsonObject();
            for (String k : new String[]{"masterBrandId", "serialId", "carId", "mileage", "licenseDate", "areaCityId", "areaId", "uploadType"}) {
                car.addProperty(k, c.get(k));
            }
            car.addProperty("updated", StubServer.now());
            d.myCars.put(key, car);
            // the car as kept (the app's BaseResponse<Object> unwraps its data: none failed as a null)
            return car;
        });
        // The city lists the sell and valuation pages keep (CityData), source 1 and 2 alike, as the app's city.json
        // holds them: each city (level 2, with its plate prefix) under its province, then its districts (level 3)
        // under it (seed "cityAreas"); the city page reads both levels from either list.
        s.route("getCityAreaList", c -> {
            JsonArray list = new JsonArray();
            JsonObject areas = d.seed.getAsJsonObject("cityAreas");
            for (JsonObject city : d.cities) {
                JsonObject a = areas.getAsJsonObject(city.get("id").getAsString());
                if (a == null) {
                    continue;
                }
                list.add(cityData(city.get("id").getAsString(), "2", city.get("name").getAsString(), city.get("provinceId").getAsString(),
                        a.get("province").getAsString(), city.get("spell").getAsString(), a.get("plate").getAsString()));
                int i = 0;
                for (JsonElement area : a.getAsJsonArray("areas")) {
                    list.add(cityData(city.get("id").getAsString() + String.format("%02d", ++i), "3", area.getAsString(),
                            city.get("id").getAsString(), city.get("name").getAsString(), null, a.get("plate").getAsString()));
                }
            }
            return list;
        });
        // The mine tab's my-car card: deleting it, and valuing it (the model's series, at its plate date,
        // mileage and plate city).
        s.route("delMyCar", c -> {
            JsonObject u = c.requireUser();
            JsonObject car = d.myCars.get(u.get("userId").getAsString());
            if (car == null || !car.get("carId").getAsString().equals(c.get("carId")) && !c.get("carId").equals("0")) {
                throw new Fail("101", "车辆不存在");
            }
            d.myCars.remove(u.get("userId").getAsString());
            return null;
        });
        s.route("car/carEval", c -> {
            Map<String, String> p = new LinkedHashMap<>(c.params);
            p.put("serialId", d.car(c.require("carId")).get("serialId").getAsString());
            p.put("cid", c.get("licenseCityId"));
            return Endpoints.valuate(d, p);
        });
    }

    /** The name of a district as getCityAreaList numbers it (its city's id and its place in the city's "cityAreas"), or "". */
    static String areaName(Data d, String areaId) {
        for (Map.Entry<String, JsonElement> city : d.seed.getAsJsonObject("cityAreas").entrySet()) {
            JsonArray areas = city.getValue().getAsJsonObject().getAsJsonArray("areas");
            for (int i = 0; i < areas.size(); i++) {
                if (areaId.equals(city.getKey() + String.format("%02d", i + 1))) {
                    return areas.get(i).getAsString();
                }
            }
        }
        return "";
    }

    private static JsonObject cityData(String code, String level, String name, String parentCode, String parentName, String spell, String plate) {
        JsonObject o = new JsonObject();
        o.addProperty("cityCode", code);
        o.addProperty("cityLevel", level);
        o.addProperty("cityName", name);
        o.addProperty("parentCode", parentCode);
        o.addProperty("parentName", parentName);
        o.addProperty("citySpell", spell);
        o.addProperty("plate_prefix", plate);
        return o;
    }

    /** MyCarModel: the car the user put up as theirs (user/uploadMyCarInfo), with its series and a valuation. */
    static JsonObject myCar(Data d, JsonObject u, String img) {
        JsonObject car = d.myCars.get(u.get("userId").getAsString());
        JsonObject serial = car == null ? null : Data.find(d.series, car.get("serialId").getAsString());
        if (serial == null) {
            return null;
        }
        JsonObject model = Data.find(d.cars, car.get("carId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("carId", model == null ? 0 : Integer.parseInt(model.get("id").getAsString()));
        o.addProperty("carName", model == null ? serial.get("name").getAsString() : model.get("name").getAsString());
        o.addProperty("masterBrandId", serial.get("brandId").getAsString());
        o.addProperty("serialId", serial.get("id").getAsString());
        o.addProperty("serialName", serial.get("name").getAsString());
        o.addProperty("serialImage", img + "img/serial_" + serial.get("id").getAsString() + ".png");
        o.addProperty("mileage", car.get("mileage").getAsString());
        o.addProperty("licenseDate", car.get("licenseDate").getAsString());
        String cityId = car.get("areaCityId").getAsString();
        o.addProperty("licenseCityId", cityId);
        o.addProperty("areaCityId", cityId);
        o.addProperty("areaId", car.get("areaId").getAsString());
        JsonObject city = Data.find(d.cities, cityId);
        o.addProperty("areaCityName", city == null ? "" : city.get("name").getAsString());
        // the district of areaId, as getCityAreaList numbers the city's seed cityAreas
        o.addProperty("areaName", areaName(d, car.get("areaId").getAsString()));
        o.addProperty("isShowDeleteBtn", true);
        // its chip: the state of the user's newest sell request of the car's series
        JsonObject sell = null;
        for (JsonObject l : d.sellRequests) {
            sell = Endpoints.owner(l, u) && str(l.getAsJsonObject("params"), "serialId").equals(serial.get("id").getAsString()) ? l : sell;
        }
        if (sell != null) {
            JsonObject label = new JsonObject();
            label.addProperty("name", MineEndpoints.sellStatusText(sell));
            o.add("label", label);
        }
        if (car.get("licenseDate").getAsString().matches("[12]\\d{3}-\\d+")) {
            Map<String, String> p = new LinkedHashMap<>();
            p.put("serialId", serial.get("id").getAsString());
            p.put("licenseDate", car.get("licenseDate").getAsString());
            p.put("mileage", car.get("mileage").getAsString());
            p.put("cid", cityId);
            JsonObject v = Endpoints.valuate(d, p);
            o.addProperty("extraText", "估值" + v.get("priceForB").getAsString() + "万");
            o.addProperty("btnText", "查看估价");
            o.addProperty("evalReportUrl", img + "h5/valuation?serialId=" + serial.get("id").getAsString() + "&licenseDate="
                    + car.get("licenseDate").getAsString() + "&mileage=" + car.get("mileage").getAsString() + "&cid=" + cityId);
            o.add("btnUrl", o.get("evalReportUrl"));
        } else {
            o.addProperty("btnText", "暂无估价");
        }
        return o;
    }

    /** C1SellCarData: how many people asked and sold here, and the series that sell most. */
    static JsonObject sellCarData(Data d, String img) {
        Set<String> people = new HashSet<>();
        for (JsonObject lead : d.leads) {
            if (lead.get("kind").getAsString().startsWith("sell")) {
                people.add(lead.get("mobile").getAsString());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("c1UserCount", people.size() + d.valuations);
        o.addProperty("c1SellCount", d.sellRequests.size());
        List<JsonObject> ranked = new ArrayList<>(d.series);
        ranked.sort((a, b) -> Integer.compare(carsOf(d, b.get("id").getAsString()).size(), carsOf(d, a.get("id").getAsString()).size()));
        JsonArray list = new JsonArray();
        for (JsonObject serial : ranked.subList(0, Math.min(3, ranked.size()))) {
            JsonObject item = serialFigures(d, serial, img);
            if (item == null) {
                continue;
            }
            item.addProperty("rankIcon", img + "img/rank_" + (list.size() + 1) + ".png");
            list.add(item);
        }
        o.add("sellSerialList", list);
        return o;
    }

    /** C1SellSerialInfo: a series' cars on sale, their price range and mean, and how long they have been listed; null when none. */
    private static JsonObject serialFigures(Data d, JsonObject serial, String img) {
        List<JsonObject> cars = carsOf(d, serial.get("id").getAsString());
        if (cars.isEmpty()) {
            return null;
        }
        double min = Double.MAX_VALUE;
        double max = 0;
        double sum = 0;
        long days = 0;
        for (JsonObject car : cars) {
            double p = car.get("price").getAsDouble();
            min = Math.min(min, p);
            max = Math.max(max, p);
            sum += p;
            days += daysListed(car.get("publishTime").getAsString());
        }
        JsonObject item = new JsonObject();
        item.addProperty("serialId", serial.get("id").getAsString());
        item.addProperty("serialName", serial.get("name").getAsString());
        item.addProperty("serialImage", img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
        item.addProperty("priceRange", Endpoints.price(min) + "-" + Endpoints.price(max) + "万");
        item.addProperty("sellCount", String.valueOf(cars.size()));
        item.addProperty("highAvgPrice", Endpoints.price(sum / cars.size()));
        item.addProperty("avgSellDay", String.valueOf(days / cars.size()));
        return item;
    }

    /**
     * SerialBorowseCarsBean of popType c1 for a user's own car (user/uploadMyCarInfo): C1Info with its series' figures on
     * the sell tab's market (none when the series has no car on sale) and the car as the quick-sell lead form sends it.
     */
    static JsonObject quickSell(Data d, JsonObject car, String img) {
        JsonObject serial = Data.find(d.series, car.get("serialId").getAsString());
        JsonObject figures = serialFigures(d, serial, img);
        JsonObject info = new JsonObject();
        info.addProperty("serialId", serial.get("id").getAsString());
        info.addProperty("serialName", serial.get("name").getAsString());
        info.addProperty("masterBrandId", serial.get("brandId").getAsString());
        info.addProperty("serialImage", figures == null ? img + "img/serial_" + serial.get("id").getAsString() + ".png" : figures.get("serialImage").getAsString());
        info.addProperty("sellCount", figures == null ? "0" : figures.get("sellCount").getAsString());
        info.addProperty("priceRange", figures == null ? "" : figures.get("priceRange").getAsString());
        if (figures != null) {
            JsonArray labels = new JsonArray();
            JsonObject label = new JsonObject();
            label.addProperty("icon", img + "img/label_sell_days.png");
            label.addProperty("content", "平均" + figures.get("avgSellDay").getAsString() + "天售出");
            labels.add(label);
            info.add("labelInfo", labels);
        }
        JsonObject model = Data.find(d.cars, car.get("carId").getAsString());
        info.addProperty("carId", car.get("carId").getAsString());
        info.addProperty("carName", model == null ? serial.get("name").getAsString() : model.get("name").getAsString());
        info.addProperty("mileage", car.get("mileage").getAsString());
        info.addProperty("licenseDate", car.get("licenseDate").getAsString());
        info.addProperty("areaCityId", car.get("areaCityId").getAsString());
        info.addProperty("areaId", car.get("areaId").getAsString());
        JsonObject city = Data.find(d.cities, car.get("areaCityId").getAsString());
        info.addProperty("areaCityName", city == null ? "" : city.get("name").getAsString());
        info.addProperty("areaName", areaName(d, car.get("areaId").getAsString()));
        JsonObject o = new JsonObject();
        o.addProperty("popType", "c1");
        o.add("c1Info", info);
        return o;
    }

    /**
     * ImageFreeEntity of a sell-tab section (seed "sellSections"): its picture, with the size the app lays the section
     * out by in its address, and its buttons placed on it (in half the picture's units), each opening its page or, as
     * an imageButton address, doing its action on the page.
     */
    private static JsonObject imageSection(JsonObject section, String img) {
        JsonObject o = new JsonObject();
        o.addProperty("imageUrl", sized(section, img));
        JsonArray buttons = new JsonArray();
        for (JsonElement e : section.getAsJsonArray("buttons")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject button = new JsonObject();
            button.addProperty("name", b.get("name").getAsString());
            button.addProperty("imageUrl", sized(b, img));
            button.addProperty("x", b.get("x").getAsString());
            button.addProperty("y", b.get("y").getAsString());
            button.addProperty("sikpUrl", b.has("action") ? "imageButton://action?action=" + b.get("action").getAsString()
                    : img + b.get("page").getAsString());
            buttons.add(button);
        }
        o.add("buttonList", buttons);
        return o;
    }

    static String sized(JsonObject picture, String img) {
        return img + picture.get("image").getAsString() + "?width=" + picture.get("width").getAsInt() + "&height=" + picture.get("height").getAsInt();
    }

    /** The cars on sale of a series. */
    static List<JsonObject> carsOf(Data d, String serialId) {
        return Data.filter(d.cars, car -> car.get("serialId").getAsString().equals(serialId));
    }

    private static long daysListed(String publishTime) {
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(publishTime).getTime();
            return Math.max(0, (System.currentTimeMillis() - t) / 86_400_000L);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** C1PopupInfo of the caller's newest sell order (by login or by the mobile it was left with), or none. */
    static JsonObject popupInfo(Data d, Call c, String img) {
        JsonObject u = c.user();
        if (u == null) {
            return null;
        }
        JsonObject newest = null;
        for (JsonObject order : d.sellRequests) {
            if (order.get("mobile").getAsString().equals(u.get("mobile").getAsString())) {
                newest = order;
            }
        }
        if (newest == null) {
            // no sell request: the car the user put on file, asked about for a high-price sale (popupType 2)
            JsonObject car = myCar(d, u, img);
            if (car == null) {
                return null;
            }
            JsonObject o = new JsonObject();
            o.addProperty("popupType", "2");
            for (String k : new String[]{"masterBrandId", "serialId", "serialName", "carId", "carName", "serialImage", "licenseDate", "licenseCityId"}) {
                o.add(k, car.get(k));
            }
            // (numbers in the bean: left out when none was given)
            o.add("mileage", car.get("mileage").getAsString().matches("[\\d.]+") ? car.get("mileage") : null);
            o.add("cityId", car.get("areaCityId").getAsString().matches("\\d+") ? car.get("areaCityId") : null);
            o.add("cityAddress", car.get("areaCityName"));
            o.add("countyId", car.get("areaId"));
            return o;
        }
        JsonObject params = newest.getAsJsonObject("params");
        JsonObject o = new JsonObject();
        o.addProperty("popupType", "1");
        o.addProperty("orderNumber", newest.get("id").getAsString());
        o.addProperty("serialId", str(params, "serialId"));
        o.addProperty("carId", str(params, "carId"));
        o.addProperty("licenseDate", str(params, "licenseDate"));
        o.addProperty("cityAddress", str(params, "carCity"));
        o.addProperty("appraiseStatus", newest.has("answers") ? "1" : "0");
        // the appraiser of the car's city (else the first), with the sell requests of that city as the cars inspected
        JsonObject appraiser = null;
        for (JsonElement e : d.seed.getAsJsonArray("appraisers")) {
            if (appraiser == null || e.getAsJsonObject().get("cityid").getAsString().equals(str(params, "cid"))) {
                appraiser = e.getAsJsonObject();
            }
        }
        String cityId = appraiser.get("cityid").getAsString();
        o.addProperty("appraiserId", appraiser.get("certifieduserid").getAsString());
        o.addProperty("appraiserRealName", appraiser.get("expertusername").getAsString());
        o.addProperty("appraiserAvatarUrl", img + appraiser.get("userlogo").getAsString());
        o.addProperty("detectionCount", "已检测" + Data.filter(d.sellRequests, l -> str(l.getAsJsonObject("params"), "cid").equals(cityId)).size() + "台");
        o.addProperty("appraiserDesc", appraiser.get("expertsummary").getAsString());
        JsonArray labels = new JsonArray();
        labels.add(appraiser.get("expertgrade").getAsString());
        for (String brand : appraiser.get("expertfield").getAsString().split(" ")) {
            labels.add(brand);
        }
        o.add("appraiserLabels", labels);
        JsonArray hints = new JsonArray();
        hints.add(appraiser.get("companyname").getAsString() + " " + appraiser.get("expertusername").getAsString());
        hints.add("擅长" + appraiser.get("expertfield").getAsString());
        o.add("appraiserHints", hints);
        return o;
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonObject sellOrder(Data d, String orderId) {
        JsonObject order = Data.find(d.sellRequests, orderId);
        if (order == null) {
            throw new Fail("101", "订单不存在");
        }
        return order;
    }

    /**
     * QuestionDescStepInfo from the seed's questions. Type 0 is asked after a sale where the accident
     * question was already answered, so questions marked "askAccident" are left out; type 1 asks all.
     */
    static JsonObject questions(Data d, int type) {
        JsonObject seed = d.seed.getAsJsonObject("sellQuestions");
        JsonObject o = new JsonObject();
        for (String step : new String[]{"step1", "step2", "step3"}) {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray(step)) {
                JsonObject q = e.getAsJsonObject();
                if (type == 0 && q.has("askAccident") && q.get("askAccident").getAsBoolean()) {
                    continue;
                }
                JsonObject copy = q.deepCopy();
                copy.remove("askAccident");
                out.add(copy);
            }
            o.add(step, out);
        }
        return o;
    }

    /**
     * How prices in a city stand against the whole market: the mean share of its new price a listed
     * car keeps there, over the same mean for all cars. A city with no listed cars counts as 1.
     */
    static double cityFactor(Data d, String cityId) {
        double all = keptShare(d.cars);
        List<JsonObject> inCity = Data.filter(d.cars, car -> car.get("cityId").getAsString().equals(cityId));
        return inCity.isEmpty() || all == 0 ? 1 : keptShare(inCity) / all;
    }

    private static double keptShare(List<JsonObject> cars) {
        double sum = 0;
        for (JsonObject car : cars) {
            sum += car.get("price").getAsDouble() / car.get("newPrice").getAsDouble();
        }
        return cars.isEmpty() ? 0 : sum / cars.size();
    }

    /** The valuation report page: the same computation as getEvaluationNew, shown as HTML; its parts (part=sell, part=buy)
     *  are the valuation pages' 我要卖车 and 帮我买. */
    static byte[] reportPage(StubServer s, Map<String, String> query) {
        Map<String, String> p = new LinkedHashMap<>(query);
        JsonObject e;
        try {
            e = Endpoints.valuate(s.data, p);
        } catch (Fail f) {
            return ("<html><body><p>" + f.getMessage() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        JsonObject city = Data.find(s.data.cities, p.getOrDefault("cid", ""));
        String car = "<p id=\"car\">" + e.get("licenseDate").getAsString() + "上牌 / " + e.get("mileage").getAsString() + "万公里 / "
                + (city == null ? "" : city.get("name").getAsString()) + "</p>";
        if ("sell".equals(p.get("part"))) {
            // selling this car: what a dealer pays for it (getevaluation's BusinessPrice)
            return AppFiles.page("我要卖车 " + e.get("serialName").getAsString() + " " + p.getOrDefault("model", ""),
                    car + "<p id=\"price\">商家收购价 " + e.get("priceForB").getAsString() + "万</p>");
        }
        if ("buy".equals(p.get("part"))) {
            // buying one like it: the series' listed cars of the city
            String serialId = e.get("serialId").getAsString(), cid = Endpoints.cityOf(p);
            StringBuilder rows = new StringBuilder();
            for (JsonObject x : Data.filter(s.data.cars, x -> x.get("serialId").getAsString().equals(serialId)
                    && x.get("cityId").getAsString().equals(cid))) {
                rows.append("<li>").append(x.get("name").getAsString()).append(" ").append(Endpoints.price(x.get("price").getAsDouble())).append("万</li>");
            }
            return AppFiles.page("帮我买 " + e.get("serialName").getAsString(),
                    car + (rows.length() == 0 ? "<p>本城暂无在售的同系车</p>" : "<ul>" + rows + "</ul>"));
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>估价报告</title></head><body>"
                + "<h1>" + e.get("serialName").getAsString() + " 估价报告</h1>"
                + car
                + "<p id=\"priceA\">车况优秀 " + e.get("priceForA").getAsString() + "万</p>"
                + "<p id=\"priceB\">车况良好 " + e.get("priceForB").getAsString() + "万</p>"
                + "<p id=\"priceC\">车况一般 " + e.get("priceForC").getAsString() + "万</p>"
                + "<p id=\"basis\">参考在售同款车 " + e.get("sameCount").getAsInt() + " 辆</p>"
                + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }
}
