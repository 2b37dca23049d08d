/*
 * Shows a web page in an in-app WebView, taking its address from the launching Intent's "url"
 * extra and logging an analytics event that includes that address. initUi wires the back button,
 * configures the WebView and installs a client that decides per link whether to open it here or in
 * another app. It then calls loadUrl, which raises the progress dialog that the client's
 * onPageFinished cancels. Downloads the page triggers are handed to whatever app accepts an
 * ACTION_VIEW request for the download address.
 */
package com.lorvalix.app.common.ui;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.umeng.analytics.MobclickAgent;

/**
 * pv web页面
 * 
 */
public class AdWebViewAcitivity extends BaseActivity {
	
	/**
	 * url
	 */
	public static final String URL = "url";

	private TextView mActionBarTitle;
	private Button mLeftButton;
	private WebView mWebView;
	private String mFirstUrl;
	/**
	 * Created by loadUrl and cancelled in onPageFinished, so a page load has to start through
	 * loadUrl for the dialog to exist when the page finishes.
	 */
	private ProgressDialog mProgressDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_dealersite);
		// A missing extra gives null here, and the analytics label below then ends in the text
		// "null".
		mFirstUrl = getIntent().getStringExtra(URL);
		MobclickAgent.onEvent(this, "通栏广告click"+mFirstUrl);
		initUi();
	}
	/**
	 * 初始化UI
	 */
	private void initUi(){
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mLeftButton = (Button) findViewById(R.id.action_bar_left_btn_01);
		mActionBarTitle.setText("详细信息");
		mActionBarTitle.setVisibility(View.VISIBLE);
		mLeftButton.setText("返回");
		mLeftButton.setVisibility(View.VISIBLE);
		mLeftButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	AdWebViewAcitivity.this.finish();
            }
        });
		mWebView = (WebView) findViewById(R.id.contentView);// 要通过findViewById获取到控件
		mWebView.requestFocus();// 触摸焦点起作用
		mWebView.setInitialScale(1);
		mWebView.setDownloadListener(new MyWebViewDownLoadListener());
		mWebView.setWebChromeClient(new WebChromeClient());
		WebSettings ws = mWebView.getSettings();
		// 自适应屏幕
		ws.setUseWideViewPort(true);
		// File access is off, while JavaScript is on.
		ws.setAllowFileAccess(false);
		ws.setJavaScriptEnabled(true);
		ws.setBuiltInZoomControls(false);
		ws.setDefaultTextEncodingName("utf-8");
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				super.shouldOverrideUrlLoading(view, url);
				// The scheme test is case-insensitive, so "TEL:" matches too; every other address,
				// http and https included, is reloaded into this same view, and returning true
				// tells the WebView the app has handled the navigation.
				if (url.toLowerCase().startsWith("mailto:")
						|| url.toLowerCase().startsWith("geo:")
						|| url.toLowerCase().startsWith("tel:")
						|| url.toLowerCase().startsWith("sms:")) {
					if(url.contains("//")){
						 url = url.replace("//", "");
					}
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						// With no app for the scheme the exception is only printed, and the
						// current page stays shown.
						e.printStackTrace();
					}
				} else {
					view.loadUrl(url);
				}
				return true;

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				mProgressDialog.cancel();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

				// Only failing addresses with a fragment are handled: the part before the first
				// "#" is opened externally when it starts with one of the listed schemes, and
				// then, after a 400 ms pause on the calling thread, the view steps back one page
				// in its history.
				if (failingUrl.contains("#")) {
					String temp[] = failingUrl.split("#");
					if (temp[0].startsWith("mailto:")
							|| temp[0].startsWith("geo:")
							|| temp[0].startsWith("tel:")) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(temp[0]));
						startActivity(intent);
					}
					try {
						Thread.sleep(400);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					view.goBack();
				}
			}
		});
		loadUrl(mFirstUrl);
	}
	
	/**
	 * 加载url
	 * 
	 * @param url
	 */
	public void loadUrl(String url) {
		// Before initUi has found the WebView this does nothing, and no dialog is shown.
		if (mWebView != null) {
			mProgressDialog = ProgressDialog.show(this, null, "页面加载中，请稍候..");
			// Cancelable, so the back key can dismiss the dialog while the page is still loading.
			mProgressDialog.setCancelable(true);
			mWebView.loadUrl(url);
		}
	}
	
	/**
	 * 回调接口类
	 * 
	 */
	private class MyWebViewDownLoadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// The content type, disposition and length are ignored; only the address is passed on,
			// as a view request.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
