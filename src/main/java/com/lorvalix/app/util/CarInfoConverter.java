package com.lorvalix.app.util;

import com.ralvadex.commonlib.util.CommonUtil;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.CarListModel;

/** The car of a detail page as a list row (CarListModel): what the compare page's top car and the stored rows show. */
public final class CarInfoConverter {
    private CarInfoConverter() {
    }

    public static CarListModel convert(CarDetailInfoModel detail) {
        CarListModel car = new CarListModel();
        car.setUcarID(Integer.parseInt(detail.getUcarID()));
        car.setCityID(Integer.parseInt(detail.getCityID()));
        car.setCityName(detail.getCityName());
        car.setBrandName(detail.getMainBrandName());
        car.setCarName(detail.getCarName());
        car.setImageURL(detail.getImageURL());
        car.setDisPlayPrice(detail.getDisPlayPrice());
        car.setBuyCarDate_New(detail.getBuyCarDate_New());
        car.setDrivingMileage(CommonUtil.kmToWan(detail.getDrivingMileage()));   // km to the list's 万
        // its publish time, shown on the row as the lists' rows of the car show it (1年前)
        car.setCarPublishTime(detail.getCarPublishTime());
        car.setCarShortPublishTime(detail.getCarPublishTimeShort());
        car.setShowPublisTime(1);
        // certified, and its down payment (the detail's, "29460元") in the list's 万: what the history row shows after 首付
        car.setCyderixAuthCarType(detail.getIsCyderixAuthCar());
        if (detail.getCarSource1l() != null) {   // a dealer's (2) or a person's (1): the history row names it
            car.setCarSource1l(Integer.parseInt(detail.getCarSource1l()));
        }
        if (detail.getDownPayment() != null) {
            car.setDownPayment(String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(detail.getDownPayment().replace("元", "")) / 10000));
        }
        return car;
    }
}
