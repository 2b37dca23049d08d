/*
 * Response wrapper for price-drop subscriptions whose public data field holds a SubscribeModel.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.SubscribeModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description 订阅降价车型接口
 */

public class GetSubscribeModel extends BaseBean {
	public SubscribeModel data;
}
