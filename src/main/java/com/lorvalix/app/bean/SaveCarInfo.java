/*
 * Serializable record of a car's details kept in public fields, with helpers that turn some of
 * them into display formats. The license date is held as two ints; setLicenseDate fills them from
 * a yyyy-MM string, and three getters format them back in different styles. isAccidentStr feeds
 * two boolean checks, and getMileData builds a fixed list of mileage choices. Every method first
 * lets an installed Robust patch answer through PatchProxy.
 */
package com.lorvalix.app.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SaveCarInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String brandId;
    public String brandName;
    public String carId;
    public String carMile;
    public String carName;
    public String carSelectionType;
    public String isAccidentStr;
    /**
     * One-based month (3 for March), unlike Calendar.MONTH; 0 in this field or in licenseYear
     * means no date to getLicenseDate.
     */
    public int licenseMonth;
    public String licensePlate;
    public int licenseYear;
    public String locationAreaId;
    public String locationAreaName;
    public String locationCityId;
    public String locationCityName;
    public String plateMapId;
    public String serialId;
    public String serialName;
    public String serialPic;

    /**
     * Mileage option counted in units of ten thousand; toString appends 万, so the value "0.5"
     * displays as 0.5万.
     */
    public static class Mile {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String value;

        public Mile(String value) {
            this.value = value;
        }

        @Override // java.lang.Object
        @NonNull
        public String toString() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 903, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return this.value + "万";
        }
    }

    public String getLicenseDate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 897, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A zero year or month counts as unset, so the method returns null instead of a formatted
        // value.
        if (this.licenseYear == 0 || this.licenseMonth == 0) {
            return null;
        }
        Calendar instance = Calendar.getInstance();
        // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH, and MONTH is zero-based, so
        // licenseMonth 3 is set as 2 and comes back as "03" through the yyyy-MM pattern.
        instance.set(1, this.licenseYear);
        instance.set(2, this.licenseMonth - 1);
        return new SimpleDateFormat("yyyy-MM").format(instance.getTime());
    }

    public List<Mile> getMileData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 902, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<Mile> miles = new ArrayList<>();
        // Yields 16 entries: "0.5" first, then "1" through "15".
        miles.add(new Mile("0.5"));
        for (int i = 1; i <= 15; i++) {
            miles.add(new Mile(String.valueOf(i)));
        }
        return miles;
    }

    public boolean isAccident() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 896, new Class[0], Boolean.TYPE);
        // True only when isAccidentStr is exactly "1"; null, empty or any other value gives false.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : "1".equals(this.isAccidentStr);
    }

    public void setLicenseDate(String licenseDate) {
        if (PatchProxy.proxy(new Object[]{licenseDate}, this, changeQuickRedirect, false, 898, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        // A string that does not start with a yyyy-MM value throws ParseException, which is caught
        // here, so licenseYear and licenseMonth keep their previous values.
        try {
            Date date = simpleDateFormat.parse(licenseDate);
            if (date != null) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                this.licenseYear = instance.get(1);
                // Calendar.MONTH is zero-based, so adding 1 stores the one-based month that
                // getLicenseDate expects.
                this.licenseMonth = instance.get(2) + 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public boolean isHasAccident() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 895, new Class[0], Boolean.TYPE);
        // True for any non-empty isAccidentStr, so a value such as "0" counts here even though
        // isAccident returns false for it.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : !TextUtils.isEmpty(this.isAccidentStr);
    }

    public String getCarCity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 899, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Joins the city and area names with a hyphen; string concatenation writes a null name as
        // the text "null".
        return this.locationCityName + "-" + this.locationAreaName;
    }

    public String getLicenseDateText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 900, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Numbers are not zero-padded, so month 3 stays "3"; unset fields give 0年0月 instead of the
        // null that getLicenseDate returns.
        return String.format("%s年%s月", Integer.valueOf(this.licenseYear), Integer.valueOf(this.licenseMonth));
    }

    public String getLicenseDateText2() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 901, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Uses the same unpadded numbers as getLicenseDateText joined by a hyphen, so month 3 ends
        // in "-3" where getLicenseDate ends in "-03".
        return String.format("%s-%s", Integer.valueOf(this.licenseYear), Integer.valueOf(this.licenseMonth));
    }
}
