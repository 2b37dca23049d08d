/*
 * Four-level car configuration data: the model holds a list of CarConfigInfo cars, each car holds
 * CarConfigGroup groups, and each group holds CarConfig rows with Chinese and English parameter
 * names and a value. CarConfigModel extends BaseBean, while the three nested classes are
 * Serializable with fixed serialVersionUID values. CarConfig also implements MultiItemEntity, so a
 * multi-type list adapter reads each row's type from its public mType field. Its public group
 * fields are set directly by callers and are not filled from the nesting.
 */
package com.ralvadex.netlib.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CarConfigModel extends BaseBean {

    /**
     * 配置参数 集合
     * <p/>
     * 顶级集合
     */
    private List<CarConfigInfo> data;

    /**
     * 第二级集合
     */
    public static class CarConfigInfo implements Serializable {

        private static final long serialVersionUID = -3054861967940750L;
        private String CarID;
        private String CarName;

        /**
         * 第三级集合
         */
        private List<CarConfigGroup> Groups;

        public String getCarID() {
            return CarID;
        }

        public void setCarID(String carID) {
            CarID = carID;
        }

        public String getCarName() {
            return CarName;
        }

        public void setCarName(String carName) {
            CarName = carName;
        }

        public List<CarConfigGroup> getGroups() {
            return Groups;
        }

        public void setGroups(List<CarConfigGroup> groups) {
            Groups = groups;
        }
    }

    /**
     * 配置参数组
     */
    public static class CarConfigGroup implements Serializable {

        private static final long serialVersionUID = -6090067199650406135L;
        private String GroupId;
        private String GroupName;


        /**
         * 第四级集合 具体参数详情
         */
        private List<CarConfig> Items;

        /**
         * The only constructor takes a group name, so there is no no-argument constructor; a group
         * built in code starts with a name and with null GroupId and Items.
         */
        public CarConfigGroup(String groupName) {
            this.GroupName = groupName;
        }

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String groupId) {
            GroupId = groupId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        /**
         * Returns the stored list itself, which is null until setItems is called.
         */
        public List<CarConfig> getItems() {
            return Items;
        }

        public void setItems(List<CarConfig> items) {
            Items = items;
        }
    }


    /**
     * 第四级参数详情
     */
    public static class CarConfig implements Serializable, MultiItemEntity {

        private static final long serialVersionUID = 4978725560913009385L;
        private String parameterChineseName;
        private String parameterEnglishName;
        private String parameterValue;

        /**
         * getItemType returns this value; it defaults to 0, so rows whose type is never set all
         * share type 0.
         */
        public int mType;

        /**
         * These public fields are separate from CarConfigGroup's private fields, and nothing here
         * copies values between them.
         */
        public String groupName;
        public String groupId;

        /**
         * Defaults to 0 when never set.
         */
        public int groupIndex;

        public String getParameterChineseName() {
            return parameterChineseName;
        }

        public void setParameterChineseName(String parameterChineseName) {
            this.parameterChineseName = parameterChineseName;
        }

        public String getParameterEnglishName() {
            return parameterEnglishName;
        }

        public void setParameterEnglishName(String parameterEnglishName) {
            this.parameterEnglishName = parameterEnglishName;
        }

        public String getParameterValue() {
            return parameterValue;
        }

        public void setParameterValue(String parameterValue) {
            this.parameterValue = parameterValue;
        }

        /**
         * Gives the adapter each row's type straight from mType, so a row with mType 1 is drawn
         * with whatever view is registered for type 1.
         */
        @Override
        public int getItemType() {
            return mType;
        }

    }


    /**
     * Top-level list of cars; null until setData is called.
     */
    public List<CarConfigInfo> getData() {
        return data;
    }

    public void setData(List<CarConfigInfo> data) {
        this.data = data;
    }
}
