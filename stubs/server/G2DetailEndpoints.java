/*
 * The stand-in backend's endpoints for the older (G2/G1) car-detail and valuation screens (see
 * StubServer, Endpoints): a dealer's page (getvendordetails) and its cars (GetDealerCarList).
 * Every answer is computed from the server's data and the request, in the field names the app's
 * models read (VendorDetailModel, GetCarListModel).
 */
package server;

import com.google.gson.JsonObject;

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
    }

    private static List<JsonObject> storeCars(Data d, JsonObject store) {
        return Data.filter(d.cars, car -> car.get("storeId").getAsString().equals(store.get("id").getAsString()));
    }
}
