/*
 * Holds one chat message in flat form: conversation and target ids, type and direction codes,
 * text, image, location and voice payloads, sender details, and send and receive status and times.
 * Nothing here ties MessageType to which payload fields are filled, so any mix may be stored. Each
 * field has a plain getter and setter with no logic, and the Extra string is kept as raw text.
 */
package com.ralvadex.netlib.model;

public class ChatMessageModel {
    private static final int MSG_SENT_STATUS_SENDING = 10;

    /**
     * Fields start with capitals. The setters below depend on this: their lowercase parameter
     * names differ from the field names, so they assign without this.
     */
    private int ConversationType;//会话类型
    private String TargetId;//远程用户id
    private int MessageType;//消息类型
    private int MessageDirection;//消息传递方向
    private int Duration;//时长
    /**
     * Voice data is kept as a base64 string; this class neither encodes nor decodes it.
     */
    private String AudioDataBase64;//语音二进制base64
    private String Content;//消息内容
    private String ImageUrl;
    /**
     * Coordinates are held as strings, not numbers, so any parsing, and any failure on bad text,
     * happens in callers.
     */
    private String Longitude;
    private String Latitude;
    private String LocationName;
    /**
     * This is the only field with a lowercase name, so setId uses this.id, because its parameter
     * has the same name.
     */
    private int id;
    /**
     * Stored as a raw string; no parsing of the extra attributes happens here.
     */
    private String Extra;//消息附加属性
    private String SenderUserId;//发送者id
    private String SenderName;//发送者名字
    private String SourceId;
    private int ReceivedStatus;//消息接受状态
    /**
     * SentTime and ReceivedTime are longs with no unit fixed in this class, and both read 0 when
     * unset.
     */
    private long SentTime;
    /**
     * Int status code with no named values here; it reads 0 when unset, as ReceivedStatus does.
     */
    private int SentStatus;//消息发送状态
    private long ReceivedTime;
    private String SenderPortraitUri;//发送者头像地址
    private String MessageUId;//消息ID

    public String getAudioDataBase64() {
        return AudioDataBase64;
    }

    public void setAudioDataBase64(String audioDataBase64) {
        // Assigns the capitalised field. If the parameter were renamed to AudioDataBase64, it
        // would shadow the field and this line would assign the parameter to itself, leaving the
        // field unchanged. The same holds for every setter that omits this.
        AudioDataBase64 = audioDataBase64;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getConversationType() {
        return ConversationType;
    }

    public void setConversationType(int conversationType) {
        ConversationType = conversationType;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public String getExtra() {
        return Extra;
    }

    public void setExtra(String extra) {
        Extra = extra;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public int getMessageDirection() {
        return MessageDirection;
    }

    public void setMessageDirection(int messageDirection) {
        MessageDirection = messageDirection;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public String getMessageUId() {
        return MessageUId;
    }

    public void setMessageUId(String messageUId) {
        MessageUId = messageUId;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getSenderPortraitUri() {
        return SenderPortraitUri;
    }

    public void setSenderPortraitUri(String senderPortraitUri) {
        SenderPortraitUri = senderPortraitUri;
    }

    public String getSenderUserId() {
        return SenderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        SenderUserId = senderUserId;
    }

    public int getSentStatus() {
        return SentStatus;
    }

    public void setSentStatus(int sentStatus) {
        SentStatus = sentStatus;
    }

    public long getSentTime() {
        return SentTime;
    }

    public void setSentTime(long sentTime) {
        SentTime = sentTime;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getTargetId() {
        return TargetId;
    }

    public void setTargetId(String targetId) {
        TargetId = targetId;
    }

    public long getReceivedTime() {
        return ReceivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        ReceivedTime = receivedTime;
    }

    public int getReceivedStatus() {
        return ReceivedStatus;
    }

    public void setReceivedStatus(int receivedStatus) {
        ReceivedStatus = receivedStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
