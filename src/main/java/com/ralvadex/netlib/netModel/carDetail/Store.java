/*
 * Describes a store: its id, name, address, map info, type name, banner and page address, all as
 * text, plus a public isSelect flag. It implements Serializable, and every field, isSelect
 * included, is part of its serialized form.
 */
package com.ralvadex.netlib.netModel.carDetail;

import java.io.Serializable;

public class Store implements Serializable {


    /**
     * A public field with no accessor. It is false until code sets it directly, and it is the only
     * field that is not a String.
     */
    public boolean isSelect;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * MapInfo is kept as one string, with no parsing into coordinates here.
     */
    public String getMapInfo() {
        return MapInfo;
    }

    public void setMapInfo(String mapInfo) {
        MapInfo = mapInfo;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getStoreBanner() {
        return StoreBanner;
    }

    public void setStoreBanner(String storeBanner) {
        StoreBanner = storeBanner;
    }

    public String getStoreUrl() {
        return StoreUrl;
    }

    public void setStoreUrl(String storeUrl) {
        StoreUrl = storeUrl;
    }

    private String StoreId;
    private String StoreName;
    private String Address;
    private String MapInfo;
    private String TypeName;
    private String StoreBanner;
    private String StoreUrl;
}
