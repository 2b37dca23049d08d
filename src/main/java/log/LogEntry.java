/*
 * Holds one ad slot's request parameters as plain fields with getters and setters and no checks.
 * Ints start at 0 and strings at null until set. setAdSlotId and setCityId write the same fields
 * as setPid and setAreaId, so whichever is called last wins. toRecord prints only pid, areaId and
 * pageId.
 */
package log;

/**
 * One ad slot asked for in an ad request (AdRequest turns each into a JSON item): the slot (pid),
 * its size, where it shows (page, area/city) and what it is about (brand, models, content, search).
 */
public class LogEntry {
    /** Whether this slot's ad may be kept for the next start (YCAdPlatform's cache). */
    public boolean cacheable;
    /**
     * Written by both setPid and setAdSlotId.
     */
    private int pid;
    private int adw;
    private int adh;
    /**
     * Written by both setAreaId and setCityId; it stays 0 when neither is called.
     */
    private int areaId;
    /**
     * The id strings below are stored as given; nothing here checks or parses them.
     */
    private String brandId;
    private String brandIds;
    private String modelId;
    /**
     * The origin fields are held separately from majorModelId and otherModelIds; setting one does
     * not change the other.
     */
    private String majorModelId;
    private String otherModelIds;
    private String originMajorModelId;
    private String originOtherModelIds;
    private String contentId;
    private String originContentId;
    private String dealerId;
    /**
     * Like platformId and channelId, this int stays 0 when never set. A reader cannot tell that
     * apart from an explicit 0.
     */
    private int dtype;
    private String geo;
    private String keyword;
    private String search;
    private String pageId;
    private String ptitle;
    private int platformId;
    private int channelId;

    /**
     * Returns whichever of setPid or setAdSlotId ran last; toRecord reads the same field.
     */
    public int getPid() {
        return pid;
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

    public String getBrandId() {
        return brandId;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public String getModelId() {
        return modelId;
    }

    public String getMajorModelId() {
        return majorModelId;
    }

    public String getOtherModelIds() {
        return otherModelIds;
    }

    public String getOriginMajorModelId() {
        return originMajorModelId;
    }

    public String getOriginOtherModelIds() {
        return originOtherModelIds;
    }

    public String getContentId() {
        return contentId;
    }

    public String getOriginContentId() {
        return originContentId;
    }

    public String getDealerId() {
        return dealerId;
    }

    public int getDtype() {
        return dtype;
    }

    public String getGeo() {
        return geo;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSearch() {
        return search;
    }

    /**
     * One of the three fields toRecord prints, with pid and areaId.
     */
    public String getPageId() {
        return pageId;
    }

    public String getPtitle() {
        return ptitle;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * A later setAdSlotId call replaces this value.
     */
    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setAdw(int adw) {
        this.adw = adw;
    }

    public void setAdh(int adh) {
        this.adh = adh;
    }

    /**
     * A later setCityId call replaces this value, and the reverse.
     */
    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setMajorModelId(String majorModelId) {
        this.majorModelId = majorModelId;
    }

    public void setOtherModelIds(String otherModelIds) {
        this.otherModelIds = otherModelIds;
    }

    public void setOriginMajorModelId(String originMajorModelId) {
        this.originMajorModelId = originMajorModelId;
    }

    public void setOriginOtherModelIds(String originOtherModelIds) {
        this.originOtherModelIds = originOtherModelIds;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setOriginContentId(String originContentId) {
        this.originContentId = originContentId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * A null pageId shows as "null" in toRecord.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * The slot to fill; the same as setPid.
     */
    public void setAdSlotId(int adSlotId) {
        this.pid = adSlotId;
    }

    /**
     * The city the ad is for; the same as setAreaId.
     */
    public void setCityId(int cityId) {
        this.areaId = cityId;
    }

    /**
     * The slot as one line for the error log, e.g. "pid=1008,areaId=201,pageId=43".
     */
    public String toRecord() {
        // Unset values print as they are held. A slot with only pid 1008 set gives
        // "pid=1008,areaId=0,pageId=null".
        return "pid=" + pid + ",areaId=" + areaId + ",pageId=" + pageId;
    }
}
