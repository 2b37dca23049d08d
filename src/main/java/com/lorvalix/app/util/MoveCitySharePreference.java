/*
 * Saves one MoveCityModel to the private preferences file config_movecity and reads it back.
 * commitMoveCitySharePreference writes all six keys in a single editor commit, and getModel
 * rebuilds a model from those keys.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvadex.commonlib.util.Util;

import com.ralvadex.netlib.model.MoveCityModel;

public class MoveCitySharePreference {
	private static final String SP_NAME = "config_movecity";
	private static final int MODE = Context.MODE_PRIVATE;
	
	public static final String MOVECITY_NAME = "movecity_name";
	public static final String MOVECITY_SIZE = "movecity_size";
	public static final String MOVECITY_DES = "movecity_des";
	public static final String MOVECITY_PROID = "movecity_provid";
	public static final String MOVECITY_CID = "movecity_cid";
	public static final String MOVECITY_CNAME = "movecity_cname";
	
	/**
	 * movecitymodel must not be null, because each getter is called on it. commit writes
	 * synchronously, and its boolean result is not checked.
	 */
	public static void commitMoveCitySharePreference(Context mContext,MoveCityModel movecitymodel) {
		SharedPreferences sp = mContext.getSharedPreferences(SP_NAME,MODE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(MOVECITY_PROID, movecitymodel.getPid());
		editor.putInt(MOVECITY_CID, movecitymodel.getCid());
		editor.putString(MOVECITY_CNAME, movecitymodel.getcName());
		editor.putString(MOVECITY_NAME, movecitymodel.getName());
		editor.putString(MOVECITY_SIZE, movecitymodel.getSize());
		editor.putString(MOVECITY_DES, movecitymodel.getDes());
		editor.commit();
	}
	
	/**
	 * Returns null when Util.isNull accepts the stored name, for example before any commit, when
	 * the default empty string is read. The other fields fall back to empty strings and 0.
	 */
	public static MoveCityModel getModel(Context mContext){
		SharedPreferences sp = mContext.getSharedPreferences(SP_NAME,MODE);
		String name = sp.getString(MOVECITY_NAME, "");
		String size = sp.getString(MOVECITY_SIZE, "");
		String des = sp.getString(MOVECITY_DES, "");
		int cid=sp.getInt(MOVECITY_CID, 0);
		int pid=sp.getInt(MOVECITY_PROID, 0);
		String cname=sp.getString(MOVECITY_CNAME, "");
		MoveCityModel model;
		if(!Util.isNull(name)){
			model=new MoveCityModel();
			model.setDes(des);
			model.setName(name);
			model.setSize(size);
			model.setCid(cid);
			model.setPid(pid);
			model.setcName(cname);
		}else{
			model=null;
		}
		return model;
	}
}
