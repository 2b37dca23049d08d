/*
 * Holds a URL with an end date kept as a yyyy-MM-dd string. The URL constructor sets the end date
 * seven days ahead, and getTimestamp turns that date back into epoch milliseconds.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PreAd implements Serializable{
    private String endTime;
    private String url;

    public PreAd() {
    }

    public PreAd(String url) {
        this.url = url;
        //默认一周失效
        Date date = new Date(System.currentTimeMillis() +  7 * 24 * 60 * 60 * 1000);
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
        endTime = simpleDateFormat.format(date);
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Adds one day to midnight of endTime in the default time zone, so the whole end day still
     * counts. If endTime cannot be parsed, it falls back to now plus one day.
     */
    public long getTimestamp() {
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
        long timestamp;
        try {
            Date endDate = simpleDateFormat.parse(endTime);
            timestamp = endDate.getTime() +  24 * 60 * 60 * 1000;
        } catch (ParseException e) {
            timestamp = System.currentTimeMillis() +  24 * 60 * 60 * 1000;
        }
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
