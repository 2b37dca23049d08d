/*
 * Builds the fixed option lists for the car filter screens and caches home-screen data as JSON in
 * PrefsStore. Each get*Labels method returns a new list of LabelInfo entries with nothing
 * selected, pairing each display text with an id by array position, so callers can mark selections
 * without affecting later calls. The save and get pairs for HomeData, HomeRecommendData and MainBg
 * round-trip through Gson, so a read returns what the last accepted save wrote. restoreLabelTexts
 * fills in the missing text of selected labels by matching them against a SortField's groups,
 * findAllIndexes yields highlight ranges, and dialPhone opens the dialer.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaychang.st.Range;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.GroupItem;
import com.lorvalix.app.bean.HomeData;
import com.lorvalix.app.bean.HomeRecommendData;
import com.lorvalix.app.bean.LabelItem;
import com.lorvalix.app.bean.MainBg;
import com.lorvalix.app.bean.SortField;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.mine.subcribe.LabelInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.prefs.PrefsStore;

public class CarFilterHelper {
    /**
     * 直辖市id
     */
    public static String[] provinceCodes = {"110000", "120000", "500000","310000"};

    /**
     * 拨打电话
     */
    public static void dialPhone(Context context, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number already filled in. The user still has
        // to place the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * Ids run from 1 to 5 in display order, so "手动" is 1 and "双离合" is 5. The loop bound is written
     * as a fixed number, so it must change together with the array whenever an option is added or
     * removed.
     */
    public static List<LabelInfo> getTransmissionLabels() {
        String[] str = {"手动", "自动", "手自一体", "无级变速", "双离合"};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LabelInfo lableInfo = new LabelInfo(str[i], false);
            lableInfo.id = i + 1;
            list.add(lableInfo);
        }
        return list;
    }


    public static List<LabelInfo> getBodyTypeLabels() {
        // Entries at the same index in iconImage, iconSelectImage, labelsName and value together
        // describe one body type. All four arrays must stay 13 long and in the same order,
        // matching the loop bound.
        int[] iconImage = {
                R.drawable.two_bodywork,
                R.drawable.three_bodywork,
                R.drawable.suv,
                R.drawable.mpv,
                R.drawable.roadster,
                R.drawable.travel_car,
                R.drawable.coped_body,
                R.drawable.deside_body,
                R.drawable.mianbao,
                R.drawable.ck,
                R.drawable.pika,
                R.drawable.kache,
                R.drawable.fangche,
        };
        int[] iconSelectImage = {
                R.drawable.two_bodywork_select,
                R.drawable.three_bodywork_select,
                R.drawable.suv_select,
                R.drawable.mpv_select,
                R.drawable.roadster_select,
                R.drawable.travel_car_select,
                R.drawable.coped_body_select,
                R.drawable.deside_body_select,
                R.drawable.mianbao_select,
                R.drawable.ck_select,
                R.drawable.pika_select,
                R.drawable.kache_select,
                R.drawable.fangche_select,
        };

        String[] labelsName = {"两厢车", "三厢车", "SUV", "MPV", "跑车", "旅行车",
                "掀背车", "敞篷车", "微面", "客车", "皮卡",
                "卡车", "房车"};
        // These ids do not follow display order. For example, index 2, "SUV", gets id 8, and index
        // 10, "皮卡", gets id 3.
        int[] value = {0, 1, 8, 4, 6, 2, 10, 12, 13, 15, 3, 14, 16};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            LabelInfo lableInfo = new LabelInfo(labelsName[i], false);
            lableInfo.unSelectImageId = iconImage[i];
            lableInfo.selectImageId = iconSelectImage[i];
            lableInfo.id = value[i];
            list.add(lableInfo);
        }
        return list;
    }

    public static List<LabelInfo> getColorLabels() {
        String[] str = {"黑色", "白色", "银灰色", "红色", "蓝色", "深灰色", "香槟色",
                "绿色", "黄色", "橙色", "咖啡色", "紫色", "多彩色"};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            LabelInfo labelInfo = new LabelInfo(str[i], false);
            // Every other color gets its position plus one, so black is 1, red is 4 and "多彩色" is
            // 13. White and silver swap the ids 2 and 3 that their positions would otherwise give
            // them.
            if (i == 1) {
                //白色单独处理
                labelInfo.id = 3;//白色的id为3
            } else if (i == 2) {
                //银灰色单独处理
                labelInfo.id = 2;//银灰色的id为2
            } else {
                labelInfo.id = i + 1;
            }

            list.add(labelInfo);
        }
        return list;
    }


    /**
     * Unlike most lists here, ids start at 0, so "全景天窗" is 0 and "遥控钥匙" is 25.
     */
    public static List<LabelInfo> getFeatureLabels() {
        String[] str = {"全景天窗", "双天窗", "电动天窗", "座椅电动调节", "座椅加热", "座椅通风",
                "无钥匙启动", "发动机启停", "自动驻车", "自动泊车", "自适应巡航", "定速巡航",
                "并线辅助", "倒车影像", "前雷达", "倒车雷达", "全液晶仪表盘", "胎压监测", "全时四驱", "空气悬架",
                "电动后视镜", "后视镜加热",
                "蓝牙", "WiFi连接", "后排空调", "遥控钥匙"};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 26; i++) {
            LabelInfo labelInfo = new LabelInfo(str[i], false);
            labelInfo.id = i;
            list.add(labelInfo);
        }
        return list;
    }

    public static List<LabelInfo> getCountryLabels() {
        String[] str = {"中国", "德国", "日本", "美国", "韩国", "法国", "英国", "意大利", "瑞典", "捷克"};
        // Ids are paired with names by index; for example, "日本" at index 2 gets id 12.
        int[] value = {1, 2, 12, 10, 13, 6, 8, 7, 11, 14};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            LabelInfo labelInfo = new LabelInfo(str[i], false);
            labelInfo.id = value[i];
            list.add(labelInfo);
        }
        return list;
    }

    /**
     * Ids are the position plus one, from 1 for the smallest range up to 5 for the largest.
     */
    public static List<LabelInfo> getDisplacementLabels() {
        String[] str = {"1.0L以下", "1.0-1.6L", "1.6-2.0L", "2.0-3.0L", "3.0L以上"};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LabelInfo labelInfo = new LabelInfo(str[i], false);
            labelInfo.id = i + 1;
            list.add(labelInfo);
        }
        return list;
    }


    public static List<LabelInfo> getMileageLabels() {
        String[] str = {"300km以下", "301-400km", "401-500km", "501-600km", "600km以上"};
        // The value array holds exactly position plus one, the same ids the displacement list
        // computes directly.
        int[] value = {1, 2, 3, 4, 5};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LabelInfo labelInfo = new LabelInfo(str[i], false);
            labelInfo.id = value[i];
            list.add(labelInfo);
        }
        return list;
    }

    public static List<LabelInfo> getFuelTypeLabels() {
        String[] str = {"汽油", "柴油", "纯电", "油电混动","插电混动","增程式", };
        // The trailing comma in the string array adds no element, so both arrays hold six entries;
        // for example, "纯电" at index 2 gets id 4.
        int value[] = {0, 1, 4, 3, 8,18};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 6; i++){
            LabelInfo labelInfo = new LabelInfo(str[i],false);
            labelInfo.id = value[i];
            list.add(labelInfo);
        }
        return list;
    }

    public static List<LabelInfo> getPlateLabels(){
        String[] str = {"本地牌照","仅看本省"};

        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 2; i++){
            LabelInfo labelInfo = new LabelInfo(str[i],false);
            // The two plate options get ids 1 and 2.
            labelInfo.id = i + 1;
            list.add(labelInfo);
        }
        return list;
    }

    public static List<LabelInfo> getSeatCountLabels(){
        String str[] = {"2座", "4座", "5座", "6座", "7座", "7座以上"};
        // Seat ids equal the seat count for the exact options, while "7座以上" uses 101, which keeps
        // it apart from the values 2 to 7.
        int[] value = {2, 4, 5, 6, 7, 101};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 6; i ++){
            LabelInfo labelInfo = new LabelInfo(str[i],false);
            labelInfo.id = value[i];
            list.add(labelInfo);
        }
        return list;
    }

    public static List<LabelInfo> getTransferLabels(){
        String[] str = {"0次","1次以下","2次以下","3次以下","3次以上"};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 5; i ++){
            LabelInfo labelInfo = new LabelInfo(str[i],false);
            // Ids start at 0, so "0次" has id 0 and "3次以上" has id 4.
            labelInfo.id = i ;
            list.add(labelInfo);
        }
        return list;
    }

    public static List<LabelInfo> getDriveTypeLabels(){
        String[] str = {"前驱","后驱","四驱"};
        // Ids are paired with names by position; they are not consecutive.
        int value[] = {1,2,252};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 3; i ++){
            LabelInfo labelInfo = new LabelInfo(str[i],false);
            labelInfo.id = value[i];
            list.add(labelInfo);
        }
        return list;
    }

    public static List<LabelInfo> getEmissionLabels(){
        String[] str = {"国6","国5","国4"};
        // Ids are paired with names by position and follow neither display order nor the numbers
        // in the names.
        int value[] = {10, 4, 3};
        List<LabelInfo> list = new ArrayList<>();
        for (int i = 0; i < 3; i ++){
            LabelInfo labelInfo = new LabelInfo(str[i],false);
            labelInfo.id = value[i];
            list.add(labelInfo);
        }
        return list;
    }


    /**
     * 获取首页tabs数据
     * @return
     */
    public static HomeData getHomeData() {
        // Reads the JSON last written by saveHomeData; Gson maps it to HomeData through the
        // TypeToken.
        String dataJson = PrefsStore.getKeyHomeData();
        HomeData data = new Gson().fromJson(dataJson, new TypeToken<HomeData>() {
        }.getType());
        return data;
    }

    /**
     * 获取首页tab栏下的所有数据
     * @return
     */
    public static HomeRecommendData getHomeRecommendData() {
        String data = PrefsStore.getKeyHomeRecommendData();
        HomeRecommendData recommendData = new Gson().fromJson(data, new TypeToken<HomeRecommendData>() {
        }.getType());
        return recommendData;
    }


    public static MainBg getMainBg() {
        String data = PrefsStore.getKeyMainBgData();
        // If nothing has been cached, this returns null instead of passing an empty string to
        // Gson.
        if (!TextUtils.isEmpty(data)) {
            MainBg mainBg = new Gson().fromJson(data, new TypeToken<MainBg>() {
            }.getType());
            return mainBg;
        } else {
            return null;
        }
    }


    /**
     * 返回keyword在str中每次出现的区间
     */
    public static List<Range> findAllIndexes(String str, String keyword) {
        List<Integer> indexes = new ArrayList<Integer>();
        // An empty keyword returns no ranges before the search starts. With an empty keyword,
        // indexOf would keep finding a match at every next position, and the loop would never end.
        if (keyword.isEmpty()) {
            return new ArrayList<>();
        }
        // Each search restarts one character past the previous start, so overlapping matches are
        // included. For example, keyword "aa" in "aaa" gives starts 0 and 1.
        for (int i = str.indexOf(keyword); i >= 0; i = str.indexOf(keyword, i + 1)) {
            indexes.add(i);
        }
        List<Range> spanRanges = new ArrayList<>();
        for (Integer index : indexes) {
            // Each range runs from the start to the start plus the keyword length, so that example
            // gives 0 to 2 and 1 to 3.
            Range span = Range.create(index, index + keyword.length());
            spanRanges.add(span);
        }
        return spanRanges;
    }

    public static void saveHomeData(HomeData homeData) {
        // A payload without header info is not saved, so the previously cached copy is kept and
        // getHomeData still returns the last complete tabs.
        if (homeData != null && homeData.getHeaderInfo() != null) {
            String data = new Gson().toJson(homeData);
            PrefsStore.saveKeyHomeData(data);
        }
    }

    public static void saveHomeRecommendData(HomeRecommendData homeRecommendData) {
        // As with home data, a payload without a recommendation list leaves the earlier cache in
        // place.
        if (homeRecommendData != null && homeRecommendData.getRecList() != null) {
            String data = new Gson().toJson(homeRecommendData);
            PrefsStore.saveKeyHomeRecommendData(data);
        }
    }


    /**
     * 为缺少文字的已选标签补全标签文字和分组id
     *
     */
    public static void restoreLabelTexts(SortField sortField, BuyCarCommonParamsModel buyCarParams) {
        // With either argument null there is nothing to match against, so the call does nothing.
        if (sortField == null || buyCarParams == null) {
            return;
        }
        // Any exception raised during the walk is printed and ends the pass. Labels filled before
        // the exception keep their new text and group id.
        try {
            List<LabelInfo> selectLabels = buyCarParams.selectedLabels;
            if (selectLabels != null) {
                for (LabelInfo labelInfo : selectLabels) {
                    // Only selected labels with empty text are filled in; labels that already have
                    // text are never changed.
                    if (TextUtils.isEmpty(labelInfo.labelText)) {
                        for (Map.Entry<String, String> entry : labelInfo.labelFieldMap.entrySet()) {
                            String fieldStr = entry.getKey();
                            String fieldValue = entry.getValue();
                            if (sortField.getGroupList() != null) {
                                for (GroupItem groupItem : sortField.getGroupList()) {
                                    List<LabelItem> labelList = groupItem.getItemList();
                                    if (labelList != null) {
                                        for (LabelItem item : labelList) {
                                            Set<Map.Entry<String, String>> set = item.getParam().entrySet();
                                            for (Map.Entry<String, String> paramItem : set) {
                                                // A match needs both the key and the value to be
                                                // equal. Scanning does not stop at the first match,
                                                // so if several items match, the last one in group
                                                // and item order sets the text and group id.
                                                if (fieldStr.equals(paramItem.getKey()) && fieldValue.equals(paramItem.getValue())) {
                                                    labelInfo.labelText = item.getItemName();
                                                    labelInfo.groupId = groupItem.getGroupId();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void saveMainBg(MainBg mainBg) {
        // A null background is skipped, so the earlier cached value stays.
        if (mainBg != null) {
            String data = new Gson().toJson(mainBg);
            PrefsStore.saveKeyMainBgData(data);
        }
    }
}
