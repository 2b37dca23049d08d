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

    /** A car's watchCarStatus (WatchCarTag): online (1) when its store has a salesperson to call, else by
     *  appointment (2), as live/call answers. */
    static String watchCarStatus(Data d, JsonObject car) {
        return Data.filter(d.salespeople, sp -> sp.get("storeId").equals(car.get("storeId"))).isEmpty() ? "2" : "1";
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
        // ---- short videos: every car has its walk-around video; labels are the car bodies ----
        s.route("video/label/list", c -> {
            JsonArray list = new JsonArray();
            for (String body : bodies(d)) {
                list.add(label(body));
            }
            return Endpoints.listInfo(list, list.size(), list.size(), 1);
        });
        s.route("video/list", c -> {
            JsonObject user = c.user();
            String labelId = c.get("labelId");
            String serialId = c.get("serialId");
            String storeId = c.get("storeId");
            String year = c.get("yearGroup");
            java.util.Set<String> notIds = new java.util.HashSet<>(java.util.Arrays.asList(c.get("notIds").split(",")));
            List<JsonObject> cars = Data.filter(d.cars, car -> (labelId.isEmpty() || labelId(car.get("body").getAsString()).equals(labelId))
                    && (serialId.isEmpty() || car.get("serialId").getAsString().equals(serialId))
                    && (storeId.isEmpty() || car.get("storeId").getAsString().equals(storeId))
                    && (year.isEmpty() || car.get("year").getAsString().equals(year))
                    && !notIds.contains("v" + car.get("id").getAsString()));
            int size = Math.max(1, c.getInt("pageSize", 20));
            int index = Math.max(1, c.getInt("pageIndex", 1));
            JsonArray list = new JsonArray();
            for (JsonObject car : StubServer.page(cars, index, size)) {
                list.add(video(d, car, img, user, c.get("channelType")));
            }
            return Endpoints.listInfo(list, cars.size(), size, index);
        });
        s.route("recommend/pushVideo", c -> {
            // A pushed video is the video of the car the push names (pushId = car id); the rest follow newest first.
            List<JsonObject> cars = new java.util.ArrayList<>(d.cars);
            cars.sort(java.util.Comparator.comparing((JsonObject car) -> car.get("publishTime").getAsString()).reversed());
            JsonObject pushed = Data.find(d.cars, c.get("pushId"));
            if (pushed != null) {
                cars.remove(pushed);
                cars.add(0, pushed);
            }
            JsonArray list = new JsonArray();
            for (JsonObject car : cars) {
                list.add(video(d, car, img, c.user(), c.get("type")));
            }
            JsonObject o = new JsonObject();
            o.add("recVideos", list);
            return o;
        });
        s.route("video/like", c -> {
            JsonObject u = c.requireUser();
            JsonPrimitive id = new JsonPrimitive(c.require("videoId"));
            JsonArray likes = Data.userList(u, "videoLikes");
            if (!likes.contains(id)) {
                likes.add(id);
            }
            return null;
        });
        s.route("video/unLike", c -> {
            Data.userList(c.requireUser(), "videoLikes").remove(new JsonPrimitive(c.require("videoId")));
            return null;
        });
        // a car detail's video (VideoImageActivityNew): its parts as the seed lists them, and its likes
        s.route("video/partInfo", c -> {
            JsonObject car = d.car(c.require("unifiedNumber").substring(1));
            JsonObject o = new JsonObject();
            o.add("infoList", car.has("video") ? car.getAsJsonObject("video").get("parts") : new JsonArray());
            return o;
        });
        s.route("video/videoInfo", c -> {
            String vid = c.require("videoId");
            JsonObject user = c.user();
            JsonObject o = new JsonObject();
            o.addProperty("like", user != null && Data.userList(user, "videoLikes").contains(new JsonPrimitive(vid)));
            o.addProperty("likeCount", likes(d, vid));
            // the video's series card (VideoCarCardView): the series of the video's car, its cars on sale and the lowest price in yuan
            JsonObject car = d.car(vid.substring(1));
            String serialId = car.get("serialId").getAsString();
            List<JsonObject> same = SellEndpoints.carsOf(d, serialId);
            JsonObject serial = new JsonObject();
            serial.addProperty("serialId", serialId);
            serial.addProperty("serialName", Data.find(d.series, serialId).get("name").getAsString());
            serial.addProperty("serialImage", img + "img/serial_" + serialId + ".png");
            serial.addProperty("minPrice", String.valueOf(Math.round(same.stream().mapToDouble(x -> x.get("price").getAsDouble()).min().getAsDouble() * 10000)));
            serial.addProperty("carCount", same.size());
            o.add("serialInfo", serial);
            o.addProperty("storeId", car.get("storeId").getAsString());
            return o;
        });
        s.route("video/recommendCar", c -> {
            // The cars of the video's series card: its own car first, then the series' other cars (as the card counts them).
            String id = c.require("id");
            JsonObject car = d.car(id.startsWith("v") ? id.substring(1) : id);
            JsonArray list = new JsonArray();
            list.add(Endpoints.carItem(d, car, img, c.user()));
            for (JsonObject other : SellEndpoints.carsOf(d, car.get("serialId").getAsString())) {
                if (other != car) {
                    list.add(Endpoints.carItem(d, other, img, c.user()));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("videoId", "v" + car.get("id").getAsString());
            o.add("list", list);
            o.addProperty("totalCount", String.valueOf(list.size()));
            return o;
        });

        // ---- online viewing with a salesperson (LiveReadyActivity, LiveOnLineActivity, OnLineAppointmentActivity) ----
        s.route("live/call", c -> {
            // Calls the first salesperson of the car's store (or the chosen delivery store): the session's room and group.
            JsonObject car = d.car(c.require("ucarId"));
            String storeId = c.get("deliverStoreId").isEmpty() ? car.get("storeId").getAsString() : c.get("deliverStoreId");
            List<JsonObject> sales = Data.filter(d.salespeople, sp -> sp.get("storeId").getAsString().equals(storeId));
            if (sales.isEmpty()) {
                throw new Fail("101", "该门店暂无顾问在线，请预约看车");
            }
            JsonObject sp = sales.get(0);
            JsonObject store = Data.find(d.stores, storeId);
            String callId = d.newId();
            JsonObject o = new JsonObject();
            o.addProperty("saleId", sp.get("id").getAsString());
            o.addProperty("saleAccount", "sale_" + sp.get("id").getAsString());
            o.addProperty("saleName", sp.get("name").getAsString());
            o.addProperty("saleAvatar", img + "img/sale_" + sp.get("id").getAsString() + ".jpg");
            o.addProperty("storeId", storeId);
            o.addProperty("storeName", store.get("name").getAsString());
            o.addProperty("roomId", "room" + callId);
            o.addProperty("groupId", "ZXKC_" + callId);
            o.addProperty("userSIg", "sig" + Integer.toHexString(("ZXKC_" + callId).hashCode()));
            o.addProperty("ucarId", car.get("id").getAsString());
            o.addProperty("unifiedNumber", "U" + car.get("id").getAsString());
            o.addProperty("carImg", img + car.getAsJsonArray("photos").get(0).getAsString());
            o.addProperty("carTitle", car.get("name").getAsString());
            o.addProperty("liveCallId", callId);
            o.addProperty("liveType", "1");
            // while it rings: the service picture and video of the car's brand (a portrait cover, as a video's)
            String brand = car.get("brandId").getAsString();
            o.addProperty("brnadServiceImgUrl", img + "img/brand_service_" + brand + ".png");
            o.addProperty("brnadServiceVideoUrl", img + "video/brand_service_" + brand + ".mp4");
            o.addProperty("brnadServiceVideoCoverUrl", img + "img/video/brand_service_" + brand + "_cover.png");
            d.liveCalls.add(o);
            return o;
        });
        // WatchCarTag of a car (by its unified number)
        s.route("watchcarbooked/getWatchCarTag", c -> {
            JsonObject car = d.car(c.require("unifiedNumber").replaceFirst("^U", ""));
            JsonObject o = new JsonObject();
            o.addProperty("watchCarStatus", watchCarStatus(d, car));
            return o;
        });
        s.route("live/enterRoom", c -> {
            if (findCall(d, c.require("roomId"), "roomId") == null) {
                throw new Fail("101", "房间不存在");
            }
            return null;
        });
        s.route("watchcarbooked/ringoff", c -> {
            JsonObject call = findCall(d, c.require("roomId"), "roomId");
            if (call != null) {
                call.addProperty("connectStatus", c.get("connectStatus"));
            }
            return null;
        });
        s.route("watchcarbooked/checkbooked", c -> {
            // Bookable days: today and the next six, two sections a day; with ignoreCurrentTimeSection
            // the sections already booked for this car are left out (resultCode 1 when none is left).
            String ucarId = c.require("ucarId");
            d.car(ucarId);
            JsonArray days = new JsonArray();
            java.util.Calendar cal = java.util.Calendar.getInstance();
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
            int free = 0;
            for (int i = 0; i < 7; i++) {
                String date = f.format(cal.getTime());
                JsonArray sections = new JsonArray();
                String[][] names = {{"1", "上午"}, {"2", "下午"}};
                for (String[] n : names) {
                    if (!booked(d, ucarId, String.valueOf(i), n[0])) {
                        JsonObject t = new JsonObject();
                        t.addProperty("sectionCode", n[0]);
                        t.addProperty("sectionName", n[1]);
                        sections.add(t);
                        free++;
                    }
                }
                JsonObject day = new JsonObject();
                day.addProperty("bookedDate", date);
                day.addProperty("bookedDateCode", String.valueOf(i));
                day.addProperty("bookedDateName", i == 0 ? "今天" : i == 1 ? "明天" : date.substring(5));
                day.add("bookedSectionList", sections);
                days.add(day);
                cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            JsonObject o = new JsonObject();
            o.addProperty("resultCode", free > 0 ? "0" : "1");
            o.addProperty("resultMsg", free > 0 ? "" : "该车近期已约满");
            o.add("bookedDateInfoList", days);
            return o;
        });
        s.route("live/appointment", c -> {
            String ucarId = c.require("ucarId");
            d.car(ucarId);
            String day = c.require("appointmentDateType");
            String section = c.require("appointmentTimeType");
            String mobile = c.get("mobile").isEmpty() ? "" : Endpoints.plain(c.get("mobile")).trim();
            if (mobile.isEmpty()) {
                throw new Fail("101", "请填写手机号");
            }
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("101", "手机号格式不正确");
            }
            if (booked(d, ucarId, day, section)) {
                throw new Fail("101", "该时段已被预约，请选择其他时段");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", d.newId());
            a.addProperty("ucarId", ucarId);
            a.addProperty("userId", c.user() == null ? "" : c.user().get("userId").getAsString());
            a.addProperty("day", day);
            a.addProperty("section", section);
            a.addProperty("mobile", mobile);
            a.addProperty("deliverStoreId", c.get("deliverStoreId"));
            a.addProperty("created", StubServer.now());
            d.liveAppointments.add(a);
            return null;
        });
    }


    static List<String> bodies(Data d) {
        List<String> out = new java.util.ArrayList<>();
        for (JsonObject car : d.cars) {
            String b = car.get("body").getAsString();
            if (!out.contains(b)) {
                out.add(b);
            }
        }
        return out;
    }

    /** A video label (VideoLabel): a car body. */
    static JsonObject label(String body) {
        JsonObject l = new JsonObject();
        l.addProperty("labelId", labelId(body));
        l.addProperty("labelName", body);
        return l;
    }

    static String labelId(String body) {
        return String.valueOf(100 + Math.abs(body.hashCode() % 900));
    }

    static int likes(Data d, String vid) {
        int likes = 0;
        for (JsonObject u : d.usersByToken.values()) {
            if (u.has("videoLikes") && u.getAsJsonArray("videoLikes").contains(new JsonPrimitive(vid))) {
                likes++;
            }
        }
        return likes;
    }

    static JsonObject video(Data d, JsonObject car, String img, JsonObject user, String channelType) {
        String id = car.get("id").getAsString();
        String vid = "v" + id;
        int likes = likes(d, vid);
        JsonObject v = new JsonObject();
        v.addProperty("id", vid);
        v.addProperty("videoId", vid);
        v.addProperty("storeId", car.get("storeId").getAsString());
        v.addProperty("carId", id);
        v.addProperty("ucarId", id);
        v.addProperty("masterBrandId", car.get("brandId").getAsString());
        v.addProperty("serialId", car.get("serialId").getAsString());
        v.addProperty("unifiedNumber", "U" + id);
        v.addProperty("yearGroup", car.get("year").getAsString());
        v.addProperty("coverUrl", img + "img/video/" + id + "_cover.png");   // portrait, as a video's cover (StubServer.Images)
        v.addProperty("videoTitle", car.get("name").getAsString() + " 实拍");
        v.addProperty("duration", "60");
        v.addProperty("videoType", "1");
        v.addProperty("likeCount", String.valueOf(likes));
        v.addProperty("labelId", labelId(car.get("body").getAsString()));
        v.addProperty("videoUrl", img + "video/" + id + ".mp4");
        v.addProperty("videoLable", car.get("body").getAsString());
        JsonArray labels = new JsonArray();
        labels.add(label(car.get("body").getAsString()));
        v.add("videoLabelList", labels);   // the tile's tag (VideoAdapter) reads the list
        v.addProperty("isLike", user != null && Data.userList(user, "videoLikes").contains(new JsonPrimitive(vid)) ? "1" : "0");
        v.addProperty("channelType", channelType);
        v.addProperty("videoCarsCount", String.valueOf(storeCars(d, Data.find(d.stores, car.get("storeId").getAsString())).size()));
        // "新" on the videos of the cars listed in the month up to the newest listing
        String newest = "";
        for (JsonObject other : d.cars) {
            newest = other.get("publishTime").getAsString().compareTo(newest) > 0 ? other.get("publishTime").getAsString() : newest;
        }
        String monthBefore = java.time.LocalDate.parse(newest.substring(0, 10)).minusMonths(1).toString();
        v.addProperty("newLabel", car.get("publishTime").getAsString().compareTo(monthBefore) >= 0 ? "新" : "");
        return v;
    }

    static JsonObject findCall(Data d, String value, String field) {
        for (JsonObject call : d.liveCalls) {
            if (call.get(field).getAsString().equals(value)) {
                return call;
            }
        }
        return null;
    }

    static boolean booked(Data d, String ucarId, String day, String section) {
        for (JsonObject a : d.liveAppointments) {
            if (a.get("ucarId").getAsString().equals(ucarId) && a.get("day").getAsString().equals(day)
                    && a.get("section").getAsString().equals(section)) {
                return true;
            }
        }
        return false;
    }

    /** A store's broadcast (LiveBroadcast: its room's pull url and cover) while its room is live, else null. */
    static JsonObject broadcast(Data d, JsonObject store, String img) {
        if (storeCars(d, store).isEmpty()) {
            return null;
        }
        JsonObject o = groupInfo(store, img, false);
        o.addProperty("coverUrl", img + "img/live_" + store.get("id").getAsString() + ".jpg");
        return o;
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
