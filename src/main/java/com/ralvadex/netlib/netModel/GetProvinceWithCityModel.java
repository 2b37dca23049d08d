/*
 * Holds a region response as a list of provinces. Each Data entry carries a province id, name and
 * spelling plus a list of ProvinceWithCity cities. Every city also stores the id of its province
 * in pvc_Id.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.ArrayList;

/**
 * 获取地区model
 */
public class GetProvinceWithCityModel extends BaseBean {
    /**
     * Provinces in the order they were set; null until set.
     */
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * A city entry. It is an inner class, so each instance is bound to an enclosing
     * GetProvinceWithCityModel.
     */
    public class ProvinceWithCity {

        private String city_Id;

        private String city_Name;

        private String city_Spell;

        /**
         * Province id stored on the city itself, the same kind of id that Data.pvc_Id holds.
         */
        private String pvc_Id;

        public String getCity_Id() {
            return city_Id;
        }

        public String getCity_Name() {
            return city_Name;
        }

        public String getCity_Spell() {
            return city_Spell;
        }

        public String getPvc_Id() {
            return pvc_Id;
        }

        public void setCity_Id(String city_Id) {
            this.city_Id = city_Id;
        }

        public void setCity_Name(String city_Name) {
            this.city_Name = city_Name;
        }

        public void setCity_Spell(String city_Spell) {
            this.city_Spell = city_Spell;
        }

        public void setPvc_Id(String pvc_Id) {
            this.pvc_Id = pvc_Id;
        }
    }

    public class Data {

        /**
         * Cities of this province; null when none were set.
         */
        private ArrayList<ProvinceWithCity> cityList;

        private String pvc_Id;

        private String pvc_Name;

        private String pvc_Spell;

        public ArrayList<ProvinceWithCity> getCityList() {
            return cityList;
        }

        public String getPvc_Id() {
            return pvc_Id;
        }

        public String getPvc_Name() {
            return pvc_Name;
        }

        public String getPvc_Spell() {
            return pvc_Spell;
        }

        public void setCityList(ArrayList<ProvinceWithCity> cityList) {
            this.cityList = cityList;
        }

        public void setPvc_Id(String pvc_Id) {
            this.pvc_Id = pvc_Id;
        }

        public void setPvc_Name(String pvc_Name) {
            this.pvc_Name = pvc_Name;
        }

        public void setPvc_Spell(String pvc_Spell) {
            this.pvc_Spell = pvc_Spell;
        }
    }

}
