/*
 * Serializable item of a floor section: an id, image, text and link, each private with a plain
 * getter and setter.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;

public class NewCarFloorsBeanModel implements Serializable{
    /**
     * All four are strings with no validation, and unset ones stay null.
     */
    private String Id;
    private String Image;
    private String Text;
    private String Url;

    public String getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getText() {
        return Text;
    }

    public String getUrl() {
        return Url;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
