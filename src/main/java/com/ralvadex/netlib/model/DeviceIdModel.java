/*
 * Holds a server answer as a BaseBean subclass whose nested Data carries two string ids. Neither
 * class has setters, so these private fields are filled only by reflection or deserialization.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of getmobiledeviceid: the ids the server gives this device.
 */
public class DeviceIdModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Read getData for null before asking it for either id.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        private String yiDaId;
        private String deviceId;

        public String getYiDaId() {
            return yiDaId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
