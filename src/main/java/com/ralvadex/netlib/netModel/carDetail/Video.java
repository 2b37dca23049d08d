/*
 * Describes a car video. It holds three quality variants, fhd, hd and sd, each as a size and an
 * address, plus a plain url, size and duration, a unified number and a list of cue points. Every
 * scalar is text, so sizes and durations need parsing before any arithmetic.
 */
package com.ralvadex.netlib.netModel.carDetail;

import java.util.List;

public class Video {

    public String getFhdSize() {
        return fhdSize;
    }

    public void setFhdSize(String fhdSize) {
        this.fhdSize = fhdSize;
    }

    public String getFhdUrl() {
        return fhdUrl;
    }

    public void setFhdUrl(String fhdUrl) {
        this.fhdUrl = fhdUrl;
    }

    public String getHdSize() {
        return hdSize;
    }

    public void setHdSize(String hdSize) {
        this.hdSize = hdSize;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public void setHdUrl(String hdUrl) {
        this.hdUrl = hdUrl;
    }

    public String getSdSize() {
        return sdSize;
    }

    public void setSdSize(String sdSize) {
        this.sdSize = sdSize;
    }

    public String getSdUrl() {
        return sdUrl;
    }

    public void setSdUrl(String sdUrl) {
        this.sdUrl = sdUrl;
    }

    /**
     * Data also has an UnifiedNumber field. The two are separate strings, and nothing here keeps
     * them equal.
     */
    public String getUnifiedNumber() {
        return unifiedNumber;
    }

    public void setUnifiedNumber(String unifiedNumber) {
        this.unifiedNumber = unifiedNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * This returns the stored list, not a copy, so changes to it change this video.
     */
    public List<PromptSpot> getPromptSpot() {
        return promptSpot;
    }

    public void setPromptSpot(List<PromptSpot> promptSpot) {
        this.promptSpot = promptSpot;
    }

    /**
     * The fhd, hd and sd fields come in size/address pairs, and nothing here checks that an
     * address has a matching size.
     */
    private String fhdSize;
    private String fhdUrl;
    private String hdSize;
    private String hdUrl;
    private String sdSize;
    private String sdUrl;
    private String unifiedNumber;

    /**
     * This url, size and duration stand apart from the three quality variants. Nothing here picks
     * one variant over another.
     */
    private String url;
    private String size;
    private String duration;
    private List<PromptSpot> promptSpot;//提词点

}
