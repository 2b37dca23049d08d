/*
 * Adds two private strings without accessors to the inherited index.
 */
package com.ralvadex.netlib.netModel;

public class ShowActivityFilterModel extends RecInfoModel{
    private String activeTypeText;
    private String activeType;
}
