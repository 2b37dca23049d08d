/*
 * Represents one make with its UcarModel groups and turns them into lookup maps: getMaps builds
 * SeriesModel lists keyed by group name, and maps indexes the groups by ID. Both walk
 * UcarModelList on each call and return new maps, so changes to the list after a call do not reach
 * earlier results.
 */
package com.ralvadex.netlib.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.ralvadex.commonlib.util.NumberUtil;

public class UcarMakeItem {

    private String ID;
    private String Name;
    private String Spell;
    private String UrlSpell;
    private String FirstChar;
    private String PriceRange;
    private String Country;
    private String Image;
    private boolean isSelect;
    private List<UcarModel> UcarModelList;
    private String videoCount;
    private List<SerialLabel> serialFilter;

    /**
     * Example: groups {ID "12", Name "B", items [{ID "7", Name "X"}]} and {ID "3", Name "A", items
     * []} give {"A": [], "B": [one SeriesModel with series 7 "X", brand 12 "B"]}, ordered by name
     * because TreeMap sorts its keys.
     */
    public TreeMap<String, List<SeriesModel>> getMaps() {
        TreeMap<String,List<SeriesModel>> maps = new TreeMap<>();
        // A null or empty UcarModelList gives an empty map rather than an exception.
        if (UcarModelList != null && UcarModelList.size() > 0) {
            for (UcarModel ucarModel : UcarModelList) {
                // Null groups and groups without an item list are skipped; a group with an empty
                // list still gets an entry holding an empty list.
                if (ucarModel != null && ucarModel.getUcarModelItemList() != null) {
                    List<SeriesModel> modelList = new ArrayList<>();
                    // Items themselves are not null-checked, so every element of an item list must
                    // be non-null.
                    for (UcarModelItem ucarModelItems : ucarModel.getUcarModelItemList()) {
                        SeriesModel model = new SeriesModel();
                        // Ids are text, converted with NumberUtil.parseInt with 0 as its second
                        // argument.
                        model.setCarSerialsId(NumberUtil.parseInt(ucarModelItems.getID(), 0));
                        model.setCarSerialsName(ucarModelItems.getName());
                        model.setBrandId(NumberUtil.parseInt(ucarModel.getID(), 0));
                        model.setBrandName(ucarModel.getName());
                        modelList.add(model);
                    }
                    // Keys are group names: two groups with the same name keep only the later
                    // list, and a null name makes TreeMap throw NullPointerException.
                    maps.put(ucarModel.getName(), modelList);
                }
            }
        }
        return maps;
    }

    /**
     * Unlike getMaps, UcarModelList must be non-null and hold no null groups, or the loop throws
     * NullPointerException; a repeated ID keeps the last group.
     */
    public Map<String, UcarModel> maps(){
        Map<String, UcarModel> maps = new HashMap<String, UcarModel>();
        for(UcarModel ucarModel : UcarModelList){
            maps.put(ucarModel.getID(), ucarModel);
        }
        return maps;
    }

    /**
     * 获取 --PriceRange-- 属性值
     * @return the String
     */
    public String getPriceRange() {
        return PriceRange;
    }

    /**
     * 设置 --PriceRange-- 属性值
     */
    public void setPriceRange(String priceRange) {
        PriceRange = priceRange;
    }

    /**
     * 获取 --ID-- 属性值
     * @return the String
     */
    public String getID() {
        return ID;
    }

    /**
     * 获取 --Country-- 属性值
     * @return the String
     */
    public String getCountry() {
        return Country;
    }

    /**
     * 获取 --FirstChar-- 属性值
     * @return the String
     */
    public String getFirstChar() {
        return FirstChar;
    }

    /**
     * 获取 --Image-- 属性值
     * @return the String
     */
    public String getImage() {
        return Image;
    }

    /**
     * 获取 --Name-- 属性值
     * @return the String
     */
    public String getName() {
        return Name;
    }

    /**
     * 获取 --UcarModelList-- 属性值
     * @return the List<UcarModel>
     */
    public List<UcarModel> getUcarModelList() {
        return UcarModelList;
    }

    public String getSpell() {
        return Spell;
    }

    public String getUrlSpell() {
        return UrlSpell;
    }

    public String getVideoCount() {
        return videoCount;
    }

    /**
     * 设置 --ID-- 属性值
     */
    public void setID(String iD) {
        ID = iD;
    }

    /**
     * 设置 --Country-- 属性值
     */
    public void setCountry(String country) {
        Country = country;
    }

    /**
     * 设置 --FirstChar-- 属性值
     */
    public void setFirstChar(String firstChar) {
        FirstChar = firstChar;
    }

    /**
     * 设置 --Image-- 属性值
     */
    public void setImage(String image) {
        Image = image;
    }

    /**
     * 设置 --Name-- 属性值
     */
    public void setName(String name) {
        Name = name;
    }

    /**
     * 设置 --UcarModelList-- 属性值
     */
    public void setUcarModelList(List<UcarModel> ucarModelList) {
        UcarModelList = ucarModelList;
    }

    public void setSpell(String spell) {
        Spell = spell;
    }

    public void setUrlSpell(String urlSpell) {
        UrlSpell = urlSpell;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<SerialLabel> getSerialFilter() {
        return serialFilter;
    }

    public void setSerialFilter(List<SerialLabel> serialFilter) {
        this.serialFilter = serialFilter;
    }
}
