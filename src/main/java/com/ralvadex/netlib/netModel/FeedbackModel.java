/*
 * Holds the texts of a feedback prompt (titles, input placeholder, bottom text, extra data, page
 * type) and a list of StarItemModel rows. DynamicFloorModel carries one in its feedback field. It
 * has plain fields with accessors and no logic.
 */
package com.ralvadex.netlib.netModel;

import java.util.List;

public class FeedbackModel {

    private String bottomText;
    private String extendData;
    private String feedBackTitle;
    private String homePendingTitle;
    private String inputPlaceholder;
    private String pageType;
    /**
     * getStarList returns this list itself rather than a copy, so edits to the returned list
     * change this model.
     */
    private List<StarItemModel> starList;

    public String getBottomText() {
        return bottomText;
    }

    public String getExtendData() {
        return extendData;
    }

    public String getFeedBackTitle() {
        return feedBackTitle;
    }

    public String getHomePendingTitle() {
        return homePendingTitle;
    }

    public String getInputPlaceholder() {
        return inputPlaceholder;
    }

    public String getPageType() {
        return pageType;
    }

    public List<StarItemModel> getStarList() {
        return starList;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }

    public void setFeedBackTitle(String feedBackTitle) {
        this.feedBackTitle = feedBackTitle;
    }

    public void setHomePendingTitle(String homePendingTitle) {
        this.homePendingTitle = homePendingTitle;
    }

    public void setInputPlaceholder(String inputPlaceholder) {
        this.inputPlaceholder = inputPlaceholder;
    }


    public void setStarList(List<StarItemModel> starList) {
        this.starList = starList;
    }
}
