/*
 * Serializable record of one home banner ad: its image, tab, target link and an impression
 * monitoring address.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;

public class HomeBannerAdModel implements Serializable {

    public String Image;
    private String Subhead;
    private String Text;
    public String TabBar;
    public String Url;

    /**
     * 监测地址
     */
    public String ThirdImpressionUrl;
}
