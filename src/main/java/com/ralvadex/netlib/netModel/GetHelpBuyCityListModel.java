package com.ralvadex.netlib.netModel;

/**
 * The cities the help-buy service covers (the help-buy city list).
 */
public class GetHelpBuyCityListModel {

    /** One covered city. */
    public static class EntityCityInfo {
        private String name;

        public String getName() {
            return name;
        }
    }
}
