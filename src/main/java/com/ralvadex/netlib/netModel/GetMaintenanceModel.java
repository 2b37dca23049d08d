/*
 * Holds a maintenance notice reply. A static, Serializable Data carries a detail URL, the last
 * content, a show flag and a last date-time, all as Strings.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

public class GetMaintenanceModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Fields are public and also have getters and setters, so both routes reach the same values.
     * IsShowMaintenance and LastDateTime are kept as text, leaving any parsing to callers.
     */
    public static class Data implements Serializable {
        public String DetailUrl;
        public String LastContent;
        public String IsShowMaintenance;
        public String LastDateTime;


        public String getDetailUrl() {
            return DetailUrl;
        }

        public String getIsShowMaintenance() {
            return IsShowMaintenance;
        }

        public String getLastContent() {
            return LastContent;
        }

        public String getLastDateTime() {
            return LastDateTime;
        }

        public void setDetailUrl(String detailUrl) {
            DetailUrl = detailUrl;
        }

        public void setIsShowMaintenance(String isShowMaintenance) {
            IsShowMaintenance = isShowMaintenance;
        }

        public void setLastContent(String lastContent) {
            LastContent = lastContent;
        }

        public void setLastDateTime(String lastDateTime) {
            LastDateTime = lastDateTime;
        }
    }
}
