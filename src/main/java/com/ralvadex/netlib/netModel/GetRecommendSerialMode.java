/*
 * Response holding a duration string and a list of recommended series. Each DataBean entry carries
 * an id, image, label text and name, all as strings.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetRecommendSerialMode extends BaseBean {

    /**
     * Kept as text; this class does not parse it into a number or a time unit.
     */
    private String duration;
    private List<DataBean> data;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns the stored list itself and not a copy; null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be created without an enclosing response object.
     */
    public static class DataBean {

        private String SerialId;
        private String SerialImage;
        private String SerialLable;
        private String SerialName;

        public String getSerialId() {
            return SerialId;
        }

        public void setSerialId(String SerialId) {
            this.SerialId = SerialId;
        }

        public String getSerialImage() {
            return SerialImage;
        }

        public void setSerialImage(String SerialImage) {
            this.SerialImage = SerialImage;
        }

        public String getSerialLable() {
            return SerialLable;
        }

        public void setSerialLable(String SerialLable) {
            this.SerialLable = SerialLable;
        }

        public String getSerialName() {
            return SerialName;
        }

        public void setSerialName(String SerialName) {
            this.SerialName = SerialName;
        }
    }

}
