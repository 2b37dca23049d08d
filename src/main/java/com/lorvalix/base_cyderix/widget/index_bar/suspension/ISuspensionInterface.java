package com.lorvalix.base_cyderix.widget.index_bar.suspension;

/**
 * An item of an indexed list (cities, brands): whether a sticky section header is drawn above it,
 * the header's text, and whether the index bar lists that text.
 */
public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();

    boolean showLabel();

    /**
     * The text the item is searched by; items that are not searched leave it "".
     */
    default String getTarget() {
        return "";
    }
}
