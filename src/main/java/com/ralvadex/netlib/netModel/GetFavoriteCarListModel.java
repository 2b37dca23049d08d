/*
 * Holds the reply for a paged list of favourite cars. The outer object carries one Data. Data
 * carries the page of CarListModel items, paging counters, a list of Recommend brand entries, an
 * optional LiveBroadcast and a search tag. Every member is a plain field with a getter and setter
 * pair, so the object only stores what is set on it and does no checking or conversion.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.LiveBroadcast;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetFavoriteCarListModel extends BaseBean {
   /**
    * Null until setData is called; getData returns the same reference with no copy or default.
    */
   private  Data  data;

   /**
    * Non-static inner class for one recommended brand, so creating one by hand needs an enclosing
    * GetFavoriteCarListModel instance.
    */
   public  class  Recommend{
       private String  BrandId;
       private String  BrandName;
       private String  LogoImage;
       private String MainBrandId;
       private String MainBrandName;

       public String getBrandId() {
           return BrandId;
       }

       public String getBrandName() {
           return BrandName;
       }

       public String getLogoImage() {
           return LogoImage;
       }

       public String getMainBrandId() {
           return MainBrandId;
       }

       public String getMainBrandName() {
           return MainBrandName;
       }

       public void setBrandId(String brandId) {
           BrandId = brandId;
       }

       public void setBrandName(String brandName) {
           BrandName = brandName;
       }

       public void setLogoImage(String logoImage) {
           LogoImage = logoImage;
       }

       public void setMainBrandId(String mainBrandId) {
           MainBrandId = mainBrandId;
       }

       public void setMainBrandName(String mainBrandName) {
           MainBrandName = mainBrandName;
       }
   }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Also non-static. The four int fields read 0 when never set, while Items, Recommends,
     * liveBroadcast and SearchTag stay null.
     */
    public class Data {
        private int  Expires;
        private List<CarListModel> Items;
        /**
         * PageCount, PageIndex and RowCount are stored exactly as given, and nothing here ties
         * them to the size of Items.
         */
        private int  PageCount;
        private int  PageIndex;
        private List<Recommend>  Recommends;
        private int RowCount;
        private  LiveBroadcast  liveBroadcast;
        private String SearchTag;

        public int getExpires() {
            return Expires;
        }

        public List<CarListModel> getItems() {
            return Items;
        }

        public LiveBroadcast getLiveBroadcast() {
            return liveBroadcast;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public List<Recommend> getRecommends() {
            return Recommends;
        }

        public int getRowCount() {
            return RowCount;
        }

        public String getSearchTag() {
            return SearchTag;
        }

        public void setExpires(int expires) {
            Expires = expires;
        }

        public void setItems(List<CarListModel> items) {
            Items = items;
        }

        public void setLiveBroadcast(LiveBroadcast liveBroadcast) {
            this.liveBroadcast = liveBroadcast;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public void setRecommends(List<Recommend> recommends) {
            Recommends = recommends;
        }

        public void setRowCount(int rowCount) {
            RowCount = rowCount;
        }

        public void setSearchTag(String searchTag) {
            SearchTag = searchTag;
        }
    }
}
