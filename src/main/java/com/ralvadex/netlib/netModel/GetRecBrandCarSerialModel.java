/*
 * Response wrapper whose public data field holds the list of recommended brand or series entries.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * 获取推荐品牌（车系）
 */
public class GetRecBrandCarSerialModel extends BaseBean {
    public List<RecBrandCarSerialModel> data;
}
