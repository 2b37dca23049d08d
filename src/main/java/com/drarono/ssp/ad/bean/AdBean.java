/*
 * A plain Serializable data holder: every field has a getter and setter pair that reads or writes
 * it directly, with no checks, defaults or derived values. Unset int fields read as 0 and unset
 * object fields as null, so a caller cannot tell a zero pid or type from one never set. Because it
 * is Serializable, the nested NativeDataF and ExtData objects, the subResults list and every value
 * put into extDataNew must themselves be serializable for the bean to be written out whole.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * One ad as AdResponseParser builds it from the ad server's answer: the slot (pid), the
 * request it came with, what to show (title, pictures, video, native data) and where a tap leads
 * (url, deepLink), with the exposure and click tracking settings. resourceId tells one ad from
 * another; subResults holds the ads of a group ad.
 */
public class AdBean implements Serializable {
    /**
     * Error code and text sit beside the ad fields rather than in a separate type, so one bean can
     * carry either; errorCode reads 0 until set.
     */
    private int errorCode;
    private String errorString;
    private String dvid;
    private int pid;
    private int type;
    private int exposeFlag;
    private String requestId;
    private String impid;
    private String preDate;
    private String adTag;
    private String adTagUrl;
    private int creativeId;
    private String title;
    private String url;
    private String deepLink;
    private String exposureTp;
    private String clickTp;
    private String clickTrack;
    /**
     * Kept as a String, so two ads are told apart by comparing resourceId strings; this class
     * itself defines no equals or hashCode.
     */
    private String resourceId;
    /**
     * picUrls and picUrl are separate fields with no link kept between them, so setting one leaves
     * the other as it was.
     */
    private String[] picUrls;
    private String picUrl;
    /**
     * Values are typed Object, so readers cast what they take out; setExtDataNew accepts only a
     * HashMap, not any Map.
     */
    private HashMap<String, Object> extDataNew;
    private NativeDataF nativeData;
    private ExtData extData;
    private String content;
    private String summary;
    /**
     * Held as text; this class neither parses nor checks it.
     */
    private String showTime;
    private String appId;
    private String packUrl;
    private String packName;
    private int evtType;
    private int brandId;
    private int serialId;
    private int tempId;
    private String videoUrl;
    private String carid;
    /**
     * Each element is itself an AdBean that can carry its own subResults, so the type allows
     * nesting to any depth.
     */
    private List<AdBean> subResults;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public String getDvid() {
        return dvid;
    }

    public int getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public int getExposeFlag() {
        return exposeFlag;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getImpid() {
        return impid;
    }

    public String getPreDate() {
        return preDate;
    }

    public String getAdTag() {
        return adTag;
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public int getCreativeId() {
        return creativeId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getExposureTp() {
        return exposureTp;
    }

    public String getClickTp() {
        return clickTp;
    }

    public String getClickTrack() {
        return clickTrack;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String[] getPicUrls() {
        // Returns the stored array itself, not a copy, so changing its elements changes this bean.
        return picUrls;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public HashMap<String, Object> getExtDataNew() {
        return extDataNew;
    }

    public NativeDataF getNativeData() {
        return nativeData;
    }

    public ExtData getExtData() {
        return extData;
    }

    public String getContent() {
        return content;
    }

    public String getSummary() {
        return summary;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getAppId() {
        return appId;
    }

    public String getPackUrl() {
        return packUrl;
    }

    public String getPackName() {
        return packName;
    }

    public int getEvtType() {
        return evtType;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getSerialId() {
        return serialId;
    }

    public int getTempId() {
        return tempId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCarid() {
        return carid;
    }

    public List<AdBean> getSubResults() {
        // Returns the stored list itself, or null when none was set; adding to it adds to this
        // bean's group.
        return subResults;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public void setDvid(String dvid) {
        this.dvid = dvid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExposeFlag(int exposeFlag) {
        this.exposeFlag = exposeFlag;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setPreDate(String preDate) {
        this.preDate = preDate;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    public void setCreativeId(int creativeId) {
        this.creativeId = creativeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setExposureTp(String exposureTp) {
        this.exposureTp = exposureTp;
    }

    public void setClickTp(String clickTp) {
        this.clickTp = clickTp;
    }

    public void setClickTrack(String clickTrack) {
        this.clickTrack = clickTrack;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setPicUrls(String[] picUrls) {
        // Stores the caller's array as given, so later changes the caller makes to it show up
        // here.
        this.picUrls = picUrls;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setExtDataNew(HashMap<String, Object> extDataNew) {
        this.extDataNew = extDataNew;
    }

    public void setNativeData(NativeDataF nativeData) {
        this.nativeData = nativeData;
    }

    public void setExtData(ExtData extData) {
        this.extData = extData;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPackUrl(String packUrl) {
        this.packUrl = packUrl;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setEvtType(int evtType) {
        this.evtType = evtType;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setSerialId(int serialId) {
        this.serialId = serialId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public void setSubResults(List<AdBean> subResults) {
        // Stores the list reference as given, so the caller and this bean share one list
        // afterwards.
        this.subResults = subResults;
    }
}
