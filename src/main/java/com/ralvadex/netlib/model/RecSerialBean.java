/*
 * Holder of public string fields that are read directly; counts such as CarCount and videoCount
 * are text, not numbers.
 */
package com.ralvadex.netlib.model;

public class RecSerialBean {
    public String SerialId;
    public String SerialName;
    public String PriceRange;
    public String CarCount;
    public String SerialImage;
    public String LinkUrl;
    public String desc;
    public String source;
    public String videoCount;
}
