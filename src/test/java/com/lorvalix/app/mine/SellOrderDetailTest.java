package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.model.PagePart;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.contract.ContractFragment;
import com.lorvalix.app.ui.contract.pdf.PdfActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiClient;

/** A car put up for sale through the app shows on its sell-order page with the car, the
 *  mileage and the state the server keeps for the order, its city, store, salesperson and valuation; its
 *  contract opens as the store delivers it (a PDF, or page images). */
public class SellOrderDetailTest extends HostTest {
    @Test
    public void sellOrderPageShowsTheCarAndStateOfTheSellRequest() throws Exception {
        logIn("13900000027");
        Map<String, String> car = new HashMap<>();   // what the sell-car form posts
        car.put("serialId", "102");
        car.put("carName", "2018款 途观L 2.0T");
        car.put("cid", "201");
        car.put("mileage", "5");
        String orderId = ApiClient.create(TaoService.class).sellCar(car).blockingFirst().getData().getOrderId();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openSellOrderDetail&orderId=" + orderId);
        TextView title = page.findViewById(R.id.sell_order_detail_car_title);
        MineScreens.waitFor(() -> "2018款 途观L 2.0T".contentEquals(title.getText()));
        assertEquals("2018款 途观L 2.0T", title.getText().toString());
        assertEquals("待检测", ((TextView) page.findViewById(R.id.sell_order_detail_status_tv)).getText().toString());
        assertEquals(orderId, ((TextView) page.findViewById(R.id.sell_order_detail_id)).getText().toString());
        assertEquals("5万公里", text(page, R.id.sell_order_detail_mile));
        // the city it is in, the store there that inspects it and its salesperson
        assertEquals("北京", ((TextView) page.findViewById(R.id.sell_order_detail_city)).getText().toString());
        assertEquals("北京朝阳店", ((TextView) page.findViewById(R.id.sell_order_detail_store_name)).getText().toString());
        assertEquals("王顾问", ((TextView) page.findViewById(R.id.sell_order_detail_waiter_name)).getText().toString());
        // the car's picture and the share icon show; the salesperson's 呼叫 dials that salesperson
        MineScreens.waitFor(() -> ((android.widget.ImageView) page.findViewById(R.id.sell_order_detail_car_img)).getDrawable() != null);
        assertTrue(page.findViewById(R.id.iv_share).isShown());
        View call = page.findViewById(R.id.sell_order_detail_waiter_phone_btn);
        call.requestRectangleOnScreen(new android.graphics.Rect(0, 0, call.getWidth(), call.getHeight()), true);
        touch(call);
        MineScreens.waitFor(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("tel:13900000001", Shadows.shadowOf(page).getNextStartedActivity().getDataString());
        // that store's contract is a PDF: the row opens the PDF viewer
        Intent pdf = openContract(page);
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // the viewer downloads it and shows its first page of the pages it counts
        Activity viewer = Robolectric.buildActivity(PdfActivity.class, pdf).setup().get();
        MineScreens.waitFor(() -> "1/2".contentEquals(text(viewer, R.id.pdf_page_count)));
        assertEquals("1/2", text(viewer, R.id.pdf_page_count));
        View pages = viewer.findViewById(R.id.pdf_pager);
        // each page is drawn with the contract's words on it, not blank
        MineScreens.waitFor(() -> drawnWithWords(pages, 0));
        assertTrue(drawnWithWords(pages, 0));
        swipeLeft(pages);   // a finger swiping right to left turns to the second page
        MineScreens.waitFor(() -> "2/2".contentEquals(text(viewer, R.id.pdf_page_count)));
        assertEquals("2/2", text(viewer, R.id.pdf_page_count));
        MineScreens.waitFor(() -> drawnWithWords(pages, 1));
        assertTrue(drawnWithWords(pages, 1));

        // a car with its plate date, in 上海: its valuation there, and that store's contract as page images
        car.put("serialId", "101");
        car.put("carName", "2020款 朗逸 1.5L");
        car.put("cid", "2401");
        car.put("mileage", "3.2");
        car.put("licenseDate", "2020-05");
        Activity second = MineScreens.openUrl("usedcarfloat://?platform=web&action=openSellOrderDetail&orderId="
                + ApiClient.create(TaoService.class).sellCar(car).blockingFirst().getData().getOrderId());
        MineScreens.waitFor(() -> "上海".contentEquals(text(second, R.id.sell_order_detail_city)));
        assertEquals("2020-05 上海浦东店 张顾问", text(second, R.id.sell_order_detail_license_date) + " "
                + text(second, R.id.sell_order_detail_store_name) + " " + text(second, R.id.sell_order_detail_waiter_name));
        assertEquals("3.2万公里", text(second, R.id.sell_order_detail_mile));
        assertTrue(text(second, R.id.sell_order_detail_money), text(second, R.id.sell_order_detail_money).matches("\\d+\\.\\d\\d万"));
        Intent images = openContract(second);
        assertEquals(ContractFragment.class.getName(), images.getStringExtra("fragment"));

        // a seller whose car was sold through the store: its order in that state, with when it was paid and sold
        logIn("13900000127");
        Activity sold = MineScreens.openUrl("usedcarfloat://?platform=web&action=openSellOrderDetail&orderId=40001");
        MineScreens.waitFor(() -> "已成交".contentEquals(text(sold, R.id.sell_order_detail_status_tv)));
        assertEquals("2026-10-15 16:05:00 2026-10-18 11:30:00", text(sold, R.id.sell_order_detail_pay_time) + " "
                + text(sold, R.id.sell_order_detail_trade_sucess_time));
        assertTrue(sold.findViewById(R.id.sell_order_detail_trade_sucess_time_label).isShown());
    }

    /** Whether the PDF view has drawn a part of the page (index) that holds something other than white paper. */
    private static boolean drawnWithWords(View pdfView, int page) {
        Object cache = ReflectionHelpers.getField(pdfView, "cacheManager");
        List<PagePart> parts = new ArrayList<>(ReflectionHelpers.<List<PagePart>>callInstanceMethod(cache, "getPageParts"));
        parts.addAll(ReflectionHelpers.<List<PagePart>>callInstanceMethod(cache, "getThumbnails"));
        for (PagePart part : parts) {
            Bitmap b = part.getRenderedBitmap();
            if (part.getPage() == page && b != null && !b.isRecycled()) {
                int[] px = new int[b.getWidth() * b.getHeight()];
                b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
                for (int c : px) {
                    if (c != Color.WHITE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Taps the page's contract row; the page it opens. */
    private static Intent openContract(Activity page) throws Exception {
        MineScreens.waitFor(() -> withText(decor(page), "车辆委托销售协议") != null);
        View row = withText(decor(page), "车辆委托销售协议");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        MineScreens.waitFor(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        return Shadows.shadowOf(page).getNextStartedActivity();
    }
}
