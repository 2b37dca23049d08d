/*
 * Represents one entry of a grouped image list that a multi-item adapter can render. The groupType
 * string picks the kind: a plain image with name, URL and selection state, a car-condition entry
 * holding a CheckReportBean, or a safeguard entry holding a SafeGuardItem.
 */
package com.ralvadex.netlib.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ImgGroupItem implements MultiItemEntity,Serializable{

    private String name;
    private String groupType;
    private String imgUrl;
    /**
     * Defaults to false and is changed only through setSelected.
     */
    private boolean isSelected;
    private CheckReportBean checkReport;
    private SafeGuardItem safeguard;

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_CAR_CONDITION = 1;
    public static final int TYPE_SAFE_GUARD = 2;

    @Override
    public int getItemType() {
        // groupType "3" maps to TYPE_CAR_CONDITION and "4" to TYPE_SAFE_GUARD; every other value,
        // including null or "1", falls through to TYPE_IMAGE, so an unknown group renders as an
        // image.
        if ("3".equals(groupType)) {
            return TYPE_CAR_CONDITION;
        } else if ("4".equals(groupType)) {
            return TYPE_SAFE_GUARD;
        }
        return TYPE_IMAGE;
    }

    public void setSafeguard(SafeGuardItem safeguard) {
        this.safeguard = safeguard;
    }

    public SafeGuardItem getSafeguard() {
        return safeguard;
    }

    public void setCheckReport(CheckReportBean checkReport) {
        this.checkReport = checkReport;
    }

    public CheckReportBean getCheckReport() {
        return checkReport;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
