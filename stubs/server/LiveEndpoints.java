/*
 * The stand-in backend's live and video endpoints (see StubServer): the store live room (LiveInfoEntity,
 * GroupInfoEntity, likes), the short-video feed and its channels (CarListModel.VideoInfo, VideoLabel,
 * PushVideoEntity), and the online viewing with a salesperson (LiveCallEntity, booking, rating).
 * Each answer is computed from the server's data (stores, their cars and salespeople) and the request.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

import server.StubServer.Data;
import server.StubServer.Fail;

final class LiveEndpoints {
    private LiveEndpoints() {
    }

    /** A store's live room is its IM group; a store without cars has no stream (ended). */
    static String groupId(JsonObject store) {
        return "live_" + store.get("id").getAsString();
    }

    static JsonObject storeOfGroup(Data d, String groupId) {
        return groupId.startsWith("live_") ? Data.find(d.stores, groupId.substring(5)) : null;
    }

    static List<JsonObject> storeCars(Data d, JsonObject store) {
        return Data.filter(d.cars, car -> car.get("storeId").getAsString().equals(store.get("id").getAsString()));
    }

    static void register(StubServer s) {
        Data d = s.data;
        String img = s.baseUrl();

        // ---- live room (LivePlayActivity) ----
        s.route("live/latestGroupInfo", c -> {
            // pushId names the store whose stream a push announced; without one, the store with the most cars.
            JsonObject store = c.get("pushId").isEmpty() ? null : Data.find(d.stores, c.get("pushId"));
            if (store == null) {
                for (JsonObject st : d.stores) {
                    if (store == null || storeCars(d, st).size() > storeCars(d, store).size()) {
                        store = st;
                    }
                }
            }
            JsonObject user = c.user();
            String group = groupId(store);
            List<JsonObject> cars = storeCars(d, store);
            JsonObject o = groupInfo(store, img, cars.isEmpty());
            JsonArray list = new JsonArray();
            for (JsonObject car : cars) {
                list.add(Endpoints.carItem(d, car, img, user));
            }
            o.add("cars", list);
            o.addProperty("likeStatus", user != null && Data.userList(user, "liveLikes").contains(new JsonPrimitive(group)) ? 1 : 0);
            o.addProperty("userSig", "sig" + Integer.toHexString((group + ":" + store.get("phone").getAsString()).hashCode()));
            o.addProperty("stopImgUrl", img + "img/live_stop.jpg");
            return o;
        });
        s.route("live/getGroupInfo", c -> {
            JsonObject store = storeOfGroup(d, c.require("groupId"));
            if (store == null) {
                throw new Fail("101", "直播间不存在");
            }
            return groupInfo(store, img, storeCars(d, store).isEmpty());
        });
        s.route("live/like", c -> {
            JsonObject u = c.requireUser();
            JsonPrimitive group = new JsonPrimitive(c.require("groupId"));
            JsonArray likes = Data.userList(u, "liveLikes");
            if (!likes.contains(group)) {
                likes.add(group);
            }
            return null;
        });
        s.route("live/unLike", c -> {
            JsonObject u = c.requireUser();
            Data.userList(u, "liveLikes").remove(new JsonPrimitive(c.require("groupId")));
            return null;
        });
    }

    private static JsonObject groupInfo(JsonObject store, String img, boolean ended) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", groupId(store));
        o.addProperty("liveStatus", ended ? 2 : 1);
        o.addProperty("liveType", 1);
        o.addProperty("pullUrl", img + "live/" + store.get("id").getAsString() + ".flv");
        return o;
    }
}
