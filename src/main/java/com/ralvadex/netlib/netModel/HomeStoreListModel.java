/*
 * Serializable record of one dealer store in a list: identity, address, map coordinates, banner,
 * type, service labels and live playback info.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;
import java.util.List;

public class HomeStoreListModel implements Serializable {
    public String StoreId;//	商家ID
    public String Address;//	商家地址
    /**
     * Primitive count, so it reads 0 rather than null when never set.
     */
    public int CarCount;//	商家在售二手车数量
    public String StoreUrl;//	商家二手车链接
    public String MapInfo;//	商家位置坐标
    public String StoreName;//	商家名字
    public String StoreBanner;//	商家logo地址
    public String TypeName;//	商家类型名称
    /**
     * May be null when unset, so check it before iterating.
     */
    public List<String> ServiceLabels;//	服务标签
    /**
     * 商家回放直播ID
     */
    public String liveVideoId;
    /**
     * 商家头像
     */
    public String anchorIcon;
    /**
     * 商家视频个数
     */
    public int livePlaybackCount;
}
