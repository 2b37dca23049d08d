/*
 * Describes one entry in a car's media list: category, image address, description and picture
 * label, plus two flags that mark the entry as not an image or as a video.
 */
package com.ralvadex.netlib.netModel.carDetail;

public class CarImage {
    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getSGImg() {
        return SGImg;
    }

    public void setSGImg(String SGImg) {
        this.SGImg = SGImg;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPicLabel() {
        return PicLabel;
    }

    public void setPicLabel(String picLabel) {
        PicLabel = picLabel;
    }

    /**
     * The boolean getters drop the "get" prefix, so the property names are notImage and video, not
     * isNotImage or isVideo.
     */
    public boolean isNotImage() {
        return isNotImage;
    }

    public void setNotImage(boolean notImage) {
        isNotImage = notImage;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    private String Category;
    private String SGImg;
    private String Description;
    private String PicLabel;
    /**
     * Both flags are false until a setter changes them, so an entry counts as a plain image by
     * default.
     */
    private boolean isNotImage;
    private boolean isVideo;

}
