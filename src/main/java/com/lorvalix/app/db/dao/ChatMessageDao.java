/*
 * Persists chat messages in table db_ucar_chat_message through DBHelper. Writes go through
 * buildContentValues, which maps a ChatMessageModel to columns, and reads go through
 * buildChatMessageModel, which maps each cursor row back. queryBean, queryList and delBean take
 * raw SQL fragments, while the sent-status update binds its message id as a parameter. The two
 * mappers must stay in step: a column added to one but not the other is either never saved or
 * never read.
 */
package com.lorvalix.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.ralvadex.netlib.model.ChatMessageModel;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.List;

/**
 * 聊天对话Dao
 */
public class ChatMessageDao {
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static ChatMessageDao instance;

    private ChatMessageDao() {
    }

    public static ChatMessageDao getInstance() {
        if (instance == null) {
            instance = new ChatMessageDao();
        }
        return instance;
    }

    /**
     * 查询对话
     *
     * @param where 查询表达式
     * @return 聊天内容
     */
    public ChatMessageModel queryBean(String where) {
        // where is appended after the where keyword, so pass only the condition, e.g. messageuid =
        // 'abc'; it is not bound as a parameter, so string values need their own quotes.
        String sql = "select * from db_ucar_chat_message where " + where;
        return DBHelper.getInstance().queryBean(new DBHelper.RowMap<ChatMessageModel>() {
                                                    @Override
                                                    public ChatMessageModel mapRow(Cursor cursor, int row) {
                                                        return buildChatMessageModel(cursor);
                                                    }

                                                }, sql, new String[]{}
        );
    }

    /**
     * @param where
     * @return 删除
     */
    public int delBean(String where) {
        // where goes to DBHelper with no arguments, so it must be a complete condition without ?
        // placeholders.
        return DBHelper.getInstance().deleteByCondition("db_ucar_chat_message", where, new String[]{});
    }

    /**
     * @param model
     * @return 插入
     */
    public long insertBean(ChatMessageModel model) {
        // buildContentValues fills a new ContentValues; _id is not put, so insertBean never sets
        // the row id itself.
        ContentValues values = buildContentValues(new ContentValues(), model);


        return DBHelper.getInstance().replace("db_ucar_chat_message", values);
    }

    /**
     * @param messageId 消息ID
     * @return 更新发送状态
     */
    public int updateBean(String messageId, int sentStatus) {
        ContentValues contentValues = new ContentValues();
        // Only sentStatus is changed; every other column of the matching rows keeps its value.
        contentValues.put("sentStatus", sentStatus);
        String whereClause = "messageuid = ?";
        // messageId + "" turns a null id into the text "null", which then matches only a row whose
        // messageuid is literally that text.
        String[] whereArgs = new String[]{messageId + ""};

        return DBHelper.getInstance().update("db_ucar_chat_message", contentValues, whereClause, whereArgs);
    }

    /**
     * 更新
     *
     * @param contentValues
     * @param where
     * @param whereArgs
     * @return
     */
    public int updateBean(ContentValues contentValues, String where, String[] whereArgs) {
        return DBHelper.getInstance().update("db_ucar_chat_message", contentValues, where, whereArgs);
    }

    public List<ChatMessageModel> queryList(String where) {
        // Unlike queryBean, no where keyword is added, so pass the whole tail: where targetId =
        // '7' order by sentTime gives select * from db_ucar_chat_message where targetId = '7'
        // order by sentTime, and an empty string selects every row.
        String sql = "select * from db_ucar_chat_message " + where;

        return DBHelper.getInstance().queryList(new DBHelper.RowMap<ChatMessageModel>() {
                                                    @Override
                                                    public ChatMessageModel mapRow(Cursor cursor, int row) {
                                                        return buildChatMessageModel(cursor);
                                                    }

                                                }, sql, new String[]{}
        );
    }

    private ChatMessageModel buildChatMessageModel(Cursor cursor) {
        ChatMessageModel model = new ChatMessageModel();
        // _id is read back here even though buildContentValues never writes it.
        model.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        model.setMessageUId(cursor.getString(cursor.getColumnIndex("messageuid")));

        model.setConversationType(cursor.getInt(cursor.getColumnIndex("conversationType")));
        model.setMessageType(cursor.getInt(cursor.getColumnIndex("messageType")));
        model.setTargetId(cursor.getString(cursor.getColumnIndex("targetId")));
        model.setMessageDirection(cursor.getInt(cursor.getColumnIndex("messageDirection")));
        model.setSentStatus(cursor.getInt(cursor.getColumnIndex("sentStatus")));

        model.setReceivedStatus(cursor.getInt(cursor.getColumnIndex("receivedStatus")));
        model.setSentTime(cursor.getLong(cursor.getColumnIndex("sentTime")));
        model.setReceivedTime(cursor.getLong(cursor.getColumnIndex("receivedTime")));
        model.setSenderUserId(cursor.getString(cursor.getColumnIndex("senderUserId")));
        model.setSenderName(cursor.getString(cursor.getColumnIndex("senderName")));
        model.setSenderPortraitUri(cursor.getString(cursor.getColumnIndex("senderPortraitUri")));

        model.setContent(cursor.getString(cursor.getColumnIndex("content")));
        model.setExtra(cursor.getString(cursor.getColumnIndex("extra")));
        model.setImageUrl(cursor.getString(cursor.getColumnIndex("imageUrl")));
        // Audio is held as base64 text in a string column, alongside its duration as an int.
        model.setAudioDataBase64(cursor.getString(cursor.getColumnIndex("audioDataBase64")));
        model.setDuration(cursor.getInt(cursor.getColumnIndex("duration")));
        // latitude and longitude are stored and read as strings, not numbers.
        model.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));

        model.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
        model.setLocationName(cursor.getString(cursor.getColumnIndex("locationName")));
        return model;
    }

    /**
     * Fills the ContentValues it is given and returns that same object, so a caller can add keys
     * before or after; it writes every column buildChatMessageModel reads except _id.
     */
    public ContentValues buildContentValues(ContentValues values, ChatMessageModel model) {
        values.put("messageuid", model.getMessageUId());

        values.put("conversationType", model.getConversationType());
        values.put("messageType", model.getMessageType());
        values.put("targetId", model.getTargetId());
        values.put("messageDirection", model.getMessageDirection());
        values.put("sentStatus", model.getSentStatus());

        values.put("receivedStatus", model.getReceivedStatus());
        values.put("sentTime", model.getSentTime());
        values.put("receivedTime", model.getReceivedTime());
        values.put("senderUserId", model.getSenderUserId());
        values.put("senderName", model.getSenderName());
        values.put("senderPortraitUri", model.getSenderPortraitUri());

        values.put("content", model.getContent());
        values.put("extra", model.getExtra());
        values.put("imageUrl", model.getImageUrl());
        values.put("audioDataBase64", model.getAudioDataBase64());
        values.put("duration", model.getDuration());

        values.put("latitude", model.getLatitude());
        values.put("longitude", model.getLongitude());
        values.put("locationName", model.getLocationName());

        return values;
    }
}
