package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.live.LivePlayActivity;
import com.lorvalix.app.webview.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A list's CarDetailContainerActivity.start opens the car detail, which loads the car from
 *  the server and shows its series and name, price, new-car price, number and condition rows (plate date, mileage), and
 *  the salespeople of the car's store (no error toast from the store requests), its 实拍图, labels, rank, warranty,
 *  services, state, check report, analyses, buying process, questions and offer. */
public class CarDetailTest extends DetailHost {

    @Test
    public void detailShowsTheCarTheServerHolds() throws Exception {
        CarDetailContainerActivity detail = openCar("1001", "12");

        assertEquals("朗逸 2019款 朗逸 1.5L 自动舒适版", text(detail, R.id.car_detail_basic_car_name));
        assertEquals("5.83", text(detail, R.id.car_detail_basic_car_price));
        assertEquals("万", text(detail, R.id.car_detail_basic_car_price_unit));   // the price reads 5.83万
        assertEquals("新车含税:12.90万", text(detail, R.id.car_detail_basic_car_price_tax));
        assertEquals("车源号：U1001", text(detail, R.id.car_record_num));
        assertEquals("7.9万公里", text(detail, R.id.car_detail_basic_car_mile));
        assertEquals("2019-02上牌", text(detail, R.id.car_detail_basic_car_plate_time));
        await(() -> withText(decor(detail), "张顾问") != null);    // store 12's salesperson
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("上海浦东店到店交付", text(detail, R.id.pay_info_delivery_txt));   // the 交付 row: the store that hands it over
        // the plan row: the financial plan's down payment and monthly; the 交付 row's arrow, its touch the plan on delivery
        assertEquals("分期购车 首付1.75万 月租1134元", text(detail, R.id.pay_info_plan) + " " + text(detail, R.id.pay_info_first_pay));
        assertTrue(detail.findViewById(R.id.pay_info_delivery_arrow).isShown());
        assertEquals(0, opens(scrolledTo(detail, R.id.pay_info_delivery_layout)).getBundleExtra("bundle").getInt("showType"));
        // the 实拍图 part (its photos counted) and the 档案's parameters under their label
        assertEquals("查看3张图片", ((TextView) scrolledTo(detail, R.id.real_picture_count)).getText().toString());
        assertTrue(scrolledTo(detail, R.id.car_record_param_label).isShown());
        assertEquals("车辆档案 车辆信息 参数配置", text(detail, R.id.car_record_title) + " " + text(detail, R.id.car_record_label) + " "
                + text(detail, R.id.car_record_param_label));   // its heading and its two grids' labels
        assertNotNull(withText(decor(detail), "自然吸气"));   // 1.5L: its intake
        // the 实拍图 boxes show the car's photos, each cut to its box (not the loader's small default picture)
        View shots = (View) scrolledTo(detail, R.id.ivImageInOneLeft).getParent().getParent();
        for (int box : new int[]{R.id.ivOutside, R.id.ivImageInOneLeft, R.id.ivImageInOneRight}) {
            android.widget.ImageView photo = shots.findViewById(box);
            await(() -> photo.getDrawable() != null && photo.getDrawable().getIntrinsicWidth() == photo.getWidth()
                    && photo.getDrawable().getIntrinsicHeight() == photo.getHeight());
        }
        // the head: the car's labels (its store's 30天可退 and loans), its class's 保值榜 place, its warranty
        assertNotNull(withText(decor(detail), "分期购车"));
        assertEquals("紧凑型车保值榜第35名", text(detail, R.id.car_detail_basic_car_rank_label));
        assertEquals("整车一年质保，上海浦东店承保", text(detail, R.id.car_detail_basic_car_insurance_txt));
        View insured = detail.findViewById(R.id.car_detail_basic_car_insurance_img);   // its icon beside the words, 查看详情 on screen
        assertTrue(box(insured).height() <= box(detail.findViewById(R.id.car_detail_basic_car_insurance_txt)).height()
                && box(detail.findViewById(R.id.car_detail_basic_car_insurance_bg)).right <= decor(detail).getWidth());
        // 车辆特色 lists the labels in its dialog, each label's words readable on its colour
        touch(scrolledTo(detail, R.id.car_detail_basic_label_more));
        await(() -> withText(topWindow(), "30天可退") != null);
        TextView label = withText(topWindow(), "30天可退");
        assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), ((ColorDrawable) label.getBackground()).getColor()) >= 3);
        touch(topWindow().findViewById(R.id.dialog_close));
        assertEquals("报告 权益", withText(detail.findViewById(R.id.tab_navigation), "报告").getText() + " "
                + withText(detail.findViewById(R.id.tab_navigation), "权益").getText());
        // the plan card's 服务 row: the certified services, told in its dialog
        assertEquals("3项服务", text(scrolledTo(detail, R.id.pay_info_service_label), R.id.pay_info_service_label));
        touch(((android.view.ViewGroup) detail.findViewById(R.id.pay_info_service_labels)).getChildAt(0));   // a service tag, as the row
        await(() -> withText(topWindow(), "服务说明") != null);
        assertNotNull(withText(topWindow(), "自交车之日起30天内，车辆如与检测报告不符，可申请退车"));
        touch(topWindow().findViewById(R.id.dialog_close));
        // the 档案's features right under its parameters, no empty line between
        assertEquals(box(scrolledTo(detail, R.id.car_record_param_recycler)).bottom, box(detail.findViewById(R.id.rv_vehicle_function)).top);
        // its state, the check report (1 flaw of 130 items: the right rear door) and its page
        assertEquals("2025-09-16上架", text(scrolledTo(detail, R.id.car_desc_content), R.id.car_desc_content));
        assertTrue(box(detail.findViewById(R.id.car_desc_content)).left > 0);   // in from the edge
        assertEquals("新旧程度 5.7 成新", text((View) scrolledTo(detail, R.id.check_report_new_degree_txt).getParent(), R.id.check_report_new_degree_label) + " "
                + text(detail, R.id.check_report_new_degree_txt) + " " + text(detail, R.id.check_report_new_degree_txt_label));
        assertNotNull(withText(decor(detail), "自动挡"));   // a highlight of the 档案
        assertEquals("130项 已检测 129项 已通过", text(scrolledTo(detail, R.id.check_report_check_num), R.id.check_report_check_num) + " "
                + text(detail, R.id.check_report_complete_num));
        assertTrue(read(opens(scrolledTo(detail, R.id.check_report_watch_btn)).getStringExtra(CommonWebViewActivity.WEB_URL)).contains("右后门：漆面轻微划痕"));
        // 车辆解析 (the series' words, this car first) and 车系解析 (its 2 cars on sale; younger than their average)
        assertEquals("省油耐开的家用代步车", text(scrolledTo(detail, R.id.car_analysis_car_title_label), R.id.car_analysis_car_title_label));
        assertEquals("车辆解析 车品分", text(detail, R.id.car_analysis_car_title) + " " + text(detail, R.id.car_analysis_car_score_flag));
        assertNotNull(withText(detail.findViewById(R.id.car_analysis_compare_recycler), "2019款 朗逸 1.5L 自动舒适版"));
        assertEquals("2辆", text(scrolledTo(detail, R.id.serial_analysis_count), R.id.serial_analysis_count));
        assertEquals("车龄优于同车系均值", text(detail, R.id.serial_analysis_curr_car_label));
        // 全程服务 (its store's visit first) and 热门问题, whose question opens its answer
        assertNotNull(scrolledTo(detail, () -> withText(detail.findViewById(R.id.buy_flow_list), "上海浦东店 上海市浦东新区示例路2号")));
        View faq = scrolledTo(detail, () -> withText(decor(detail), "这台车能分期吗？"));
        assertTrue(read(opens(faq).getStringExtra(CommonWebViewActivity.WEB_URL)).contains("可以，首付1.75万，月供1134元，36期"));
        TextView viewers = detail.findViewById(R.id.car_detail_appointment_tip);
        assertTrue(!viewers.isShown() || viewers.length() > 0);   // no empty strip over the page
        assertTrue(scrolledTo(detail, R.id.basic_car_effluent_tip).getWidth() > 0);   // 国六's tip mark, drawn
        assertTrue(scrolledTo(detail, R.id.real_service_arrow).getWidth() > 0);   // 保真服务's arrow to its page
        // 里程说明's tip reads on its own dark bubble, above the page's dimmed shadow, its pointer beside it
        touch(scrolledTo(detail, R.id.car_mile_iv_bg));
        TextView tip = topWindow().findViewById(R.id.hint_info);
        View up = topWindow().findViewById(R.id.iv_up_triangle), point = up.isShown() ? up : topWindow().findViewById(R.id.iv_down_triangle);
        assertTrue(point.getWidth() > 0 && point.getWidth() < tip.getWidth());
        int tipBg = ColorUtils.compositeColors(((ColorDrawable) tip.getBackground()).getColor(), Color.WHITE);
        assertTrue(ColorUtils.calculateContrast(tip.getCurrentTextColor(), tipBg) >= 3);
        touch(tip);
        // the recommended series' card holds its list alone (no empty rows beside the cars)
        RecyclerView page = detail.findViewById(R.id.car_detail_recycler);
        RecyclerView[] series = new RecyclerView[1];
        for (int i = 0; i < 20 && series[0] == null; i++) {
            page.scrollBy(0, 600);
            later(100);
            for (int c = 0; c < page.getChildCount(); c++) {
                RecyclerView list = page.getChildAt(c).findViewById(R.id.config_item_book);
                series[0] = list != null && list.getAdapter() != null ? list : series[0];
            }
        }
        assertEquals(series[0].getHeight(), ((View) series[0].getParent()).getHeight());
        // the car's store is on air: its live card heads the recommended cars and opens the live room
        Object live = item(page, (com.ralvadex.netlib.model.CarListModel m) -> m.mItemType == 16);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) page.getAdapter();
        int at = rows.getData().indexOf(live) + rows.getHeaderLayoutCount();
        View card = scrolledTo(detail, () -> page.getLayoutManager().findViewByPosition(at));   // once late answers above it have come
        assertEquals(LivePlayActivity.class.getName(), opens(card).getComponent().getClassName());

        // an electric car (1034, no other test's): its official range for 迁入标准, its tip on the mark; a user's first visit
        // reads the others who viewed it (himself not counted)
        logIn("13900001011");
        CarDetailContainerActivity ev = openCar("1034", "14");
        assertEquals("官方续航里程 400km", text(ev, R.id.car_detail_basic_effluent_standard_label) + " " + text(ev, R.id.car_detail_basic_effluent_standard));
        touch(scrolledTo(ev, R.id.iv_bg));
        await(() -> withText(topWindow(), "官方续航400km，实际续航随驾驶习惯、路况和气温变化") != null);
        assertNull(withText(topWindow(), "确定"));   // only 知道了, which closes the tip
        touch(withText(topWindow(), "知道了"));
        await(() -> withText(topWindow(), "官方续航400km") == null);
        openCar("1012", "11");   // a viewer of 1012 too, whom the booking button's tip below counts
        logIn("13900001010");
        CarDetailContainerActivity second = openCar("1034", "14");
        later(8_000);
        assertEquals("1人近期浏览过这辆车", text(second, R.id.car_detail_appointment_tip));
        // the tip shows once a day per car on a phone: the first user's page of 1012, still open, told it when another
        // test's user had viewed 1012 before
        app.prefs.PrefsStore.saveConfigString("appointmentTip1012", "");
        CarDetailContainerActivity other = openCar("1012", "11");
        assertEquals("宝马X3 2020款 宝马X3 DM-i 尊贵型", text(other, R.id.car_detail_basic_car_name));
        assertEquals("2020-09上牌", text(other, R.id.car_detail_basic_car_plate_time));
        assertEquals("3.0万公里", text(other, R.id.car_detail_basic_car_mile));
        assertEquals("全款购车", text(other, R.id.pay_info_plan));   // 北京朝阳店 arranges no loans: no 分期购车 label, paid in full
        assertNotNull(withText(decor(other), "99元抵1000元"));   // 21.61万 reaches the 膨胀券's 10万: its offer and 领取优惠 tip
        later(10_000);   // the tip shows 10 s after the page
        TextView offer = withText(decor(other), "领取优惠");   // at the page's foot, clear of the title bar's back button
        assertTrue(box(offer).toString(), box(offer).top >= box(other.findViewById(R.id.car_detail_title_layout)).bottom
                && box(offer).bottom > decor(other).getHeight() * 3 / 4);
        // 8 s after the page, over the booking button, the users who have viewed the car; a minute after it, the lead dialog
        assertTrue(other.findViewById(R.id.car_detail_appointment_tip).isShown());
        android.graphics.Rect uv = box(other.findViewById(R.id.car_detail_appointment_tip));   // a bubble over the booking button,
        View heading = scrolledTo(other, R.id.car_record_title);   // clear of 领取优惠's and of the 车辆档案 heading scrolled to its height
        ((RecyclerView) other.findViewById(R.id.car_detail_recycler)).scrollBy(0, box(heading).top - uv.top);
        frame(decor(other), 100);
        assertTrue(uv + " " + box(heading), uv.centerX() > box(other.findViewById(R.id.bottom_appoint_btn)).left
                && !android.graphics.Rect.intersects(uv, box(offer)) && !android.graphics.Rect.intersects(uv, box(heading)));
        assertTrue(text(other, R.id.car_detail_appointment_tip).matches("\\d+人近期浏览过这辆车"));
        later(50_000);
        TextView appoint = topWindow().findViewById(R.id.clue_appoint), chat = topWindow().findViewById(R.id.tv_chat);   // 280dp wide, whole words
        assertTrue(((View) appoint.getParent()).getWidth() >= 280 * appoint.getResources().getDisplayMetrics().density
                && appoint.getLineCount() == 1 && chat.getLineCount() == 1 && chat.length() == 4);
    }
}
