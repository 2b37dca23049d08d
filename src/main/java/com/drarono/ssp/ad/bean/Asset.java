/*
 * A plain Serializable holder: each field has a getter and setter pair with no checks, so unset
 * numbers read as 0 and unset strings and desc as null.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * One file of a native ad: its address, key, size in pixels and bytes, MIME type and
 * free-form description.
 */
public class Asset implements Serializable {
    private String url;
    private String key;
    private int width;
    private int height;
    private int size;
    private String mime;
    /**
     * Declared only as Map, so serializing the asset needs the map passed to setDesc to be
     * serializable itself.
     */
    private Map<String, String> desc;

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getSize() {
        return size;
    }

    public String getMime() {
        return mime;
    }

    public Map<String, String> getDesc() {
        // Returns the stored map itself, so a caller's changes to it change this asset.
        return desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setDesc(Map<String, String> desc) {
        this.desc = desc;
    }
}
