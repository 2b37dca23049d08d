/*
 * Models a reply listing buy-help orders. Data holds two string flags and a list of EntityItemInfo
 * orders. Each order holds city, price, broker, time and status strings plus a list of
 * EntitySerialInfo entries, each with an ID and a name. All three nested classes implement
 * Serializable and are non-static, so each instance keeps a reference to its enclosing object.
 * Access is only through getters and setters, with no parsing of the string values.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetHelpBuyOrderListModel extends BaseBean {
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * EnableNewOrder and IsSigned are Strings rather than booleans, so callers decide how to read
	 * them.
	 */
	public class Data implements Serializable{

		private String EnableNewOrder;
		private String IsSigned;

		public String getEnableNewOrder() {
			return EnableNewOrder;
		}

		public String getIsSigned() {
			return IsSigned;
		}

		public List<EntityItemInfo> getItemList() {
			return ItemList;
		}

		public void setEnableNewOrder(String enableNewOrder) {
			EnableNewOrder = enableNewOrder;
		}

		public void setIsSigned(String isSigned) {
			IsSigned = isSigned;
		}

		public void setItemList(List<EntityItemInfo> itemList) {
			ItemList = itemList;
		}

		/**
		 * Declared after the accessors that use it; it stays null until setItemList runs.
		 */
		private List<EntityItemInfo> ItemList;
	}

	public class EntityItemInfo implements Serializable{
		
		private  String   ClueId;
		private  String   CityName;
		private  String   CityId;
		/**
		 * MinPrice and MaxPrice are kept as text. Nothing here parses them or compares one with
		 * the other.
		 */
		private  String   MinPrice;
		private  String   MaxPrice;
		private  String   BrokerPhone;
		private  String   BrokerId;
		private  String   BrokerImage;
		private  String   BrokerName;
		private  String   CreateTime;
		private String    DiscussionId;
		private String	  Status;
		private List<EntitySerialInfo> SerialList;



		public String getBrokerId() {
			return BrokerId;
		}

		public String getBrokerImage() {
			return BrokerImage;
		}

		public String getBrokerName() {
			return BrokerName;
		}

		public String getBrokerPhone() {
			return BrokerPhone;
		}

		public String getCityId() {
			return CityId;
		}

		public String getCityName() {
			return CityName;
		}

		public String getClueId() {
			return ClueId;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public String getDiscussionId() {
			return DiscussionId;
		}

		public String getMaxPrice() {
			return MaxPrice;
		}

		public String getMinPrice() {
			return MinPrice;
		}

		public List<EntitySerialInfo> getSerialList() {
			return SerialList;
		}

		public String getStatus() {
			return Status;
		}

		public void setBrokerId(String brokerId) {
			BrokerId = brokerId;
		}

		public void setBrokerImage(String brokerImage) {
			BrokerImage = brokerImage;
		}

		public void setBrokerName(String brokerName) {
			BrokerName = brokerName;
		}

		public void setBrokerPhone(String brokerPhone) {
			BrokerPhone = brokerPhone;
		}

		public void setCityId(String cityId) {
			CityId = cityId;
		}

		public void setCityName(String cityName) {
			CityName = cityName;
		}

		public void setClueId(String clueId) {
			ClueId = clueId;
		}

		public void setCreateTime(String createTime) {
			CreateTime = createTime;
		}

		public void setDiscussionId(String discussionId) {
			DiscussionId = discussionId;
		}

		public void setMaxPrice(String maxPrice) {
			MaxPrice = maxPrice;
		}

		public void setMinPrice(String minPrice) {
			MinPrice = minPrice;
		}

		public void setSerialList(List<EntitySerialInfo> serialList) {
			SerialList = serialList;
		}

		public void setStatus(String status) {
			Status = status;
		}

		/**
		 * An inner class of EntityItemInfo, so creating one by hand needs an existing order, e.g.
		 * item.new EntitySerialInfo().
		 */
		public class EntitySerialInfo implements Serializable{


			private String	ID;
			private String Name;
			public String getID() {
				return ID;
			}

			public String getName() {
				return Name;
			}

			public void setID(String ID) {
				this.ID = ID;
			}

			public void setName(String name) {
				Name = name;
			}
		}
	}
}
