/*
 * Describes one model entry with id, name, make, count, price range, image, label and video count,
 * all kept as strings, plus a selection flag.
 */
package com.ralvadex.netlib.model;

public class UcarModelItem {

    //车型ID
    private String ID;
    //车型名称
    private String Name;
    //车型所属品牌
    private String Make;
    // 在售车型数量
    private String CarCount;
    // 车型报价区间
    private String PriceRange;
    // 图片
    private String Image;
    // 标签
    private String Lable;

    private String videoCount;
    /**
     * Starts false and changes only through setSelect; nothing here ties it to the isSelect of
     * UcarMakeItem.
     */
    private boolean isSelect;


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returned as text; a caller doing arithmetic must parse it first.
     */
    public String getCarCount() {
        return CarCount;
    }

    public String getID() {
        return ID;
    }

    public String getImage() {
        return Image;
    }

    public String getLable() {
        return Lable;
    }

    public String getMake() {
        return Make;
    }

    public String getName() {
        return Name;
    }

    /**
     * Returned as stored; the range is not split into bounds here.
     */
    public String getPriceRange() {
        return PriceRange;
    }

    /**
     * videoCount is also text, like the field of the same name in UcarMakeItem.
     */
    public String getVideoCount() {
        return videoCount;
    }

    public void setCarCount(String carCount) {
        CarCount = carCount;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setLable(String lable) {
        Lable = lable;
    }

    public void setMake(String make) {
        Make = make;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPriceRange(String priceRange) {
        PriceRange = priceRange;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

}
