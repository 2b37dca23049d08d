package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.PageConditionModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetCarListModel extends BaseBean {
    private static final long serialVersionUID = 1L;
    public Data data;

    public class ActivityType implements Serializable {
        private static final long serialVersionUID = 1L;
        public String Id;
        public String Name;
        public String Title;
        public String Checked;
    }

    public class ShowActivityFilter implements Serializable {
        private static final long serialVersionUID = 1L;
        public int activeType;
        public String activeTypeText;
    }

    /**
     * PageCount, PageIndex and RowCount are strings. Any arithmetic on them needs parsing and
     * handling of null or non-numeric text.
     */
    public class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        public String PageCount;
        public String PageIndex;
        public String RowCount;
        public String EnvironCarTipText;
        public String SearchTag;
        public List<CarListModel> EnvironItems;
        public List<CarListModel> Items;
        /**
         * The field and the type share the name Filters. In an expression, the name means the
         * field.
         */
        public Filters Filters;
        public List<String> HitWords;
        public List<String> SuggestSearchKeywords;
        public PageConditionModel PageCondition;
        public int OpenDetailPreload;
    }

    /**
     * Flags mix int and String types, so an int 0 in one field and a String "0" in another are not
     * interchangeable.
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
         * Here too, in an expression the field name ShowActivityFilter takes precedence over the
         * type of the same name.
         */
        public List<ShowActivityFilter> ShowActivityFilter;
    }
}
