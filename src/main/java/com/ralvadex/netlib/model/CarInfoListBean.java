/*
 * Describes one car entry for a list that mixes row kinds: it stores text such as name, year,
 * price range, gearbox and inventory, plus a local selection flag, and reports a fixed item type
 * through the multi-item adapter interface it implements. All values, including prices,
 * percentages and gear counts, are strings with no parsing or checks. The selection flag starts
 * false and changes only through setSelected.
 */
package com.ralvadex.netlib.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime computes one from the class
 * shape and any change to its members can make earlier serialized copies unreadable.
 */
public class CarInfoListBean implements Serializable, MultiItemEntity {
    private String CarId;
    private String CarName;
    private String CarYear;
    private String Concerned;
    private String ConcernedPercent;
    private String DisplayPrice;
    private String ForwardGearNumber;
    private String Gearbox;
    private String Inventory;
    private String InventoryDescription;
    private String IsShowItem;
    private String Label;
    private String RangeEnds;
    private String RangeMaxPrice;
    private String RangeMinPrice;
    private String RangeStarts;
    private String ReferPrice;
    private String Title;

    /**
     * Bean-style tools see this as the property selected, since its accessors are isSelected and
     * setSelected.
     */
    private boolean isSelected = false;

    /**
     * Leaves every String field null and the selection flag false.
     */
    public CarInfoListBean() {
    }

    /**
     * Sets only CarName; every other text field stays null and the flag false, so callers of the
     * other getters must handle null.
     */
    public CarInfoListBean(String carName) {
        this.CarName = carName;
    }

    public String getCarId() {
        return CarId;
    }

    public String getCarName() {
        return CarName;
    }

    public String getCarYear() {
        return CarYear;
    }

    public String getConcerned() {
        return Concerned;
    }

    public String getConcernedPercent() {
        return ConcernedPercent;
    }

    public String getDisplayPrice() {
        return DisplayPrice;
    }

    public String getForwardGearNumber() {
        return ForwardGearNumber;
    }

    public String getGearbox() {
        return Gearbox;
    }

    public String getInventory() {
        return Inventory;
    }

    public String getInventoryDescription() {
        return InventoryDescription;
    }

    public String getIsShowItem() {
        return IsShowItem;
    }

    /**
     * Returns the constant 1 for every instance, so a multi-type adapter always treats these
     * entries as view type 1; another entry kind sharing the same list needs a different number to
     * be told apart.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getLabel() {
        return Label;
    }

    public String getRangeEnds() {
        return RangeEnds;
    }

    public String getRangeMaxPrice() {
        return RangeMaxPrice;
    }

    public String getRangeMinPrice() {
        return RangeMinPrice;
    }

    public String getRangeStarts() {
        return RangeStarts;
    }

    public String getReferPrice() {
        return ReferPrice;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * this. is required in these setters because each parameter has the field's exact name;
     * without it the assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setCarId(String CarId) {
        this.CarId = CarId;
    }

    public void setCarName(String CarName) {
        this.CarName = CarName;
    }

    public void setCarYear(String CarYear) {
        this.CarYear = CarYear;
    }

    public void setConcerned(String Concerned) {
        this.Concerned = Concerned;
    }

    public void setConcernedPercent(String ConcernedPercent) {
        this.ConcernedPercent = ConcernedPercent;
    }

    public void setDisplayPrice(String DisplayPrice) {
        this.DisplayPrice = DisplayPrice;
    }

    public void setForwardGearNumber(String ForwardGearNumber) {
        this.ForwardGearNumber = ForwardGearNumber;
    }

    public void setGearbox(String Gearbox) {
        this.Gearbox = Gearbox;
    }

    public void setInventory(String Inventory) {
        this.Inventory = Inventory;
    }

    public void setInventoryDescription(String InventoryDescription) {
        this.InventoryDescription = InventoryDescription;
    }

    public void setIsShowItem(String IsShowItem) {
        this.IsShowItem = IsShowItem;
    }

    public void setLabel(String Label) {
        this.Label = Label;
    }

    public void setRangeEnds(String RangeEnds) {
        this.RangeEnds = RangeEnds;
    }

    /**
     * No check that this maximum is at least RangeMinPrice; both are stored as given.
     */
    public void setRangeMaxPrice(String RangeMaxPrice) {
        this.RangeMaxPrice = RangeMaxPrice;
    }

    public void setRangeMinPrice(String RangeMinPrice) {
        this.RangeMinPrice = RangeMinPrice;
    }

    public void setRangeStarts(String RangeStarts) {
        this.RangeStarts = RangeStarts;
    }

    public void setReferPrice(String ReferPrice) {
        this.ReferPrice = ReferPrice;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
