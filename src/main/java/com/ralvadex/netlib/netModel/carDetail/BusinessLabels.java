/*
 * Holds one dealer promotion label as five strings: a flag, content, index, follow-price marker
 * and name. Every field, including the flag and index, is a String, so code reading them must
 * compare text such as "1" rather than numbers.
 */
package com.ralvadex.netlib.netModel.carDetail;

/**
 * 经销商促销标签
 */
public class BusinessLabels {
    //        1 表示返回商家要求电销跟进
//        0 表示 不用返回商家 本地创建线索
    public String getCflag() {
        return cflag;
    }

    public void setCflag(String cflag) {
        this.cflag = cflag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getIsfollowprice() {
        return isfollowprice;
    }

    public void setIsfollowprice(String isfollowprice) {
        this.isfollowprice = isfollowprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String cflag;
    private String content;
    private String index;
    /**
     * A String here, unlike the int field of the same name in CommonLabel, so the two label types
     * cannot share comparison code.
     */
    private String isfollowprice;
    private String name;
}
