/*
 * Flattens a chat message model into a ContentValues map keyed by the string constants declared
 * here. Callers invoke setReqParameters with a model, then read the same map through getParams or
 * the public params field. Optional string fields are copied only when DeviceUtils.isBlankOrNull
 * returns false for them. The type, direction, status, time and duration fields are always
 * written.
 */
package com.ralvadex.netlib.netModel;

import android.content.ContentValues;

import com.ralvadex.netlib.model.ChatMessageModel;

import java.io.Serializable;

import app.util4.DeviceUtils;

public class ReqChatMessageParameters implements Serializable {
    public static final String MSG_U_ID = "messageuid";
    public static final String CONVERSATION_TYPE = "conversationType";
    public static final String MSG_TYPE = "messageType";
    public static final String TARGET_ID = "targetId";
    public static final String MSG_DIRECTION = "messageDirection";
    public static final String SENT_STATUS = "sentStatus";
    public static final String RECEIVED_STATUS = "receivedStatus";
    public static final String SENT_TIME = "sentTime";
    public static final String RECEIVED_TIME = "receivedTime";
    public static final String SENDER_USER_ID = "senderUserId";
    public static final String SENDER_USER_NAME = "senderName";
    public static final String SENDER_PORTRAIT_URI = "senderPortraitUri";
    public static final String CONTENT = "content";
    public static final String EXTRA = "extra";
    public static final String IMAGE_URL = "imageUrl";
    public static final String AUDIO_DATA_BASE64 = "audioDataBase64";
    public static final String DURATION = "duration";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LOCATION_NAME = "locationName";

    /**
     * Shared map filled by setReqParameters; it is created once per instance and never cleared, so
     * a second call keeps any keys from the first call that the second one skips.
     */
    public ContentValues params = new ContentValues();

    /**
     * Requires a non-null model, because a null model throws on the first getter call. When an
     * optional string is blank or null its key is left out of the map, rather than mapped to null
     * or an empty value.
     */
    public void setReqParameters(ChatMessageModel model) {

        if (!DeviceUtils.isBlankOrNull(model.getMessageUId())) {
            params.put(MSG_U_ID, model.getMessageUId());
        }

        // Conversation type and message type are written unconditionally, so both keys are present
        // in every map this method fills.
        params.put(CONVERSATION_TYPE, model.getConversationType());
        params.put(MSG_TYPE, model.getMessageType());

        if (!DeviceUtils.isBlankOrNull(model.getTargetId())) {
            params.put(TARGET_ID, model.getTargetId());
        }

        // Direction, both statuses and both timestamps are always put, with no blank check.
        params.put(MSG_DIRECTION, model.getMessageDirection());
        params.put(SENT_STATUS, model.getSentStatus());
        params.put(RECEIVED_STATUS, model.getReceivedStatus());
        params.put(SENT_TIME, model.getSentTime());
        params.put(RECEIVED_TIME, model.getReceivedTime());

        if (!DeviceUtils.isBlankOrNull(model.getSenderUserId())) {
            params.put(SENDER_USER_ID, model.getSenderUserId());
        }

        if (!DeviceUtils.isBlankOrNull(model.getSenderName())) {
            params.put(SENDER_USER_NAME, model.getSenderName());
        }

        if (!DeviceUtils.isBlankOrNull(model.getSenderPortraitUri())) {
            params.put(SENDER_PORTRAIT_URI, model.getSenderPortraitUri());
        }

        if (!DeviceUtils.isBlankOrNull(model.getContent())) {
            params.put(CONTENT, model.getContent());
        }

        if (!DeviceUtils.isBlankOrNull(model.getExtra())) {
            params.put(EXTRA, model.getExtra());
        }

        if (!DeviceUtils.isBlankOrNull(model.getImageUrl())) {
            params.put(IMAGE_URL, model.getImageUrl());
        }

        if (!DeviceUtils.isBlankOrNull(model.getAudioDataBase64())) {
            params.put(AUDIO_DATA_BASE64, model.getAudioDataBase64());
        }

        // Duration is always put, unlike the optional strings around it.
        params.put(DURATION, model.getDuration());

        // Latitude, longitude and location name are checked separately, so a map can hold one
        // coordinate without the other.
        if (!DeviceUtils.isBlankOrNull(model.getLatitude())) {
            params.put(LATITUDE, model.getLatitude());
        }
        if (!DeviceUtils.isBlankOrNull(model.getLongitude())) {
            params.put(LONGITUDE, model.getLongitude());
        }
        if (!DeviceUtils.isBlankOrNull(model.getLocationName())) {
            params.put(LOCATION_NAME, model.getLocationName());
        }
    }

    public ContentValues getParams() {
        return params;
    }
}
