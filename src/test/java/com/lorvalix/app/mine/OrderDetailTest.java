package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.FragmentOrderApplyRefundBinding;
import com.lorvalix.app.databinding.FragmentOrderDetailBinding;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment;
import com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderRefundFragment;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.lorvalix.app.webview.bridge.BridgeWebView;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

import app.ext.ViewExtKt;
import network.ApiClient;

/** The detail page of an unpaid buy order shows the amount due, the car's price and the deposit the server
 *  computes, and its state (after cancelling too); a paid one, confirmed on its confirm page, is completed and applies
 *  for repairs under its warranty. */
public class OrderDetailTest extends HostTest {
    @Test
    public void unpaidOrderShowsItsAmountDue() throws Exception {
        logIn("13900000026");
        Map<String, String> order = new HashMap<>();   // what the buy plan posts
        order.put("ucarId", "1005");
        order.put("amount", "5000");
        order.put("type", "1");
        String orderId = ApiClient.create(TaoService.class).createPayOrder(ViewExtKt.toJsonBody(order)).blockingFirst().getData().getOrderId();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openBuyOrderDetail&orderId=" + orderId);
        FragmentOrderDetailBinding view = MineScreens.fragment(page, MyOrderDetailFragment.class).binding;
        MineScreens.waitFor(() -> "¥5000".contentEquals(view.orderDetailBottomMoney.getText()));
        assertEquals("¥5000", view.orderDetailBottomMoney.getText().toString());
        // the car's price and the deposit in the price rows, the order's state on top of its steps
        MineScreens.waitFor(() -> texts(decor(page)).contains("9.92万"));
        assertTrue(texts(decor(page)), texts(decor(page)).contains("车辆价格\n9.92万") && texts(decor(page)).contains("定金\n5000元"));
        assertEquals("待支付", view.orderDetailStatus.getText().toString());   // the status word on top
        assertTrue(texts(decor(page)), texts(decor(page)).contains("已下单"));
        // the car's refund policies as the 退改政策 tags with 更多 beside them, and the services it comes with
        assertTrue(view.orderDetailTagsMore.isShown() && texts(view.orderDetailReturnTags).equals("定金可退\n30天包退\n"));
        assertTrue(texts(view.orderDetailServiceRecycler), view.orderDetailServiceRecycler.isShown() && texts(view.orderDetailServiceRecycler).contains("1年保修\n0元"));
        assertTrue(texts(view.orderDetailTimeRecycler), texts(view.orderDetailTimeRecycler).contains("订单编号"));   // the order's own lines
        // a price row reads across: its name at the start, its amount on the same line after it
        Rect name = box(withText(decor(page), "车辆价格")), amount = box(withText(decor(page), "9.92万"));
        assertTrue(name + " " + amount, amount.left >= name.right && amount.top < name.bottom && name.top < amount.bottom);
        // one step only: no 展开 to unfold the steps
        assertTrue(withText(decor(page), "展开") == null || !withText(decor(page), "展开").isShown());
        // 支付 on the waiting-payment card: the popup lists the ways to pay, its 手续费 row hidden until a way is picked
        View pay = view.flWaitPay.findViewById(R.id.tv_action);
        pay.requestRectangleOnScreen(new Rect(0, 0, pay.getWidth(), pay.getHeight()), true);
        touch(pay);
        MineScreens.waitFor(() -> topWindow().findViewById(R.id.ll_cost) != null);
        View popup = topWindow();
        assertEquals(View.GONE, popup.findViewById(R.id.ll_cost).getVisibility());
        // the first way shows picked (its check mark) and 免手续费; a touch on the second moves the mark to it
        android.view.ViewGroup rows = popup.findViewById(R.id.rv_list);
        assertTrue(texts(rows.getChildAt(0)), texts(rows.getChildAt(0)).contains("免手续费"));
        // a way reads across its row: its icon, its name beside it, the check mark at the row's end
        View way = rows.getChildAt(0);
        MineScreens.waitFor(() -> ((android.widget.ImageView) way.findViewById(R.id.iv_pay_icon)).getDrawable() != null);
        Rect icon = box(way.findViewById(R.id.iv_pay_icon)), wayName = box(way.findViewById(R.id.tv_pay_name)), mark = box(way.findViewById(R.id.iv_check_icon));
        assertTrue(icon + " " + wayName + " " + mark + " " + box(way), icon.height() > 0 && wayName.left >= icon.right
                && icon.top < wayName.bottom && wayName.top < icon.bottom && mark.left >= wayName.right
                && mark.top < wayName.bottom && wayName.top < mark.bottom && box(way).right - mark.right < way.getWidth() / 10);
        // 支付 is a button: light words on its coloured fill
        TextView action = popup.findViewById(R.id.tv_action);
        int fill = ((ColorDrawable) action.getBackground()).getColor();
        assertTrue(ColorUtils.calculateLuminance(action.getCurrentTextColor()) > 0.5
                && ColorUtils.calculateContrast(action.getCurrentTextColor(), fill) >= 3);
        int free = box(rows.getChildAt(0).findViewById(R.id.tv_free_text)).right;
        touch(rows.getChildAt(1));
        frame(popup, 100);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_check_icon).getVisibility());
        assertEquals("免手续费 stays where it stood", free, box(rows.getChildAt(0).findViewById(R.id.tv_free_text)).right);
        assertTrue(rows.getChildAt(1).findViewById(R.id.iv_check_icon).isShown() && rows.getChildAt(1).findViewById(R.id.iv_check_icon).getHeight() > 0);
        touch(popup.findViewById(R.id.dialog_close));

        // cancelled, the order reopens with its new state on top (the steps shown folded to it)
        order.clear();
        order.put("orderId", orderId);
        ApiClient.create(TaoService.class).cancelOrder(ViewExtKt.toJsonBody(order)).blockingFirst();
        Activity again = MineScreens.openUrl("usedcarfloat://?platform=web&action=openBuyOrderDetail&orderId=" + orderId);
        FragmentOrderDetailBinding againView = MineScreens.fragment(again, MyOrderDetailFragment.class).binding;
        MineScreens.waitFor(() -> "已取消".contentEquals(againView.orderDetailStatus.getText()));
        assertEquals("已取消", againView.orderDetailStatus.getText().toString());
        assertTrue(texts(decor(again)), texts(decor(again)).contains("车辆价格\n9.92万") && texts(decor(again)).contains("定金\n5000元"));
        // its two steps show folded to the newest; a touch on 展开 unfolds them, and the word turns to 收起
        View unfold = withText(decor(again), "展开");
        unfold.requestRectangleOnScreen(new Rect(0, 0, unfold.getWidth(), unfold.getHeight()), true);
        touch(unfold);
        assertEquals("收起", ((android.widget.TextView) unfold).getText().toString());
        assertTrue(texts(againView.flLogistics), texts(againView.flLogistics).contains("已下单"));

        // paid by transfer, the order's car has its warranty from the payment: the insurance group shows it in force
        order.clear();
        order.put("ucarId", "1005");
        order.put("amount", "5000");
        order.put("type", "1");
        String paid = ApiClient.create(TaoService.class).createPayOrder(ViewExtKt.toJsonBody(order)).blockingFirst().getData().getOrderId();
        order.clear();
        order.put("orderId", paid);
        ApiClient.create(TaoService.class).transferCompleted(ViewExtKt.toJsonBody(order)).blockingFirst();
        Activity paidPage = MineScreens.openUrl("usedcarfloat://?platform=web&action=openBuyOrderDetail&orderId=" + paid);
        FragmentOrderDetailBinding paidView = MineScreens.fragment(paidPage, MyOrderDetailFragment.class).binding;
        MineScreens.waitFor(() -> "整车一年质保".contentEquals(paidView.tvInsureName.getText()));
        assertTrue(paidView.tvInsureName.isShown() && paidView.tvInsureLimit.getText().toString().startsWith("有效期至"));
        assertEquals("生效中", paidView.tvInsureStatus.getText().toString());
        // its 申请退款 opens the deposit's refund page: the car card lists what is refunded
        touch(withText(decor(paidPage), "申请退款"));
        Activity depositRefund = startNext(paidPage);
        MineScreens.waitFor(() -> texts(decor(depositRefund)).contains("退款内容\n车辆意向金"));
        assertTrue(texts(decor(depositRefund)), texts(decor(depositRefund)).contains("退款内容\n车辆意向金"));
        // under the card, 退还方式 beside its 原路退回; the 申请退款 button at the page's foot
        FragmentOrderApplyRefundBinding refundPage = MineScreens.fragment(depositRefund, ApplyOrderRefundFragment.class).binding;
        MineScreens.waitFor(() -> "原路退回".contentEquals(refundPage.applyRefundWay.getText()));
        Rect labelBox = box(refundPage.applyRefundLabel), wayBox = box(refundPage.applyRefundWay);
        assertTrue(labelBox + " " + wayBox, "退还方式".contentEquals(refundPage.applyRefundLabel.getText()) && labelBox.top == wayBox.top && labelBox.right <= wayBox.left);
        View foot = ((android.view.ViewGroup) refundPage.getRoot()).getChildAt(((android.view.ViewGroup) refundPage.getRoot()).getChildCount() - 1);
        assertTrue(box(foot) + "", "申请退款".contentEquals(((TextView) foot).getText()) && box(foot).bottom == box(refundPage.getRoot()).bottom
                && box(foot).width() == box(refundPage.getRoot()).width() && box(foot).top > wayBox.bottom);

        // 确定 on its 确认订单 bar opens the order's confirm page: the car's price less the deposit is paid at the store;
        // the page's 确认订单 completes the order and the page hands back (confirmOrder) to the order, now 已完成, whose
        // 保卖申请 sends a repair application under the warranty
        touch(paidView.tvConfirmAction);
        Intent confirm = Shadows.shadowOf(paidPage).getNextStartedActivity();
        String url = confirm.getStringExtra(CommonWebViewActivity.WEB_URL);
        assertTrue(read(url), read(url).contains("到店支付：94200元") && read(url).contains("confirm=1\">确认订单"));
        read(url + "&confirm=1");
        CommonWebViewActivity web = start(confirm);
        ((BridgeWebView.NativeReceiver) Shadows.shadowOf((WebView) web.findViewById(R.id.pageLayout)).getJavascriptInterface(BridgeWebView.JS_INTERFACE))
                .postMessage(new JSONObject().put("handlerName", "actionFromJs").put("data", new JSONObject().put("actionType", "confirmOrder")
                        .put("actionParams", new JSONObject().put("orderId", paid).toString()).toString()).toString());
        idle();
        Activity done = startNext(web);
        FragmentOrderDetailBinding doneView = MineScreens.fragment(done, MyOrderDetailFragment.class).binding;
        MineScreens.waitFor(() -> "已完成".contentEquals(doneView.orderDetailStatus.getText()));
        assertEquals("已完成", doneView.orderDetailStatus.getText().toString());
        touch(withText(decor(done), "保卖申请"));
        MineScreens.waitFor(() -> withText(topWindow(), "售后维修申请") != null);
        TextView row = withText(topWindow(), "售后维修申请");   // on a white sheet, its words centred in a 52dp row
        View sheet = (View) topWindow().findViewById(R.id.rv_list).getParent();
        assertTrue(sheet.getBackground() != null && sheet.getWidth() > 0 && row.getLayout().getLineLeft(0) > 0
                && row.getHeight() == Math.round(52 * row.getResources().getDisplayMetrics().density));
        touch(row);
        MineScreens.waitFor(() -> topWindow().findViewById(R.id.et_input) != null);
        assertEquals("售后维修申请", ((TextView) topWindow().findViewById(R.id.tv_title)).getText().toString());   // the form's title and hint
        assertEquals("请填写车辆故障信息", String.valueOf(((TextView) topWindow().findViewById(R.id.et_input)).getHint()));
        ((TextView) topWindow().findViewById(R.id.et_input)).setText("刹车异响");
        touch(topWindow().findViewById(R.id.tv_commit));
        MineScreens.waitFor(() -> withText(topWindow(), "售后维修申请已提交") != null);
        assertTrue(texts(topWindow()), texts(topWindow()).contains("售后维修申请已提交，北京朝阳店将尽快与您联系"));
        // its 重大事故申请退车 opens 申请退车 with the car's return rules; its 申请退车 is a button at the page's foot: its words centred on its fill
        touch(withText(topWindow(), "知道了"));
        touch(withText(decor(done), "保卖申请"));
        MineScreens.waitFor(() -> withText(topWindow(), "重大事故申请退车") != null);
        touch(withText(topWindow(), "重大事故申请退车"));
        Activity refund = startNext(done);
        MineScreens.waitFor(() -> withText(decor(refund), "发动机、变速箱与检测报告不符") != null);
        assertTrue(texts(decor(refund)), texts(decor(refund)).contains("30天包退\n自交车之日起30天内") && texts(decor(refund)).contains("退车时车辆须保持交车时的状态"));
        assertTrue(texts(decor(refund)), texts(decor(refund)).matches("(?s).*\\d+年\\d+月\\d+日前可申请退车.*"));   // as on the order's card
        assertTrue(texts(doneView.orderDetailCardLayout.getRoot()).matches("(?s).*\\d+年\\d+月\\d+日前可申请退车.*"));
        TextView apply = refund.findViewById(R.id.apply_return_car_btn);
        frame(apply, 100);
        assertTrue(box(apply).toString(), apply.getLayout().getLineLeft(0) > 0 && box(apply).bottom == apply.getRootView().getHeight()
                && ColorUtils.calculateContrast(apply.getCurrentTextColor(), ((ColorDrawable) apply.getBackground()).getColor()) >= 3);
        // 更多 beside the 退改政策 tags opens their sheet: each policy told, with its page
        View more = doneView.orderDetailTagsMore;
        more.requestRectangleOnScreen(new Rect(0, 0, more.getWidth(), more.getHeight()), true);
        touch(more);
        MineScreens.waitFor(() -> withText(topWindow(), "退改政策") != null);
        assertTrue(texts(topWindow()), texts(topWindow()).contains("30天包退\n自交车之日起30天内，车辆如与检测报告不符，可申请退车"));
        String policy = opens(withText(topWindow(), "30天包退")).getStringExtra(CommonWebViewActivity.WEB_URL);
        assertTrue(policy, read(policy).contains("30天包退：自交车之日起30天内"));
    }
}
