// Stand-in for Tencent IM (V2TIM): the served imsdk needs its native library, which cannot load on this JVM.
// Messages sent to a joined group or a user are kept in the stand-in's log and reported sent;
// a group the user has not joined answers error 10007 (not a member).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    final List<V2TIMMessage> sent = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (groupID != null && !manager.joinedGroups.contains(groupID)) {
            if (callback != null) callback.onError(10007, "not a member of group " + groupID);
            return null;
        }
        message.groupID = groupID;
        message.userID = receiver;
        message.nickName = manager.selfInfo.getNickname();
        sent.add(message);
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return String.valueOf(sent.size());
    }

    /** Delivers a message from another member, as the IM service would. */
    public void receive(String groupID, String nickName, V2TIMMessage message) {
        message.groupID = groupID;
        message.nickName = nickName;
        for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners)) l.onRecvNewMessage(message);
    }
}
