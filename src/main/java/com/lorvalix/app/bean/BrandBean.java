/*
 * Represents one brand entry in a pinyin-indexed list. It wraps a UcarMakeItem together with
 * selected, clicked and top flags and a position index. The suspension tag, index tag and target
 * all return the same firstChar value, and isNeedToPinyin reports false. isShowSuspension is the
 * inverse of isTop, so entries marked as top report no suspension header.
 */
package com.lorvalix.app.bean;

import com.ralvadex.netlib.model.UcarMakeItem;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

import baseindex.PinyinIndexItem;

public class BrandBean extends PinyinIndexItem implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to an empty string, so the three tag getters never return null unless
     * setFirstChar(null) is called.
     */
    private String firstChar = "";
    private boolean isClicked;
    private boolean isSelect;
    private boolean isTop;
    private int index;
    private UcarMakeItem ucarMakeItem;

    /**
     * Returns this so calls can be chained, as in new BrandBean().setTop(true).
     */
    public BrandBean setTop(boolean top) {
        this.isTop = top;
        return this;
    }

    public boolean isTop() {
        return isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    /**
     * Returns true for every brand, whatever its flags.
     */
    @Override
    public boolean showLabel() {
        return true;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public UcarMakeItem getUcarMakeItem() {
        return ucarMakeItem;
    }

    public void setUcarMakeItem(UcarMakeItem ucarMakeItem) {
        this.ucarMakeItem = ucarMakeItem;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    @Override
    public String getSuspensionTag() {
        return firstChar;
    }

    @Override
    public String getBaseIndexTag() {
        return firstChar;
    }

    @Override
    public String getTarget() {
        return firstChar;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }
}
