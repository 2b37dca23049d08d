/*
 * Response bean for an order's detail view. Data holds the order, car, consultant, loan and
 * activity fields as strings, plus three lists: labels of the GetOrderListModel.LabelItem type,
 * LoanStatusItem rows and OrderFlowItem steps. convertToOrderItem pushes a subset of these fields
 * onto a GetOrderListModel.OrderItem, letting a detail response overwrite the matching values of a
 * list entry. The nested classes are static, so each can be built without an enclosing
 * GetOrderDetailModel.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetOrderDetailModel extends BaseBean {
	/**
	 * Null until set, and every detail value is read through it.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Static nested class, so instances stand alone. Every scalar is a String, including flags
	 * such as IsLoan and IsShowActivity and numbers such as CarDisplayPrice and DrivingMileage, so
	 * any parsing is up to the caller.
	 */
	public static class Data {
		private String ActivityText;
		private String ActivityTextColor;
		private String AfterServiceContact;
		private String BuyCarYear;
		private String CarDisplayPrice;
		private String CarNo;
		private String CarNoFrom;
		private String CarStatus;
		private String CarTitle;
		private String ConsultantCode;
		private String ConsultantContact;
		private String ConsultantName;
		private String Description;
		private String DrivingMileage;
		private String DrivingMileageText;
		private String Id;
		private String IsLoan;
		private String IsShowActivity;
		/**
		 * Uses the same label item type as the order list model, so convertToOrderItem can hand it
		 * over without conversion.
		 */
		private List<GetOrderListModel.LabelItem> LabelList;
		private String LoanResult;
		/**
		 * Loan progress rows, each a colour and title pair. convertToOrderItem does not copy them.
		 */
		private List<LoanStatusItem> LoanStatus;
		/**
		 * Order progress steps, each with a colour, title and description. convertToOrderItem also
		 * leaves these out.
		 */
		private List<OrderFlowItem> OrderFlow;
		/**
		 * Plain text lines that are not part of the list conversion.
		 */
		private List<String> OrderInfo;
		private String PayReferer;
		private String RefundText;
		private String ReportId;
		private String ReportUrl;
		private String Status;
		private String StatusName;
		private String CyderixAuthCarType;
		private String UCarId;
		private String UcarPicFullPath;
		private String UnifiedNumber;

		/**
		 * Passes 21 fields to the matching setters of orderItem, null values included. A null
		 * orderItem returns without doing anything. AfterServiceContact, ConsultantCode,
		 * ConsultantName, Id, IsLoan, LoanResult, LoanStatus, OrderFlow, OrderInfo, ReportId,
		 * UCarId and UnifiedNumber are not passed on, so this call does not touch whatever
		 * orderItem holds for them.
		 */
		public void convertToOrderItem(GetOrderListModel.OrderItem orderItem) {
			if (null == orderItem)
				return;
			orderItem.setCarNo(this.CarNo);
			orderItem.setStatus(this.Status);
			orderItem.setStatusName(this.StatusName);
			orderItem.setDescription(this.Description);
			orderItem.setCarTitle(this.CarTitle);
			orderItem.setCarStatus(this.CarStatus);
			orderItem.setDrivingMileage(this.DrivingMileage);
			orderItem.setDrivingMileageText(this.DrivingMileageText);
			orderItem.setBuyCarYear(this.BuyCarYear);
			orderItem.setUcarPicFullPath(this.UcarPicFullPath);
			orderItem.setCarDisplayPrice(this.CarDisplayPrice);
			orderItem.setReportUrl(this.ReportUrl);
			orderItem.setConsultantContact(this.ConsultantContact);
			orderItem.setCarNoFrom(this.CarNoFrom);
			orderItem.setActivityText(this.ActivityText);
			orderItem.setActivityTextColor(this.ActivityTextColor);
			orderItem.setIsShowActivity(this.IsShowActivity);
			orderItem.setRefundText(this.RefundText);
			// Hands over this Data's own list reference instead of building a new list.
			orderItem.setLabelList(this.LabelList);
			orderItem.setPayReferer(this.PayReferer);
			orderItem.setCyderixAuthCarType(this.CyderixAuthCarType);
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

		public String getConsultantCode() {
			return ConsultantCode;
		}

		public String getConsultantContact() {
			return ConsultantContact;
		}

		public String getConsultantName() {
			return ConsultantName;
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

		public String getId() {
			return Id;
		}

		public String getIsLoan() {
			return IsLoan;
		}

		public String getIsShowActivity() {
			return IsShowActivity;
		}

		public List<GetOrderListModel.LabelItem> getLabelList() {
			return LabelList;
		}

		public String getLoanResult() {
			return LoanResult;
		}

		public List<LoanStatusItem> getLoanStatus() {
			return LoanStatus;
		}

		public List<OrderFlowItem> getOrderFlow() {
			return OrderFlow;
		}

		public List<String> getOrderInfo() {
			return OrderInfo;
		}

		public String getPayReferer() {
			return PayReferer;
		}

		public String getRefundText() {
			return RefundText;
		}

		public String getReportId() {
			return ReportId;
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

		/**
		 * The accessor is getUCarId with a capital C, while the picture path accessor is
		 * getUcarPicFullPath. The two spellings are not interchangeable.
		 */
		public String getUCarId() {
			return UCarId;
		}

		public String getUcarPicFullPath() {
			return UcarPicFullPath;
		}

		public String getUnifiedNumber() {
			return UnifiedNumber;
		}

		public void setActivityText(String ActivityText) {
			this.ActivityText = ActivityText;
		}

		public void setActivityTextColor(String ActivityTextColor) {
			this.ActivityTextColor = ActivityTextColor;
		}

		public void setAfterServiceContact(String AfterServiceContact) {
			this.AfterServiceContact = AfterServiceContact;
		}

		public void setBuyCarYear(String BuyCarYear) {
			this.BuyCarYear = BuyCarYear;
		}

		public void setCarDisplayPrice(String CarDisplayPrice) {
			this.CarDisplayPrice = CarDisplayPrice;
		}

		public void setCarNo(String CarNo) {
			this.CarNo = CarNo;
		}

		public void setCarNoFrom(String CarNoFrom) {
			this.CarNoFrom = CarNoFrom;
		}

		public void setCarStatus(String CarStatus) {
			this.CarStatus = CarStatus;
		}

		public void setCarTitle(String CarTitle) {
			this.CarTitle = CarTitle;
		}

		public void setConsultantCode(String ConsultantCode) {
			this.ConsultantCode = ConsultantCode;
		}

		public void setConsultantContact(String ConsultantContact) {
			this.ConsultantContact = ConsultantContact;
		}

		public void setConsultantName(String ConsultantName) {
			this.ConsultantName = ConsultantName;
		}

		public void setDescription(String Description) {
			this.Description = Description;
		}

		public void setDrivingMileage(String DrivingMileage) {
			this.DrivingMileage = DrivingMileage;
		}

		public void setDrivingMileageText(String DrivingMileageText) {
			this.DrivingMileageText = DrivingMileageText;
		}

		public void setId(String Id) {
			this.Id = Id;
		}

		public void setIsLoan(String IsLoan) {
			this.IsLoan = IsLoan;
		}

		public void setIsShowActivity(String IsShowActivity) {
			this.IsShowActivity = IsShowActivity;
		}

		public void setLabelList(List<GetOrderListModel.LabelItem> LabelList) {
			this.LabelList = LabelList;
		}

		public void setLoanResult(String LoanResult) {
			this.LoanResult = LoanResult;
		}

		public void setLoanStatus(List<LoanStatusItem> LoanStatus) {
			this.LoanStatus = LoanStatus;
		}

		public void setOrderFlow(List<OrderFlowItem> OrderFlow) {
			this.OrderFlow = OrderFlow;
		}

		public void setOrderInfo(List<String> OrderInfo) {
			this.OrderInfo = OrderInfo;
		}

		public void setPayReferer(String PayReferer) {
			this.PayReferer = PayReferer;
		}

		public void setRefundText(String RefundText) {
			this.RefundText = RefundText;
		}

		public void setReportId(String ReportId) {
			this.ReportId = ReportId;
		}

		public void setReportUrl(String ReportUrl) {
			this.ReportUrl = ReportUrl;
		}

		public void setStatus(String Status) {
			this.Status = Status;
		}

		public void setStatusName(String StatusName) {
			this.StatusName = StatusName;
		}

		public void setCyderixAuthCarType(String CyderixAuthCarType) {
			this.CyderixAuthCarType = CyderixAuthCarType;
		}

		public void setUCarId(String UCarId) {
			this.UCarId = UCarId;
		}

		public void setUcarPicFullPath(String UcarPicFullPath) {
			this.UcarPicFullPath = UcarPicFullPath;
		}

		public void setUnifiedNumber(String UnifiedNumber) {
			this.UnifiedNumber = UnifiedNumber;
		}
	}

	/**
	 * Static nested row type for Data.LoanStatus: a status title and its display colour, both
	 * strings as received.
	 */
	public static class LoanStatusItem {
		private  String LoanStatusColor;
		private  String LoanStatusTitle;

		public String getLoanStatusColor() {
			return LoanStatusColor;
		}

		public String getLoanStatusTitle() {
			return LoanStatusTitle;
		}

		public void setLoanStatusColor(String value) {
			this.LoanStatusColor = value;
		}

		public void setLoanStatusTitle(String value) {
			this.LoanStatusTitle = value;
		}

	}

	/**
	 * Static nested row type for Data.OrderFlow. The spelling FlowDesciption is used as it stands,
	 * so callers must use getFlowDesciption and setFlowDesciption.
	 */
	public static  class OrderFlowItem {
		private  String FlowColor;
		private  String FlowDesciption;
		private  String FlowTitle;

		public String getFlowColor() {
			return FlowColor;
		}

		public String getFlowDesciption() {
			return FlowDesciption;
		}

		public String getFlowTitle() {
			return FlowTitle;
		}

		public void setFlowColor(String value) {
			this.FlowColor = value;
		}

		public void setFlowDesciption(String value) {
			this.FlowDesciption =  value;
		}

		public void setFlowTitle(String value) {
			this.FlowTitle =  value;
		}
		
	}

	
}
