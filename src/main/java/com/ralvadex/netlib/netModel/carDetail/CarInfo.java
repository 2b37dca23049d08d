/*
 * Holds one detail row for a car as a code, title and content string; Data keeps a list of these
 * in the order they were added.
 */
package com.ralvadex.netlib.netModel.carDetail;

/**
 * 车辆详情cell
 */
public class CarInfo {
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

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

    private String Code;
    private String Content;
    private String Title;
}
