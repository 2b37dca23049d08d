/*
 * Stores records of car-filter selections in a service looked up through ARouter, and removes a
 * matching older record before each new one is added so a selection is listed once. The save
 * methods fetch recent records with queryFooterPrints, compare each with the new bean, delete the
 * first match and then add the new bean. Matching uses CarEventUtil.isSameFooterPrint, the summary
 * text from FooterPrintUtil, or the field-by-field isSameFooterPrint. Every method first calls
 * PatchProxy.proxy and returns the patch's result when it is supported. The service reference is
 * the only shared state; when lookup fails it stays null and each operation returns false, an
 * empty list, or does nothing.
 */
package app.util3;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.common_lib.ormlite_sdk.IFooterPrintService;
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;
import com.lorvalix.app.util.CarEventUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.alibaba.android.arouter.launcher.ARouter;

public class FooterPrintManager {
    /**
     * Passed into every PatchProxy.proxy call below; a method's own body runs only when the
     * returned result reports it is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared instance, created lazily by getInstance and reused by all callers afterwards.
     */
    public static FooterPrintManager instance;
    /**
     * Null when the route lookup in the constructor failed; every operation checks it before use.
     */
    public IFooterPrintService footerPrintService;
    public FooterPrintManager() {
        try {
            // Any exception from the lookup is swallowed, so construction never throws but the
            // service may be left null.
            footerPrintService = (IFooterPrintService) ARouter.getInstance().build("/db/footerPrint").navigation();
        } catch (Exception ignore) {
        }
    }

    public static FooterPrintManager getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 10322, new Class[0], FooterPrintManager.class);
        if (proxy.isSupported) {
            return (FooterPrintManager) proxy.result;
        }
        // Only the first call constructs the manager; later calls return the same object.
        if (instance == null) {
            instance = new FooterPrintManager();
        }
        return instance;
    }

    /**
     * 保存足迹
     *
     * @param footerPrintBean 足迹对象
     * @param passParamIds    品牌类型
     * @return 是否保存成功
     */
    public boolean saveFooterPrint(FooterPrintBean footerPrintBean, int... passParamIds) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{footerPrintBean, passParamIds}, this, changeQuickRedirect, false, 10324, new Class[]{FooterPrintBean.class, int[].class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Without a service or a bean nothing is written and false is returned.
        if (footerPrintService == null || footerPrintBean == null) {
            return false;
        }
        // The limit is 8 and the caller's brand-type ids are passed through, so only those recent
        // records are checked for a duplicate.
        List<FooterPrintBean> footerPrintBeans = queryFooterPrints(8, passParamIds);
        if (!footerPrintBeans.isEmpty()) {
            // The loop breaks after the first match, so one save removes at most one older record
            // even if several match.
            for (FooterPrintBean printBean : footerPrintBeans) {
                if (CarEventUtil.isSameFooterPrint(footerPrintBean, printBean)) {
                    footerPrintService.deleteFooterPrint(printBean);
                    break;
                }
            }
        }
        // The result of the add is returned; whether the earlier delete succeeded does not affect
        // it.
        return footerPrintService.addFooterPrint(footerPrintBean);
    }

    /**
     * 保存足迹
     *
     * @param currentParams 用户选择的车型条件对象
     * @return 是否保存成功
     */
    public boolean saveFooterPrintFromCarModel(BuyCarCommonParamsModel currentParams, List<LabelInfo> labelInfoList) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{currentParams, labelInfoList}, this, changeQuickRedirect, false, 10323, new Class[]{BuyCarCommonParamsModel.class, List.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (footerPrintService == null || currentParams == null) {
            return false;
        }
        // The conversion may return null, in which case the method falls through to return false.
        FooterPrintBean footerPrintBean = FooterPrintUtil.toFooterPrintBean(currentParams, labelInfoList);
        if (footerPrintBean != null) {
            String fullSummaryText = FooterPrintUtil.getFullSummaryText(footerPrintBean);
            // A selection whose full summary text is empty is never saved.
            if (TextUtils.isEmpty(fullSummaryText)) {
                return false;
            }
            // Brand type 0 is passed here, so duplicates are only looked for among records stored
            // under that id.
            List<FooterPrintBean> footerPrintBeans = queryFooterPrints(8, 0);
            if (!footerPrintBeans.isEmpty()) {
                for (FooterPrintBean printBean : footerPrintBeans) {
                    // && binds tighter than ||, so a record matches when its summary text equals
                    // the new one, or when both CarEventUtil.isSameFooterPrint and the
                    // field-by-field check agree. Two records with the same summary but different
                    // labels therefore still match on text alone.
                    if (TextUtils.equals(fullSummaryText, FooterPrintUtil.getFullSummaryText(printBean)) || CarEventUtil.isSameFooterPrint(footerPrintBean, printBean) && isSameFooterPrint(footerPrintBean, printBean)) {
                        footerPrintService.deleteFooterPrint(printBean);
                        break;
                    }
                }
            }
            return footerPrintService.addFooterPrint(footerPrintBean);
        }
        return false;
    }

    /**
     * Compares the filter fields one at a time and returns false at the first difference. Fields
     * compared with != are checked directly, the others go through null-tolerant isEqualValue, and
     * labels are compared last through isSameListLabels because that step parses JSON. Returns
     * false when either bean is null.
     */
    public final boolean isSameFooterPrint(FooterPrintBean bean1, FooterPrintBean bean2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean1, bean2}, this, changeQuickRedirect, false, 10330, new Class[]{FooterPrintBean.class, FooterPrintBean.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (bean1 == null || bean2 == null) {
            return false;
        }
        if (bean1.getPriceId() != bean2.getPriceId()) {
            return false;
        }
        if (bean1.getLpPrice() != bean2.getLpPrice()) {
            return false;
        }
        if (bean1.getHpPrice() != bean2.getHpPrice()) {
            return false;
        }

        // 上牌时间
        if (bean1.getLpMonth() != bean2.getLpMonth()) {
            return false;
        }
        if (bean1.getHpMonth() != bean2.getHpMonth()) {
            return false;
        }

        // 使用年限
        if (bean1.getAgeId() != bean2.getAgeId()) {
            return false;
        }
        if (bean1.getLpAge() != bean2.getLpAge()) {
            return false;
        }
        if (bean1.getHpAge() != bean2.getHpAge()) {
            return false;
        }

        if (bean1.getMileId() != bean2.getMileId()) {
            return false;
        }
        if (bean1.getLpMile() != bean2.getLpMile()) {
            return false;
        }
        if (bean1.getHpMile() != bean2.getHpMile()) {
            return false;
        }
        // 车辆级别
        if (bean1.getCarLevelId() != bean2.getCarLevelId()) {
            return false;
        }
        // 排量
        if (!isEqualValue(bean1.getExhaustId(), bean2.getExhaustId())) {
            return false;
        }
        // 变速箱
        if (!isEqualValue(bean1.getGbxId(), bean2.getGbxId())) {
            return false;
        }
        // 排放
        if (!isEqualValue(bean1.getEnvir(), bean2.getEnvir())) {
            return false;
        }
        // 驱动方式
        if (!isEqualValue(bean1.getDrive(), bean2.getDrive())) {
            return false;
        }
        // 车身性质
        if (!isEqualValue(bean1.getBody(), bean2.getBody())) {
            return false;
        }
        // 燃料类型
        if (!isEqualValue(bean1.getOil(), bean2.getOil())) {
            return false;
        }
        // 国别
        if (!isEqualValue(bean1.getCountryId(), bean2.getCountryId())) {
            return false;
        }
        // 颜色
        if (!isEqualValue(bean1.getCarColor(), bean2.getCarColor())) {
            return false;
        }
        // 车辆配置
        if (!isEqualValue(bean1.getCarConf(), bean2.getCarConf())) {
            return false;
        }
        // 座位数
        if (!isEqualValue(bean1.getSeat(), bean2.getSeat())) {
            return false;
        }
        if (bean1.getMade() != bean2.getMade()) {
            return false;
        }
        if (bean1.getEngine() != bean2.getEngine()) {
            return false;
        }
        if (bean1.getTransferCount() != bean2.getTransferCount()) {
            return false;
        }
        if (bean1.getCarPlateId() != bean2.getCarPlateId()) {
            return false;
        }
        if (bean1.getBrandType() != bean2.getBrandType()) {
            return false;
        }
        if (!isEqualValue(bean1.getCarYear(), bean2.getCarYear())) {
            return false;
        }
        if (!isEqualValue(bean1.getLicenseCityId(), bean2.getLicenseCityId())) {
            return false;
        }
        if (!isEqualValue(bean1.getPurchaseCityName(), bean2.getPurchaseCityName())) {
            return false;
        }
        if (!isEqualValue(bean1.getLicenseCityName(), bean2.getLicenseCityName())) {
            return false;
        }
        if (!isEqualValue(bean1.getPurchaseCityId(), bean2.getPurchaseCityId())) {
            return false;
        }
        // Both the low and the high first-payment bound must match.
        if (bean1.getLowFirstPay() != bean2.getLowFirstPay() ||
                bean1.getHighFirstPay() != bean2.getHighFirstPay()) {
            return false;
        }
        if (!isEqualValue(bean1.getElectricityEndurance(), bean2.getElectricityEndurance())) {
            return false;
        }
        return isSameListLabels(bean1.getListLabels(), bean2.getListLabels());
    }

    /**
     * Two JSON label strings count as equal when their sets of non-empty labelText values are
     * equal, so order, repeats and null entries are ignored. For example [A, B, A] and [B, A] both
     * give the set {A, B} and compare equal.
     */
    public final boolean isSameListLabels(String label4, String label5) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{label4, label5}, this, changeQuickRedirect, false, 10331, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Two empty strings are equal, and exactly one empty string makes the result false, before
        // any parsing.
        if (TextUtils.isEmpty(label4) && TextUtils.isEmpty(label5)) {
            return true;
        }
        if (TextUtils.isEmpty(label4) || TextUtils.isEmpty(label5)) {
            return false;
        }
        // The parse result may be null, which the checks below handle.
        List<LabelInfo> label4List = ((List<LabelInfo>) JsonUtils.fromJsonType(label4, new TypeToken<List<LabelInfo>>() {}.getType()));
        List<LabelInfo> label5List = ((List<LabelInfo>) JsonUtils.fromJsonType(label5, new TypeToken<List<LabelInfo>>() {}.getType()));
        // Two lists that are each null or empty count as equal, for example "[]" against "[]".
        if ((label4List == null || label4List.isEmpty()) && (label5List == null || label5List.isEmpty())) {
            return true;
        }
        // If one list is empty and the other is not, the set comparison below still runs. []
        // against a list whose only entry has empty labelText gives two empty sets and returns
        // true.
        if (label4List == null || label5List == null) {
            return false;
        }
        Set<String> txts4 = new HashSet<>();
        for (LabelInfo labelInfo : label4List) {
            if (labelInfo != null && !TextUtils.isEmpty(labelInfo.labelText)) {
                txts4.add(labelInfo.labelText);
            }
        }
        Set<String> txts5 = new HashSet<>();
        for (LabelInfo labelInfo : label5List) {
            if (labelInfo != null && !TextUtils.isEmpty(labelInfo.labelText)) {
                txts5.add(labelInfo.labelText);
            }
        }

        return txts4.equals(txts5);
    }

    /**
     * Null-safe equality: the same reference or both null gives true, exactly one null gives
     * false, and otherwise o1.equals(o2) decides.
     */
    public final boolean isEqualValue(Object o1, Object o2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 10332, new Class[]{Object.class, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (o1 == o2) {
            return true;
        }
        if (o1 == null || o2 == null) {
            return false;
        }
        return o1.equals(o2);
    }

    /**
     * Always returns a new list, never null. Only elements that are FooterPrintBean instances are
     * kept from the service result. The list is empty when the service is missing or returns null
     * or nothing.
     */
    public List<FooterPrintBean> queryFooterPrints(int limit, int... passParamIds) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(limit), passParamIds}, this, changeQuickRedirect, false, 10326, new Class[]{Integer.TYPE, int[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<FooterPrintBean> footerPrints = new ArrayList<>();
        if (footerPrintService != null) {
            List<Object> objects = footerPrintService.queryFooterPrintsByBrandType(limit, passParamIds);
            if (objects != null && !objects.isEmpty()) {
                for (Object object : objects) {
                    if (object instanceof FooterPrintBean) {
                        footerPrints.add((FooterPrintBean) object);
                    }
                }
            }
        }
        return footerPrints;
    }

    /**
     * Deletes by brand-type ids through the service and does nothing when the service is missing.
     */
    public void removeFootersByBrandType(int... passParamIds) {
        if (PatchProxy.proxy(new Object[]{passParamIds}, this, changeQuickRedirect, false, 10327, new Class[]{int[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (footerPrintService != null) {
            footerPrintService.deleteFooterByBrandType(passParamIds);
        }
    }

    /**
     * Returns the service's delete result, or false when the service or the bean is missing.
     */
    public boolean removeFooterPrint(FooterPrintBean footerPrintBean) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{footerPrintBean}, this, changeQuickRedirect, false, 10328, new Class[]{FooterPrintBean.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (footerPrintService != null && footerPrintBean != null) {
            return footerPrintService.deleteFooterPrint(footerPrintBean);
        }
        return false;
    }
}
