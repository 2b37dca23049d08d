/*
 * Mutable serializable bean for one manufacturer entry. It holds two ints and four strings, each
 * exposed through a plain getter and setter, with no checks or derived values.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A manufacturer shown on the change-car page: id, name, logo, description, page and position.
 */
public class HotManufacturerModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String logo;
    private String manufactureDesc;
    /**
     * Int id, so an unset entry reads 0 rather than null.
     */
    private int manufactureID;
    private String manufactureName;
    private String url;
    /**
     * The field and both accessors are spelled postion; renaming the field changes the name that
     * Java serialization and any name-based mapper see, so old serialized copies would load it as
     * 0.
     */
    private int postion;

    public HotManufacturerModel() {
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getManufactureDesc() {
        return manufactureDesc;
    }

    public void setManufactureDesc(String manufactureDesc) {
        this.manufactureDesc = manufactureDesc;
    }

    public int getManufactureID() {
        return manufactureID;
    }

    public void setManufactureID(int manufactureID) {
        this.manufactureID = manufactureID;
    }

    public String getManufactureName() {
        return manufactureName;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
