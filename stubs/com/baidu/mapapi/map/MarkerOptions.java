// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): how to make a Marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean flat;
    private boolean perspective = true;
    private int zIndex;
    private Bundle extraInfo;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /** Whether the marker follows the map's tilt; kept with the options. */
    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Perspective is not passed on, and flat has no effect on drawing, since this map never tilts
     * or rotates.
     */
    @Override
    Overlay getOverlay() {
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.flat = flat;
        marker.zIndex = zIndex;
        marker.extraInfo = extraInfo;
        marker.title = title;
        return marker;
    }
}
