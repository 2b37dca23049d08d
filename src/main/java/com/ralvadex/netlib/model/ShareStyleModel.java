/*
 * Describes one selectable share style; every field except IsSelect is read-only through this
 * class, with a getter but no setter.
 */
package com.ralvadex.netlib.model;

public class ShareStyleModel {

    private String Id;
    private String Image;
    private String IsNew;
    private boolean IsSelect;
    private String Name;
    private String SharedUrl;
    private String Url;

    public String getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getIsNew() {
        return IsNew;
    }

    public boolean getIsSelect() {
        return IsSelect;
    }

    public String getName() {
        return Name;
    }

    public String getSharedUrl() {
        return SharedUrl;
    }

    public String getUrl() {
        return Url;
    }

    /**
     * The only mutator, so selection is the one value callers can change; it starts false.
     */
    public void setIsSelect(boolean isSelect) {
        IsSelect = isSelect;
    }

}
