/*
 * Describes one video: its duration and size, a default url, three further url and size pairs
 * labelled fhd, hd and sd, a unifiedNumber and a list of PromptSpotModel entries. All values are
 * strings passed through as given. Each url is null until set, so callers must choose a fallback
 * themselves.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class VideoModel implements Serializable{
    /**
     * The list is stored and returned as the same reference, so changing it from outside changes
     * this object.
     */
    private List<PromptSpotModel> promptSpot;
    /**
     * Duration and the sizes are text. Nothing here fixes their unit, so parse them with the
     * format the source uses.
     */
    private String duration;
    private String size;
    private String fhdUrl;
    private String fhdSize;
    private String hdUrl;
    private String hdSize;
    private String sdUrl;
    private String sdSize;
    private String unifiedNumber;
    private String url;

    public String getDuration() {
        return duration;
    }

    public String getFhdSize() {
        return fhdSize;
    }

    public String getFhdUrl() {
        return fhdUrl;
    }

    public String getHdSize() {
        return hdSize;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public List<PromptSpotModel> getPromptSpot() {
        return promptSpot;
    }

    public String getSdSize() {
        return sdSize;
    }

    public String getSdUrl() {
        return sdUrl;
    }

    public String getSize() {
        return size;
    }

    public String getUnifiedNumber() {
        return unifiedNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFhdSize(String fhdSize) {
        this.fhdSize = fhdSize;
    }

    public void setFhdUrl(String fhdUrl) {
        this.fhdUrl = fhdUrl;
    }

    public void setHdSize(String hdSize) {
        this.hdSize = hdSize;
    }

    public void setHdUrl(String hdUrl) {
        this.hdUrl = hdUrl;
    }

    public void setPromptSpot(List<PromptSpotModel> promptSpot) {
        this.promptSpot = promptSpot;
    }

    public void setSdSize(String sdSize) {
        this.sdSize = sdSize;
    }

    public void setSdUrl(String sdUrl) {
        this.sdUrl = sdUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUnifiedNumber(String unifiedNumber) {
        this.unifiedNumber = unifiedNumber;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
