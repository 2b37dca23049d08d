/*
 * Supplies a sticky group header for an index bar: getSuspensionTag returns the label text,
 * showLabel and isTop are flags set by the caller, and suspension is always reported as on.
 */
package com.lorvalix.app.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.base_cyderix.widget.index_bar.suspension.ISuspensionInterface;

import java.io.Serializable;

public class StickLabel implements ISuspensionInterface, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String label;
    /**
     * Final, initialized to true and with no setter, so isShowSuspension returns true for every
     * instance.
     */
    private final boolean isShowSuspension = true;
    private boolean showLabel = true;
    private boolean isTop;

    /**
     * Keeps the defaults: showLabel stays true and isTop stays false.
     */
    public StickLabel(String label) {
        this.label = label;
    }

    public StickLabel(String label, boolean showLabel, boolean isTop) {
        this.label = label;
        this.showLabel = showLabel;
        this.isTop = isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return isShowSuspension;
    }

    public boolean isTop() {
        return isTop;
    }

    @Override
    public String getSuspensionTag() {
        return this.label;
    }

    @Override
    public boolean showLabel() {
        return showLabel;
    }
}
