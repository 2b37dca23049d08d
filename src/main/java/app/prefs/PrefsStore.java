/*
 * Wraps Android SharedPreferences in static getters and setters for login data, location choices,
 * cached page data, config switches and a recent car-view history. Each call opens one of four
 * private preference files by name through BaseApplication.mContext, so that context must be set
 * before any method runs. Values live under fixed string keys. A getter sees what a setter wrote
 * only when both use the same file and key, and renaming a key string leaves earlier stored values
 * unread. Most writes use commit, which writes synchronously, while a few use apply, which writes
 * in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Pair;

import com.lorvalix.base_cyderix.BaseApplication;
import com.lorvalix.base_cyderix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own. Every value is read again from its preference file on each call, so
 * two calls can return different values if a write lands between them.
 */
public class PrefsStore {

    /**
     * Treats null, the empty string and any letter case of the text null, such as NULL, as blank.
     * The isEmpty check runs first, so toString is never called on null.
     */
    public static boolean isBlank(CharSequence str) {//判断字符串是否为空或为"null"
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str.toString());
    }

    /**
     * Builds a fresh map with the same five login keys each time. A key that was never stored maps
     * to an empty string.
     */
    public static Map<String, String> getLoginInfoMap() {// 获取登陆信息
        Map<String, String> map = new HashMap<>();
        SharedPreferences pref = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        map.put("ticket", pref.getString("ticket", ""));
        map.put("app_uk", pref.getString("app_uk", ""));
        map.put("user_header", pref.getString("user_header", ""));
        map.put("user_name", pref.getString("user_name", ""));
        map.put("user_mobile", pref.getString("user_mobile", ""));
        return map;
    }

    /**
     * All three values go through one editor and one commit, so they are stored together.
     * user_header, user_id and the other login_info keys keep their previous values.
     */
    public static void saveLoginInfo(String userName, String ticket, String appUk) {// 保存登陆信息
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("user_name", userName);
        editor.putString("ticket", ticket);
        editor.putString("app_uk", appUk);
        editor.commit();
    }

    /**
     * Reads app_uk from login_info, the key that saveLoginInfo writes. This is a different file
     * and key from appuk, which getAppUkCached and saveAppUk use.
     */
    public static String getAppUk() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        String uk = prefs.getString("app_uk", "");
        return uk;
    }

    /**
     * Removes every key in login_info, not only the ones saveLoginInfo writes. That includes
     * user_id, oauth_uid, user_gender and duiba_url. The user_info, user_config and location_city
     * files are left as they are.
     */
    public static void clearLoginInfo() {// 清空登陆信息
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns an empty string until saveUserId has run, and again after clearLoginInfo.
     */
    public static String getUserId() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", "");
        return userId;
    }

    public static void saveUserId(String userId) {// 保存用户id
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("user_id", userId);
        editor.commit();
    }

    /**
     * Returns an empty string until saveOauthUid has run, and again after clearLoginInfo.
     */
    public static String getOauthUid() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        String uid = prefs.getString("oauth_uid", "");
        return uid;
    }

    public static void saveOauthUid(String oauthUid) {// 保存授权的Uid
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("oauth_uid", oauthUid);
        editor.commit();
    }

    public static String getUserName() {// 获取用户名
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        String userName = prefs.getString("user_name", "");
        return userName;
    }

    /**
     * 保存用户头像
     */
    public static void saveUserHeader(String userHeader) {// 用户头像url
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("user_header", userHeader);
        editor.commit();
    }

    public static void saveUserGender(boolean userGender) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean("user_gender", userGender);
        editor.commit();
    }

    /**
     * A missing value reads as false, so a stored false cannot be told apart from never saved.
     */
    public static boolean getUserGender() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        boolean userGender = prefs.getBoolean("user_gender", false);
        return userGender;
    }

    /**
     * Reads as true until saveLocationPos stores false. Note that it comes from user_info, which
     * clearLoginInfo does not touch.
     */
    public static boolean isLocationPos() {// 是否已经定位
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        boolean isPos = prefs.getBoolean("is_location_pos", true);
        return isPos;
    }

    public static void saveLocationPos(boolean isPosSucess) {// 保存是否已经定位
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean("is_location_pos", isPosSucess);
        editor.commit();
    }


    /**
     * Splits on commas. For 100 or more entries it copies the last 100 into a new array. For
     * example, 130 entries give startIndex 30 and keep entries 30 to 129, while exactly 100
     * entries are copied unchanged. String.split drops trailing empty strings, and an empty input
     * yields one empty element, which callers skip.
     */
    public static String[] trimToLast100(String lookTime) {// 分割，超过100条时只保留最后100条
        String[] looks = lookTime.split(",");
        try {
            if (looks.length >= 100) {
                int startIndex = looks.length - 100;
                String[] result = new String[100];
                for (int i = 0; i < 100; i++) {
                    result[i] = looks[startIndex + i];
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With fewer than 100 entries the split array itself is returned, so callers may write
        // into it.
        return looks;
    }

    /**
     * Keeps the history as one comma-joined string of id##millis entries in user_config, oldest
     * first. For the stored value a##1,b##2 and lookId b, the old b entry is blanked and the rest
     * is rebuilt as a##1. Then b##now is appended, and the method returns 2. An id that contains a
     * comma or ## would be split apart when read back.
     */
    public static int recordLookCarHistory(String lookId) {// 记录浏览过的车，返回记录条数，失败返回-1
        // A null or empty id returns -1 without reading or writing storage.
        if (TextUtils.isEmpty(lookId)) {
            return -1;
        }
        int result = -1;
        try {
            boolean hasLook = false;
            String lookTime = lookId + "##" + System.currentTimeMillis();
            String config = PrefsStore.getConfigString("last_look_car_history_time");// 取得浏览记录
            String[] looks = trimToLast100(config);// 执行分割
            for (int i = 0; i < looks.length; i++) {//循环时间
                if (TextUtils.isEmpty(looks[i])) {
                    continue;
                }
                // Matching on the id plus ## keeps id 12 from matching an entry for 123. Each
                // earlier entry for the id is blanked, so the id moves to the end with the new
                // time.
                if (looks[i].startsWith(lookId + "##")) {// 判断是否浏览过同一辆车
                    looks[i] = "";//清空上一次时间
                    hasLook = true;
                }
            }
            // When the list is full and the id is new, the oldest entry is dropped, so 99 old
            // entries plus the new one make 100. With a repeated id, the blanked entry has already
            // freed a slot.
            if (looks.length >= 100 && !hasLook) {
                looks[0] = "";//删除最开始的一次记录
            }
            StringBuilder sb = new StringBuilder();
            // size counts only the non-empty entries written back, and the return value adds one
            // for the appended entry. An empty history therefore returns 1.
            int size = 0;
            for (String look : looks) {
                if (TextUtils.isEmpty(look)) {
                    continue;
                }
                sb.append(look);
                sb.append(",");
                size++;
            }
            sb.append(lookTime);
            PrefsStore.saveConfigString("last_look_car_history_time", sb.toString());
            result = size + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static List<Pair<String, String>> getLookCarHistoryList() {
        List<Pair<String, String>> result = null;
        try {

            String config = PrefsStore.getConfigString("last_look_car_history_time");
            if (TextUtils.isEmpty(config)) {
                result = new ArrayList<Pair<String, String>>();
                return result;
            }
            result = new ArrayList<Pair<String, String>>();
            String[] looks = config.split(",");
            if (looks == null) {
                return result;
            } else {
                for (int i = 0; i < looks.length; i++) {
                    if (TextUtils.isEmpty(looks[i])) {
                        continue;
                    }
                    // An entry without ## splits into one part and is skipped. The second part
                    // stays a string of epoch milliseconds, as recordLookCarHistory wrote it.
                    String car[] = looks[i].split("##");
                    if (car != null && car.length > 1) {
                        Pair<String, String> pair = Pair.create(car[0], car[1]);
                        result.add(pair);
                    }
                }
                // Storage order is oldest first, so reversing puts the latest view at index 0.
                Collections.reverse(result);
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = new ArrayList<Pair<String, String>>();
        }
        return result;
    }

    public static void saveLocationAddress(String location) {// 用户定位到的地址信息
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("location_address", location);
        editor.commit();
    }

    public static String getLocationAddress() {// 获得用户定位的地址信息
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String location = prefs.getString("location_address", "");
        return location;
    }


    /**
     * Builds a string map of the buy-car location. The city id defaults to 201 and the district id
     * to 0 when unset. The city name can be null in the map.
     */
    public static Map<String, String> getBuycarInfo() {// 买车的城市信息
        Map<String, String> map = new HashMap<String, String>();
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String cityName = prefs.getString("BUYCAR_CITY_NAME", null);
        String regionName = prefs.getString("BUYCAR_REGION_NAME", null);
        map.put("BUYCAR_CITY_NAME", cityName);
        int cityId = prefs.getInt("BUYCAR_CITY_ID", 201);
        map.put("BUYCAR_CITY_ID", String.valueOf(cityId));
        // When neither a city name nor a region name is stored, the province falls back to the
        // beijing string resource with id 2. The region keys are then left out of the map, so
        // callers must allow BUYCAR_REGION_NAME to be missing.
        if (PrefsStore.isBlank(cityName) && PrefsStore.isBlank(regionName)) {
            map.put("BUYCAR_PRO_NAME", prefs.getString("BUYCAR_PRO_NAME", BaseApplication.mContext.getString(R.string.beijing)));
            int proId = prefs.getInt("BUYCAR_PRO_ID", 2);
            map.put("BUYCAR_PRO_ID", String.valueOf(proId));
        } else {
            // In this branch, missing province fields read as empty and 0, and the region name and
            // id are added. A region-only save from saveBuycarLocation lands here with city id 0,
            // because that 0 was stored explicitly.
            map.put("BUYCAR_PRO_NAME", prefs.getString("BUYCAR_PRO_NAME", ""));
            int proId = prefs.getInt("BUYCAR_PRO_ID", 0);
            map.put("BUYCAR_PRO_ID", String.valueOf(proId));
            map.put("BUYCAR_REGION_NAME", prefs.getString("BUYCAR_REGION_NAME", ""));
            int regionId = prefs.getInt("BUYCAR_REGION_ID", 0);
            map.put("BUYCAR_REGION_ID", String.valueOf(regionId));
        }
        int districtId = prefs.getInt("BUYCAR_DISTRICT_ID", 0);
        map.put("BUYCAR_DISTRICT_ID", String.valueOf(districtId));
        return map;
    }

    /**
     * Stores either a region or a city with its province, and each branch clears the other side's
     * fields in the same commit.
     */
    public static void saveBuycarLocation(String regionName, int regionId, String cityName, int cityId, String proName, int proId, int districtId) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        // The region branch runs only when both the city id and the province id are 0 or less and
        // the region id is positive. For example, region 5, city 0, province 0 stores the region,
        // while region 5, city 10, province 0 stores the city. This branch does not write the
        // district id, so any earlier value stays.
        if (cityId <= 0 && proId <= 0 && regionId > 0) {
            editor.putString("BUYCAR_REGION_NAME", regionName);
            editor.putInt("BUYCAR_REGION_ID", regionId);
            // Putting null removes the key in SharedPreferences, so getBuycarInfo reads this name
            // as null again.
            editor.putString("BUYCAR_CITY_NAME", null);
            editor.putInt("BUYCAR_CITY_ID", 0);
            editor.putString("BUYCAR_PRO_NAME", null);
            editor.putInt("BUYCAR_PRO_ID", 0);
        } else {
            editor.putString("BUYCAR_CITY_NAME", cityName);
            editor.putInt("BUYCAR_CITY_ID", cityId);
            editor.putString("BUYCAR_PRO_NAME", proName);
            editor.putInt("BUYCAR_PRO_ID", proId);
            editor.putString("BUYCAR_REGION_NAME", null);
            editor.putInt("BUYCAR_REGION_ID", 0);
            editor.putInt("BUYCAR_DISTRICT_ID", districtId);
        }
        editor.commit();
    }

    /**
     * City and province are checked and committed separately. Each pair is stored only when its
     * name is not blank and its id is positive. A bad city therefore does not stop a good province
     * from being saved, and a rejected pair keeps its stored value.
     */
    public static void saveChangeCarLocation(String cityName, int cityId, String proName, int proId) {
        if (PrefsStore.isBlank(cityName) || cityId <= 0) {
        } else {
            SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            Editor editor = prefs.edit();
            editor.putString("CHANGECAR_CITY_NAME", cityName);
            editor.putInt("CHANGECAR_CITY_ID", cityId);
            editor.commit();
        }

        if (PrefsStore.isBlank(proName) || proId <= 0) {
        } else {
            SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            Editor editor = prefs.edit();
            editor.putString("CHANGECAR_PRO_NAME", proName);
            editor.putInt("CHANGECAR_PRO_ID", proId);
            editor.commit();
        }
    }

    /**
     * Never returns a blank name or a non-positive id. An unset or invalid city falls back to the
     * beijing string resource with id 201, and an unset or invalid province falls back to the same
     * name with id 2.
     */
    public static Map<String, String> getChangecarInfo() {
        Map<String, String> map = new HashMap<String, String>();
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String cityName = prefs.getString("CHANGECAR_CITY_NAME", BaseApplication.mContext.getString(R.string.beijing));
        int cityId = prefs.getInt("CHANGECAR_CITY_ID", 201);
        if (PrefsStore.isBlank(cityName) || cityId <= 0) {
            map.put("CHANGECAR_CITY_NAME", BaseApplication.mContext.getString(R.string.beijing));
            map.put("CHANGECAR_CITY_ID", String.valueOf(201));
        } else {
            map.put("CHANGECAR_CITY_NAME", cityName);
            map.put("CHANGECAR_CITY_ID", String.valueOf(cityId));
        }
        String proName = prefs.getString("CHANGECAR_PRO_NAME", BaseApplication.mContext.getString(R.string.beijing));
        int proId = prefs.getInt("CHANGECAR_PRO_ID", 2);
        if (PrefsStore.isBlank(proName) || proId <= 0) {
            map.put("CHANGECAR_PRO_NAME", BaseApplication.mContext.getString(R.string.beijing));
            map.put("CHANGECAR_PRO_ID", String.valueOf(2));
        } else {
            map.put("CHANGECAR_PRO_NAME", proName);
            map.put("CHANGECAR_PRO_ID", String.valueOf(proId));
        }
        return map;
    }

    /**
     * Reads from location_city, a file separate from user_info. The city and region names can be
     * null in the map, and ids read as 0 when unset.
     */
    public static Map<String, String> getCurrentCityInfo() {// 我当前的城市信息
        Map<String, String> map = new HashMap<String, String>();
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("location_city", Context.MODE_PRIVATE);
        String cityName = prefs.getString("CURRENT_CITY_NAME", null);
        map.put("CURRENT_CITY_NAME", cityName);
        int cityId = prefs.getInt("CURRENT_CITY_ID", 0);
        map.put("CURRENT_CITY_ID", String.valueOf(cityId));
        map.put("CURRENT_PRO_NAME", prefs.getString("CURRENT_PRO_NAME", ""));
        int proId = prefs.getInt("CURRENT_PRO_ID", 0);
        map.put("CURRENT_PRO_ID", String.valueOf(proId));
        String regionName = prefs.getString("CURRENT_REGION_NAME", null);
        map.put("CURRENT_REGION_NAME", regionName);
        int regionId = prefs.getInt("CURRENT_REGION_ID", 0);
        map.put("CURRENT_REGION_ID", String.valueOf(regionId));
        int districtId = prefs.getInt("CURRENT_DISTRICT_ID", 0);
        map.put("CURRENT_DISTRICT_ID", String.valueOf(districtId));
        return map;
    }

    public static void saveCurrentLocation(String regionName, int regionId, String cityName, int cityId, String proName, int proId, int districtId) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences( //存储当前城市的地址
                "location_city", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        // When both the city id and the province id are 0 or less, the region, city and province
        // fields are cleared, whatever names were passed. The district id is written only in the
        // other branch.
        if (cityId <= 0 && proId <= 0) {
            editor.putString("CURRENT_REGION_NAME", null);
            editor.putInt("CURRENT_REGION_ID", 0);
            editor.putString("CURRENT_CITY_NAME", null);
            editor.putInt("CURRENT_CITY_ID", 0);
            editor.putString("CURRENT_PRO_NAME", null);
            editor.putInt("CURRENT_PRO_ID", 0);
        } else {
            // Every field is stored as given here, so a null name removes its key and a 0 id is
            // stored as 0.
            editor.putString("CURRENT_REGION_NAME", regionName);
            editor.putInt("CURRENT_REGION_ID", regionId);
            editor.putString("CURRENT_CITY_NAME", cityName);
            editor.putInt("CURRENT_CITY_ID", cityId);
            editor.putString("CURRENT_PRO_NAME", proName);
            editor.putInt("CURRENT_PRO_ID", proId);
            editor.putInt("CURRENT_DISTRICT_ID", districtId);
        }
        editor.commit();
    }

    /**
     * Stored under the key spelled loaction_city_id, and getLocationCityId must use the same
     * spelling.
     */
    public static void saveLocationCityId(int cityId) { //当前城市id
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt("loaction_city_id", cityId);
        editor.commit();
    }

    /**
     * Returns -1 when nothing has been saved.
     */
    public static int getLocationCityId() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        int cityId = prefs.getInt("loaction_city_id", -1);
        return cityId;
    }

    /**
     * Returns an empty string when no background data has been cached.
     */
    public static String getKeyMainBgData() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String data = prefs.getString("key_main_bg_data", "");
        return data;
    }

    public static void saveKeyMainBgData(String keyMainBgData) {// 保存缓存的背景数据
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("key_main_bg_data", keyMainBgData);
        editor.commit();
    }

    public static String getKeyHomeData() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String data = prefs.getString("key_home_data", "");
        return data;
    }

    /**
     * The value goes under key_home_data, whatever the parameter name says.
     */
    public static void saveKeyHomeData(String keyMainBgData) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("key_home_data", keyMainBgData);
        editor.commit();
    }

    public static String getKeyHomeRecommendData() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String data = prefs.getString("key_home_recommend_data", "");
        return data;
    }

    /**
     * The value goes under key_home_recommend_data, and getKeyHomeRecommendData returns an empty
     * string until then.
     */
    public static void saveKeyHomeRecommendData(String keyMainBgData) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("key_home_recommend_data", keyMainBgData);
        editor.commit();
    }

    public static void saveNewcarOrderUrl(String newcarOrderUrl) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("newcar_order_url", newcarOrderUrl);
        editor.commit();
    }

    public static void saveUsedcarOrderUrl(String usedcarOrderUrl) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("usedcar_order_url", usedcarOrderUrl);
        editor.commit();
    }

    public static String getActivityTime() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String time = prefs.getString("activity_time", "");
        return time;
    }

    /**
     * Reads the same activity_time key as getActivityTime, so the two return the same value.
     */
    public static String getActivityStartTime() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String time = prefs.getString("activity_time", "");
        return time;
    }


    /**
     * Reads appuk from user_info, which saveAppUk writes. This is separate from app_uk in
     * login_info.
     */
    public static String getAppUkCached() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String time = prefs.getString("appuk", "");
        return time;
    }

    /**
     * synchronized locks on the PrefsStore class, so only concurrent saveAppUk calls wait on each
     * other. The other methods take no lock.
     */
    public static synchronized void saveAppUk(String userKey) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("appuk", userKey);
        editor.commit();
    }

    public static void saveSearchHistory(String history) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("search_history", history);
        editor.commit();
    }

    /**
     * Returns null, not an empty string, when no history is stored.
     */
    public static String getSearchHistory() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String history = prefs.getString("search_history", null);
        return history;
    }


    public static void savePhoneDeviceId(String deviceId) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("phone_deviceId", deviceId);
        editor.commit();
    }

    public static String getPhoneDeviceId() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("phone_deviceId", "");
        return deviceId;
    }

    /**
     * Shared writer for the user_config file. A null value removes the key, after which
     * getConfigString returns an empty string.
     */
    public static void saveConfigString(String key, String value) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A null or empty key returns an empty string without opening the file.
     */
    public static String getConfigString(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * Both an empty key and a missing value return defaultValue.
     */
    public static String getConfigStringOrDefault(String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    /**
     * A null or empty key is ignored and nothing is written.
     */
    public static void saveConfigBoolean(String key, boolean value) {// 设置布尔值
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 获取配置开关
     *
     * @param configKey
     * @return 默认false
     */
    public static boolean isConfigTrue(String configKey) {
        // A null or empty key reads as off.
        if (TextUtils.isEmpty(configKey)) {
            return false;
        }
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        boolean isTrue = prefs.getBoolean(configKey, false);
        return isTrue;
    }

    /**
     * 获取配置开关
     *
     * @param configKey
     * @return 默认true
     */
    public static boolean isConfigTrueDefault(String configKey) {
        // An empty key returns false here as well. Only a real key that was never stored returns
        // true.
        if (TextUtils.isEmpty(configKey)) {
            return false;
        }
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        boolean isTrue = prefs.getBoolean(configKey, true);
        return isTrue;
    }

    /**
     * Returns 0 both for an empty key and for a key that was never stored.
     */
    public static int getConfigInt(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    public static void saveConfigInt(String key, int value) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt(key, value);
        // apply writes to disk in the background. A getConfigInt right after still sees the new
        // value, because apply updates the in-memory copy at once.
        editor.apply();
    }

    public static void saveFirstStart(boolean isFirst) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean("is_first_start", isFirst);
        editor.commit();
    }

    /**
     * Returns defaultValue until saveFirstStart has stored a value.
     */
    public static boolean isFirstStart(boolean defaultValue) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        boolean isFirst = prefs.getBoolean("is_first_start", defaultValue);
        return isFirst;
    }

    /**
     * Whether the home page may ask for the notification permission; defaultValue while nothing
     * is stored.
     */
    public static boolean getNotifyPermissionSwitch(boolean defaultValue) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        // The same key can be written with saveConfigBoolean, since both use the user_config file.
        return prefs.getBoolean("notify_permission_switch", defaultValue);
    }

    public static void saveVersionCode(int versionCode) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt("version_code", versionCode);
        editor.commit();
    }

    public static int getVersionCode() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        // Returns 0 when no version code has been saved.
        int codeInt = prefs.getInt("version_code", 0);
        return codeInt;
    }

    public static void saveOsScreen(int osScreen) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt("os_screen", osScreen);
        editor.commit();
    }

    public static int getOsScreen() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        int result = prefs.getInt("os_screen", 0);
        return result;
    }

    public static void savePullRefreshUpdateTime(String currentTime) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("pull_refresh_update_time", currentTime);
        editor.commit();
    }

    public static void saveOpenPush(boolean isOpen) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean("is_open_push", isOpen);
        editor.commit();
    }

    public static boolean isOpenPush() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // Push counts as open until false is stored.
        boolean isOpen = prefs.getBoolean("is_open_push", true);
        return isOpen;
    }

    public static boolean hasUpdatedDeviceId() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        return prefs.getBoolean("has_updated_deviceid", false);
    }

    public static void saveLongTime(int longTime) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt("long_time", longTime);
        editor.commit();
    }

    public static int getLongTime() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // A missing or non-positive stored value becomes 5, and then one is subtracted. Unset
        // gives 4, a stored 3 gives 2, and a stored 1 gives 0.
        int longTime = prefs.getInt("long_time", -1);
        if (longTime <= 0) {
            longTime = 5;
        }
        longTime--;
        return longTime;
    }

    public static void saveBootPicUrl(String url) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("boot_pic_url", url);
        editor.commit();
    }

    public static String getBootPicUrl() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // Returns null, not an empty string, when no URL has been stored.
        String cityId = prefs.getString("boot_pic_url", null);
        return cityId;
    }

    public static void saveBootWebviewUrl(String url) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("boot_webview_url", url);
        editor.commit();
    }

    public static String getBootWebviewUrl() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // Like getBootPicUrl, this returns null when nothing is stored.
        String cityId = prefs.getString("boot_webview_url", null);
        return cityId;
    }

    public static void saveUserMobile(String mobile) {//保存手机号码
        // Writes to user_config rather than login_info, so clearLoginInfo does not remove this
        // number.
        saveConfigString("user_mobile", mobile);
    }

    /**
     * Reads user_config first. When that is empty, it falls back to login_info and copies a found
     * number into user_config, so later calls skip the fallback. Any exception returns whatever
     * was read so far. A number already copied into user_config is still returned after
     * clearLoginInfo.
     */
    public static String getUserMobile() {
        String mobile = "";
        try {
            mobile = PrefsStore.getConfigString("user_mobile");
            if (TextUtils.isEmpty(mobile)) {
                // 配置中没有时从登陆信息中取，取到后回写到配置
                SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info",
                        Context.MODE_PRIVATE);
                mobile = prefs.getString("user_mobile", "");
                if (TextUtils.isEmpty(mobile)) {
                    mobile = prefs.getString("", "");
                }
                // Only a non-empty number is copied back, so an empty result is never cached.
                if (!TextUtils.isEmpty(mobile)) {
                    PrefsStore.saveConfigString("user_mobile", mobile);
                }
            }
        } catch (Exception e) {
        }
        return mobile;
    }

    public static void saveDuibaUrl(String url) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("duiba_url", url);
        editor.commit();
    }

    public static String getAskCarPricePhoneNum() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        // Reads from user_config, so saveConfigString with the key ask_car_price_phone_num sets
        // this value.
        String duibaUrl = prefs.getString("ask_car_price_phone_num", "");
        return duibaUrl;
    }

    public static void saveHistoryCityData(String historyCityPinYins) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("history_city_data", historyCityPinYins);
        editor.commit();
    }

    public static String getHistoryCityData() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        // Returns an empty string when no history is saved.
        String historyCityPinYins = prefs.getString("history_city_data", "");
        return historyCityPinYins;
    }

    public static void saveOpenStoreCity(boolean isOpen) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putBoolean("is_open_store_city", isOpen);
        editor.commit();
    }

    public static boolean isOpenStoreCity() {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        // Reads as false until saveOpenStoreCity stores true.
        boolean isOpenStoreCity = prefs.getBoolean("is_open_store_city", false);
        return isOpenStoreCity;
    }

    public static void saveCityChangeDialogTime(long time) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putLong("city_change_dialog_time", time);
        // apply writes to disk in the background. The value is stored as a long under
        // city_change_dialog_time.
        editor.apply();
    }

    public static long getUpdateNotifyTimeCount(String key) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        // The caller's key is put in front of a fixed suffix, so the key home reads
        // homeupdate_notify_time_count and each key keeps its own count. A null key becomes the
        // text null. Returns 0 when unset.
        long time = prefs.getLong(key + "update_notify_time_count", 0);
        return time;
    }

    public static void saveUpdateNotifyTimeCount(String key, long oldTimeCount) {
        SharedPreferences prefs = BaseApplication.mContext.getSharedPreferences("user_config", Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        // Must be given the same key as getUpdateNotifyTimeCount to update that count. It is
        // written with apply.
        editor.putLong(key + "update_notify_time_count", oldTimeCount);
        editor.apply();
    }
}
