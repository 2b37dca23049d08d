/*
 * Loads a payment page in a WebView inside a 1x1 transparent window and hands wallet payment links
 * to the weixin or Alipay client. initParam reads a WebData from the launch intent. initData then
 * copies its order id and address into PayViewModel, installs a WebViewClient that intercepts
 * those links, and loads the page URL with its headers. A static flag, reached through Companion,
 * records that a wallet client was launched. The activity finishes when it pauses or when the user
 * confirms the missing-client dialog.
 */
package com.lorvalix.app.ui.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.base.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.WebData;
import com.lorvalix.app.databinding.ActivityPayWebBinding;

import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util3.LoginManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 类说明：支付
 */
@StabilityInferred(parameters = 0)
public final class PayWebActivity extends BaseActivity<ActivityPayWebBinding, PayViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Static, so one value is shared by every instance in the process and outlives each activity; in
   * this file it is written only through PayWebCompanion.setGoPay.
   */
  private static boolean mGoPay = false;
  private @Nullable WebData mWebData;
  private @Nullable CountDownTimer downTimer;
  
  public @Override void initParam() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8945, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.initParam();
    // If the extra is missing or of another type, mWebData stays null, and initData then falls
    // back to an empty order id, no address, no headers and an empty URL.
    Serializable obj = getIntent().getSerializableExtra("data");
    mWebData = obj instanceof WebData ? (WebData) obj : null;
  }
  
  public @Override void initData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8946, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.initData();
    final PayViewModel viewModel = this.viewModel;
    final WebData webData = this.mWebData;
    String str = "";
    String orderId;
    // The assignment inside the condition reads the order id once; a null WebData and a null id
    // both give "".
    if (webData == null || (orderId = webData.getOrderId()) == null) {
      orderId = "";
    }
    viewModel.setMOrderId(orderId);
    
    final PayViewModel vm = this.viewModel;
    WebData localWebData = mWebData;
    vm.setAddressInfo(localWebData == null ? null : localWebData.getAddressInfo());
    final ActivityPayWebBinding binding = this.binding;
    final WebView payWeb = binding.payWeb;
    // 拦截微信、支付宝支付链接，交给对应客户端处理
    WebViewClient web = new WebViewClient() {
      public static ChangeQuickRedirect changeQuickRedirect;
      
      // Returning true stops the WebView from loading the URL itself. Only URLs that start with
      // none of the weixin pay prefix, "alipays:" or "alipay" reach super, so an ordinary https
      // page link loads normally.
      public @Override boolean shouldOverrideUrlLoading(@Nullable WebView view, @NotNull String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 8951, new Class[] {WebView.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) { return ((Boolean)proxyResult.result ).booleanValue(); }
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent;
        // For a weixin pay link the flag is set before the install check, so it reads true even
        // when the dialog is shown instead.
        if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
          PayWebActivity.Companion.setGoPay(true);
          intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          intent.setData(Uri.parse(url));
          if (LoginManager.isWeixinInstalled(PayWebActivity.this)) {
            PayWebActivity.this.startActivity(intent);
          } else {
            final PayWebActivity activity = PayWebActivity.this;
            // Without the client a dialog is shown instead; its button finishes this activity,
            // which closes the invisible payment window.
            new AlertDialog.Builder(PayWebActivity.this)
              .setMessage("未检测到微信客户端，请安装后重试。")
              .setPositiveButton("确定", (dialog, which) -> {
                if (PatchProxy.proxy(new Object[]{activity, dialog, new Integer(which)}, null, changeQuickRedirect, true, 8952, new Class[] {PayWebActivity.class, DialogInterface.class, int.class}, Void.TYPE).isSupported) {
                  return;
                }
                ViewClickInjector.dialogOnClick(null, dialog, which);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
              }).show();
          }
          return true;
        }
        // Any URL starting with "alipays:" also starts with "alipay", so both schemes take the
        // branch below.
        if (!StringsKt.startsWith(url, "alipays:", false)
          && !StringsKt.startsWith(url, "alipay", false)) {
          return super.shouldOverrideUrlLoading(view, url);
        }
        try {
          // Unlike the weixin branch, here the flag is set only when the Alipay client is
          // installed.
          if (LoginManager.isAlipayInstalled(PayWebActivity.this)) {
            PayWebActivity.Companion.setGoPay(true);
            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            PayWebActivity.this.startActivity(intent);
          } else {
            final PayWebActivity activity = PayWebActivity.this;
            new AlertDialog.Builder(PayWebActivity.this)
              .setMessage("未检测到支付宝客户端，请安装后重试。")
              .setPositiveButton("确定", (dialog, which) -> {
                if (PatchProxy.proxy(new Object[]{activity, dialog, new Integer(which)}, null, changeQuickRedirect, true, 8953, new Class[] {PayWebActivity.class, DialogInterface.class, int.class}, Void.TYPE).isSupported) {
                  return;
                }
                ViewClickInjector.dialogOnClick(null, dialog, which);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
              }).show();
          }
        } catch (Exception e) {
          // An exception here, for instance from startActivity finding no handler, is printed and
          // swallowed; the method still returns true, so the WebView never tries to load the
          // alipay scheme itself.
          e.printStackTrace();
        }
        return true;
      }
    };
    payWeb.setWebViewClient(web);
    
    Map<String, String> header = new LinkedHashMap<>();
    WebData webData1 = mWebData;
    // Headers default to an empty map when there is no WebData or it has none; a non-null map from
    // WebData is passed to loadUrl as it is.
    if (webData1 != null && webData1 .getHeader() != null) {
      header = webData1 .getHeader();
    }
    final WebView web2 = binding.payWeb;
    WebData webData2 = mWebData;
    String url = webData2 != null ? webData2.getUrl() : null;
    Map<String, String> map = header;
    // A null URL becomes "" before loading.
    web2.loadUrl(url != null ? url : str, map);
  }
  
  public @Override void onCreate(@Nullable Bundle savedInstanceState) {
    // If a hot patch takes over onCreate, the window is not resized and super.onCreate is skipped
    // as well.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8944, new Class[] {Bundle.class}, Void.TYPE);
    if (proxyResult.isSupported) { return; }
    // 窗口缩为 1x1 且完全透明，只用于承载支付跳转
    WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
    Intrinsics.checkNotNullExpressionValue(layoutParams, "window.attributes");
    layoutParams.height = 1;
    layoutParams.width = 1;
    layoutParams.alpha = 0.0f;
    layoutParams.dimAmount = 0.0f;
    // Plain assignment replaces every flag the window already had rather than adding to them.
    layoutParams.flags = 560;
    // The edited attributes take effect only through this call, and they are applied before
    // super.onCreate runs.
    this.getWindow().setAttributes(layoutParams);
    super.onCreate(savedInstanceState);
  }
  
  public @Override void onPause() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8947, new Class[0], Void.TYPE);
    if (proxyResult.isSupported) { return; }
    super.onPause();
    // Finishing on every pause also covers the moment the started wallet client comes to the
    // front, so this window does not stay behind it.
    finish();
  }
  
  public @Override void onDestroy() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8948, new Class[0], Void.TYPE);
    if (proxyResult.isSupported) { return; }
    super.onDestroy();
    // The timer is cancelled only when one was set.
    CountDownTimer countDownTimer = this.downTimer;
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }
  
  public @Override int initVariableId() {
    return 0;
  }
  
  public @Override int initContentView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_pay_web;
  }
  
  /**
   * 记录是否已跳转到支付客户端
   */
  public static final class PayWebCompanion {
    public final boolean getGoPay() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8949, new Class[0], Boolean.TYPE);
      if (proxyResult.isSupported) { return ((Boolean)proxyResult.result).booleanValue(); }
      return PayWebActivity.mGoPay;
    }
    
    /**
     * The boolean is boxed as a Byte of 1 or 0 to pass through PatchProxy's argument array.
     */
    public final void setGoPay(boolean goPay) {
      if (PatchProxy.proxy(new Object[]{new Byte(goPay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8950, new Class[] {boolean.class}, Void.TYPE).isSupported) {
        return;
      }
      PayWebActivity.mGoPay = goPay;
    }
    
    public PayWebCompanion() {
    }
    
    /**
     * The marker argument is ignored; this constructor builds the single Companion below.
     */
    public PayWebCompanion(DefaultConstructorMarker marker) {
      this();
    }
    
    public static ChangeQuickRedirect changeQuickRedirect;
  }
  
  public static final int $stable = 8;
  /**
   * The shared instance that the WebViewClient uses to set the go-pay flag.
   */
  @NotNull
  public static final PayWebCompanion Companion = new PayWebCompanion(null);
}
