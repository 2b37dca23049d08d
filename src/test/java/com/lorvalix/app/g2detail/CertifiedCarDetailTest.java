package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvadex.netlib.model.CarListModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.activity.cardetails.CollectCompareCarActivity;
import com.lorvalix.app.activity.cardetails.GalleryActivity;
import com.lorvalix.app.activity.cardetails.KeepFitRecordActivity;
import com.lorvalix.app.activity.cardetails.NewCarConfigurationActivity;
import com.lorvalix.app.activity.loan.CarLoanCaseActivity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.common.ui.CarTypeCompareActivity;
import com.lorvalix.app.common.ui.CarTypeCompareExtActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The certified-car detail page (G2), opened as the car lists open a certified car,
 *  loads the car from the server (getcardetails) and shows it. */
public class CertifiedCarDetailTest extends G2Host {

    @Test
    public void showsTheCarTheServerHolds() throws Exception {
        // a car viewed before, from the G2 car list: 丰田 RAV4荣放 in 北京, 2020款 RAV4荣放 1.5L at 12.45万, 自动
        BuyCarCommonParamsModel rav4 = new BuyCarCommonParamsModel();
        rav4.setSid(202);
        CarListAllActivity cars = Robolectric.buildActivity(CarListAllActivity.class,
                new Intent(app(), CarListAllActivity.class).putExtra("screen_condition", rav4)).setup().get();
        await(() -> withText(decor(cars), "RAV4荣放 1.5L") != null);
        touch(withText(decor(cars), "RAV4荣放 1.5L"));
        Activity viewed = startNext(cars);
        later(60);
        await(() -> text(viewed, R.id.car_detail_title).length() > 0);
        open(1004);   // and the 途观L
        Activity list = host();
        CarDetailsCertificateActivity.startActivity(list, 1001);
        CarDetailsCertificateActivity page = startNext(list);
        later(60);
        await(() -> text(page, R.id.car_detail_title).length() > 0);

        assertEquals("大众 2019款 朗逸 1.5L 自动舒适版", text(page, R.id.car_detail_title));
        assertEquals("5.83万", text(page, R.id.car_detail_sell_price));
        assertEquals("新车总价：12.90万", text(page, R.id.car_detail_new_car_sale_price_tv));
        assertEquals("白色", text(page, R.id.car_detail_color));
        assertEquals("2019-02  7.9万公里  |  国六  自动", text(page, R.id.txtCarLicenseDate));
        // the valuation range of the same car, as the server values it, shown "low-high万"
        JsonObject v = ValuationHistoryTest.valuation("{\"cid\":\"2401\",\"carId\":\"1001\",\"licenseDate\":\"2019-02\",\"mileage\":\"7.9\",\"type\":\"2\"}");
        assertEquals(v.get("MinPrice").getAsString() + "-" + v.get("MaxPrice").getAsString() + "万",
                text(page, R.id.car_detail_tcgj_tv));
        // three photos: the gallery counts them
        assertEquals("1|3", text(page, R.id.gallery_pos));
        // 查看配置: the parameter page lists the car's values, its displacement read from its model (1.5L)
        View configuration = page.findViewById(R.id.car_detail_view_configuration);
        configuration.requestRectangleOnScreen(new Rect(0, 0, configuration.getWidth(), configuration.getHeight()), true);
        // past the header the title bar's back, 收藏 and 分享 icons show again (in their end-state images)
        for (int id : new int[]{R.id.base_title_iv_left_back, R.id.base_title_iv_right_collect, R.id.base_title_iv_right_share})
            assertEquals(254, ((ImageView) page.findViewById(id)).getImageAlpha());
        touch(configuration);
        NewCarConfigurationActivity params = startNext(page);
        ListView lines = params.findViewById(R.id.car_params_lv);
        await(() -> lines.getAdapter() != null && row(lines, "排量") >= 0);
        assertEquals("发动机\n排量\n1.5L\n", texts(lines.getAdapter().getView(row(lines, "排量"), null, lines)));

        // compare: the page opens with this car on top, picked, and asks for one more car
        touch(page.findViewById(R.id.linLayCarDetailCompare));
        CollectCompareCarActivity compare = startNext(page);
        assertEquals("大众 2019款 朗逸 1.5L 自动舒适版", text(compare, R.id.txt_item_collect_compare_car_name));
        assertEquals("5.83万", text(compare, R.id.txt_item_collect_compare_car_price));
        assertEquals("2019-02 | 7.9万公里", text(compare, R.id.txt_item_collect_compare_car_year_and_mileage));
        assertTrue(compare.findViewById(R.id.img_item_collect_compare_selected).isSelected());
        assertTrue(texts(decor(compare)).contains("请再选一辆对比车源"));
        // the car viewed before (1008), picked from recent browse (the tab shown), and 开始对比: a row for each detail and
        // parameter, each car's value computed by the server (price from its detail, gearbox from GetNewCarParams).
        // Its row is found by its car (one opened before straight from its detail, as BuyPlanTest does, keeps an unnamed
        // history row) and dragged fully into the short list's sight
        ListView browse = (ListView) ((ViewGroup) compare.findViewById(R.id.vp_collect_compare)).getChildAt(0);
        int at = 0;
        while (((CarListModel) browse.getItemAtPosition(at)).getUcarID() != 1008) at++;
        View car = browse.getChildAt(at - browse.getFirstVisiblePosition());
        browse.scrollListBy(Math.max(0, box(car).bottom - box(browse).bottom));
        touch(car);
        later(500);   // the list runs its item click once the press has shown
        touch(withText(decor(compare), "开始对比（2）"));
        CarTypeCompareExtActivity result = startNext(compare);
        ListView rows = result.findViewById(R.id.list_car_params_compare_data);
        await(() -> row(rows, "变速箱类型") >= 0 && texts(rows.getAdapter().getView(row(rows, "变速箱类型"), null, rows)).contains("自动\n自动"));
        assertEquals("报价\n5.83万\n12.45万\n", texts(rows.getAdapter().getView(row(rows, "报价"), null, rows)));
        assertEquals("变速箱类型\n自动\n自动\n", texts(rows.getAdapter().getView(row(rows, "变速箱类型"), null, rows)));
        assertEquals("新车价\n12.90万\n21.80万\n", texts(rows.getAdapter().getView(row(rows, "新车价"), null, rows)));
        assertEquals("排量\n1.5L\n1.5L\n", texts(rows.getAdapter().getView(row(rows, "排量"), null, rows)));
        // the detail's mileage is in km; the row adds 公里
        assertEquals("行驶里程\n79000公里\n57000公里\n", texts(rows.getAdapter().getView(row(rows, "行驶里程"), null, rows)));

        // 打电话 in the bottom bar dials the number the server gives for the car (1001 stands in store 12)
        touch(page.findViewById(R.id.car_detail_user_ta_btn_persional_one));
        AtomicReference<Intent> dial = new AtomicReference<>();
        await(() -> {
            Intent next = Shadows.shadowOf(page).getNextStartedActivity();
            if (next != null && next.getData() != null && "tel".equals(next.getData().getScheme())) dial.set(next);
            return dial.get() != null;
        });
        assertEquals("tel:4000000002", dial.get().getData().toString());

        // the G1 car-type compare (nothing opens it in the first commit), opened with the two cars and a third one viewed:
        // a column for each, each detail row named for its value, the transfer count (no data: "-") before the description
        // and publish time
        CarTypeCompareActivity g1 = start(new Intent(app(), CarTypeCompareActivity.class)
                .putIntegerArrayListExtra(CarTypeCompareActivity.COMPARE_CARIDS, new java.util.ArrayList<>(java.util.List.of(1001, 1008, 1004))));
        ListView table = g1.findViewById(R.id.listView);
        assertTrue(texts(table.getAdapter().getView(0, null, table)).startsWith("基本车况\n报价\n5.83万\n12.45万\n"));
        assertTrue(texts(table.getAdapter().getView(row(table, "发布时间"), null, table)).startsWith("发布时间\n2025-09-16 10:00:00\n2025-06-21 10:00:00\n"));
        // a row reads across as a table row: its name, then each car's value beside it (same top, further right, on the page)
        View first = table.getChildAt(0);
        Rect name = box(first.findViewById(R.id.txtView)), car1 = box(first.findViewById(R.id.txtView1)), car2 = box(first.findViewById(R.id.txtView2));
        assertTrue(name.top == car1.top && car1.top == car2.top && name.left < car1.left && car1.left < car2.left && car2.left < table.getWidth());
        // 目录, over the index button: a touch opens the list of parameter groups over the table
        assertTrue(texts(decor(g1)).contains("目录"));
        touch(g1.findViewById(R.id.car_params_index_more));
        ListView index = g1.findViewById(R.id.car_params_index);
        assertEquals(View.VISIBLE, index.getVisibility());
        assertTrue(texts(index).startsWith("基本车况\n"));
        // a group near the table's end, touched, shows its rows, each car's value in them, down to the last row's
        touch(withText(index, "使用情况"));
        int last = table.getAdapter().getCount() - 1;
        assertTrue(texts(table), texts(table).startsWith("使用情况\n上牌时间\n2019-02\n2020-09\n2017-02\n")
                && texts(table.getAdapter().getView(last, null, table)).startsWith("新车指导价\n12.90万\n21.80万\n25.80万\n"));
    }

    /** A row of the G2 car list (getcarlist) opens the certified page for a car its detail marks certified:
     *  the server answers the same for the car in both. */
    @Test
    public void theListsRowOfACertifiedCarOpensThisPage() throws Exception {
        BuyCarCommonParamsModel condition = new BuyCarCommonParamsModel();
        condition.setBid(3);   // 宝马: in 北京, the 2020款 宝马X3
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class,
                new Intent(app(), CarListAllActivity.class).putExtra("screen_condition", condition)).setup().get();
        ListView cars = list.findViewById(R.id.lv_car_list);
        await(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        touch(cars.getChildAt(1).findViewById(R.id.re_lay_item));
        Activity page = startNext(list);
        assertEquals(CarDetailsCertificateActivity.class, page.getClass());
        later(60);
        await(() -> text(page, R.id.car_detail_title).length() > 0);
        assertEquals("宝马 2020款 宝马X3 DM-i 尊贵型", text(page, R.id.car_detail_title));
        assertEquals("2020-09  3万公里  |  国六  自动", text(page, R.id.txtCarLicenseDate));
    }

    /** The title bar's collect button keeps the car among the favourites: the next visit shows it
     *  collected, and a second tap takes it out again. */
    @Test
    public void collectingIsRememberedOnTheNextVisit() throws Exception {
        CarDetailsCertificateActivity first = open(1004);
        View collect = first.findViewById(R.id.base_title_iv_right_collect);
        assertEquals("unSelected", collect.getTag());
        assertTrue(collect.getLeft() > ((View) collect.getParent()).getWidth() / 2);   // at the bar's right end
        touch(collect);
        assertEquals(first.getString(R.string.car_detail_store_success), ShadowToast.getTextOfLatestToast());

        CarDetailsCertificateActivity again = open(1004);
        assertEquals("selected", again.findViewById(R.id.base_title_iv_right_collect).getTag());
        touch(again.findViewById(R.id.base_title_iv_right_collect));
        assertEquals(again.getString(R.string.car_detail_store_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals("unSelected", open(1004).findViewById(R.id.base_title_iv_right_collect).getTag());
    }

    /** The title bar's 分享, once the car has loaded, opens the share sheet for the car's page. */
    @Test
    public void shareOpensTheShareSheet() throws Exception {
        // share sheets earlier tests left open in this JVM go (the page asks for none by its own id: the manager would
        // refresh the last one shown instead, as it does while a sheet stands over the page)
        app.util3.ShareManager.getInstance().dialogs.values().forEach(com.lxj.xpopup.core.BasePopupView::dismiss);
        CarDetailsCertificateActivity page = open(1004);
        touch(page.findViewById(R.id.base_title_iv_right_share));
        await(() -> withText(topWindow(), "微信好友") != null);
    }

    /** A photo of the page's photo list opens in the gallery at its place among the car's photos. */
    @Test
    public void aPhotoOpensInTheGalleryAtItsPlace() throws Exception {
        CarDetailsCertificateActivity page = open(1002);
        ListView photos = (ListView) page.findViewById(R.id.lv_car_details_car_photo);
        assertEquals(3, photos.getAdapter().getCount());
        photos.performItemClick(null, 1, 1);
        GalleryActivity gallery = startNext(page);
        assertEquals("2 | 3", text(gallery, R.id.tv_big_pic_pos));
    }

    /** The certified services: each link opens its part of the service page, the file rows and the transfer line read the
     *  car, and the loan row's plans book the loan (预约贷款) for the signed-in user. */
    @Test
    public void servicesFileAndLoan() throws Exception {
        logIn("13700005101");
        CarDetailsCertificateActivity page = open(1001);
        assertEquals("车源：上海浦东店", text(page, R.id.txtCarSource));
        assertEquals("燃油：汽油", text(page, R.id.tv_car_detail_ranyou));
        touch(shown(page.findViewById(R.id.tv_renzheng_fanxin_30)));
        assertTrue(Shadows.shadowOf(page).getNextStartedActivity().getStringExtra("web_url").endsWith("h5/auth.html#return"));
        // the 支持贷款 tab: 首付款 and 月供 each beside its amount; its 申请贷款 opens the loan plans
        touch(shown(page.findViewById(R.id.tv_certicase_loancase)));
        frame(decor(page), 700);
        for (int[] pair : new int[][]{{R.id.tv_loancase_soufu_percent, R.id.tv_loancase_soufu_price}, {R.id.tv_loancase_yuegong_time, R.id.tv_loancase_yuegong_price}}) {
            Rect label = box(page.findViewById(pair[0])), value = box(page.findViewById(pair[1]));
            assertTrue(label.top == value.top && label.right <= value.left);
        }
        assertEquals("申请贷款", text(page, R.id.btn_loancase_go));
        assertEquals(CarLoanCaseActivity.class.getName(), opens(shown(page.findViewById(R.id.btn_loancase_go))).getComponent().getClassName());
        // the 30天包退 and 1年保修 tabs tell their terms; each 查看详情 opens the car's page of them
        touch(shown(page.findViewById(R.id.tv_certicase_30)));
        frame(decor(page), 700);   // the tabs' pager moves to its page
        assertEquals("自交车之日起30天内，车辆如与检测报告不符，可申请退车", text(page, R.id.tv_certi_30tip));
        touch(shown(page.findViewById(R.id.tv_cert_30more)));
        assertTrue(Shadows.shadowOf(page).getNextStartedActivity().getStringExtra("web_url").endsWith("h5/car?ucarId=1001&part=process"));
        touch(shown(page.findViewById(R.id.tv_certicase_policy)));
        frame(decor(page), 700);   // the tabs' pager moves to its page
        assertTrue(text(page, R.id.tv_policy_tips).startsWith("自交车之日起1年内"));
        touch(shown(page.findViewById(R.id.tv_policy_more)));
        assertTrue(Shadows.shadowOf(page).getNextStartedActivity().getStringExtra("web_url").endsWith("h5/car?ucarId=1001&part=warranty"));
        touch(shown(page.findViewById(R.id.tv_iv)));
        await(() -> withText(topWindow(), "上海") != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_weixiu_detail).getVisibility());

        // 贷款 a button with 首付 and 月供 beside it on its line; the plan's sliders stand off the screen's edge
        View loan = shown(page.findViewById(R.id.car_detail_layout_loan));
        assertTrue(box(page.findViewById(R.id.car_detail_tv_down_payment)).left > box(loan).right && box(loan).left > 0);
        // in 元, as the 30天包退 tab's button says the down payment
        String down = text(page, R.id.btn_certi_30go).replaceAll("首付(.*)，把车开走吧", "$1");
        assertTrue(down, down.matches("\\d+元"));
        assertEquals("首付  " + down + "起", text(page, R.id.car_detail_tv_down_payment));
        String monthly = text(page, R.id.car_detail_tv_monthly_payment).replace("月供", "").trim();
        assertTrue(monthly, monthly.matches("\\d+元"));
        touch(loan);
        Activity plans = startNext(page);
        await(() -> text(plans, R.id.tv_pay_first_text).length() > 1);
        assertTrue(box(plans.findViewById(R.id.view_month_num_choose)).left > 0);
        assertEquals("¥" + monthly.replace("元", ""), text(plans, R.id.tv_month_pay));   // the detail's 月供 is its loan page's, the same plan
        // each part of the plan stands over its word, 下一步 in the bar below the sliders
        assertEquals("首付", text(plans, R.id.down_payment_title));
        assertTrue(box(plans.findViewById(R.id.tv_pay_first_text)).bottom <= box(plans.findViewById(R.id.down_payment_title)).top);
        assertTrue(box(plans.findViewById(R.id.tv_pay_first_text)).right <= box(plans.findViewById(R.id.tv_loan_price_text)).left);
        assertTrue(box(plans.findViewById(R.id.view_percent_payment_num_choose)).bottom < box(plans.findViewById(R.id.li_lay_loan)).top);
        // 贷款明细: the loan's share of the price is what the down payment leaves
        touch(shown(plans.findViewById(R.id.li_lay_loan_detail)));
        View detail = topWindow();
        int first = Integer.parseInt(((TextView) detail.findViewById(R.id.tv_pay_first_percent)).getText().toString().replace("%", ""));
        assertEquals((100 - first) + "%", ((TextView) detail.findViewById(R.id.tv_loan_price_percent)).getText().toString());
        touch(detail.findViewById(R.id.imv_loandetail_close));
        touch(shown(plans.findViewById(R.id.li_lay_loan)));
        await(() -> Shadows.shadowOf(plans).peekNextStartedActivity() != null);   // the booking's answer comes on its own thread
        Activity booked = startNext(plans);
        assertEquals(View.VISIBLE, booked.findViewById(R.id.layout_user_operate_success).getVisibility());
        assertTrue(!booked.findViewById(R.id.btn_phone_verify_submit).isShown() && booked.findViewById(R.id.btn_operate_complete).isShown());
    }

    /** 维修记录: at the page's foot 提交 stands clear of the 回到顶部 mark; a good phone and a touch on it show the car's last
     *  service, its success line and its 维修记录 button (not shown before), and open its record page, as a touch on that
     *  button does. A car with none keeps the form. */
    @Test
    public void maintenanceRecordByPhone() throws Exception {
        CarDetailsCertificateActivity page = open(1001);
        View submit = submitAtFoot(page);
        // the 维修记录 block, 提交 in it, ends above the mark
        assertTrue(submit.isShown() && !Rect.intersects(box(page.findViewById(R.id.layout_car_detail_weixiu)), box(page.findViewById(R.id.im_up_to_top))));
        View detail = page.findViewById(R.id.btn_weixiu_detail);
        assertTrue(!detail.isShown());   // no record yet: its 维修记录 button is not there to touch
        ((EditText) page.findViewById(R.id.et_car_detail_weixiu_phone_number)).setText("13700005102");
        touch(submit);
        await(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        KeepFitRecordActivity record = startNext(page);
        assertEquals("最近保养：2025-08-12", text(page, R.id.tv_weixiu_time));
        assertEquals("保养内容：更换机油、机油滤芯、空气滤芯", text(page, R.id.tv_weixiu_content));
        assertTrue(read(record.getIntent().getStringExtra("web_url")).contains("保养内容：更换机油、机油滤芯、空气滤芯"));
        assertEquals("查询成功，以上为该车最近一次保养记录", text(page, R.id.tv_weixiu_success_mark));
        touch(shown(detail));   // the record's button opens its page again
        await(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(record.getIntent().getStringExtra("web_url"), ((KeepFitRecordActivity) startNext(page)).getIntent().getStringExtra("web_url"));

        CarDetailsCertificateActivity none = open(1002);
        ((EditText) none.findViewById(R.id.et_car_detail_weixiu_phone_number)).setText("13700005102");
        touch(submitAtFoot(none));
        await(() -> Shadows.shadowOf(none).peekNextStartedActivity() != null);
        assertTrue(none.findViewById(R.id.li_lay_weixiu_get).isShown() && !none.findViewById(R.id.li_lay_weixiu_success).isShown());
    }

    /** 维修记录's 提交, the page scrolled to its foot. */
    private static View submitAtFoot(Activity page) {
        ScrollView content = (ScrollView) page.findViewById(R.id.car_details_layout_content);
        content.scrollTo(0, content.getChildAt(0).getHeight());
        frame(decor(page), 100);
        return page.findViewById(R.id.btn_car_detail_weixiu_submit);
    }

    /** The view, scrolled into sight. */
    private static View shown(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return v;
    }
}
