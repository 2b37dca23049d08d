/*
 * The stand-in backend's endpoints for the second generation's start and onboarding (see StubServer,
 * Endpoints): the series other buyers look at (GetRecommendSerialList, the welcome flow's "how others
 * buy" page), the hot brands over its brand picker (GetHotBrandList), the order the older car lists
 * ask for (orderid, see byOrderId), the deal ranking (GetTradeRanking) and the loan application
 * (ApplyLoan). Every answer is computed from the server's data and the request, in the field names
 * the app's models read (GetRecommendSerialListModel, PageConditionModel, GetHotBrandModel,
 * GetCarTradeListModel).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.StubServer.Data;

final class G2StartEndpoints {
    private static final int PAGE_SIZE = 4;
    /** The car levels of the deal ranking, in the order of its tabs. */
    private static final String[] LEVELS = {"全部", "微型车", "小型车", "紧凑型车", "中型车", "中大型车", "豪华车", "MPV", "SUV", "跑车", "皮卡", "面包车"};

    private G2StartEndpoints() {
    }

    static void register(StubServer s) {
        Data d = s.data;
        String img = s.baseUrl();

        s.route("GetRecommendSerialList", c -> {
            // The series with cars on sale in the city asked for (cid; none or 0: everywhere), most
            // cars first, each with its price range and a photo of one of its cars.
            String cid = c.get("cid");
            List<JsonObject> series = new ArrayList<>();
            for (JsonObject sr : d.series) {
                if (!carsOf(d, sr, cid).isEmpty()) {
                    series.add(sr);
                }
            }
            series.sort(Comparator.comparingInt((JsonObject sr) -> -carsOf(d, sr, cid).size())
                    .thenComparing(sr -> sr.get("id").getAsString()));
            JsonArray items = new JsonArray();
            for (JsonObject sr : series) {
                List<JsonObject> cars = carsOf(d, sr, cid);
                JsonObject brand = Data.find(d.brands, sr.get("brandId").getAsString());
                double low = cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).min().getAsDouble();
                double high = cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).max().getAsDouble();
                JsonObject o = new JsonObject();
                o.addProperty("MainBrandId", brand.get("id").getAsString());
                o.addProperty("MainBrandName", brand.get("name").getAsString());
                o.addProperty("LogoImage", img + brand.get("logo").getAsString());
                o.addProperty("serialIds", sr.get("id").getAsString());
                o.addProperty("serialNames", sr.get("name").getAsString());
                o.addProperty("Text", sr.get("name").getAsString());
                o.addProperty("DisplayPrice", low == high ? low + "万" : low + "-" + high + "万");
                o.addProperty("Description", cars.size() + "辆在售");
                o.addProperty("Image", img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("Title", "看看别人都怎么买车的");
            o.addProperty("PageSize", PAGE_SIZE);
            o.addProperty("PageCount", StubServer.pageCount(series.size(), PAGE_SIZE));
            o.addProperty("IsShowRefresh", series.size() > PAGE_SIZE ? "1" : "0");
            o.add("ItemList", items);
            return o;
        });
        s.route("GetTradeRanking", c -> {
            // The deal ranking by car level, one level a tab of the ranking page in its order
            // ("全部" holds every series): the series of the level ranked by deals (orders for their
            // cars), then by cars on sale, each with its price range and how many are on sale.
            JsonArray levels = new JsonArray();
            for (String level : LEVELS) {
                List<JsonObject> series = new ArrayList<>();
                for (JsonObject sr : d.series) {
                    if ((level.equals("全部") || sr.get("level").getAsString().equals(level)) && !carsOf(d, sr, "").isEmpty()) {
                        series.add(sr);
                    }
                }
                series.sort(Comparator.comparingInt((JsonObject sr) -> -deals(d, sr))
                        .thenComparingInt(sr -> -carsOf(d, sr, "").size())
                        .thenComparing(sr -> sr.get("id").getAsString()));
                JsonArray trades = new JsonArray();
                for (JsonObject sr : series) {
                    List<JsonObject> cars = carsOf(d, sr, "");
                    JsonObject brand = Data.find(d.brands, sr.get("brandId").getAsString());
                    JsonObject o = new JsonObject();
                    o.addProperty("MainBrandId", Integer.parseInt(brand.get("id").getAsString()));
                    o.addProperty("MainBrandName", brand.get("name").getAsString());
                    o.addProperty("LogoImage", img + brand.get("logo").getAsString());
                    o.addProperty("BrandId", Integer.parseInt(sr.get("id").getAsString()));
                    o.addProperty("BrandName", sr.get("name").getAsString());
                    o.addProperty("Image", img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                    o.addProperty("MinPrice", String.valueOf(cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).min().getAsDouble()));
                    o.addProperty("MaxPrice", String.valueOf(cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).max().getAsDouble()));
                    o.addProperty("CarAmount", String.valueOf(cars.size()));
                    trades.add(o);
                }
                JsonObject l = new JsonObject();
                l.addProperty("levelName", level);
                l.add("carTradList", trades);
                levels.add(l);
            }
            JsonObject o = new JsonObject();
            o.add("carLevelList", levels);
            return o;
        });
        s.route("ApplyLoan", c -> {
            // A loan application: for a car on a loan package (G2 CarLoanCaseActivity: ucarId, packageId, downPayment,
            // repaymentPeriod) by the signed-in user, or for a model (G1 MortgageActivity), with the applicant's name
            // and mobile and the car's mileage and plate date. Either is kept as a lead of kind "loan".
            if (!c.get("ucarId").isEmpty()) {
                d.car(c.get("ucarId"));
                c.requireUser();
                Endpoints.lead(d, c, "loan");
                return null;
            }
            if (Data.find(d.brands, c.require("brandId")) == null) {
                throw new StubServer.Fail("101", "品牌不存在");
            }
            c.require("name");
            Endpoints.lead(d, c, "loan");
            return null;
        });
        s.route("GetHotBrandList", c -> {
            // The brands with the most cars on sale (ClickCount: how many), at most count of them.
            List<JsonObject> brands = new ArrayList<>(d.brands);
            brands.sort(Comparator.comparingInt((JsonObject b) -> -carsOfBrand(d, b).size())
                    .thenComparing(b -> b.get("id").getAsString()));
            JsonArray items = new JsonArray();
            for (JsonObject b : brands.subList(0, Math.min(brands.size(), c.getInt("count", brands.size())))) {
                JsonObject o = new JsonObject();
                o.addProperty("MasterBrandId", b.get("id").getAsString());
                o.addProperty("MasterBrandName", b.get("name").getAsString());
                o.addProperty("LogoImage", img + b.get("logo").getAsString());
                o.addProperty("ClickCount", String.valueOf(carsOfBrand(d, b).size()));
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("ItemList", items);
            return o;
        });
        s.route("HotSearchKeyWords", c -> {
            // The search page's hot words: the series on sale, most cars first.
            JsonArray words = new JsonArray();
            for (JsonObject sr : seriesOnSale(d)) {
                words.add(sr.get("name").getAsString());
            }
            JsonObject o = new JsonObject();
            o.add("SuggestItems", words);
            return o;
        });
        s.route("getsearchtext", c -> {
            // The older car list's search hint: the series with the most cars on sale.
            List<JsonObject> series = seriesOnSale(d);
            JsonObject o = new JsonObject();
            o.addProperty("text", series.isEmpty() ? "" : series.get(0).get("name").getAsString());
            return o;
        });
        s.route("GetHotCarSerials", c -> {
            // The filter screen's hot series: the series on sale, most cars first (ClickCount: how many).
            JsonArray items = new JsonArray();
            for (JsonObject sr : seriesOnSale(d)) {
                JsonObject brand = Data.find(d.brands, sr.get("brandId").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("SerialId", sr.get("id").getAsString());
                o.addProperty("SerialName", sr.get("name").getAsString());
                o.addProperty("MasterBrandId", brand.get("id").getAsString());
                o.addProperty("MasterBrandName", brand.get("name").getAsString());
                o.addProperty("LogoImage", img + brand.get("logo").getAsString());
                o.addProperty("ClickCount", String.valueOf(carsOf(d, sr, "").size()));
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("ItemList", items);
            return o;
        });
        s.route("GetHotTradeCarSerials", c -> {
            // The filter screen's hot deals: the series on sale ranked as the deal ranking ranks them,
            // each with its level (the screen's level tabs pick on it) and price range, and each once
            // more under "全部", the tab the panel opens on.
            List<JsonObject> series = seriesOnSale(d);
            series.sort(Comparator.comparingInt((JsonObject sr) -> -deals(d, sr)));
            JsonArray items = new JsonArray();
            for (String all : new String[]{"全部", ""}) for (JsonObject sr : series) {
                List<JsonObject> cars = carsOf(d, sr, "");
                JsonObject brand = Data.find(d.brands, sr.get("brandId").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("brandId", Integer.parseInt(brand.get("id").getAsString()));
                o.addProperty("brandName", brand.get("name").getAsString());
                o.addProperty("brandSrc", img + brand.get("logo").getAsString());
                o.addProperty("carLevelType", all.isEmpty() ? sr.get("level").getAsString() : all);
                o.addProperty("minPrice", String.valueOf(cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).min().getAsDouble()));
                o.addProperty("maxPrice", String.valueOf(cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).max().getAsDouble()));
                o.addProperty("serialsId", Integer.parseInt(sr.get("id").getAsString()));
                o.addProperty("serialsImageUrl", img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                o.addProperty("serialsName", sr.get("name").getAsString());
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("lists", items);
            return o;
        });
        s.route("GetBrandCarList", c -> {
            // The car-type picker of a series (id): its models (cars of one name) by model year,
            // newest first, each with how many are on sale in the city asked for (cid; none or 0:
            // everywhere), its price and its gearbox as the group title.
            JsonObject sr = Data.find(d.series, c.require("id"));
            String cid = c.get("cid");
            java.util.Map<String, java.util.Map<String, List<JsonObject>>> years = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (JsonObject car : sr == null ? List.<JsonObject>of() : carsOf(d, sr, "")) {
                years.computeIfAbsent(car.get("year").getAsString(), k -> new java.util.TreeMap<>())
                        .computeIfAbsent(car.get("name").getAsString(), k -> new ArrayList<>()).add(car);
            }
            JsonArray list = new JsonArray();
            for (java.util.Map.Entry<String, java.util.Map<String, List<JsonObject>>> y : years.entrySet()) {
                JsonArray types = new JsonArray();
                for (List<JsonObject> same : y.getValue().values()) {
                    JsonObject car = same.get(0);
                    JsonObject t = new JsonObject();
                    t.addProperty("CarId", car.get("id").getAsString());
                    t.addProperty("CarName", car.get("name").getAsString());
                    t.addProperty("CarYear", y.getKey());
                    t.addProperty("Title", car.get("gearbox").getAsString());
                    t.addProperty("Gearbox", car.get("gearbox").getAsString());
                    t.addProperty("DisplayPrice", Endpoints.price(car.get("price").getAsDouble()) + "万");
                    t.addProperty("ReferPrice", Endpoints.price(car.get("newPrice").getAsDouble()) + "万");
                    t.addProperty("Inventory", String.valueOf(Data.filter(same, x -> cid.isEmpty() || cid.equals("0")
                            || x.get("cityId").getAsString().equals(cid)).size()));
                    types.add(t);
                }
                JsonObject o = new JsonObject();
                o.addProperty("Name", y.getKey() + "款");
                o.addProperty("CarYear", y.getKey());
                o.add("CarInfoList", types);
                list.add(o);
            }
            return list;
        });
    }

    /** The series with cars on sale, most cars first. */
    static List<JsonObject> seriesOnSale(Data d) {
        List<JsonObject> series = Data.filter(d.series, sr -> !carsOf(d, sr, "").isEmpty());
        series.sort(Comparator.comparingInt((JsonObject sr) -> -carsOf(d, sr, "").size())
                .thenComparing(sr -> sr.get("id").getAsString()));
        return series;
    }

    private static List<JsonObject> carsOfBrand(Data d, JsonObject brand) {
        return Data.filter(d.cars, car -> car.get("brandId").equals(brand.get("id")));
    }

    /** The older lists' own order (CarListByAnyParametersModel.setCustomOrderId, orderid): 1 newest first, 2 cheapest, 3 dearest,
     *  4 least mileage, 5 youngest; anything else leaves the cars as they are. */
    static List<JsonObject> byOrderId(List<JsonObject> cars, String orderId) {
        List<JsonObject> out = new ArrayList<>(cars);
        switch (orderId) {
            case "1": out.sort(Comparator.comparing((JsonObject o) -> o.get("publishTime").getAsString()).reversed()); break;
            case "2": out.sort(StubServer.byDouble("price")); break;
            case "3": out.sort(StubServer.byDouble("price").reversed()); break;
            case "4": out.sort(StubServer.byDouble("mileage")); break;
            case "5": out.sort(StubServer.byDouble("year").reversed()); break;
            default: break;
        }
        return out;
    }

    /** GetMainBrandList in the form of the G2 brand picker's model (GetMainBrandListModel): the brands grouped by
     *  first letter (UcarCharGroup), each with its series under one group (UcarModelList), stamped with the time
     *  of the answer. */
    static void addBrandGroups(JsonObject answer, Data d, String img) {
        java.util.Map<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonObject b : d.brands) {
            JsonArray series = new JsonArray();
            for (JsonObject sr : Data.filter(d.series, x -> x.get("brandId").equals(b.get("id")))) {
                List<JsonObject> cars = carsOf(d, sr, "");
                JsonObject m = new JsonObject();
                m.addProperty("ID", sr.get("id").getAsString());
                m.addProperty("Name", sr.get("name").getAsString());
                m.addProperty("Make", b.get("name").getAsString());
                m.addProperty("CarCount", String.valueOf(cars.size()));
                m.addProperty("PriceRange", cars.isEmpty() ? "" : cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).min().getAsDouble()
                        + "-" + cars.stream().mapToDouble(car -> car.get("price").getAsDouble()).max().getAsDouble() + "万");
                m.addProperty("Image", cars.isEmpty() ? "" : img + cars.get(0).getAsJsonArray("photos").get(0).getAsString());
                series.add(m);
            }
            // One group of the brand's series (UcarModel), the series its items (UcarModelItem).
            JsonObject maker = new JsonObject();
            maker.addProperty("ID", b.get("id").getAsString());
            maker.addProperty("Name", b.get("name").getAsString());
            maker.add("UcarModelItemList", series);
            JsonArray makers = new JsonArray();
            makers.add(maker);
            JsonObject make = new JsonObject();
            make.addProperty("ID", b.get("id").getAsString());
            make.addProperty("Name", b.get("name").getAsString());
            make.addProperty("Spell", b.get("spell").getAsString());
            make.addProperty("FirstChar", b.get("firstChar").getAsString());
            make.addProperty("Country", b.get("country").getAsString());
            make.addProperty("Image", img + b.get("logo").getAsString());
            make.add("UcarModelList", makers);
            groups.computeIfAbsent(b.get("firstChar").getAsString(), k -> new JsonArray()).add(make);
        }
        JsonArray charGroups = new JsonArray();
        for (java.util.Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("FirstChar", g.getKey());
            group.add("UcarMakeItemList", g.getValue());
            charGroups.add(group);
        }
        answer.addProperty("Timestamp", String.valueOf(System.currentTimeMillis()));
        answer.add("UcarCharGroup", charGroups);
    }

    /** Orders placed for the series' cars. */
    private static int deals(Data d, JsonObject serial) {
        return Data.filter(d.orders, o -> {
            if (o.has("couponId")) {   // a 膨胀券 bought for the car (order/buyCoupon) is no deal of it
                return false;
            }
            JsonObject car = Data.find(d.cars, o.get("ucarId").getAsString());
            return car != null && car.get("serialId").equals(serial.get("id"));
        }).size();
    }

    static List<JsonObject> carsOf(Data d, JsonObject serial, String cid) {
        return Data.filter(d.cars, car -> car.get("serialId").equals(serial.get("id"))
                && (cid.isEmpty() || cid.equals("0") || car.get("cityId").getAsString().equals(cid)));
    }
}
