package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.bean.AppointStoreResult;
import com.lorvalix.app.databinding.AppointItemLayoutBinding;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailFragment;
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessFragment;
import com.lorvalix.app.ui.map.StoreMapFragment;

import org.junit.Test;

import java.time.LocalDate;

import network.ApiClient;

/** A store visit booked for a car opens the success page with the entrance config's trade-in popup; the visit is
 *  listed on the appointments page with the car's store,
 *  its address, the booked time and the state the server keeps (its store part opens the store's map: name and address on the panel
 *  under the map, 导航 offers the map apps); from its detail the visit is moved
 *  to another day and then cancelled, and the detail shows what the server then keeps. */
public class AppointListTest extends HostTest {
    @Test
    public void bookedVisitIsListedWithTheCarsStoreAndTime() throws Exception {
        logIn("13900000023");
        AppointForm form = new AppointForm();   // what the detail page's booking dialog posts
        form.setUcarId("1001");
        form.setArriveStoreDate(LocalDate.now().plusDays(2).toString());   // the day after tomorrow, in the afternoon
        form.setArriveStoreTime("12:00-18:00");
        AppointStoreResult result = ApiClient.create(TaoService.class).commitAppointInfo(form).blockingFirst().getData();
        String booked = form.getArriveStoreDate() + " 12:00-18:00";

        // the success page the booking dialog opens offers a buyer without a car on sale to trade in one: the
        // entrance config's trade-in popup, its picture and words
        keepEntrance();   // as the start keeps it
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        args.putString("ucarid", "1001");
        Activity success = start(new Intent(app(), ContainerActivity.class)
                .putExtra("fragment", AppointSuccessFragment.class.getName()).putExtra("bundle", args));
        MineScreens.waitFor(() -> withText(topWindow(), "旧车抵扣购新车") != null);   // the popup's own window
        View popup = (View) withText(topWindow(), "旧车抵扣购新车").getParent();
        assertEquals("到店看车时可一并评估您的旧车，旧车抵扣购新车", ((TextView) popup.findViewById(R.id.tv_privacy)).getText().toString());
        ImageView picture = popup.findViewById(R.id.iv_bg);
        // the server's picture in place of the loading placeholder
        MineScreens.waitFor(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.default_image);
        assertNotEquals(R.drawable.default_image, shadowOf(picture.getDrawable()).getCreatedFromResId());

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openArriveStore");
        RecyclerView list = page.findViewById(R.id.appoint_recycler);
        MineScreens.waitFor(() -> withText(list, booked) != null);
        assertNotNull(withText(list, "上海浦东店"));
        assertNotNull(withText(list, "上海市浦东新区示例路2号"));
        assertNotNull(withText(list, booked));
        assertNotNull(withText(list, "待到店"));
        // the row's store part and its 导航 open the store's map
        View row = list.findContainingItemView(withText(list, booked));
        // its adviser's picture in place of the default head
        ImageView head = row.findViewById(R.id.ivImage);
        MineScreens.waitFor(() -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.drawable.tc_head);
        for (int part : new int[]{R.id.layoutCxbc, R.id.layoutCancel}) {
            touch(row.findViewById(part));
            Intent map = shadowOf(page).getNextStartedActivity();
            assertEquals(StoreMapFragment.class.getName(), map.getStringExtra("fragment"));
            assertEquals("上海浦东店", ((AppointStoreResult) map.getBundleExtra("bundle").getSerializable("result")).getStoreName());
            if (part == R.id.layoutCancel) {
                storeMap(start(map));
            }
        }

        // the row opens the visit's detail
        tap(list.findContainingItemView(withText(list, booked)));
        Activity detail = startNext(page);
        AppointDetailFragment shown = MineScreens.fragment(detail, AppointDetailFragment.class);
        AppointItemLayoutBinding card = shown.binding.appointInfoLayout;
        MineScreens.waitFor(() -> "待到店".contentEquals(card.appointItemStatus.getText()));
        MineScreens.waitFor(() -> shadowOf(card.appointItemHead.getDrawable()).getCreatedFromResId() != R.drawable.ic_salesman_head_default);
        // the booked car's card, which opens the car
        RecyclerView cars = shown.binding.rvContent;
        MineScreens.waitFor(() -> withText(cars, "朗逸 1.5L 自动舒适版") != null);
        touch(withText(cars, "朗逸 1.5L 自动舒适版"));   // its title (the card, with its labels, runs past the screen's foot)
        assertEquals("1001", shadowOf(detail).getNextStartedActivity().getStringExtra("ucarid"));

        // "change": tomorrow, in the afternoon
        assertEquals(View.VISIBLE, card.appointDetailChangeBtn.getVisibility());
        assertTrue(card.appointDetailChangeBtn.getHeight() >= Math.round(40 * page.getResources().getDisplayMetrics().density));   // a finger's size
        touch(card.appointDetailChangeBtn);
        RecyclerView days = topWindow().findViewById(R.id.weekday_recycler);   // the popup's own window
        RecyclerView times = topWindow().findViewById(R.id.time_recycler);
        MineScreens.waitFor(() -> days.getChildCount() > 1);
        TextView day = days.getChildAt(1).findViewById(R.id.tvWeekDay);   // each day's words centred in its cell, a finger's height
        assertTrue(day.getLayout().getLineLeft(0) > 0 && day.getHeight() >= Math.round(40 * page.getResources().getDisplayMetrics().density));
        // the booked slot stands marked (its own colour), not 随时可看 nor 12:00前
        int[] colours = new int[3];
        for (int i = 0; i < 3; i++) {
            colours[i] = ((TextView) times.getChildAt(i).findViewById(R.id.tvStartTime)).getCurrentTextColor();
            int fill = ((ColorDrawable) times.getChildAt(i).findViewById(R.id.rlBg).getBackground()).getColor();
            assertTrue(ColorUtils.calculateContrast(colours[i], fill) >= 3);   // readable on its fill
        }
        assertTrue(colours[0] == colours[1] && colours[2] != colours[0]);
        touch(days.getChildAt(1));
        tap(times.getChildAt(2));
        tap(topWindow().findViewById(R.id.confirm_button));
        String moved = LocalDate.now().plusDays(1) + " 12:00-18:00";
        MineScreens.waitFor(() -> moved.contentEquals(card.appointItemTime.getText()));
        assertEquals(moved, card.appointItemTime.getText().toString());

        // "cancel", then the dialog's "取消预约"
        touch(withText(card.getRoot(), "取消预约"));
        tap(topWindow().findViewById(R.id.dialog_cancel));
        MineScreens.waitFor(() -> "已取消".contentEquals(card.appointItemStatus.getText()));
        assertEquals("已取消", card.appointItemStatus.getText().toString());
        assertEquals(View.GONE, card.appointDetailChangeBtn.getVisibility());
        // the server keeps the moved, cancelled visit
        assertEquals("已取消", ApiClient.create(TaoService.class).reservationDetail(shown.requireArguments().getString("id"))
                .blockingFirst().getData().getReservationStatusText());
    }

    /** The store's map page: its name and address on the panel under the map, and 导航's choice of map apps. */
    private static void storeMap(Activity page) throws Exception {
        StoreMapFragment map = MineScreens.fragment(page, StoreMapFragment.class);
        View panel = map.binding.storeMapBottomBg;
        ViewGroup parent = (ViewGroup) panel.getParent();
        Rect onPanel = new Rect();
        panel.getGlobalVisibleRect(onPanel);
        for (String text : new String[]{"上海浦东店", "上海市浦东新区示例路2号"}) {
            TextView line = withText(parent, text);
            Rect at = new Rect();
            assertTrue(text, line.getGlobalVisibleRect(at) && onPanel.contains(at));
            assertTrue(text + " drawn over the panel", parent.indexOfChild(line) > parent.indexOfChild(panel));
        }
        touch(map.binding.storeMapNavigateBtn);
        View choice = topWindow();   // the popup's own window
        for (int[] row : new int[][]{{R.id.bottom_map_dialog_id_03ca, R.string.word_baidu_map}, {R.id.bottom_map_dialog_id_03c8, R.string.word_baidu_map},
                {R.id.bottom_map_dialog_id_03c9, R.string.cancel}}) {
            assertEquals(page.getString(row[1]), ((TextView) choice.findViewById(row[0])).getText().toString());
        }
        touch(choice.findViewById(R.id.bottom_map_dialog_id_03c9));
        assertTrue(map.getMapDialog().isDismiss());
    }
}
