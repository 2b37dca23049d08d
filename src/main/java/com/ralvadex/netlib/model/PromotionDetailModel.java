/*
 * Serializable bean for one promotion, mostly strings with plain getters and setters, plus a
 * boolean flag. It also has a static helper for paging that appends a fetched page to the list
 * built so far, skipping a page whose every item is already there by identity or id.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A promotion: title, picture, pages, areas, time span, state, marks and whether it is new or an ad.
 */
public class PromotionDetailModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Id as a string; the merge helper matches items on it.
     */
    private String ID;
    private String title;
    private String image;
    private String url;
    private String shareUrl;
    private String source;
    private String areas;
    /**
     * Start, end and creation times are text; nothing here parses or orders them.
     */
    private String startTime;
    private String endTime;
    private String createTime;
    private String status;
    private String marks;
    /**
     * Ad marker as text, apart from the boolean new flag below.
     */
    private String isAd;
    /**
     * Named newFlag because the accessors are isNew and setNew; defaults to false.
     */
    private boolean newFlag;

    public PromotionDetailModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getIsAd() {
        return isAd;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public boolean isNew() {
        return newFlag;
    }

    public void setNew(boolean isNew) {
        this.newFlag = isNew;
    }

    /**
     * The list so far with the next page appended (unless the page holds only items already in
     * it); a null list so far starts a new one.
     */
    public static List<PromotionDetailModel> margerList(List<PromotionDetailModel> itemlist, List<PromotionDetailModel> datalist) {
        // The list passed in is changed in place and returned, so callers holding itemlist see the
        // appended page too.
        List<PromotionDetailModel> resultlist = itemlist;
        if (resultlist == null) {
            resultlist = new ArrayList<PromotionDetailModel>();
        }
        // The page is appended only as a whole: with A and B held, a page of A and B changes
        // nothing, but a page of B and C appends both, giving A, B, B, C.
        if (datalist != null && !containsAllById(resultlist, datalist)) {
            resultlist.addAll(datalist);
        }
        return resultlist;
    }

    /**
     * True when every item in items matches some element of list; an empty items gives true.
     */
    private static boolean containsAllById(List<PromotionDetailModel> list, List<PromotionDetailModel> items) {
        for (PromotionDetailModel item : items) {
            boolean found = false;
            for (PromotionDetailModel existing : list) {
                // Two entries match when they are the same object or both are non-null with equal
                // non-null ids; an item with a null id matches only itself.
                if (existing == item || (existing != null && item != null
                        && item.ID != null && item.ID.equals(existing.ID))) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
