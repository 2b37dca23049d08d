/*
 * Plain mutable holder for one mission entry: three int fields and four string fields, each read
 * and written through a matching getter and setter with no checks or conversion. MissionListModel
 * collects instances of it in a list.
 */
package com.ralvadex.netlib.model;

public class MissionInfoModel {

	private int CoinNumber;// 金币数
	private String Description;// 任务描述
	private String MissionId;// 任务ID
	private int MissionStatus;// 状态
	/**
	 * Like the other int fields, this reads 0 until it is set, so a zero here cannot be told apart
	 * from an absent value.
	 */
	private int MissionTypeId;
	private String MissionTypeName;
	private String Name;

	public int getCoinNumber() {
		return CoinNumber;
	}

	public String getDescription() {
		return Description;
	}

	public String getMissionId() {
		return MissionId;
	}

	public int getMissionStatus() {
		return MissionStatus;
	}

	public int getMissionTypeId() {
		return MissionTypeId;
	}

	public String getMissionTypeName() {
		return MissionTypeName;
	}

	public String getName() {
		return Name;
	}

	public void setCoinNumber(int coinNumber) {
		CoinNumber = coinNumber;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setMissionId(String missionId) {
		MissionId = missionId;
	}

	public void setMissionStatus(int missionStatus) {
		MissionStatus = missionStatus;
	}

	public void setMissionTypeId(int missionTypeId) {
		MissionTypeId = missionTypeId;
	}

	public void setMissionTypeName(String missionTypeName) {
		MissionTypeName = missionTypeName;
	}

	public void setName(String name) {
		Name = name;
	}

}
