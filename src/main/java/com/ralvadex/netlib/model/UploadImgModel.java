/*
 * Carries the strings that describe one uploaded picture: its original path, stored path, an MD5
 * value and UppId. The class only stores and returns them. Nothing here computes the MD5 or checks
 * it against a file, so the caller must keep it in step with the picture.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class UploadImgModel implements Serializable {
    private String OriginalPicturePath;
    private String PictureMd5;
    private String PicturePath;
    private String UppId;

    public String getOriginalPicturePath() {
        return OriginalPicturePath;
    }

    public String getPictureMd5() {
        return PictureMd5;
    }

    public String getPicturePath() {
        return PicturePath;
    }

    public String getUppId() {
        return UppId;
    }

    public void setOriginalPicturePath(String OriginalPicturePath) {
        this.OriginalPicturePath = OriginalPicturePath;
    }

    public void setPictureMd5(String PictureMd5) {
        this.PictureMd5 = PictureMd5;
    }

    public void setPicturePath(String PicturePath) {
        this.PicturePath = PicturePath;
    }

    public void setUppId(String UppId) {
        this.UppId = UppId;
    }
}
