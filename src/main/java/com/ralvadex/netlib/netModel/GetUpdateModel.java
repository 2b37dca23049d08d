/*
 * Update-check response. Data carries whether an update exists, plus its title, content, download
 * URL, key, upgrade mode and version code.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * 判断是更新model
 */
public class GetUpdateModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        private String Content;

        private String DownloadUrl;

        /**
         * Primitive boolean, so it reads false when never set. It is exposed as isUpdate and
         * setUpdate and not under its field name.
         */
        private boolean IsUpdate;

        private String Key;

        private String Title;

        /**
         * Kept as a string; this class does not check it against any set of modes.
         */
        private String UpgradeMode;

        /**
         * Version code kept as text, so comparing versions needs parsing first, because a plain
         * string comparison puts "10" before "9".
         */
        private String VersionCode;

        public String getContent() {
            return Content;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public String getKey() {
            return Key;
        }

        public String getTitle() {
            return Title;
        }

        public String getUpgradeMode() {
            return UpgradeMode;
        }

        public String getVersionCode() {
            return VersionCode;
        }

        public boolean isUpdate() {
            return IsUpdate;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setDownloadUrl(String downloadUrl) {
            DownloadUrl = downloadUrl;
        }

        public void setKey(String key) {
            Key = key;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setUpdate(boolean update) {
            IsUpdate = update;
        }

        public void setUpgradeMode(String upgradeMode) {
            UpgradeMode = upgradeMode;
        }

        public void setVersionCode(String versionCode) {
            VersionCode = versionCode;
        }
    }
}
