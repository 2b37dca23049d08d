/*
 * Valuation result response whose public data field holds a ValuateResultModel.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.ValuateResultModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * @description 评估结果接口
 */

public class GetValuateResultModel extends BaseBean {
	public ValuateResultModel data;
}
