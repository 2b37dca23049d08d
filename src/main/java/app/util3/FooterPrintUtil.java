/*
 * Converts between the buy-car filter model and a flat FooterPrintBean record, and builds
 * comma-separated display text from that record. List filters are stored as comma-joined id
 * strings by joinIds and rebuilt by splitToList. Selected labels are stored as JSON:
 * electric-range child labels are flattened into that JSON on save and folded back into the
 * electric list on load. The text builders read ids and bounds from the bean and look up names in
 * string-array resources, ending each part with a comma and trimming the last one. Every method
 * first hands its call to PatchProxy and returns that result when it is supported.
 */
package app.util3;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;
import com.lorvalix.app.util.CarEventUtil;
import com.lorvalix.base_cyderix.BaseApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stateless static helpers; the only shared state is the redirect field used by every method's
 * proxy check.
 */
public class FooterPrintUtil {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String toLabelJson(List<LabelInfo> labels) {
        // When the proxy result is supported, its result replaces the whole body; the same check
        // opens every method below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{labels}, null, changeQuickRedirect, true, 10334, new Class[]{List.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Null, empty and fully filtered-out input all give "" rather than "[]", so callers can
        // test the stored value with TextUtils.isEmpty.
        if (labels == null) {
            return "";
        }
        if (labels.isEmpty()) {
            return "";
        }
        // Parents and their qualifying children go into one flat list, each child right after its
        // parent, which is the shape toCarParamsModel expects when it reads the JSON back.
        List<LabelInfo> filteredLabels = new ArrayList<>();
        for (LabelInfo label : labels) {
            // A parent is kept for any non-zero checked value, but a child below needs checked
            // exactly 1.
            if (label != null && label.checked != 0) {
                String str = label.groupId;
                // Labels in the "huodong" group are dropped together with all their children.
                if (!"huodong".equals(str)) {
                    filteredLabels.add(label);
                    List list = label.items;
                    // Only children whose itemId starts with "electricityEndurance" are copied
                    // out; the others stay nested inside their parent.
                    if (list != null && !list.isEmpty()) {
                        for (LabelInfo item : label.items) {
                            String itemId = item.itemId;
                            if (itemId != null && item.checked == 1 && itemId.startsWith("electricityEndurance")) {
                                filteredLabels.add(item);
                            }
                        }
                    }
                }
            }
        }
        // Can happen when every label is unchecked or in the skipped group.
        if (filteredLabels.isEmpty()) {
            return "";
        }
        return JsonUtils.toJson(filteredLabels);
    }

    /**
     * Inverse of joinIds: "1,3" gives ["1","3"]; null or "" gives an empty list.
     */
    public static List<String> splitToList(String raw) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{raw}, null, changeQuickRedirect, true, 10343, new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        if (TextUtils.isEmpty(raw)) {
            return new ArrayList();
        }
        // String.split drops trailing empty parts, so "1,3," also gives two entries.
        String[] parts = raw.split(",");
        // Wrapped in a new ArrayList because Arrays.asList is fixed-size; toCarParamsModel later
        // calls addAll on a list made here.
        return new ArrayList<>(Arrays.asList(parts));
    }

    /**
     * ["1","3"] gives "1,3"; null or empty gives "", which splitToList turns back into an empty
     * list.
     */
    public static String joinIds(List<String> ids) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ids}, null, changeQuickRedirect, true, 10342, new Class[]{List.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (ids == null || ids.isEmpty()) {
            return "";
        }
        return String.join(",", ids);
    }

    /**
     * Maps the filter model onto a new bean field by field, turning list filters into comma
     * strings and labels into JSON; returns null when the model is null.
     */
    public static FooterPrintBean toFooterPrintBean(BuyCarCommonParamsModel buyCarParamsModel, List<LabelInfo> labels) throws IOException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{buyCarParamsModel, labels}, null, changeQuickRedirect, true, 10333, new Class[]{BuyCarCommonParamsModel.class, List.class}, FooterPrintBean.class);
        if (proxyResult.isSupported) {
            return (FooterPrintBean) proxyResult.result;
        }
        if (buyCarParamsModel == null) {
            return null;
        }
        FooterPrintBean bean = new FooterPrintBean();
        // Brand and series data goes through the shared helper; the bean fields for it are filled
        // by that call.
        CarEventUtil.INSTANCE.masterBrandsToFooterPrintBean(buyCarParamsModel.masterBrands, bean, 0);
        bean.setCarTypeName(buyCarParamsModel.getCarTypeName());
        bean.setPriceId(buyCarParamsModel.getPriceId());
        bean.setLpPrice(buyCarParamsModel.getLpPrice());
        bean.setHpPrice(buyCarParamsModel.getHpPrice());
        bean.setLpMonth(buyCarParamsModel.getLpMonth());
        bean.setHpMonth(buyCarParamsModel.getHpMonth());
        bean.setAgeId(buyCarParamsModel.getAgeId());
        bean.setHpAge(buyCarParamsModel.getHpAge());
        bean.setLpAge(buyCarParamsModel.getLpAge());
        bean.setMileId(buyCarParamsModel.getMileId());
        bean.setLpMile(buyCarParamsModel.getLpMile());
        bean.setHpMile(buyCarParamsModel.getHpMile());
        // Each list-valued filter is stored as a comma string; toCarParamsModel splits the same
        // fields back into lists.
        bean.setExhaustId(joinIds(buyCarParamsModel.getExhaustId()));
        bean.setGbxId(joinIds(buyCarParamsModel.getGbxId()));
        bean.setEnvir(joinIds(buyCarParamsModel.getEmissionsId()));
        bean.setBody(joinIds(buyCarParamsModel.getCarbodyId()));
        bean.setOil(joinIds(buyCarParamsModel.getFuelId()));
        bean.setCountryId(joinIds(buyCarParamsModel.getCountryId()));
        bean.setCarColor(joinIds(buyCarParamsModel.getCarColor()));
        // Feature flags pass through as one string; getSpecText reads it position by position.
        bean.setCarConf(buyCarParamsModel.getCarFeature());
        bean.setSeat(joinIds(buyCarParamsModel.getSeatCount()));
        bean.setLowFirstPay(buyCarParamsModel.getLoanFirstPayLower());
        bean.setHighFirstPay(buyCarParamsModel.getLoanFirstPayHigh());
        bean.setCarPlateId(buyCarParamsModel.getCarPlateId());
        bean.setTransferCount(buyCarParamsModel.getTransferCount());
        bean.setDrive(joinIds(buyCarParamsModel.getDriverId()));
        // When the model's electric list is null, the bean's electric field is left unset.
        List<String> rawElectric = buyCarParamsModel.getElectric();
        if (rawElectric != null) {
            // Works on a copy so removing ids does not change the caller's model.
            List<String> electric = new ArrayList<>(rawElectric);
            // Ids "4" and "5" are dropped only when both are present: ["4","5","6"] is stored as
            // "6", while ["4","6"] stays "4,6".
            boolean containsOptionElectric = electric.contains("4") && electric.contains("5");
            if (containsOptionElectric) {
                electric.remove("4");
                electric.remove("5");
            }
            bean.setElectricityEndurance(joinIds(electric));
        }
        // Stores "" or JSON from toLabelJson.
        bean.setListLabels(toLabelJson(labels));
        return bean;
    }

    /**
     * Reverse of toFooterPrintBean: builds a new model from the bean, splitting comma strings into
     * lists and restoring labels from JSON; returns null for a null bean.
     */
    public static BuyCarCommonParamsModel toCarParamsModel(FooterPrintBean printBean) {
        List<LabelInfo> apiLabels;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{printBean}, null, changeQuickRedirect, true, 10335, new Class[]{FooterPrintBean.class}, BuyCarCommonParamsModel.class);
        if (proxyResult.isSupported) {
            return (BuyCarCommonParamsModel) proxyResult.result;
        }
        if (printBean == null) {
            return null;
        }
        BuyCarCommonParamsModel params = new BuyCarCommonParamsModel();
        // Brand data is rebuilt from the bean first and then written into the model.
        CarEventUtil.INSTANCE.fillModelFromBrands(CarEventUtil.INSTANCE.footerPrintToMasterBrands(printBean), params);
        params.setCarTypeName(printBean.getCarTypeName());
        params.setPriceId(printBean.getPriceId());
        params.setLpPrice(printBean.getLpPrice());
        params.setHpPrice(printBean.getHpPrice());
        params.setLpMonth(printBean.getLpMonth());
        params.setHpMonth(printBean.getHpMonth());
        params.setAgeId(printBean.getAgeId());
        params.setHpAge(printBean.getHpAge());
        params.setLpAge(printBean.getLpAge());
        params.setMileId(printBean.getMileId());
        params.setLpMile(printBean.getLpMile());
        params.setHpMile(printBean.getHpMile());
        // splitToList turns an empty field into an empty list, so none of these model lists is
        // null after this.
        params.setExhaustId(splitToList(printBean.getExhaustId()));
        params.setGbxId(splitToList(printBean.getGbxId()));
        params.setEmissionsId(splitToList(printBean.getEnvir()));
        params.setDriverId(splitToList(printBean.getDrive()));
        params.setCarbodyId(splitToList(printBean.getBody()));
        params.setFuelId(splitToList(printBean.getOil()));
        params.setCountryId(splitToList(printBean.getCountryId()));
        params.setCarColor(splitToList(printBean.getCarColor()));
        params.setCarFeature(printBean.getCarConf());
        params.setSeatCount(splitToList(printBean.getSeat()));
        params.setLoanFirstPayLower(printBean.getLowFirstPay());
        params.setLoanFirstPayHigh(printBean.getHighFirstPay());
        params.setCarPlateId(printBean.getCarPlateId());
        params.setTransferCount(printBean.getTransferCount());
        params.setDriverId(splitToList(printBean.getDrive()));
        params.setElectric(splitToList(printBean.getElectricityEndurance()));
        String listLabels = printBean.getListLabels();
        // When the JSON text is empty or parses to null, selectedLabels keeps its default.
        if (!TextUtils.isEmpty(listLabels) && (apiLabels = (List) JsonUtils.fromJsonType(listLabels, new TypeToken<List<LabelInfo>>() {
        }.getType())) != null) {
            List<LabelInfo> toRemove = new ArrayList<>();
            for (LabelInfo label : apiLabels) {
                String itemId = label.itemId;
                // These entries are the electric children that toLabelJson flattened into the
                // list.
                if (itemId != null && itemId.startsWith("electricityEndurance")) {
                    toRemove.add(label);
                    // Stored child labels carry their ids under the "electricityEndurance" key of
                    // labelFieldMap; a value of "2,3" adds "2" and "3".
                    String val = label.labelFieldMap.get("electricityEndurance");
                    // Appends to the electric list set just above, which splitToList created as an
                    // ArrayList, so it can grow.
                    params.getElectric().addAll(splitToList(val));
                }
            }
            // Removal happens after the loop, because removing while iterating apiLabels would
            // break the for-each.
            apiLabels.removeAll(toRemove);
            // Only the non-electric labels stay selected; their electric ids now live in the
            // electric list.
            params.selectedLabels = apiLabels;
        }
        return params;
    }

    /**
     * Returns the joined brand and series names with one trailing comma removed and whitespace
     * trimmed, or "" when there are none.
     */
    public static String getBrandText(FooterPrintBean printBean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{printBean}, null, changeQuickRedirect, true, 10336, new Class[]{FooterPrintBean.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        String brandSerialNames = CarEventUtil.INSTANCE.joinBrandNamesAndSerialNames(CarEventUtil.INSTANCE.footerPrintToMasterBrands(printBean));
        if (!TextUtils.isEmpty(brandSerialNames)) {
            sb.append(brandSerialNames);
        }
        int length = sb.length();
        // Only one trailing comma is removed.
        if (length > 0 && sb.charAt(length - 1) == ',') {
            sb.setLength(length - 1);
        }
        return sb.toString().trim();
    }

    /**
     * Builds the filter text from the bean in a fixed order: labels, body, age, mileage, price,
     * down payment, monthly payment, fuel, level, gearbox, drive, emissions, transfers, plate,
     * seats, color, country, features, electric range. Each present part ends with a comma and the
     * last comma is removed.
     */
    public static String getSpecText(FooterPrintBean printBean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{printBean}, null, changeQuickRedirect, true, 10340, new Class[]{FooterPrintBean.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuffer sb = new StringBuffer();
        // Label texts come first; labels with empty text are skipped.
        String listLabels = printBean.getListLabels();
        if (!TextUtils.isEmpty(listLabels)) {
            List<LabelInfo> apiLabels = (List) JsonUtils.fromJsonType(listLabels, new TypeToken<List<LabelInfo>>() {
            }.getType());
            if (apiLabels != null && !apiLabels.isEmpty()) {
                StringBuilder sbLabel = new StringBuilder();
                for (LabelInfo item : apiLabels) {
                    if (item != null && !TextUtils.isEmpty(item.labelText)) {
                        if (sbLabel.length() > 0) {
                            sbLabel.append(",");
                        }
                        sbLabel.append(item.labelText);
                    }
                }
                if (sbLabel.length() > 0) {
                    sb.append(sbLabel.toString());
                    // The trailing comma separates the label block from the parts that follow.
                    sb.append(",");
                }
            }
        }
        // Ids here are read directly as indexes into the resource array; see appendNamesFromIds.
        appendNamesFromIds(printBean.getBody(), R.array.body_type_names, sb);
        int printAgeId = printBean.getAgeId();
        int printHpAge = printBean.getHpAge();
        int printLpAge = printBean.getLpAge();
        String[] ageArray = BaseApplication.mContext.getResources().getStringArray(R.array.car_age_names);
        // A preset id in range wins; otherwise both bounds give "lp-hp" plus the unit, and a
        // single bound gives its own phrase, e.g. lpAge 3 and hpAge 0 append only the "3年以上" form.
        if (printAgeId > 0 && printAgeId < ageArray.length) {
            sb.append(ageArray[printAgeId]);
            sb.append(",");
        } else if (printLpAge > 0 && printHpAge > 0) {
            sb.append(printLpAge + "-" + printHpAge + "年");
            sb.append(",");
        } else {
            if (printLpAge > 0) {
                sb.append(printLpAge + "年以上");
                sb.append(",");
            }
            if (printHpAge > 0) {
                sb.append(printHpAge + "年以下");
                sb.append(",");
            }
        }
        int printMileId = printBean.getMileId();
        int printHpMile = printBean.getHpMile();
        int printLpMile = printBean.getLpMile();
        String[] mileageArray = BaseApplication.mContext.getResources().getStringArray(R.array.mileage_range_names);
        // Same order of choice as age: preset name, then a range with both bounds, then each bound
        // alone.
        if (printMileId > 0 && printMileId < mileageArray.length) {
            sb.append(mileageArray[printMileId]);
            sb.append(",");
        } else if (printLpMile > 0 && printHpMile > 0) {
            sb.append(printLpMile + "-" + printHpMile + "万公里");
            sb.append(",");
        } else {
            if (printLpMile > 0) {
                sb.append(printLpMile + "万公里以上");
                sb.append(",");
            }
            if (printHpMile > 0) {
                sb.append(printHpMile + "万公里以下");
                sb.append(",");
            }
        }
        int printPriceId = printBean.getPriceId();
        int printHpPrice = printBean.getHpPrice();
        int printLpPrice = printBean.getLpPrice();
        String[] priceArray = BaseApplication.mContext.getResources().getStringArray(R.array.price_range_names);
        // Same order of choice as age and mileage, with a value unit.
        if (printPriceId > 0 && printPriceId < priceArray.length) {
            sb.append(priceArray[printPriceId]);
            sb.append(",");
        } else if (printLpPrice > 0 && printHpPrice > 0) {
            sb.append(printLpPrice + "-" + printHpPrice + "万");
            sb.append(",");
        } else {
            if (printLpPrice > 0) {
                sb.append(printLpPrice + "万以上");
                sb.append(",");
            }
            if (printHpPrice > 0) {
                sb.append(printHpPrice + "万以下");
                sb.append(",");
            }
        }
        // Integer division by 10000 to show whole units, e.g. 35000 becomes 3; any bound under
        // 10000 becomes 0 and is left out.
        int highFirstPay = printBean.getHighFirstPay() / 10000;
        int lowFirstPay = printBean.getLowFirstPay() / 10000;
        if (lowFirstPay > 0 && highFirstPay > 0) {
            sb.append("首付: " + lowFirstPay + "-" + highFirstPay + "万");
            sb.append(",");
        } else {
            if (lowFirstPay > 0) {
                sb.append("首付: " + lowFirstPay + "万以上");
                sb.append(",");
            }
            if (highFirstPay > 0) {
                sb.append("首付: " + highFirstPay + "万以下");
                sb.append(",");
            }
        }
        // Values are divided by 1000; from 10 up, the text switches to the larger unit by a
        // further division by 10.
        int hpMonth = printBean.getHpMonth() / 1000;
        int lpMonth = printBean.getLpMonth() / 1000;
        if (lpMonth > 0 && hpMonth > 0) {
            // With both bounds present and the upper at 10 or more: a lower bound of 10 or more
            // shows only "lower/10" with the "以上" suffix, dropping the upper bound; otherwise it
            // mixes units, e.g. 5000 and 15000 give 5 and 15, shown as "5千-1万".
            if (hpMonth >= 10) {
                if (lpMonth >= 10) {
                    sb.append("月租: " + (lpMonth / 10) + "万以上");
                    sb.append(",");
                } else {
                    sb.append("月租: " + lpMonth + "千-" + (hpMonth / 10) + "万");
                    sb.append(",");
                }
            } else {
                // Both bounds under 10 stay in the smaller unit, e.g. 2000 and 8000 give "2-8千".
                sb.append("月租: " + lpMonth + "-" + hpMonth + "千");
                sb.append(",");
            }
        } else {
            // A single bound uses the same unit switch at 10: lpMonth 20000 gives 20, shown as
            // "2万以上".
            if (lpMonth > 0) {
                if (lpMonth >= 10) {
                    sb.append("月租: " + (lpMonth / 10) + "万以上");
                    sb.append(",");
                } else {
                    sb.append("月租: " + lpMonth + "千以上");
                    sb.append(",");
                }
            }
            if (hpMonth > 0) {
                if (hpMonth >= 10) {
                    sb.append("月租: " + (hpMonth / 10) + "万以下");
                    sb.append(",");
                } else {
                    sb.append("月租: " + hpMonth + "千以下");
                    sb.append(",");
                }
            }
        }
        appendNamesFromIds(printBean.getOil(), R.array.fuel_type_names, sb);
        appendNamesFromIds(printBean.getExhaustId(), R.array.car_level_names, sb);
        appendNamesFromIds(printBean.getGbxId(), R.array.gearbox_names, sb);
        String driverIds = printBean.getDrive();
        String[] driverIdsArray = BaseApplication.mContext.getResources().getStringArray(R.array.drive_type_names);
        // Starts at index 0, so an unknown id that comes first shows the first name in the array.
        int cpiDriver = 0;
        if (!TextUtils.isEmpty(driverIds)) {
            String[] driverIds2 = driverIds.split(",");
            // Drive ids are codes, not array indexes: "1", "2" and "252" map to indexes 1, 2 and
            // 3.
            for (String driver_id : driverIds2) {
                // unknown ids reuse the previous index
                switch (driver_id) {
                    case "1":
                        cpiDriver = 1;
                        break;
                    case "2":
                        cpiDriver = 2;
                        break;
                    case "252":
                        cpiDriver = 3;
                        break;
                    default:
                        break;
                }
                sb.append(driverIdsArray[cpiDriver]);
                sb.append(",");
            }
        }
        appendNamesFromIds(printBean.getEnvir(), R.array.emission_standard_names, sb);
        int printTransferCount = printBean.getTransferCount();
        // A negative count adds nothing; 0 shows the count alone, 4 shows a fixed text, and any
        // other value shows the count with the "以下" suffix.
        if (printTransferCount >= 0) {
            sb.append(printTransferCount == 4 ? "过户3次以上" : printTransferCount == 0 ? "过户" + printTransferCount + "次" : "过户" + printTransferCount + "次以下");
            sb.append(",");
        }
        int cpiPlate = printBean.getCarPlateId();
        // Id 1 shows one plate text; any other positive id shows the other one.
        if (cpiPlate > 0) {
            sb.append(cpiPlate == 1 ? "本地牌照" : "仅看本省");
            sb.append(",");
        }
        String seat = printBean.getSeat();
        String[] seatType = BaseApplication.mContext.getResources().getStringArray(R.array.seat_count_names);
        if (!TextUtils.isEmpty(seat)) {
            String[] seats = seat.split(",");
            // Seat ids are codes mapped onto indexes 0 to 5; as with drive, an unknown first id
            // shows index 0.
            int cpiSeat = 0;
            for (String seatId : seats) {
                // unknown ids reuse the previous index
                switch (seatId) {
                    case "2":
                        cpiSeat = 0;
                        break;
                    case "4":
                        cpiSeat = 1;
                        break;
                    case "5":
                        cpiSeat = 2;
                        break;
                    case "6":
                        cpiSeat = 3;
                        break;
                    case "7":
                        cpiSeat = 4;
                        break;
                    case "101":
                        cpiSeat = 5;
                        break;
                    default:
                        break;
                }
                sb.append(seatType[cpiSeat]);
                sb.append(",");
            }
        }
        appendNamesFromIds(printBean.getCarColor(), R.array.car_color_names, sb);
        appendNamesFromIds(printBean.getCountryId(), R.array.country_names, sb);
        String carconf = printBean.getCarConf();
        // The string of dashes stands for no features and is skipped as a whole.
        if (carconf != null && !carconf.equals("--------------------------")) {
            char[] configs = carconf.toCharArray();
            if (configs.length > 0) {
                // Position j set to '1' selects feature j; at most the first 26 positions are
                // read.
                for (int j = 0; j < 26 && j < configs.length; j++) {
                    if (configs[j] == '1') {
                        // The resource array is offset by one, so position 0 shows entry 1.
                        sb.append(BaseApplication.mContext.getResources().getStringArray(R.array.footer_print_names)[j + 1]);
                        sb.append(",");
                    }
                }
            }
        }
        appendNamesFromIds(printBean.getElectricityEndurance(), R.array.electric_range_names, sb);
        // Each part above ends with a comma, so only the final one needs removing.
        int length2 = sb.length();
        if (length2 > 0 && sb.charAt(length2 - 1) == ',') {
            sb.setLength(length2 - 1);
        }
        return sb.toString().trim();
    }

    /**
     * Same as getFullSummaryText except that the brand part comes from joinBrandOrSerialNames and
     * is used untrimmed.
     */
    public static String getSummaryText(FooterPrintBean printBean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{printBean}, null, changeQuickRedirect, true, 10339, new Class[]{FooterPrintBean.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        String brandOrSerialNames = CarEventUtil.INSTANCE.joinBrandOrSerialNames(CarEventUtil.INSTANCE.footerPrintToMasterBrands(printBean));
        if (!TextUtils.isEmpty(brandOrSerialNames)) {
            sb.append(brandOrSerialNames);
            sb.append(",");
        }
        // When the spec text is empty, the comma added after the brand becomes the last character
        // and is removed below.
        sb.append(getSpecText(printBean));
        int length = sb.length();
        if (length > 0 && sb.charAt(length - 1) == ',') {
            sb.setLength(length - 1);
        }
        return sb.toString().trim();
    }

    /**
     * Brand text, a comma, then the spec text; either part may be missing.
     */
    public static String getFullSummaryText(FooterPrintBean printBean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{printBean}, null, changeQuickRedirect, true, 10337, new Class[]{FooterPrintBean.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder();
        // Already trimmed with its trailing comma removed, so the comma added below is the only
        // separator.
        String brandText = getBrandText(printBean);
        if (!TextUtils.isEmpty(brandText)) {
            sb.append(brandText);
            sb.append(",");
        }
        sb.append(getSpecText(printBean));
        int length = sb.length();
        if (length > 0 && sb.charAt(length - 1) == ',') {
            sb.setLength(length - 1);
        }
        return sb.toString().trim();
    }

    /**
     * Like getFullSummaryText, but only the brand part is styled by toShowDisplayText, and a
     * spannable is returned when a brand exists.
     */
    public static CharSequence getStyledSummary(FooterPrintBean printBean) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{printBean}, null, changeQuickRedirect, true, 10338, new Class[]{FooterPrintBean.class}, CharSequence.class);
        if (proxyResult.isSupported) {
            return (CharSequence) proxyResult.result;
        }
        String brandText = getBrandText(printBean);
        String specText = getSpecText(printBean);
        if (!TextUtils.isEmpty(brandText)) {
            CharSequence brandSpannable = StringExtKt.toShowDisplayText(brandText);
            if (TextUtils.isEmpty(specText)) {
                return brandSpannable;
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(brandSpannable);
            ssb.append(",");
            ssb.append(specText);
            return ssb;
        }
        // With no brand, the plain spec text is returned, which may be "".
        return specText;
    }

    /**
     * Appends the resource-array entry for each comma-separated id, each followed by a comma: ids
     * "0,2" append entries 0 and 2.
     */
    public static void appendNamesFromIds(String ids, int arrayResId, StringBuffer sb) {
        if (PatchProxy.proxy(new Object[]{ids, new Integer(arrayResId), sb}, null, changeQuickRedirect, true, 10341, new Class[]{String.class, Integer.TYPE, StringBuffer.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-numeric or out-of-range id throws, ending the loop; names appended before it stay
        // in the buffer.
        try {
            if (!TextUtils.isEmpty(ids)) {
                String[] values = BaseApplication.mContext.getResources().getStringArray(arrayResId);
                String[] arr = ids.split(",");
                for (String str : arr) {
                    // Each id is used directly as an array index, with no mapping table in
                    // between.
                    sb.append(values[Integer.parseInt(str)]);
                    sb.append(",");
                }
            }
        } catch (Exception e) {
            // The exception is only printed, so getSpecText goes on building the remaining parts.
            e.printStackTrace();
        }
    }
}
