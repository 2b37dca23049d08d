/*
 * Groups the parts of a native ad: a string-to-string text map, a list of Asset entries and a list
 * of Video entries, each Video wrapping one Asset. Setters store the given collections and getters
 * return them, without copying.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NativeDataF implements Serializable {
    private java.util.Map<String, String> text;
    private java.util.List<Asset> asset;
    private java.util.List<Video> video;

    public List<Asset> getAsset() {
        return asset;
    }

    public java.util.Map<String, String> getText() {
        return text;
    }

    public java.util.List<Video> getVideo() {
        return video;
    }

    public void setAsset(List<Asset> asset) {
        this.asset = asset;
    }

    public void setText(Map<String, String> text) {
        this.text = text;
    }

    public void setVideo(List<Video> video) {
        this.video = video;
    }
}
