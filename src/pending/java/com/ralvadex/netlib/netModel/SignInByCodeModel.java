package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * The answer to a sign-in (SMS code, password, third party, one-key) and to the member-info
 * request: the envelope's status and msg, and the signed-in user in data.
 */
public class SignInByCodeModel extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The signed-in user: ids, token (appUK), profile, and the user's order and points-mall
     * links. mobile is empty for a third-party sign-in not yet bound to a phone; openID then names
     * the third-party account.
     */
    public static class Data {
        private String userId;
        private String username;
        private String appUK;
        private String photograph;
        private String mobile;
        private String openID;
        private String newCarOrderUrl;
        public String UsedCarOrderUrl;
        private String duiBaUrl;
        private String activeIds;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getAppUK() {
            return appUK;
        }

        public String getPhotograph() {
            return photograph;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpenID() {
            return openID;
        }

        public String getNewCarOrderUrl() {
            return newCarOrderUrl;
        }

        public String getDuiBaUrl() {
            return duiBaUrl;
        }

        public String getActiveIds() {
            return activeIds;
        }
    }
}
