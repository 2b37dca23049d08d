/*
 * A BaseBean response whose Data groups several car lists: hurry-sell, store, Ydg, individual and
 * authorized lists of CarListModel, plus two series lists of NewCarListModel and a
 * DriveAwayNavigatorUrl. Each list accessor hands back the stored list itself, not a copy.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.NewCarListModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetCarListTopModel extends BaseBean {
    /**
     * An inner class, so each Data belongs to a GetCarListTopModel instance.
     */
    public class Data {
        private List<CarListModel> HurrySellCarList;
        /**
         * The only public field and the only list without a getter or setter, so it is read
         * directly.
         */
        public List<CarListModel> YdgCarList;
        private List<CarListModel> StoreCarList;

        public List<CarListModel> getHurrySellCarList() {
            return HurrySellCarList;
        }

        public void setHurrySellCarList(List<CarListModel> hurrySellCarList) {
            HurrySellCarList = hurrySellCarList;
        }

        public List<CarListModel> getStoreCarList() {
            return StoreCarList;
        }

        public void setStoreCarList(List<CarListModel> storeCarList) {
            StoreCarList = storeCarList;
        }

        private List<CarListModel> CyderixIndividualCarList;
        private List<CarListModel> CyderixAuthCarList;
        /**
         * Typed NewCarListModel, as is DriveAwaySerialsList, unlike the CarListModel lists above.
         */
        private List<NewCarListModel> TimeLimitSerialsList;
        private List<NewCarListModel> DriveAwaySerialsList;
        private String DriveAwayNavigatorUrl;

        public List<NewCarListModel> getTimeLimitSerialsList() {
            return TimeLimitSerialsList;
        }

        public void setTimeLimitSerialsList(List<NewCarListModel> timeLimitSerialsList) {
            TimeLimitSerialsList = timeLimitSerialsList;
        }

        public List<NewCarListModel> getDriveAwaySerialsList() {
            return DriveAwaySerialsList;
        }

        public void setDriveAwaySerialsList(List<NewCarListModel> driveAwaySerialsList) {
            DriveAwaySerialsList = driveAwaySerialsList;
        }

        public String getDriveAwayNavigatorUrl() {
            return DriveAwayNavigatorUrl;
        }

        public void setDriveAwayNavigatorUrl(String driveAwayNavigatorUrl) {
            DriveAwayNavigatorUrl = driveAwayNavigatorUrl;
        }

        public List<CarListModel> getCyderixAuthCarList() {
            return CyderixAuthCarList;
        }

        public void setCyderixAuthCarList(List<CarListModel> cyderixAuthCarList) {
            CyderixAuthCarList = cyderixAuthCarList;
        }

        public List<CarListModel> getCyderixIndividualCarList() {
            return CyderixIndividualCarList;
        }

        public void setCyderixIndividualCarList(List<CarListModel> cyderixIndividualCarList) {
            CyderixIndividualCarList = cyderixIndividualCarList;
        }
    }

    /**
     * Null until set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
