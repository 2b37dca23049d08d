/*
 * Holds the home page's used-car floors: a Data object with seven named slots. Each slot is a
 * HomeUsedCarFloorsBean with a type, titles, counts and a list of CarListModel entries. Data is an
 * inner class of the model, and the bean is an inner class of Data, so a bean can only be created
 * through a Data instance, which in turn needs an outer model. Every slot and field has a plain
 * getter and setter; unfilled slots stay null and int counts stay 0.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetHomeUsedCarFloorsModel extends BaseBean {


    /**
     * Null until setData is called, so callers must check it before reading any floor.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so new instances need an enclosing model, as in model.new Data().
     * Each Data keeps a hidden reference to that model, which is also written when Data is
     * serialized.
     */
    public class Data implements Serializable{
        public HomeUsedCarFloorsBean getCyderixStoreFloor() {
            return CyderixStoreFloor;
        }

        public void setCyderixStoreFloor(HomeUsedCarFloorsBean cyderixStoreFloor) {
            CyderixStoreFloor = cyderixStoreFloor;
        }

        public HomeUsedCarFloorsBean getCyderixBaozhenFloor() {
            return CyderixBaozhenFloor;
        }

        public void setCyderixBaozhenFloor(HomeUsedCarFloorsBean cyderixBaozhenFloor) {
            CyderixBaozhenFloor = cyderixBaozhenFloor;
        }

        public HomeUsedCarFloorsBean getHurrySellingFloor() {
            return HurrySellingFloor;
        }

        public void setHurrySellingFloor(HomeUsedCarFloorsBean hurrySellingFloor) {
            HurrySellingFloor = hurrySellingFloor;
        }

        public HomeUsedCarFloorsBean getLowestMonthlyPayFloor() {
            return LowestMonthlyPayFloor;
        }

        public void setLowestMonthlyPayFloor(HomeUsedCarFloorsBean lowestMonthlyPayFloor) {
            LowestMonthlyPayFloor = lowestMonthlyPayFloor;
        }

        public HomeUsedCarFloorsBean getCyderixAuthedFloor() {
            return CyderixAuthedFloor;
        }

        public void setCyderixAuthedFloor(HomeUsedCarFloorsBean cyderixAuthedFloor) {
            CyderixAuthedFloor = cyderixAuthedFloor;
        }

        public HomeUsedCarFloorsBean getBrandAuthedFloor() {
            return BrandAuthedFloor;
        }

        public void setBrandAuthedFloor(HomeUsedCarFloorsBean brandAuthedFloor) {
            BrandAuthedFloor = brandAuthedFloor;
        }

        public HomeUsedCarFloorsBean getNationwideBuyFloor() {
            return NationwideBuyFloor;
        }

        public void setNationwideBuyFloor(HomeUsedCarFloorsBean nationwideBuyFloor) {
            NationwideBuyFloor = nationwideBuyFloor;
        }

        /**
         * All seven slots share one type, and nothing ties a slot to a floorType value, so a
         * slot's name and its bean's floorType are not checked against each other.
         */
        private HomeUsedCarFloorsBean CyderixStoreFloor;
        private HomeUsedCarFloorsBean CyderixBaozhenFloor;
        private HomeUsedCarFloorsBean HurrySellingFloor;
        private HomeUsedCarFloorsBean LowestMonthlyPayFloor;
        private HomeUsedCarFloorsBean CyderixAuthedFloor;
        private HomeUsedCarFloorsBean BrandAuthedFloor;
        private HomeUsedCarFloorsBean NationwideBuyFloor;

        /**
         * Inner class of Data, created as data.new HomeUsedCarFloorsBean(). Serializing a bean
         * also writes its enclosing Data and, through it, the outer model.
         */
        public class HomeUsedCarFloorsBean implements Serializable {

            private int floorType;
            private String Title;
            private String SubTitle;
            /**
             * Stored as an int with no range check, so any value is kept.
             */
            private int HasOtherCityCarSource;
            /**
             * Counts are ints that default to 0, so an unset count reads the same as a real zero.
             */
            private int TodayAddedCount;
            private int CarCount;
            private List<CarListModel> CarList;

            public int getFloorType() {
                return floorType;
            }

            public void setFloorType(int floorType) {
                this.floorType = floorType;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getSubTitle() {
                return SubTitle;
            }

            public void setSubTitle(String SubTitle) {
                this.SubTitle = SubTitle;
            }

            public int getHasOtherCityCarSource() {
                return HasOtherCityCarSource;
            }

            public void setHasOtherCityCarSource(int HasOtherCityCarSource) {
                this.HasOtherCityCarSource = HasOtherCityCarSource;
            }

            public int getTodayAddedCount() {
                return TodayAddedCount;
            }

            public void setTodayAddedCount(int TodayAddedCount) {
                this.TodayAddedCount = TodayAddedCount;
            }

            public int getCarCount() {
                return CarCount;
            }

            public void setCarCount(int CarCount) {
                this.CarCount = CarCount;
            }

            /**
             * Returns the stored list itself, which is null if never set; changes to it are seen
             * by this bean.
             */
            public List<CarListModel> getCarList() {
                return CarList;
            }

            public void setCarList(List<CarListModel> CarList) {
                this.CarList = CarList;
            }

        }
    }
}
