/*
 * Holds a title and a content string, plus the inherited index field.
 */
package com.ralvadex.netlib.netModel;

public class RecHelpFindsModel extends RecInfoModel{
    public String title;
    public String content;
}
