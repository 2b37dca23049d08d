package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * The reward survey entry of the more page: its name, page and whether it shows (isShow 1).
 */
public class RewardSurveyModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String url;
    private int isShow;

    public RewardSurveyModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
