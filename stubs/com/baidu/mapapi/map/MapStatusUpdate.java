// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): a change to the map's centre/zoom;
// unset parts keep their value.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
