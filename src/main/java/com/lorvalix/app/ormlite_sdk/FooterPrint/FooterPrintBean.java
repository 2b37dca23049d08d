/*
 * Holds one row of the ucar_footer_print table: ORMLite reads and writes each annotated field as a
 * column, and the class is Serializable so a whole bean can be passed between components. Most
 * columns are plain ints or strings whose getters and setters do no checking. bid, sid, brandName
 * and serialsName hold comma-separated text; their list getters rebuild a fresh list through
 * splitToList on every call, so nothing is cached and a setter change shows up on the next list
 * call. transferCount is the only field that starts at a non-zero value.
 */
package com.lorvalix.app.ormlite_sdk.FooterPrint;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ORMLite uses this table name rather than one taken from the class name, while each column takes
 * the name of its annotated field.
 */
@DatabaseTable(tableName = "ucar_footer_print")
public class FooterPrintBean implements Serializable {
    /**
     * generatedId makes the database assign this key on insert, so a new bean reads 0 here until
     * it has been created; update finds its row by this value.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * One comma-separated string in the database; getBidList turns it into a list.
     */
    @DatabaseField
    private String bid;
    /**
     * Comma-separated like bid, split by getSidList.
     */
    @DatabaseField
    private String sid;
    @DatabaseField
    private int engine;
    /**
     * brandType is the column that the FooterPrint DAO deletes and queries by, so its int values
     * are what callers must pass there.
     */
    @DatabaseField
    private int brandType;
    @DatabaseField
    private int ageId;
    @DatabaseField
    private String carId;
    @DatabaseField
    private String exhaustId;
    @DatabaseField
    private String carConf;
    @DatabaseField
    private String drive;
    @DatabaseField
    private String oil;
    /**
     * Comma-separated text, split by getBrandNameList.
     */
    @DatabaseField
    private String brandName;
    /**
     * Comma-separated text, split by getSerialsNameList.
     */
    @DatabaseField
    private String serialsName;

    @DatabaseField
    private String carColor;
    @DatabaseField
    private String gbxId;
    @DatabaseField
    private String carYear;
    @DatabaseField
    private String carTypeName;
    @DatabaseField
    private String purchaseCityId;
    @DatabaseField
    private String purchaseCityName;
    @DatabaseField
    private String licenseCityId;
    @DatabaseField
    private String licenseCityName;
    @DatabaseField
    private String countryId;
    @DatabaseField
    private int carPlateId;
    @DatabaseField
    private int mileId;
    @DatabaseField
    private int carLevelId;
    @DatabaseField
    private int priceId;
    /**
     * Kept as a single string; unlike bid or sid it has no list getter here.
     */
    @DatabaseField
    private String listLabels;
    /**
     * Each hp/lp pair (price, month, age, mile) is two separate int columns; the bean keeps no
     * link between the two values, and one never set reads as 0.
     */
    @DatabaseField
    private int hpPrice;
    @DatabaseField
    private int lpPrice;
    @DatabaseField
    private int hpMonth;
    @DatabaseField
    private int lpMonth;
    @DatabaseField
    private int hpAge;
    @DatabaseField
    private int lpAge;
    @DatabaseField
    private int hpMile;
    @DatabaseField
    private int lpMile;
    /**
     * Stored as two independent ints like the hp/lp pairs, with 0 when unset.
     */
    @DatabaseField
    private int lowFirstPay;
    @DatabaseField
    private int highFirstPay;

    @DatabaseField
    private String body;
    @DatabaseField
    private String seat;
    @DatabaseField
    private String envir;
    @DatabaseField
    private int made;

    /**
     * 新能源车新增字段
     */
    @DatabaseField
    private String electricityEndurance;

    /**
     * 标识是否是过户车
     */
    @DatabaseField
    private int transferCount = -1;

    /**
     * 按逗号拆分，去除各项首尾空格并丢弃空项
     */
    private static List<String> splitToList(String s) {
        // String.split drops trailing empty pieces but keeps leading and inner ones, so " a, ,b,"
        // gives [" a", " ", "b"], and the loop then returns [a, b]. s must not be null; every list
        // getter checks that before calling.
        String[] tmpStrings = s.split(",");
        List<String> strings = new ArrayList<>();
        for (String tmpString : tmpStrings) {
            if (tmpString != null) {
                // Trimming before the emptiness test also throws away pieces made only of spaces.
                tmpString = tmpString.trim();
                if (!tmpString.isEmpty()) {
                    strings.add(tmpString);
                }
            }
        }
        // A new ArrayList is built per call, so a caller may change it without touching the stored
        // string.
        return strings;
    }

    public List<String> getBidList() {
        // The null check keeps split from throwing; a blank string would also give an empty list
        // through splitToList, so both cases end the same way.
        if (bid == null || bid.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return splitToList(bid);
    }

    public List<String> getSidList() {
        if (sid == null || sid.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return splitToList(sid);
    }

    public List<String> getBrandNameList() {

        if (brandName == null || brandName.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return splitToList(brandName);
    }

    public List<String> getSerialsNameList() {

        if (serialsName == null || serialsName.trim().isEmpty()) {
            return new ArrayList<>();
        }

        return splitToList(serialsName);
    }

    public int getAgeId() {
        return ageId;
    }

    public String getBid() {
        return bid;
    }

    public String getBody() {
        return body;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrandType() {
        return brandType;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarConf() {
        return carConf;
    }

    public String getCarId() {
        return carId;
    }

    public int getCarLevelId() {
        return carLevelId;
    }

    public int getCarPlateId() {
        return carPlateId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getCarYear() {
        return carYear;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDrive() {
        return drive;
    }

    public String getElectricityEndurance() {
        return electricityEndurance;
    }

    public int getEngine() {
        return engine;
    }

    public String getEnvir() {
        return envir;
    }

    public String getExhaustId() {
        return exhaustId;
    }

    public String getGbxId() {
        return gbxId;
    }

    public int getHighFirstPay() {
        return highFirstPay;
    }

    public int getHpAge() {
        return hpAge;
    }

    public int getHpMile() {
        return hpMile;
    }

    public int getHpMonth() {
        return hpMonth;
    }

    public int getHpPrice() {
        return hpPrice;
    }

    /**
     * Reads 0 until the bean has been inserted or loaded from a row.
     */
    public int getId() {
        return id;
    }

    public String getLicenseCityId() {
        return licenseCityId;
    }

    public String getLicenseCityName() {
        return licenseCityName;
    }

    public String getListLabels() {
        return listLabels;
    }

    public int getLowFirstPay() {
        return lowFirstPay;
    }

    public int getLpAge() {
        return lpAge;
    }

    public int getLpMile() {
        return lpMile;
    }

    public int getLpMonth() {
        return lpMonth;
    }

    public int getLpPrice() {
        return lpPrice;
    }

    public int getMade() {
        return made;
    }

    public int getMileId() {
        return mileId;
    }

    public String getOil() {
        return oil;
    }

    public int getPriceId() {
        return priceId;
    }

    public String getPurchaseCityId() {
        return purchaseCityId;
    }

    public String getPurchaseCityName() {
        return purchaseCityName;
    }

    public String getSeat() {
        return seat;
    }

    public String getSerialsName() {
        return serialsName;
    }

    public String getSid() {
        return sid;
    }

    /**
     * A bean whose value was never set returns -1 here, not 0 like the other int fields.
     */
    public int getTransferCount() {
        return transferCount;
    }

    public void setAgeId(int ageId) {
        this.ageId = ageId;
    }

    /**
     * Affects the next getBidList call, since that list is rebuilt from this string each time.
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandType(int brandType) {
        this.brandType = brandType;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarConf(String carConf) {
        this.carConf = carConf;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarLevelId(int carLevelId) {
        this.carLevelId = carLevelId;
    }

    public void setCarPlateId(int carPlateId) {
        this.carPlateId = carPlateId;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDrive(String drive) {
        this.drive = drive;
    }

    public void setElectricityEndurance(String electricityEndurance) {
        this.electricityEndurance = electricityEndurance;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setEnvir(String envir) {
        this.envir = envir;
    }

    public void setExhaustId(String exhaustId) {
        this.exhaustId = exhaustId;
    }

    public void setGbxId(String gbxId) {
        this.gbxId = gbxId;
    }

    public void setHighFirstPay(int highFirstPay) {
        this.highFirstPay = highFirstPay;
    }

    public void setHpAge(int hpAge) {
        this.hpAge = hpAge;
    }

    public void setHpMile(int hpMile) {
        this.hpMile = hpMile;
    }

    public void setHpMonth(int hpMonth) {
        this.hpMonth = hpMonth;
    }

    public void setHpPrice(int hpPrice) {
        this.hpPrice = hpPrice;
    }

    /**
     * Replaces the key that update uses to find the row, so a wrong value makes update target
     * another row or none.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLicenseCityId(String licenseCityId) {
        this.licenseCityId = licenseCityId;
    }

    public void setLicenseCityName(String licenseCityName) {
        this.licenseCityName = licenseCityName;
    }

    public void setListLabels(String listLabels) {
        this.listLabels = listLabels;
    }

    public void setLowFirstPay(int lowFirstPay) {
        this.lowFirstPay = lowFirstPay;
    }

    public void setLpAge(int lpAge) {
        this.lpAge = lpAge;
    }

    public void setLpMile(int lpMile) {
        this.lpMile = lpMile;
    }

    public void setLpMonth(int lpMonth) {
        this.lpMonth = lpMonth;
    }

    public void setLpPrice(int lpPrice) {
        this.lpPrice = lpPrice;
    }

    public void setMade(int made) {
        this.made = made;
    }

    public void setMileId(int mileId) {
        this.mileId = mileId;
    }

    public void setOil(String oil) {
        this.oil = oil;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public void setPurchaseCityId(String purchaseCityId) {
        this.purchaseCityId = purchaseCityId;
    }

    public void setPurchaseCityName(String purchaseCityName) {
        this.purchaseCityName = purchaseCityName;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setSerialsName(String serialsName) {
        this.serialsName = serialsName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Passing -1 puts the bean back in its starting state for this column.
     */
    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }
}
