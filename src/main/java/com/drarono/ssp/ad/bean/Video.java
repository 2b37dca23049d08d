/*
 * Describes one video in a native ad: an Asset plus a duration and a bitrate. The bitrate is a
 * String and the duration an int, so an unset duration reads 0.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;

public class Video implements Serializable {
    private Asset asset;
    private int duration;
    private String bitrate;

    public Asset getAsset() {
        return asset;
    }

    public String getBitrate() {
        return bitrate;
    }

    public int getDuration() {
        return duration;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
