/*
 * Holds a set of request fields for a car and a contact phone, with plain accessors and one value
 * filled in automatically. Construction looks up a phone code for the device and stores it in
 * phonecode. Everything else is left for the caller to set, so the string fields start null and
 * the int fields start at zero.
 */
package com.ralvadex.netlib.model;

import com.ralvadex.commonlib.util.DeviceUtils;
import com.ralvadex.netlib.AppConfig;

public class ConsultContentModel {
    /**
     * cateid, certifieduserId and cityid are ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int cateid;
    private String asktype;
    private String catename;
    private String phonecode;
    private String carid;
    private String drivingmileage;
    private String phone;
    private String title;
    private String buycardate;
    private int certifieduserId;
    private int cityid;

    /**
     * Needs AppConfig.getInstance() to supply a context at construction time. The looked-up
     * phonecode can still be replaced later through setPhonecode.
     */
    public ConsultContentModel() {
        super();
        phonecode = DeviceUtils.getPhoneCode(AppConfig.getInstance().getContext());
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public String getAsktype() {
        return asktype;
    }

    public void setAsktype(String asktype) {
        this.asktype = asktype;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getDrivingmileage() {
        return drivingmileage;
    }

    public void setDrivingmileage(String drivingmileage) {
        this.drivingmileage = drivingmileage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCertifieduserId() {
        return certifieduserId;
    }

    public void setCertifieduserId(int certifieduserId) {
        this.certifieduserId = certifieduserId;
    }

    public String getBuycardate() {
        return buycardate;
    }

    public void setBuycardate(String buycardate) {
        this.buycardate = buycardate;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }
}
