/*
 * BaseBean response whose inner data carries the membership flag and type, display texts, an
 * image, button text, a detail link, an end date and an app id.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class MoKaInfoModel extends BaseBean {

    public Data data;
    public  class Data {

        /**
         * The flag and type are ints, so absent values read as 0.
         */
        public int memberFlag;
        public int memberType;
        public String memberTypeName;
        public String memberExtendTxt;
        public String memberExtendImgUrl;
        public String memberExtendBtnTxt;
        public String memberDetailUrl;
        public String validEndDate;
        public String wxAppId;
    }
}
