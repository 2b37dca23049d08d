/*
 * Singleton over ChatMessageDao for stored chat messages. It builds WHERE clauses as text, with
 * every string value passed through escapeSql first. It skips inserting a message whose uid is
 * already stored and pages messages per target. The page queries read newest first and then
 * reverse, so each list comes back oldest to newest.
 */
package com.lorvalix.app.db.biz;

import android.content.ContentValues;

import com.ralvadex.netlib.model.ChatMessageModel;
import com.lorvalix.app.db.dao.ChatMessageDao;

import java.util.Collections;
import java.util.List;

public class ChatMessageBiz {
	private static ChatMessageBiz instance;

	private ChatMessageBiz() {

	}

	public static ChatMessageBiz getInstance() {
		if (instance == null) {
			instance = new ChatMessageBiz();
		}
		return instance;
	}

	/**
	 * Doubles every single quote so a value can sit inside '...' in SQL. For example, it's becomes
	 * it''s.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public ChatMessageModel queryBean(String messageid) {
		String where = "messageuid='" + escapeSql(messageid) + "'";
		return ChatMessageDao.getInstance().queryBean(where);
	}
	
	public ChatMessageModel queryLastestBean(String taregetId) {
		// Sorting sentTime descending with limit 1 gives the newest message; queryEarliestBean
		// sorts ascending to get the oldest.
		String where = "targetId='" + escapeSql(taregetId) + "' order by sentTime desc limit 1";
		return ChatMessageDao.getInstance().queryBean(where);
	}
	
	public ChatMessageModel queryEarliestBean(String taregetId) {
		String where = "targetId='" + escapeSql(taregetId) + "' order by sentTime limit 1";
		return ChatMessageDao.getInstance().queryBean(where);
	}
	
	
	public boolean hasThisBean(String taregetId,int messageType,String content) {
		// 转义单引号，避免消息内容破坏SQL语句
		String escapedContent = escapeSql(content);
		String where = "targetId='" + escapeSql(taregetId) + "' and messageType="+messageType+" and content='"+escapedContent+"'";
		if(null != ChatMessageDao.getInstance().queryBean(where)){
			return true;
		}
		return false;
	}

	public int updateMsgState(String messageUid,int messageState) {
		return ChatMessageDao.getInstance().updateBean(messageUid,messageState);
	}

	public int updateMsgSentTime(String messageUid,long time) {
		ContentValues values = new ContentValues();
		values.put("sentTime", time);
		String[] args = {""+messageUid};
		return ChatMessageDao.getInstance().updateBean(values, "messageuid = ?", args);
	}

	public long insertBean(ChatMessageModel bean) {
		// A message is inserted only if no row has its uid, so this returns 0 for a duplicate and
		// the DAO's insert result otherwise.
		if(null == queryBean(bean.getMessageUId())){
			return ChatMessageDao.getInstance().insertBean(bean);
		}
		return 0;
	}

	public void insertBeanList(List<ChatMessageModel> list) {
		for (ChatMessageModel bean : list) {
			this.insertBean(bean);
		}
	}

	public int delMessageBean(String messuid) {
		String where = "messageuid ='" + escapeSql(messuid) + "'";
		return ChatMessageDao.getInstance().delBean(where);
	}

	public List<ChatMessageModel> queryList(String targetId, int pageIndex,int pageSize) {
		// pageIndex starts at 1. Example: page 3 with size 20 gives "limit 40 , 20", which is rows
		// 41 to 60 counting from the newest.
		String where = " where targetId='" + escapeSql(targetId) + "' order by _id desc limit " + ((pageIndex - 1) * pageSize) 
				+ " , " + pageSize;
		
		List<ChatMessageModel> models = ChatMessageDao.getInstance().queryList(where);
		// Reversing the newest-first page puts the messages in chronological order for display.
		Collections.reverse(models);
		return models;
	}
	
	// 不带start的翻页
	public List<ChatMessageModel> queryListByTime(String targetId, int pageIndex,int pageSize) {
		String where = " where targetId='" + escapeSql(targetId) + "' order by sentTime desc limit " + ((pageIndex - 1) * pageSize) 
				+ " , " + pageSize;
		List<ChatMessageModel> models = ChatMessageDao.getInstance().queryList(where);
		Collections.reverse(models);
		return models;
	}
	
	// 带start的翻页
	public List<ChatMessageModel> queryList(String targetId, int start,int pageIndex,int pageSize) {
		// example: select * from table where _id < 10 order by _id desc limit 20
		String where = " where targetId='" + escapeSql(targetId) + "' and _id < "+start+" order by _id desc limit " + 0
				+ " , " + pageSize;
		if (start < 0) {
			// 第一次查询最新消息
			where = " where targetId='" + escapeSql(targetId) + "' order by _id desc limit " + 0
					+ " , " + pageSize;
		}

		List<ChatMessageModel> models = ChatMessageDao.getInstance().queryList(where);
		Collections.reverse(models);
		return models;
	}
	
	/**
	 * Same cursor-style paging as the int overload, but keyed on sentTime; a negative start again
	 * returns the newest page.
	 */
	public List<ChatMessageModel> queryList(String targetId, long start,int pageIndex,int pageSize) {
		String where = " where targetId='" + escapeSql(targetId) + "' and sentTime < "+start+" order by sentTime desc limit " + 0
				+ " , " + pageSize;

		if (start < 0) {
			// 第一次查询最新消息
			where = " where targetId='" + escapeSql(targetId) + "' order by sentTime desc limit " + 0
					+ " , " + pageSize;
		}

		List<ChatMessageModel> models = ChatMessageDao.getInstance().queryList(where);
		Collections.reverse(models);
		return models;
	}
}
