// Stand-in for Tencent IM (V2TIM): the served imsdk needs its native library, which cannot load on this JVM.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String groupID;
    private final String notification;

    V2TIMGroupInfo(String groupID, String notification) {
        this.groupID = groupID;
        this.notification = notification;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNotification() {
        return notification;
    }
}
