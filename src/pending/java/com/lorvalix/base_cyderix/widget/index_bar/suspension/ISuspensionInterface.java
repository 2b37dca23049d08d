package com.lorvalix.base_cyderix.widget.index_bar.suspension;

/**
 * An item of an indexed list (cities, brands, serial groups) that SuspensionDecoration groups
 * under floating section titles.
 */
public interface ISuspensionInterface {

    /** Whether this item takes part in the section titles at all. */
    boolean isShowSuspension();

    /** The section this item belongs to; a title is drawn where the tag changes. */
    String getSuspensionTag();

    /** Whether the section title of this item is drawn. */
    boolean showLabel();

    /** The text the index bar matches on; the section tag unless an item says otherwise. */
    default String getTarget() {
        return getSuspensionTag();
    }
}
