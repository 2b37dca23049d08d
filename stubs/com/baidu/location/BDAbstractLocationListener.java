// Stand-in for the Baidu Location SDK (com.baidu.location, not served): the location listener base.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    /** The location as text, for listeners that want it; the stand-in sends none. */
    public void onReceiveLocString(String location) {
    }

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
