/*
 * Holds a city's emission-standard records and reduces them to one MoveCityModel for display. Two
 * paths fill the model. The map constructor walks the AccessStandardList entries itself, while
 * data holds AccessStandard items given through setAccessStandardList or the public field.
 * getModel prefers the cached model field, so a model built by the constructor or passed to
 * setModel hides whatever data holds. Only when model is null does getModel derive a fresh one
 * from the last entry of data.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.MoveCityModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Response wrapper for city emission-standard data. The list is held in data. getModel returns the
 * model that the map constructor built or setModel gave, and otherwise builds it from that list.
 */
public class GetMoveCityModel extends BaseBean {
    /**
     * Cached display model. It stays null unless the map constructor finds at least one entry or
     * setModel is called, and while it is null getModel builds a new object on every call.
     */
    private MoveCityModel model;

    /**
     * A null map leaves every field unset, so getModel falls back to data.
     */
    public GetMoveCityModel(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        // The cast is unchecked against raw maps, so a value under this key that is not a
        // Collection fails here with ClassCastException.
        Collection<Map> mapList = (Collection<Map>) map.get("AccessStandardList");
        // A map without AccessStandardList leaves model null.
        if (mapList == null) {
            return;
        }
        // Each entry replaces model, so after the loop it holds only the last entry's values. An
        // empty list leaves model null.
        for (Map item : mapList) {
            model = new MoveCityModel();
            // String.valueOf turns a missing key into the text "null" rather than a null
            // reference.
            model.setName(String.valueOf(item.get("CMB_Name")));
            model.setDes(String.valueOf(item.get("StandardDetails")));
            String stard = String.valueOf(item.get("ExhaustStardard"));
            // ExhaustStardard must hold an integer string. Levels 1 through 5 are replaced by
            // their full label, and any other number keeps its raw text, so "6" is stored as "6".
            switch (Integer.valueOf(stard)) {
                case 1:
                    stard = "国1排放标准(欧1)";
                    break;
                case 2:
                    stard = "国2排放标准(欧2)";
                    break;
                case 3:
                    stard = "国3排放标准(欧3)";
                    break;
                case 4:
                    stard = "国4排放标准(欧4)";
                    break;
                case 5:
                    stard = "国5排放标准(欧5)";
                    break;
            }
            model.setSize(stard);
        }
    }

    /**
     * 取列表中最后一条排放标准作为展示数据
     */
    public MoveCityModel getModel() {
        if (model != null) {
            return model;
        }
        // A new object is returned even when data is null or empty, so callers always get a
        // non-null model, though none of its setters have been called in that case.
        MoveCityModel moveCityModel = new MoveCityModel();
        if (getAccessStandardList() != null && getAccessStandardList().size() > 0) {
            // The last entry wins. For a three-item list, index 2 supplies the name, the details
            // and the level label.
            AccessStandard accessStandard = getAccessStandardList().get(getAccessStandardList().size() - 1);
            moveCityModel.setName(accessStandard.getCMB_Name());
            moveCityModel.setDes(accessStandard.getStandardDetails());
            // This uses getSize, the short label form, unlike the long label that the map
            // constructor stores.
            moveCityModel.setSize(accessStandard.getSize());
        }
        return moveCityModel;
    }

    /**
     * A non-null model set here takes precedence over data in getModel. Passing null restores the
     * fallback to data.
     */
    public void setModel(MoveCityModel model) {
        this.model = model;
    }

    /**
     * This field is public and is also reached through getAccessStandardList and
     * setAccessStandardList. getModel reads it only while model is null.
     */
    public List<AccessStandard> data;

    public List<AccessStandard> getAccessStandardList() {
        return data;
    }

    public void setAccessStandardList(List<AccessStandard> AccessStandardList) {
        this.data = AccessStandardList;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing GetMoveCityModel. Its
     * fields carry the same names as the keys the map constructor reads.
     */
    public class AccessStandard {
        private String CMB_Name;
        private String CMB_Url;
        private String City_Id;
        private String CreateTime;
        private String CreateUser;
        private String ExhaustStardard;
        private String Id;
        private String Pvc_Id;
        private String StandardDetails;

        /**
         * Maps a numeric ExhaustStardard of 1 to 6 to its short level label. A null value returns
         * null, and a number outside that range returns the empty initial value. Non-numeric text
         * throws NumberFormatException from Integer.valueOf.
         */
        public String getSize() {
            if (ExhaustStardard == null) {
                return null;
            }
            String stard = "";
            switch (Integer.valueOf(ExhaustStardard)) {
                case 1:
                    stard = "国1";
                    break;
                case 2:
                    stard = "国2";
                    break;
                case 3:
                    stard = "国3";
                    break;
                case 4:
                    stard = "国4";
                    break;
                case 5:
                    stard = "国5";
                    break;
                case 6:
                    stard = "国6";
                    break;
            }
            return stard;
        }

        public String getCMB_Name() {
            return CMB_Name;
        }

        public String getCMB_Url() {
            return CMB_Url;
        }

        public String getCity_Id() {
            return City_Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public String getExhaustStardard() {
            return ExhaustStardard;
        }

        public String getId() {
            return Id;
        }

        public String getPvc_Id() {
            return Pvc_Id;
        }

        public String getStandardDetails() {
            return StandardDetails;
        }

        public void setCMB_Name(String CMB_Name) {
            this.CMB_Name = CMB_Name;
        }

        public void setCMB_Url(String CMB_Url) {
            this.CMB_Url = CMB_Url;
        }

        public void setCity_Id(String City_Id) {
            this.City_Id = City_Id;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setExhaustStardard(String ExhaustStardard) {
            this.ExhaustStardard = ExhaustStardard;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setPvc_Id(String Pvc_Id) {
            this.Pvc_Id = Pvc_Id;
        }

        public void setStandardDetails(String StandardDetails) {
            this.StandardDetails = StandardDetails;
        }
    }
}
