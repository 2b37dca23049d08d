/*
 * Shows one news article, named by a SenseItemModel passed under MODEL, by fetching its detail
 * over the network and rendering it into an HTML template from the assets. onCreate records an
 * analytics event, binds the views and loading overlay, and configures the WebView. initData then
 * either finishes, when there is no model, or calls getData. getData shows the overlay; its
 * callback hides it and fills the template on success, or switches it to a retry message on
 * failure, and tapping that message calls getData again.
 */
package com.lorvalix.app.tool.buycarguide.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.NetApi;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.SenseDetailContentModel;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.netModel.GetSenseDetailModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import app.util3.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

/**
 * 描述：政策新闻详情界面
 */
public class SenseNewsDetailActivity extends BaseActivity {

	private TextView mActionBarTitle;
	private RelativeLayout mLeftImageButton;
	/**
	 * Callers must put a SenseItemModel under this key; without it, initData closes the screen at
	 * once.
	 */
	public static final String MODEL = "model";
	private SenseItemModel mSenseItemModel;
	private WebView mScrollView;
	private ImageButton mBtnShare;
	private CheckBox mCbxStar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sense_news_detail1);
		MobclickAgent.onEvent(this, "政策新闻-新闻点击量");
		initUi();
		initData();
		setListener();
	}

	private void initWebViewUiSetting() {
		WebSettings wbset = mScrollView.getSettings();
		// With file access and JavaScript off, the rendered article runs no script.
		wbset.setAllowFileAccess(false);
		wbset.setJavaScriptEnabled(false);
		wbset.setBuiltInZoomControls(false);
		wbset.setDefaultTextEncodingName("utf-8"); //设置字符编码
		wbset.setLoadWithOverviewMode(true);

		wbset.setUseWideViewPort(true);
		this.mScrollView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		this.mScrollView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Each clicked link is loaded inside this WebView instead of being handed to
				// another app.
				view.loadUrl(url);
				return true;
			}
		});
	}

	private void setWebView(SenseDetailContentModel model) {
		String body = "";
		try {
			// If the template cannot be read, body stays empty, none of the replacements below
			// match, and an empty page is loaded.
			body = AppUtils.readStream(getResources().getAssets().open("sense_news_all.html"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		String title = body;
		if (!StringUtil.isEmpty((CharSequence) model.getNews_title())) {
			// Placeholders are filled in order: title, then publish time, then content, each
			// replaced by the model's value or by an empty string. Example: "<h1><x:title/></h1>"
			// with the title "New rules" becomes "<h1>New rules</h1>". Because content goes in
			// last, tags inside the article body stay untouched, while tags inside the title or
			// time values would still be replaced.
			title = title.replace("<x:title/>", model.getNews_title());
		} else {
			title = title.replace("<x:title/>", "");
		}

		String time = title;
		if (!StringUtil.isEmpty((CharSequence) model.getNews_pubtime())) {
			time = time.replace("<x:publishtime/>", model.getNews_pubtime());
		} else {
			time = time.replace("<x:publishtime/>", "");
		}

		String content = time;
		if (!StringUtil.isEmpty((CharSequence) model.getNews_content())) {
			content = content.replace("<x:content/>", model.getNews_content());
		} else {
			content = content.replace("<x:content/>", "");
		}

		// The asset base URL lets relative references in the template resolve against the assets
		// folder.
		mScrollView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", "");
	}

	private void initData() {
		// This is null when the extra is absent, which leads to finish below.
		mSenseItemModel = (SenseItemModel) this.getIntent().getSerializableExtra(MODEL);
		if (mSenseItemModel != null) {
			mLeftImageButton.setVisibility(View.VISIBLE);
			mActionBarTitle.setText(R.string.sense_news_content_title);
			this.mBtnShare.setVisibility(View.VISIBLE);
			this.mBtnShare.setBackgroundResource(R.drawable.car_share);
			this.mCbxStar.setVisibility(View.VISIBLE);
			
			getData();
		} else {
			finish();
		}
	}

	private void getData() {
		// Every call, the first one and each retry, restores the loading look and sends a new
		// request for the item id.
		loadingVisible();
		NetApi.getInstance().getSenseDetail(new CyderixNetApiCallBack() {

			@Override
			public void onFail(Object oCouponModel) {
				@SuppressWarnings("unchecked")
				NetApi.Result<GetSenseDetailModel> model = (NetApi.Result<GetSenseDetailModel>) oCouponModel;
				handleFail(model);
			}

			@Override
			public void onSuccess(Object oCouponModel) {
				@SuppressWarnings("unchecked")
				NetApi.Result<GetSenseDetailModel> model = (NetApi.Result<GetSenseDetailModel>) oCouponModel;
				handleSuccess(model);
			}

			public void handleSuccess(NetApi.Result<GetSenseDetailModel> response) {
				// The overlay is hidden before the checks, so a success with no data or no content
				// leaves the WebView blank with no retry message.
				loadingGone();
				GetSenseDetailModel bean = response.data;
				if (bean != null) {
					SenseDetailContentModel model = bean.getModel();
					if (model != null && model.getNews_content() != null) {
						setWebView(model);
					}
				}
			}

			public void handleFail(NetApi.Result<GetSenseDetailModel> response) {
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

		mLoadingTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getData();
			}
		});
				
		// The activity itself is the listener; its onClick override below calls the base handler
		// first and then shares on the right button's id.
		this.mBtnShare.setOnClickListener(this);
		mCbxStar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only shows a toast; the checked state is kept nowhere else here.
				ToastUtil.show(isChecked ? "收藏成功" : "取消收藏");

			}
		});
	}

	private void initUi() {
		mScrollView = (WebView) findViewById(R.id.sense_news_detail_wb);
		mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
		mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		this.mBtnShare = (ImageButton) getView(R.id.action_bar_right_btn_01);
		this.mCbxStar = (CheckBox) getView(R.id.action_bar_right_cbx_share);
		// initLoading must run here, because setListener and getData both use the loading views.
		initLoading();
		initWebViewUiSetting();
	}

	// loadding布局
	private LinearLayout mLoadingLayout;
	private ProgressBar mLoadingProgressBar;
	private TextView mLoadingTextView;

	private void initLoading() {
		mLoadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
		mLoadingProgressBar = (ProgressBar) findViewById(R.id.loading_pb);
		mLoadingTextView = (TextView) findViewById(R.id.loading_tv);
	}

	private void loadingVisible() {
		mLoadingLayout.setVisibility(LinearLayout.VISIBLE);
		mLoadingProgressBar.setVisibility(ProgressBar.VISIBLE);
		mLoadingTextView.setText(R.string.progress_loading);
		mLoadingTextView.setBackgroundColor(Color.TRANSPARENT);
		mLoadingTextView.setTextColor(getResources().getColor(R.color.grey));
	}

	private void loadingGone() {
		mLoadingLayout.setVisibility(LinearLayout.GONE);
	}

	private void loadingFail() {
		// The layout is not shown again here; this relies on getData having called loadingVisible
		// before every request.
		mLoadingProgressBar.setVisibility(ProgressBar.GONE);
		mLoadingTextView.setText(R.string.refresh_loading);
		mLoadingTextView.setBackgroundColor(getResources().getColor(R.color.gray_bg_item_dark));
		try {
			// If the selector cannot be loaded, the error is swallowed and the text keeps its
			// previous color.
			ColorStateList csl = getResources().getColorStateList(R.color.orange_btn_txt_selector);
			mLoadingTextView.setTextColor(csl);
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.action_bar_right_btn_01:
			this.uMShare(this, "body", "otherBody", "title",
					"clickUrl", "iconUrl");
			break;
		}
	}
	
	/**
	 * Copies the five arguments into a ShareInfo and opens the share dialog over the given
	 * activity, passing null as the third argument.
	 */
	public void uMShare(Activity context, String body, String otherBody,
			String title, String clickUrl, String iconUrl) {
		ShareInfo m = new ShareInfo();
		m.setBody(body);
		m.setOtherbody(otherBody);
		m.setTitle(title);
		m.setClickUrl(clickUrl);
		m.setIconUrl(iconUrl);
		ShareManager.getInstance().showShareDialog(context, m, null);

	}
}
