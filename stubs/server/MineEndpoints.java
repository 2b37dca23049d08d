/*
 * The stand-in backend's endpoints for the "mine" pages (see StubServer, Endpoints): buy-order
 * detail, payment methods, pay, bank transfer, refund detail, contracts (a PDF this server serves),
 * sell-order detail, service phone and chat link, account log-off, feedback, move-in standards,
 * mine-tab tools, my-car report link, subscriptions (notes, their matching cars)
 * and the message switch.
 * Every answer is computed from the server's data and the request, in the field names the app's
 * models read (OrderDetailInfo, PaymentTypeData, PaymentUrlData, OrderRefundDetailEntity,
 * OrderDetailInfo.Contract/SellContract, ServicePhone, GetMoveCityModel.AccessStandard,
 * SupportListModel.Data, EvalReportUrl, SubscribeModel, SubscribeNotesModel.Data,
 * SubscribeMessageSwitch).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Data;
import server.StubServer.Fail;

final class MineEndpoints {
    /** An unpaid order closes 30 minutes after it was made. */
    static final long PAY_WINDOW_SECONDS = 30 * 60;

    private MineEndpoints() {
    }

    static void register(StubServer s) {
        Data d = s.data;
        String img = s.baseUrl();

        // ---- buy orders: detail, paying, transfer, refund ----
        s.route("order/getPaymentMethod", c -> {
            JsonObject o = Endpoints.ownOrder(d, c.requireUser(), c.require("orderId"));
            JsonArray list = new JsonArray();
            String due = due(o);
            list.add(payType("在线支付", 1, due, null, null, null, payUrl(s, o)));
            JsonObject st = store(d, o);
            list.add(payType("银行转账", 3, due, "6222 0000 " + st.get("id").getAsString() + "00 0001",
                    "示例银行" + st.get("name").getAsString() + "支行", "SK" + o.get("id").getAsString(), null));
            for (JsonElement way : list) {
                way.getAsJsonObject().addProperty("icon", img + "img/pay_" + way.getAsJsonObject().get("transactionForm").getAsString() + ".png");
            }
            return list;
        });
        s.route("order/goPay", c -> {
            JsonObject o = Endpoints.ownOrder(d, c.requireUser(), c.require("orderId"));
            payable(o);
            JsonObject p = new JsonObject();
            p.addProperty("payUrl", "3".equals(c.get("transactionForm")) ? "" : payUrl(s, o));
            return p;
        });
        // the deposit: the pay page this server serves completes the payment (StubServer "/pay")
        s.route("personalCenter/paymentOrder", c -> {
            JsonObject o = Endpoints.ownOrder(d, c.requireUser(), c.require("orderId"));
            payable(o);
            return payUrl(s, o);
        });
        s.route("order/transferCompleted", c -> {
            JsonObject o = Endpoints.ownOrder(d, c.requireUser(), c.require("orderId"));
            payable(o);
            pay(d, o, "3", "银行转账");
            return null;
        });
        s.route("order/refundDetail", c -> {
            JsonObject o = Endpoints.ownOrder(d, c.requireUser(), c.require("orderId"));
            JsonObject car = Data.find(d.cars, o.get("ucarId").getAsString());
            JsonObject r = new JsonObject();
            r.addProperty("vehiclePhoto", img + car.getAsJsonArray("photos").get(0).getAsString());
            r.addProperty("title", car.get("name").getAsString());
            r.addProperty("refundContent", "5".equals(o.get("status").getAsString()) ? "退款已原路退回" : "定金可申请退款");
            r.addProperty("refundAmountStr", o.get("amount").getAsString() + "元");
            r.addProperty("refundChannel", "原路退回");
            r.addProperty("orderStatusName", Endpoints.ORDER_STATUS.get(o.get("status").getAsString()));
            r.addProperty("refundFinishTime", o.has("refunded") ? o.get("refunded").getAsString() : "");
            return r;
        });

        // ---- contracts ----
        s.route("order/getSaleOrderContractInfo", c -> {
            JsonObject o = Endpoints.ownOrder(d, c.requireUser(), c.require("orderId"));
            JsonObject ct = new JsonObject();
            ct.addProperty("signType", "2");
            ct.addProperty("contractUrl", contractUrl(s, o.get("id").getAsString()));
            ct.addProperty("contractId", c.get("contractId"));
            ct.addProperty("contractType", c.get("contractType"));
            JsonArray images = new JsonArray();
            JsonObject im = new JsonObject();
            im.addProperty("cdn", img + "img/contract_" + o.get("id").getAsString() + ".png");
            images.add(im);
            ct.add("images", images);
            return ct;
        });
        s.route("order/sellCarOrderDetail", c -> sellOrderDetail(d, ownSellOrder(d, c.requireUser(), c.require("orderId")), img));
        // a repair application under a completed order's warranty (BottomChooseCommitDialog), kept with the order
        s.route("order/applyInsure", c -> {
            JsonObject o = Endpoints.ownOrder(d, c.requireUser(), c.require("orderId"));
            JsonObject insure = insureInfo(d, o);
            if (insure == null || !"3".equals(o.get("status").getAsString()) || !insure.get("insureNo").getAsString().equals(c.get("insureNo"))) {
                throw new Fail("101", "该订单无可申请的质保");
            }
            if ("1".equals(insure.get("isExpire").getAsString())) {
                throw new Fail("101", "已过车辆保修期");
            }
            JsonObject a = new JsonObject();
            a.addProperty("content", c.require("applyContent"));
            a.addProperty("time", StubServer.now());
            Data.userList(o, "insureApplications").add(a);
            return "售后维修申请已提交，" + store(d, o).get("name").getAsString() + "将尽快与您联系";
        });
        s.route("order/getSellOrderContractInfo", c -> {
            JsonObject lead = ownSellOrder(d, c.requireUser(), c.require("orderId"));
            JsonObject ct = new JsonObject();
            // signed at the store, in the store's contract form (seed "contractForm"): one PDF, or its pages as images
            JsonArray offline = new JsonArray();
            if ("pdf".equals(Data.find(d.stores, lead.get("storeId").getAsString()).get("contractForm").getAsString())) {
                offline.add(contractUrl(s, lead.get("id").getAsString()));
            } else {
                for (int page = 1; page <= CONTRACT_PAGES; page++) {
                    offline.add(img + "img/contract_" + lead.get("id").getAsString() + "_" + page + ".png");
                }
            }
            ct.add("offlineSignUrlList", offline);
            return ct;
        });

        // ---- service and account ----
        s.route("online/getPhoneNumber", c -> {
            String orderId = c.get("orderId");
            JsonObject u = c.user();
            JsonObject st = null;
            if (u != null && Data.find(d.orders, orderId) != null) {
                st = store(d, Endpoints.ownOrder(d, u, orderId));
            } else if (u != null && Data.find(d.leads, orderId) != null) {
                st = Data.find(d.stores, ownSellOrder(d, u, orderId).get("storeId").getAsString());
            } else if (!c.get("ucarId").isEmpty() || !c.get("ucarid").isEmpty()) {
                // The car detail asks for the phone of the car's store.
                st = Data.find(d.stores, d.car(Endpoints.firstOf(c, "ucarId", "ucarid")).get("storeId").getAsString());
            }
            JsonObject p = new JsonObject();
            p.addProperty("number", st == null ? "4000000000" : st.get("phone").getAsString());
            return p;
        });
        s.route("weChat/getWxKfUrl", c -> {
            JsonObject w = new JsonObject();
            w.addProperty("imurl", img + "im?ucarId=" + c.get("ucarId") + "&kfType=" + c.get("kfType"));
            w.addProperty("weCustomerServiceUrl", "");
            w.addProperty("corpId", "");
            if (!c.get("ucarId").isEmpty()) {
                // A car's page: the WeChat service of the car's store.
                String storeId = d.car(c.get("ucarId")).get("storeId").getAsString();
                w.addProperty("corpId", "corp" + storeId);
                w.addProperty("weCustomerServiceUrl", img + "kf?storeId=" + storeId + "&ucarId=" + c.get("ucarId"));
                w.addProperty("weCodeNum", "kf" + storeId);
            }
            return w;
        });
        s.route("logoffLoanUser", c -> {
            JsonObject u = c.requireUser();
            d.usersByToken.remove(u.get("token").getAsString());
            d.usersByMobile.remove(u.get("mobile").getAsString());
            return null;
        });
        s.route("feedback/add", c -> {
            // A rating (starCount, e.g. after an online viewing) may come without text.
            String text = c.get("starCount").isEmpty() ? Endpoints.firstOf(c, "content", "feedbackContent", "text") : c.get("content");
            if (text.isEmpty() && c.get("starCount").isEmpty()) {
                throw new Fail("101", "请填写反馈内容");
            }
            JsonObject u = c.user();
            JsonObject f = new JsonObject();
            f.addProperty("id", d.newId());
            f.addProperty("userId", u == null ? "" : u.get("userId").getAsString());
            f.addProperty("content", text);
            f.addProperty("starCount", c.get("starCount"));
            f.addProperty("tag", c.get("tag"));
            f.addProperty("pageType", c.get("pageType"));
            f.addProperty("ucarId", c.get("ucarId"));
            f.addProperty("bizId", c.get("bizId"));
            // a popup closed unrated sends its extendData with cancel 1: no rating
            f.addProperty("cancel", !c.get("extendData").isEmpty() && "1".equals(String.valueOf(JsonParser.parseString(c.get("extendData")).getAsJsonObject().get("cancel"))));
            f.addProperty("created", StubServer.now());
            d.feedback.add(f);
            StubServer.LOG.info("feedback " + f);
            // WorkOrderPopupData: a rating of a work order (bizId naming the user's store visit; other pages
            // send other ids there) names the popup the app asks for next: a low one (3 stars or fewer)
            // offers other salespeople (4), a good one 3
            JsonObject o = new JsonObject();
            JsonObject visit = Data.find(d.appointments, c.get("bizId"));
            if (visit != null && u != null && Endpoints.owner(visit, u)) {
                JsonObject next = new JsonObject();
                next.addProperty("orderNumber", visit.get("id").getAsString());
                next.addProperty("popupType", c.getInt("starCount", 0) <= 3 ? 4 : 3);
                o.add("workOrderPopup", next);
            }
            return o;
        });
        // RecVehiclesModel: the cars offered after a work order (the user's store visit): the listed cars
        // of the visited car's series or of the visit's store, the visited car left out
        s.route("recommend/byWorkOrder", c -> {
            JsonObject u = c.requireUser();
            JsonObject visit = Endpoints.ownAppointment(d, u, c.require("orderNumber"));
            String carId = visit.has("ucarId") ? visit.get("ucarId").getAsString() : "";
            JsonObject car = Data.find(d.cars, carId);
            List<JsonObject> cars = Data.filter(d.cars, o -> !o.get("id").getAsString().equals(carId)
                    && (o.get("storeId").getAsString().equals(visit.get("storeId").getAsString())
                    || car != null && o.get("serialId").getAsString().equals(car.get("serialId").getAsString())));
            JsonObject o = new JsonObject();
            o.add("recVehicles", Endpoints.carItems(d, cars, img, u));
            return o;
        });

        // ---- move-in standard, tools, report ----
        s.route("AccessStandard", c -> {
            String cityId = Endpoints.firstOf(c, "cityId", "cid", "City_Id");
            JsonObject city = Data.find(d.cities, cityId);
            if (city == null) {
                throw new Fail("101", "暂无该城市的迁入标准");
            }
            JsonArray list = new JsonArray();
            JsonObject a = new JsonObject();
            a.addProperty("Id", city.get("id").getAsString());
            a.addProperty("City_Id", city.get("id").getAsString());
            a.addProperty("Pvc_Id", city.get("provinceId").getAsString());
            a.addProperty("CMB_Name", city.get("name").getAsString());
            // the city's standard (国一..国六) as the code 1..6 the bean reads
            int level = emissionLevel(city.get("emission").getAsString());
            a.addProperty("ExhaustStardard", String.valueOf(level));
            a.addProperty("StandardDetails", city.get("name").getAsString() + "迁入需符合国" + level + "排放标准");
            a.addProperty("CreateTime", StubServer.now());
            list.add(a);
            return list;
        });
        s.route("GetSupportList", c -> {
            JsonArray list = new JsonArray();
            list.add(tool(img, "GCZN", "购车指南", img + "h5/guide"));
            list.add(tool(img, "CYDB", "车源对比", ""));
            list.add(tool(img, "QRBZ", "迁入标准", ""));
            list.add(tool(img, "YJFK", "意见反馈", ""));
            JsonObject subsidy = d.seed.getAsJsonObject("sellSections").getAsJsonObject("replacementSubsidy");
            if (subsidy != null) {   // 置换补贴: the sell tab's trade-in subsidy, its picture (its address carries its size)
                list.add(tool(img, "ZHBT", "置换补贴", SellEndpoints.sized(subsidy, img)));
            }
            // a tool's badge: the label the guide gives the tool of that name (Lable 1 新, 2 热)
            for (JsonElement e : list) {
                for (JsonElement g : d.seed.getAsJsonObject("guide").getAsJsonArray("tools")) {
                    if (g.getAsJsonObject().get("Name").equals(e.getAsJsonObject().get("Text"))) {
                        String label = g.getAsJsonObject().get("Lable").getAsString();
                        e.getAsJsonObject().addProperty("Corner", "1".equals(label) ? "新" : "2".equals(label) ? "热" : "");
                    }
                }
            }
            return list;
        });
        s.route("car/getEvalReportUrl", c -> {
            JsonObject r = new JsonObject();
            JsonObject sell = lastSellRequest(d, c.requireUser());
            if (sell == null) {
                r.addProperty("evalReportUrl", "");
                r.addProperty("mileage", "");
                return r;
            }
            // the report's address names the car it was made for (the home valuation card reads its result from it)
            JsonObject p = sell.getAsJsonObject("params");
            StringBuilder url = new StringBuilder(img + "h5/report?orderNo=" + sell.get("id").getAsString());
            for (String k : new String[]{"carId", "licenseDate", "areaId", "areaCityId", "serialId"}) {
                String v = p.has(k) ? p.get(k).getAsString() : "";
                url.append('&').append(k).append('=').append(k.equals("licenseDate") ? v.replace("年", "-").replace("月", "") : v);
            }
            r.addProperty("evalReportUrl", url.toString());
            r.addProperty("mileage", p.has("mileage") ? p.get("mileage").getAsString() : "");
            JsonObject serial = Data.find(d.series, p.has("serialId") ? p.get("serialId").getAsString() : "");
            r.addProperty("serialName", serial == null ? "" : serial.get("name").getAsString());
            r.addProperty("serialPic", serial == null ? "" : img + "img/serial_" + serial.get("id").getAsString() + ".png");
            r.addProperty("carName", Endpoints.soldCarName(d, p, ""));
            JsonObject city = Data.find(d.cities, p.has("areaCityId") ? p.get("areaCityId").getAsString() : "");
            r.addProperty("areaCityName", city == null ? "" : city.get("name").getAsString());
            r.addProperty("areaName", SellEndpoints.areaName(d, p.has("areaId") ? p.get("areaId").getAsString() : ""));
            return r;
        });
        // the my-car report page (ReportEntity): the report of the user's sell request of that orderNo, else
        // of the latest one; none gives an empty reportUrl
        s.route("car/getC1Report", c -> {
            JsonObject u = c.requireUser();
            JsonObject sell = null;
            for (JsonObject l : d.sellRequests) {
                if (Endpoints.owner(l, u) && (c.get("orderNo").isEmpty() || l.get("id").getAsString().equals(c.get("orderNo")))) {
                    sell = l;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("reportUrl", sell == null ? "" : img + "h5/report?orderNo=" + sell.get("id").getAsString());
            return r;
        });
        // ---- stores: the store that serves a car or a city, and the move-in check for a city ----
        s.route("store/selectNearByCar", c -> {
            JsonObject car = Data.find(d.cars, c.get("ucarId"));
            String cid = Endpoints.firstOf(c, "deliverCityId", "cid");
            List<JsonObject> inCity = Data.filter(d.stores, st -> st.get("cityId").getAsString().equals(cid));
            JsonObject st = car != null && (inCity.isEmpty() || car.get("cityId").getAsString().equals(cid))
                    ? Data.find(d.stores, car.get("storeId").getAsString())
                    : (inCity.isEmpty() ? d.stores.get(0) : inCity.get(0));
            return Endpoints.vehicleStore(d, st);
        });
        s.route("city/immigration", c -> {
            // the city page sends cityAreaId; the car detail and its H5 page the delivery or buy city (cid)
            JsonObject city = Data.find(d.cities, Endpoints.firstOf(c, "cityAreaId", "cid"));
            if (city == null) {
                throw new Fail("101", "城市不存在");
            }
            String standard = city.has("emission") ? city.get("emission").getAsString() : "国六";
            JsonObject car = Data.find(d.cars, c.get("ucarId"));
            String carStandard = !c.get("effluentStandard").isEmpty() ? c.get("effluentStandard")
                    : car == null ? standard : car.get("emission").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("cityName", city.get("name").getAsString());
            o.addProperty("effluentStandard", standard);
            o.addProperty("immigration", String.valueOf(emissionLevel(carStandard) >= emissionLevel(standard)));
            o.addProperty("desc", city.get("name").getAsString() + "迁入标准为" + standard);
            return o;
        });

        // ---- subscriptions: each note keeps the conditions the app sent (SubscribeModel); its cars are
        // the listed cars meeting them, new ones those published since the note was last looked at ----
        s.route("addSubscribe", c -> {
            JsonObject note = conditions(c);
            note.addProperty("subscribeNoteId", d.newId());
            Data.userList(c.requireUser(), "subscribes").add(note);
            return null;
        });
        s.route("updateSubscribe", c -> {
            JsonArray notes = Data.userList(c.requireUser(), "subscribes");
            JsonObject old = note(c.requireUser(), c.require("subscribeNoteId"));
            JsonObject note = conditions(c);
            note.addProperty("browseTime", old.get("browseTime").getAsString());
            for (int i = 0; i < notes.size(); i++) {
                if (notes.get(i) == old) {
                    notes.set(i, note);
                }
            }
            return null;
        });
        s.route("getSubscribe", c -> note(c.requireUser(), c.require("subscribeNoteId")));
        s.route("cancelSubscribe", c -> {
            JsonObject u = c.requireUser();
            Data.userList(u, "subscribes").remove(note(u, c.require("subscribeNoteId")));
            return null;
        });
        s.route("getSubscribeNotes", c -> {
            JsonArray list = new JsonArray();
            List<JsonObject> notes = new ArrayList<>();
            for (JsonElement e : Data.userList(c.requireUser(), "subscribes")) {
                notes.add(e.getAsJsonObject());
            }
            for (JsonObject n : page(notes, c)) {
                JsonObject o = n.deepCopy();
                List<JsonObject> cars = subscribedCars(d, n);
                o.add("ucarList", Endpoints.carItems(d, cars.subList(0, Math.min(cars.size(), c.getInt("returnCarCount", 2))), img, c.user()));
                o.addProperty("newReleaseCarCount", newCars(n, cars));
                list.add(o);
            }
            return list;
        });
        s.route("getSubscribeCars", c -> {
            JsonObject u = c.requireUser();
            return Endpoints.carItems(d, page(subscribedCars(d, note(u, c.require("subscribeNoteId"))), c), img, u);
        });
        s.route("updateSubscribeBrowseTime", c -> {
            note(c.requireUser(), c.require("subscribeNoteId")).addProperty("browseTime", StubServer.now());
            return null;
        });
        s.route("user/getMessageNotificationConfig", c -> {
            JsonObject u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("id", u.get("userId").getAsString());
            o.addProperty("subscribeMessageSwitch", u.has("subscribeMessageSwitch")
                    ? u.get("subscribeMessageSwitch").getAsString() : "1");
            return o;
        });
        s.route("user/setSubscribeMessageSwitch", c -> {
            c.requireUser().addProperty("subscribeMessageSwitch", Endpoints.firstOf(c, "subscribeMessageSwitch", "switchStatus", "switch", "status"));
            return null;
        });
    }

    // ---- subscription helpers ----

    /** The conditions of a subscription as the app posts them (SubscribeModel's fields). */
    private static JsonObject conditions(Call c) {
        JsonObject note = c.json == null ? new JsonObject() : c.json.deepCopy();
        note.remove("callfrom");
        note.addProperty("browseTime", StubServer.now());
        return note;
    }

    private static JsonObject note(JsonObject user, String id) {
        for (JsonElement e : Data.userList(user, "subscribes")) {
            if (e.getAsJsonObject().get("subscribeNoteId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("101", "订阅不存在");
    }

    private static <T> List<T> page(List<T> all, Call c) {
        int size = Math.max(1, c.getInt("pagesize", 20));
        int from = Math.min(all.size(), (Math.max(1, c.getInt("pageindex", 1)) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A condition the app left open is -1 (or absent; an upper price of 0 is open too). */
    private static int num(JsonObject note, String name) {
        return note.has(name) && !note.get(name).isJsonNull() ? note.get(name).getAsInt() : -1;
    }

    private static boolean within(double v, int min, int max) {
        return (min <= 0 || v >= min) && (max <= 0 || v <= max);
    }

    /** The listed cars meeting a note's conditions: city, brands or series, price (10k yuan), age (years),
     *  mileage (10k km), body, displacement (ids 1..5: <1.0, 1.0-1.6, 1.6-2.0, 2.0-3.0, >3.0 L), gearbox
     *  and emission (ids 10, 4, 3: 国6, 国5, 国4), as the subscription page offers them. */
    static List<JsonObject> subscribedCars(Data d, JsonObject n) {
        Set<String> brands = Endpoints.strings(n.getAsJsonArray("masterBrandIds"));
        Set<String> series = Endpoints.strings(n.getAsJsonArray("serialIds"));
        int thisYear = java.time.Year.now().getValue();
        return Data.filter(d.cars, car -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d\\.\\d)[LT]").matcher(car.get("name").getAsString());
            double litres = m.find() ? Double.parseDouble(m.group(1)) : -1;
            int exhaust = litres < 0 ? -1 : litres < 1.0 ? 1 : litres < 1.6 ? 2 : litres < 2.0 ? 3 : litres < 3.0 ? 4 : 5;
            int level = emissionLevel(car.get("emission").getAsString());
            return (num(n, "cityId") <= 0 || car.get("cityId").getAsString().equals(String.valueOf(num(n, "cityId"))))
                    && (brands.isEmpty() && series.isEmpty() || brands.contains(car.get("brandId").getAsString())
                    || series.contains(car.get("serialId").getAsString()))
                    && within(car.get("price").getAsDouble(), num(n, "minPrice"), num(n, "maxPrice"))
                    && within(thisYear - car.get("year").getAsInt(), num(n, "minCarAge"), num(n, "maxCarAge"))
                    && within(car.get("mileage").getAsDouble(), num(n, "minMileage"), num(n, "maxMileage"))
                    && (num(n, "body") < 0 || Endpoints.bodyId(car).equals(String.valueOf(num(n, "body"))))
                    && (num(n, "exhaustId") <= 0 || exhaust == num(n, "exhaustId"))
                    && (num(n, "gearboxId") <= 0 || Endpoints.gearboxId(car).equals(String.valueOf(num(n, "gearboxId"))))
                    && (num(n, "emissionId") <= 0 || (level == 6 ? 10 : level - 1) == num(n, "emissionId"));
        });
    }

    private static int newCars(JsonObject note, List<JsonObject> cars) {
        return Data.filter(cars, car -> car.get("publishTime").getAsString().compareTo(note.get("browseTime").getAsString()) > 0).size();
    }

    /** newPubSubscribeCarCount of the mine tab: the new cars of all the user's notes. */
    static int newSubscribedCars(Data d, JsonObject user) {
        int n = 0;
        for (JsonElement e : Data.userList(user, "subscribes")) {
            n += newCars(e.getAsJsonObject(), subscribedCars(d, e.getAsJsonObject()));
        }
        return n;
    }

    /** 国一..国六 (or 1..6) as a number; unknown text counts as 0. */
    static int emissionLevel(String standard) {
        String digits = "一二三四五六";
        for (int i = 0; i < digits.length(); i++) {
            if (standard.contains(String.valueOf(digits.charAt(i))) || standard.contains(String.valueOf(i + 1))) {
                return i + 1;
            }
        }
        return 0;
    }

    // ---- order helpers ----

    private static JsonObject store(Data d, JsonObject order) {
        JsonObject car = Data.find(d.cars, order.get("ucarId").getAsString());
        return Data.find(d.stores, car.get("storeId").getAsString());
    }

    private static String due(JsonObject order) {
        return order.get("amount").getAsString();
    }

    private static String payUrl(StubServer s, JsonObject order) {
        return s.baseUrl() + "pay?orderId=" + order.get("id").getAsString();
    }

    /** How many pages a sell contract has, in either form. */
    static final int CONTRACT_PAGES = 2;

    static String contractUrl(StubServer s, String id) {
        return s.baseUrl() + "files/contract_" + id + ".pdf";
    }

    /** Seconds left to pay; 0 once the window has passed or the order is no longer unpaid. */
    static long countDown(JsonObject order) {
        if (!"1".equals(order.get("status").getAsString())) {
            return 0;
        }
        try {
            long made = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(order.get("created").getAsString()).getTime();
            return Math.max(0, PAY_WINDOW_SECONDS - (System.currentTimeMillis() - made) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** An unpaid order past its window is closed (cancelled) when it is next touched. */
    static void expire(JsonObject order) {
        if ("1".equals(order.get("status").getAsString()) && countDown(order) == 0) {
            order.addProperty("status", "4");
            order.addProperty("cancelled", StubServer.now());
        }
    }

    private static void payable(JsonObject order) {
        expire(order);
        if (!"1".equals(order.get("status").getAsString())) {
            throw new Fail("101", "订单状态不可支付");
        }
    }

    /** Records the payment and marks the order paid. */
    static void pay(Data d, JsonObject order, String form, String formName) {
        JsonObject p = new JsonObject();
        p.addProperty("paymentId", d.newId());
        p.addProperty("paymentStatus", "1");
        p.addProperty("paymentStatusName", "已支付");
        p.addProperty("time", StubServer.now());
        p.addProperty("transactionForm", form);
        p.addProperty("transactionFormName", formName);
        p.addProperty("paymentPrice", order.get("amount").getAsString());
        Data.userList(order, "payments").add(p);
        order.addProperty("status", "2");
        order.addProperty("payTime", StubServer.now());
        if (order.has("couponId")) {   // a 膨胀券 bought (order/buyCoupon): its coupon goes to the buyer
            for (JsonObject u : d.usersByMobile.values()) {
                if (Endpoints.owner(order, u)) {
                    Data.userList(u, "couponActivities").add(order.get("activeId"));
                    Data.userList(u, "coupons").add(Endpoints.give(d, Data.find(d.coupons, order.get("couponId").getAsString())));
                }
            }
        }
    }

    private static JsonObject payType(String name, int form, String sum, String account, String bank, String sk, String url) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("transactionForm", form);
        t.addProperty("chargeSum", sum);
        t.addProperty("bankAccount", account);
        t.addProperty("opendBankName", bank);
        t.addProperty("skCode", sk);
        t.addProperty("payUrl", url);
        t.addProperty("noHandlingFee", 1);
        return t;
    }

    private static JsonObject label(String name, String price) {
        JsonObject l = new JsonObject();
        l.addProperty("name", name);
        l.addProperty("price", price);
        l.addProperty("priceStr", price);   // the amount the price rows show (OrderPriceAdapter)
        return l;
    }

    private static JsonObject address(Data d, JsonObject st, String left) {
        JsonObject city = Data.find(d.cities, st.get("cityId").getAsString());
        JsonObject a = new JsonObject();
        a.addProperty("storeName", st.get("name").getAsString());
        a.addProperty("storeAddr", st.get("address").getAsString());
        a.addProperty("storeMapInfo", st.get("lng").getAsString() + "," + st.get("lat").getAsString());
        a.addProperty("storeCityName", city == null ? "" : city.get("name").getAsString());
        a.addProperty("leftText", left);
        a.addProperty("titleText", left);
        return a;
    }

    /** OrderDetailInfo of a buy order: what it costs, what was paid, what is due and what can be done now. */
    static JsonObject orderDetail(Data d, JsonObject order, String img) {
        expire(order);
        JsonObject o = Endpoints.orderDetail(d, order, img);
        JsonObject car = Data.find(d.cars, order.get("ucarId").getAsString());
        JsonObject st = store(d, order);
        String status = order.get("status").getAsString();
        o.addProperty("uCarId", car.get("id").getAsString());
        o.addProperty("payTime", order.has("payTime") ? order.get("payTime").getAsString() : "");
        long left = countDown(order);
        o.addProperty("countDown", String.valueOf(left));
        JsonArray prices = new JsonArray();
        prices.add(label("车辆价格", Endpoints.price(car.get("price").getAsDouble()) + "万"));
        prices.add(label("定金", order.get("amount").getAsString() + "元"));
        o.add("prices", prices);
        // the order's steps, newest first: the top row is its state now
        JsonArray progress = new JsonArray();
        for (String[] step : new String[][]{{"refunded", "5"}, {"cancelled", "4"}, {"completed", "3"}, {"payTime", "2"}, {"created", ""}}) {
            if (order.has(step[0])) {
                JsonObject row = new JsonObject();
                row.addProperty("desc", step[1].isEmpty() ? "已下单" : Endpoints.ORDER_STATUS.get(step[1]));
                row.addProperty("time", order.get(step[0]).getAsString());
                progress.add(row);
            }
        }
        o.add("deliveryProgressList", progress);
        JsonArray payments = order.has("payments") ? order.getAsJsonArray("payments") : new JsonArray();
        o.add("paymentList", payments);
        if (payments.size() > 0) {
            JsonObject last = payments.get(payments.size() - 1).getAsJsonObject();
            o.addProperty("paymentChannel", last.get("transactionFormName").getAsString());
        }
        if ("1".equals(status)) {
            JsonObject pending = new JsonObject();
            pending.addProperty("paymentId", "P" + order.get("id").getAsString());
            pending.addProperty("paymentPriceNum", order.get("amount").getAsString());
            o.add("pendingPaymenInfo", pending);
        }
        JsonObject buttons = new JsonObject();
        buttons.addProperty("viewRefundProcess", "5".equals(status));
        buttons.addProperty("depositRefund", "2".equals(status));
        buttons.addProperty("applayVehicleRefund", false);
        // a paid order's car has the warranty (seed "warranty") from its payment: a completed one may apply for repairs
        JsonObject insure = insureInfo(d, order);
        if (insure != null) {
            o.add("insureInfo", insure);
        }
        buttons.addProperty("applayInsureMaintenance", insure != null && "3".equals(status));
        // the car's refund policies: the 退改政策 tags and their sheet (ruleTips), each opening its page
        JsonArray tips = new JsonArray();
        for (JsonElement e : Endpoints.refundPolicies(d, car, img)) {
            JsonObject r = e.getAsJsonObject(), tip = new JsonObject();
            tip.add("ruleName", r.get("name"));
            tip.add("ruleDetail", r.get("desc"));
            tip.add("ruleUrl", r.get("detailLink"));
            tips.add(tip);
            if (r.has("rules")) {   // the car's return policy, with its rules: 重大事故申请退车 shows it (ruleModel)
                JsonObject rule = new JsonObject();
                rule.add("ruleName", r.get("name"));
                rule.add("ruleDescription", r.get("desc"));
                rule.add("ruleDetail", r.get("rules"));
                rule.add("ruleRemark", r.get("remark"));
                o.add("ruleModel", rule);
                // a completed order may return its car until maxDay days from its completion (…日前可申请退车)
                java.time.LocalDate until = "3".equals(status) ? java.time.LocalDate.parse(order.get("completed").getAsString()
                        .substring(0, 10)).plusDays(r.get("maxDay").getAsInt()) : null;
                if (until != null && StubServer.now().substring(0, 10).compareTo(until.toString()) <= 0) {
                    o.addProperty("ruleLimitTime", until.format(java.time.format.DateTimeFormatter.ofPattern("yyyy年M月d")));
                    buttons.addProperty("applayVehicleRefund", true);
                }
            }
        }
        o.add("ruleTips", tips);
        // the services the car comes with (seed "authServices"), in the price rows' words
        JsonArray services = new JsonArray();
        for (JsonObject a : HomeEndpoints.section(d, "authServices")) {
            services.add(label(a.get("name").getAsString(), "0元"));
        }
        o.add("addServices", services);
        // a paid order is confirmed on its confirm page (confirmPage), which completes it
        buttons.addProperty("confirmOrder", "2".equals(status));
        if ("2".equals(status)) {
            o.addProperty("confirmOrderUrl", img + "h5/confirm-order?orderId=" + order.get("id").getAsString());
        }
        o.add("buttons", buttons);
        if ("2".equals(status) || "3".equals(status)) {
            JsonArray contracts = new JsonArray();
            JsonObject ct = new JsonObject();
            ct.addProperty("contractId", "C" + order.get("id").getAsString());
            ct.addProperty("contractTypeName", "车辆订购协议");
            ct.addProperty("contractSignStatus", "1");
            ct.addProperty("contractType", "1");
            contracts.add(ct);
            o.add("contractList", contracts);
            o.addProperty("contractTime", order.get("payTime").getAsString());
        }
        o.add("orderStoreInfo", address(d, st, "门店"));
        o.add("addressInfo", address(d, st, "提车地点"));
        o.addProperty("saleName", st.get("name").getAsString());
        return o;
    }

    /** OrderDetailInfo.InsureInfo of a paid or completed order: the warranty's months from its payment; else null. */
    static JsonObject insureInfo(Data d, JsonObject order) {
        String status = order.get("status").getAsString();
        if (!"2".equals(status) && !"3".equals(status) || !order.has("payTime")) {
            return null;
        }
        JsonObject w = d.seed.getAsJsonObject("warranty");
        String until = java.time.LocalDate.parse(order.get("payTime").getAsString().substring(0, 10)).plusMonths(w.get("months").getAsInt()).toString();
        JsonObject o = new JsonObject();
        o.addProperty("productName", w.get("productName").getAsString());
        o.addProperty("useLimit", "有效期至" + until);
        o.addProperty("isExpire", StubServer.now().substring(0, 10).compareTo(until) > 0 ? "1" : "0");
        o.addProperty("insureNo", "W" + order.get("id").getAsString());
        return o;
    }

    // ---- sell orders (the sell-car requests) ----

    private static JsonObject ownSellOrder(Data d, JsonObject u, String id) {
        JsonObject l = Data.find(d.sellRequests, id);
        if (l == null || !Endpoints.owner(l, u)) {
            throw new Fail("101", "订单不存在");
        }
        return l;
    }

    /** The user's latest sell request (the car the home valuation card and its report are of), or null. */
    static JsonObject lastSellRequest(Data d, JsonObject u) {
        JsonObject sell = null;
        for (JsonObject l : d.sellRequests) {
            if (u != null && Endpoints.owner(l, u)) {
                sell = l;
            }
        }
        return sell;
    }

    /** A sell request's state: 1 待检测 (a new request), 2 已付款, 3 已成交. */
    static String sellStatusText(JsonObject lead) {
        return new String[]{"待检测", "已付款", "已成交"}[lead.has("status") ? lead.get("status").getAsInt() - 1 : 0];
    }

    static JsonObject sellOrderDetail(Data d, JsonObject lead, String img) {
        JsonObject p = lead.getAsJsonObject("params");
        JsonObject st = Data.find(d.stores, lead.get("storeId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("orderId", lead.get("id").getAsString());
        o.addProperty("orderType", "2");
        o.addProperty("orderStatusCode", lead.has("status") ? lead.get("status").getAsString() : "1");
        o.addProperty("orderStatusText", sellStatusText(lead));
        o.addProperty("createTime", lead.get("created").getAsString());
        // a later state's times (the seed's sell orders): when the store paid, when the sale closed
        for (String k : new String[]{"payTime", "successTime"}) {
            o.add(k, lead.get(k));
        }
        o.addProperty("carTitle", Endpoints.soldCarName(d, p, "我的爱车"));
        o.addProperty("mobile", lead.get("mobile").getAsString());
        o.addProperty("mileage", p.has("mileage") ? p.get("mileage").getAsString() + "万公里" : "");
        o.addProperty("licenseDate", p.has("licenseDate") ? p.get("licenseDate").getAsString() : "");
        // the city the car is in, the store that inspects it with its first salesperson, and the car's valuation there
        JsonObject city = Data.find(d.cities, p.has("cid") ? p.get("cid").getAsString() : "");
        o.addProperty("locationArea", city == null ? "" : city.get("name").getAsString());
        o.add("addressInfo", address(d, st, "门店"));
        List<JsonObject> sales = Data.filter(d.salespeople, sp -> sp.get("storeId").equals(st.get("id")));
        o.addProperty("saleName", sales.isEmpty() ? "" : sales.get(0).get("name").getAsString());
        o.addProperty("saleId", sales.isEmpty() ? "" : sales.get(0).get("id").getAsString());
        // the car's series picture, and the share icon (its share is the sell page's, getShareInfoV2 pageType 2)
        o.addProperty("carImgUrl", p.has("serialId") ? img + "img/serial_" + p.get("serialId").getAsString() + ".png" : "");
        o.addProperty("orderShareUrl", img + "img/icon_share_order.png");
        if (p.has("serialId") && p.has("licenseDate") && p.has("mileage") && city != null) {
            Map<String, String> v = new LinkedHashMap<>();
            for (String k : new String[]{"serialId", "licenseDate", "mileage", "cid"}) {
                v.put(k, p.get(k).getAsString());
            }
            o.addProperty("carPriceStr", Endpoints.valuate(d, v).get("priceForB").getAsString() + "万");
        }
        o.add("orderStoreInfo", address(d, st, "门店"));
        JsonArray contracts = new JsonArray();
        JsonObject ct = new JsonObject();
        ct.addProperty("contractId", "S" + lead.get("id").getAsString());
        ct.addProperty("contractTypeName", "车辆委托销售协议");
        ct.addProperty("contractSignStatus", "0");
        ct.addProperty("contractType", "2");
        contracts.add(ct);
        o.add("contractList", contracts);
        return o;
    }

    private static JsonObject tool(String img, String code, String text, String url) {
        JsonObject t = new JsonObject();
        t.addProperty("Code", code);
        t.addProperty("Text", text);
        t.addProperty("Url", url);
        t.addProperty("Image", img + "img/tool_" + code.toLowerCase(Locale.ROOT) + ".png");
        return t;
    }

    // ---- files this server serves ----

    /** The contract as a PDF of as many pages as its image form (see getSellOrderContractInfo), each naming the
     *  contract and its page; the PDF screens download and render it. */
    static byte[] contractPdf(String name) {
        String text = "Contract " + name.replaceAll("[^A-Za-z0-9_.-]", "");
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int page = 0; page < CONTRACT_PAGES; page++) {
            kids.append(4 + 2 * page).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + CONTRACT_PAGES + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int page = 0; page < CONTRACT_PAGES; page++) {
            String content = "BT /F1 18 Tf 72 720 Td (" + text + " " + (page + 1) + "/" + CONTRACT_PAGES + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents " + (5 + 2 * page)
                    + " 0 R /Resources << /Font << /F1 3 0 R >> >> >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The stand-in pay page: opening it pays the order it names. */
    static byte[] payPage(Data d, String orderId) {
        JsonObject o = Data.find(d.orders, orderId);
        String msg;
        if (o == null) {
            msg = "订单不存在";
        } else {
            expire(o);
            if ("1".equals(o.get("status").getAsString())) {
                pay(d, o, "1", "在线支付");
                msg = "支付成功";
            } else {
                msg = Endpoints.ORDER_STATUS.get(o.get("status").getAsString());
            }
        }
        return ("<html><body><h1>" + msg + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The page the paid order's 确认 opens: the car, its price, the deposit paid and what is left to pay at the store;
     *  its 确认订单 (confirm=1) completes the order, and the completed order's page hands back to the app (confirmOrder). */
    static byte[] confirmPage(Data d, String orderId, boolean confirm) {
        JsonObject o = Data.find(d.orders, orderId == null ? "" : orderId);
        if (o == null) {
            return null;
        }
        if (confirm && "2".equals(o.get("status").getAsString())) {
            o.addProperty("status", "3");
            o.addProperty("completed", StubServer.now());
        }
        JsonObject car = Data.find(d.cars, o.get("ucarId").getAsString());
        long total = Math.round(car.get("price").getAsDouble() * 10000), paid = Long.parseLong(o.get("amount").getAsString());
        String status = o.get("status").getAsString(), id = o.get("id").getAsString();
        return ("<html><head><meta charset=\"utf-8\"><title>确认订单</title></head><body><h1>" + car.get("name").getAsString()
                + "</h1><p>车辆价格：" + total + "元</p><p>已付定金：" + paid + "元</p><p>到店支付：" + (total - paid) + "元</p><p>"
                + ("2".equals(status) ? "<a href=\"confirm-order?orderId=" + id + "&confirm=1\">确认订单</a>"
                : "订单" + Endpoints.ORDER_STATUS.get(status)) + "</p>" + ("3".equals(status) ? "<script>function back() {"
                + " window.WebViewJavascriptBridge.callHandler('actionFromJs', JSON.stringify({actionType: 'confirmOrder',"
                + " actionParams: JSON.stringify({orderId: '" + id + "'})})); }"
                + " if (window.WebViewJavascriptBridge) { back(); } else { document.addEventListener('WebViewJavascriptBridgeReady', back); }"
                + "</script>" : "") + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The page a payment ends on (PayEntity.paySuccUrl): the order's state, its car, and what was paid for: the
     *  coupon it bought, now the user's, or the deposit. */
    static byte[] paySuccessPage(Data d, String orderId) {
        JsonObject o = Data.find(d.orders, orderId);
        if (o == null) {
            return null;
        }
        boolean paid = o.has("payTime");
        JsonObject coupon = o.has("couponId") ? Data.find(d.coupons, o.get("couponId").getAsString()) : null;
        return ("<html><head><meta charset=\"utf-8\"><title>支付结果</title></head><body><h1>"
                + (paid ? "支付成功" : Endpoints.ORDER_STATUS.get(o.get("status").getAsString())) + "</h1><p>"
                + Data.find(d.cars, o.get("ucarId").getAsString()).get("name").getAsString() + "</p><p>"
                + (coupon == null ? "定金" : coupon.get("name").getAsString()) + "：" + o.get("amount").getAsString() + "元</p>"
                + (coupon == null || !paid ? "" : "<p>" + coupon.get("name").getAsString() + "已放入您的券包</p>")
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    static String query(String raw, String name) {
        if (raw == null) {
            return "";
        }
        for (String pair : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }
}
