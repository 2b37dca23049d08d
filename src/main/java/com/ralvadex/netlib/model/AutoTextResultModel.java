package com.ralvadex.netlib.model;

public class AutoTextResultModel {

    public String text;//返回文字
    /**
     * Fields are public with no accessors and may be null.
     */
    public String textDesc;
}
