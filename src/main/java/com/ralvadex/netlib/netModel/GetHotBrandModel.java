/*
 * Turns a hot brand reply into HotBrandModel objects. The raw Item entries keep every value as a
 * String, and Data.getLists converts each one, turning the id and the click count into ints. The
 * outer getLists forwards to Data, so callers get the converted list in one call.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.HotBrandModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.util4.NumberUtils;

public class GetHotBrandModel extends BaseBean {

    private Data data;

    /** The second generation reads the list straight from the answer; null when it has no data. */
    public List<HotBrandModel> getLists() {
        // Returns null, not an empty list, when data is null. It returns an empty list when data
        // exists but has no items.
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

        public List<HotBrandModel> getLists() {
            // A new list is built on every call, so changes made to it never reach ItemList.
            List<HotBrandModel> list = new ArrayList<>();
            if (ItemList != null && ItemList.size() > 0) {
                for (Item item : ItemList) {
                    HotBrandModel model = new HotBrandModel();
                    // MasterBrandId and ClickCount go through NumberUtils.parseIntOrDefault with 0
                    // passed as the default. The name and logo are copied as they are. Two Items
                    // give two models in the same order.
                    model.setBrandId(NumberUtils.parseIntOrDefault(item.MasterBrandId,0));
                    model.setClickCount(NumberUtils.parseIntOrDefault(item.ClickCount,0));
                    model.setBrandName(item.MasterBrandName);
                    model.setPicUrl(item.LogoImage);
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

    public class Item {
        public String ClickCount;
        public String LogoImage;
        public String MasterBrandId;
        public String MasterBrandName;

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
    }
}
