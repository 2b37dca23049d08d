/*
 * Serializable car model card record holding two image fields, a title, a subtitle and a jump
 * link, all public.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;

/**
 * 文件描述   ：车型卡片实体
 */
public class HomeCarCardModel implements Serializable {
    public String Image;
    public String ImageX;
    public String Title;
    public String SubTitle;
    public String Url;//跳转
}
