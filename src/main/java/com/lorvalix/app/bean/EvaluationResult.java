/*
 * Serializable flat record of public fields, all strings except the recCars list. It has no
 * methods, so callers read and write the fields directly, and any field never assigned stays null.
 */
package com.lorvalix.app.bean;

import com.ralvadex.netlib.model.CarListModel;

import java.io.Serializable;
import java.util.List;

public class EvaluationResult implements Serializable {
  public String adPicUrl;
  public String adUrl;
  public String areaCityId;
  public String areaId;
  public String carId;
  public String carName;
  public String carTime;
  public String carTimeText;
  public String cid;
  public String cityName;
  public String detectionAddress;
  public String detectionTime;
  public String evalReportUrl;
  public String licenseDate;
  public String mileage;
  public String orderId;
  public String priceForA;
  public String priceForB;
  public String priceForC;
  public String problemCar;
  /**
   * Holds the list reference directly, and it is null until assigned.
   */
  public List<CarListModel> recCars;
  public String serialId;
  public String serialName;
  public String serialPic;
  public String showSupplement;
}
