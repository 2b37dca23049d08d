package com.ralvadex.netlib.model;

import java.io.Serializable;

public class UcarIdListModel implements Serializable {

    private int PageCount;
    private int RowCount;
    private int PageIndex;
    /**
     * Held by reference. setItemList stores the caller's array and getItemList returns that same
     * array, so changes on either side show up in the model. It stays null until set.
     */
    private int[] ItemList;

    /**
     * 获取 --PageCount-- 属性值
     * @return the int
     */
    public int getPageCount() {
        return PageCount;
    }

    public int getRowCount() {
        return RowCount;
    }

    /**
     * 获取 --PageIndex-- 属性值
     * @return the int
     */
    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * 获取 --ItemList-- 属性值
     * @return the int[]
     */
    public int[] getItemList() {
        return ItemList;
    }

    /**
     * 设置 --ItemList-- 属性值
     */
    public void setItemList(int[] itemList) {
        ItemList = itemList;
    }

    /**
     * 设置 --PageCount-- 属性值
     */
    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    /**
     * 设置 --PageIndex-- 属性值
     */
    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setRowCount(int rowCount) {
        RowCount = rowCount;
    }

}
