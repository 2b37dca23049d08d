/*
 * Carries one appraiser of a dealer as plain fields with a getter and setter each; nothing is
 * checked or derived, so the ints start at 0, the strings at null and imageState at false until
 * set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * An appraiser of a dealer: name, phone, photo and speciality.
 */
public class SellCarDealerAppraiser implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Id of the dealer the appraiser belongs to; 0 until set, since int fields default to zero.
     */
    private int dealerID;
    private int appraiserID;
    private String name;
    private String mobile;
    private String image;
    private String speciality;
    /**
     * Kept apart from image and never derived from it here; false until a caller sets it.
     */
    private boolean imageState;

    public SellCarDealerAppraiser() {
    }

    public int getDealerID() {
        return dealerID;
    }

    public void setDealerID(int dealerID) {
        this.dealerID = dealerID;
    }

    public int getAppraiserID() {
        return appraiserID;
    }

    public void setAppraiserID(int appraiserID) {
        this.appraiserID = appraiserID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public boolean isImageState() {
        return imageState;
    }

    public void setImageState(boolean imageState) {
        this.imageState = imageState;
    }
}
