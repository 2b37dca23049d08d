/*
 * One floor of a dynamic list, extending RecInfoModel with items, titles, an image, feedback, tag
 * tabs and cars; getElmcntt turns listType into the floor's display name through isRecommend and
 * isNearRecommend.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.ActivityImgCarBean;
import com.ralvadex.netlib.model.BuyCarImageModel;
import com.ralvadex.netlib.model.CarTagTab;

import java.util.List;

public class DynamicFloorModel extends RecInfoModel {
    public List<DynamicFloorInfo> items;
    public String type;
    public String title;
    public String subTitle;
    public String listType;

    public BuyCarImageModel image;
    public FeedbackModel feedback;
    public List<CarTagTab> tagTab;
    public ActivityImgCarBean imgcars;
    /**
     * A primitive int, so it reads 0 unless set.
     */
    public int Code;
    public String Title;
    public String loopNumber;
    /**
     * Items and items are separate fields, as are Title/title here and LinkUrl/linkUrl and
     * Text/text in DynamicFloorInfo; filling one leaves the other unchanged.
     */
    public List<DynamicFloorInfo> Items;

    /**
     * 按 listType 返回楼层名称
     */
    public String getElmcntt() {
        // The checks run in order and equals is called on the literal, so a null listType falls
        // through to "主列表". For example, "near" yields "周边推荐" and "priceUnlimited" yields "价格不限".
        if (isRecommend()) {
            return "精选推荐";
        }
        if (isNearRecommend()) {
            return "周边推荐";
        }
        if ("priceUnlimited".equals(listType)) {
            return "价格不限";
        }
        return "主列表";
    }

    //精选推荐
    public boolean isRecommend() {
        return "recommend".equals(listType);
    }

    //周边推荐
    public boolean isNearRecommend() {
        return "near".equals(listType);
    }

    public static class DynamicFloorInfo {

        public String linkUrl;
        public String picUrl;
        public String text;
        public String type;
        public String carCount;

        public String LinkUrl;
        public String Text;
        public String serialId;//车系id
    }
}
