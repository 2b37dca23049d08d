package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetBootAdModel extends BaseBean {
    private Data data;

    /**
     * Final, so subclasses cannot change how data is read or written.
     */
    public final Data getData() {
        return data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, not static: a Data can only be created through an enclosing GetBootAdModel instance.
     */
    public class Data {
        private String image;
        private String thirdImpressionUrl;
        private String url;

        public String getImage() {
            return image;
        }

        public String getThirdImpressionUrl() {
            return thirdImpressionUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setThirdImpressionUrl(String thirdImpressionUrl) {
            this.thirdImpressionUrl = thirdImpressionUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
