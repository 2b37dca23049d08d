/*
 * Holds one new-car choice: serial id and name, new car name, color, type id and type name,
 * picture URL, and vendor id and name, plus an ExchangeModel reference. Each value sits behind a
 * getter and setter with no logic. The class does not implement Serializable.
 */
package com.ralvadex.netlib.model;

public class ChangeCarManufacturerModel {

    /**
     * carSerialId : 0
     * carSerialsName : string
     * newCarColor : string
     * newCarName : string
     * newCarTypeId : 0
     * newCarTypeName : string
     * serialsPicUrl : string
     * vendorId : 0
     * vendorName : string
     */

    private ExchangeModel mExchangeModel ;
    /**
     * Int ids default to 0 and String fields to null until their setters run, so an unset id
     * cannot be told from an id of 0.
     */
    private int carSerialId ;
    private String carSerialsName ;
    private String newCarColor ;
    private String newCarName ;
    private int newCarTypeId ;
    private String newCarTypeName ;
    private String serialsPicUrl ;
    private int vendorId ;
    private String vendorName ;

    public int getCarSerialId() {
        return carSerialId;
    }

    public String getCarSerialsName() {
        return carSerialsName;
    }

    public String getNewCarColor() {
        return newCarColor;
    }

    public String getNewCarName() {
        return newCarName;
    }

    public int getNewCarTypeId() {
        return newCarTypeId;
    }

    public String getNewCarTypeName() {
        return newCarTypeName;
    }

    public String getSerialsPicUrl() {
        return serialsPicUrl;
    }

    public int getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    /**
     * Returns the stored ExchangeModel reference, which is null until setmExchangeModel runs. The
     * accessor names keep the field's m prefix, and this field is not among the entries in the
     * comment block above the fields.
     */
    public ExchangeModel getmExchangeModel() {
        return mExchangeModel;
    }

    public void setCarSerialId(int carSerialId) {
        this.carSerialId = carSerialId;
    }

    public void setCarSerialsName(String carSerialsName) {
        this.carSerialsName = carSerialsName;
    }

    public void setNewCarColor(String newCarColor) {
        this.newCarColor = newCarColor;
    }

    public void setNewCarName(String newCarName) {
        this.newCarName = newCarName;
    }

    public void setNewCarTypeId(int newCarTypeId) {
        this.newCarTypeId = newCarTypeId;
    }

    public void setNewCarTypeName(String newCarTypeName) {
        this.newCarTypeName = newCarTypeName;
    }

    public void setSerialsPicUrl(String serialsPicUrl) {
        this.serialsPicUrl = serialsPicUrl;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Stores the reference as given.
     */
    public void setmExchangeModel(ExchangeModel mExchangeModel) {
        this.mExchangeModel = mExchangeModel;
    }
}
