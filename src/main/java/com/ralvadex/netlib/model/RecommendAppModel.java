/*
 * Holds one recommended-app or ad entry as plain string fields plus a list of image entries, with
 * bare getters and setters. Flags such as IsAD or HideBar and the numeric-looking Sequence are
 * kept as strings, so callers compare or parse them. The only logic is in ImgUrlListBean.setUrl,
 * which fills two placeholders in an image URL at the moment it is stored. Both classes are
 * Serializable but declare no serialVersionUID, so Java derives one from the class shape, and any
 * field change alters it.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

import com.ralvadex.commonlib.util.StringUtil;

public class RecommendAppModel implements Serializable {

    private String _id;
    private String ADType;
    private String AppID;
    private String AppUrl;
    private String ChannelId;
    private String HideBar;
    private String IsAD;
    private String Note;
    private String OperateType;
    private String OperateUrl;
    private String PinYou;
    private String ProductID;
    private String Sequence;
    private String Status;
    private String Summary;
    private String Title;
    private String isNewUser;
    /**
     * May be null until set; the getter hands out this same list, so a caller that edits it
     * changes this model too.
     */
    private List<ImgUrlListBean> ImgUrlList;

    public String getADType() {
        return ADType;
    }

    public String getAppID() {
        return AppID;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public String getChannelId() {
        return ChannelId;
    }

    public String getHideBar() {
        return HideBar;
    }

    public List<ImgUrlListBean> getImgUrlList() {
        return ImgUrlList;
    }

    public String getIsAD() {
        return IsAD;
    }

    /**
     * The field is spelled isNewUser with a lowercase first letter, while its accessors are
     * getIsNewUser and setIsNewUser; renaming either side changes what field-based and
     * property-based mapping see.
     */
    public String getIsNewUser() {
        return isNewUser;
    }

    public String getNote() {
        return Note;
    }

    public String getOperateType() {
        return OperateType;
    }

    public String getOperateUrl() {
        return OperateUrl;
    }

    public String getPinYou() {
        return PinYou;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getSequence() {
        return Sequence;
    }

    public String getStatus() {
        return Status;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTitle() {
        return Title;
    }

    public String get_id() {
        return _id;
    }

    public void setADType(String aDType) {
        ADType = aDType;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public void setAppUrl(String appUrl) {
        AppUrl = appUrl;
    }

    public void setChannelId(String channelId) {
        ChannelId = channelId;
    }

    public void setHideBar(String hideBar) {
        HideBar = hideBar;
    }

    public void setImgUrlList(List<ImgUrlListBean> imgUrlList) {
        ImgUrlList = imgUrlList;
    }

    public void setIsAD(String isAD) {
        IsAD = isAD;
    }

    public void setIsNewUser(String isnewuser) {
        isNewUser = isnewuser;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setOperateType(String operateType) {
        OperateType = operateType;
    }

    public void setOperateUrl(String operateUrl) {
        OperateUrl = operateUrl;
    }

    public void setPinYou(String pinYou) {
        PinYou = pinYou;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setSequence(String sequence) {
        Sequence = sequence;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void set_id(String _id) {
        this._id = _id;
    }


    /**
     * One image entry with a size string and a URL, Serializable so it travels inside the
     * enclosing model.
     */
    public static class ImgUrlListBean implements Serializable {
        private String Size;
        private String Url;

        /**
         * The URL is rewritten as it is stored, so getUrl returns the filled form: String.replace
         * swaps every occurrence, so "pic_{0}x{1}.jpg" is kept as "pic_222x222.jpg". Input that
         * StringUtil.isEmpty reports as empty skips both replace calls.
         */
        public void setUrl(String url) {
            if (!StringUtil.isEmpty(url)) {
                Url = url.replace("{0}", "222").replace("{1}", "222");
            } else {
                // Kept exactly as given, so whatever StringUtil.isEmpty treats as empty comes back
                // unchanged from getUrl.
                Url = url;
            }
        }

        public String getSize() {
            return Size;
        }

        public String getUrl() {
            return Url;
        }

        public void setSize(String size) {
            Size = size;
        }
    }
}
