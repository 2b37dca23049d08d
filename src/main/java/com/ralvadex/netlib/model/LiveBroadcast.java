/*
 * Holds a live stream's cover URL, pull URL, status and group id as public fields.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class LiveBroadcast implements Serializable {
    public String coverUrl;

    public String pullUrl;

    /**
     * 1：直播中
     * 0：直播结束
     */
    public int liveStatus;
    public String groupId;
}
