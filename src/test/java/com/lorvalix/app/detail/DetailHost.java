package com.lorvalix.app.detail;

import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

/** Shared steps of the car-detail tests: open a car the way its callers do, and wait for the
 *  stand-in server's answers (the app calls it on its io threads) while the main looper runs. */
abstract class DetailHost extends HostTest {

    static CarDetailContainerActivity openCar(String carId, String storeId) throws Exception {
        CarDetailContainerActivity.start(app(), carId, storeId, CarDetailContainerActivity.createDetailParams(1));
        CarDetailContainerActivity detail = startNext();
        await(() -> detail.getMDetailData() != null);
        return detail;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view with the id on the car's page, once the page has loaded and its rows stand still, scrolled to the
     *  middle of the page's shown part (as far as the page goes) when it is not wholly in it (the title and the bottom
     *  bar lie over the page's ends), as a finger finds it before touching it. */
    static View scrolledTo(android.app.Activity detail, int id) throws InterruptedException {
        return scrolledTo(detail, () -> detail.findViewById(id));
    }

    /** The view find gives (null while it is not laid out), as scrolledTo(detail, id) finds it. */
    static View scrolledTo(android.app.Activity detail, java.util.function.Supplier<View> find) throws InterruptedException {
        View[] view = new View[1];
        int[] at = new int[2], last = {Integer.MIN_VALUE}, looks = {0};
        await(() -> {
            frame(decor(detail), 100);
            view[0] = find.get();
            androidx.recyclerview.widget.RecyclerView page = detail.findViewById(com.lorvalix.app.R.id.car_detail_recycler);
            if (view[0] == null || !view[0].isShown() || view[0].getHeight() == 0) {   // not on screen: look further down
                if (page.canScrollVertically(1)) {
                    page.scrollBy(0, decor(detail).getHeight() / 2);
                } else {
                    page.scrollToPosition(0);
                }
                return false;
            }
            view[0].getLocationInWindow(at);
            // where the last looks left it, half a second (late answers above it move it; the condition is asked once more after)
            looks[0] = at[1] == last[0] ? looks[0] + 1 : 0;
            last[0] = at[1];
            android.graphics.Rect shown = new android.graphics.Rect();
            page.getGlobalVisibleRect(shown);
            if (at[1] < shown.top || at[1] + view[0].getHeight() > shown.bottom) {   // off the page's shown part (again, if a layout undid the scroll)
                page.scrollBy(0, at[1] + view[0].getHeight() / 2 - shown.centerY());
                last[0] = Integer.MIN_VALUE;
                return false;
            }
            return looks[0] >= 5;
        });
        return view[0];
    }
}
