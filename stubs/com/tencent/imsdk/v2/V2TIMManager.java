// Stand-in for Tencent IM (V2TIM): the served imsdk needs its native library, which cannot load on this JVM.
// Keeps the login, the profile, the joined groups and their notices locally; connects to nothing.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMSignalingManager SIGNALING = new V2TIMSignalingManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();

    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    final Set<String> joinedGroups = new HashSet<>();
    final Map<String, String> groupNotices = new HashMap<>();
    final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
    private boolean initialized;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return SIGNALING;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // Success here depends only on sdkAppID being positive, and listeners hear the result at
        // once inside initSDK; the real SDK connects to its server and reports the connection
        // later.
        initialized = sdkAppID > 0;
        for (V2TIMSDKListener l : new ArrayList<>(sdkListeners)) {
            if (initialized) l.onConnectSuccess(); else l.onConnectFailed(6013, "invalid sdkAppID " + sdkAppID);
        }
        return initialized;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty userSig is accepted here without a check, whereas the real SDK verifies
        // the signature with its server and fails the login for a bad one.
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(70001, "userID and userSig are required");
            return;
        }
        // The SDK reports the login later, on the main thread (callers set their listeners after calling login).
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            loginUser = userID;
            callback.onSuccess();
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        joinedGroups.clear();
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        selfInfo.setNickname(info.getNickname());
        callback.onSuccess();
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty()) {
            callback.onError(10015, "invalid group id");
            return;
        }
        joinedGroups.add(groupID);
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        joinedGroups.remove(groupID);
        callback.onSuccess();
    }
}
