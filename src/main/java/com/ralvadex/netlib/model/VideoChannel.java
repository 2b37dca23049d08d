package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 频道model
 */
public class VideoChannel implements Serializable {
    /**
     * Public fields without accessors; each one starts null.
     */
    public String name;//频道名
    public String imgUrl;//频道图标
    public String subTitle;//副标题
    public String url;//链接地址
    public String channelType;//频道类型
}
