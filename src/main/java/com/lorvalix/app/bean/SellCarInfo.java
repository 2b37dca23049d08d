/*
 * Serializable ListFooterModel list item whose summary values are all public String fields,
 * together with a list of SellCar entries. Each SellCar is a serializable set of public String
 * fields for one sold car. No field has an initial value, so each starts null until assigned.
 */
package com.lorvalix.app.bean;

import model.ListFooterModel;

import java.io.Serializable;
import java.util.List;

public class SellCarInfo extends ListFooterModel implements Serializable {
    public String cityName;
    public String isShow;
    public String masterBrandLogo;
    public String masterBrandName;
    public String onSaleCount;
    public String serialName;
    public List<SellCar> soldCars;
    public String soldCount;

    public static class SellCar implements Serializable {
        public String buyCarDateString;
        public String drivingMileageText;
        public String earnMoney;
        public String imageUrl;
        public String marketPrice;
        public String soldDay;
        public String cydeRixPrice;
        public String vehicleCondition;
        public String vehicleName;
    }
}
