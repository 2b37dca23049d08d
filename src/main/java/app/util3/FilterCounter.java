/*
 * Counts how many filter conditions a BuyCarCommonParamsModel currently holds. Multi-choice id
 * lists add their size, while single values and select flags add one each. The size of
 * selectedLabels is added at the end. getInstance lazily creates one shared instance, and the
 * counter keeps no state of its own between calls.
 */
package app.util3;

import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;

import app.util4.DeviceUtils;

/**
 * Description: 计算筛选标签数量
 */

public class FilterCounter {
  public static FilterCounter instance;

  /**
   * Creates the shared instance on first use and returns that same instance on every later call.
   */
  public static FilterCounter getInstance() {
    if (instance == null) {
      instance = new FilterCounter();
    }
    return instance;
  }

  public int countActiveFilters(BuyCarCommonParamsModel params) {
    int count = 0;

    // 检查基础选择条件
    if (params.labels != null && params.labels.stream().anyMatch(label -> label.isSelect)) {
      // The labels list adds at most one, however many of its entries are selected.
      count++;
    }

    // 检查车龄
    if (params.getAgeId() > 0) {
      count++;
    }

    // 检查排量
    if (!params.getExhaustId().isEmpty()) {
      // Each chosen id adds one, so two exhaust ranges add 2.
      count += params.getExhaustId().size();
    }

    // 检查变速箱
    if (!params.getGbxId().isEmpty()) {
      count += params.getGbxId().size();
    }

    // 检查里程
    if (params.getMileId() > 0) {
      count++;
    }

    // 检查颜色
    if (!params.getCarColor().isEmpty()) {
      count += params.getCarColor().size();
    }

    // 检查国别
    if (!params.getCountryId().isEmpty()) {
      count += params.getCountryId().size();
    }

    // 检查里程选择
    if (params.isMileSelect()) {
      count++;
    }

    // 检查车龄选择
    if (params.isAgeSelect()) {
      count++;
    }

    // 检查价格选择
    if (params.isPriceSelect()) {
      count++;
    }

    // 检查燃料类型
    if (!params.getFuelId().isEmpty()) {
      count += params.getFuelId().size();
    }

    // 检查车身类型
    if (!params.getCarbodyId().isEmpty()) {
      count += params.getCarbodyId().size();
    }

    // 检查排放标准
    if (!params.getEmissionsId().isEmpty()) {
      count += params.getEmissionsId().size();
    }

    // 检查驱动类型
    if (!params.getDriverId().isEmpty()) {
      count += params.getDriverId().size();
    }

    // 检查车辆特征
    if (!params.getCarFeature().equals("--------------------------")) {
      // Any feature value other than this fixed string counts as one filter.
      count++;
    }

    // 检查座位数
    if (!params.getSeatCount().isEmpty()) {
      count += params.getSeatCount().size();
    }

    // 检查品牌
    if (!DeviceUtils.isBlankOrNull(params.getBrandName())) {
      count++;
    }

    // 检查首付
    if (params.getLoanFirstPayLower() > 0) {
      count++;
    }
    // The lower and upper down-payment bounds count separately, so a range with both bounds set
    // adds 2.
    if (params.getLoanFirstPayHigh() > 0) {
      count++;
    }

    // 检查月供
    if (params.isMonthSelect()) {
      count++;
    }

    if (params.getTransferCount() >= 0) {
      // A transfer count of 0 still counts; only a negative value is left out.
      count++;
    }
    if (params.getCarPlateId() > 0) {
      count++;
    }

    if (!params.getElectric().isEmpty()) {
      count += params.getElectric().size();
    }
    // 检查已选择的标签
    count += params.selectedLabels.size();

    return count;
  }

}
