// Stand-in for the Baidu Location SDK (com.baidu.location, not served): location request options.
package com.baidu.location;

/**
 * Every setting here is only stored; LocationClient builds each fix without reading any of them.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    public enum FirstLocType {
        SPEED_IN_FIRST_LOC,
        ACCURACY_IN_FIRST_LOC
    }

    public boolean isOnceLocation;
    public LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    public FirstLocType mFirstLocType = FirstLocType.SPEED_IN_FIRST_LOC;
    public String coorType = "gcj02";
    public String addrType = "noaddr";
    public boolean openGps;
    public boolean isNeedNewVersionRgc;
    public boolean isNeedPoiExtraInfo;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setFirstLocType(FirstLocType firstLocType) {
        mFirstLocType = firstLocType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        addrType = isNeedAddress ? "all" : "noaddr";
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        isNeedNewVersionRgc = needNewVersionRgc;
    }

    public void setPoiExtraInfo(boolean poiExtraInfo) {
        isNeedPoiExtraInfo = poiExtraInfo;
    }

    public void setOnceLocation(boolean onceLocation) {
        isOnceLocation = onceLocation;
    }
}
