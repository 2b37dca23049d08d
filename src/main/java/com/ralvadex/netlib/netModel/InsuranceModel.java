/*
 * Serializable insurance entry with corner badge text and image, description, event id, id, image,
 * title and link. Each field sits behind a plain getter and setter.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;

public class InsuranceModel implements Serializable {

    /**
     * Every field starts as null or 0, and no setter checks its argument, so callers read back
     * whatever was last assigned.
     */
    private String Corner;
    private String CornerImage;
    private String Description;
    /**
     * Int, unlike the string ID below, so an absent value reads as 0 rather than null.
     */
    private int EventId;
    private String ID;
    private String Image;
    private String Title;
    private String Url;

    public String getCorner() {
        return Corner;
    }

    public void setCorner(String Corner) {
        this.Corner = Corner;
    }

    public String getCornerImage() {
        return CornerImage;
    }

    public void setCornerImage(String CornerImage) {
        this.CornerImage = CornerImage;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int EventId) {
        this.EventId = EventId;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
