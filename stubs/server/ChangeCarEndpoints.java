/*
 * The stand-in backend's endpoint for the older (G2/G1) change-to-a-new-car page (see StubServer,
 * Endpoints): GetChangeNewCar lists the data's "changeCarNews" articles of the city asked for
 * (cityId), of one series (csId) or of every series (csId 0), each with its series' name from the
 * data's series, in the field names GetChangeNewCarModel reads (its "NewsList"; Title in Base64,
 * PublishTime as yyyy/MM/dd HH:mm:ss).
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
    }
}
