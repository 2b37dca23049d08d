/*
 * Carries a floating advertisement reply. Data holds five strings (ad words, a display value, two
 * image values and a URL), each with a getter and setter and no conversion.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetFloatadModel extends BaseBean {
    /**
     * Null until setData runs.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, and every field stays null until set. Display is kept as a String,
     * so any test on its value is left to the caller.
     */
    public class Data {
        private String AdWords;
        private String Display;
        private String ImageDouble;
        private String ImageTriple;
        private String Url;

        public String getAdWords() {
            return AdWords;
        }

        public String getDisplay() {
            return Display;
        }

        public String getImageDouble() {
            return ImageDouble;
        }

        public String getImageTriple() {
            return ImageTriple;
        }

        public String getUrl() {
            return Url;
        }

        public void setAdWords(String adWords) {
            AdWords = adWords;
        }

        public void setDisplay(String display) {
            Display = display;
        }

        public void setImageDouble(String imageDouble) {
            ImageDouble = imageDouble;
        }

        public void setImageTriple(String imageTriple) {
            ImageTriple = imageTriple;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
