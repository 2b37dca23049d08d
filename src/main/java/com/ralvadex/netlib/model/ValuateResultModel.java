/*
 * Holds a valuation result as public fields: car details, a price band as strings, and price lists
 * by area, month and year. valuateType defaults to 0, which is not among the values listed above
 * it.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class ValuateResultModel implements Serializable {
    /**
     * -1 参数异常
     * 1  个人估价
     * 2  商家估价
     */
    public int valuateType;
    public String carName;//车辆名称
    public String carKilometre;//公里数
    public String carCity;//城市名称
    public String carTime;// 上牌时间
    public String serialId;
    public String MinPrice;
    public String MaxPrice;
    public String MidPrice;
    public List<ValuationPriceByAreaModel> PriceByArea;
    public List<ValuationTrendPriceByMonthModel> TrendPriceByMonth;
    public List<ValuationTrendPriceByYearModel> TrendPriceByYear;
}
