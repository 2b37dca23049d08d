/*
 * Holds the creative content of one ad result: text and image or video URLs, tracking URLs, app
 * package and deep link data, numeric ids, and extension data as ExtDataF, NativeDataF and an
 * untyped map. subResults holds further AdBeanF responses, and each of those can carry its own
 * ResultF, so results form a tree as deep as the data makes it. All members are plain getters and
 * setters. Nothing is validated or given a default, so strings and objects stay null and numbers
 * stay 0 until set.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ResultF implements Serializable {
    private String impid;
    private String showtime;
    private String url;
    private String clickTrack;
    private String title;
    private String picUrl;
    private ExtDataF extData;
    /**
     * creativeid and tempId are long, while appId, brandId, serialId and evtType are int. Unset
     * values read 0, so a real 0 cannot be told apart from a missing one.
     */
    private long creativeid;
    private String order;
    private String packName;
    private String packUrl;
    private String summary;
    private String exposureTp;
    private String clickTp;
    private String deepLink;
    private int appId;
    /**
     * carid is a String, unlike the numeric ids around it, so it is stored as given with no
     * parsing or range check.
     */
    private String carid;
    private long tempId;
    private int brandId;
    private String videoUrl;
    private int serialId;
    private String adTag;
    private String adTagUrl;
    private int evtType;
    private NativeDataF nativeData;
    /**
     * Untyped companion to extData. Its values are Objects, so readers must check and cast each
     * value themselves.
     */
    private Map<String,Object> extDataNew;

    /**
     * Nested responses. Nothing here limits the depth or blocks a cycle, so code that walks the
     * tree recursively has to handle any depth itself.
     */
    private List<AdBeanF> subResults;

    public String getAdTag() {
        return adTag;
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public int getAppId() {
        return appId;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getCarid() {
        return carid;
    }

    public String getClickTp() {
        return clickTp;
    }

    public String getClickTrack() {
        return clickTrack;
    }

    public long getCreativeid() {
        return creativeid;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public int getEvtType() {
        return evtType;
    }

    public String getExposureTp() {
        return exposureTp;
    }

    /**
     * Returns the stored map itself, so a caller's changes are seen by everyone holding this
     * ResultF.
     */
    public Map<String, Object> getExtDataNew() {
        return extDataNew;
    }

    public String getImpid() {
        return impid;
    }

    public NativeDataF getNativeData() {
        return nativeData;
    }

    public String getOrder() {
        return order;
    }

    public String getPackName() {
        return packName;
    }

    public String getPackUrl() {
        return packUrl;
    }

    public int getSerialId() {
        return serialId;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing entries changes this result's
     * children.
     */
    public List<AdBeanF> getSubResults() {
        return subResults;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getSummary() {
        return summary;
    }

    public long getTempId() {
        return tempId;
    }

    public ExtDataF getExtData() {
        return extData;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public void setClickTp(String clickTp) {
        this.clickTp = clickTp;
    }

    public void setClickTrack(String clickTrack) {
        this.clickTrack = clickTrack;
    }

    public void setCreativeid(long creativeid) {
        this.creativeid = creativeid;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setEvtType(int evtType) {
        this.evtType = evtType;
    }

    public void setExposureTp(String exposureTp) {
        this.exposureTp = exposureTp;
    }

    public void setExtDataNew(Map<String, Object> extDataNew) {
        this.extDataNew = extDataNew;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setNativeData(NativeDataF nativeData) {
        this.nativeData = nativeData;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPackUrl(String packUrl) {
        this.packUrl = packUrl;
    }

    public void setSerialId(int serialId) {
        this.serialId = serialId;
    }

    public void setSubResults(List<AdBeanF> subResults) {
        this.subResults = subResults;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public void setExtData(ExtDataF extData) {
        this.extData = extData;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
