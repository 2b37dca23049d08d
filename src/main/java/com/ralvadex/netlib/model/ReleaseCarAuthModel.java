package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * Response wrapper of ReleaseCarAuth (release authorization asked when a car is put up for sale):
 * whether help-to-sale is open ("1") and its channels, held in data.
 */
public class ReleaseCarAuthModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements java.io.Serializable {
        private String isRelease;
        private List<ReleaseCarChannelModel> channelList;

        public String getIsRelease() {
            return isRelease;
        }

        public List<ReleaseCarChannelModel> getChannelList() {
            return channelList;
        }
    }
}
