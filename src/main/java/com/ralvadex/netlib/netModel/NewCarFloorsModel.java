/*
 * Serializable floor section with a subhead, text, link and a list of NewCarFloorsBeanModel items,
 * exposed through plain getters and setters.
 */
package com.ralvadex.netlib.netModel;

import java.io.Serializable;
import java.util.List;

public class NewCarFloorsModel implements Serializable{

    private String Subhead;
    private String Text;
    private String Url;
    /**
     * May be null when never set. getItems returns the stored list itself, so edits made through
     * it change this model.
     */
    private List<NewCarFloorsBeanModel> Items;

    public List<NewCarFloorsBeanModel> getItems() {
        return Items;
    }

    public String getSubhead() {
        return Subhead;
    }

    public String getText() {
        return Text;
    }

    public String getUrl() {
        return Url;
    }

    public void setItems(List<NewCarFloorsBeanModel> Items) {
        this.Items = Items;
    }

    public void setSubhead(String Subhead) {
        this.Subhead = Subhead;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
