/*
 * Records one user's mission entry, made of an id, a count, a completion value and a time, through
 * unchecked getters and setters.
 */
package com.ralvadex.netlib.model;

public class SignMissionModel {

    private int missionCount;
    private String missionId;
    /**
     * Completion is kept as an int, not a boolean, so callers compare it against numeric values;
     * it starts at 0.
     */
    private int missionIsCompleted;
    /**
     * Stored as a long with no unit stated here.
     */
    private long missionTime;
    private String userId;

    public int getMissionCount() {
        return missionCount;
    }

    public String getMissionId() {
        return missionId;
    }

    public int getMissionIsCompleted() {
        return missionIsCompleted;
    }

    public long getMissionTime() {
        return missionTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setMissionCount(int missionCount) {
        this.missionCount = missionCount;
    }

    public void setMissionId(String missionId) {
        this.missionId = missionId;
    }

    public void setMissionIsCompleted(int missionIsCompleted) {
        this.missionIsCompleted = missionIsCompleted;
    }

    public void setMissionTime(long missionTime) {
        this.missionTime = missionTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
