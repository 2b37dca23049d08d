/*
 * Holds one appraiser's profile as a mutable Serializable bean with no declared constructor, so
 * Java's default no-arg one creates it with counts and ids at 0 and text fields at null.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * An appraiser of the consult page (GetAppraiserList): name, company, city, fields, grade, logo, the
 * certified user, reply counts and link, as the appraiser table stores them.
 */
public class AppraiserModel implements Serializable {
    /**
     * Fixed at 1 so Java serialization keeps reading older streams when fields are added; renaming
     * or retyping a field breaks that match.
     */
    private static final long serialVersionUID = 1L;
    private String expertusername;
    private String companyname;
    /**
     * The four counters are independent, none derived from another: setting replycount to 5 leaves
     * totalreplycount as it was, and nothing here keeps a total at or above its partial count.
     */
    private int replycount;
    private int bestreplycount;
    private int totalreplycount;
    private int totalbestreplycount;
    /**
     * cityname and cityid are set separately, so nothing ties a name to its id; a changed id
     * beside an old name stays exactly as stored.
     */
    private String cityname;
    private int cityid;
    private String expertfield;
    private String expertsummary;
    /**
     * A String, so a grade is kept as given text and no ordering or range applies here.
     */
    private String expertgrade;
    private String userlogo;
    /**
     * The three certified fields are independent: certifiedid and certifieduserid both read 0
     * until set, and certifiedusername reads null.
     */
    private int certifiedid;
    private String certifiedusername;
    private int certifieduserid;
    /**
     * Stored as given; no URL form is checked, so a blank or malformed link passes straight
     * through.
     */
    private String linkurl;

    public String getExpertusername() {
        return expertusername;
    }

    public void setExpertusername(String expertusername) {
        this.expertusername = expertusername;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public int getReplycount() {
        return replycount;
    }

    public void setReplycount(int replycount) {
        this.replycount = replycount;
    }

    public int getBestreplycount() {
        return bestreplycount;
    }

    public void setBestreplycount(int bestreplycount) {
        this.bestreplycount = bestreplycount;
    }

    public int getTotalreplycount() {
        return totalreplycount;
    }

    public void setTotalreplycount(int totalreplycount) {
        this.totalreplycount = totalreplycount;
    }

    public int getTotalbestreplycount() {
        return totalbestreplycount;
    }

    public void setTotalbestreplycount(int totalbestreplycount) {
        this.totalbestreplycount = totalbestreplycount;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getExpertfield() {
        return expertfield;
    }

    public void setExpertfield(String expertfield) {
        this.expertfield = expertfield;
    }

    public String getExpertsummary() {
        return expertsummary;
    }

    public void setExpertsummary(String expertsummary) {
        this.expertsummary = expertsummary;
    }

    public String getExpertgrade() {
        return expertgrade;
    }

    public void setExpertgrade(String expertgrade) {
        this.expertgrade = expertgrade;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public int getCertifiedid() {
        return certifiedid;
    }

    public void setCertifiedid(int certifiedid) {
        this.certifiedid = certifiedid;
    }

    public String getCertifiedusername() {
        return certifiedusername;
    }

    public void setCertifiedusername(String certifiedusername) {
        this.certifiedusername = certifiedusername;
    }

    public int getCertifieduserid() {
        return certifieduserid;
    }

    public void setCertifieduserid(int certifieduserid) {
        this.certifieduserid = certifieduserid;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
