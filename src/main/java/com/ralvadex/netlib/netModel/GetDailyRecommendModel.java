/*
 * A BaseBean response whose Data holds an ItemList of recommended cars. Each Item carries a title,
 * description, display price, image URL, an authorization flag as text, an int UcarID, its
 * UCarLabel list and an int Position. Data and Item are both inner classes of the response, so
 * Item is not nested inside Data.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.UCarLabel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetDailyRecommendModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private List<Item> ItemList;

        /**
         * Returns the stored list itself, so changes to it show in this Data.
         */
        public List<Item> getItemList() {
            return ItemList;
        }

        public void setItemList(List<Item> itemList) {
            ItemList = itemList;
        }
    }

    public class Item {
        private String Title;
        private String Description;
        private String DisplayPrice;
        /**
         * Kept as text, not a boolean.
         */
        private String IsCyderixAuthorized;
        private String ImageURL;
        /**
         * A primitive int, so it reads 0 unless set, as does Position below.
         */
        private int UcarID;
        /**
         * getUCarLabelList returns this list itself, not a copy.
         */
        private List<UCarLabel> UCarLabelList;
        private int Position;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getDisplayPrice() {
            return DisplayPrice;
        }

        public void setDisplayPrice(String displayPrice) {
            DisplayPrice = displayPrice;
        }

        public String getIsCyderixAuthorized() {
            return IsCyderixAuthorized;
        }

        public void setIsCyderixAuthorized(String isCyderixAuthorized) {
            IsCyderixAuthorized = isCyderixAuthorized;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

        public int getUcarID() {
            return UcarID;
        }

        public void setUcarID(int ucarID) {
            UcarID = ucarID;
        }

        public List<UCarLabel> getUCarLabelList() {
            return UCarLabelList;
        }

        public void setUCarLabelList(List<UCarLabel> UCarLabelList) {
            this.UCarLabelList = UCarLabelList;
        }

        public int getPosition() {
            return Position;
        }

        public void setPosition(int position) {
            Position = position;
        }
    }

}
