/*
 * Builds the guide activity three times under different start state, then checks how many pages
 * its pager holds and what a tap on the tappable page does. The runs depend on their order. The
 * first runs under the start state the test begins with. The second runs after the first-start
 * flag is cleared, and the third, with the about-page extra, keeps that flag cleared. lastPage
 * finds the tappable page by scanning the pager's current child views.
 */
package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.AppGuideActivity;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.activity.home.NewUserWelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A first start's guide has four pages and its last leads to onboarding; after that the guide is
 *  one page that goes home; opened from the About page it just closes. */
public class AppGuideTest extends HostTest {

    @Test
    public void guideEndsWhereTheStartStateSays() {
        AppGuideActivity first = guide(new Intent());
        ViewPager pages = first.findViewById(R.id.vp_guide);
        assertEquals(4, pages.getAdapter().getCount());
        // Index 3 is the last of the four pages. A ViewPager keeps only pages near the current one
        // as children, so selecting it lets lastPage find it.
        pages.setCurrentItem(3);
        lastPage(pages).performClick();
        assertEquals(NewUserWelcomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        AppPreferences.setFirstStart(false);
        AppGuideActivity upgrade = guide(new Intent());
        pages = upgrade.findViewById(R.id.vp_guide);
        assertEquals(1, pages.getAdapter().getCount());
        // With a single page, that page is already current, so no selection is needed here.
        lastPage(pages).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(upgrade).getNextStartedActivity().getComponent().getClassName());

        AppGuideActivity fromAbout = guide(new Intent().putExtra("redirect_from", "about_page"));
        lastPage(fromAbout.findViewById(R.id.vp_guide)).performClick();
        // No next activity plus a finishing guide shows the tap only closed the page.
        assertNull(shadowOf(fromAbout).getNextStartedActivity());
        assertTrue(fromAbout.isFinishing());
    }

    private static AppGuideActivity guide(Intent intent) {
        return Robolectric.buildActivity(AppGuideActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), AppGuideActivity.class)).setup().get();
    }

    /** The page that answers a tap (only the last page does). */
    private static View lastPage(ViewPager pages) {
        idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The first child with a click listener is returned. If no child has one, the loop
            // falls through to the AssertionError and the test fails.
            if (pages.getChildAt(i).hasOnClickListeners()) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no page answers a tap");
    }
}
