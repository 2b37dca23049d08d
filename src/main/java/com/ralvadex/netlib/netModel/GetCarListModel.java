/*
 * One page of the car list answer. data holds the page counters as text, the main Items and the
 * Environ lists, the filters, search words, related cities and similar series. The nested types
 * are inner classes, so each instance belongs to an enclosing GetCarListModel. clone lets a caller
 * copy the whole response, and getData and the Data getters expose the same public fields that can
 * also be read directly.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.PageConditionModel;
import com.ralvadex.netlib.model.UcarSearchGroupModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetCarListModel extends BaseBean implements Cloneable {
    private static final long serialVersionUID = 1L;
    public Data data;

    /** The first generation's lists read the page through getters. */
    public Data getData() {
        return data;
    }

    /**
     * Widened to public and delegating to the inherited clone. The class declares Cloneable, which
     * Object.clone needs in order to copy instead of throwing CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /** A nearby city offered when the city has few cars. */
    public class RelateCity implements Serializable {
        private static final long serialVersionUID = 1L;
        public String CityId;
        public String CityName;

        public String getCityId() {
            return CityId;
        }

        public String getCityName() {
            return CityName;
        }
    }

    /** A series like the one searched, offered beside it. */
    public class SimilarModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String SerialId;
        public String BrandName;

        public String getSerialId() {
            return SerialId;
        }

        public String getBrandName() {
            return BrandName;
        }
    }

    /**
     * One activity type option; Checked is kept as text rather than a boolean.
     */
    public class ActivityType implements Serializable {
        private static final long serialVersionUID = 1L;
        public String Id;
        public String Name;
        public String Title;
        public String Checked;
    }

    /**
     * One activity filter entry, pairing a numeric activeType with its display text.
     */
    public class ShowActivityFilter implements Serializable {
        private static final long serialVersionUID = 1L;
        public int activeType;
        public String activeTypeText;
    }

    /**
     * The page payload. PageCount, PageIndex and RowCount arrive as text, so callers must parse
     * them before doing arithmetic.
     */
    public class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        public String PageCount;
        public String PageIndex;
        public String RowCount;
        public String EnvironCarTipText;
        public String SearchTag;
        /**
         * Kept apart from Items; EnvironAddedItems below is a third list of the same CarListModel
         * type.
         */
        public List<CarListModel> EnvironItems;
        public List<CarListModel> Items;
        public Filters Filters;
        public List<String> HitWords;
        public List<String> SuggestSearchKeywords;
        public PageConditionModel PageCondition;
        /**
         * A primitive int, so it reads 0 unless set.
         */
        public int OpenDetailPreload;
        // read by the first generation's lists
        public String Mark;
        public String IsActivity;
        public String IsShowCyderixAuthCar;
        public List<ActivityType> ActivityTypeList;
        public UcarSearchGroupModel UcarSearchGroup;
        public List<RelateCity> RelateCityList;
        public List<SimilarModel> SimilarModelList;
        public List<CarListModel> EnvironAddedItems;
        public String IsForCityList;
        public String AddedCityId;
        public String AddedSerialId;

        /**
         * Returns and replaces the list itself, not a copy.
         */
        public List<CarListModel> getItems() {
            return Items;
        }

        public void setItems(List<CarListModel> items) {
            Items = items;
        }

        public String getPageCount() {
            return PageCount;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        /**
         * One of the few setters here, so callers can rewrite the page index or Mark on a received
         * page.
         */
        public void setPageIndex(String pageIndex) {
            PageIndex = pageIndex;
        }

        public String getRowCount() {
            return RowCount;
        }

        public String getSearchTag() {
            return SearchTag;
        }

        public PageConditionModel getPageCondition() {
            return PageCondition;
        }

        public String getMark() {
            return Mark;
        }

        public void setMark(String mark) {
            Mark = mark;
        }

        public String getIsActivity() {
            return IsActivity;
        }

        public String getIsShowCyderixAuthCar() {
            return IsShowCyderixAuthCar;
        }

        public List<ActivityType> getActivityTypeList() {
            return ActivityTypeList;
        }

        public UcarSearchGroupModel getUcarSearchGroup() {
            return UcarSearchGroup;
        }

        public List<RelateCity> getRelateCityList() {
            return RelateCityList;
        }

        public List<SimilarModel> getSimilarModelList() {
            return SimilarModelList;
        }

        public List<CarListModel> getEnvironAddedItems() {
            return EnvironAddedItems;
        }

        public String getIsForCityList() {
            return IsForCityList;
        }

        public void setIsForCityList(String isForCityList) {
            IsForCityList = isForCityList;
        }

        public String getAddedCityId() {
            return AddedCityId;
        }

        public String getAddedSerialId() {
            return AddedSerialId;
        }
    }

    /**
     * The flags of the filters the answer offers. Most are ints, but several, such as
     * consignmentCarFilter and vrCarFilter, are text, so they cannot all be tested the same way.
     */
    public class Filters implements Serializable {
        private static final long serialVersionUID = 1L;
        public int ShowNewPublishFilter;
        public int newUcarFilter;
        public int ShowVideoFilter;
        public String consignmentCarFilter;
        public String newenergyCarFilter;
        public String localImmigrationFilter;
        public String parallelImportCarFilter;
        public String storeRealCarFilter;
        public String vrCarFilter;
        public int oneYearWarrantyFilter;
        public int ShowFinancialPriceFilter;
        public int IsHasStore;
        public int IsShowCyderixAuthCar;

        public int IsShowYdg;
        public int IsShowCydeRixJiaMeng;
        public int ShowBaozhenFilter;

        /**
         * Shares its name with the nested ShowActivityFilter type, which Java allows because
         * fields and types live in separate namespaces.
         */
        public List<ShowActivityFilter> ShowActivityFilter;
    }
}
