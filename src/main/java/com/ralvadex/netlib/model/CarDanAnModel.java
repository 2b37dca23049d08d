/*
 * Serializable holder for one titled block of content: Title and Content strings with a getter and
 * setter each.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class CarDanAnModel implements Serializable {

    private String Content;
    private String Title;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
