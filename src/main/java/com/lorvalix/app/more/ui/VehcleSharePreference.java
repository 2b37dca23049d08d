/*
 * Persists one chosen city for the vehicle-office feature (province id, city id and city name) in
 * a private SharedPreferences file, and reads it back as a small model.
 * commitMoveCitySharePreference writes all three values in a single editor commit. getModel reads
 * them back, using -1 for a missing id and an empty string for a missing name, so nothing saved
 * yet yields cid and pid of -1.
 */
package com.lorvalix.app.more.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 车管所
 */
public class VehcleSharePreference {

	// 存储车管所城市信息的sharepreference
	private static final String SP_NAME = "config_vehclecity";

	// 模式
	private static final int MODE = Context.MODE_PRIVATE;

	// 城市id
	public static final String vehclecity_cid = "vehclecity_cid";
	/**
	 * The stored key text differs from the constant's name; changing it would leave previously
	 * saved province ids under the old key.
	 */
	public static final String  vehclecity_proid= "vehclecity_provid";
	public static final String vehclecity_cname= "vehclecity_cname";


	/**
	 * 车管所城市改变
	 * @param mContext
	 * @param model
	 */
	public static void commitMoveCitySharePreference(Context mContext,
			VehcleSharePreferenceModel model) {
		SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(vehclecity_proid, model.pid);
		editor.putInt(vehclecity_cid, model.cid);
		editor.putString(vehclecity_cname, model.cityName);
		// commit writes synchronously, so a getModel call made right after this sees the new
		// values.
		editor.commit();
	}
	/**
	 * 车管所
	 * @param mContext
	 * @return
	 */
	public static VehcleSharePreferenceModel getModel(
			Context mContext) {
		SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
		int cid = sp.getInt(vehclecity_cid, -1);
		int pid = sp.getInt(vehclecity_proid, -1);
		String cname = sp.getString(vehclecity_cname, "");
		
		VehcleSharePreferenceModel model = new VehcleSharePreferenceModel();
		model.cid = cid;
		model.pid = pid;
		model.cityName = cname;
		return model;
	}

	/**
	 * sharepreference 车管所
	 *
	 */
	public static class VehcleSharePreferenceModel {
		/**
		 * These -1 defaults match getModel's fallbacks, so an unfilled model and a never-saved one
		 * look the same.
		 */
		public int cid = -1;
		public int pid = -1;
		public String cityName;
	}
}
