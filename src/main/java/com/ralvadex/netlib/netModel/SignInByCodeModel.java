package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;

/**
 * Answer of SignInByCode and the other sign-in calls; LoginManager.loginWithSignInData stores it
 * (AppUK is the token later calls carry).
 */
public class SignInByCodeModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        public String UserId;
        public String Username;
        public String AppUK;
        public String Photograph;
        public String Mobile;
        public String NewCarOrderUrl;
        public String UsedCarOrderUrl;
        public String DuiBaUrl;
        public String ActiveIds;
        /** The third-party account of a sign-in not yet bound to a phone (Mobile then empty). */
        public String OpenID;

        public String getUserId() {
            return UserId;
        }

        public String getUsername() {
            return Username;
        }

        public String getAppUK() {
            return AppUK;
        }

        public String getPhotograph() {
            return Photograph;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getNewCarOrderUrl() {
            return NewCarOrderUrl;
        }

        public String getDuiBaUrl() {
            return DuiBaUrl;
        }

        public String getActiveIds() {
            return ActiveIds;
        }

        public String getOpenID() {
            return OpenID;
        }
    }
}
