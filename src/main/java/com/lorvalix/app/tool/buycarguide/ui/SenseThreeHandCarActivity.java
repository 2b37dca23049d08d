/*
 * Shows the article content for one item passed in through the intent. The activity takes the
 * item's aid, fetches the article through NetApi, fills an HTML template from the assets with the
 * fetched title and body, and loads the result into a WebView. While the request runs, a loading
 * strip shows a progress bar; on failure the strip's text becomes a retry button. onCreate must
 * bind the views before initData runs, because initData updates those views and starts the
 * request.
 */
package com.lorvalix.app.tool.buycarguide.ui;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.NetApi;
import com.ralvadex.netlib.model.SenseContentModel;
import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.netModel.GetSenseContentModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import app.util3.AppUtils;

import java.io.IOException;

public class SenseThreeHandCarActivity extends BaseActivity {

    private WebView mContentTextView;
	/**
	 * Raw content string from the most recent response that carried non-null content.
	 */
	private String mHtmlContent;
	private RelativeLayout mLeftImageButton;
    private TextView mActionBarTitle;

    private LinearLayout mLoadingLayout;
    private ProgressBar mLoadingProgressBar;
    private TextView mLoadingTextView;

    private SenseItemModel mSenseItemModel;
    
    /**
     * Intent extra key. The caller must put a Serializable SenseItemModel under it, or the
     * activity closes itself at once.
     */
    public static final String MODEL = "model";
    
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sense_three_car_sense_child);
		// initUi runs first because initData and getData use the views and loading widgets that
		// initUi binds with findViewById.
		initUi();
		initData();
		setListener();
	}

	private void initData() {
		// This is null when the extra is absent, and that is the case the else branch handles.
		mSenseItemModel = (SenseItemModel) getIntent().getSerializableExtra(MODEL);
		if (mSenseItemModel != null) {
			mSenseItemModel.getFulltitle();
			mLeftImageButton.setVisibility(View.VISIBLE);
			mActionBarTitle.setText(R.string.sense_content_title);
			getData();
		} else {
			// Without the model there is no aid to request, so the screen closes instead of
			// staying empty.
			finish();
		}
	}

	private void initWebViewUiSetting() {
		WebSettings settings = mContentTextView.getSettings();
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setAllowFileAccess(true);
		settings.setJavaScriptEnabled(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
		mContentTextView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// Returning true after loadUrl keeps every followed link inside this WebView rather than
		// handing it to another app.
		mContentTextView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}

	private void getData() {
		// The loading state is reset on each call, so a retry from the failed state brings back
		// the spinner and the grey text.
		loadingVisible();
		// The request is keyed by mSenseItemModel.getAid(). Both callbacks receive a NetApi.Result
		// and cast it to the content model type before delegating to the methods below.
		NetApi.getInstance().getSenseContent(new CyderixNetApiCallBack() {

			@Override
			public void onSuccess(Object obj) {
				onContentLoaded((NetApi.Result<GetSenseContentModel>) obj);
			}

			@Override
			public void onFail(Object obj) {
				onContentFailed((NetApi.Result<GetSenseContentModel>) obj);
			}

			public void onContentLoaded(NetApi.Result<GetSenseContentModel> response) {
				// The loading strip is hidden even when the response has no data, and in that case
				// the page stays blank with no retry prompt.
				loadingGone();
				GetSenseContentModel senseContentModel = response.data;
				if (senseContentModel != null) {
					SenseContentModel contentModel = senseContentModel.getModel();
					if (contentModel != null) {
						// Any non-null content passes this check, including an empty string.
						// setWebView then writes an empty body.
						if (contentModel.getContent() != null) {
							mHtmlContent = contentModel.getContent();
							setWebView(contentModel);
						}
					}
				}
			}

			public void onContentFailed(NetApi.Result<GetSenseContentModel> response) {
				// Here the strip stays visible and its text turns into a tap target that calls
				// getData again.
				loadingFail();
			}
		}, mSenseItemModel.getAid());
	}

    private void setListener() {
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same text view is both the loading label and the retry button.
        mLoadingTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void initUi() {
		mContentTextView = (WebView) findViewById(R.id.buy_car_sense_content);
		mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
		initLoading();
		initWebViewUiSetting();
	}

    private void initLoading() {
        mLoadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        mLoadingProgressBar = (ProgressBar) findViewById(R.id.loading_pb);
        mLoadingTextView = (TextView) findViewById(R.id.loading_tv);

    }

    private void loadingVisible() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingProgressBar.setVisibility(View.VISIBLE);
        mLoadingTextView.setText(R.string.progress_loading);
        // A color of 0 is fully transparent, which clears the dark background that loadingFail
        // set.
        mLoadingTextView.setBackgroundColor(0);
        mLoadingTextView.setTextColor(getResources().getColor(R.color.grey));

    }

    private void loadingGone() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    private void loadingFail() {
        mLoadingProgressBar.setVisibility(View.GONE);
        mLoadingTextView.setText(R.string.refresh_loading);
        mLoadingTextView.setBackgroundColor(getResources().getColor(R.color.gray_bg_item_dark));
        // If the color state list cannot be loaded, the error is ignored and the text keeps its
        // previous color.
        try {
            ColorStateList colorStates = this.getResources().getColorStateList(
                    R.color.orange_btn_txt_selector);
            mLoadingTextView.setTextColor(colorStates);
        } catch (Exception e) {
        }
    }

	private void setWebView(SenseContentModel contentModel) {
        // If the asset cannot be read, html stays empty, neither placeholder is found, and the
        // WebView loads an empty page.
        String html = "";
        try {
            html = AppUtils.readStream(getResources().getAssets().open("sense_news_all.html"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // String.replace swaps every occurrence of the placeholder. Title and content go in as raw
        // HTML without escaping.
        if (!StringUtil.isEmpty((CharSequence)contentModel.getFullTitle())) {
            html = html.replace("<x:title/>", contentModel.getFullTitle());
        } else {
            html = html.replace("<x:title/>", "");
        }
        if (!StringUtil.isEmpty((CharSequence)contentModel.getContent())) {
            html = html.replace("<x:content/>", contentModel.getContent());
        } else {
            html = html.replace("<x:content/>", "");
        }
        mContentTextView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", "");
	}
}
