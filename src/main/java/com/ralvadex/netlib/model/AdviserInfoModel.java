/*
 * Plain holder for an adviser record: broker name, id and link, a user code and an expiry value.
 * All are strings, read or replaced through paired accessors with no checks.
 */
package com.ralvadex.netlib.model;

public class AdviserInfoModel {

    private String BrokerName;
    private String BrokerId;
    private String BrokerUrl;
    private String UserCode;
    /**
     * Expiry is kept as a string; nothing here parses it, so callers must interpret its format
     * themselves.
     */
    private String Expires;

    public String getBrokerName() {
        return BrokerName;
    }

    public void setBrokerName(String brokerName) {
        BrokerName = brokerName;
    }

    public String getBrokerId() {
        return BrokerId;
    }

    public void setBrokerId(String brokerId) {
        BrokerId = brokerId;
    }

    public String getBrokerUrl() {
        return BrokerUrl;
    }

    public void setBrokerUrl(String brokerUrl) {
        BrokerUrl = brokerUrl;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getExpires() {
        return Expires;
    }

    public void setExpires(String expires) {
        Expires = expires;
    }
}
