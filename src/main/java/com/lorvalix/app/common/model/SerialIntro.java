/*
 * Serializable holder for one series introduction: name, cover photo, master id, introduction
 * text, logo info and a debug string. Only the introduction and the logo info can be read back
 * through getters. The other fields are written through setters and are carried along when the
 * object is serialized.
 */
package com.lorvalix.app.common.model;

import java.io.Serializable;

/**
 * One series introduction from the bundled serialintro/<masterid> asset.
 */
public class SerialIntro implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after class edits that leave
     * the fields compatible.
     */
    private static final long serialVersionUID = 1L;
    private String name;
    private String coverPhoto;
    private String masterID;
    private String introduction;
    private String logoInfo;
    private String debug;

    public void setName(String name) {
        this.name = name;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setMasterID(String masterID) {
        this.masterID = masterID;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLogoInfo() {
        return logoInfo;
    }

    public void setLogoInfo(String logoInfo) {
        this.logoInfo = logoInfo;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }
}
