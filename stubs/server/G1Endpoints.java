/*
 * The stand-in backend's endpoints for the first generation's shell (see StubServer, Endpoints): the sell
 * form's release authorization (ReleaseCarAuth), which opens help-to-sale where the city has stores and
 * offers those stores as its channels.
 * Every answer is computed from the server's data and the request, in the field names the app's models
 * read (ReleaseCarAuthModel, ReleaseCarChannelModel).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.StubServer.Data;

final class G1Endpoints {
    private G1Endpoints() {
    }

    static void register(StubServer s) {
        Data d = s.data;

        s.route("ReleaseCarAuth", c -> {
            String cityId = c.get("cityid");
            JsonArray channels = new JsonArray();
            for (JsonObject store : d.stores) {
                if (store.get("cityId").getAsString().equals(cityId)) {
                    JsonObject channel = new JsonObject();
                    channel.addProperty("title", store.get("name").getAsString());
                    channel.addProperty("value", store.get("id").getAsString());
                    channels.add(channel);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("isRelease", channels.size() > 0 ? "1" : "0");
            o.add("channelList", channels);
            return o;
        });
    }
}
