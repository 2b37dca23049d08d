/*
 * Adds eight private string condition fields, for car, brand and filter options, to what
 * RecInfoModel holds.
 */
package com.ralvadex.netlib.netModel;

public class PageConditionObject extends RecInfoModel{

    private String CarId;
    private String MainBrandId;
    private String HasVideo;
    private String HasFinancialPrice;
    private String newPublish;
    private String IsNewCar;
    private String UserType;
    private String Baozhen;
}
