/*
 * Article list entry whose identity is its Aid: equals and hashCode both depend only on Aid, and
 * margerList relies on that equality when appending a page of items. The collect and read flags
 * are strings that hasCollect and hasReaded turn into booleans, where null, empty and "0" count as
 * false and any other value counts as true. The three constructors fill different subsets of
 * fields and leave the rest null or false.
 */
package com.ralvadex.netlib.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SenseArticleModel implements Serializable {

    public String event_tag = "";

    private String Aid;
    private String ArticleTypeId;
    private String FullTitle;
    private String Hits;
    private String Image;
    private String IsAd;
    private String LastModifyTime;
    private String ShareUrl;
    private String ShortTitle;
    private String Source;
    private String Url;
    private boolean isChecked;
    private String isCollect;
    private String isReaded;

    private String ThirdImpressionUrl;

    /**
     * Fills nine fields; IsAd, Source, isCollect, isReaded and ThirdImpressionUrl stay null, and
     * isChecked stays false.
     */
    public SenseArticleModel(String aid, String shortTitle, String fullTitle, String url, String shareUrl, String hits, String image, String articleTypeId, String lastModifyTime) {
        Aid = aid;
        ShortTitle = shortTitle;
        FullTitle = fullTitle;
        Url = url;
        ShareUrl = shareUrl;
        Hits = hits;
        Image = image;
        ArticleTypeId = articleTypeId;
        LastModifyTime = lastModifyTime;
    }

    /**
     * Appends datalist to itemlist in place and returns that same list, or a new list when
     * itemlist is null. The duplicate check is all-or-nothing: containsAll compares by Aid, so
     * datalist is skipped only when every item is already present. With [A,B] and data [B,C], the
     * result is [A,B,B,C]; with data [A], it stays [A,B]; an empty datalist adds nothing.
     */
    public static List<SenseArticleModel> margerList(List<SenseArticleModel> itemlist, List<SenseArticleModel> datalist) {
        List<SenseArticleModel> resultlist = itemlist;
        if (resultlist == null) {
            resultlist = new ArrayList<SenseArticleModel>();
        }
        if (datalist != null) {
            if (resultlist.containsAll(datalist) == false) {
                resultlist.addAll(datalist);
            }

        }
        return resultlist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Compares exact classes, so an instance of any subclass never equals a SenseArticleModel.
        if (o == null || o.getClass() != SenseArticleModel.class) {
            return false;
        }

        SenseArticleModel item;
        item = (SenseArticleModel) o;

        // An item with a null or empty Aid equals only itself, through the identity check above,
        // never a copy; Objects.hash then gives such items the shared hash 31, which stays
        // consistent with equals.
        if (TextUtils.isEmpty(item.getAid()) == true || TextUtils.isEmpty(this.getAid()) == true)
            return false;

        return item.getAid().equals(this.getAid());
    }

    /**
     * Examples: "1" and "yes" give true, while "0", "" and null give false. hasReaded applies the
     * same rule to isReaded.
     */
    public boolean hasCollect() {
        if (isCollect == null || "".equals(isCollect))
            return false;
        return !"0".equals(isCollect);

    }

    public boolean hasReaded() {
        if (isReaded == null || "".equals(isReaded))
            return false;
        return !"0".equals(isReaded);

    }

    /**
     * Reuses shortTitle as FullTitle and url as ShareUrl, so all four fields start filled from two
     * values.
     */
    public SenseArticleModel(String shortTitle, String url) {
        ShortTitle = shortTitle;
        Url = url;
        FullTitle = shortTitle;
        ShareUrl = url;
    }

    public SenseArticleModel() {
    }

    public String getAid() {
        return Aid;
    }

    public String getArticleTypeId() {
        return ArticleTypeId;
    }

    public String getFullTitle() {
        return FullTitle;
    }

    public String getHits() {
        return Hits;
    }

    public String getImage() {
        return Image;
    }

    public String getIsAd() {
        return IsAd;
    }

    public String getLastModifyTime() {
        return LastModifyTime;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public String getShortTitle() {
        return ShortTitle;
    }

    public String getSource() {
        return Source;
    }

    public String getThirdImpressionUrl() {
        return ThirdImpressionUrl;
    }

    public String getUrl() {
        return Url;
    }

    @Override
    public int hashCode() {
        // Hashes only Aid to match equals. Changing Aid after the item is placed in a HashSet or
        // used as a HashMap key leaves it filed under its old hash.
        return Objects.hash(Aid);
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns the raw string flag; hasCollect gives the boolean reading.
     */
    public String isCollect() {
        return isCollect;
    }

    public String isReaded() {
        return isReaded;
    }

    public void setAid(String str) {
        Aid = str;
    }

    public void setArticleTypeId(String str) {
        ArticleTypeId = str;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setFullTitle(String str) {
        FullTitle = str;
    }

    public void setHits(String str) {
        Hits = str;
    }

    public void setImage(String str) {
        Image = str;
    }

    public void setIsAd(String str) {
        IsAd = str;
    }

    public void setLastModifyTime(String str) {
        LastModifyTime = str;
    }

    public void setReaded(String isReaded) {
        this.isReaded = isReaded;
    }

    public void setShareUrl(String str) {
        ShareUrl = str;
    }

    public void setShortTitle(String str) {
        ShortTitle = str;
    }

    public void setSource(String str) {
        Source = str;
    }

    public void setThirdImpressionUrl(String str) {
        ThirdImpressionUrl = str;
    }

    public void setUrl(String str) {
        Url = str;
    }

    @Override
    public String toString() {
        // Lists only the core fields; IsAd, Source, the collect, read and checked flags, and
        // ThirdImpressionUrl are left out.
        return "SenseArticleModel [Aid=" + Aid + ", ArticleTypeId=" + ArticleTypeId + ", ShortTitle="
                + ShortTitle + ", FullTitle=" + FullTitle + ", Image=" + Image + ", Hits="
                + Hits + ", LastModifyTime=" + LastModifyTime + ", Url=" + Url + ", ShareUrl="
                + ShareUrl + "]";
    }

}
