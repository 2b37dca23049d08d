package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.compare.CompareCarDetailsActivity;
import com.lorvalix.app.ui.compare.CompareCarManager;
import com.lorvalix.app.ui.compare.ComparePictureDetailsActivity;

import org.junit.Test;

import java.time.Duration;

/** PK on the detail page flies the car into the compare list; the compare button then opens
 *  the compare list, which shows the car fetched from the server, picked, its button waiting for a second; two cars
 *  picked there open their comparison. */
public class CompareTest extends DetailHost {

    @Test
    public void pkAddsTheCarAndTheCompareListShowsIt() throws Exception {
        CompareCarManager.getInstance().clearCars();
        CarDetailContainerActivity detail = openCar("1002", "11");
        // the title bar's icon that says 对比
        java.util.ArrayList<View> pk = new java.util.ArrayList<>();
        ((View) detail.findViewById(R.id.car_detail_title_pk).getParent()).findViewsWithText(pk, "对比", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        touch(pk.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        await(() -> CompareCarManager.getInstance().getCount() == 1);
        assertEquals("1002", CompareCarManager.getInstance().getSavedCars());

        // a moment later (the buttons drop a click within 500 ms of the last)
        Thread.sleep(600);
        touch(detail.findViewById(R.id.car_detail_pk_btn));
        ContainerActivity compare = startNext(detail);
        String carName = detail.getMDetailData().CarName;
        View list = compare.findViewById(R.id.compare_recycler);
        await(() -> texts(list).contains(carName));
        assertTrue(texts(compare.getWindow().getDecorView()).contains("对比"));
        // the car comes picked, one of two: the button shows its fewer-than-two state, and a touch opens no comparison
        TextView button = compare.findViewById(R.id.compare_btn);
        assertEquals("开始对比", button.getText().toString());
        assertEquals(0xFFCCCCCC, ((android.graphics.drawable.ColorDrawable) button.getBackground()).getColor());
        touch(button);
        assertNull(shadowOf(compare).getNextStartedActivity());
        // the row's price carries its 万; no 首付: 北京朝阳店 arranges no loans (its detail reads 全款购车)
        assertTrue(texts(list), texts(list).matches("(?s).*[0-9.]+\\n万\\n.*") && !texts(list).contains("首付"));
    }

    /** Asked for one car, the comparison shows that car once: the second column stays empty. */
    @Test
    public void oneCarFillsOneColumn() throws Exception {
        CompareCarDetailsActivity comparison = start(new Intent(app(), CompareCarDetailsActivity.class)
                .putExtra(CompareCarDetailsActivity.EXTRAS_COMPARE_CARS_STRING, "1005"));
        await(() -> texts(decor(comparison)).contains("9.92万"));
        assertEquals("卡罗拉 2022款 卡罗拉 2.0T 豪华版", text(comparison, R.id.tv_car_name));
        assertEquals("", text(comparison, R.id.tv_car_name1));
        assertEquals("", text(comparison, R.id.tv_car_price1));
        String shown = texts(decor(comparison));
        assertEquals(shown, shown.indexOf("\n6.6万公里\n"), shown.lastIndexOf("\n6.6万公里\n"));   // (配置 names it in its row)
    }

    /** Two cars picked in the compare list open their comparison (overview, pictures, parameters as the server
     *  compares them); a picture row opens the pictures full screen. */
    @Test
    public void twoCarsPickedOpenTheirComparisonAndItsPictures() throws Exception {
        CompareCarManager.getInstance().clearCars();
        CarDetailContainerActivity other = openCar("1005", "11");
        touch(other.findViewById(R.id.car_detail_title_pk));
        await(() -> CompareCarManager.getInstance().getCount() == 1);
        Thread.sleep(600);
        CarDetailContainerActivity detail = openCar("1002", "11");
        touch(detail.findViewById(R.id.car_detail_title_pk));
        await(() -> CompareCarManager.getInstance().getCount() == 2);
        Thread.sleep(600);
        touch(detail.findViewById(R.id.car_detail_pk_btn));
        ContainerActivity compare = startNext(detail);
        RecyclerView list = compare.findViewById(R.id.compare_recycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.scrollToPosition(1);   // the newest car comes first, picked; the user picks the other one
        String otherName = other.getMDetailData().CarName;
        await(() -> withText(list, otherName) != null);
        View row = withText(list, otherName);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        tap(row);
        assertEquals("开始对比(2)", text(compare, R.id.compare_btn));
        tap(compare.findViewById(R.id.compare_btn));

        CompareCarDetailsActivity comparison = startNext(compare);
        String carName = detail.getMDetailData().CarName;
        await(() -> texts(decor(comparison)).contains(otherName));
        String shown = texts(decor(comparison));
        assertTrue(shown, shown.contains("综合\n车图\n参数"));
        assertTrue(shown, shown.contains(carName) && shown.contains("4.45万") && shown.contains("9.92万"));
        // the cars' licence dates, mileages and colours in words
        assertTrue(shown, shown.contains("2017-04\n2022-08\n上牌时间"));
        assertTrue(shown, shown.contains("1.3万公里") && shown.contains("6.6万公里") && shown.contains("银色"));
        // no finance group: neither car's store (北京朝阳店) arranges loans, as their details say (全款购车)
        assertTrue(shown, !shown.contains("月供(36期)") && !shown.contains("首付(30%)"));
        // 车况评估: each check category's flaws in the two cars (none: 完好), a count opening its car's report; 配置: each
        // parameter value, marked on the car that has it
        assertTrue(shown, shown.contains("完好\n完好\n外观检测") && shown.contains("进气形式 涡轮增压"));
        View outside = (View) withText(decor(comparison), "外观检测").getParent();
        outside.requestRectangleOnScreen(new android.graphics.Rect(0, 0, outside.getWidth(), outside.getHeight()), true);
        // over the counts, each car's report line (checker, date) under its own column, both on one line
        View left = ((View) outside.getParent()).findViewById(R.id.tv_left_title), right = ((View) outside.getParent()).findViewById(R.id.tv_right_title);
        assertTrue(box(left) + " " + box(right), box(left).top == box(right).top && box(left).left == box(outside.findViewById(R.id.tv_value1)).left
                && box(right).left == box(outside.findViewById(R.id.tv_value2)).left);
        String report = opens(outside.findViewById(R.id.tv_value1)).getStringExtra("url");
        assertTrue(report, report.contains("ucarId=" + detail.getMDetailData().UcarID + "&part=report"));

        tap(withText(comparison.findViewById(R.id.tab_compare), "车图"));
        assertEquals(1, ((ViewPager) comparison.findViewById(R.id.vp_content)).getCurrentItem());
        ListView pictures = comparison.findViewById(R.id.lv_images);
        await(() -> pictures.getAdapter().getCount() > 2);
        // its rows draw each car's photo, as does the full-screen page
        await(() -> pictures.getChildCount() > 0 && ((ImageView) pictures.getChildAt(0).findViewById(R.id.sdv_car1)).getDrawable() != null
                && ((ImageView) pictures.getChildAt(0).findViewById(R.id.sdv_car2)).getDrawable() != null);
        View second = pictures.getAdapter().getView(1, null, pictures);   // the row as the list shows it
        assertEquals("实拍图2", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        tap(second);
        ComparePictureDetailsActivity full = startNext(comparison);
        assertEquals("实拍图2", text(full, R.id.tv_title));
        await(() -> ((ImageView) full.findViewById(R.id.sdv_car1)).getDrawable() != null);
        // the two cars' names under their pictures read on the page's black
        for (String name : new String[]{carName, otherName}) {
            int colour = withText(decor(full), name).getCurrentTextColor();
            assertTrue(name, androidx.core.graphics.ColorUtils.calculateContrast(colour, 0xFF000000) >= 4.5);
            assertTrue(name, box(withText(decor(full), name)).left + withText(decor(full), name).getTotalPaddingLeft() > 0);   // in from the edge
        }
        // each picture as wide as the page and two thirds as high
        View picture = full.findViewById(R.id.sdv_car2);
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() == decor(full).getWidth() && picture.getHeight() > picture.getWidth() / 2);
        // the comparison's back mark is drawn 16dp wide in its button, as the other pages draw it
        ImageView back = comparison.findViewById(R.id.iv_back);
        android.graphics.RectF mark = new android.graphics.RectF(back.getDrawable().getBounds());
        back.getImageMatrix().mapRect(mark);
        assertEquals(16 * back.getResources().getDisplayMetrics().density, mark.width(), 1);

        // 参数: the legend's 标配 (disabled) and 选配 marks are drawn apart, as the rows' 有 and 选配 are
        touch(withText(comparison.findViewById(R.id.tab_compare), "参数"));
        await(() -> withText(comparison.findViewById(R.id.vp_content), "选配") != null);
        android.graphics.drawable.Drawable standard = withText(comparison.findViewById(R.id.vp_content), "标配").getCompoundDrawables()[0];
        android.graphics.drawable.Drawable optional = withText(comparison.findViewById(R.id.vp_content), "选配").getCompoundDrawables()[0];
        assertNotSame(standard.getCurrent().getConstantState(), optional.getCurrent().getConstantState());
        // the first column's 隐藏相同项 stands on one line beside its mark
        assertEquals(1, withText(comparison.findViewById(R.id.vp_content), "隐藏相同项").getLineCount());
        // its index button opens the groups' names side by side, a row each 35dp high, in from the popup's edge
        View index = comparison.findViewById(R.id.txt_car_params_compare_list_float);
        frame(index, 1000);   // the page slid in
        touch(index);
        TextView basic = withText(topWindow(), "基本参数"), state = withText(topWindow(), "车况信息");
        assertTrue(box(basic) + " " + box(state), box(basic).top == box(state).top && box(basic).right <= box(state).left
                && box(basic).left > box(topWindow()).left && basic.getHeight() == Math.round(35 * basic.getResources().getDisplayMetrics().density));
    }
}
