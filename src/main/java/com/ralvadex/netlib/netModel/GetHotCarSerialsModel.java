/*
 * Converts a hot car series reply into HotCarSerialsModel objects. Item keeps the raw strings for
 * series, master brand, logo and click count. Data.getLists maps each Item to one model, turning
 * the two ids and the count into ints, and the outer getLists forwards to Data.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.HotCarSerialsModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.util4.NumberUtils;

public class GetHotCarSerialsModel extends BaseBean {
    /**
     * Public as well as reachable through getData and setData, so it can be read or replaced
     * directly.
     */
    public Data data;


    /** The second generation reads the list straight from the answer; null when it has no data. */
    public List<HotCarSerialsModel> getLists() {
        // Null when data is null; an empty list when ItemList is null or empty.
        return data == null ? null : data.getLists();
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        public List<Item> ItemList;

        public List<HotCarSerialsModel> getLists() {
            // A fresh list on each call. With three Items it holds three models in Item order, and
            // later edits to it leave ItemList untouched.
            List<HotCarSerialsModel> list = new ArrayList<>();
            if (ItemList != null && ItemList.size() > 0) {
                for (Item item : ItemList) {
                    HotCarSerialsModel model = new HotCarSerialsModel();
                   // SerialId, ClickCount and MasterBrandId each go through
                   // NumberUtils.parseIntOrDefault with 0 passed as the default. SerialName,
                   // MasterBrandName and LogoImage are copied as Strings.
                   model.setCarSerialsId(NumberUtils.parseIntOrDefault(item.SerialId,0));
                    model.setClickCount(NumberUtils.parseIntOrDefault(item.ClickCount,0));
                    model.setCarSerialsName(item.SerialName);
                    model.setMasterId(NumberUtils.parseIntOrDefault(item.MasterBrandId,0));
                    model.setMasterName(item.MasterBrandName);
                    model.setMasterSrc(item.LogoImage);
                    list.add(model);
                }
            }
            return list;
        }

        public List<Item> getItemList() {
            return ItemList;
        }

        public void setItemList(List<Item> itemList) {
            ItemList = itemList;
        }
    }

    /**
     * Fields are private, yet Data reads them directly as item.SerialId. Java allows this because
     * both classes are nested in GetHotCarSerialsModel.
     */
    public class Item {
        private String ClickCount;
        private String LogoImage;
        private String MasterBrandId;
        private String MasterBrandName;
        private String SerialId;
        private String SerialName;

        public String getClickCount() {
            return ClickCount;
        }

        public String getLogoImage() {
            return LogoImage;
        }

        public String getMasterBrandId() {
            return MasterBrandId;
        }

        public String getMasterBrandName() {
            return MasterBrandName;
        }

        public String getSerialId() {
            return SerialId;
        }

        public String getSerialName() {
            return SerialName;
        }

        public void setClickCount(String clickCount) {
            ClickCount = clickCount;
        }

        public void setLogoImage(String logoImage) {
            LogoImage = logoImage;
        }

        public void setMasterBrandId(String masterBrandId) {
            MasterBrandId = masterBrandId;
        }

        public void setMasterBrandName(String masterBrandName) {
            MasterBrandName = masterBrandName;
        }

        public void setSerialId(String serialId) {
            SerialId = serialId;
        }

        public void setSerialName(String serialName) {
            SerialName = serialName;
        }
    }
}
