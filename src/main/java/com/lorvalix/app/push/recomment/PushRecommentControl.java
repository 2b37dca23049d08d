/*
 * Stores one boolean flag in the private "push" SharedPreferences and notifies registered
 * listeners after each write. Every read method funnels into isHavePushCarSource and every write
 * into setHavePushCarSource, so the alias methods behave identically. Listener methods likewise
 * funnel into addListener and removeListener. The listener list is static, so a listener added
 * through one instance is notified by writes through any other and stays until removed.
 */
package com.lorvalix.app.push.recomment;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PushRecommentControl {
	public final static String KEY_HAS_PUSH_CAR_SOURCE = "is_have_push_car_source";

	/**
	 * Holds listeners until removeListener is called; onChange must not add or remove listeners,
	 * since the list is being iterated when it runs.
	 */
	public static List<Listener> listeners = new ArrayList<PushRecommentControl.Listener>();
	private static final String PUSH_PREFS_NAME = "push";
	private Context context;

	public PushRecommentControl(Context context) {
		this.context = context;
	}

	public boolean isHavePushCarSource() {
		SharedPreferences preferences = context.getSharedPreferences(
				PUSH_PREFS_NAME, Context.MODE_PRIVATE);
		return preferences.getBoolean(KEY_HAS_PUSH_CAR_SOURCE, false);
	}

	public void setHavePushCarSource(boolean isHavePushCarSource) {
		SharedPreferences preferences = context.getSharedPreferences(
				PUSH_PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();// 获取编辑器
		editor.putBoolean(KEY_HAS_PUSH_CAR_SOURCE, isHavePushCarSource);
		// commit writes synchronously before the listeners run, so an onChange that reads the flag
		// sees the new value.
		editor.commit();
		// Listeners fire on every write, even when the stored value is unchanged.
		for (Listener listener : listeners) {
			listener.onChange();
		}
	}

	public void addListener(Listener listener) {
		// Null is ignored but duplicates are kept, so a listener added twice is notified twice and
		// must be removed twice, as ArrayList.remove drops one occurrence per call.
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public void removeListener(Listener listener) {
		if (listener != null) {
			listeners.remove(listener);
		}
	}

	/** The first generation's names for the same flag and listeners. */
	public boolean readIsHavePushCarSourceSharedPreferences() {
		return isHavePushCarSource();
	}

	public void writeIsHavePushCarSourceSharedPreferences(boolean isHavePushCarSource) {
		setHavePushCarSource(isHavePushCarSource);
	}

	public void register(Listener listener) {
		addListener(listener);
	}

	public void unRegister(Listener listener) {
		removeListener(listener);
	}

	/** Whether a pushed car source waits to be seen (the tool tab's red dot). */
	public boolean hasNew() {
		return isHavePushCarSource();
	}

	public boolean hasNewRecommend() {
		return isHavePushCarSource();
	}

	public void setHasNew(boolean hasNew) {
		setHavePushCarSource(hasNew);
	}

	public void setShowRecommend(boolean show) {
		setHavePushCarSource(show);
	}

	/**
	 * onChange carries no value; listeners read the current flag through isHavePushCarSource.
	 */
	public static interface Listener {
		public void onChange();
	}
}
