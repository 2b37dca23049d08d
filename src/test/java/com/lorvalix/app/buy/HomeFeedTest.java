package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.bean.VideoData;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.ui.home.FragmentHomePageNew1;
import com.lorvalix.app.ui.home.FragmentHomeVPContent;
import com.lorvalix.app.ui.live.LivePlayActivity;
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment;
import com.lorvalix.app.web.SalesPopupTest;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.ralvadex.netlib.model.CarListModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.ext.ViewExtKt;
import network.ApiClient;

/** The home tab shows its sub-tabs (the body types of the server's cars) and its feed of car cards; a
 *  sub-tab lists only its body type; a signed-in user's open order, booked visit and the city's store (with its news)
 *  show as cards. */
public class HomeFeedTest extends HostTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")   // a phone 891dp tall: the sub-tabs stand above the login bar, under the feed's head
    public void homeTabShowsTheFeed() throws Exception {
        app.prefs.PrefsStore.saveConfigString("home_ad", "");   // the float ad not yet shown today
        for (int from : new int[]{1, 3}) {   // the list looked at by age twice: the browsing history's two chips
            BuyCarCommonParamsModel seen = new BuyCarCommonParamsModel();
            seen.setLpAge(from);
            seen.setHpAge(from + 2);
            app.util3.FooterPrintManager.getInstance().saveFooterPrintFromCarModel(seen, null);
        }
        HomeActivity home = openHome();
        FragmentHomePageNew1 page = BuyScreens.waitFor(() -> BuyScreens.fragment(home, FragmentHomePageNew1.class));
        assertNotNull(page);
        View root = home.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "万公里"));
        // the browsing history's chips side by side on one line; a chip's delete mark takes it away
        View prints = root.findViewById(R.id.home_foot_print_recycler), young = BuyScreens.waitFor(() -> withText(prints, "1-3年")), old = withText(prints, "3-5年");
        assertTrue(box(young) + " " + box(old), box(young).top == box(old).top && !android.graphics.Rect.intersects(box(young), box(old))
                && box(prints).contains(box(young)) && box(prints).contains(box(old)));
        touch(((View) young.getParent()).findViewById(R.id.imgDelete));
        assertTrue(BuyScreens.waitFor(() -> withText(prints, "1-3年") == null) && withText(prints, "3-5年") != null);
        assertTrue(box(page.requireView().findViewById(R.id.fl_logo)).left > 0);   // the logo stands in from the edge, as the cards do
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.contains("[推荐][轿车][SUV]"));
        assertTrue(shown, shown.contains("[卡罗拉]") && shown.contains("万公里/"));   // the newest first
        // the message icon counts the server's notices not yet read
        BuyScreens.waitFor(() -> root.findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE);
        assertEquals("3", ((TextView) root.findViewById(R.id.tv_msg_count)).getText().toString());

        View offer = BuyScreens.waitFor(() -> topWindow().findViewById(R.id.btn_no) != null ? topWindow().findViewById(R.id.btn_no)
                : topWindow().findViewById(R.id.home_ad_close));
        if (offer.getId() == R.id.btn_no) {
            touch(offer);   // past the update offer (its own window): the float ad waits behind it
        }
        // the float ad: its picture at a size that can be seen, under it the close mark drawn, which closes it
        View ad = BuyScreens.waitFor(() -> topWindow().findViewById(R.id.iv_ad)), close = topWindow().findViewById(R.id.home_ad_close);
        assertTrue(box(ad) + " " + box(close), box(ad).height() >= 200 * home.getResources().getDisplayMetrics().density
                && ((android.widget.ImageView) close).getDrawable() != null && close.getHeight() > 0 && box(close).top >= box(ad).bottom);
        touch(close);
        assertTrue(BuyScreens.waitFor(() -> topWindow().findViewById(R.id.iv_ad) == null));
        headScrolledAway(root);   // the feed's head (series, brand and limit-sale cards) above the sub-tabs
        View mirror = root.findViewById(R.id.fl_search_mirror_layout), tabs = root.findViewById(R.id.home_vp_tab_cup);   // the search row's mirror over the top
        assertTrue(box(mirror) + " " + box(tabs), mirror.isShown() && box(tabs).top >= box(mirror).bottom && box(tabs).top < box(mirror).bottom + tabs.getHeight());
        TabLayout.Tab third = ((TabLayout) root.findViewById(R.id.home_vp_tab)).getTabAt(2);
        touch(third.view);   // the third tab is on screen and takes a finger
        assertTrue(third.isSelected());
        View suv = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentHomeVPContent && "SUV".equals(((FragmentHomeVPContent) f).getFragmentKeyCode())) {
                suv = f.getView();
            }
        }
        View suvPage = suv;
        BuyScreens.waitFor(() -> withText(suvPage, "宝马X3"));
        String suvs = BuyScreens.texts(suvPage);
        assertTrue(suvs, suvs.contains("[宝马X3]") && !suvs.contains("朗逸") && !suvs.contains("卡罗拉"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")   // a tall phone: the store and work-order cards on screen
    public void signedInHomeShowsOrderVisitAndStoreCards() throws Exception {
        logIn("13900000303");
        TaoService service = ApiClient.create(TaoService.class);
        Map<String, String> order = new HashMap<>();   // what the buy plan posts
        order.put("ucarId", "1005");
        order.put("amount", "2000");
        order.put("type", "1");
        service.createPayOrder(ViewExtKt.toJsonBody(order)).blockingFirst();
        AppointForm visit = new AppointForm();   // what the detail page's booking dialog posts
        visit.setUcarId("1001");   // at a store other than the city's
        visit.setArriveStoreDate("2026-12-22");
        visit.setArriveStoreTime("10:00");
        service.commitAppointInfo(visit).blockingFirst();
        Map<String, String> online = new HashMap<>();   // what the live room's booking posts: tomorrow afternoon
        online.put("ucarId", "1003");
        online.put("appointmentDateType", "1");
        online.put("appointmentTimeType", "2");
        online.put("mobile", "13900000303");
        service.liveAppointment(ViewExtKt.toJsonBody(online)).blockingFirst();

        HomeActivity home = openHome();
        View root = home.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "已预约到店看车"));
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.contains("[订单待支付：2022款 卡罗拉 2.0T 豪华版]"));
        assertTrue(shown, shown.contains("[已预约到店看车：上海浦东店][2026-12-22 10:00]"));
        View visitCard = root.findViewById(R.id.home_basic_appoint_view);   // its time right under its title, no empty line between
        assertEquals(box(visitCard.findViewById(R.id.tv_title)).bottom, box(visitCard.findViewById(R.id.tv_time)).top);
        // the store card: its name beside its logo, and under the name its news, one at a time
        View store = root.findViewById(R.id.home_basic_store_view);
        String card = BuyScreens.texts(store);
        assertTrue(card, card.matches("\\[(2位顾问为您服务|\\d+辆车在售)]\\[北京朝阳店]\\[(本店新到 2022款 卡罗拉|王先生 刚在本店提车)]"));   // the top bar's line too
        android.graphics.Rect logo = box(store.findViewById(R.id.iv_store_logo)), name = box(withText(store, "北京朝阳店"));
        assertTrue(logo + " " + name, logo.width() > 0 && logo.right <= name.left && logo.top <= name.top);
        assertTrue(box(store.findViewById(R.id.list_notice)).top >= name.bottom);
        BuyScreens.waitFor(() -> ((SmartRefreshLayout) root.findViewById(R.id.home_smart_refresh)).getState()
                == RefreshState.None);   // the page's refresh has closed
        drag(store.findViewById(R.id.bvp_banner), 0.9f, 0.1f);   // a finger dragged up from its pages pushes the page up
        assertTrue(root.findViewById(R.id.ab_bar).getTop() < 0);
        touch(store.findViewById(R.id.v_top_nav));   // the top bar: the store's page
        Intent storePage = BuyScreens.waitFor(() -> org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
        assertTrue(storePage.getExtras().toString(), storePage.getStringExtra(CommonWebViewActivity.WEB_URL).endsWith("/h5/store?storeId=11"));
        // the work-order cards: the visit's, whose 联系 row dials its salesperson, and the online viewing booked
        TextView contact = BuyScreens.waitFor(() -> withText(root, "有问题可联系张顾问"));
        assertEquals(java.time.LocalDate.now().plusDays(1) + " 下午", ((TextView) ((View) withText(root, "已预约在线看车：广州天河店")
                .getParent()).findViewById(R.id.tv_do_something)).getText().toString());
        // each work-order card fits its page: the visit's 联系 row, the online viewing's picture (its store line beside it)
        assertTrue(box(((View) contact.getParent()).findViewById(R.id.iv_phone)).bottom <= box((View) contact.getParent().getParent()).bottom);
        View looking = (View) withText(root, "已预约在线看车：广州天河店").getParent().getParent().getParent();
        assertTrue(box(looking.findViewById(R.id.iv_sale)).bottom <= box(looking.findViewById(R.id.fl_content)).bottom);
        touch(((View) contact.getParent()).findViewById(R.id.tv_phone_call));
        assertEquals("tel:13900000003", BuyScreens.waitFor(() -> org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity()).getData().toString());
        com.zhpan.bannerview.BannerViewPager<?> orders = root.findViewById(R.id.home_view_work_order).findViewById(R.id.bvp_banner);
        int first = orders.getCurrentItem();
        swipeLeft(orders);   // a finger swiping sideways on the cards turns them
        later(1000);
        assertTrue(orders.getCurrentItem() != first);
        // past the update offer, the visit's salesperson introduces themselves in the work-order popup
        tap(BuyScreens.waitFor(() -> topWindow().findViewById(R.id.btn_no)));
        BuyScreens.waitFor(() -> topWindow().findViewById(R.id.tv_content) != null);
        assertEquals("您好，我是上海浦东店的张顾问，看车购车有问题随时找我", ((TextView) topWindow().findViewById(R.id.tv_content)).getText().toString());
        // closed, the coupons of the home's activity that the login named are given: 购车立减券
        touch(topWindow().findViewById(R.id.iv_close));
        BuyScreens.waitFor(() -> withText(topWindow().findViewById(R.id.coupon_recycler), "购车立减券"));
        View coupons = topWindow().findViewById(R.id.coupon_recycler);   // under a header as wide as the popup, above its tip
        assertTrue(box(topWindow().findViewById(R.id.dialog_coupon_title_bg)).width() == box(coupons).width()
                && withText(topWindow(), "优惠券已放入您的账户，可在我的优惠券中查看") != null);
        touch(topWindow().findViewById(R.id.dialog_coupon_close));
        // then the visit's store is offered as the user's service store, and 好的 makes it the current store
        BuyScreens.waitFor(() -> withText(topWindow(), "查询到您的服务门店为上海浦东店是否切换当前门店"));
        java.util.List<String> saved = new java.util.ArrayList<>();   // as saved from the touch on: the home's answers then save their card's store
        android.content.SharedPreferences.OnSharedPreferenceChangeListener change = (p, k) -> saved.add(k + "=" + p.getString(k, ""));
        app().getSharedPreferences("user_config", 0).registerOnSharedPreferenceChangeListener(change);
        touch(withText(topWindow(), "好的"));
        assertTrue(saved.toString(), saved.contains("store_id=12"));
        // the page refreshed sets the cards anew; a turn of the cards then counts as one showing of the new card
        com.velvelix.stc.StcVelvelix.setDataCollectEnable(app(), true);
        SmartRefreshLayout refresh = root.findViewById(R.id.home_smart_refresh);
        refresh.autoRefresh();
        later(500);
        BuyScreens.waitFor(() -> refresh.getState() == RefreshState.None);
        later(1000);
        java.util.function.LongSupplier shownCards = () -> {
            try (java.util.stream.Stream<String> lines = java.nio.file.Files.lines(new java.io.File(app().getFilesDir(), "stc_events.log").toPath())) {
                return lines.filter(l -> l.contains("工单进度卡片")).count();
            } catch (java.io.IOException none) {
                return 0;
            }
        };
        long before = shownCards.getAsLong();
        swipeLeft(orders);
        later(1000);
        assertEquals(before + 1, shownCards.getAsLong());
    }

    /** Under the head: the brand pages (全部, 新能源), the series ranked, the newest and the cut-price series, and the
     *  limit-sale card, with the activity's cars and the valuation of the car the user asked to sell, which opens
     *  the result of its report. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")   // a tall phone: the limit-sale card on screen under the brand pages
    public void limitSaleRankingAndBrandCards() throws Exception {
        logIn("13900000365");
        Map<String, String> sell = new HashMap<>();   // what the valuation result's sell form posts
        sell.put("serialId", "201");
        sell.put("carId", "1017");
        sell.put("mileage", "3");
        sell.put("licenseDate", "2019年03月");
        sell.put("cid", "201");
        sell.put("areaCityId", "201");
        sell.put("areaId", "20101");
        ApiClient.create(TaoService.class).sellCar(sell).blockingFirst();
        View root = openHome().getWindow().getDecorView();
        View limit = root.findViewById(R.id.home_basic_limit_sale_view);
        BuyScreens.waitFor(() -> withText(limit, "省"));
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.matches("(?s).*\\[降[0-9.]+万\\].*"));   // the cut-price series, beside the newest ones
        View newest = root.findViewById(R.id.recommend_serial_new_banner), ranking = root.findViewById(R.id.car_rv);   // under the cards
        assertTrue(newest.isShown() && ranking.isShown() && box(limit).bottom <= box(ranking).top && box(ranking).bottom <= box(newest).top);
        assertTrue(box(withText((View) ranking.getParent(), "热门车系")).bottom <= box(ranking).top);   // the ranking under its heading
        // the newest series' banner, its data set again, lays out the pages its share of the row shows, not its whole loop
        int[] pages = {0};
        ((RecyclerView) ((ViewGroup) ((ViewGroup) newest).getChildAt(0)).getChildAt(0)).addOnChildAttachStateChangeListener(
                new RecyclerView.OnChildAttachStateChangeListener() {
                    @Override public void onChildViewAttachedToWindow(View page) { pages[0]++; }
                    @Override public void onChildViewDetachedFromWindow(View page) { }
                });
        ((com.zhpan.bannerview.BannerViewPager) newest).refreshData(((com.zhpan.bannerview.BannerViewPager<?>) newest).getData());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(pages[0] + " pages laid out", pages[0] < 10);
        assertEquals(2, ((com.lorvalix.app.widget.recycleview.MyFexBanner) root.findViewById(R.id.preference_banner)).getData().size());
        assertEquals("卡罗拉", ((TextView) limit.findViewById(R.id.tv_car_model)).getText().toString());   // the car sent to sell
        View offer = BuyScreens.waitFor(() -> topWindow().findViewById(R.id.btn_no));   // the update offer, when one is made
        if (offer != null) {
            touch(offer);
        }
        // then the seller's appraiser, of the car's city, introduces himself
        assertNotNull(BuyScreens.waitFor(() -> withText(topWindow(), "王建国")));
        touch(topWindow().findViewById(R.id.iv_close));
        // under the search box the activity's slogan picture; 排行榜 opens the page of the series ranked
        android.widget.ImageView slogan = root.findViewById(R.id.fl_store_count).findViewById(R.id.iv_slogan);
        assertTrue(slogan.isShown() && slogan.getDrawable() != null);
        touch(root.findViewById(R.id.go_rank_layout));
        Intent rank = BuyScreens.waitFor(() -> org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
        String ranked = read(rank.getStringExtra(CommonWebViewActivity.WEB_URL));
        assertTrue(ranked, ranked.matches("(?s).*<li>卡罗拉 \\d+辆在售</li>.*"));
        touch(limit.findViewById(R.id.iv_title));   // the valuation card, away from its car's name: once its report's address comes
        Intent result = BuyScreens.waitFor(() -> org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
        com.lorvalix.app.bean.EvaluationResult r = (com.lorvalix.app.bean.EvaluationResult) result.getSerializableExtra("valuateResult");
        assertEquals("卡罗拉 2019年03月 北京-朝阳区 1017", r.serialName + " " + r.carTime + " " + r.cityName + " " + r.carId);
    }

    /** The limit-sale card's clock counts its activity's time down second by second. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")
    public void limitSaleClockKeepsCounting() throws Exception {
        View limit = openHome().getWindow().getDecorView().findViewById(R.id.home_basic_limit_sale_view);
        java.util.function.Supplier<Long> left = () -> {   // the clock's "[d天]HH:MM:SS" in seconds, -1 before it shows
            TextView clock = limit.findViewById(R.id.tv_activity_down_time);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:(\\d+)天)?(\\d+):(\\d+):(\\d+)")
                    .matcher(clock == null ? "" : clock.getText());
            return m.matches() ? (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * 86400) + Long.parseLong(m.group(2)) * 3600
                    + Long.parseLong(m.group(3)) * 60 + Long.parseLong(m.group(4)) : -1L;
        };
        BuyScreens.waitFor(() -> left.get() > 0);
        Thread.sleep(2000);   // past the page's loads: from here the clock moves by its own ticks only
        later(100);
        long first = left.get();
        Thread.sleep(2500);
        assertTrue(first + " then " + left.get(), BuyScreens.waitFor(() -> left.get() <= first - 2));
    }

    /** A signed-in user with a car of their own on file is offered to sell it: the quick-sell
     *  popup (after the update offer, if one is made) names its series and how many of that series the market takes in. */
    @Test
    public void ownCarOnFileBringsTheQuickSellPopup() throws Exception {
        logIn("13900000304");
        Map<String, Object> mine = new HashMap<>();   // the user's car, as the valuation page uploads it
        mine.put("serialId", "101");
        app.data.TaoRemoteDataSource.getInstance().uploadMyCarInfo(mine).blockingFirst();
        openHome();
        View offer = BuyScreens.waitFor(() -> topWindow().findViewById(R.id.btn_no) != null ? topWindow().findViewById(R.id.btn_no)
                : topWindow().findViewById(R.id.tv_serial));
        if (offer.getId() == R.id.btn_no) {
            touch(offer);   // past the update offer
        }
        TextView serial = BuyScreens.waitFor(() -> topWindow().findViewById(R.id.tv_serial));
        assertEquals("朗逸", serial.getText().toString());
        String count = ((TextView) topWindow().findViewById(R.id.tv_car_count)).getText().toString();
        assertTrue(count, count.matches("近期收车量:\\d+"));
    }

    /** The first page mixes every other kind of cell among the cars: a touch on each kind of row does what the
     *  feed's handler does. */
    @Test
    public void eachKindOfRowDoesWhatTheFeedDoesWithIt() throws Exception {
        logIn("13900000350");
        android.app.Activity home = home();
        RecyclerView list = BuyScreens.waitFor(() -> BuyScreens.fragment(home, FragmentHomeVPContent.class).getView().findViewById(R.id.fragment_home_vp_recyle));
        headScrolledAway(decor(home));
        BuyScreens.waitFor(() -> item(list, (CarListModel m) -> m.mItemType == 23));   // the feedback bar, the page's last cell
        View car = row(list, item(list, (CarListModel m) -> m.mItemType == 0));   // a car with its labels under its name
        assertNotNull(BuyScreens.texts(car), withText(car.findViewById(R.id.label_item_car), "30天可退"));
        assertEquals(CarDetailContainerActivity.class.getName(), opens(car).getComponent().getClassName());
        for (String kind : new String[]{"1", "3"}) {   // a video and the picked videos (aiVideo, "3"): the feed opens at it
            CarListModel video = item(list, (CarListModel m) -> m.mItemType == 5 && kind.equals(m.videoInfo.videoType));
            View cell = row(list, video), mark = cell.findViewById(R.id.fl_short_video);   // its video mark over its picture
            assertTrue(mark.isShown() && mark.getHeight() > 0 && box(cell.findViewById(R.id.iv_video_item_bg)).contains(box(mark)));
            VideoData feed = opens(cell).getParcelableExtra("video_data");
            assertEquals(video.videoInfo.videoId, feed.getList().get(feed.getIndex()).videoId);
        }
        assertEquals(LivePlayActivity.class.getName(), opens(row(list, item(list, (CarListModel m) -> m.mItemType == 16))).getComponent().getClassName());
        Intent channel = opens(row(list, item(list, (CarListModel m) -> m.mItemType == 6)));
        assertEquals(ChannelVideoListFragment.class.getName(), channel.getStringExtra(ContainerActivity.FRAGMENT));
        for (int[] kind : new int[][]{{2, R.id.config_item_book}, {21, R.id.config_item}}) {   // a series, a ranked one: the list of its cars
            CarListModel series = item(list, (CarListModel m) -> m.mItemType == kind[0]);
            RecyclerView entries = row(list, series).findViewById(kind[1]);
            BuyCarCommonParamsModel filter = (BuyCarCommonParamsModel) opens(centred(list, entries.getChildAt(0))).getSerializableExtra("screen_condition");
            assertEquals((kind[0] == 2 ? series.recSerialBeans : series.rankSerials).get(0).SerialName, filter.getKeyWord());
        }
        CarListModel activity = item(list, (CarListModel m) -> m.mItemType == 26);   // a car of the activity: the activity's page
        RecyclerView cars = row(list, activity).findViewById(R.id.car_activity_recycleView);
        assertEquals(activity.imgCars.url, opens(centred(list, cars.getChildAt(0))).getStringExtra(CommonWebViewActivity.WEB_URL));
        android.widget.RatingBar stars = row(list, item(list, (CarListModel m) -> m.mItemType == 23)).findViewById(R.id.rb_feedback);
        touch(centred(list, stars));   // the rating goes out from the popup it opens
        String sent = SalesPopupTest.feedbackSent(() -> touch(topWindow().findViewById(R.id.tv_ok)));
        assertTrue(sent, sent.contains("\"starCount\":\"" + (int) stars.getRating() + "\"") && sent.contains("\"pageType\":\"1\""));
    }

    /** The page pushed up past its head, as a finger's swipe up on it does (the head is taller than the phone). */
    private static void headScrolledAway(View root) {
        com.google.android.material.appbar.AppBarLayout bar = root.findViewById(R.id.ab_bar);
        BuyScreens.waitFor(() -> {   // again while the head still grows as its cards come (the offset is kept, not the collapse)
            bar.setExpanded(false, false);
            return root.findViewById(R.id.home_vp_tab).getTop() >= 0 && box(root.findViewById(R.id.home_vp_tab)).top < root.getHeight() / 2;
        });
    }

    private static HomeActivity openHome() {
        return start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_name", "tab_home"));
    }
}
