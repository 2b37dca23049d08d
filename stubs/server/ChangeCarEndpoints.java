/*
 * The stand-in backend's endpoint for the older (G2/G1) change-to-a-new-car page (see StubServer,
 * Endpoints): GetChangeNewCar lists the data's "changeCarNews" articles of the city asked for
 * (cityId), of one series (csId) or of every series (csId 0), each with its series' name from the
 * data's series, in the field names GetChangeNewCarModel reads (its "NewsList"; Title in Base64,
 * PublishTime as yyyy/MM/dd HH:mm:ss); CommitChangeCar keeps an application to change a car for a
 * new one (the G1 privilege-car page) as a lead, answered in GetCommitChangeCarResult's names.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.StubServer.Data;

final class ChangeCarEndpoints {
    private ChangeCarEndpoints() {
    }

    static void register(StubServer s) {
        Data d = s.data;

        s.route("GetChangeNewCar", c -> {
            String cityId = c.require("cityId");
            String csId = String.valueOf(c.getInt("csId", 0));
            JsonArray list = new JsonArray();
            for (JsonElement e : d.seed.getAsJsonArray("changeCarNews")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("cityId").getAsString().equals(cityId)
                        || (!"0".equals(csId) && !n.get("csId").getAsString().equals(csId))) {
                    continue;
                }
                JsonObject serial = Data.find(d.series, n.get("csId").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", n.get("id").getAsString());
                item.addProperty("NewsId", n.get("newsId").getAsString());
                item.addProperty("TotalPvCount", n.get("pv").getAsInt());
                item.addProperty("CsId", n.get("csId").getAsString());
                item.addProperty("CityId", cityId);
                item.addProperty("PublishTime", n.get("publish").getAsString());
                item.addProperty("Title", G2DetailEndpoints.base64(n.get("title").getAsString()));
                item.addProperty("CsName", serial == null ? "" : serial.get("name").getAsString());
                list.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("NewsList", list);
            return o;
        });
        s.route("CommitChangeCar", c -> {
            // An application to change the user's car (carModel) for a new one (changeCarModel, with
            // the applicant's name and number): kept as a lead of kind "changeCar" for a store of the
            // applicant's city, answered in GetCommitChangeCarResult's Result (Return: the lead's id).
            JsonObject want = c.json != null && c.json.has("changeCarModel") && c.json.get("changeCarModel").isJsonObject()
                    ? c.json.getAsJsonObject("changeCarModel") : new JsonObject();
            String name = want.has("userName") ? want.get("userName").getAsString().trim() : "";
            JsonObject result = new JsonObject();
            c.params.put("mobile", want.has("contactPhone") ? want.get("contactPhone").getAsString() : "");
            c.params.put("cid", want.has("placeOfAbodeCityId") ? want.get("placeOfAbodeCityId").getAsString() : "");
            try {
                if (name.isEmpty()) {
                    throw new StubServer.Fail("101", "请输入姓名");
                }
                JsonObject lead = Endpoints.lead(d, c, "changeCar");
                result.addProperty("Return", Integer.parseInt(lead.get("id").getAsString()));
                result.addProperty("Msg", "提交成功");
            } catch (StubServer.Fail f) {
                // a refusal goes back in Result, where the page shows its message
                result.addProperty("Return", 0);
                result.addProperty("Msg", f.getMessage());
            }
            JsonObject o = new JsonObject();
            o.add("Result", result);
            return o;
        });
    }
}
