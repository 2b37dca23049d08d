/*
 * Adapts a SellCarModel to the BaseCarDetailModel accessors, so code written against the detail
 * model can read and edit that car. Most mapped setters first store the value through super and
 * then copy it into the wrapped model, while the matching getters read only the wrapped model, so
 * for those fields the wrapped model decides what is returned. Accessors with no counterpart in
 * SellCarModel just pass through to super and are never copied into it. The three image setters
 * all write the same six photo slots through setPhotoSlots, so whichever runs last decides them,
 * and the three image getters all rebuild the same "|"-joined string from those slots. The
 * transfer-fee, maintenance and usage fields are translated between display strings and integer
 * codes, the last two through string-array resources read from the application context.
 */
package com.lorvalix.app.common.model;

import java.util.Arrays;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;

/**
 * 描述：封装sellcarmodel 并继承车源详情
 */
public class SellCarDetailAdpterModel extends BaseCarDetailModel {

    /**
     * Both constructors make this non-null, so every delegating method below dereferences it
     * without a check.
     */
    private SellCarModel mSellCarModel;

    /**
     * Display labels for the car_isinct flag: the getter returns INCT for code 1 and NO_INCT for
     * any other code, and the setter stores 1 only for an exact match with INCT.
     */
    public static final String NO_INCT = "不含过户费";
    public static final String INCT = "含过户费";

    /**
     * Returns the wrapped instance itself, so it reflects every value that the mirrored setters
     * have written.
     */
    public SellCarModel getmSellCarModel() {
        return mSellCarModel;
    }

    /**
     * 构造SellCarDetailAdpterModel对象
     */
    public SellCarDetailAdpterModel() {
        // A fresh SellCarModel keeps the non-null rule when the object is built without data.
        mSellCarModel = new SellCarModel();
    }

    /**
     * 构造SellCarDetailAdpterModel对象
     */
    public SellCarDetailAdpterModel(SellCarModel sellCarModel) {
        // The caller's instance is kept by reference, so later setter calls change that same
        // object.
        mSellCarModel = sellCarModel;

        // A null argument is replaced with an empty model, so the getters never meet a null
        // reference.
        if (mSellCarModel == null) {
            mSellCarModel = new SellCarModel();
        }
    }

    @Override
    public int getUcarStatus() {
        // Reads the wrapped openStatus, not the value that setUcarStatus also stores in super, so
        // a change made directly on the wrapped model still shows here.
        return mSellCarModel.getOpenStatus();
    }

    @Override
    public void setUcarStatus(int ucarStatus) {
        // The value goes to super as well as to the wrapped model, but the getter above reads only
        // the wrapped copy.
        super.setUcarStatus(ucarStatus);
        mSellCarModel.setOpenStatus(ucarStatus);
    }

    public String getVisRecord() {
        return mSellCarModel.getVisRecord();
    }

    public void setVisRecord(String visRecord) {
        mSellCarModel.setVisRecord(visRecord);
    }

    @Override
    public int getUcarId() {
        // The wrapped ucarid, which is separate from the id that getId further down reads from
        // super.
        return mSellCarModel.getUcarid();
    }

    @Override
    public void setUcarId(int ucarId) {
        super.setUcarId(ucarId);
        mSellCarModel.setUcarid(ucarId);
    }

    @Override
    public int getCarId() {
        return mSellCarModel.getCar_id();
    }

    @Override
    public void setCarId(int carId) {
        super.setCarId(carId);
        mSellCarModel.setCar_id(carId);
    }

    /**
     * 设置多图 如果是多图的话，用|分割
     */

    @Override
    public void setImgsPath(String imagesUrl) {
        // super receives the raw string unchanged, and only the wrapped model gets it split into
        // slots.
        super.setImgsPath(imagesUrl);
        // The pipe is escaped because split takes a regex. Only the first six pieces are kept, and
        // slots past the piece count are set to empty strings: "a|b" sets slots 1 and 2 and empties
        // 3 to 6. Empty pieces in the middle are stored as empty strings; split drops
        // trailing empty pieces.
        setPhotoSlots(imagesUrl);
    }

    @Override
    public String getImgsPath() {
        // Joins the slots 1 to 6 in order with "|", skipping any that StringUtils.isEmpty reports
        // as empty, so gaps close up: slots "a", "", "b" give "a|b". A round trip therefore turns
        // "a||b" into "a|b".
        String imagesUrl = "";
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_01())) {
            imagesUrl += mSellCarModel.getCar_photo_01();
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_02())) {
            // The separator is added only once the result is non-empty, so no leading "|" appears
            // when the first slots are empty; this check repeats for each later slot.
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_02();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_02();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_03())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_03();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_03();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_04())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_04();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_04();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_05())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_05();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_05();
            }
        }

        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_06())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_06();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_06();
            }
        }
        // Returns "" when every slot is empty.
        return imagesUrl;
    }

    @Override
    public void setBigImagesUrl(String imagesUrl) {
        // Writes the same six slots as setImgsPath and setPic2GUrl, so the last of the three calls
        // decides them.
        super.setBigImagesUrl(imagesUrl);
        setPhotoSlots(imagesUrl);
    }

    @Override
    public String getBigImagesUrl() {
        // Builds the same string as getImgsPath from the same slots and ignores the value passed
        // to super.setBigImagesUrl.
        String imagesUrl = "";
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_01())) {
            imagesUrl += mSellCarModel.getCar_photo_01();
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_02())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_02();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_02();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_03())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_03();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_03();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_04())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_04();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_04();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_05())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_05();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_05();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_06())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_06();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_06();
            }
        }
        return imagesUrl;
    }

    @Override
    public void setPic2GUrl(String pic2GUrl) {
        super.setPic2GUrl(pic2GUrl);
        // Overwrites the slots that setImgsPath and setBigImagesUrl share.
        setPhotoSlots(pic2GUrl);
    }

    @Override
    public String getPic2GUrl() {
        // Same join as getImgsPath, so all three image getters return identical text.
        String imagesUrl = "";
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_01())) {
            imagesUrl += mSellCarModel.getCar_photo_01();
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_02())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_02();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_02();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_03())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_03();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_03();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_04())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_04();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_04();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_05())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_05();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_05();
            }
        }
        if (!StringUtils.isEmpty((CharSequence) mSellCarModel.getCar_photo_06())) {
            if (StringUtils.isEmpty((CharSequence) imagesUrl)) {
                imagesUrl += mSellCarModel.getCar_photo_06();
            } else {
                imagesUrl += "|" + mSellCarModel.getCar_photo_06();
            }
        }
        return imagesUrl;
    }

    /**
     * Name, mileage, registration, price, contact and city below follow one pattern: both super
     * and the wrapped model are written, and only the wrapped field is read.
     */
    @Override
    public String getCarName() {
        return mSellCarModel.getCar_name();
    }

    @Override
    public void setCarName(String carName) {
        super.setCarName(carName);
        mSellCarModel.setCar_name(carName);
    }

    @Override
    public String getDrivingMileage() {
        return mSellCarModel.getCar_mileage();
    }

    @Override
    public void setDrivingMileage(String drivingMileage) {
        super.setDrivingMileage(drivingMileage);
        mSellCarModel.setCar_mileage(drivingMileage);
    }

    @Override
    public String getOnTheCarYear() {
        return mSellCarModel.getCar_reg();
    }

    @Override
    public void setOnTheCarYear(String onTheCarYear) {
        super.setOnTheCarYear(onTheCarYear);
        mSellCarModel.setCar_reg(onTheCarYear);
    }

    @Override
    public String getDisplayPrice() {
        return mSellCarModel.getCar_price();
    }

    @Override
    public void setDisplayPrice(String displayPrice) {
        super.setDisplayPrice(displayPrice);
        mSellCarModel.setCar_price(displayPrice);
    }

    @Override
    public void setLinkMan(String linkMan) {
        super.setLinkMan(linkMan);
        mSellCarModel.setCar_user_name(linkMan);
    }

    @Override
    public String getLinkMan() {
        return mSellCarModel.getCar_user_name();
    }

    @Override
    public String getCityName() {
        // The city name is held in the wrapped car_reg_address field.
        return mSellCarModel.getCar_reg_address();
    }

    @Override
    public void setCityName(String cityName) {
        super.setCityName(cityName);
        mSellCarModel.setCar_reg_address(cityName);
    }

    @Override
    public String getIsIncTransferPirce() {
        // Only code 1 maps to INCT; 0 and any other stored number read back as NO_INCT.
        return mSellCarModel.getCar_isinct() == 1 ? INCT : NO_INCT;
    }

    @Override
    public void setIsIncTransferPirce(String isIncTransferPirce) {
        super.setIsIncTransferPirce(isIncTransferPirce);
        // An empty value leaves car_isinct unchanged, even though super has already stored it.
        if (StringUtils.isEmpty((CharSequence) isIncTransferPirce)) {
            return;
        }

        // The comparison is exact and case-sensitive, so any other non-empty text, NO_INCT
        // included, stores 0.
        if (INCT.equals(isIncTransferPirce)) {
            mSellCarModel.setCar_isinct(1);
        } else {
            mSellCarModel.setCar_isinct(0);
        }
    }


    @Override
    public String getExamineExpireDate() {
        return mSellCarModel.getCar_year_due_time();
    }

    @Override
    public void setExamineExpireDate(String examineExpireDate) {
        super.setExamineExpireDate(examineExpireDate);
        mSellCarModel.setCar_year_due_time(examineExpireDate);
    }

    @Override
    public String getInsuranceExpireDate() {
        return mSellCarModel.getCar_insure_due_time();
    }

    @Override
    public void setInsuranceExpireDate(String insuranceExpireDate) {
        super.setInsuranceExpireDate(insuranceExpireDate);
        mSellCarModel.setCar_insure_due_time(insuranceExpireDate);
    }

    @Override
    public String getColor() {
        String result = "";
        // Any exception thrown by the wrapped getter is swallowed, and "" is returned instead.
        try {
            result = mSellCarModel.getCar_color_str();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public void setColor(String color) {
        super.setColor(color);
        mSellCarModel.setCar_color_str(color);
    }

    @Override
    public String getMaintainRecord() {
        String result = "";
        // The car_4s array is loaded on every call from the context held by
        // CyderixApplicationLike, and the stored car_4s code is used directly as an index into it.
        String receivedStr[] = CyderixApplicationLike.getCyderixInstance().mContext
                .getResources().getStringArray(R.array.car_4s);
        try {
            // An index outside the array throws ArrayIndexOutOfBoundsException, which is caught:
            // with a three-entry array, code 1 gives the second entry and code 5 gives "".
            result = receivedStr[mSellCarModel.getCar_4s()];
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public void setMaintainRecord(String maintainRecord) {
        super.setMaintainRecord(maintainRecord);
        String receiveStr[] = CyderixApplicationLike.getCyderixInstance().mContext
                .getResources().getStringArray(R.array.car_4s);
        // Defaults to 0, so text that matches no entry, or null, stores the first entry's index.
        int result = 0;
        // The loop never breaks, so when several entries match, the last matching index wins.
        for (int i = 0; i < receiveStr.length; i++) {
            // Each entry is compared without its last two characters and with case ignored, so a
            // five-character entry matches on its first three. Every entry needs at least two
            // characters or substring throws; a null argument makes equalsIgnoreCase return false.
            if (receiveStr[i].substring(0, receiveStr[i].length() - 2).equalsIgnoreCase(maintainRecord)) {
                result = i;
            } else {
                continue;
            }

        }
        mSellCarModel.setCar_4s(result);

    }

    @Override
    public String getCarSource() {
        // Always returns the person string resource; the value given to setCarSource stays in
        // super and is never read back here.
        return CyderixApplicationLike.getCyderixInstance().mContext
                .getString(R.string.person);
    }

    @Override
    public String getCarType() {
        String result = "";
        // Same lookup as getMaintainRecord, but against the car_use array and indexed by the
        // wrapped car_use code; an out-of-range code gives "".
        String[] receivedStr = CyderixApplicationLike.getCyderixInstance().mContext
                .getResources().getStringArray(R.array.car_use);
        try {
            result = receivedStr[mSellCarModel.getCar_use()];
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public void setCarType(String carType) {
        super.setCarType(carType);
        String receiveStr[] = CyderixApplicationLike.getCyderixInstance().mContext
                .getResources().getStringArray(R.array.car_use);
        int result = 0;
        for (int i = 0; i < receiveStr.length; i++) {
            // Unlike setMaintainRecord, the whole entry is compared with equals, so case and
            // length must match exactly; no match, or null, stores 0, and the last match wins.
            if (receiveStr[i].equals(carType)) {
                result = i;
            } else {
                continue;
            }

        }
        mSellCarModel.setCar_use(result);

    }

    @Override
    public void setStateDescription(String stateDescription) {
        super.setStateDescription(stateDescription);
        // The state description is held in the wrapped car_intro field.
        mSellCarModel.setCar_intro(stateDescription);
    }

    @Override
    public String getStateDescription() {
        return mSellCarModel.getCar_intro();
    }

    @Override
    public String getLinkTel() {
        return mSellCarModel.getCar_user_phone();
    }

    @Override
    public void setLinkTel(String linkTel) {
        super.setLinkTel(linkTel);
        mSellCarModel.setCar_user_phone(linkTel);
    }

    @Override
    public int getUcarLocationCityId() {
        // The location city id is held in the wrapped city_id field.
        return mSellCarModel.getCity_id();
    }

    @Override
    public void setUcarLocationCityId(int ucarLocationCityId) {
        super.setUcarLocationCityId(ucarLocationCityId);
        mSellCarModel.setCity_id(ucarLocationCityId);
    }


    @Override
    public int getSex() {
        // The sex code is copied as is, with no translation between the two models.
        return mSellCarModel.getCar_user_sex();
    }

    @Override
    public void setSex(int sex) {
        super.setSex(sex);
        mSellCarModel.setCar_user_sex(sex);
    }

    /**
     * From here on most accessors only call super: those fields live only in the base model and
     * are never written to the SellCarModel that getmSellCarModel returns.
     */
    @Override
    public String getUserType() {
        return super.getUserType();
    }

    @Override
    public void setUserType(String userType) {
        super.setUserType(userType);
    }

    @Override
    public String getLinkTelType() {
        return super.getLinkTelType();
    }

    @Override
    public void setLinkTelType(String linkTelType) {
        super.setLinkTelType(linkTelType);
    }

    @Override
    public String getNewCarPic() {
        return super.getNewCarPic();
    }

    @Override
    public void setNewCarPic(String newCarPic) {
        super.setNewCarPic(newCarPic);
    }

    @Override
    public String getCheckTime() {
        return super.getCheckTime();
    }

    @Override
    public void setCheckTime(String checkTime) {
        super.setCheckTime(checkTime);
    }

    @Override
    public String getCreateTime() {
        return super.getCreateTime();
    }

    @Override
    public void setCreateTime(String createTime) {
        super.setCreateTime(createTime);
    }

    @Override
    public String getStatusModifyTime() {
        return super.getStatusModifyTime();
    }

    @Override
    public void setStatusModifyTime(String statusModifyTime) {
        super.setStatusModifyTime(statusModifyTime);
    }

    @Override
    public String getMainBrandName() {
        return super.getMainBrandName();
    }

    @Override
    public void setMainBrandName(String mainBrandName) {
        super.setMainBrandName(mainBrandName);
    }

    @Override
    public String getExhaust() {
        return super.getExhaust();
    }

    @Override
    public void setExhaust(String exhaust) {
        super.setExhaust(exhaust);
    }

    @Override
    public String getCarEndTime() {
        return super.getCarEndTime();
    }

    @Override
    public void setCarEndTime(String carEndTime) {
        super.setCarEndTime(carEndTime);
    }

    @Override
    public String getCarSource1l() {
        return super.getCarSource1l();
    }

    @Override
    public void setCarSource1l(String carSource1l) {
        super.setCarSource1l(carSource1l);
    }

    @Override
    public String getCarSource2l() {
        return super.getCarSource2l();
    }

    @Override
    public void setCarSource2l(String carSource2l) {
        super.setCarSource2l(carSource2l);
    }

    @Override
    public String getImageSrc() {
        return super.getImageSrc();
    }

    @Override
    public void setImageSrc(String imageSrc) {
        super.setImageSrc(imageSrc);
    }

    @Override
    public String getUcarSerialNumber() {
        return super.getUcarSerialNumber();
    }

    @Override
    public void setUcarSerialNumber(String ucarSerialNumber) {
        super.setUcarSerialNumber(ucarSerialNumber);
    }

    @Override
    public String getProvinceName() {
        return super.getProvinceName();
    }

    @Override
    public void setProvinceName(String provinceName) {
        super.setProvinceName(provinceName);
    }

    @Override
    public String getCarSetting() {
        return super.getCarSetting();
    }

    @Override
    public void setCarSetting(String carSetting) {
        super.setCarSetting(carSetting);
    }

    @Override
    public String getGearBoxType() {
        return super.getGearBoxType();
    }

    @Override
    public void setGearBoxType(String gearBoxType) {
        super.setGearBoxType(gearBoxType);
    }

    @Override
    public String getExhaustValue() {
        return super.getExhaustValue();
    }

    @Override
    public void setExhaustValue(String exhaustValue) {
        super.setExhaustValue(exhaustValue);
    }

    @Override
    public String getCarPublishTime() {
        return super.getCarPublishTime();
    }

    @Override
    public void setCarPublishTime(String carPublishTime) {
        super.setCarPublishTime(carPublishTime);
    }

    @Override
    public String getEvaPrice() {
        return super.getEvaPrice();
    }

    @Override
    public void setEvaPrice(String evaPrice) {
        super.setEvaPrice(evaPrice);
    }

    @Override
    public String getLtDays() {
        return super.getLtDays();
    }

    @Override
    public void setLtDays(String ltDays) {
        super.setLtDays(ltDays);
    }

    @Override
    public String getBrandName() {
        return super.getBrandName();
    }

    @Override
    public void setBrandName(String brandName) {
        super.setBrandName(brandName);
    }

    @Override
    public void setCarSource(String carSource) {
        super.setCarSource(carSource);
    }

    @Override
    public String getIsAuthenticated() {
        return super.getIsAuthenticated();
    }

    @Override
    public void setIsAuthenticated(String isAuthenticated) {
        super.setIsAuthenticated(isAuthenticated);
    }

    @Override
    public String getCarSourceStatus() {
        return super.getCarSourceStatus();
    }

    @Override
    public void setCarSourceStatus(String carSourceStatus) {
        super.setCarSourceStatus(carSourceStatus);
    }

    @Override
    public String getBuyCarDate() {
        return super.getBuyCarDate();
    }

    @Override
    public void setBuyCarDate(String buyCarDate) {
        super.setBuyCarDate(buyCarDate);
    }

    /**
     * Reads super's id, which is separate from the wrapped ucarid returned by getUcarId.
     */
    @Override
    public int getId() {
        return super.getId();
    }

    @Override
    public void setId(int id) {
        super.setId(id);
    }

    @Override
    public int getUserId() {
        return super.getUserId();
    }

    @Override
    public void setUserId(int userId) {
        super.setUserId(userId);
    }

    @Override
    public int getProvinceId() {
        return super.getProvinceId();
    }

    @Override
    public void setProvinceId(int provinceId) {
        super.setProvinceId(provinceId);
    }

    @Override
    public int getCarTypeId() {
        return super.getCarTypeId();
    }

    @Override
    public void setCarTypeId(int carTypeId) {
        super.setCarTypeId(carTypeId);
    }

    @Override
    public int getLicenseLocationCityId() {
        return super.getLicenseLocationCityId();
    }

    @Override
    public void setLicenseLocationCityId(int licenseLocationCityId) {
        super.setLicenseLocationCityId(licenseLocationCityId);
    }

    @Override
    public int getPictureCount() {
        return super.getPictureCount();
    }

    @Override
    public void setPictureCount(int pictureCount) {
        super.setPictureCount(pictureCount);
    }

    @Override
    public int getMainBrandId() {
        return super.getMainBrandId();
    }

    @Override
    public void setMainBrandId(int mainBrandId) {
        super.setMainBrandId(mainBrandId);
    }

    /**
     * One of the few later fields that is read from the wrapped model rather than from super.
     */
    @Override
    public int getBrandId() {
        return mSellCarModel.getBrandId();
    }

    @Override
    public void setBrandId(int brandId) {
        // Here the wrapped model is written before super, and both end up holding brandId.
        mSellCarModel.setBrandId(brandId);
        super.setBrandId(brandId);
    }

    @Override
    public boolean isSaleWithLicense() {
        return super.isSaleWithLicense();
    }

    @Override
    public void setSaleWithLicense(boolean saleWithLicense) {
        super.setSaleWithLicense(saleWithLicense);
    }

    @Override
    public boolean isAppraised() {
        return super.isAppraised();
    }

    @Override
    public void setAppraised(boolean appraised) {
        super.setAppraised(appraised);
    }

    @Override
    public boolean isFavourite() {
        return super.isFavourite();
    }

    @Override
    public void setFavourite(boolean favourite) {
        super.setFavourite(favourite);
    }

    @Override
    public boolean isPrivilege() {
        return super.isPrivilege();
    }

    @Override
    public void setPrivilege(boolean privilege) {
        super.setPrivilege(privilege);
    }

    @Override
    public String getSpName() {
        return super.getSpName();
    }

    @Override
    public void setSpName(String spName) {
        super.setSpName(spName);
    }

    @Override
    public String getIdentification() {
        return super.getIdentification();
    }

    @Override
    public void setIdentification(String identification) {
        super.setIdentification(identification);
    }

    @Override
    public int getFalseInfomationCount() {
        return super.getFalseInfomationCount();
    }

    @Override
    public void setFalseInfomationCount(int falseInfomationCount) {
        super.setFalseInfomationCount(falseInfomationCount);
    }

    @Override
    public int getIsDealerAuthorized() {
        return super.getIsDealerAuthorized();
    }

    @Override
    public void setIsDealerAuthorized(int isDealerAuthorized) {
        super.setIsDealerAuthorized(isDealerAuthorized);
    }

    @Override
    public String getMarketTime() {
        return super.getMarketTime();
    }

    @Override
    public void setMarketTime(String marketTime) {
        super.setMarketTime(marketTime);
    }

    @Override
    public String getProduceStatus() {
        return super.getProduceStatus();
    }

    @Override
    public void setProduceStatus(String produceStatus) {
        super.setProduceStatus(produceStatus);
    }

    /**
     * Like the accessors above, this pair passes through to super only.
     */
    @Override
    public String getNewCarPrice() {
        return super.getNewCarPrice();
    }

    @Override
    public void setNewCarPrice(String newCarPrice) {
        super.setNewCarPrice(newCarPrice);
    }

    /** Writes the first six "|"-separated pieces to the six photo slots, empty past the last one. */
    private void setPhotoSlots(String urls) {
        // The pipe is escaped for the regex; urls must be non-null, because split is called on it
        // directly.
        String pieces[] = urls.split("\\|");
        // Pads the array to at least six entries; longer input keeps its extra pieces, which are
        // ignored below.
        String images[] = Arrays.copyOf(pieces, Math.max(pieces.length, 6));
        // copyOf pads with null, so the padding is overwritten with "": for two pieces, indexes 2
        // to 5 become "". With six or more pieces the range is empty and nothing changes.
        Arrays.fill(images, pieces.length, images.length, "");
        // Only indexes 0 to 5 reach the wrapped model, one per photo slot.
        mSellCarModel.setCar_photo_01(images[0]);
        mSellCarModel.setCar_photo_02(images[1]);
        mSellCarModel.setCar_photo_03(images[2]);
        mSellCarModel.setCar_photo_04(images[3]);
        mSellCarModel.setCar_photo_05(images[4]);
        mSellCarModel.setCar_photo_06(images[5]);
    }
}
