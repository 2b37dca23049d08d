/*
 * Immutable holder of three location values (a dialog flag, a type code and a from-splash flag),
 * typed as a ListFooterModel and Serializable, read back only through its getters.
 */
package com.lorvalix.app.ui.city.model;

import androidx.compose.runtime.internal.StabilityInferred;

import model.ListFooterModel;

import java.io.Serializable;

/**
 * 定位信息
 *
 * @param showDialog 是否显示弹出框
 * @param type       定位类型
 * @param isFromSplash 是否是从闪屏进入定位地址
 */
@StabilityInferred(parameters = 0)
public final class CityLocationModel extends ListFooterModel implements Serializable {
    private final boolean showDialog;
    private final int type;
    private final boolean isFromSplash;

    /**
     * Parameter order differs from field order: isFromSplash comes second and type comes last.
     */
    public CityLocationModel(boolean showDialog, boolean isFromSplash, int type) {
        this.showDialog = showDialog;
        this.isFromSplash = isFromSplash;
        this.type = type;
    }

    public boolean getShowDialog() {
        return showDialog;
    }

    public int getType() {
        return type;
    }

    public boolean isFromSplash() {
        return isFromSplash;
    }
}
