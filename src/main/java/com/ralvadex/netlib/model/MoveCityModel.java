/*
 * Mutable serializable bean for one city's entry: two int ids and four strings with plain getters
 * and setters. The standard and its description are free text that nothing here parses.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * Move-in standard of a city: city and province ids, names, the standard (size) and its description.
 */
public class MoveCityModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int cid;
    private int pid;
    private String name;
    /**
     * The accessors are getcName and setcName, with a lower-case c, so this second name is kept
     * apart from name.
     */
    private String cName;
    /**
     * Text, not a number; any comparison between cities has to parse it first.
     */
    private String size;
    private String des;

    public MoveCityModel() {
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
