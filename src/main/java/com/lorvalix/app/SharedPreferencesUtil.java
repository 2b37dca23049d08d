/*
 * Static helpers that keep app settings in the private preferences file user_info: buy-car and
 * change-car locations, image and tip flags, push state, boot-screen links, search history and a
 * refresh time. init must run first, because every method opens the file through the shared static
 * mContext and throws NullPointerException without it. Each setter commits synchronously, and each
 * getter supplies its own default for a key that was never written. The buy-car location is stored
 * either as a region or as a city-and-province pair, with the other side cleared, while the
 * change-car reader always fills every key, falling back to fixed defaults.
 */
package com.lorvalix.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvadex.commonlib.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * 共享参数工具类
 */
public class SharedPreferencesUtil {

	/** 用户信息保存在user_info文件中 */
	private static final String USERINFO = "user_info";
	/**
	 * Shared by every method and set only by init; the same Context is held for the life of the
	 * class.
	 */
	private static Context mContext;
	/** 购车当前城市ID **/
	public static final String BUYCAR_CITYID = "BUYCAR_CITY_ID";
	/** 购车当前城市的名字 **/
	public static final String BUYCAR_CITYNAME = "BUYCAR_CITY_NAME";
	/** 购车当前省份 **/
	public static final String BUYCAR_PROID = "BUYCAR_PRO_ID";
	/** 购车当前省份名字 **/
	public static final String BUYCAR_PRONAME = "BUYCAR_PRO_NAME";
	
	/** 购车当前地区ID **/
	public static final String BUYCAR_REGIONID = "BUYCAR_REGION_ID";
	/** 购车当前地区名字 **/
	public static final String BUYCAR_REGIONNAME = "BUYCAR_REGION_NAME";

	/** 换车当前城市ID **/
	public static final String CHANGECAR_CITYID = "CHANGECAR_CITY_ID";
	/** 换车当前城市的名字 **/
	public static final String CHANGECAR_CITYNAME = "CHANGECAR_CITY_NAME";
	/** 换车当前省份 **/
	public static final String CHANGECAR_PROID = "CHANGECAR_PRO_ID";
	/** 换车当前省份名字 **/
	public static final String CHANGECAR_PRONAME = "CHANGECAR_PRO_NAME";
	/** 图片是否无图模式 **/
	public static final String IS_WIFI_IMAGE = "is_wifi_image";
	
	/** 首页刷新时间 **/
	public static final String PULL_REFRESH_UPDATE_TIME = "pull_refresh_update_time";
	public static final String IS_HAVE_PUSH_CAR_SOURCE = "is_have_push_car_source"; // 是否存在推送的车源信息
	public static final String PUSH_CAR_SOURCE_TITLE = "push_title"; // 推送车源信息的标题
	public static final String IS_WIFI_IMAGE_TIP = "is_wifi_image_tip"; // 如果是第一次打开就弹出框
	public static final String IS_SCEOND_WIFI_IMAGE_TIP = "is_second_wifi_image_tip"; // 是否是第二次打开显示框
	public static final String IS_OPEN_PUSH = "is_open_push"; // 是否打开推送以及要接收哪些类型的通知
	public static final String BOOT_WEBVIEW_URL = "boot_webview_url"; // 开机画面图片显示链接
	public static final String BOOT_PIC_URL = "boot_pic_url"; // 开机画面图片链接
	public static final String LONG_TIME = "long_time"; // 最小多长时间可以更新图片
	public static final String SEARCH_HISTORY = "search_history"; // 首页车系搜索历史列表
	public static final String IS_LOCATION_POS = "is_location_pos"; // 现实服务城市还是定位城市
	/**
	 * 初始化context
	 * 
	 * @param context
	 */
	public static void init(Context context) {
		// Must be called before any read or write; a later call simply replaces the stored
		// Context.
		mContext = context;
	}

	/**
	 * 写首页刷新时间，未写入时读取的值为空串。
	 * @param pullRefreshTime
	 */
	public static void writePullRefreshUpdateTime(String pullRefreshTime) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(PULL_REFRESH_UPDATE_TIME, pullRefreshTime);
		// commit writes synchronously on the calling thread; its boolean result is ignored here
		// and in every other setter.
		editor.commit();
	}

	public static String readPullRefreshUpdateTime() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		String pullRefreshTime = preferences.getString(PULL_REFRESH_UPDATE_TIME, "");
		return pullRefreshTime;
	}
	
	/**
	 * 把当前的城市ID和城市名字写到软件缓存中
	 * 
	 * @param cityName
	 * @param cityId
	 */
	static void writeBuyCarCitySharedPreferences(String regionName,
			int regionId, String cityName, int cityId, String proName,
			int proId) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Region mode is chosen only when the city and province IDs are both not positive and the
		// region ID is positive. For example, (region 7, city 0, province 0) stores the region,
		// while (region 7, city 12, province 0) or all zeros store the city and province values.
		if (!(cityId <= 0 && proId <= 0 && regionId > 0)) {
			editor.putString(BUYCAR_CITYNAME, cityName);
			editor.putInt(BUYCAR_CITYID, cityId);
			editor.putString(BUYCAR_PRONAME, proName);
			editor.putInt(BUYCAR_PROID, proId);
			
			// Putting null removes the key, so after a city is saved the reader no longer finds a
			// region name.
			editor.putString(BUYCAR_REGIONNAME, null);
			editor.putInt(BUYCAR_REGIONID, 0);
		} else {
			editor.putString(BUYCAR_REGIONNAME, regionName);
			editor.putInt(BUYCAR_REGIONID, regionId);
			
			// Clears city and province so the reader treats the saved location as a region.
			editor.putString(BUYCAR_CITYNAME, null);
			editor.putInt(BUYCAR_CITYID, 0);
			editor.putString(BUYCAR_PRONAME, null);
			editor.putInt(BUYCAR_PROID, 0);
		}
		// Both branches write all six keys in one commit, so the stored location never mixes
		// region and city values.
		editor.commit(); // 提交修改
	}

	/**
	 * 从软件缓存中读取之前保存的城市ID和城市名
	 * 
	 * @return 返回以{优先地区,城市,省份的名字,对应的ID}为元素的Map
	 */
	static Map<String, String> readBuyCarCitySharedPreferences() {
		// A new map is built on every call, so callers may change it freely.
		Map<String, String> retmap = new HashMap<String, String>();
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		String tempCityName = preferences.getString(BUYCAR_CITYNAME, null);
		String tempRegionName = preferences.getString(BUYCAR_REGIONNAME, null);
		// City name and ID are always in the map; with nothing saved they come back as null and
		// "0".
		retmap.put(BUYCAR_CITYNAME, tempCityName);
		retmap.put(BUYCAR_CITYID, String.valueOf(preferences.getInt(
				BUYCAR_CITYID, 0)));
		
		// With neither name saved, the province name falls back to the nationwide string and the
		// region keys are left out, so get returns null for them. Otherwise all six keys are
		// present, with empty-string and 0 defaults.
		if (Util.isNull(tempCityName) && Util.isNull(tempRegionName)) {
			retmap.put(BUYCAR_PRONAME, preferences.getString(BUYCAR_PRONAME,
					mContext.getString(R.string.nationwide)));
			retmap.put(BUYCAR_PROID,
					String.valueOf(preferences.getInt(BUYCAR_PROID, 0)));
		} else {
			retmap.put(BUYCAR_PRONAME, preferences.getString(BUYCAR_PRONAME,
					""));
			retmap.put(BUYCAR_PROID,
					String.valueOf(preferences.getInt(BUYCAR_PROID, 0)));
			retmap.put(BUYCAR_REGIONNAME, preferences.getString(BUYCAR_REGIONNAME,
					""));
			retmap.put(BUYCAR_REGIONID,
					String.valueOf(preferences.getInt(BUYCAR_REGIONID, 0)));
		}
		return retmap;
	}

	/**
	 * 把当前换车服务城市的ID和城市名字写到软件缓存中
	 * 
	 * @param cityName
	 * @param cityId
	 */
	static void writeChangeCarCitySharedPreferences(String cityName, int cityId,
			String proName, int proId) {
		// City and province are saved independently, each only when Util.isNull is false for its
		// name and its ID is positive; a rejected pair leaves the earlier stored values in place.
		if (!Util.isNull(cityName) && cityId > 0) {
			SharedPreferences preferences = mContext.getSharedPreferences(
					USERINFO, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(CHANGECAR_CITYNAME, cityName);
			editor.putInt(CHANGECAR_CITYID, cityId);
			editor.commit(); // 提交修改
		}
		if (!Util.isNull(proName) && proId > 0) {
			SharedPreferences preferences = mContext.getSharedPreferences(
					USERINFO, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor2 = preferences.edit();
			editor2.putString(CHANGECAR_PRONAME, proName);
			editor2.putInt(CHANGECAR_PROID, proId);
			editor2.commit(); // 提交修改
		}
	}

	/**
	 * 从软件缓存中读取之前保存的换车服务城市ID和城市名
	 * 
	 * @return 返回以{换车城市名字,城市ID}为元素的Map
	 */
	static Map<String, String> readChangeCarCitySharedPreferences() {
		Map<String, String> retmap = new HashMap<String, String>();
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		// An unsaved name and ID fall back to the beijing string and 201.
		String tempCityName = preferences.getString(CHANGECAR_CITYNAME,
				mContext.getString(R.string.beijing));
		int tempCityId = preferences.getInt(CHANGECAR_CITYID, 201);
		if (!com.ralvadex.commonlib.util.Util.isNull(tempCityName) && tempCityId > 0) {
			retmap.put(CHANGECAR_CITYNAME, tempCityName);
			retmap.put(CHANGECAR_CITYID, String.valueOf(tempCityId));
		} else {
			// Reached when the stored name fails the Util.isNull check or the stored ID is not
			// positive; the fixed defaults replace it, so the map always holds both city keys.
			retmap.put(CHANGECAR_CITYNAME, mContext.getString(R.string.beijing));
			retmap.put(CHANGECAR_CITYID, String.valueOf(201));
		}
		String tempProName = preferences.getString(CHANGECAR_PRONAME,
				mContext.getString(R.string.beijing));
		// The province follows the same scheme with the beijing string and default ID 2, so the
		// map always ends with four entries.
		int tempProId = preferences.getInt(CHANGECAR_PROID, 2);
		if (!com.ralvadex.commonlib.util.Util.isNull(tempProName) && tempProId > 0) {
			retmap.put(CHANGECAR_PRONAME, tempProName);
			retmap.put(CHANGECAR_PROID, String.valueOf(tempProId));
		} else {
			retmap.put(CHANGECAR_PRONAME, mContext.getString(R.string.beijing));
			retmap.put(CHANGECAR_PROID, String.valueOf(2));
		}
		return retmap;
	}

	/**
	 * 把是否无图模式写到软件缓存中
	 * 
	 * @param isWifi
	 */
	static void writeIsWifiSharedPreferences(boolean isWifi) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_WIFI_IMAGE, isWifi);
		editor.commit(); // 提交修改
	}

	/**
	 * 从软件缓存中读取之前是否WIFI模式
	 * 
	 * @return 返回之前是否无图模式
	 */
	static boolean readIsWifiSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		// Defaults to true when never written.
		return preferences.getBoolean(IS_WIFI_IMAGE, true);
	}
	
	public static boolean readIsSecondSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		// Like the other flags here, this reads true until something is written.
		return preferences.getBoolean(IS_SCEOND_WIFI_IMAGE_TIP, true);
	}

	public static void writeIsSecondSharedPreferences(boolean isFirst) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_SCEOND_WIFI_IMAGE_TIP, isFirst);
		editor.commit();
	}
	public static boolean readIsFirstSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		return preferences.getBoolean(IS_WIFI_IMAGE_TIP, true);
	}

	public static void writeIsFirstSharedPreferences(boolean isFirst) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_WIFI_IMAGE_TIP, isFirst);
		editor.commit();
	}

	public static boolean readIsOpenPushSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		// Push reads as enabled until false is written.
		return preferences.getBoolean(IS_OPEN_PUSH, true);
	}

	public static void writePushStateSharedPreferences(boolean state) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_OPEN_PUSH, state);
		editor.commit();
	}
	public static String readBootWebViewUrlSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		// Returns null when no link has been saved.
		return preferences.getString(BOOT_WEBVIEW_URL, null);
	}

	public static void writeBootWebViewUrlSharedPreferences(String pic) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(BOOT_WEBVIEW_URL, pic);
		editor.commit();
	}

	public static String readBootPicUrlSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		return preferences.getString(BOOT_PIC_URL, null);
	}

	public static void writeBootPicUrlSharedPreferences(String pic) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(BOOT_PIC_URL, pic);
		editor.commit();
	}

	public static int readBootPicLongTimeSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		int i = preferences.getInt(LONG_TIME, -1);
		// A missing key reads as -1, and any value of zero or less becomes 3; for example, a
		// stored 0 returns 3 and a stored 10 returns 10.
		return (i <= 0)?3:i;
	}

	public static void writeBootPicLongTimeSharedPreferences(int longtime) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(LONG_TIME, longtime);
		editor.commit();
	}

	public static String readSearchHistorySharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		// Null when no history was saved; the string is stored and returned as given, with no
		// parsing here.
		return preferences.getString(SEARCH_HISTORY, null);
	}

	public static void writeSearchHistorySharedPreferences(String str) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(SEARCH_HISTORY, str);
		editor.commit();
	}
	public static boolean readIsLocationPosSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		// Defaults to true when never written.
		return preferences.getBoolean(IS_LOCATION_POS, true);
	}

	public static void writeIsLocationPosSharedPreferences(boolean state) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(IS_LOCATION_POS, state);
		editor.commit();
	}

	public static String readPushTitleSharedPreferences() {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		// Unlike the boot links, a missing title reads as an empty string rather than null.
		return preferences.getString(PUSH_CAR_SOURCE_TITLE, "");
	}

	public static void writePushTitleSharedPreferences(String title) {
		SharedPreferences preferences = mContext.getSharedPreferences(USERINFO,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(PUSH_CAR_SOURCE_TITLE, title);
		editor.commit();
	}
}
