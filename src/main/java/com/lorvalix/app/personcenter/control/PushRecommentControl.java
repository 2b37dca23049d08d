/*
 * Keeps one boolean in the private "push" preferences file and, after each write, tells every
 * registered listener it changed, even when the value written is the same as before.
 */
package com.lorvalix.app.personcenter.control;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PushRecommentControl {
	
	public interface Listener{
		public void onChange();
	}
	
	/**
	 * Static, so listeners registered through any instance are called by writes made through any
	 * other instance.
	 */
	public static List<Listener> mList = new ArrayList<Listener>();
	
	private Context mContext;
	
	private static final String PUSH = "push";
	//是否有推荐设置
	public static final String IS_HAVE_PUSH_CAR_SOURCE = "is_have_push_car_source";

	public PushRecommentControl(Context context) {
		mContext = context;
	}
	public boolean readIsHavePushCarSourceSharedPreferences(){
		SharedPreferences user = mContext.getSharedPreferences(PUSH,
				android.content.Context.MODE_PRIVATE);
		return user.getBoolean(IS_HAVE_PUSH_CAR_SOURCE, false);
	}
	public void writeIsHavePushCarSourceSharedPreferences(boolean isHavePushCarSource) {
		SharedPreferences user = mContext.getSharedPreferences(PUSH,
				android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = user.edit();
		editor.putBoolean(IS_HAVE_PUSH_CAR_SOURCE, isHavePushCarSource);
		// commit writes synchronously, so the listeners called below already read the new value.
		editor.commit();

		for(Listener listener:mList){
			listener.onChange();
		}
	}

	/**
	 * 注册
	 * @param listener
	 */
	public void register(Listener listener){
		// Nulls are ignored but duplicates are not, so a listener added twice gets onChange twice
		// per write.
		if(listener != null)
			mList.add(listener);
	}
	
	/**
	 * 去除注册
	 * @param listener
	 */
	public void unRegister(Listener listener){
		// ArrayList.remove drops only the first matching entry, so a listener added twice needs
		// two calls.
		if(listener != null)
			mList.remove(listener);
	}

}
