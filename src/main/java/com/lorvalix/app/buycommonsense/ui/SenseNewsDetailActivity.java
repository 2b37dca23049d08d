/*
 * Shows one news article. The SenseItemModel is taken from the intent, the article detail is
 * fetched by its id, and the result is merged into an HTML template from assets and loaded into a
 * WebView. onCreate must run initUi before initData, because initData writes to the action-bar
 * views and getData drives the loading views. A loading overlay moves between loading, hidden on
 * success, and a retry prompt on failure. The screen closes at once when no model extra is
 * present.
 */
package com.lorvalix.app.buycommonsense.ui;

import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.SenseDetailContentModel;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.netModel.GetSenseDetailModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.util.Tools;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;


/**
 * @description 标题新闻消息
 */
public class SenseNewsDetailActivity extends BaseActivity {

	/**
	 * Intent key under which callers must put the SenseItemModel to display.
	 */
	public static final String MODEL = "model";
	private Button mLeftImageButton;
	private SenseItemModel mSenseItemModel;
	private WebView mScrollView;
	private TextView mActionBarTitle;
	/**
	 * 加载中
	 */
	private LinearLayout mLoadingLayout;
	/**
	 * 进度条
	 */
	private ProgressBar mLoadingProgressBar;
	/**
	 * 显示情况
	 */
	private TextView mLoadingTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sense_news_detail1);
		// Logged on every onCreate, so a recreated activity counts again.
		MobclickAgent.onEvent(this, "政策新闻-新闻点击量");

		// View lookups must come first, since initData and getData use the fields they set.
		initUi();
		initData();
		setListener();
	}

	private void initWebViewUiSetting() {
		WebSettings ws = mScrollView.getSettings();
		ws.setAllowFileAccess(false);
		ws.setJavaScriptEnabled(false);
		ws.setBuiltInZoomControls(false);
		ws.setDefaultTextEncodingName("utf-8");
		ws.setLoadWithOverviewMode(true);
		ws.setUseWideViewPort(true);
		mScrollView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// Links tapped in the page load in this same WebView; returning true tells the WebView the
		// URL is handled here.
		mScrollView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}

	private void setWebView(SenseDetailContentModel senseDetailContentModel) {
		String html = "";
		String mimeType = "text/html";
		String encoding = "utf-8";
		try {
			// If the asset cannot be read, html stays empty, every replace below changes nothing,
			// and a blank page is loaded.
			html = Tools.convertStreamToString(getResources().getAssets()
					.open("sense_news_all.html"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Each placeholder is replaced with its field or with "", so no raw tag stays in the page;
		// replace changes every occurrence of the tag.
		if (!Util.isNull(senseDetailContentModel.getNews_title())) {
			html = html.replace("<x:title/>",
					senseDetailContentModel.getNews_title());
		} else {
			html = html.replace("<x:title/>", "");
		}
		if (!Util.isNull(senseDetailContentModel.getNews_pubtime())) {
			html = html.replace("<x:publishtime/>",
					senseDetailContentModel.getNews_pubtime());
		} else {
			html = html.replace("<x:publishtime/>", "");
		}
		if (!Util.isNull(senseDetailContentModel.getNews_content())) {
			html = html.replace("<x:content/>",
					senseDetailContentModel.getNews_content());
		} else {
			html = html.replace("<x:content/>", "");
		}
		// The asset base URL lets relative references in the template resolve to files in the
		// assets folder.
		mScrollView.loadDataWithBaseURL("file:///android_asset/", html, mimeType,
				encoding, "");
	}

	private void initData() {
		mSenseItemModel = (SenseItemModel) getIntent().getSerializableExtra(
				MODEL);
		// Without the model there is no id to fetch, so the screen finishes instead.
		if (null != mSenseItemModel) {
			mLeftImageButton.setVisibility(View.VISIBLE);
			mLeftImageButton.setText(R.string.back);
			mActionBarTitle.setText(R.string.sense_news_content_title);
			getData();
		} else {
			finish();
		}
	}

	private void getData() {
		loadingVisible();
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSenseNewsDetail(
				new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetSenseDetailModel>>() {

					@Override
					public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetSenseDetailModel> t) {
						// The overlay is hidden on any success, so a result with no content leaves
						// the WebView blank rather than showing the retry prompt.
						loadingGone();
						GetSenseDetailModel model = t.result;
						if (model != null) {
							SenseDetailContentModel senseDetailContentModel = model
									.getModel();
							// Only null content skips rendering; an empty string is still merged
							// and loaded.
							if (senseDetailContentModel != null
									&& senseDetailContentModel.getNews_content() != null) {
								setWebView(senseDetailContentModel);
							}
						}
					}

					@Override
					public void onFail(AsyncCydeRixNetAPI.AsynModel<GetSenseDetailModel> t) {
						loadingFail();
					}
				}, mSenseItemModel.getId());
	}

	private void setListener() {
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// This retry listener is set once and stays attached in every overlay state.
		mLoadingTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getData();
			}
		});
	}

	private void initUi() {
		mScrollView = (WebView) findViewById(R.id.sense_news_detail_wb);
		mLeftImageButton = (Button) findViewById(R.id.action_bar_left_btn_01);
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		initLoading();
		initWebViewUiSetting();
	}

	private void initLoading() {
		mLoadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
		mLoadingProgressBar = (ProgressBar) findViewById(R.id.loading_pb);
		mLoadingTextView = (TextView) findViewById(R.id.loading_tv);
	}

	/**
	 * Resets the background and text colour that loadingFail changed, so a retry looks like the
	 * first load.
	 */
	private void loadingVisible() {
		mLoadingLayout.setVisibility(View.VISIBLE);
		mLoadingProgressBar.setVisibility(View.VISIBLE);
		mLoadingTextView.setText(R.string.progress_loading);
		mLoadingTextView.setBackgroundColor(Color.TRANSPARENT);
		mLoadingTextView.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.grey)));
	}

	private void loadingGone() {
		mLoadingLayout.setVisibility(View.GONE);
	}

	/**
	 * The layout stays visible and only the spinner hides, turning the text into the retry prompt.
	 */
	private void loadingFail() {
		mLoadingProgressBar.setVisibility(View.GONE);
		mLoadingTextView.setText(R.string.refresh_loading);
		mLoadingTextView.setBackgroundColor(this.getResources().getColor(
				R.color.gray_bg_item_dark));
		// The parser is closed in finally whether or not createFromXml throws; on failure the text
		// keeps its previous colour.
		XmlResourceParser xrp = getResources().getXml(
				R.drawable.orange_btn_txt_selector);
		try {
			ColorStateList csl = ColorStateList.createFromXml(getResources(),
					xrp);
			mLoadingTextView.setTextColor(csl);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			xrp.close();
		}
	}

}
