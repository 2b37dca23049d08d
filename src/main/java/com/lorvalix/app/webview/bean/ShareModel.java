/*
 * Bridge message whose actionParams holds title, desc, link, from and icon strings in a
 * Serializable nested class, so the model serializes as a whole.
 */
package com.lorvalix.app.webview.bean;

import java.io.Serializable;

public class ShareModel extends BridgeCommonModel {

    public ShareInfo actionParams;

    public static class ShareInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        public String title;

        public String desc;

        public String link;

        public String from;

        public String icon;
    }
}
