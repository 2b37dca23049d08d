/*
 * Records a chosen car model as public, mutable String fields covering model, brand and series
 * data. It is Serializable and has no methods.
 */
package com.lorvalix.app.bean;

import java.io.Serializable;

/**
 * 记录的车型
 */
public class CarEvent implements Serializable {
    public String carId;//车型ID
    public String carYear;//车型年款
    public String from; //来源
    public String selectType;
    public String CarName;
    public String brandId;
    public String brandName;
    public String brandPic;
    public String serialId;
    public String serialName;
    public String serialPic;
}
