/*
 * Holds a mission list reply. Data carries a coin help URL, grouped missions as MissionListModel
 * entries, the member's MemberInfoModel and the sign-in rules as MissionInfoModel entries.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.MemberInfoModel;
import com.ralvadex.netlib.model.MissionInfoModel;
import com.ralvadex.netlib.model.MissionListModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * 任务列表
 *
 */
public class GetMissionListModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class whose four fields are all references, so each stays null until its
     * setter runs. MemberInfo uses the same MemberInfoModel type that GetMemberInfoModel holds as
     * its data.
     */
    public class Data {
        private String CoinHelpUrl;
        private List<MissionListModel> GroupList;
        private MemberInfoModel MemberInfo;
        private List<MissionInfoModel> SignList; //连续签到 规则

        public String getCoinHelpUrl() {
            return CoinHelpUrl;
        }

        public List<MissionListModel> getGroupList() {
            return GroupList;
        }

        public MemberInfoModel getMemberInfo() {
            return MemberInfo;
        }

        public List<MissionInfoModel> getSignList() {
            return SignList;
        }

        public void setCoinHelpUrl(String coinHelpUrl) {
            CoinHelpUrl = coinHelpUrl;
        }

        public void setGroupList(List<MissionListModel> groupList) {
            GroupList = groupList;
        }

        public void setMemberInfo(MemberInfoModel memberInfo) {
            MemberInfo = memberInfo;
        }

        public void setSignList(List<MissionInfoModel> signList) {
            SignList = signList;
        }
    }
}
