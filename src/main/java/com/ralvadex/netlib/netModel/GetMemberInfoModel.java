/*
 * Wraps a reply whose only content is a MemberInfoModel, stored in data and returned as it is by
 * getData.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.MemberInfoModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * 会员信息
 *
 */
public class GetMemberInfoModel extends BaseBean {
    private MemberInfoModel data;

    public MemberInfoModel getData() {
        return data;
    }

    public void setData(MemberInfoModel data) {
        this.data = data;
    }
}
