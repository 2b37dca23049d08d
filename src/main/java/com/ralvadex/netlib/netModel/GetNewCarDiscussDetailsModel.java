/*
 * Response bean carrying one discussion detail record in data. The record is a non-static inner
 * class, so each instance belongs to an enclosing GetNewCarDiscussDetailsModel and cannot be
 * created without one. All its fields are strings except ContentItemList, a list of
 * KouBeiReportModel entries. Every accessor reads or writes its field with no conversion or check.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.KouBeiReportModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetNewCarDiscussDetailsModel extends BaseBean {
    /**
     * Null until setData is called, and getData returns it exactly as stored.
     */
    private NewCarDiscussDetailsModel data;

    public NewCarDiscussDetailsModel getData() {
        return data;
    }

    public void setData(NewCarDiscussDetailsModel data) {
        this.data = data;
    }

    /**
     * Every scalar here, including Score and DateTime, is stored as a String, so any numeric or
     * date handling is left to callers.
     */
    public class NewCarDiscussDetailsModel {
        private String CarId;
        private String CarName;
        private String CarTag;
        private String Content;
        /**
         * The only nested collection in the record. It is null until set, so callers must check it
         * before iterating.
         */
        private List<KouBeiReportModel> ContentItemList;
        private String DateTime;
        private String ID;
        /**
         * The field and its accessors use the spelling Lable as it stands, so code that reads this
         * value must call getLable.
         */
        private String Lable;
        private String Score;
        private String SerialId;
        private String SerialName;
        private String Title;
        private String TopicId;
        /**
         * A plain string, not a nested object.
         */
        private String User;

        public String getCarId() {
            return CarId;
        }

        public String getCarName() {
            return CarName;
        }

        public String getCarTag() {
            return CarTag;
        }

        public String getContent() {
            return Content;
        }

        public List<KouBeiReportModel> getContentItemList() {
            return ContentItemList;
        }

        public String getDateTime() {
            return DateTime;
        }

        public String getID() {
            return ID;
        }

        public String getLable() {
            return Lable;
        }

        public String getScore() {
            return Score;
        }

        public String getSerialId() {
            return SerialId;
        }

        public String getSerialName() {
            return SerialName;
        }

        public String getTitle() {
            return Title;
        }

        public String getTopicId() {
            return TopicId;
        }

        public String getUser() {
            return User;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public void setCarName(String CarName) {
            this.CarName = CarName;
        }

        public void setCarTag(String CarTag) {
            this.CarTag = CarTag;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setContentItemList(List<KouBeiReportModel> ContentItemList) {
            this.ContentItemList = ContentItemList;
        }

        public void setDateTime(String DateTime) {
            this.DateTime = DateTime;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setLable(String Lable) {
            this.Lable = Lable;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public void setSerialId(String SerialId) {
            this.SerialId = SerialId;
        }

        public void setSerialName(String SerialName) {
            this.SerialName = SerialName;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setTopicId(String TopicId) {
            this.TopicId = TopicId;
        }

        public void setUser(String User) {
            this.User = User;
        }
    }
}
