/*
 * Response for a paged list of live playback videos. The public data field holds a Data page with
 * paging counters, share texts, store and car info, and a list of VideoListInfo entries.
 * VideoListInfo exposes public fields, while Data exposes its fields only through plain getters
 * and setters. Both nested types are Serializable, so a whole page can be serialized.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class LiveVideoListModel extends BaseBean {

    public Data data;

    /**
     * One video entry: date, ids, names and image links, all strings that stay null when absent.
     */
    public static class VideoListInfo implements Serializable{
        public String date;
        public String liveVideoId;
        public String storeId;
        public String storeName;
        public String baseImg;
        public String title;
        public String userImg;
    }

    /**
     * Paging numbers are ints, so missing values read 0. An empty result and an absent count
     * therefore look the same in totalCount.
     */
    public static class Data implements Serializable {

        private CarInfo carInfo;
        private int pageCount;
        private int pageIndex;
        /**
         * Capitalized unlike its neighbours. getPageSize and setPageSize are the accessors that
         * reach it.
         */
        private int PageSize;
        private int totalCount;
        private String shareContent;//	分享内容
        private String sharePic;//	分享图片
        private String shareTitle;//	分享标题
        private String shareUrl;//	分享url
        private StoreInfo storeInfo;//	店铺信息
        /**
         * May be null when the page carries no list, so check it before iterating.
         */
        private List<VideoListInfo> videoList;

        public CarInfo getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfo carInfo) {
            this.carInfo = carInfo;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        /**
         * The lowercase parameter is assigned to the capitalized field.
         */
        public void setPageSize(int pageSize) {
            this.PageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public StoreInfo getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfo storeInfo) {
            this.storeInfo = storeInfo;
        }

        public List<VideoListInfo> getVideoList() {
            // Returns the stored list itself, so changes made through it alter this page.
            return videoList;
        }

        public void setVideoList(List<VideoListInfo> videoList) {
            this.videoList = videoList;
        }

    }

}
