/*
 * Flat record for one car offered for sale, mixing ints for ids, statuses and coded choices with
 * strings for text, dates, prices and photo URLs. SellMyCarItemModel.Data.converToCarModel fills
 * it from a server record and parses numeric strings to ints with 0 as the fallback, so a 0 here
 * may be a real zero or unparseable input. Photos live in six separate string slots, and
 * picture_count is stored independently of them. Every field except loanApplyStatus keeps its Java
 * default (0 or null) until set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class SellCarModel implements Serializable {

    /**
     * A fixed value keeps serialized instances readable while the fields stay compatible; changing
     * it invalidates previously serialized data.
     */
    private static final long serialVersionUID = 1L;
    /**
     * AUTH_NO and AUTH are compile-time constants 0 and 1, so their values are inlined into
     * callers, and changing them requires recompiling those callers.
     */
    public static final int AUTH_NO = 0;
    public static final int AUTH = 1;

    /**
     * converToCarModel fills this from the server's series id, not from a brand field.
     */
    private int brandId;

    private int car_4s;

    /**
     * converToCarModel does not set this, so on that path it keeps its default of 0.
     */
    private int car_ChannelId; //车源渠道

    private int car_color;
    /**
     * converToCarModel copies the server colour string here; the int car_color is left at 0 on
     * that path.
     */
    private String car_color_str;
    /**
     * Parsed from the server CarID string with 0 as the fallback.
     */
    private int car_id;
    private String car_insure_due_time;
    private String car_intro;
    /**
     * A string, separate from the int openStatus; converToCarModel fills openStatus from
     * UcarStatus and leaves this one null.
     */
    private String car_isOpen;
    /**
     * Parsed from the server IsIncTransfer string with a fallback of 0.
     */
    private int car_isinct;
    /**
     * Copied as the server's DrivingMileage string, with no unit conversion or number parsing.
     */
    private String car_mileage;
    private String car_name;
    private String car_open_time;
    /**
     * converToCarModel fills only car_photo_01, using the first "|"-separated segment of the image
     * URL; slots 02 to 06 stay null on that path.
     */
    private String car_photo_01;
    private String car_photo_02;
    private String car_photo_03;
    private String car_photo_04;
    private String car_photo_05;
    private String car_photo_06;
    /**
     * The server display price is kept as text, so it can carry formatting and is not usable as a
     * number without parsing.
     */
    private String car_price;
    private String car_reg;
    private String car_reg_address;
    /**
     * converToCarModel parses car_use from the server CarType; car_use_type is not set there.
     */
    private int car_use;
    private int car_use_type;
    private String car_user_name;
    /**
     * converToCarModel puts the group's mobile here, so every car built from one SellCarListModel
     * shares the same phone.
     */
    private String car_user_phone;
    /**
     * Parsed from the server Sex string with 0 as the fallback, so 0 also covers missing input.
     */
    private int car_user_sex;

    private String car_year_due_time;
    private int city_id;
    /**
     * id, car_id and ucarid are three distinct ints; converToCarModel sets car_id and ucarid but
     * leaves id at 0.
     */
    private int id;
    private int openStatus;
    /**
     * When an image URL is present, converToCarModel overwrites the server count with the number
     * of "|"-separated segments: "a|b|c" gives 3.
     */
    private int picture_count; // 图片数量
    private int saleStatus;
    private String SeriesName;
    /**
     * Kept as the raw server string; no date parsing happens here.
     */
    private String StatusModifyTime;
    private int ucarid;
    private String visRecord;

    /**
     * Starts at 0, the same as the int default; converToCarModel sets it from the server Loan
     * string, with 0 as the fallback.
     */
    private int loanApplyStatus = 0;

    public int getBrandId() {
        return brandId;
    }

    public int getCar_4s() {
        return car_4s;
    }

    public int getCar_ChannelId() {
        return car_ChannelId;
    }

    public String getCar_color_str() {
        return car_color_str;
    }

    public int getCar_id() {
        return car_id;
    }

    public String getCar_insure_due_time() {
        return car_insure_due_time;
    }

    public String getCar_intro() {
        return car_intro;
    }

    public String getCar_isOpen() {
        return car_isOpen;
    }

    public int getCar_isinct() {
        return car_isinct;
    }

    public String getCar_mileage() {
        return car_mileage;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getCar_open_time() {
        return car_open_time;
    }

    public String getCar_photo_01() {
        return car_photo_01;
    }

    public String getCar_photo_02() {
        return car_photo_02;
    }

    public String getCar_photo_03() {
        return car_photo_03;
    }

    public String getCar_photo_04() {
        return car_photo_04;
    }

    public String getCar_photo_05() {
        return car_photo_05;
    }

    public String getCar_photo_06() {
        return car_photo_06;
    }

    public String getCar_price() {
        return car_price;
    }

    public String getCar_reg() {
        return car_reg;
    }

    public String getCar_reg_address() {
        return car_reg_address;
    }

    public int getCar_use() {
        return car_use;
    }

    public int getCar_use_type() {
        return car_use_type;
    }

    public String getCar_user_name() {
        return car_user_name;
    }

    public String getCar_user_phone() {
        return car_user_phone;
    }

    public int getCar_user_sex() {
        return car_user_sex;
    }

    public String getCar_year_due_time() {
        return car_year_due_time;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getId() {
        return id;
    }

    public int getLoanApplyStatus() {
        return loanApplyStatus;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public int getPicture_count() {
        return picture_count;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public String getStatusModifyTime() {
        return StatusModifyTime;
    }

    public int getUcarid() {
        return ucarid;
    }

    public String getVisRecord() {
        return visRecord;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCar_4s(int car_4s) {
        this.car_4s = car_4s;
    }

    public void setCar_ChannelId(int car_ChannelId) {
        this.car_ChannelId = car_ChannelId;
    }

    public void setCar_color(int car_color) {
        this.car_color = car_color;
    }

    public void setCar_color_str(String car_color_str) {
        this.car_color_str = car_color_str;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public void setCar_insure_due_time(String car_insure_due_time) {
        this.car_insure_due_time = car_insure_due_time;
    }

    public void setCar_intro(String car_intro) {
        this.car_intro = car_intro;
    }

    public void setCar_isOpen(String car_isOpen) {
        this.car_isOpen = car_isOpen;
    }

    public void setCar_isinct(int car_isinct) {
        this.car_isinct = car_isinct;
    }

    public void setCar_mileage(String car_mileage) {
        this.car_mileage = car_mileage;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public void setCar_open_time(String car_open_time) {
        this.car_open_time = car_open_time;
    }

    public void setCar_photo_01(String car_photo_01) {
        this.car_photo_01 = car_photo_01;
    }

    public void setCar_photo_02(String car_photo_02) {
        this.car_photo_02 = car_photo_02;
    }

    public void setCar_photo_03(String car_photo_03) {
        this.car_photo_03 = car_photo_03;
    }

    public void setCar_photo_04(String car_photo_04) {
        this.car_photo_04 = car_photo_04;
    }

    public void setCar_photo_05(String car_photo_05) {
        this.car_photo_05 = car_photo_05;
    }

    public void setCar_photo_06(String car_photo_06) {
        this.car_photo_06 = car_photo_06;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public void setCar_reg(String car_reg) {
        this.car_reg = car_reg;
    }

    public void setCar_reg_address(String car_reg_address) {
        this.car_reg_address = car_reg_address;
    }

    public void setCar_use(int car_use) {
        this.car_use = car_use;
    }

    public void setCar_use_type(int car_use_type) {
        this.car_use_type = car_use_type;
    }

    public void setCar_user_name(String car_user_name) {
        this.car_user_name = car_user_name;
    }

    public void setCar_user_phone(String car_user_phone) {
        this.car_user_phone = car_user_phone;
    }

    public void setCar_user_sex(int car_user_sex) {
        this.car_user_sex = car_user_sex;
    }

    public void setCar_year_due_time(String car_year_due_time) {
        this.car_year_due_time = car_year_due_time;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoanApplyStatus(int loanApplyStatus) {
        this.loanApplyStatus = loanApplyStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setPicture_count(int picture_count) {
        this.picture_count = picture_count;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the assignment
     * writes the parameter back to itself.
     */
    public void setSeriesName(String SeriesName) {
        this.SeriesName = SeriesName;
    }

    public void setStatusModifyTime(String StatusModifyTime) {
        this.StatusModifyTime = StatusModifyTime;
    }

    public void setUcarid(int ucarid) {
        this.ucarid = ucarid;
    }

    public void setVisRecord(String visRecord) {
        this.visRecord = visRecord;
    }

}
