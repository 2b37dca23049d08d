/*
 * Holds the full detail of one car valuation. It covers the main price band as min, mid and max,
 * and a second range with its own start, end, message, success flag and prices. It also keeps
 * price trends by year, month and area, plus the car, city, brand and product identity. Almost
 * every value is a string, so numbers and flags reach callers unparsed; only valuationId is a
 * long. Getters return stored references and setters replace them without checks, so null passes
 * through unchanged.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class ValuationDetailModelData implements Serializable {
    /**
     * Prices are kept as text, so compare or add them only after parsing. As strings, "900" sorts
     * after "1000".
     */
    private String MinPrice;
    private String MaxPrice;
    private String MidPrice;
    /**
     * Success is a string flag. Nothing here maps it to a boolean, so callers must test for the
     * matching value and treat null as not set.
     */
    private String Succeed;
    /**
     * The Range fields form a second result beside the main price band, with their own success
     * flag and message. Nothing here ties their values to MinPrice or MaxPrice.
     */
    private String RangeStarts;
    private String RangeEnds;
    private String RangeMessage;
    private String RangeSucceed;
    private String RangeMinPrice;
    private String RangeMaxPrice;
    /**
     * The three trend lists are stored as given. Java serialization of this object succeeds only
     * when each list and every element in it can be serialized.
     */
    private List<ValuationTrendPriceByYearModel> TrendPriceByYear;
    private List<ValuationTrendPriceByMonthModel> TrendPriceByMonth;
    private List<ValuationPriceByAreaModel> PriceByArea;
    /**
     * The date stays a string, so its format is whatever the setter received.
     */
    private String EvaluationDate;
    private String SharedUrl;
    private String CityId;
    private String SerialId;
    private String BrandId;
    private String ProductId;
    /**
     * Mileage and licence date are strings, so any unit or date format comes from the source, not
     * from this class.
     */
    private String Mileage;//里程
    private String LicenceDate;//上牌日期
    private String Image;
    private String SerialName;


    private String CityName;//车辆所在城市名称
    /**
     * Type is a string here, while ValuateResultModel keeps its valuation type as an int, so
     * values moving between the two need conversion.
     */
    private String Type;//估价类型 1-个人估价 2-商家估价
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long valuationId;//估价id
    private String BrandName;
    private String ProductName;
    private String NewCarPrice;// 新车价格
    private String Taxation;// 纳税信息
    private String CustomerPrice;// 终端报价
    private String BusinessPrice;// 商家估价
    /**
     * Both links are plain strings with no validation.
     */
    private String HelpMeSellCarUrl;
    private String HelpMeBuyCarUrl;

    public String getBrandId() {
        return BrandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getBusinessPrice() {
        return BusinessPrice;
    }

    public String getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCustomerPrice() {
        return CustomerPrice;
    }

    public String getEvaluationDate() {
        return EvaluationDate;
    }

    public String getHelpMeBuyCarUrl() {
        return HelpMeBuyCarUrl;
    }

    public String getHelpMeSellCarUrl() {
        return HelpMeSellCarUrl;
    }

    public String getImage() {
        return Image;
    }

    public String getLicenceDate() {
        return LicenceDate;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public String getMidPrice() {
        return MidPrice;
    }

    public String getMileage() {
        return Mileage;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public String getNewCarPrice() {
        return NewCarPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<ValuationPriceByAreaModel> getPriceByArea() {
        return PriceByArea;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getRangeEnds() {
        return RangeEnds;
    }

    public String getRangeMaxPrice() {
        return RangeMaxPrice;
    }

    public String getRangeMessage() {
        return RangeMessage;
    }

    public String getRangeMinPrice() {
        return RangeMinPrice;
    }

    public String getRangeStarts() {
        return RangeStarts;
    }

    public String getRangeSucceed() {
        return RangeSucceed;
    }

    public String getSerialId() {
        return SerialId;
    }

    public String getSerialName() {
        return SerialName;
    }

    public String getSharedUrl() {
        return SharedUrl;
    }

    public String getSucceed() {
        return Succeed;
    }

    public String getTaxation() {
        return Taxation;
    }

    /**
     * Month and year trends come back in whatever order the setter received; nothing here sorts
     * them.
     */
    public List<ValuationTrendPriceByMonthModel> getTrendPriceByMonth() {
        return TrendPriceByMonth;
    }

    public List<ValuationTrendPriceByYearModel> getTrendPriceByYear() {
        return TrendPriceByYear;
    }

    public String getType() {
        return Type;
    }

    /**
     * Returns 0 when setValuationId was never called.
     */
    public long getValuationId() {
        return valuationId;
    }

    public void setBrandId(String BrandId) {
        this.BrandId = BrandId;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public void setBusinessPrice(String BusinessPrice) {
        this.BusinessPrice = BusinessPrice;
    }

    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public void setCustomerPrice(String CustomerPrice) {
        this.CustomerPrice = CustomerPrice;
    }

    public void setEvaluationDate(String EvaluationDate) {
        this.EvaluationDate = EvaluationDate;
    }

    public void setHelpMeBuyCarUrl(String HelpMeBuyCarUrl) {
        this.HelpMeBuyCarUrl = HelpMeBuyCarUrl;
    }

    public void setHelpMeSellCarUrl(String HelpMeSellCarUrl) {
        this.HelpMeSellCarUrl = HelpMeSellCarUrl;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public void setLicenceDate(String LicenceDate) {
        this.LicenceDate = LicenceDate;
    }

    public void setMaxPrice(String MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public void setMidPrice(String MidPrice) {
        this.MidPrice = MidPrice;
    }

    public void setMileage(String Mileage) {
        this.Mileage = Mileage;
    }

    public void setMinPrice(String MinPrice) {
        this.MinPrice = MinPrice;
    }

    public void setNewCarPrice(String NewCarPrice) {
        this.NewCarPrice = NewCarPrice;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also change this object.
     * The same holds for both trend list setters.
     */
    public void setPriceByArea(List<ValuationPriceByAreaModel> PriceByArea) {
        this.PriceByArea = PriceByArea;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setRangeEnds(String RangeEnds) {
        this.RangeEnds = RangeEnds;
    }

    public void setRangeMaxPrice(String RangeMaxPrice) {
        this.RangeMaxPrice = RangeMaxPrice;
    }

    public void setRangeMessage(String RangeMessage) {
        this.RangeMessage = RangeMessage;
    }

    public void setRangeMinPrice(String RangeMinPrice) {
        this.RangeMinPrice = RangeMinPrice;
    }

    public void setRangeStarts(String RangeStarts) {
        this.RangeStarts = RangeStarts;
    }

    public void setRangeSucceed(String RangeSucceed) {
        this.RangeSucceed = RangeSucceed;
    }

    public void setSerialId(String SerialId) {
        this.SerialId = SerialId;
    }

    public void setSerialName(String SerialName) {
        this.SerialName = SerialName;
    }

    public void setSharedUrl(String SharedUrl) {
        this.SharedUrl = SharedUrl;
    }

    public void setSucceed(String Succeed) {
        this.Succeed = Succeed;
    }

    public void setTaxation(String Taxation) {
        this.Taxation = Taxation;
    }

    public void setTrendPriceByMonth(List<ValuationTrendPriceByMonthModel> TrendPriceByMonth) {
        this.TrendPriceByMonth = TrendPriceByMonth;
    }

    public void setTrendPriceByYear(List<ValuationTrendPriceByYearModel> TrendPriceByYear) {
        this.TrendPriceByYear = TrendPriceByYear;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setValuationId(long valuationId) {
        this.valuationId = valuationId;
    }
}
