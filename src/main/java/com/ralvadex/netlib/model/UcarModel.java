/*
 * Holds one named group of UcarModelItem entries and can index them by item ID.
 */
package com.ralvadex.netlib.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UcarModel {
    private String ID;
    private String Name;
    private List<UcarModelItem> UcarModelItemList;

    public List<UcarModelItem> getUcarModelItemList() {
        return UcarModelItemList;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUcarModelItemList(List<UcarModelItem> ucarModelItemList) {
        UcarModelItemList = ucarModelItemList;
    }

    //将list里面的数据Map化
    public Map<String, UcarModelItem> maps(){
        Map<String, UcarModelItem> maps = new HashMap<String, UcarModelItem>();
        // UcarModelItemList must be non-null with no null items, or this throws
        // NullPointerException; a repeated ID keeps the later item, and the map is rebuilt on
        // every call.
        for(UcarModelItem item : UcarModelItemList){
            maps.put(item.getID(), item);
        }
        return maps;
    }
}
