/*
 * Keeps one timestamp in a private preferences file and uses it to decide whether valuation data
 * is more than two weeks old. commitDateSharePreference stores a time and isGetData compares a
 * given time against it. initSharePreference resets the stored time to 0, so the next check passes
 * for any current time later than two weeks after the epoch.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ValuationoSharePreferences {
	
	private static final String SP_NAME = "config_valuation";
	public static final String VALUATION_DATE = "valuation_date";
	private static final int MODE = Context.MODE_PRIVATE;
	private static final int HOUR = 24 * 14;
	
	public static void commitDateSharePreference(Context mContext,long date) {
		SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
		SharedPreferences.Editor editor = sp.edit();
		
		editor.putLong(VALUATION_DATE, date);
		editor.commit();
	}
	
	
	/**
	 * 是否需要重新获取数据
	 * @param mContext
	 * @param date  当前时间
	 * @return
	 */
	public static boolean isGetData(Context mContext, long date) {
		
		SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
		//上一次的时间
		long lastDate = sp.getLong(VALUATION_DATE, 0);
		//过去了多少毫秒
		long delDate = date - lastDate;
		
		// The limit is 24*60*60*1000*14 = 1,209,600,000 ms, which still fits in an int. The test
		// is strictly greater, so exactly two weeks returns false. A missing or reset value of 0
		// makes any current epoch time pass.
		if (delDate > (24 * 60 * 60 * 1000 * 14)) {//大于2周
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * 初始化
	 * @param mContext
	 */
	public static void initSharePreference(Context mContext) {
		SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
		SharedPreferences.Editor editor = sp.edit();
		
		editor.putLong(VALUATION_DATE, 0);
		editor.commit();
	}

}
