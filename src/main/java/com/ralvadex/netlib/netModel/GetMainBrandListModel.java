/*
 * Holds a brand list grouped by first character and offers three derived views. Data.getList
 * flattens every group into BrandModel objects. Data.maps indexes groups by FirstChar, and
 * UcarCharGroup.maps indexes a group's UcarMakeItem entries by ID. Each view is built fresh on
 * every call from the stored lists.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.BrandModel;
import com.ralvadex.netlib.model.UcarMakeItem;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util4.NumberUtils;

public class GetMainBrandListModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private String Timestamp;

        public List<BrandModel> getList() {
            List<BrandModel> list = new ArrayList<>();
            // A null group list gives an empty result, and groups whose item list is null or empty
            // are skipped. Groups A with 2 items, B with none and C with 1 give 3 BrandModels, in
            // that order.
            if (UcarCharGroup != null) {
                for (UcarCharGroup model : UcarCharGroup) {
                    if (model.getUcarMakeItemList() == null || model.getUcarMakeItemList().size() == 0) {
                        continue;
                    }
//                    模型转换
                    for (UcarMakeItem ucarMakeItem : model.getUcarMakeItemList()) {
                        BrandModel brandModel = new BrandModel();
                        // The ID string goes through NumberUtils.parseIntOrDefault with 0 passed
                        // as the default. First char, image and name are copied as Strings.
                        brandModel.setMasterBrandId(NumberUtils.parseIntOrDefault(ucarMakeItem.getID(), 0));
                        brandModel.setFirstLetter(ucarMakeItem.getFirstChar());
                        brandModel.setImageUrl(ucarMakeItem.getImage());
                        brandModel.setMasterBrandName(ucarMakeItem.getName());
                        list.add(brandModel);
                    }
                }
            }
            return list;

        }

        /**
         * Unlike getList it does no null check, so UcarCharGroup must be set first. Two groups
         * with the same FirstChar leave only the later one, since HashMap.put replaces the value.
         */
        public Map<String, UcarCharGroup> maps() {
            Map<String, UcarCharGroup> maps = new HashMap<>();
            for (UcarCharGroup ucarCharGroup : UcarCharGroup) {
                maps.put(ucarCharGroup.getFirstChar(), ucarCharGroup);
            }
            return maps;
        }

        public String getTimestamp() {
            return Timestamp;
        }

        public List<UcarCharGroup> getUcarCharGroup() {
            return UcarCharGroup;
        }

        public void setTimestamp(String timestamp) {
            Timestamp = timestamp;
        }

        public void setUcarCharGroup(List<UcarCharGroup> ucarCharGroups) {
            UcarCharGroup = ucarCharGroups;
        }

        private List<UcarCharGroup> UcarCharGroup;
    }

    public class UcarCharGroup {
        private String FirstChar;

        /**
         * The same rule holds per group: UcarMakeItemList must be set, and a repeated ID keeps the
         * last item with that ID.
         */
        public Map<String, UcarMakeItem> maps() {
            Map<String, UcarMakeItem> maps = new HashMap<>();
            for (UcarMakeItem model : UcarMakeItemList) {
                maps.put(model.getID(), model);
            }
            return maps;
        }

        public String getFirstChar() {
            return FirstChar;
        }

        public List<UcarMakeItem> getUcarMakeItemList() {
            return UcarMakeItemList;
        }

        public void setFirstChar(String firstChar) {
            FirstChar = firstChar;
        }

        public void setUcarMakeItemList(List<UcarMakeItem> ucarMakeItemList) {
            UcarMakeItemList = ucarMakeItemList;
        }

        private List<UcarMakeItem> UcarMakeItemList;
    }
}
