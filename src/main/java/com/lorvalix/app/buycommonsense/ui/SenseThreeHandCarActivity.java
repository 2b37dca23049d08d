/*
 * Shows the full content of one sense item in a WebView. The item arrives as a Serializable intent
 * extra under MODEL, and a missing item closes the screen at once. Otherwise the item's aid is
 * passed to an asynchronous content request. On success the returned title and HTML content are
 * put into an asset template and loaded. A shared loading panel moves between loading, hidden and
 * failed states, and tapping its text in the failed state sends the request again.
 */
package com.lorvalix.app.buycommonsense.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.SenseContentModel;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.netModel.GetSenseContentModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.util.Tools;

import java.io.IOException;

public class SenseThreeHandCarActivity extends BaseActivity {

	/**
	 * Intent extra key under which the starting screen must put the SenseItemModel; initData reads
	 * it back with getSerializableExtra.
	 */
	public final static String MODEL = "model"; 
	private Button mLeftImageButton;
	private TextView mActionBarTitle;
	private WebView mContentTextView;
	private SenseItemModel mSenseItemModel;
	private LinearLayout mLoadingLayout;
	private ProgressBar mLoadingProgressBar;
	private TextView mLoadingTextView;
	private String mHtmlContent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sense_three_car_sense_child);
		// initUi must run first, because initData and setListener use the views it looks up and
		// getData shows the loading panel it finds.
		initUi();
		initData();
		setListener();
	}

	private void initData() {
		Intent intent = getIntent();
		// getSerializableExtra returns null when the extra is absent, which leads to finish()
		// below; otherwise the item's aid drives the request.
		mSenseItemModel = (SenseItemModel) intent.getSerializableExtra(MODEL);
		if (mSenseItemModel != null) {
			mSenseItemModel.getFulltitle();
			mLeftImageButton.setVisibility(View.VISIBLE);
			mLeftImageButton.setText(R.string.back);
			mActionBarTitle.setText(R.string.sense_content_title);
			getData();
		} else {
			finish();
		}
	}

	/**
	 * Runs once, before any page loads: file access and JavaScript are off, and wide viewport with
	 * overview mode zooms a page wider than the screen out to fit its width.
	 */
	private void initWebViewUiSetting() {
		WebSettings ws = mContentTextView.getSettings();
		ws.setAllowFileAccess(false);
		ws.setJavaScriptEnabled(false);
		ws.setBuiltInZoomControls(true);
		ws.setDefaultTextEncodingName("utf-8");
		ws.setLoadWithOverviewMode(true);
		ws.setUseWideViewPort(true);
		mContentTextView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mContentTextView.setWebViewClient(new WebViewClient(){

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL in this same view and returning true keeps followed links inside
				// this WebView instead of passing them to another app.
				view.loadUrl(url);
				return true;
			}
			
		});
	}
	private void getData(){
		// Every call, including retries, first resets the panel to its loading look, undoing the
		// grey background and selector colours that loadingFail set.
		loadingVisible();
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSenseContent(new CyderixNetApiCallBack<AsynModel<GetSenseContentModel>>(){

			@Override
			public void onSuccess(AsynModel<GetSenseContentModel> t) {
				// The panel is hidden on every success, even when the result or its content is
				// null; in that case the page stays blank and no retry text remains visible.
				loadingGone();
				GetSenseContentModel model = t.result;
				if (model != null) {
					SenseContentModel senseContentModel = model.getModel();
					if(senseContentModel != null && senseContentModel.getContent() != null){
						mHtmlContent = senseContentModel.getContent();
						setWebView(senseContentModel);
					}
				}
				
			}

			@Override
			public void onFail(AsynModel<GetSenseContentModel> t) {
				loadingFail();
				
			}
		}, mSenseItemModel.getAid());
		
	
	}

	private void setListener() {
		mLeftImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		mLoadingTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The loading text doubles as a retry button, so tapping it starts a new request.
				getData();
			}
		});

	}

	private void initUi() {
		this.mContentTextView = (WebView) findViewById(R.id.buy_car_sense_content);
		this.mLeftImageButton = (Button) findViewById(R.id.action_bar_left_btn_01);
		this.mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		initLoading();
		initWebViewUiSetting();
	}
	private void initLoading() {
		mLoadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
		mLoadingProgressBar = (ProgressBar) findViewById(R.id.loading_pb);
		mLoadingTextView = (TextView) findViewById(R.id.loading_tv);
	}
	
	private void loadingVisible(){
		mLoadingLayout.setVisibility(View.VISIBLE);
		mLoadingProgressBar.setVisibility(View.VISIBLE);
		mLoadingTextView.setText(R.string.progress_loading);
		mLoadingTextView.setBackgroundColor(Color.TRANSPARENT);
		mLoadingTextView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.grey)));
	}
	
	private void loadingGone(){
		mLoadingLayout.setVisibility(View.GONE);
	}
	
	/**
	 * The panel stays visible with the progress bar hidden, and the text becomes the refresh
	 * prompt that setListener makes clickable.
	 */
	private void loadingFail(){
		mLoadingProgressBar.setVisibility(View.GONE);
		mLoadingTextView.setText(R.string.refresh_loading);
		mLoadingTextView.setBackgroundColor(getResources().getColor(R.color.gray_bg_item_dark));
		XmlResourceParser xrp = getResources().getXml(R.drawable.orange_btn_txt_selector);
		ColorStateList csl;
		try {
			// The selector resource is read as a ColorStateList so the text colour can change with
			// the view's state; if parsing throws, the trace is printed and the grey colour set
			// earlier stays.
			csl = ColorStateList.createFromXml(getResources(), xrp);
			mLoadingTextView.setTextColor(csl);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The parser is closed in finally, so it is released whether or not parsing succeeded.
			xrp.close();
		}
	}
	
	private void setWebView(SenseContentModel senseContentModel) {
		String html = "";
		String mimeType = "text/html";
		String encoding = "utf-8";
		try {
			html = Tools.convertStreamToString(getResources().getAssets().open("sense_news_all.html"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Each placeholder is replaced with the model's value, or removed when Util.isNull reports
		// the value as empty, so no placeholder tag reaches the page.
		if (!Util.isNull(senseContentModel.getFullTitle())) {
			html = html.replace("<x:title/>", senseContentModel.getFullTitle());
		} else {
			html = html.replace("<x:title/>", "");
		}
		if (!Util.isNull(senseContentModel.getContent())) {
			html = html.replace("<x:content/>", senseContentModel.getContent());
		} else {
			html = html.replace("<x:content/>", "");
		}
		// The asset base URL lets relative links in the template, such as stylesheets or images,
		// resolve to files under the app's assets folder.
		mContentTextView.loadDataWithBaseURL("file:///android_asset/", html, mimeType, encoding, "");
	}
}
