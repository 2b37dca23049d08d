/*
 * Static helpers over one private SharedPreferences file, fetched again on each call through
 * BaseApplication.mContext, which must be set before any of them runs. Not every getter reads that
 * file: user id, token, mobile and the city maps come from PrefsStore, location and channel from
 * BaseApplication and StringUtils, so clearing the file leaves those untouched. Several
 * differently named methods share one key, so a write through one is seen by the other, as with
 * setFirstStart and setFirstLaunch or getYiDaId and getCookieId. Writes use apply, so readers see
 * the new value at once while the disk write finishes later.
 */
package com.lorvalix.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.lorvalix.app.db.table.CityItem;
import com.lorvalix.base_cyderix.BaseApplication;
import com.ralvadex.commonlib.util.StringUtils;

import app.prefs.PrefsStore;

import java.util.HashMap;
import java.util.Map;

/**
 * The older screens' preferences: one SharedPreferences file, each value under the name its
 * getter and setter share (getLastPhone/saveLastPhone, isToolHasNew/setToolHasNew...).
 */
public class AppPreferences {

    private static final String PREFS_NAME = "app_preferences";

    private static SharedPreferences prefs() {
        return BaseApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A missing key reads as the empty string, not null, so callers test for emptiness.
        return prefs().getString(key, "");
    }

    private static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private static int getInt(String key) {
        // A missing key reads as 0, so an unset count, flag or id cannot be told from a stored 0.
        return prefs().getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** The current (located) city, by name ("CURRENT_CITY_ID"...): PrefsStore's location_city. */
    public static Map<String, ?> getInstance() {
        // The same PrefsStore map that getValues and getCityInfo return, typed more loosely.
        return PrefsStore.getCurrentCityInfo();
    }

    public static Map<?, ?> getValues() {
        return PrefsStore.getCurrentCityInfo();
    }

    /** The buy-car city ("BUYCAR_PRO_ID"...): PrefsStore's user_info. */
    public static Map<?, ?> getBuyCarValues() {
        return PrefsStore.getBuycarInfo();
    }

    /** Clears every stored value (logout). */
    public static void resetPreferences() {
        // Only this file is cleared; values read through PrefsStore, such as the user id, app uk
        // and cities, are kept.
        prefs().edit().clear().apply();
    }

    public static String getSearchHistory() {
        return getString("SearchHistory");
    }

    public static void saveSearchHistory(String value) {
        putString("SearchHistory", value);
    }

    public static void setSearchHistory(String value) {
        // Same key as saveSearchHistory, so the two are interchangeable.
        putString("SearchHistory", value);
    }

    /** The signed-in user: the live program's login store (PrefsStore). */
    public static String getUserId() {
        return PrefsStore.getUserId();
    }

    public static String getCpwtParam() {
        return getString("CpwtParam");
    }

    public static String getSessionParam() {
        return getString("SessionParam");
    }

    public static String getReportParam() {
        return getString("ReportParam");
    }

    public static int getActivityFlag() {
        return getInt("ActivityFlag");
    }

    public static String getDeviceId() {
        return getString("DeviceId");
    }

    public static void setDeviceId(String value) {
        putString("DeviceId", value);
    }

    public static String getSavedPhone() {
        return getString("Phone");
    }

    public static void savePhone(String value) {
        // Writes "Phone", the value getSavedPhone and getUserInfo read; getLoginPhone and
        // getUserPhone read PrefsStore's mobile instead.
        putString("Phone", value);
    }

    /** The signed-in user's mobile, as sign-in keeps it (PrefsStore). */
    public static String getLoginPhone() {
        return PrefsStore.getUserMobile();
    }

    public static String getUserPhone() {
        return PrefsStore.getUserMobile();
    }

    public static String getLastPhone() {
        return getString("LastPhone");
    }

    public static void saveLastPhone(String value) {
        putString("LastPhone", value);
    }

    public static String getOpenId() {
        return getString("OpenId");
    }

    public static void setOpenId(String value) {
        putString("OpenId", value);
    }

    public static String getAuthUid() {
        return getString("AuthUid");
    }

    public static void setAuthUid(String value) {
        putString("AuthUid", value);
    }

    public static void setOauthUid(String value) {
        // Writes the same "AuthUid" key as setAuthUid, so getAuthUid returns whichever ran last.
        putString("AuthUid", value);
    }

    public static String getAvatarUrl() {
        return getString("AvatarUrl");
    }

    public static void setAvatarUrl(String value) {
        putString("AvatarUrl", value);
    }

    public static String getUserToken() {
        return PrefsStore.getAppUk();
    }

    /** Where the getters and LoginUtils.isLogin read it ("app_uk" of the login info), and its copy. */
    public static void setAppUk(String value) {
        // Reads the stored user name and ticket first and passes them back with the new value,
        // then saves the value a second time through saveAppUk.
        PrefsStore.saveLoginInfo(PrefsStore.getUserName(), PrefsStore.getLoginInfoMap().get("ticket"), value);
        PrefsStore.saveAppUk(value);
    }

    public static String getToken() {
        // getUserToken, getToken and getUserKey all return the value setAppUk writes.
        return PrefsStore.getAppUk();
    }

    public static String getUserKey() {
        return PrefsStore.getAppUk();
    }

    public static void setOauthAccessToken(String value) {
        putString("OauthAccessToken", value);
    }

    public static String getPicAd() {
        // Pairs with setBootAdUrl, as getWebAdUrl pairs with setBootAdWebViewUrl, though the
        // getter and setter names differ.
        return getString("BootAdUrl");
    }

    public static void setBootAdUrl(String value) {
        putString("BootAdUrl", value);
    }

    public static String getWebAdUrl() {
        return getString("BootAdWebViewUrl");
    }

    public static void setBootAdWebViewUrl(String value) {
        putString("BootAdWebViewUrl", value);
    }

    public static String getFloatingAdKey() {
        return getString("FloatingAdKey");
    }

    public static void setFloatingAdKey(String value) {
        putString("FloatingAdKey", value);
    }

    public static String getYiDaId() {
        return getString("YiDaId");
    }

    public static void setYiDaId(String value) {
        putString("YiDaId", value);
    }

    public static String getCookieId() {
        // Reads the "YiDaId" key, so it always matches getYiDaId.
        return getString("YiDaId");
    }

    public static String getTag() {
        return getString("Tag");
    }

    public static void setTag(String value) {
        putString("Tag", value);
    }

    public static String getAlias() {
        // Reads the "Tag" key that setTag writes, the same value as getTag.
        return getString("Tag");
    }

    public static String getClientId() {
        return getString("ClientId");
    }

    public static String getAppKey() {
        return getString("AppKey");
    }

    public static void setAppKey(String value) {
        putString("AppKey", value);
    }

    public static String getMobiles() {
        // Reads "SyncMobile", the key setSyncMobile writes.
        return getString("SyncMobile");
    }

    public static void setSyncMobile(String value) {
        putString("SyncMobile", value);
    }

    public static String getReservationDate() {
        return getString("ReservationDate");
    }

    public static boolean isGridStyle() {
        return getBoolean("GridStyle", false);
    }

    public static void setGridStyle(boolean value) {
        putBoolean("GridStyle", value);
    }

    public static boolean isGridMode() {
        return getBoolean("GridMode", false);
    }

    public static void setGridMode(boolean value) {
        putBoolean("GridMode", value);
    }

    public static boolean isShowGuessLikeTip() {
        // Defaults to true, so the tip shows until false is stored; ShowCompareTip,
        // MapInitRequired and SignInNewFunction default to true the same way, while the other
        // flags default to false.
        return getBoolean("ShowGuessLikeTip", true);
    }

    public static void setShowGuessLikeTip(boolean value) {
        putBoolean("ShowGuessLikeTip", value);
    }

    public static boolean isShowCompareTip() {
        return getBoolean("ShowCompareTip", true);
    }

    public static void setShowCompareTip(boolean value) {
        putBoolean("ShowCompareTip", value);
    }

    public static boolean isMapInitRequired() {
        return getBoolean("MapInitRequired", true);
    }

    public static void setMapInitRequired(boolean value) {
        putBoolean("MapInitRequired", value);
    }

    public static void setFirstStart(boolean value) {
        putBoolean("FirstStart", value);
    }

    public static void setFirstLaunch(boolean value) {
        // Writes the same "FirstStart" key as setFirstStart, the key isFirstStart reads.
        putBoolean("FirstStart", value);
    }

    public static void setNewUserIntention(boolean value) {
        putBoolean("NewUserIntention", value);
    }

    public static boolean isDeviceIdUploaded() {
        return getBoolean("DeviceIdUploaded", false);
    }

    public static void setDeviceIdUploaded(boolean value) {
        putBoolean("DeviceIdUploaded", value);
    }

    public static boolean isToolHasNew() {
        return getBoolean("ToolHasNew", false);
    }

    public static void setToolHasNew(boolean value) {
        putBoolean("ToolHasNew", value);
    }

    public static boolean isToolLabelChanged() {
        return getBoolean("ToolLabelChanged", false);
    }

    public static void setToolLabelChanged(boolean value) {
        putBoolean("ToolLabelChanged", value);
    }

    public static boolean isToolDotVisible() {
        return getBoolean("ToolDotVisible", false);
    }

    public static void setToolDotVisible(boolean value) {
        putBoolean("ToolDotVisible", value);
    }

    public static boolean isPromotionNew() {
        return getBoolean("PromotionNew", false);
    }

    public static void setPromotionNew(boolean value) {
        putBoolean("PromotionNew", value);
    }

    public static boolean isSignInNewFunction() {
        return getBoolean("SignInNewFunction", true);
    }

    public static void setSignInNewFunction(boolean value) {
        putBoolean("SignInNewFunction", value);
    }

    public static boolean isFirstStart(boolean def) {
        // The caller's default applies only while "FirstStart" has never been written.
        return getBoolean("FirstStart", def);
    }

    public static int getVersionCode() {
        return getInt("VersionCode");
    }

    public static int getLastVersionCode() {
        // Same key as getVersionCode; both return 0 before setVersionCode has run.
        return getInt("VersionCode");
    }

    public static void setVersionCode(int versionCode) {
        putInt("VersionCode", versionCode);
    }

    public static void setGuideVersion(String version) {
        putString("GuideVersion", version);
    }

    public static void setNewUserGuideFinished(String deviceId) {
        putString("NewUserGuideFinished", deviceId);
    }

    public static void setScreenWidth(int width) {
        putInt("ScreenWidth", width);
    }

    /** Seconds the boot ad stays on screen. */
    public static long getSplashDuration() {
        // The stored int widened to long; 0 when setBootAdDuration has never run.
        return getInt("BootAdDuration");
    }

    public static void setBootAdDuration(int seconds) {
        putInt("BootAdDuration", seconds);
    }

    public static int getCityId() {
        String cityId = BaseApplication.getBuyCarCityId();
        // The buy-car city id wins when it is non-empty, parsed as a number: "330100" gives
        // 330100, while null or "" falls back to the stored "CityId", 0 if unset. A non-numeric id
        // makes parseInt throw NumberFormatException.
        return cityId == null || cityId.isEmpty() ? getInt("CityId") : Integer.parseInt(cityId);
    }

    /** The located city (CURRENT_PRO_ID, CURRENT_CITY_ID...): PrefsStore's location_city. */
    public static Map<String, String> getCityInfo() {
        return PrefsStore.getCurrentCityInfo();
    }

    /** The login's user_name and user_header (what the older me page shows), with id, token, phone and avatar. */
    public static Map<String, String> getUserInfo() {
        // Copies the login map so the puts below do not change PrefsStore's own map.
        Map<String, String> info = new HashMap<>(PrefsStore.getLoginInfoMap());
        // These four keys replace any same-named entries from the login map; "phone" here is this
        // file's "Phone" value, not the login mobile that getUserPhone returns.
        info.put("userId", getUserId());
        info.put("token", getUserToken());
        info.put("phone", getSavedPhone());
        info.put("avatar", getAvatarUrl());
        return info;
    }

    /** The located city ("杭州市"), as the app's city of that name (杭州, its id and province's) in PrefsStore's
     *  location_city, where the city picker's location row and the valuation read it. */
    public static void setCurrentCity(String cityName) {
        // Drops exactly one trailing character, whatever it is; an empty name makes substring
        // throw, and a null name throws NullPointerException.
        String name = cityName.substring(0, cityName.length() - 1);
        // Looks the shortened name up in the city table through the content provider, and only the
        // first matching row is used.
        Cursor city = BaseApplication.mContext.getContentResolver().query(CityItem.getContentUri(), null, "city_name = ?", new String[]{name}, null);
        // With no matching row nothing is saved, so the previously stored location stays.
        if (city != null && city.moveToFirst()) {
            PrefsStore.saveCurrentLocation("", 0, name, city.getInt(city.getColumnIndex("city_id")), "", city.getInt(city.getColumnIndex("pvc_id")), 0);
        }
        // Closed whether or not a row matched, so the cursor is released on both paths.
        if (city != null) {
            city.close();
        }
    }

    public static String getLongitude() {
        // Read live from BaseApplication's static field on each call, not from the preferences
        // file.
        return BaseApplication.longitude;
    }

    public static String getLatitude() {
        return BaseApplication.latitude;
    }

    public static String getChannel() {
        return StringUtils.getChannelId(BaseApplication.mContext);
    }

    public static void saveLatestPromotion(String title, String image) {
        putString("LatestPromotionTitle", title);
        putString("LatestPromotionImage", image);
    }

    public static void saveServerTime(String serverTime) {
        putString("ServerTime", serverTime);
    }

    /** Tool entries: the position each was last clicked at, and the position its label was seen at. */
    public static void saveToolClickPosition(int position) {
        // The key carries the position and so does the value: position 3 stores 3 under
        // "ToolClickPosition3".
        putInt("ToolClickPosition" + position, position);
    }

    public static int getToolClickPosition(int position) {
        // -1 until saveToolClickPosition has run for that position, then the position itself, e.g.
        // 3 for 3.
        return prefs().getInt("ToolClickPosition" + position, -1);
    }

    public static int getToolLabelPosition(int position) {
        // Same -1 default, but under its own "ToolLabelPosition" key.
        return prefs().getInt("ToolLabelPosition" + position, -1);
    }

    public static int getSeenNewPosition(int position) {
        // Reads the same "ToolClickPosition" key as getToolClickPosition, so it gives the same
        // answer.
        return prefs().getInt("ToolClickPosition" + position, -1);
    }
}
