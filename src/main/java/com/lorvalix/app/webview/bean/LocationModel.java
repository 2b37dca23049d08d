/*
 * The location travels as text in actionParams, so the page receives lat and lng as strings.
 */
package com.lorvalix.app.webview.bean;

import java.io.Serializable;

/** The device location sent to a web page ("sendLocation"). */
public class LocationModel extends BridgeCommonModel {

    public Location actionParams;

    public static class Location implements Serializable {

        private static final long serialVersionUID = 1L;

        public String lat;

        public String lng;

        /**
         * Both values are stored exactly as given, null included.
         */
        public Location(String lat, String lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
