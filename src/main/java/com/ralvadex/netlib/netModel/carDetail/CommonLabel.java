/*
 * Holds one label as a flag, content, follow-price marker and name. Data uses this single type for
 * its service flags, promotion, business and service label lists. It implements Serializable, and
 * every field is a String or an int.
 */
package com.ralvadex.netlib.netModel.carDetail;

import java.io.Serializable;

public class CommonLabel implements Serializable {
    public int getCflag() {
        return cflag;
    }

    public void setCflag(int cflag) {
        this.cflag = cflag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsfollowprice() {
        return isfollowprice;
    }

    public void setIsfollowprice(int isfollowprice) {
        this.isfollowprice = isfollowprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both int fields read 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int cflag;
    private String content;
    private int isfollowprice;
    private String name;
    private String AgreementUrl;
}
