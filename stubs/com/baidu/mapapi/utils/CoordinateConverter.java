// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): coordinate conversion. The map stand-in
// works in one coordinate system, so a point converts to itself.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType {
        GPS,
        COMMON,
        BD09LL,
        BD09MC
    }

    private LatLng coord;
    private CoordType from;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        return coord == null ? null : new LatLng(coord.latitude, coord.longitude);
    }
}
