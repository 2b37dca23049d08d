/*
 * The stand-in backend's endpoints for the older (G2/G1) car-detail and valuation screens (see
 * StubServer, Endpoints): a dealer's page (getvendordetails) and its cars (GetDealerCarList); the
 * consult pages: the appraisers (GetAppraiserList, seed key "appraisers"), the question categories
 * (GetQuestionTypeList, seed key "questionTypes"), a question put to the appraisers
 * (SubmitConsultValuation), the user's questions (GetAnswerList, GetMyQuestList; the seed's "questions"
 * left with a phone, answered by the appraisers, are taken at its first login), a question's
 * thread (GetAnswerDetailList), the user's follow-up on it (CommitAsked) and taking either back
 * (DeleteAnswer); one of the
 * user's cars put up for sale (GetMyCarDetails, from the sellCars requests); asking the lowest
 * price of a car (GetLowerPrice: a lead of kind askPrice, answered with the cars of similar price)
 * and booking a visit to see it (Reservation: a lead of kind seeCar); a car's last service, asked for with a phone
 * (GetMaintenance: a lead of kind maintenance, seed key "lastService" on a car); the reasons a listing can be
 * reported for (GetViolationsReason, seed key "violationReasons"), the detail page's look at a
 * car (CarCheck) and the loan packages for a car (GetLoanPackageList, GetLoanPackageDetail, seed key
 * "loanPackages"); a car's parameter groups and its values in them (GetNewCarParams).
 * Every answer is computed from the server's data and the request, in the field names the app's
 * models read (VendorDetailModel, GetCarListModel, AppraiserModel, QuestionTypeModel,
 * ConsultResultInfo, GetAnswerListModel, MyQuestionModel, GetAnswerDetailListModel, CommitReplyResultInfo, SyncCarRecouseModel, GetLowerPriceModel,
 * GetMaintenanceModel, GetViolationsReasonModel, LoanPackageLisModel, LoanPackageDetailModel, GetNewCarGroup).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.StubServer.Data;
import server.StubServer.Fail;

final class G2DetailEndpoints {
    private G2DetailEndpoints() {
    }

    static void register(StubServer s) {
        Data d = s.data;
        String img = s.baseUrl();

        s.route("getvendordetails", c -> {
            // A dealer is one of the server's stores; its brands and counts come from its cars.
            JsonObject st = Data.find(d.stores, c.require("vendorId"));
            if (st == null) {
                throw new Fail("101", "商家不存在");
            }
            List<JsonObject> cars = storeCars(d, st);
            Set<String> brands = new LinkedHashSet<>();
            for (JsonObject car : cars) {
                brands.add(Data.find(d.brands, car.get("brandId").getAsString()).get("name").getAsString());
            }
            JsonObject o = new JsonObject();
            o.addProperty("TvaID", st.get("id").getAsString());
            o.addProperty("VendorShortName", st.get("name").getAsString());
            o.addProperty("VendorFullName", st.get("name").getAsString());
            o.addProperty("VendorType", "经销商");
            o.addProperty("Address", st.get("address").getAsString());
            o.addProperty("CityID", st.get("cityId").getAsString());
            o.addProperty("LinkTell", st.get("phone").getAsString());
            o.addProperty("MapInfo", st.get("lat").getAsString() + "," + st.get("lng").getAsString());
            o.addProperty("MastBrand", String.join(" ", brands));
            o.addProperty("publishCount", String.valueOf(cars.size()));
            o.addProperty("soldCount", "0");
            o.addProperty("IsFavorite", "0");
            // the store's own page, which 分享 links to
            o.addProperty("WapUrl", img + "h5/store?storeId=" + st.get("id").getAsString());
            return o;
        });
        s.route("GetDealerCarList", c -> {
            JsonObject st = Data.find(d.stores, c.require("vendorId"));
            List<JsonObject> cars = st == null ? List.of() : storeCars(d, st);
            int index = Endpoints.pageIndex(c);
            JsonObject o = new JsonObject();
            o.add("Items", Endpoints.carItems(d, StubServer.page(cars, index, 20), img, c.user()));
            o.addProperty("PageCount", StubServer.pageCount(cars.size(), 20));
            o.addProperty("PageIndex", index);
            o.addProperty("RowCount", cars.size());
            return o;
        });
        s.route("GetLowerPrice", c -> {
            // The asker's number (or the logged-in user's) goes to the car's store as a lead; the
            // answer recommends the other cars within 3万 of its price. A signed-in asker has done the
            // 查询商家底价 mission (3005): its coins are paid once, as memberInfo tells.
            JsonObject car = d.car(c.require("ucarId"));
            Endpoints.lead(d, c, "askPrice");
            JsonObject u = c.user();
            if (u != null) {
                Data.userList(u, "askPrices").add(car.get("id"));
            }
            JsonArray list = new JsonArray();
            for (JsonObject x : Data.filter(d.cars, x -> x != car
                    && Math.abs(x.get("price").getAsDouble() - car.get("price").getAsDouble()) < 3)) {
                JsonObject city = Data.find(d.cities, x.get("cityId").getAsString());
                JsonObject st = Data.find(d.stores, x.get("storeId").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("UcarId", x.get("id").getAsString());
                o.addProperty("CarName", x.get("name").getAsString());
                // as the car lists show them (the 询价成功 rows set both as sent)
                o.addProperty("DisplayPrice", Endpoints.price(x.get("price").getAsDouble()) + "万");
                o.addProperty("BuyCarDate", x.get("licenseDate").getAsString());
                o.addProperty("DrivingMileage", x.get("mileage").getAsString() + "万公里");
                o.addProperty("Image", img + x.getAsJsonArray("photos").get(0).getAsString());
                o.addProperty("CarCityName", city == null ? "" : city.get("name").getAsString());
                o.addProperty("VendersName", st == null ? "" : st.get("name").getAsString());
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("carList", list);
            if (u != null) {
                o.add("memberInfo", G2SellEndpoints.memberInfo(u, G2SellEndpoints.claimMission(d, u, "3005")));
            }
            return o;
        });
        s.route("GetViolationsReason", c -> {
            // The reasons a listing can be reported for (seed key "violationReasons"), one page of them.
            JsonArray reasons = d.seed.getAsJsonArray("violationReasons");
            JsonObject o = new JsonObject();
            o.add("ItemList", reasons);
            o.addProperty("PageIndex", "1");
            o.addProperty("PageCount", "1");
            o.addProperty("RowCount", String.valueOf(reasons.size()));
            return o;
        });
        s.route("GetLoanPackageList", c -> {
            // The loan packages (seed key "loanPackages") for the car carId names, each at its default
            // term and down payment (LoanPackageLisModel).
            JsonObject car = d.car(c.require("carId"));
            JsonArray items = new JsonArray();
            for (JsonElement e : d.seed.getAsJsonArray("loanPackages")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject loan = defaultLoan(car, p);
                JsonObject o = new JsonObject();
                o.addProperty("PackageId", p.get("id").getAsString());
                o.addProperty("Name", p.get("name").getAsString());
                o.addProperty("DownPaymentProportion", loan.get("DownPaymentProportion").getAsString());
                o.addProperty("DownPayment", loan.get("DownPayment").getAsString() + "元");
                o.add("RepaymentTerms", loan.get("RepaymentTerms"));
                o.addProperty("MonthlyPayments", loan.get("MonthlyPayments").getAsString() + "元");
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            return o;
        });
        s.route("GetLoanPackageDetail", c -> {
            // One loan package (packageId; 0 or unknown: the first) for a car (ucarId): every term with
            // every down payment the package offers, worked out on the car's price (LoanPackageDetailModel).
            JsonObject car = d.car(c.require("ucarId"));
            JsonArray packages = d.seed.getAsJsonArray("loanPackages");
            JsonObject p = packages.get(0).getAsJsonObject();
            for (JsonElement e : packages) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.get("packageId"))) {
                    p = e.getAsJsonObject();
                }
            }
            JsonArray terms = new JsonArray();
            for (JsonElement t : p.getAsJsonArray("terms")) {
                JsonArray items = new JsonArray();
                for (JsonElement down : p.getAsJsonArray("downPayments")) {
                    items.add(loan(car, p, t.getAsInt(), down.getAsInt()));
                }
                JsonObject term = new JsonObject();
                term.addProperty("Number", t.getAsString());
                term.addProperty("DefaultDownPayment", p.get("defaultDown").getAsString());
                term.addProperty("DefaultDownPaymentIndex", p.get("defaultDown").getAsString());
                term.add("Items", items);
                terms.add(term);
            }
            JsonObject city = Data.find(d.cities, car.get("cityId").getAsString());
            JsonObject st = Data.find(d.stores, car.get("storeId").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("CarId", car.get("id").getAsString());
            o.addProperty("CarName", car.get("name").getAsString());
            o.addProperty("CarYear", car.get("year").getAsString() + "年");
            o.addProperty("CityId", car.get("cityId").getAsString());
            o.addProperty("CityName", city == null ? "" : city.get("name").getAsString());
            o.addProperty("DealerId", car.get("storeId").getAsString());
            o.addProperty("PhoneNumber", st == null ? "" : st.get("phone").getAsString());
            o.addProperty("DisplayPrice", Endpoints.price(car.get("price").getAsDouble()));
            o.addProperty("DisplayPriceText", Endpoints.price(car.get("price").getAsDouble()) + "万");
            o.addProperty("DrivingMileageText", car.get("mileage").getAsString() + "万公里");
            o.addProperty("ImageURL", img + car.getAsJsonArray("photos").get(0).getAsString());
            o.addProperty("PackageId", p.get("id").getAsString());
            o.addProperty("PackageName", p.get("name").getAsString());
            o.addProperty("DefaultTermIndex", p.get("defaultTerm").getAsString());
            o.addProperty("DefaultTerm", p.getAsJsonArray("terms").get(p.get("defaultTerm").getAsInt()).getAsString());
            o.add("TermList", terms);
            return o;
        });
        s.route("CarCheck", c -> {
            // The detail page says a car was looked at; nothing is answered but whether the car is on sale.
            d.car(c.require("ucarId"));
            return null;
        });
        s.route("Reservation", c -> {
            d.car(c.require("ucarId"));
            Endpoints.lead(d, c, "seeCar");
            return null;
        });
        s.route("GetMaintenance", c -> {
            // A car's last service (seed key "lastService"), asked for with a phone left as a lead; its record page is a
            // part of h5/car (AppFiles.carPage). A car with none answers IsShowMaintenance "0".
            JsonObject car = d.car(c.require("ucarId"));
            Endpoints.lead(d, c, "maintenance");
            JsonObject last = car.getAsJsonObject("lastService");
            JsonObject o = new JsonObject();
            o.addProperty("IsShowMaintenance", last == null ? "0" : "1");
            if (last != null) {
                o.addProperty("LastDateTime", last.get("date").getAsString());
                o.addProperty("LastContent", last.get("content").getAsString());
            }
            o.addProperty("DetailUrl", img + "h5/car?ucarId=" + car.get("id").getAsString() + "&part=maintenance");
            return o;
        });
        s.route("GetMyCarDetails", c -> {
            // A car the user put up for sale (a sellCars request, as mycarlist lists them).
            JsonObject lead = Data.find(d.sellRequests, c.require("ucarId"));
            if (lead == null) {
                throw new Fail("101", "车源不存在");
            }
            JsonObject p = lead.getAsJsonObject("params");
            JsonObject serial = Data.find(d.series, p.has("serialId") ? p.get("serialId").getAsString() : "");
            JsonObject city = Data.find(d.cities, p.has("cid") ? p.get("cid").getAsString() : "");
            JsonObject o = new JsonObject();
            o.addProperty("CarID", lead.get("id").getAsString());
            o.addProperty("UcarID", lead.get("id").getAsString());
            o.addProperty("SeriesId", serial == null ? "0" : serial.get("id").getAsString());
            o.addProperty("SeriesName", serial == null ? "" : serial.get("name").getAsString());
            o.addProperty("MainBrandId", serial == null ? "0" : serial.get("brandId").getAsString());
            o.addProperty("CarTypeName", p.has("carName") ? p.get("carName").getAsString()
                    : serial == null ? "" : serial.get("name").getAsString());
            o.addProperty("DisPlayPrice", p.has("price") ? p.get("price").getAsString() : "");
            o.addProperty("BuyCarDate", p.has("licenseDate") ? p.get("licenseDate").getAsString() : "");
            o.addProperty("DrivingMileage", p.has("mileage") ? p.get("mileage").getAsString() : "");
            o.addProperty("Mileage", p.has("mileage") ? p.get("mileage").getAsString() : "");
            o.addProperty("CityID", city == null ? "" : city.get("id").getAsString());
            o.addProperty("CityName", city == null ? "" : city.get("name").getAsString());
            o.addProperty("Contact", lead.get("mobile").getAsString());
            // the seller's sex and loan state as the sell form gave them (0: not given, no loan applied)
            o.addProperty("sex", p.has("sex") ? p.get("sex").getAsString() : "0");
            o.addProperty("loan", p.has("loan") ? p.get("loan").getAsString() : "0");
            Endpoints.leadStatus(o, lead);   // as mycarlist sends it
            o.addProperty("CarPublishTime", lead.get("created").getAsString());
            return o;
        });

        List<JsonObject> questions = d.questions;
        s.route("GetAppraiserList", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : d.seed.getAsJsonArray("appraisers")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                int id = a.get("certifieduserid").getAsInt();
                a.addProperty("userlogo", img + a.get("userlogo").getAsString());
                a.addProperty("totalreplycount", Data.filter(questions, q -> q.get("certifieduserid").getAsInt() == id).size());
                list.add(a);
            }
            return list;
        });
        s.route("GetQuestionTypeList", c -> d.seed.getAsJsonArray("questionTypes"));
        s.route("SubmitConsultValuation", c -> {
            // content: the consult form (ConsultContentModel); 6 to 140 characters and a category.
            JsonObject form = c.json != null && c.json.has("content") && c.json.get("content").isJsonObject()
                    ? c.json.getAsJsonObject("content") : new JsonObject();
            String title = form.has("title") ? form.get("title").getAsString().trim() : "";
            int cateid = form.has("cateid") ? form.get("cateid").getAsInt() : 0;
            JsonObject type = null;
            for (JsonElement e : d.seed.getAsJsonArray("questionTypes")) {
                if (e.getAsJsonObject().get("cateid").getAsInt() == cateid) {
                    type = e.getAsJsonObject();
                }
            }
            JsonObject result = new JsonObject();
            if (title.length() < 6 || title.length() > 140) {
                result.addProperty("Return", -1);
                result.addProperty("OutMsg", "问题描述需6到140字");
            } else if (type == null) {
                result.addProperty("Return", -1);
                result.addProperty("OutMsg", "请选择问题分类");
            } else {
                JsonObject q = new JsonObject();
                q.addProperty("qoid", Integer.parseInt(d.newId()));
                q.addProperty("user", owner(c));
                q.addProperty("title", title);
                // the body as the lists read it: one "label:value" a line, each line ending "\r\n "
                StringBuilder body = new StringBuilder();
                if ("1".equals(form.has("asktype") ? form.get("asktype").getAsString() : "")) {
                    JsonObject car = Data.find(d.cars, form.has("carid") ? form.get("carid").getAsString() : "");
                    JsonObject at = Data.find(d.cities, form.has("cityid") ? form.get("cityid").getAsString() : "");
                    body.append("车型:").append(car == null ? "" : car.get("name").getAsString()).append("\r\n ")
                            .append("车辆所在地:").append(at == null ? "" : at.get("name").getAsString()).append("\r\n ")
                            .append("首次上牌日期:").append(form.has("buycardate") ? form.get("buycardate").getAsString() : "").append("\r\n ")
                            .append("行驶里程:").append(form.has("drivingmileage") ? form.get("drivingmileage").getAsString() : "").append("\r\n ");
                }
                body.append(title).append("\r\n ");
                q.addProperty("body", body.toString());
                q.addProperty("cateid", cateid);
                q.addProperty("categories", type.get("categoriename").getAsString());
                q.addProperty("asktype", form.has("asktype") ? form.get("asktype").getAsString() : "");
                q.addProperty("certifieduserid", form.has("certifieduserId") ? form.get("certifieduserId").getAsInt() : 0);
                JsonObject city = Data.find(d.cities, form.has("cityid") ? form.get("cityid").getAsString() : "");
                q.addProperty("cityname", city == null ? "" : city.get("name").getAsString());
                q.addProperty("createtime", StubServer.now());
                questions.add(0, q);
                result.addProperty("Return", q.get("qoid").getAsInt());
                result.addProperty("OutMsg", "提交成功");
            }
            JsonObject o = new JsonObject();
            o.add("Result", result);
            return o;
        });
        s.route("GetAnswerList", c -> {
            // The user's questions, newest first, psize at most (GetAnswerListModel; title and body Base64).
            JsonArray list = new JsonArray();
            for (JsonObject q : StubServer.page(mine(questions, c), 1, Math.max(1, c.getInt("psize", 15)))) {
                JsonObject a = appraiser(d, q.get("certifieduserid").getAsInt());
                JsonObject o = new JsonObject();
                o.addProperty("QoId", q.get("qoid").getAsInt());
                o.addProperty("Title", base64(q.get("title").getAsString()));
                o.addProperty("Body", base64(q.get("body").getAsString()));
                o.addProperty("CreateTime", q.get("createtime").getAsString());
                o.addProperty("LastreplyTime", q.get("createtime").getAsString());
                o.addProperty("Categories", q.get("categories").getAsString());
                o.addProperty("CityName", q.get("cityname").getAsString());
                o.addProperty("DesignationUserId", q.get("certifieduserid").getAsInt());
                o.addProperty("CertifiedUserName", a == null ? "" : a.get("certifiedusername").getAsString());
                o.addProperty("CertifiedUserLogo", a == null ? "" : img + a.get("userlogo").getAsString());
                List<JsonObject> answers = answers(q);
                o.addProperty("ZhuanJiaReplyCount", answers.size());
                if (!answers.isEmpty()) {
                    o.addProperty("LastAnswer", answers.get(answers.size() - 1).toString());   // its latest answer, as JSON text
                }
                o.addProperty("IsSolve", "0");
                list.add(o);
            }
            return list;
        });
        s.route("CommitAsked", c -> {
            // A follow-up of the asker on one of their questions, kept in its thread.
            JsonObject q = own(questions, c);
            String content = c.get("content").trim();
            JsonObject result = new JsonObject();
            if (content.isEmpty()) {
                result.addProperty("Return", 0);
                result.addProperty("OutMsg", "请输入追问内容");
            } else {
                JsonObject reply = new JsonObject();
                reply.addProperty("AoId", Integer.parseInt(d.newId()));
                reply.addProperty("Body", base64(content));
                reply.addProperty("QoId", q.get("qoid").getAsInt());
                reply.addProperty("UserId", c.getInt("userId", 0));
                reply.addProperty("UserType", 0);
                reply.addProperty("Name", "");
                reply.addProperty("CreateTime", StubServer.now());
                if (!q.has("thread")) {
                    q.add("thread", new JsonArray());
                }
                q.getAsJsonArray("thread").add(reply);
                result.addProperty("Return", reply.get("AoId").getAsInt());
                result.addProperty("OutMsg", "发送成功");
                result.addProperty("DateTime", reply.get("CreateTime").getAsString());
            }
            JsonObject o = new JsonObject();
            o.add("Result", result);
            return o;
        });
        s.route("GetAnswerDetailList", c -> {
            JsonObject q = own(questions, c);
            return q.has("thread") ? q.getAsJsonArray("thread") : new JsonArray();
        });
        s.route("DeleteAnswer", c -> {
            // The asker takes back one of their questions (askId -1) or a follow-up in its thread (askId: its AoId).
            JsonObject q = own(questions, c);
            String askId = c.get("askId");
            if (askId.isEmpty() || askId.equals("-1")) {
                questions.remove(q);
            } else if (q.has("thread")) {
                JsonArray thread = q.getAsJsonArray("thread");
                for (int i = thread.size() - 1; i >= 0; i--) {
                    if (thread.get(i).getAsJsonObject().get("AoId").getAsString().equals(askId)) {
                        thread.remove(i);
                    }
                }
            }
            return null;
        });
        s.route("GetMyQuestList", c -> {
            // The user's questions (MyQuestionModel), a page of 15; type 1 valuation, 2 other, else all.
            String type = c.get("type");
            JsonArray list = new JsonArray();
            List<JsonObject> mine = Data.filter(mine(questions, c), q -> !type.equals("1") && !type.equals("2")
                    || q.get("asktype").getAsString().equals(type));
            for (JsonObject q : StubServer.page(mine, Endpoints.pageIndex(c), 15)) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"qoid", "title", "body", "createtime", "cityname", "categories"}) {
                    o.add(f, q.get(f));
                }
                o.addProperty("lastreplytime", q.get("createtime").getAsString());
                o.addProperty("type", q.get("asktype").getAsString().isEmpty() ? 0 : q.get("asktype").getAsInt());
                o.addProperty("replycount", answers(q).size());
                o.addProperty("issolve", 0);
                list.add(o);
            }
            return list;
        });
        s.route("GetNewCarParams", c -> {
            // The parameter groups (lists, NewCarParamsInfo/NewCarItemInfo); with carId (a car's ucar id)
            // and the groups asked (configs), that car's value for every row asked, in the order asked
            // (listOver), and its displacement (letSize). 基本车况 is the car's detail (the compare page
            // holds those rows from the car's own detail), so it gets no values here.
            JsonObject o = new JsonObject();
            if (c.get("carId").isEmpty()) {
                JsonArray groups = new JsonArray();
                for (String[] g : PARAM_GROUPS) {
                    JsonArray fields = new JsonArray();
                    for (int i = 1; i < g.length; i++) {
                        String[] f = g[i].split("\\|", -1);
                        JsonObject field = new JsonObject();
                        field.addProperty("key", f[0]);
                        field.addProperty("title", f[1]);
                        field.addProperty("units", f[2]);
                        fields.add(field);
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("name", g[0]);
                    group.add("fields", fields);
                    groups.add(group);
                }
                o.add("lists", groups);
                return o;
            }
            JsonObject car = d.car(c.get("carId"));
            JsonArray over = new JsonArray();
            JsonElement asked = c.json == null ? null : c.json.get("configs");
            for (JsonElement e : asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
                JsonObject g = e.getAsJsonObject();
                if ("基本车况".equals(g.get("name").getAsString())) {
                    continue;
                }
                JsonArray fields = new JsonArray();
                for (JsonElement fe : g.getAsJsonArray("fields")) {
                    JsonObject f = fe.getAsJsonObject().deepCopy();
                    f.addProperty("value", paramValue(car, f.get("key").getAsString()));
                    fields.add(f);
                }
                JsonObject group = new JsonObject();
                group.add("name", g.get("name"));
                group.add("fields", fields);
                over.add(group);
            }
            o.add("listOver", over);
            o.addProperty("letSize", paramValue(car, "exhaust") + "L");
            return o;
        });
    }

    /** The parameter groups of GetNewCarParams: a name, then its rows as key|title|units. 基本车况 holds
     *  the rows of a car's detail in the order the compare page lists them (CarTypeCompareControl
     *  .setCarDetailList); 市场行情, the fifth group with values, opens the parameter page with its first row. */
    static final String[][] PARAM_GROUPS = {
            {"基本车况", "image|车源图片|", "brand|品牌|", "name|车型|", "price|报价|", "newPrice|新车价|", "mileage|行驶里程|",
                    "exhaustValue|排量|", "emission|排放标准|", "body|车身结构|", "gearbox|变速箱|", "year|上牌时间|",
                    "maintain|保养记录|", "address|车商地址|", "color|车身颜色|", "insurance|交强险到期|", "examine|年检到期|",
                    "transfer|过户次数|", "state|车况描述|", "publish|发布时间|"},
            {"发动机", "exhaust|排量|L", "intake|进气形式|", "fuel|燃料类型|"},
            {"变速箱", "gearboxType|变速箱类型|"},
            {"车身", "bodyType|车身结构|", "bodyColor|车身颜色|"},
            {"使用情况", "licenseDate|上牌时间|", "driven|表显里程|万公里"},
            {"市场行情", "dealerPrice|商家报价|万", "guidePrice|新车指导价|万"},
    };

    /** A car's value for a parameter row, from its data: the displacement and intake read from its model
     *  name ("1.5L", "2.0T"), "-" where the name gives none. */
    static String paramValue(JsonObject car, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d\\.\\d)([LT])").matcher(car.get("name").getAsString());
        boolean named = m.find();
        switch (key) {
            case "exhaust": return named ? m.group(1) : "-";
            case "intake": return named ? ("T".equals(m.group(2)) ? "涡轮增压" : "自然吸气") : "-";
            case "fuel": return car.get("fuel").getAsString();
            case "gearboxType": return car.get("gearbox").getAsString();
            case "bodyType": return car.get("body").getAsString();
            case "bodyColor": return car.get("color").getAsString();
            case "licenseDate": return car.get("licenseDate").getAsString();
            case "driven": return car.get("mileage").getAsString();
            case "dealerPrice": return Endpoints.price(car.get("price").getAsDouble());
            case "guidePrice": return Endpoints.price(car.get("newPrice").getAsDouble());
            default: return "-";
        }
    }

    /** Who asks: the logged-in user, else the device's guest. */
    private static String owner(StubServer.Call c) {
        JsonObject u = c.user();
        return u == null ? "" : u.get("userId").getAsString();
    }

    private static List<JsonObject> mine(List<JsonObject> questions, StubServer.Call c) {
        String owner = owner(c);
        return Data.filter(questions, q -> q.get("user").getAsString().equals(owner));
    }

    /** A loan of the package on the car's price (LoanPackageDetailItemBean), in yuan: down% of the price
     *  paid first, the rest borrowed over term months at the package's monthly rate on the sum borrowed. */
    private static JsonObject loan(JsonObject car, JsonObject pack, int term, int downPercent) {
        long price = Math.round(car.get("price").getAsDouble() * 10000);
        long down = Math.round(price * downPercent / 100.0);
        long borrowed = price - down;
        double rate = pack.get("monthlyRate").getAsDouble();
        long cost = Math.round(borrowed * rate * term);
        JsonObject o = new JsonObject();
        o.addProperty("Price", String.valueOf(price));
        o.addProperty("DownPaymentProportion", String.valueOf(downPercent));
        o.addProperty("DownPayment", String.valueOf(down));
        o.addProperty("DownPaymentValue", String.valueOf(down));
        o.addProperty("LoanAmount", String.valueOf(borrowed));
        o.addProperty("LoanAmountValue", String.valueOf(borrowed));
        o.addProperty("LoanCost", String.valueOf(cost));
        o.addProperty("LoanCostValue", String.valueOf(cost));
        o.addProperty("LoanSpend", String.valueOf(borrowed + cost));
        o.addProperty("MonthlyPayments", String.valueOf(Math.round((borrowed + cost) / (double) term)));
        o.addProperty("MonthlyRate", String.format("月利率:%.2f‰", rate * 1000));
        o.addProperty("LoanInterest", String.format("月利率:%.2f‰", rate * 1000));
        o.addProperty("RepaymentTerms", String.valueOf(term));
        o.addProperty("IsEnable", "true");
        return o;
    }

    /** The package's loan at its default term and down payment, as its page opens. */
    static JsonObject defaultLoan(JsonObject car, JsonObject p) {
        return loan(car, p, p.getAsJsonArray("terms").get(p.get("defaultTerm").getAsInt()).getAsInt(),
                p.getAsJsonArray("downPayments").get(p.get("defaultDown").getAsInt()).getAsInt());
    }

    /** The seed's questions left with the new user's phone (seed key "questions"), the user's now, their
     *  threads' lines as GetAnswerDetailList sends them (Body Base64). */
    static void takeQuestions(Data d, JsonObject u) {
        JsonArray asked = d.seed.getAsJsonObject("questions").getAsJsonArray(u.get("mobile").getAsString());
        for (JsonElement e : asked == null ? new JsonArray() : asked) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("qoid", Integer.parseInt(d.newId()));
            q.addProperty("user", u.get("userId").getAsString());
            for (JsonElement line : q.getAsJsonArray("thread")) {
                line.getAsJsonObject().addProperty("AoId", Integer.parseInt(d.newId()));
                line.getAsJsonObject().addProperty("QoId", q.get("qoid").getAsInt());
                line.getAsJsonObject().addProperty("Body", base64(line.getAsJsonObject().get("Body").getAsString()));
            }
            d.questions.add(q);
        }
    }

    /** The appraisers' answers in a question's thread (UserType 1), oldest first. */
    private static List<JsonObject> answers(JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : q.has("thread") ? q.getAsJsonArray("thread") : new JsonArray()) {
            if (e.getAsJsonObject().get("UserType").getAsInt() == 1) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The caller's question qoId names. */
    private static JsonObject own(List<JsonObject> questions, StubServer.Call c) {
        for (JsonObject q : mine(questions, c)) {
            if (q.get("qoid").getAsString().equals(c.get("qoId"))) {
                return q;
            }
        }
        throw new Fail("101", "问题不存在");
    }

    private static JsonObject appraiser(Data d, int id) {
        for (JsonElement e : d.seed.getAsJsonArray("appraisers")) {
            if (e.getAsJsonObject().get("certifieduserid").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static List<JsonObject> storeCars(Data d, JsonObject store) {
        return Data.filter(d.cars, car -> car.get("storeId").getAsString().equals(store.get("id").getAsString()));
    }
}
