package com.lorvalix.app.common;

/**
 * Names the older screens send with their list-click events (the list a tapped car was in).
 */
public class CommonConstants {
    /** The home page's "guess you like" car list. */
    public static final String SNAME_HOME_LIKE = "home_like";
    /** The car detail page's lists of cars at a like price and of the like type. */
    public static final String EVENT_CARDETAILS_COMMON_LIST = "cardetails_common_list";
}
