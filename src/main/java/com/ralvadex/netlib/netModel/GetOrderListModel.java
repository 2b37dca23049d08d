/*
 * Holds one page of an order-list response: the outer object carries a Data block with paging
 * counters kept as strings and a list of OrderItem entries. Each order can carry its own list of
 * LabelItem entries. OrderItem and LabelItem implement Parcelable so they can be passed through an
 * Android Parcel, and in each of them writeToParcel and the Parcel constructor walk the fields in
 * the same order. Data itself is not Parcelable.
 */
package com.ralvadex.netlib.netModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * 订单列表model
 */
public class GetOrderListModel extends BaseBean {
    /**
     * The response payload; null until setData is called.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Paging block of the response. It is an inner (non-static) class, so every instance is bound
     * to an enclosing GetOrderListModel.
     */
    public class Data {
        /**
         * PageCount, PageIndex and RowCount are kept as strings, so callers must parse them before
         * doing arithmetic and must handle null or non-numeric text themselves.
         */
        private String PageCount;
        private String PageIndex;
        private String RowCount;

        /**
         * Orders of this page; null when never set, so check it before iterating.
         */
        private List<OrderItem> ItemList;

        public List<OrderItem> getItemList() {
            return ItemList;
        }

        public String getPageCount() {
            return PageCount;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public String getRowCount() {
            return RowCount;
        }

        public void setItemList(List<OrderItem> itemList) {
            ItemList = itemList;
        }

        public void setPageCount(String pageCount) {
            PageCount = pageCount;
        }

        public void setPageIndex(String pageIndex) {
            PageIndex = pageIndex;
        }

        public void setRowCount(String rowCount) {
            RowCount = rowCount;
        }
    }

    /**
     * A single label on an order, made of text, a type and a URL. It is static, so the CREATOR can
     * build instances without an outer object.
     */
    public static class LabelItem implements Parcelable{
        private String LabelText;
        private String LabelType;
        private String LabelUrl;

        /**
         * The no-argument constructor leaves all three fields null; rebuilding from a Parcel goes
         * through the constructor below instead.
         */
        public LabelItem() {
        }

        /**
         * Writes the three strings in the order text, type, URL, and the Parcel constructor reads
         * them back in that same order. Changing the order in one method but not the other moves
         * every value into the wrong field. writeString accepts null, and the matching readString
         * returns null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.LabelText);
            dest.writeString(this.LabelType);
            dest.writeString(this.LabelUrl);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them.
         */
        public LabelItem(Parcel in) {
            this.LabelText = in.readString();
            this.LabelType = in.readString();
            this.LabelUrl = in.readString();
        }

        /**
         * Factory the Parcel framework uses to rebuild labels, both one at a time and inside typed
         * lists, as OrderItem does with createTypedArrayList.
         */
        public static final Creator<LabelItem> CREATOR = new Creator<LabelItem>() {
            @Override public LabelItem createFromParcel(Parcel source) {return new LabelItem(source);}

            // Returns an array of the given length with every slot null.
            @Override public LabelItem[] newArray(int size) {return new LabelItem[size];}
        };

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getLabelText() {
            return LabelText;
        }

        public String getLabelType() {
            return LabelType;
        }

        public String getLabelUrl() {
            return LabelUrl;
        }

        public void setLabelText(String labelText) {
            LabelText = labelText;
        }

        public void setLabelType(String labelType) {
            LabelType = labelType;
        }

        public void setLabelUrl(String labelUrl) {
            LabelUrl = labelUrl;
        }
    }


    /**
     * One order with its car, price, status, contact, activity and refund texts, all kept as
     * strings, plus an optional list of labels.
     */
    public static class OrderItem implements Parcelable{
        private String OrderId;
        private String CarNo;
        private String Status;
        private String StatusName;
        private String Description;
        private String CarTitle;
        private String CarStatus;
        private String DrivingMileage;
        private String DrivingMileageText;
        private String BuyCarYear;
        private String UcarPicFullPath;
        private String CarDisplayPrice;
        private String ReportUrl;
        private String ConsultantContact;
        private String AfterServiceContact;
        private String CarNoFrom;
        private String ActivityText;
        private String ActivityTextColor;
        private String IsShowActivity;
        private String RefundText;
        private String PayReferer;

        /**
         * Labels for this order. They are parcelled as a typed list, so a null list is still null
         * after a round trip and an empty list comes back empty.
         */
        private List<LabelItem> LabelList;

        private String CyderixAuthCarType;
        /**
         * Starts as the empty string for objects built with the no-argument constructor. The
         * Parcel constructor overwrites it with the value read, which is null if null was written.
         */
        private String CarCityName = "";

        public OrderItem() {
        }

        /**
         * Writes 21 strings, then the label list, then the last two strings. The Parcel
         * constructor must mirror this exact sequence, so any new field has to go in at the same
         * position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.OrderId);
            dest.writeString(this.CarNo);
            dest.writeString(this.Status);
            dest.writeString(this.StatusName);
            dest.writeString(this.Description);
            dest.writeString(this.CarTitle);
            dest.writeString(this.CarStatus);
            dest.writeString(this.DrivingMileage);
            dest.writeString(this.DrivingMileageText);
            dest.writeString(this.BuyCarYear);
            dest.writeString(this.UcarPicFullPath);
            dest.writeString(this.CarDisplayPrice);
            dest.writeString(this.ReportUrl);
            dest.writeString(this.ConsultantContact);
            dest.writeString(this.AfterServiceContact);
            dest.writeString(this.CarNoFrom);
            dest.writeString(this.ActivityText);
            dest.writeString(this.ActivityTextColor);
            dest.writeString(this.IsShowActivity);
            dest.writeString(this.RefundText);
            dest.writeString(this.PayReferer);
            // writeTypedList writes the element count (or -1 for a null list), then each LabelItem
            // through its own writeToParcel, so the labels sit inside the same stream between
            // PayReferer and CyderixAuthCarType.
            dest.writeTypedList(this.LabelList);
            dest.writeString(this.CyderixAuthCarType);
            dest.writeString(this.CarCityName);
        }

        /**
         * Mirror of writeToParcel: each readString takes the next string in the stream, so reading
         * one field out of order shifts every later value into the wrong field.
         */
        public OrderItem(Parcel in) {
            this.OrderId = in.readString();
            this.CarNo = in.readString();
            this.Status = in.readString();
            this.StatusName = in.readString();
            this.Description = in.readString();
            this.CarTitle = in.readString();
            this.CarStatus = in.readString();
            this.DrivingMileage = in.readString();
            this.DrivingMileageText = in.readString();
            this.BuyCarYear = in.readString();
            this.UcarPicFullPath = in.readString();
            this.CarDisplayPrice = in.readString();
            this.ReportUrl = in.readString();
            this.ConsultantContact = in.readString();
            this.AfterServiceContact = in.readString();
            this.CarNoFrom = in.readString();
            this.ActivityText = in.readString();
            this.ActivityTextColor = in.readString();
            this.IsShowActivity = in.readString();
            this.RefundText = in.readString();
            this.PayReferer = in.readString();
            // Rebuilds each label with LabelItem.CREATOR, and returns null when a null list was
            // written.
            this.LabelList = in.createTypedArrayList(LabelItem.CREATOR);
            this.CyderixAuthCarType = in.readString();
            this.CarCityName = in.readString();
        }

        /**
         * Factory used by Parcel readers to rebuild single orders and arrays or typed lists of
         * orders.
         */
        public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
            @Override public OrderItem createFromParcel(Parcel source) {return new OrderItem(source);}

            @Override public OrderItem[] newArray(int size) {return new OrderItem[size];}
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        public String getActivityText() {
            return ActivityText;
        }

        public String getActivityTextColor() {
            return ActivityTextColor;
        }

        public String getAfterServiceContact() {
            return AfterServiceContact;
        }

        public String getBuyCarYear() {
            return BuyCarYear;
        }

        /**
         * Can return null after unparcelling, even though the field starts as an empty string.
         */
        public String getCarCityName() {
            return CarCityName;
        }

        public String getCarDisplayPrice() {
            return CarDisplayPrice;
        }

        public String getCarNo() {
            return CarNo;
        }

        public String getCarNoFrom() {
            return CarNoFrom;
        }

        public String getCarStatus() {
            return CarStatus;
        }

        public String getCarTitle() {
            return CarTitle;
        }

        public String getConsultantContact() {
            return ConsultantContact;
        }

        public String getDescription() {
            return Description;
        }

        public String getDrivingMileage() {
            return DrivingMileage;
        }

        public String getDrivingMileageText() {
            return DrivingMileageText;
        }

        /**
         * Returns the raw string as stored; this class does not turn it into a boolean.
         */
        public String getIsShowActivity() {
            return IsShowActivity;
        }

        /**
         * Returns the stored list itself and not a copy, so changes made by the caller show up in
         * this order.
         */
        public List<LabelItem> getLabelList() {
            return LabelList;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getPayReferer() {
            return PayReferer;
        }

        public String getRefundText() {
            return RefundText;
        }

        public String getReportUrl() {
            return ReportUrl;
        }

        public String getStatus() {
            return Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public String getCyderixAuthCarType() {
            return CyderixAuthCarType;
        }

        public String getUcarPicFullPath() {
            return UcarPicFullPath;
        }

        public void setActivityText(String activityText) {
            ActivityText = activityText;
        }

        public void setActivityTextColor(String activityTextColor) {
            ActivityTextColor = activityTextColor;
        }

        public void setAfterServiceContact(String afterServiceContact) {
            AfterServiceContact = afterServiceContact;
        }

        public void setBuyCarYear(String buyCarYear) {
            BuyCarYear = buyCarYear;
        }

        public void setCarCityName(String carCityName) {
            CarCityName = carCityName;
        }

        public void setCarDisplayPrice(String carDisplayPrice) {
            CarDisplayPrice = carDisplayPrice;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public void setCarNoFrom(String carNoFrom) {
            CarNoFrom = carNoFrom;
        }

        public void setCarStatus(String carStatus) {
            CarStatus = carStatus;
        }

        public void setCarTitle(String carTitle) {
            CarTitle = carTitle;
        }

        public void setConsultantContact(String consultantContact) {
            ConsultantContact = consultantContact;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setDrivingMileage(String drivingMileage) {
            DrivingMileage = drivingMileage;
        }

        public void setDrivingMileageText(String drivingMileageText) {
            DrivingMileageText = drivingMileageText;
        }

        public void setIsShowActivity(String isShowActivity) {
            IsShowActivity = isShowActivity;
        }

        public void setLabelList(List<LabelItem> labelList) {
            LabelList = labelList;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public void setPayReferer(String payReferer) {
            PayReferer = payReferer;
        }

        public void setRefundText(String refundText) {
            RefundText = refundText;
        }

        public void setReportUrl(String reportUrl) {
            ReportUrl = reportUrl;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public void setCyderixAuthCarType(String cyderixAuthCarType) {
            CyderixAuthCarType = cyderixAuthCarType;
        }

        public void setUcarPicFullPath(String ucarPicFullPath) {
            UcarPicFullPath = ucarPicFullPath;
        }
    }

}
