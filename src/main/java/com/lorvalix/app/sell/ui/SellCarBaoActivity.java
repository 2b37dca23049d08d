/*
 * Shows one remote web page in a WebView under a custom action bar, with a loading overlay
 * covering it until the page is done. onCreate binds the views, sets up the bar, configures and
 * starts the WebView, then wires the back button. The chrome client hides the overlay when
 * progress reaches 100. The page client turns the overlay into a tap-to-retry message when the
 * start page fails, and the shared isFail flag keeps a later 100% from hiding that message until a
 * tap clears it and reloads.
 */
package com.lorvalix.app.sell.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.R;

/**
 * 我要卖车保
 *
 */
public class SellCarBaoActivity extends Activity {
    private TextView mActionBarTitle;
    private RelativeLayout mLeftImageButton;
    private Button mRightButton;
    private WebView mWebView;
    /**
     * Computed once, when the class loads, by passing the page address through ApiClient.toServer.
     * It is both the URL that is loaded and the one onReceivedError compares against, so only
     * failures of this exact address, ignoring case, show the retry message.
     */
    private static final String registerString = network.ApiClient.toServer("http://app.m.autoportal.example/maichebao.html");
    
	// loadding布局
    private LinearLayout mLoadingLayout;
    private ProgressBar mLoadingProgressBar;
    private TextView mLoadingTextView;
    /**
     * Set only by loadingFail and cleared only by the retry tap; while it is true, progress
     * reaching 100 leaves the overlay up.
     */
    private boolean isFail = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sell_car_bao_layout);
		// initUi must run first, because initData and setListener use the views it looks up.
		initUi();
		initData();
		setListener();
	}
	
	private void setListener() {
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					finish();
			}
		});
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first; only when there is no earlier page does
        // the key go to the default Activity handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	private void initData() {
		mActionBarTitle.setText(R.string.sell_car_bao);
		mLeftImageButton.setVisibility(View.VISIBLE);
		mRightButton.setVisibility(View.GONE);
		initWebView();
		initLoading();
	}
	
	private void initUi() {
		mActionBarTitle = (TextView)findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (RelativeLayout)findViewById(R.id.bar_left);
		mRightButton = (Button)findViewById(R.id.action_bar_right_btn);
        mWebView = (WebView) findViewById(R.id.webview);
	}
	
    private void initWebView() {
        
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With no cache, every load and reload fetches the page from the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setDownloadListener(new DownloadHandler());
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY); 

        float density = getResources().getDisplayMetrics().density;
        // On any density other than exactly 2.0, setInitialScale(1) asks for the smallest scale,
        // which together with the wide viewport lets the page zoom out to the screen width; at 2.0
        // the default scale is kept.
        if (density != 2.0F) {
        	this.mWebView.setInitialScale(1);
        }
        
        mWebView.loadUrl(registerString);
        mWebView.setWebViewClient(new PageClient());
        mWebView.setWebChromeClient(new ProgressChromeClient());
        mWebView.requestFocus();
    }
    
    /**
     * Hands each download link to whichever app handles ACTION_VIEW for that URL; if none exists,
     * the exception is only logged and nothing visible happens.
     */
    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    } 

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Runs for every load, including reloads and pages reached by links, so the overlay
            // hides at 100 unless a failure message is showing.
            if (newProgress == 100 && !isFail) {
            	loadingGone();
            }
        }
    }

    private class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
        
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            // Errors for any other URL, such as a page reached later by a link, leave the overlay
            // alone.
            if (failingUrl.equalsIgnoreCase(registerString)) {
            	loadingFail();
            }
        }

    }
    
    private void initLoading() {
    	mLoadingLayout = (LinearLayout)findViewById(R.id.loading_layout);
    	mLoadingProgressBar = (ProgressBar)findViewById(R.id.loading_pb);
    	mLoadingTextView = (TextView)findViewById(R.id.loading_tv);
    	loadingVisible();
    	mLoadingTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The progress bar is GONE only after loadingFail, so taps during a normal load do
				// nothing; in the failure state the flag is reset and the loading look restored
				// before the reload.
				if(mLoadingProgressBar.getVisibility() == View.GONE){
					isFail = false;
					loadingVisible();
	                mWebView.reload(); 
				}
			}
		});
    }
    
    private void loadingGone() {
    	mLoadingLayout.setVisibility(View.GONE);
    }
    
    /**
     * 显示加载失败
     */
    private void loadingFail() {
    	isFail = true;
    	// The layout is shown again because loadingGone may already have hidden it.
    	mLoadingLayout.setVisibility(View.VISIBLE);
    	mLoadingProgressBar.setVisibility(View.GONE);
    	mLoadingTextView.setText(R.string.refresh_loading);
    	mLoadingTextView.setBackgroundColor(getResources().getColor(R.color.gray_bg_item_dark));
		// If the selector cannot be loaded, the error is swallowed and the text keeps its previous
		// color.
		try {
			ColorStateList csl = getResources().getColorStateList(R.color.orange_btn_txt_selector);
			mLoadingTextView.setTextColor(csl);
		} catch (Exception e) {
		}
    }
    
    /**
     * 显示正在加载
     */
    private void loadingVisible() {
    	// Undoes each change loadingFail makes: it shows the bar, restores the loading text,
    	// clears the background and sets the text back to grey.
    	mLoadingLayout.setVisibility(LinearLayout.VISIBLE);
    	mLoadingProgressBar.setVisibility(ProgressBar.VISIBLE);
    	mLoadingTextView.setText(R.string.progress_loading);
    	mLoadingTextView.setBackgroundColor(Color.TRANSPARENT);
    	mLoadingTextView.setTextColor(getResources().getColor(R.color.grey));
    }
}
