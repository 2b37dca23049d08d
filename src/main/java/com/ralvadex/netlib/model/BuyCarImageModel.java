/*
 * Serializable ad entry with public fields: an image link, two statistics values, and the skip
 * type and address used for navigation.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class BuyCarImageModel implements Serializable {
    public String imgUrl;         //广告链接
    public String eventId;        //数据统计
    public String module;         //数据统计
    public String skipType;       //跳转类型
    public String skipUrl;        //跳转地址
}
