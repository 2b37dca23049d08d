package app.log;

/**
 * One ad slot in an ad request: which slot (pid) at what size, and the page context the server
 * picks ads by (area, brand, model, dealer, page, content, keywords). cacheable slots may be served
 * from the ad cache. toRecord() is the line the error log keeps for a failed request.
 */
public class LogEntry {
    public boolean cacheable;
    private int pid;
    private int adw;
    private int adh;
    private int areaId;
    private int platformId;
    private int channelId;
    private String brandId;
    private String brandIds;
    private String modelId;
    private String geo;
    private String search;
    private String dealerId;
    private String pageId;
    private String dtype;
    private String contentId;
    private String originContentId;
    private String originMajorModelId;
    private String originOtherModelIds;
    private String majorModelId;
    private String otherModelIds;
    private String ptitle;
    private String keyword;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * The ad slot id is the slot's pid.
     */
    public void setAdSlotId(int adSlotId) {
        this.pid = adSlotId;
    }

    public int getAdw() {
        return adw;
    }

    public int getAdh() {
        return adh;
    }

    public int getAreaId() {
        return areaId;
    }

    /**
     * The city is the area the ads are picked for.
     */
    public void setCityId(int cityId) {
        this.areaId = cityId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public String getModelId() {
        return modelId;
    }

    public String getGeo() {
        return geo;
    }

    public String getSearch() {
        return search;
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getDtype() {
        return dtype;
    }

    public String getContentId() {
        return contentId;
    }

    public String getOriginContentId() {
        return originContentId;
    }

    public String getOriginMajorModelId() {
        return originMajorModelId;
    }

    public String getOriginOtherModelIds() {
        return originOtherModelIds;
    }

    public String getMajorModelId() {
        return majorModelId;
    }

    public String getOtherModelIds() {
        return otherModelIds;
    }

    public String getPtitle() {
        return ptitle;
    }

    public String getKeyword() {
        return keyword;
    }

    public String toRecord() {
        return "pid=" + pid + ",areaId=" + areaId + ",pageId=" + pageId;
    }
}
