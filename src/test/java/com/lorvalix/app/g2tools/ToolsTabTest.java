package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.db.biz.ToolItemBiz;
import com.lorvalix.app.fragment.home.FragmentTool;
import com.lorvalix.app.push.recomment.PushRecommentControl;
import com.lorvalix.app.tool.buycarguide.ui.BuyCarSenseMainActivity;
import com.lorvalix.app.web.ui.CommonWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The older home's tools tab lists the tools the server names; the buying guide it opens
 *  shows the server's headlines, newest first, below the focus carousel. */
public class ToolsTabTest extends HostTest {

    static HomeActivity openToolsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tabindex", R.id.rlTool);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return home;
    }

    @Test
    public void toolsTabListsServerToolsAndGuideShowsHeadlines() throws Exception {
        HomeActivity first = openToolsTab();
        // One of the server's tools is new: the tab's dot shows once the list is in.
        await(() -> first.findViewById(R.id.tool_new_sign).getVisibility() == View.VISIBLE);

        // The next start reads the tools the server sent from the tool table.
        HomeActivity home = openToolsTab();
        GridView grid = home.findViewById(R.id.more_view);
        assertEquals(6, grid.getAdapter().getCount());
        View guideCell = grid.getAdapter().getView(1, null, grid);
        assertEquals("购车指南", ((TextView) guideCell.findViewById(R.id.title)).getText().toString());

        grid.performItemClick(guideCell, 1, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        BuyCarSenseMainActivity guide = Robolectric.buildActivity(BuyCarSenseMainActivity.class, next).setup().get();
        ListView headlines = (ListView) ((View) guide.findViewById(R.id.vPager)).findViewById(R.id.main_listview);
        await(() -> headlines.getAdapter() != null);
        // Row 0 is the focus carousel; the other articles follow, newest first.
        assertEquals(3, headlines.getAdapter().getCount());
        View row = headlines.getAdapter().getView(1, null, headlines);
        assertEquals("里程表怎么看", ((TextView) row.findViewById(R.id.top_line_item_tv_title)).getText().toString());
        assertEquals("640 浏览", ((TextView) row.findViewById(R.id.top_line_item_tv_browse)).getText().toString());
        row = headlines.getAdapter().getView(2, null, headlines);
        assertEquals("过户要带哪些证件", ((TextView) row.findViewById(R.id.top_line_item_tv_title)).getText().toString());
    }

    /** Before the server's list is in, the bundled entries (every tool the tab handles) open their pages;
     *  once it is in, an entry of no known source opens its page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone 891dp tall: all six entries fit under the title
    public void bundledEntriesOpenTheirPagesAndAnEntryOfNoKnownSourceOpensItsPage() throws Exception {
        ToolItemBiz.getInstance().clearTable();
        HomeActivity first = openToolsTab();
        GridView bundled = first.findViewById(R.id.more_view);
        assertEquals(6, bundled.getAdapter().getCount());
        // three tools a row, each its 40dp icon centred over its centred name
        View cell = bundled.getChildAt(0), icon = cell.findViewById(R.id.image);
        TextView name = cell.findViewById(R.id.title);
        assertEquals(box(cell).top, box(bundled.getChildAt(2)).top);
        assertEquals(Math.round(40 * cell.getResources().getDisplayMetrics().density), icon.getHeight());
        assertTrue(Math.abs(box(icon).centerX() - box(cell).centerX()) <= 1 && box(icon).bottom <= box(name).top);
        assertTrue(name.getLayout().getLineLeft(0) > 0 && Math.abs(box(name).centerX() - box(cell).centerX()) <= 1);
        touch(bundled.getChildAt(1));   // 购车指南
        later(500);
        assertEquals(BuyCarSenseMainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        touch(bundled.getChildAt(5));   // 关于我们, the page the app carries
        later(500);
        assertEquals("file:///android_asset/about.html", shadowOf(first).getNextStartedActivity().getStringExtra(CommonWebActivity.WEB_URL));
        // The server's list is in once the tool table holds it (the taps above may come before or after it).
        await(() -> ToolItemBiz.getInstance().queryCount() == 6);

        HomeActivity home = openToolsTab();
        GridView grid = home.findViewById(R.id.more_view);
        touch(grid.getChildAt(5));   // the sixth entry, drawn in full under the title
        later(500);   // the list runs its item click once the press has shown
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(System.getProperty("lorvalix.server") + "/h5/about.html", page.getStringExtra(CommonWebActivity.WEB_URL));
    }

    /** Closing the home lets go of its tools tab: the app-wide push flag no longer calls it. */
    @Test
    public void closedToolsTabIsNoLongerToldOfPushes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tabindex", R.id.rlTool);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        idle();
        FragmentTool tools = (FragmentTool) home.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentTool).findFirst().get();
        assertTrue(PushRecommentControl.listeners.contains(tools.mPushCarSourceListener));
        home.pause().stop().destroy();
        assertFalse(PushRecommentControl.listeners.contains(tools.mPushCarSourceListener));
    }
}
