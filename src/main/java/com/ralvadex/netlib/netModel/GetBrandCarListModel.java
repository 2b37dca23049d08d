/*
 * A BaseBean response whose data is a list of DataBean groups, each a Name and CarYear with its
 * CarInfoListBean rows and a group list. The getters return the stored lists themselves, not
 * copies.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarInfoListBean;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetBrandCarListModel extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be made without an enclosing response. Its fields match
     * BrandCarListModel, though it is not Serializable.
     */
    public static class DataBean {
        /**
         * Typed with a wildcard, so its elements read only as Object.
         */
        private List<?> CarInfoGroupList;
        private List<CarInfoListBean> CarInfoList;
        private String CarYear;
        private String Name;

        public List<?> getCarInfoGroupList() {
            return CarInfoGroupList;
        }

        public void setCarInfoGroupList(List<?> CarInfoGroupList) {
            this.CarInfoGroupList = CarInfoGroupList;
        }

        public List<CarInfoListBean> getCarInfoList() {
            return CarInfoList;
        }

        public void setCarInfoList(List<CarInfoListBean> CarInfoList) {
            this.CarInfoList = CarInfoList;
        }

        public String getCarYear() {
            return CarYear;
        }

        public void setCarYear(String CarYear) {
            this.CarYear = CarYear;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
