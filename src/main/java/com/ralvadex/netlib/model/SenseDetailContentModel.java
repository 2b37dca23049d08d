/*
 * Holds the three text parts of one article, each a string stored as given and null until set; the
 * publish time is not parsed, so any format passes through unchanged.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * The text of a news article: title, publish time and content.
 */
public class SenseDetailContentModel implements Serializable {
    /**
     * Serialization version for Java serialization of the article text.
     */
    private static final long serialVersionUID = 1L;
    private String news_title;
    private String news_pubtime;
    private String news_content;

    public SenseDetailContentModel() {
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_pubtime() {
        return news_pubtime;
    }

    public void setNews_pubtime(String news_pubtime) {
        this.news_pubtime = news_pubtime;
    }

    public String getNews_content() {
        return news_content;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }
}
