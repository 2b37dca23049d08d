// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): options an overlay is made from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay getOverlay();
}
