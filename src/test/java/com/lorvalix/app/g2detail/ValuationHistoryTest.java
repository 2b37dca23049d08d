package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.util3.ShareManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.AppstartActivity;
import com.lorvalix.app.common.ui.BrandSelectedActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.db.biz.CityBiz;
import com.lorvalix.app.more.ui.CarAppraiseActivity;
import com.lorvalix.app.valuation.ui.ValuationBuyerDetailActivity;
import com.lorvalix.app.valuation.ui.ValuationDetailNoDataActivity;
import com.lorvalix.app.valuation.ui.ValuationResultListActivity;
import com.lorvalix.app.valuation.ui.ValuationSellerDetailActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.ralvadex.netlib.model.CitySelectedModel;
import com.ralvadex.netlib.model.ValuationDetailModelData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The valuation history (G2). A past sale valuation, tapped, is valued again by the
 *  server (getevaluation) and its result opens on the seller's valuation page; the valuation page's
 *  car picker hands the model picked back. */
public class ValuationHistoryTest extends G2Host {

    @Test
    public void aPastValuationTappedIsValuedAgainAndShown() throws Exception {
        ValuationDetailModelData past = new ValuationDetailModelData();
        past.setType("1");
        past.setSucceed("1");
        past.setCityId("201");
        past.setCityName("北京");
        past.setProductId("1001");
        past.setProductName("2019款 朗逸 1.5L 自动舒适版");
        past.setLicenceDate("2019-02");
        past.setMileage("7.9");
        ValuationResultListActivity history = tapStoredValuation(past);
        await(() -> shadowOf(history).peekNextStartedActivity() != null);
        ValuationSellerDetailActivity page = startNext(history);

        JsonObject server = valuation("{\"cid\":\"201\",\"carId\":\"1001\",\"licenseDate\":\"2019-02\",\"mileage\":\"7.9\",\"type\":\"1\"}");
        assertEquals(server.get("MidPrice").getAsString(), text(page, R.id.valuation_car_recommend_price));
        // the middle price reads with its 万 as the two beside it
        assertEquals(server.get("MidPrice").getAsString() + "\n万\n", texts((View) page.findViewById(R.id.valuation_car_recommend_price).getParent()));
        assertEquals(server.get("MinPrice").getAsString() + "万", text(page, R.id.valuation_min_price));
        assertEquals(server.get("MaxPrice").getAsString() + "万", text(page, R.id.valuation_max_price));
        assertEquals("大众朗逸 2019款 朗逸 1.5L 自动舒适版", text(page, R.id.valuation_car_brand_info));
        assertEquals("2019-02上牌 | 7.9万公里", text(page, R.id.valuation_car_detail_info));
        assertEquals("北京", text(page, R.id.base_tv_right_1));
        // the price distribution, the kept-price trend, the selling-to-a-person price and the nearest city's price
        assertEquals(server.get("RangeMinPrice").getAsString() + "万", text(page, R.id.min_v));
        assertEquals(server.get("RangeMaxPrice").getAsString() + "万", text(page, R.id.max_v));
        assertEquals(View.VISIBLE, page.findViewById(R.id.valuation_line_chart).getVisibility());
        assertEquals("期望价格" + server.get("CustomerPrice").getAsString() + "万", text(page, R.id.recommend_price_tip));
        JsonObject near = server.getAsJsonArray("PriceByArea").get(0).getAsJsonObject();
        assertEquals("上海\n" + near.get("Price").getAsString() + "万\n",
                texts(((ViewGroup) page.findViewById(R.id.around_content_layout)).getChildAt(0)));

        // 分享: 复制链接 copies the valuation's report page; a WeChat friend gets that page with the series' picture
        ShareManager.getInstance().dialogs.values().forEach(BasePopupView::dismiss);
        touch(page.findViewById(R.id.base_iv_right));
        await(() -> withText(topWindow(), "复制链接") != null);
        touch(withText(topWindow(), "复制链接"));
        String link = ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        String report = read(link);
        assertTrue(report, report.contains("朗逸 估价报告") && report.contains("2019-02上牌 / 7.9万公里 / 北京")
                && report.contains("车况良好 " + server.get("MidPrice").getAsString() + "万"));   // the model's price, as the page
        touch(page.findViewById(R.id.share_to_friend));
        await(() -> withText(topWindow(), "微信好友") != null);
        touch(withText(topWindow(), "微信好友"));
        List<ShareAction.Record> shared = ShareAction.getSharedRecords();
        UMWeb web = (UMWeb) shared.get(shared.size() - 1).media;
        assertEquals(link, web.toUrl());
        assertTrue(web.getThumbImage().toUrl(), web.getThumbImage().toUrl().endsWith("/img/serial_101.png"));

        // 我要卖车: the page for selling this car reads it and what a dealer pays
        touch(page.findViewById(R.id.open_help_buy_service));
        String sell = read(shadowOf(page).getNextStartedActivity().getStringExtra("web_url"));
        assertTrue(sell, sell.contains("朗逸 2019款 朗逸 1.5L 自动舒适版") && sell.contains("2019-02上牌 / 7.9万公里 / 北京")
                && sell.contains("商家收购价 " + server.get("BusinessPrice").getAsString() + "万"));
    }

    /** In edit mode a tap on the blank row below the records selects nothing. */
    @Test
    public void aTapBelowTheRecordsInEditModeSelectsNothing() throws Exception {
        ValuationDetailModelData past = new ValuationDetailModelData();
        past.setType("1");
        past.setSucceed("1");
        past.setCityId("201");
        past.setProductId("1002");
        past.setLicenceDate("2020-05");
        past.setMileage("3.1");
        com.lorvalix.app.db.dao.ValuationDao.getInstance().insertValuationData(past);
        ValuationResultListActivity history = Robolectric.buildActivity(ValuationResultListActivity.class,
                new Intent(app(), ValuationResultListActivity.class)).setup().get();
        ListView rows = history.findViewById(R.id.main_listview);
        await(() -> rows.getAdapter().getCount() > 1);
        tap(history.findViewById(R.id.action_bar_right_btn));   // 编辑
        int below = rows.getAdapter().getCount() - 1;
        rows.performItemClick(null, below, rows.getAdapter().getItemId(below));
        assertEquals("删除", text(history, R.id.delete));
        assertFalse(history.findViewById(R.id.delete).isEnabled());
    }

    /** Two model years of one series at the same plate date and mileage are valued apart: each from its own model. */
    @Test
    public void twoModelYearsOfASeriesAreValuedApart() throws Exception {
        String[] prices = new String[2];
        String[][] models = {{"1017", "2018款 卡罗拉 1.2T 精英版"}, {"1005", "2022款 卡罗拉 2.0T 豪华版"}};
        for (int i = 0; i < 2; i++) {
            ValuationDetailModelData past = new ValuationDetailModelData();
            past.setType("1");
            past.setSucceed("1");
            past.setCityId("2401");
            past.setCityName("上海");
            past.setProductId(models[i][0]);
            past.setProductName(models[i][1]);
            past.setLicenceDate("2022-10");
            past.setMileage("2.5");
            ValuationResultListActivity history = tapStoredValuation(past);
            await(() -> shadowOf(history).peekNextStartedActivity() != null);
            ValuationSellerDetailActivity page = startNext(history);
            prices[i] = text(page, R.id.valuation_car_recommend_price);
            assertEquals(valuation("{\"cid\":\"2401\",\"carId\":\"" + models[i][0]
                    + "\",\"licenseDate\":\"2022-10\",\"mileage\":\"2.5\",\"type\":\"1\"}").get("MidPrice").getAsString(), prices[i]);
        }
        assertNotEquals(prices[0], prices[1]);
    }

    /** A past buy valuation opens on the buyer's page (the dealer's price as the recommendation);
     *  from there "view the seller's price" values the same car for sale and opens the seller's page. */
    @Test
    public void aBuyValuationLeadsToTheSellPrice() throws Exception {
        ValuationDetailModelData past = new ValuationDetailModelData();
        past.setType("2");
        past.setSucceed("1");
        past.setCityId("3001");
        past.setCityName("杭州");
        past.setProductId("1004");
        past.setLicenceDate("2017-02");
        past.setMileage("5.7");
        ValuationResultListActivity history = tapStoredValuation(past);
        await(() -> shadowOf(history).peekNextStartedActivity() != null);
        ValuationBuyerDetailActivity buyer = startNext(history);
        JsonObject buy = valuation("{\"cid\":\"3001\",\"carId\":\"1004\",\"licenseDate\":\"2017-02\",\"mileage\":\"5.7\",\"type\":\"2\"}");
        assertEquals(buy.get("MidPrice").getAsString(), text(buyer, R.id.valuation_car_recommend_price));
        assertEquals(buy.get("MidPrice").getAsString() + "\n万\n", texts((View) buyer.findViewById(R.id.valuation_car_recommend_price).getParent()));
        assertEquals("向商家买", text(buyer, R.id.valuation_price_tips));
        assertEquals(buy.get("RangeStarts").getAsString() + "万", text(buyer, R.id.min_t));
        assertEquals(buy.get("RangeEnds").getAsString() + "万", text(buyer, R.id.max_t));
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.analysis_layout).getVisibility());
        assertTrue(texts(buyer.findViewById(R.id.analysis_layout)).startsWith("价格分布\n"));   // titled as the seller's panel
        assertEquals("最低", text(buyer, R.id.lower_tips));
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.valuation_line_chart).getVisibility());
        // 帮我买: the series' cars listed in the city, with their prices
        touch(buyer.findViewById(R.id.open_help_buy_service));
        String helpBuy = read(shadowOf(buyer).getNextStartedActivity().getStringExtra("web_url"));
        assertTrue(helpBuy, helpBuy.contains("帮我买 途观L") && helpBuy.contains("<li>2017款 途观L 2.0T 豪华版 9.09万</li>"));

        tap(buyer.findViewById(R.id.view_buycar_price));
        await(() -> shadowOf(buyer).peekNextStartedActivity() != null);
        ValuationSellerDetailActivity seller = startNext(buyer);
        assertEquals("杭州", text(seller, R.id.base_tv_right_1));
        assertEquals("2017-02上牌 | 5.7万公里", text(seller, R.id.valuation_car_detail_info));
    }

    /** A buy valuation that comes without the new car's price: its column shows no data and the dealer's and the
     *  person's bars stand inside the chart, scaled to the larger of the two. */
    @Test
    public void aValuationWithoutTheNewPriceChartsTheOthers() throws Exception {
        JsonObject buy = valuation("{\"cid\":\"3001\",\"carId\":\"1004\",\"licenseDate\":\"2017-02\",\"mileage\":\"5.7\",\"type\":\"2\"}");
        buy.remove("NewCarPrice");
        Intent intent = new Intent(app(), ValuationBuyerDetailActivity.class)
                .putExtra("valuationresultmodel", new Gson().fromJson(buy, ValuationDetailModelData.class));
        ValuationBuyerDetailActivity page = Robolectric.buildActivity(ValuationBuyerDetailActivity.class, intent).setup().get();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        page.findViewById(R.id.column_chart_view).draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(3, drawn.getRectPaintHistoryCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(drawn.getDrawnRect(i).top + "", drawn.getDrawnRect(i).top >= 0);
        }
    }

    /** "View the seller's price" answered as done but with no valuation in it: the wait closes and the buyer's
     *  page stays. */
    @Test
    public void aSellPriceAnsweredWithoutAValuationClosesTheWait() throws Exception {
        JsonObject buy = valuation("{\"cid\":\"3001\",\"carId\":\"1004\",\"licenseDate\":\"2017-02\",\"mileage\":\"5.7\",\"type\":\"2\"}");
        Intent intent = new Intent(app(), ValuationBuyerDetailActivity.class)
                .putExtra("valuationresultmodel", new Gson().fromJson(buy, ValuationDetailModelData.class));
        ValuationBuyerDetailActivity page = Robolectric.buildActivity(ValuationBuyerDetailActivity.class, intent).setup().get();
        withoutValuation(page, () -> tap(page.findViewById(R.id.view_buycar_price)));
        assertEquals(null, shadowOf(page).peekNextStartedActivity());
    }

    /** The no-valuation page: another city answered as done but still with no valuation closes the wait. */
    @Test
    public void anotherCityWithNoValuationEitherClosesTheWait() throws Exception {
        JsonObject none = valuation("{\"cid\":\"3001\",\"carId\":\"1004\",\"licenseDate\":\"2017-02\",\"mileage\":\"5.7\",\"type\":\"2\"}");
        Intent intent = new Intent(app(), ValuationDetailNoDataActivity.class)
                .putExtra("valuationresultmodel", new Gson().fromJson(none, ValuationDetailModelData.class));
        ValuationDetailNoDataActivity page = Robolectric.buildActivity(ValuationDetailNoDataActivity.class, intent).setup().get();
        CitySelectedModel beijing = new CitySelectedModel();
        beijing.setCityId(201);
        beijing.setCityName("北京");
        tap(page.findViewById(R.id.base_tv_right_1));
        Intent pick = shadowOf(page).getNextStartedActivity();
        withoutValuation(page, () -> shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("CitySelectedModel", beijing)));
        assertEquals("北京", text(page, R.id.base_tv_right_1));
    }

    /** Runs the step with getevaluation answering as done but with no data, and sees the wait it puts up close. */
    private static void withoutValuation(android.support.v4.app.FragmentActivity page, Action step) throws Exception {
        Object route = routes().get("getevaluation");
        routes().put("getevaluation", java.lang.reflect.Proxy.newProxyInstance(route.getClass().getClassLoader(), route.getClass().getInterfaces(), (p, m, args) -> null));
        try {
            step.run();
            page.getSupportFragmentManager().executePendingTransactions();
            assertFalse(page.getSupportFragmentManager().getFragments().isEmpty());   // the wait is up
            await(() -> page.getSupportFragmentManager().getFragments().isEmpty());
        } finally {
            routes().put("getevaluation", route);
        }
    }

    /** On the seller's page, another city picked in the city list (province, then its city) values the car
     *  again there. The G2 start fills the province and city tables the list reads. */
    @Test
    public void anotherCityValuesTheCarAgain() throws Exception {
        Robolectric.buildActivity(AppstartActivity.class, new Intent(app(), AppstartActivity.class)).setup();
        await(() -> CityBiz.getInstance().queryCount() > 0);
        JsonObject beijing = valuation("{\"cid\":\"201\",\"carId\":\"1003\",\"licenseDate\":\"2017-01\",\"mileage\":\"5.5\",\"type\":\"1\"}");
        Intent intent = new Intent(app(), ValuationSellerDetailActivity.class);
        intent.putExtra("valuationresultmodel", new Gson().fromJson(beijing, ValuationDetailModelData.class));
        ValuationSellerDetailActivity page = Robolectric.buildActivity(ValuationSellerDetailActivity.class, intent).setup().get();
        assertEquals(beijing.get("MidPrice").getAsString(), text(page, R.id.valuation_car_recommend_price));

        tap(page.findViewById(R.id.base_tv_right_1));
        Intent pick = shadowOf(page).getNextStartedActivity();
        CitySelectedActvity picker = (CitySelectedActvity) start(pick);
        ListView provinces = picker.findViewById(R.id.brand_selected_list);
        touch(withText(provinces, "浙江"));
        ListView cities = picker.findViewById(R.id.main_listview);
        touch(withText(cities, "杭州"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        JsonObject there = valuation("{\"cid\":\"3001\",\"carId\":\"1003\",\"licenseDate\":\"2017-01\",\"mileage\":\"5.5\",\"type\":\"1\"}");
        assertNotEquals(beijing.get("MidPrice"), there.get("MidPrice"));
        await(() -> there.get("MidPrice").getAsString().equals(text(page, R.id.valuation_car_recommend_price)));
        assertEquals("杭州", text(page, R.id.base_tv_right_1));
    }

    /** The valuation page's car picker: brand, then series, then the series' models by year in its drop-down
     *  (GetBrandCarList); the model picked is handed back and named on the page. The first opening lists the
     *  brands the app ships with. */
    @Test
    public void theCarPickerHandsThePickedModelBack() throws Exception {
        Activity page = Robolectric.buildActivity(CarAppraiseActivity.class, new Intent(app(), CarAppraiseActivity.class)).setup().get();
        tap(page.findViewById(R.id.valuation_car_selected_brand));
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        BrandSelectedActivity picker = (BrandSelectedActivity) start(pick);
        ListView brands = picker.findViewById(R.id.list_brand_data);
        await(() -> brandRow(brands, "宝马") >= 0);
        brands.setSelection(brandRow(brands, "宝马"));   // below the hot brands' grid: scrolled into sight
        frame(brands, 100);
        touch(brands.getChildAt(brandRow(brands, "宝马") - brands.getFirstVisiblePosition()));
        ListView series = ((ViewGroup) picker.findViewById(R.id.layout_brand_drawer)).getChildAt(1).findViewById(R.id.list_serial_data);
        await(() -> row(series, "宝马X3") >= 0);
        frame(series, 500);
        touch(series.getChildAt(row(series, "宝马X3") - series.getFirstVisiblePosition()));
        assertEquals("车款选择", text(picker, R.id.action_bar_center_title_txtview));
        PopupWindow models = shadowOf(app()).getLatestPopupWindow();
        ListView years = models.getContentView().findViewById(R.id.list_car_type_mode_detail_info);
        await(() -> row(years, "2019款 宝马X3 DM-i 尊贵型") >= 0);
        int at = row(years, "2019款 宝马X3 DM-i 尊贵型");
        years.performItemClick(null, at, at);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("宝马X3 2019款 宝马X3 DM-i 尊贵型", text(page, R.id.valuation_car_type_name_textview));
    }

    /** G1's valuation records: a stored record opens its result with the valuation range among its prices. */
    @Test
    public void aStoredValuationRecordShowsItsRange() throws Exception {
        com.ralvadex.netlib.model.CarModel car = new com.ralvadex.netlib.model.CarModel();
        car.setCarName("2019款 朗逸 1.5L 自动舒适版");
        car.setPurchaseMoney("估价8.6万");
        car.setMinPrice("8.1");
        car.setMaxPrice("9.2");
        app().getContentResolver().insert(com.lorvalix.app.db.table.CarItem.getContentUri(),
                new com.lorvalix.app.db.table.CarItem(app(), car, 5).getAllValues(false, false));
        Activity records = Robolectric.buildActivity(com.lorvalix.app.valuation.ui.ValuationCarListActivity.class,
                new Intent(app(), com.lorvalix.app.valuation.ui.ValuationCarListActivity.class)).setup().get();
        ((ListView) records.findViewById(R.id.main_listview)).performItemClick(null, 0, 0);   // newest first
        Activity page = startNext(records);
        String prices = text(page, R.id.valuation_tips);
        assertTrue(prices, prices.contains("估价区间：8.1-9.2"));
    }

    /** The brand list's own row for the brand (the hot brands' grid heading the list names it too), or -1. */
    private static int brandRow(ListView brands, String name) {
        for (int i = 0; i < brands.getAdapter().getCount(); i++) {
            if (name.equals(((com.ralvadex.netlib.model.UcarMakeItem) brands.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** The server's valuation for the same car, asked directly. */
    static JsonObject valuation(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("lorvalix.server") + "/c-appapi/getevaluation").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
