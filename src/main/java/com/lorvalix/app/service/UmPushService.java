/*
 * Receives push messages through the push library's base intent service and parses the "body"
 * extra as JSON into a UMessage. It logs the message's fields, reports a click for it to the
 * library's tracker, and then reads a topic string from its custom JSON to compare with two fixed
 * values. Any parse failure or missing key is caught and only logged.
 */
package com.lorvalix.app.service;

import android.content.Context;
import android.content.Intent;

import com.umeng.common.message.Log;
import com.umeng.message.UTrack;
import com.umeng.message.UmengBaseIntentService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 功能描述:友盟推送<br>
 */
public class UmPushService extends UmengBaseIntentService {
	private static final String TAG = UmPushService.class.getName();
	/**
	 * 重载该方法，处理友盟发的消息，进行业务需求操作
	 */
	@Override
	protected void onMessage(Context context, Intent intent) {
		super.onMessage(context, intent); 
		try {
			String message = intent.getStringExtra("body");
			UMessage msg = new UMessage(new JSONObject(message));
			Log.d(TAG, "message=" + message);
			Log.d(TAG, "custom=" + msg.custom);
			Log.d(TAG, "title=" + msg.title);
			Log.d(TAG, "text=" + msg.text);

			// 对完全自定义消息的处理方式，点击或者忽略

			UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);

			// 对自定义消息的处理方式，点击或者忽略

			JSONObject jo = new JSONObject(msg.custom);
			// getString throws when "topic" is absent or custom is not JSON, so such messages end
			// in the catch below after the click has already been tracked.
			String topic = jo.getString("topic");
			Log.d(TAG, "topic=" + topic);
			if (topic != null && topic.equals("appName:startService")) {
			} else if (topic != null && topic.equals("appName:stopService")) {
			}

		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}
}
