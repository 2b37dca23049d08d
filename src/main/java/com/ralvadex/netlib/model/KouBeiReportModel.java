/*
 * Holds one report line as a Name and its Content text, both plain strings that stay null until
 * set; it adds no checks or formatting.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 口碑报告model
 */
public class KouBeiReportModel implements Serializable {

    /**
     * Content : 好
     * Name : 空气质量
     */

    private String Content;
    private String Name;

    public String getContent() {
        return Content;
    }

    public String getName() {
        return Name;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
