/*
 * A BaseBean response listing cities. Each Data entry gives a city's id, name, spelling, area id,
 * pvc_Id, hasStore and searchText as text, and may carry a PoiCity with a district and its own
 * city ids and names. Data and PoiCity each keep their own cityAreaId, and one does not fill the
 * other. The getter returns the stored list itself, not a copy.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetCityListModel extends BaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * An inner class of the response; every field is text except poiCity, which is null until set.
     */
    public class Data {
        private String city_Id;
        private String city_Name;
        private String city_Spell;
        private String cityAreaId;
        private String pvc_Id;
        /**
         * Kept as text rather than a boolean.
         */
        private String hasStore;
        private String searchText;
        private PoiCity poiCity;

        public String getCityAreaId() {
            return cityAreaId;
        }

        public void setCityAreaId(String cityAreaId) {
            this.cityAreaId = cityAreaId;
        }

        public String getCity_Id() {
            return city_Id;
        }

        public void setCity_Id(String city_Id) {
            this.city_Id = city_Id;
        }

        public String getCity_Name() {
            return city_Name;
        }

        public void setCity_Name(String city_Name) {
            this.city_Name = city_Name;
        }

        public String getCity_Spell() {
            return city_Spell;
        }

        public void setCity_Spell(String city_Spell) {
            this.city_Spell = city_Spell;
        }

        public String getPvc_Id() {
            return pvc_Id;
        }

        public void setPvc_Id(String pvc_Id) {
            this.pvc_Id = pvc_Id;
        }

        public String getHasStore() {
            return hasStore;
        }

        public void setHasStore(String hasStore) {
            this.hasStore = hasStore;
        }

        public String getSearchText() {
            return searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }

        public PoiCity getPoiCity() {
            return poiCity;
        }

        public void setPoiCity(PoiCity poiCity) {
            this.poiCity = poiCity;
        }
    }

    /**
     * A separate inner class rather than one nested in Data. It gives a district name and id, a
     * standardDistrictId, and its own city id, city name and cityAreaId.
     */
    public class PoiCity {

        private String districtName;
        private String cityId;
        private String districtId;
        /**
         * Separate from Data.cityAreaId; setting one leaves the other unchanged.
         */
        private String cityAreaId;
        private String standardDistrictId;
        private String cityName;

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getCityAreaId() {
            return cityAreaId;
        }

        public void setCityAreaId(String cityAreaId) {
            this.cityAreaId = cityAreaId;
        }

        public String getStandardDistrictId() {
            return standardDistrictId;
        }

        public void setStandardDistrictId(String standardDistrictId) {
            this.standardDistrictId = standardDistrictId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
