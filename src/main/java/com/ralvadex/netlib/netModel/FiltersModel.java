/*
 * Extends RecInfoModel with three private filter fields: a boolean and two texts.
 */
package com.ralvadex.netlib.netModel;

public class FiltersModel extends RecInfoModel {
    private boolean ShowNewPublishFilter; //最新发布 是否显示
    private String newcarFilter;
    private String ShowActivityFilter;
}
