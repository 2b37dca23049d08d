package com.lorvalix.app.sell;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelView;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.bean.CarEvent;
import com.lorvalix.app.ui.sell.PickerDialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

/** What a user does on the sell and valuation pages, in the app's own terms (shared by the tests here). */
final class SellScreens {
    private SellScreens() {
    }

    /** The model the brand picker hands back: it posts the CarEvent under the page's brand_type. */
    static void pickModel(int brandType, String serialId, String serialName, String carId, String carName, String year) {
        CarEvent e = new CarEvent();
        e.brandId = "1";
        e.brandName = "大众";
        e.serialId = serialId;
        e.serialName = serialName;
        e.serialPic = System.getProperty("lorvalix.server") + "/img/serial_" + serialId + ".png";   // as the picker hands it on
        e.carId = carId;
        e.CarName = carName;
        e.carYear = year;
        Message m = Message.obtain();
        m.what = brandType;
        m.obj = e;
        EventBus.getDefault().post(m);
        HostTest.later(400);
    }

    /** The open picker of a page: optionally turns its wheel to a row, then taps its confirm button. */
    static void confirmPicker(Fragment page, int row) {
        PickerDialogFragment picker = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof PickerDialogFragment && f.isAdded()) {
                picker = (PickerDialogFragment) f;
            }
        }
        if (picker == null || picker.getView() == null) {
            throw new AssertionError("no picker open on " + page);
        }
        if (row >= 0) {
            find(picker.getView(), WheelView.class).setCurrentItem(row);
        }
        withText(picker.getView(), "确定").performClick();
        HostTest.later(400);
    }

    /** The splash's city list of a source (1 the valuation's, 2 the sell form's), kept as the splash keeps it (here its
     *  start stops at CipherUtils before: see the README). */
    static void keepCities(String source) {
        com.lorvalix.app.bean.CityJson cities = new com.lorvalix.app.bean.CityJson();
        cities.setData(app.data.TaoRemoteDataSource.getInstance().getCityAreaList(java.util.Collections.singletonMap("source", source)).blockingFirst().getData());
        app.data.LocalDataSourceImpl data = app.data.LocalDataSourceImpl.getInstance();
        ("1".equals(source) ? data.saveCityData(cities) : data.saveCityAreaData(cities)).blockingFirst();
    }

    /** On the city page the form opened (SellCarCityFragment): the user picks the city in its list, then one of the
     *  city's districts; the page's answer goes back to the form. */
    static Activity pickCity(Activity form, String city, String district) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(form);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        Activity page = HostTest.start(asked.intent);
        View lists = page.findViewById(com.lorvalix.app.R.id.framelayout_content);
        HostTest.later(1000);   // the located city's districts open first: 城市 brings back the cities
        HostTest.touch(page.findViewById(com.lorvalix.app.R.id.tv_city_1));
        for (String name : new String[]{city, district}) {
            waitFor(() -> withText(lists, name) != null);
            View row = row(withText(lists, name));
            HostTest.touch(HostTest.centred((View) row.getParent(), row));
        }
        shadow.receiveResult(asked.intent, Shadows.shadowOf(page).getResultCode(), Shadows.shadowOf(page).getResultIntent());
        HostTest.later(100);
        return page;
    }

    /** The row of a list that holds the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Scrolls a list to its last row, as a user does, and lays it out. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HostTest.later(100);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** On the self-assessment page: answers "否" where a question offers it, else takes its first option. */
    static void answerFirstOrNo(Activity page) throws InterruptedException {
        RecyclerView list = find(HostTest.decor(page), RecyclerView.class);
        scrollToEnd(list);
        boolean firstTaken = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View no = row.findViewById(com.lorvalix.app.R.id.three);
            View only = row.findViewById(com.lorvalix.app.R.id.one);
            if (no != null && no.getVisibility() == View.VISIBLE && "否".contentEquals(((TextView) no).getText())) {
                HostTest.tap(no);
            } else if (only == row && !firstTaken) {
                HostTest.tap(row);
                firstTaken = true;
            }
        }
        HostTest.later(100);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
