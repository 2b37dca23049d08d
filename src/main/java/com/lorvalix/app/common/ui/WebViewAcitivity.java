/*
 * Shows one web page in a WebView, taking the start URL and action-bar title from the intent's
 * "url" and "name" extras, with a back button that finishes the activity. The WebViewClient sends
 * mailto:, geo:, tel: and sms: links to other apps as ACTION_VIEW intents and loads every other
 * link in the same view. Downloads also go to an external viewer. A load error whose URL contains
 * "#" may open a mailto:, geo: or tel: target and then steps the WebView back one page.
 */
package com.lorvalix.app.common.ui;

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

/**
 * 经销商站点
 */
public class WebViewAcitivity  extends BaseActivity{
	
	/**
	 * Intent extra keys: callers put the start URL under URL and the title text under NAME.
	 */
	public static final String URL = "url";
	public static final String NAME = "name";
	private TextView mActionBarTitle;
	private Button mLeftButton;
	private String mFirstUrl;//经销商站点的url
	private String mName;//经销商站点的名字
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.view_dealersite);
		this.mFirstUrl = getIntent().getStringExtra(URL);
		this.mName = getIntent().getStringExtra(NAME);
		initUi();
	}
	
	/**
	 * 
	 * @Title: initUi
	 * @Description: 初始化UI
	 *
	 */
	private void initUi(){
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		mLeftButton = (Button) findViewById(R.id.action_bar_left_btn_01);
		
		mActionBarTitle.setText(this.mName);
		mActionBarTitle.setVisibility(View.VISIBLE);
		mLeftButton.setText("返回");
		mLeftButton.setVisibility(View.VISIBLE);
		mLeftButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		mWebView = (WebView) findViewById(R.id.contentView);
		mWebView.requestFocus();
		mWebView.setInitialScale(1);
		mWebView.setDownloadListener(new MyWebViewDownLoadListener());
		mWebView.setWebChromeClient(new WebChromeClient());

		WebSettings ws = mWebView.getSettings();
		ws.setUseWideViewPort(true);
		ws.setAllowFileAccess(false);
		ws.setJavaScriptEnabled(true);
		ws.setBuiltInZoomControls(false);
		ws.setDefaultTextEncodingName("utf-8");
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				super.shouldOverrideUrlLoading(view, url);
				// Each prefix test lowercases the URL first, so "TEL:" matches as well as "tel:".
				if (url.toLowerCase().startsWith("mailto:")
						|| url.toLowerCase().startsWith("geo:")
						|| url.toLowerCase().startsWith("tel:")
						|| url.toLowerCase().startsWith("sms:")) {
					String dataUrl = url;
					if (url.contains("//")) {
						dataUrl = url.replace("//", "");
					}
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataUrl));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				} else {
					// Other URLs load in this same view; returning true marks the URL as handled,
					// so the WebView does not load it a second time itself.
					view.loadUrl(url);
				} // end if...else
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {

			}

			/**
			 * 出错的地址带有"#"时，把mailto/geo/tel链接交给系统处理，并返回上一页
			 */
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Only failing URLs containing "#" are handled: "tel:123#x" splits into "tel:123",
				// which opens a viewer, and any such URL then leads to goBack.
				if (failingUrl.contains("#")) {
					String[] temp = failingUrl.split("#");
					if ((temp[0].startsWith("mailto:")
							|| temp[0].startsWith("geo:") || temp[0]
							.startsWith("tel:"))) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(temp[0]));
						startActivity(intent);
					}
					try {
						// The 400 ms pause blocks the thread delivering this callback before
						// goBack runs.
						Thread.sleep(400);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					view.goBack();
				}
			}

		});
		
		// Loaded last, so the clients and settings set above already apply to the first page.
		loadUrl(mFirstUrl);
	}
	
	/**
	 * Does nothing if called before initUi has assigned mWebView.
	 */
	public void loadUrl(String url){
		if(mWebView != null){
			mWebView.loadUrl(url);
		}
	}
	
	/**
	 * 处理下载的监听器，把下载地址交给外部应用打开
	 *
	 */
	private class MyWebViewDownLoadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Only the URL is used; the user agent, disposition, MIME type and length are ignored.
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
