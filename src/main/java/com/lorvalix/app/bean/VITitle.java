package com.lorvalix.app.bean;

/**
 * A heading of the photo/video viewer (视频讲解, 图片): its text, whether it is the selected one,
 * and the content type it switches to.
 */
public class VITitle {
    private String title;
    private boolean checked;
    private String type;

    public VITitle(String title, boolean checked, String type) {
        this.title = title;
        this.checked = checked;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }
}
