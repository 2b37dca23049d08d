package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.chanagecar.ui.ChangeCarMainActivity;
import com.lorvalix.app.web.ui.NewsWebAcitivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** The older change-to-a-new-car page (chanagecar/) lists the change-car articles of the change-car
 *  city (Beijing by default), stored and read back newest first, with their series, date and views. */
public class ChangeCarTest extends HostTest {

    @Test
    public void listsTheCityArticlesNewestFirst() throws Exception {
        Activity page = start(new Intent(app(), ChangeCarMainActivity.class));
        await(() -> texts(decor(page)).contains("朗逸置换新车补贴三千元"));
        String shown = texts(decor(page));
        assertEquals("北京", text(page, R.id.action_bar_center_right_title_txtview));
        assertTrue(shown, shown.contains("宝马3系以旧换新礼遇\n宝马3系\n2026-12-09\n75\n朗逸置换新车补贴三千元\n朗逸\n2026-12-06\n318\n"));
        // the Shanghai article is not Beijing's
        assertTrue(shown, !shown.contains("卡罗拉置换享免费评估"));

        // the articles are the pager's second page: its tab, touched, turns the pager to them
        touch(page.findViewById(R.id.tab_collect_rb));
        android.support.v4.view.ViewPager pager = page.findViewById(R.id.vPager);
        View articles = withText(pager, "朗逸置换新车补贴三千元");
        while (articles.getParent() != pager) {
            articles = (View) articles.getParent();
        }
        assertEquals(pager.getCurrentItem() * pager.getWidth(), articles.getLeft());

        // an article, picked, opens on the article page: the server finds it by the id the list handed out
        ListView list = page.findViewById(R.id.change_car_lastest_listview);
        View row = withText(list, "宝马3系以旧换新礼遇");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        list.performItemClick(row, list.getPositionForView(row), 0);
        NewsWebAcitivity article = (NewsWebAcitivity) start(Shadows.shadowOf(page).getNextStartedActivity());
        await(() -> "宝马3系以旧换新礼遇".equals(text(article, R.id.base_tv_center)));
        assertEquals(System.getProperty("lorvalix.server") + "/h5/article?aid=7102",
                Shadows.shadowOf((WebView) article.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }
}
