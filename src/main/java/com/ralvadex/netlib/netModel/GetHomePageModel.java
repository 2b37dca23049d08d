/*
 * Holds a response payload: a Data object carrying counts, label and headline lists, brand and
 * price lists, slide articles, a search hint, floating-ad fields and several string flags, plus
 * constants for the help-buy flag. Everything is plain storage: getters return the stored
 * references and setters replace them, with no copying or validation. Data and SearchModel are
 * inner classes, so each instance belongs to an enclosing GetHomePageModel, and the only logic is
 * isShowHotFlag reading one flag.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.model.HomeBrandModel;
import com.ralvadex.netlib.model.PageLabelListModel;
import com.ralvadex.netlib.model.SenseArticleModel;

import java.io.Serializable;
import java.util.List;

public class GetHomePageModel extends BaseBean {
    /**
     * The flags in Data are strings, so these values compare as text, "1" and "0", not as the ints
     * 1 and 0.
     */
    public static final String SHOW_HELP_BUY = "1";
    public static final String HIDE_HELP_BUY = "0";
    /**
     * Null until setData is called, so callers chaining getData().getX() must handle that case.
     */
    private Data data;

    public final Data getData() {
        return data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing GetHomePageModel instance, e.g.
     * outer.new Data(); anything that builds instances reflectively must supply it.
     */
    public class Data {
        private String CarCount;
        /**
         * The only primitive field: an unset Expires reads as 0 rather than null, so a real 0
         * cannot be told apart from an absent value.
         */
        private int Expires;
        /**
         * Each list may be null if never set; getters hand back the same list object, so changes a
         * caller makes to it show up here.
         */
        private List<PageLabelListModel> PageLabelList;
        private SearchModel SearchKey;
        /**
         * Shares its element type with HomePriceList, but the two are kept in separate fields and
         * never merged here.
         */
        private List<HomeBrandModel> HomeBrandList;
        private List<HomeBrandModel> HomePriceList;
        private String IsActivity;
        /**
         * Raw string flag matching SHOW_HELP_BUY or HIDE_HELP_BUY; the getter returns it
         * unchecked, so null or other values pass through.
         */
        private String IsShowHelpBuy;
        private String FloatingAdsId;
        private String IsShowFloatingAds;
        private String FloatingAdsDescription;
        private String FloatingAdsImage;
        private String FloatingAdsUrl;
        private String IsShowCyderixAuthCar;
        private List<SenseArticleModel> SlideList;
        private String LoanCalcUrl;
        private List<PageLabelListModel> HeadlineList;

        /**
         * Uses the same element type as PageLabelList but is stored and returned separately.
         */
        public List<PageLabelListModel> getHeadlineList() {
            return HeadlineList;
        }

        public void setHeadlineList(List<PageLabelListModel> headlineList) {
            HeadlineList = headlineList;
        }

        public String getLoanCalcUrl() {
            return LoanCalcUrl;
        }

        public void setLoanCalcUrl(String loanCalcUrl) {
            LoanCalcUrl = loanCalcUrl;
        }

        public String getIsActivity() {
            return IsActivity;
        }

        public void setIsActivity(String isActivity) {
            IsActivity = isActivity;
        }

        public final String getCarCount() {
            return CarCount;
        }

        public final void setCarCount(String carCount) {
            CarCount = carCount;
        }

        public final int getExpires() {
            return Expires;
        }

        public final void setExpires(int expires) {
            Expires = expires;
        }

        public final List<PageLabelListModel> getPageLabelList() {
            return PageLabelList;
        }

        public final void setPageLabelList(List<PageLabelListModel> pageLabelList) {
            PageLabelList = pageLabelList;
        }

        public final List<SenseArticleModel> getSlideList() {
            return SlideList;
        }

        public final void setSlideList(List<SenseArticleModel> slideList) {
            SlideList = slideList;
        }

        public List<HomeBrandModel> getHomeBrandList() {
            return HomeBrandList;
        }

        public void setHomeBrandList(List<HomeBrandModel> homeBrandList) {
            HomeBrandList = homeBrandList;
        }

        public List<HomeBrandModel> getHomePriceList() {
            return HomePriceList;
        }

        public void setHomePriceList(List<HomeBrandModel> homePriceList) {
            HomePriceList = homePriceList;
        }

        public final SearchModel getSearchKey() {
            return SearchKey;
        }

        public final void setSearchKey(SearchModel searchKey) {
            SearchKey = searchKey;
        }

        public String getIsShowHelpBuy() {
            return IsShowHelpBuy;
        }

        public void setIsShowHelpBuy(String isShowHelpBuy) {
            IsShowHelpBuy = isShowHelpBuy;
        }

        public String getIsShowFloatingAds() {
            return IsShowFloatingAds;
        }

        public void setIsShowFloatingAds(String isShowFloatingAds) {
            IsShowFloatingAds = isShowFloatingAds;
        }

        public String getFloatingAdsDescription() {
            return FloatingAdsDescription;
        }

        public void setFloatingAdsDescription(String floatingAdsDescription) {
            FloatingAdsDescription = floatingAdsDescription;
        }

        public String getFloatingAdsImage() {
            return FloatingAdsImage;
        }

        public void setFloatingAdsImage(String floatingAdsImage) {
            FloatingAdsImage = floatingAdsImage;
        }

        public String getFloatingAdsUrl() {
            return FloatingAdsUrl;
        }

        public void setFloatingAdsUrl(String floatingAdsUrl) {
            FloatingAdsUrl = floatingAdsUrl;
        }

        public String getFloatingAdsId() {
            return FloatingAdsId;
        }

        public void setFloatingAdsId(String floatingAdsId) {
            FloatingAdsId = floatingAdsId;
        }

        public boolean isShowHotFlag() {
            // True only for the exact string "1"; null, "0" or any other value reads as false.
            // IsShowCyderixAuthCar has no getter or setter, so this check is its only reader here.
            return "1".equals(IsShowCyderixAuthCar);
        }
    }

    /**
     * Wraps the single Text value returned by getSearchKey; like Data, it is a non-static inner
     * class tied to an enclosing GetHomePageModel instance.
     */
    public class SearchModel implements Serializable {
        private String Text;

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }
}
