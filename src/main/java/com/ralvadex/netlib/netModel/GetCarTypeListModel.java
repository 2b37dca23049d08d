/*
 * Holds the car-type rows of a response as CarBasicsInfoModel entries, with prices, year and sale
 * state all kept as text. getCarTypeModelList maps them into CarTypeModel objects and turns the
 * car id and IsState into ints through NumberUtils.parseIntOrDefault. The rows come in through
 * setCarBasicsInfo or by filling the field, and the conversion reads them afresh on each call.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarTypeModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.util4.NumberUtils;

public class GetCarTypeListModel extends BaseBean {
    private List<CarBasicsInfoModel> CarBasicsInfo;

    /**
     * An inner class, so each row belongs to a GetCarTypeListModel instance; every field is text,
     * ids and prices included.
     */
    public class CarBasicsInfoModel {
        private String OldCar_Name;
        private String cs_Id;
        private String car_Id;
        private String car_Name;
        /**
         * 厂家指导价
         */
        private String car_ReferPrice;
        private String car_YearType;
        /**
         * 在售状态
         */
        private String car_salestate;
        private String ReferenceTaxaPrice;
        /**
         * 经销商报价
         */
        private String DealerPrice;
        private String ReferencePrice;
        private String car_ReferTaxaPrice;
        /**
         * Text here; getCarTypeModelList converts it to an int.
         */
        private String IsState;

        public String getOldCar_Name() {
            return OldCar_Name;
        }

        public void setOldCar_Name(String oldCar_Name) {
            OldCar_Name = oldCar_Name;
        }

        public String getCs_Id() {
            return cs_Id;
        }

        public void setCs_Id(String cs_Id) {
            this.cs_Id = cs_Id;
        }

        public String getCar_Id() {
            return car_Id;
        }

        public void setCar_Id(String car_Id) {
            this.car_Id = car_Id;
        }

        public String getCar_Name() {
            return car_Name;
        }

        public void setCar_Name(String car_Name) {
            this.car_Name = car_Name;
        }

        public String getCar_ReferPrice() {
            return car_ReferPrice;
        }

        public void setCar_ReferPrice(String car_ReferPrice) {
            this.car_ReferPrice = car_ReferPrice;
        }

        public String getCar_YearType() {
            return car_YearType;
        }

        public void setCar_YearType(String car_YearType) {
            this.car_YearType = car_YearType;
        }

        public String getCar_salestate() {
            return car_salestate;
        }

        public void setCar_salestate(String car_salestate) {
            this.car_salestate = car_salestate;
        }

        public String getCar_ReferTaxaPrice() {
            return car_ReferTaxaPrice;
        }

        public void setCar_ReferTaxaPrice(String car_ReferTaxaPrice) {
            this.car_ReferTaxaPrice = car_ReferTaxaPrice;
        }

        public String getReferenceTaxaPrice() {
            return ReferenceTaxaPrice;
        }

        public void setReferenceTaxaPrice(String referenceTaxaPrice) {
            ReferenceTaxaPrice = referenceTaxaPrice;
        }

        public String getDealerPrice() {
            return DealerPrice;
        }

        public void setDealerPrice(String dealerPrice) {
            DealerPrice = dealerPrice;
        }

        public String getReferencePrice() {
            return ReferencePrice;
        }

        public void setReferencePrice(String referencePrice) {
            ReferencePrice = referencePrice;
        }

        public String getIsState() {
            return IsState;
        }

        public void setIsState(String isState) {
            IsState = isState;
        }
    }

    /**
     * Builds a new list on every call, so changes to the result do not touch CarBasicsInfo. A null
     * or empty CarBasicsInfo gives an empty list, never null.
     */
    public List<CarTypeModel> getCarTypeModelList() {
        List<CarTypeModel> carTypeModelList = new ArrayList<>();
        if (null != CarBasicsInfo && CarBasicsInfo.size() > 0) {
            CarTypeModel carTypeModel = null;
            for (CarBasicsInfoModel mCarBasicsInfo : CarBasicsInfo) {
                carTypeModel = new CarTypeModel();
                // With 0 as the default, "1024" gives 1024, while a null or non-integer id such as
                // "abc" gives 0.
                carTypeModel.setCarTypeId(NumberUtils.parseIntOrDefault(mCarBasicsInfo.getCar_Id(), 0));
                // The name, year and price texts are copied as they stand; OldCar_Name and cs_Id
                // are not carried into CarTypeModel.
                carTypeModel.setCarTypeName(mCarBasicsInfo.getCar_Name());
                carTypeModel.setYearType(mCarBasicsInfo.getCar_YearType());
                carTypeModel.setCarReferPrice(mCarBasicsInfo.getCar_ReferPrice());
                carTypeModel.setCarSalestate(mCarBasicsInfo.getCar_salestate());
                carTypeModel.setDealerPrice(mCarBasicsInfo.getDealerPrice());
                carTypeModel.setReferencePrice(mCarBasicsInfo.getReferencePrice());
                carTypeModel.setCarReferTaxaPrice(mCarBasicsInfo.getCar_ReferTaxaPrice());
                carTypeModel.setReferenceTaxaPrice(mCarBasicsInfo.getReferenceTaxaPrice());
                // Null, empty or non-integer text is skipped, which leaves CarTypeModel's own
                // default. Integer text such as "1" is copied.
                carTypeModel.setIsState(NumberUtils.parseIntOrDefault(mCarBasicsInfo.getIsState(), carTypeModel.getIsState()));
                // One CarTypeModel per row, in the same order, so three rows give three models.
                carTypeModelList.add(carTypeModel);
            }
        }
        return carTypeModelList;
    }

    /**
     * Returns the stored list itself, so edits to it change what getCarTypeModelList converts
     * next.
     */
    public List<CarBasicsInfoModel> getCarBasicsInfo() {
        return CarBasicsInfo;
    }

    public void setCarBasicsInfo(List<CarBasicsInfoModel> carBasicsInfo) {
        CarBasicsInfo = carBasicsInfo;
    }
}
