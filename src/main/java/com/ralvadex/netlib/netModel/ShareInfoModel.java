/*
 * Response bean wrapping a serializable Data object of share texts, URLs and applet fields.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

public class ShareInfoModel extends BaseBean {

    public Data data;

    public static class Data implements Serializable{
        /**
         * Title and body start as empty strings rather than null, unlike the other fields.
         */
        public String shareTitle = "";
        public String shareBody = "";
        public String guidanceText;
        public String exclusiveText;
        public String exclusiveUrl;
        public String wapUrl;
        public String isDealUser;
        public String wechatAppletUrl;
        public String wechatAppletImage;
        public String wechatAppletType;
        public String reminderText;
    }
}
