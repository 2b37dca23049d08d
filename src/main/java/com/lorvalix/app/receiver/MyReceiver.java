/*
 * Handles JPush broadcasts, first reading the "dec" key of the extras JSON as the push type and
 * then branching on the intent action. A received "tuijian" notification only sets a stored flag.
 * An opened notification starts MainActivity with a "notification_reward" extra of 1, or of 2 plus
 * a URL. A custom message refreshes the answer list, fetches answer details when the extras carry
 * both ids, and can post its own notification.
 */
package com.lorvalix.app.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.answer.control.MyAnswerDataControl;
import com.lorvalix.app.answer.ui.MyAnswerListActivity;
import com.lorvalix.app.home.MainActivity;
import com.ralvadex.commonlib.util.Util;

import org.json.JSONObject;

/**
 * 自己定义的Receiver用于监听推送过来的数据
 * 类描述：主要用来发送Notification,
 * 		注意:MyReceiver需要继承BroadcastReceiver,其中onReceive方法接收推送过来的intent。
 * 		注意它并未继承JPushReceiver
 */
public class MyReceiver extends BroadcastReceiver {

	private static final String PUSH_CAR_SOURCE = "tuijian";
	private static final String DIRECTPUSH_WEBVIEW = "directpush_webview";
	public static final String DIRECTPUSH_WEBVIEW_URL = "directpush_webview_url";
	//回答推送
	public final int PUSH_ANSWER = 1;
	//推送我的管车
	public final int PUSH_CAR_ITEM = 2;
	private MyAnswerDataControl mMyAnswerDataControl;
    @Override
    public void onReceive(Context context, Intent intent) {
    	// A new control is built on every broadcast from the receiving context, so the field holds
    	// nothing between broadcasts.
    	mMyAnswerDataControl = new MyAnswerDataControl(context);
    	Bundle bundle = intent.getExtras();
        if(bundle!=null){
        	String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        	// Starts empty so the equals checks below never meet null; missing or non-JSON extras
        	// make the constructor throw, the catch leaves "", and no push-type branch matches.
        	String pushType="";
        	try {
        		JSONObject json = new JSONObject(extras);
				pushType = json.optString("dec");
			} catch (Exception e) {
			}
        	
            // The constant is on the left, so a broadcast with a null action simply matches no
            // branch.
            if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {//通知
            	if(pushType.equals(PUSH_CAR_SOURCE)){
            		CyderixApplicationLike.getCyderixInstance().getmPushRecommentControl().writeIsHavePushCarSourceSharedPreferences(true);
            	}
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                //打开自定义的Activity
            	if(pushType.equals(PUSH_CAR_SOURCE)){
            		Intent i = new Intent(context, MainActivity.class);
                	// NEW_TASK is required because a receiver's context is not an Activity;
                	// CLEAR_TOP reuses an existing MainActivity instead of stacking a new one.
                	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                	        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                	// Value 1 marks the car-source case; the web-page case below passes 2 together
                	// with the URL.
                	i.putExtra("notification_reward", 1);
                	context.startActivity(i);
                	// Reports the open back to JPush under the message id from the same bundle.
                	JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
            	}else if(pushType.equals(DIRECTPUSH_WEBVIEW)){
            		String url = "";
            		 try {
                 		// The extras are parsed a second time just to read the URL; any failure
                 		// leaves url as "".
                 		JSONObject json = new JSONObject(extras);
     					url = json.optString(DIRECTPUSH_WEBVIEW_URL);
     				} catch (Exception e) {
     				}
            		// With no usable URL nothing is started and no open is reported.
            		if(!Util.isNull(url)){
	            		Intent i = new Intent(context, MainActivity.class);
	                	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
	                	        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                	i.putExtra("notification_reward", 2);
	                	i.putExtra(DIRECTPUSH_WEBVIEW_URL, url);
	                	context.startActivity(i);
	                	JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
            		}
            	}
            } else if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){//自定义消息推送,多用于透传信息使用.
            	// Stays PUSH_ANSWER unless the extras below lack usable ids.
            	int pushAnswerType = PUSH_ANSWER;
            	// The answer list is refreshed for every custom message, whatever its content.
            	mMyAnswerDataControl.getAnswerList(null);
            	Bundle bm = intent.getExtras();
            	if(bm != null){
	            	String extrasTemp = bm.getString(JPushInterface.EXTRA_EXTRA);
	            	String message = bm.getString(JPushInterface.EXTRA_MESSAGE);
	            	// Empty extras skip the id check, so pushAnswerType stays PUSH_ANSWER and the
	            	// message can still be shown.
	            	if(!Util.isNull(extrasTemp)){
	            		try{
	            			JSONObject json = new JSONObject(extrasTemp);
	            			int qoid = json.optInt("qoid", 0);
	            			int askuserid = json.optInt("askuserid", 0);
	            			// optInt returns 0 for a missing key, so {"qoid":12} gives askuserid
	            			// 0, the throw lands in the catch, and the type becomes PUSH_CAR_ITEM,
	            			// so no notification.
	            			if(qoid != 0 && askuserid != 0){
	            				mMyAnswerDataControl.getAnswerDetailList(null, qoid, askuserid);
	            			}else{
	            				throw new Exception();
	            			}
	            		}catch (Exception e) {
						pushAnswerType = PUSH_CAR_ITEM;
						}
	            	}
	            	//推送回答消息是否显示消息
	            	if(!Util.isNull(message) && SharedPreferencesUtil.readIsOpenPushSharedPreferences()) {
	            		if(pushAnswerType == PUSH_ANSWER){
	            			sendAnswerNotification(message);
	            		}
	            	}
            	}
            }
        }
    }
    
    /**
     * 发送回答消息的Notification
     * @param msg
     */
    private void sendAnswerNotification(String msg){
    	if(!Util.isNull(msg)){
        	// Uses the application instance, not the receiver context, for the title, the service
        	// and the PendingIntent.
        	String title = CyderixApplicationLike.getCyderixInstance().getString(R.string.app_name);
        	NotificationManager nm = (NotificationManager)CyderixApplicationLike.getCyderixInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    		Notification notification =new Notification(R.drawable.icon_nofity,title,System.currentTimeMillis());
        	//点击自动去掉
        	notification.flags = Notification.FLAG_AUTO_CANCEL;
        	Intent notificationIntent = new Intent(CyderixApplicationLike.getCyderixInstance(), MyAnswerListActivity.class);
        	notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        	        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	// A fixed request code with FLAG_UPDATE_CURRENT makes every such notification share
        	// one PendingIntent, updated in place.
        	PendingIntent contentIntent = PendingIntent.getActivity(CyderixApplicationLike.getCyderixInstance(),R.string.app_name,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        	notification.setLatestEventInfo(CyderixApplicationLike.getCyderixInstance(), title, msg, contentIntent);
        	//设置ID
        	int notificationId = (int) (Math.random()*50) + (int)(Math.random()*40);
        	nm.notify(notificationId,notification);
        }
    }

}
