package com.lorvalix.app.live;

import static com.lorvalix.app.live.LiveRoomTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.VideoData;
import com.lorvalix.app.ui.video.play.VideoPlayListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The short-video channel, opened by a link with the router's "openVideoChannel" action: the server's
 *  videos (one per car) in the grid, its labels (the car bodies) in the header, a touch opens the feed
 *  (VideoPlayListActivity) at that video, whose call-up card shows after 5 s. */
public class VideoFeedTest extends HostTest {

    @Test
    public void channelShowsTheVideosAndItsLabelsAndATapOpensTheFeed() throws Exception {
        ContainerActivity channel = openChannel("2");
        RecyclerView grid = channel.findViewById(R.id.video_recycler);
        waitUntil(() -> grid.getAdapter() != null && ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 20);   // the first page of 20
        // The label header (VideoLabelView) is the list added to the channel header.
        ViewGroup header = channel.findViewById(R.id.channel_header_layout);
        waitUntil(() -> header.getChildCount() > 0);
        RecyclerView labels = (RecyclerView) header.getChildAt(header.getChildCount() - 1);
        waitUntil(() -> labels.getAdapter() != null && labels.getAdapter().getItemCount() == 2);
        assertEquals("#轿车", LiveRoomTest.firstText(labels, R.id.column_tag_video_two));

        // The tiles, tall on the screen, show their covers: portrait images each tile crops to its shape
        // (a wide one can't be cropped into a tall tile).
        waitUntil(() -> grid.getChildCount() > 2);
        for (int i = 0; i < 3; i++) {
            ImageView cover = grid.getChildAt(i).findViewById(R.id.iv_column_video_cover);
            assertTrue(cover.getWidth() + "x" + cover.getHeight(), cover.getWidth() < cover.getHeight());
            waitUntil(() -> cover.getDrawable() != null);
            // with no label picked, each tile names its label (the car's body)
            String tag = ((android.widget.TextView) grid.getChildAt(i).findViewById(R.id.column_tag_video)).getText().toString();
            assertTrue(tag, tag.equals("#轿车") || tag.equals("#SUV"));
        }

        // car 1001, listed in the month up to the newest listing, is new; 1002 is not
        assertEquals("新", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.tv_column_video_new)).getText().toString());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.tv_column_video_new).getVisibility());
        // the badge and the tag lie over the cover, which stands level with its neighbour's
        View newTile = grid.getChildAt(0);
        assertEquals(box(newTile.findViewById(R.id.iv_column_video_cover)).top, box(newTile.findViewById(R.id.tv_column_video_new)).top);
        assertEquals(box(newTile.findViewById(R.id.iv_column_video_cover)).top - box(newTile).top,
                box(grid.getChildAt(1).findViewById(R.id.iv_column_video_cover)).top - box(grid.getChildAt(1)).top);

        // A touch on the third video opens the feed at that video, with the loaded page.
        LiveRoomTest.layout(grid);
        touch(grid.getChildAt(2));
        Intent feed = shadowOf(channel).getNextStartedActivity();
        assertEquals(VideoPlayListActivity.class.getName(), feed.getComponent().getClassName());
        VideoData data = feed.getParcelableExtra("video_data");
        assertEquals(2, data.getIndex());
        assertEquals(20, data.getList().size());

        // The feed shows that video first, its title in the description under the player.
        VideoPlayListActivity player = Robolectric.buildActivity(VideoPlayListActivity.class, feed).setup().get();
        idle();
        ViewPager2 pager = player.findViewById(R.id.video_play_pager);
        assertEquals(2, pager.getCurrentItem());
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        LiveRoomTest.layout(pages);
        View page = pages.getLayoutManager().findViewByPosition(2);
        assertTrue(texts(page.findViewById(R.id.video_player_car_description)).contains(data.getList().get(2).videoTitle));
        // the next video's page, not shown yet, holds no empty car card: a card shows with its car's data
        assertFalse(pages.getLayoutManager().findViewByPosition(3).findViewById(R.id.fl_serial_card).isShown());
        // Above it, the card of the car's series: its name, its cars on sale and the lowest price.
        View card = page.findViewById(R.id.fl_serial_card);
        waitUntil(() -> texts(card).contains("元起"));
        String[] lines = texts(card).split("\n");
        assertTrue(texts(card), data.getList().get(2).videoTitle.contains(" " + lines[0] + " ")
                && lines[1].matches("在售[1-9]\\d*台") && lines[2].matches("[1-9]\\d*元起"));

        // 5 s on the feed, the call-up card shows over it; a touch on it (signed in) asks the server for the
        // WeChat service (code 0; 1 opens the video's cars) and opens its page.
        logIn("13900003101");
        later(5000);
        View callUp = page.findViewById(R.id.fl_call_up);
        assertTrue(texts(callUp), callUp.isShown() && texts(callUp).contains("加微信"));
        touch(((ViewGroup) callUp).getChildAt(0));
        waitUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        assertTrue(shadowOf(player).getNextStartedActivity().getStringExtra("web_url").contains("/im?ucarId=&kfType=1"));

        // From the app's start (which fetches the entrance config), a sell channel's (4) video carries the 我要卖车 card,
        // whose line says how many have put a car up for sale.
        home();
        ContainerActivity sell = openChannel("4");
        RecyclerView sellGrid = sell.findViewById(R.id.video_recycler);
        waitUntil(() -> sellGrid.getChildCount() > 0);
        touch(sellGrid.getChildAt(0));
        RecyclerView sellPages = (RecyclerView) ((ViewPager2) start(shadowOf(sell).getNextStartedActivity()).findViewById(R.id.video_play_pager)).getChildAt(0);
        waitUntil(() -> sellPages.getLayoutManager().findViewByPosition(0) != null);
        View sellCard = sellPages.getLayoutManager().findViewByPosition(0).findViewById(R.id.fl_serial_card);
        waitUntil(sellCard::isShown);
        assertTrue(texts(sellCard), texts(sellCard).matches("(?s)已有\\d+人提交卖车\n.*"));
    }

    /** A video's series card, touched, lists the series' cars, as many as it counts (a 车评 channel's videos: the
     *  feed asks for no cars of type 2's); on the videos of 途观L (2 cars) and of 卡罗拉 (17). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone
    public void seriesCardListsTheSeriesCars() throws Exception {
        ContainerActivity channel = openChannel("1");
        RecyclerView grid = channel.findViewById(R.id.video_recycler);
        waitUntil(() -> grid.getAdapter() != null && ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == 20);
        for (int tile : new int[]{2, 4}) {
            waitUntil(() -> grid.getChildCount() > tile);
            touch(grid.getChildAt(tile));
            VideoPlayListActivity player = Robolectric.buildActivity(VideoPlayListActivity.class, shadowOf(channel).getNextStartedActivity()).setup().get();
            idle();
            RecyclerView pages = (RecyclerView) ((ViewPager2) player.findViewById(R.id.video_play_pager)).getChildAt(0);
            waitUntil(() -> pages.getLayoutManager().findViewByPosition(tile) != null);
            View card = pages.getLayoutManager().findViewByPosition(tile).findViewById(R.id.fl_serial_card);
            waitUntil(() -> texts(card).contains("元起"));
            String[] lines = texts(card).split("\n");
            touch(withText(card, lines[0]));
            waitUntil(() -> topWindow().findViewById(R.id.video_car_recycler) != null);
            View popup = topWindow();
            assertTrue(withText(popup, "在售车源") != null);   // its title
            java.util.List<?> cars = ((BaseQuickAdapter<?, ?>) ((RecyclerView) popup.findViewById(R.id.video_car_recycler)).getAdapter()).getData();
            assertEquals(lines[1], "在售" + cars.size() + "台");
            for (Object car : cars) {
                assertEquals(lines[0], ((com.ralvadex.netlib.model.CarListModel) car).serialName);
            }
            touch(popup.findViewById(R.id.dialog_close));
            waitUntil(() -> topWindow() != popup);
            player.finish();
        }
    }

    /** The channel opened by a link to it (a push's or a web page's), which the manifest's link activity takes. */
    static ContainerActivity openChannel(String type) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bitautousedcar://?action=openVideoChannel&title=小视频&channelType=" + type));
        Activity host = start(link.setClassName(app(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name));
        Intent started = shadowOf(host).getNextStartedActivity();
        ContainerActivity a = Robolectric.buildActivity(ContainerActivity.class, started).setup().get();
        idle();
        return a;
    }
}
