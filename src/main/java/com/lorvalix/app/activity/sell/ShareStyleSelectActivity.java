/*
 * Shows a horizontal row of share styles fetched for one car and renders the chosen style's URL in
 * a WebView. Once a page has loaded it offers a share button, which screenshots the WebView to a
 * file and hands that file to ShareManager. startIntent writes the car fields as extras, and
 * initData reads them, requests the style list, preselects the first entry and calls
 * updateWebView. Selection state lives both in each ShareStyleModel's isSelect flag and in
 * mCurShareStyleModel. LoadingWebViewClient switches between the loading view, a failure image and
 * the page, and only a finished load without errors adds the share button.
 */
package com.lorvalix.app.activity.sell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.ShareStyleModel;
import com.ralvadex.netlib.netModel.GetShareStyleList;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.adpter.sell.LvShareStyleListAdapter;
import com.lorvalix.app.common.AppCache;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.ShareInfo2;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.ScreenshotHelper;
import com.lorvalix.app.util.FileUtils;
import com.lorvalix.app.widget.HorizontalListView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

/**
 * 选择分享样式界面
 */
public class ShareStyleSelectActivity extends BaseActivity {

    private HorizontalListView mShareStyleListView;
    private LvShareStyleListAdapter mShareStyleListAdapter;
    private ShareStyleModel mCurShareStyleModel;
    private File defaultCameraDir;
    private String curFileName;
    private File curFileDir;
    private File curFilePath;// 当前分享的图片路径

    private RelativeLayout mTitleBarView;
    private LinearLayout mListViewLayout;

    //分享内容
    private int mUcarId;
    private String mCarPrice;
    private String mCarStatus;
    private String mCarCity;
    private String mCarSerice;

    //web Rootview/
    private FrameLayout mRootLayout;
    private WebView mWebView;
    private View mLoadingInfo;
    private ImageView mLoadingImg;

    /**
     * Set by onReceivedError and cleared in onPageStarted, so one failed load keeps the page
     * hidden and the share button absent until the next load starts.
     */
    private boolean isError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Whole-document drawing lets the screenshot capture the full page rather than only the
        // visible part; it must be enabled before any WebView is created, hence before
        // setContentLayout inflates the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentLayout(R.layout.activity_share_style);

        // 创建分享图片目录
        curFileDir = new File(AppCache.SHARE_IMAGE_DIR);
        // mkdir creates only the last path level, while the camera directory below uses mkdirs to
        // create missing parents too; neither result is checked.
        if (!curFileDir.exists()) {
            curFileDir.mkdir();
        }
        // 创建默认相机目录
        defaultCameraDir = new File(AppCache.CAMERA_DIR);
        if (!defaultCameraDir.exists()) {
            defaultCameraDir.mkdirs();
        }

        addLeftBtn(1012, null);
        addCenter(1031, "预览");

        initView();
        initData();
    }

    public void initView() {
        mTitleBarView = (RelativeLayout) getView(R.id.base_layout_title);
        mShareStyleListView = (HorizontalListView) getView(R.id.share_style_listview);
        mListViewLayout = (LinearLayout) getView(R.id.listview_layout);
        mShareStyleListAdapter = new LvShareStyleListAdapter(this);
        mShareStyleListView.setAdapter(mShareStyleListAdapter);
        mShareStyleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShareStyleModel item = (ShareStyleModel) parent.getAdapter().getItem(position);
                if (item.getIsSelect() || mCurShareStyleModel == item) {
                    return;
                }

                item.setIsSelect(true);
                if (mCurShareStyleModel != null && mCurShareStyleModel.getIsSelect()) {
                    mCurShareStyleModel.setIsSelect(false);
                }
                mCurShareStyleModel = item;
                mShareStyleListAdapter.notifyDataSetChanged();
                updateWebView();
            }
        });

        mLoadingInfo = getView(R.id.loading_info);
        mLoadingImg = (ImageView) getView(R.id.loading_iv_progress);
        // Sizes the progress image to its drawable and hides the loading text, so only the spinner
        // or failure image shows.
        mLoadingImg.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        getView(R.id.loading_text).setVisibility(View.GONE);

        mRootLayout = (FrameLayout) getView(R.id.share_style_root_layout);
        mWebView = (WebView) getView(R.id.webView);
        mWebView.setWebViewClient(new LoadingWebViewClient());
        WebSettings settings = mWebView.getSettings();
        // Wide viewport together with overview mode scales the page to the width of the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDisplayZoomControls(false);
    }

    public void initData() {
        // Does nothing once the activity is finishing; without an intent, mUcarId stays 0 and the
        // text fields stay null.
        if (!isFinishing()) {
            if (getIntent() != null) {
                mUcarId = getIntent().getIntExtra("ucarid", 0);
                mCarCity = getIntent().getStringExtra("car_city_name");
                mCarPrice = getIntent().getStringExtra("car_display_price");
                mCarSerice = getIntent().getStringExtra("car_serice_name");
                mCarStatus = getIntent().getStringExtra("car_status");
            }
            showProgressDialog(R.string.loading_page_tip);

            // The car id is sent as a string, and both callbacks dismiss the progress dialog shown
            // just above.
            NetRequestManager.getInstance().getShareStyleList(String.valueOf(mUcarId), new VolleyReqTask.ReqCallBack() {
                @Override
                public void onSuccess(Object object) {
                    showShareStyles((GetShareStyleList) object);
                }

                @Override
                public void onFailure(Object object) {
                    showFailure((GetShareStyleList) object);
                }

                public void showShareStyles(GetShareStyleList getShareStyleList) {
                    dismissProgressDialog();
                    if (getShareStyleList != null && getShareStyleList.getData() != null) {
                        List<ShareStyleModel> shareStyleList = getShareStyleList.getData().getList();
                        // A missing or empty list leaves nothing selected, so no page loads and
                        // the share button never appears.
                        if (shareStyleList != null && !shareStyleList.isEmpty()) {
                            mCurShareStyleModel = shareStyleList.get(0);
                            mCurShareStyleModel.setIsSelect(true);
                            if (mShareStyleListAdapter != null && mShareStyleListView != null && !isFinishing()) {
                                // With a single style the picker row is hidden and the adapter is
                                // never filled, but that style is still loaded; with three styles
                                // the row shows, the adapter receives 106 dp converted to pixels,
                                // and the first style is preselected.
                                if (shareStyleList.size() == 1) {
                                    mListViewLayout.setVisibility(View.GONE);
                                } else {
                                    mListViewLayout.setVisibility(View.VISIBLE);
                                    mShareStyleListAdapter.setDataList(shareStyleList, DimenUtils.dip2px(ShareStyleSelectActivity.this, 106));
                                }
                                updateWebView();
                            }
                        }
                    }
                }

                public void showFailure(GetShareStyleList shareStyle) {
                    dismissProgressDialog();
                    if (shareStyle != null && !TextUtils.isEmpty(shareStyle.getMsg())) {
                        ToastUtil.showMessage(shareStyle.getMsg());
                    }
                }
            });
        }
    }

    private void updateWebView() {
        // Only a model that is flagged as selected is loaded, so a cleared or stale selection is
        // ignored.
        if (mCurShareStyleModel == null || !mCurShareStyleModel.getIsSelect()) {
            return;
        }
        mLoadingInfo.setVisibility(View.VISIBLE);
        mLoadingImg.setImageResource(R.drawable.icon_loading);
        mWebView.setVisibility(View.GONE);

        // The share button is removed while a page loads and added back by onPageFinished, so
        // sharing is offered only for a page that finished without errors.
        removeRightBtn(1021);

        String url = mCurShareStyleModel.getUrl();
        mWebView.setTag(url);
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finish and onDestroy both tear the WebView down, and setting it to null makes whichever
        // runs second skip that step; the view is detached from the root layout before destroy.
        if (null != mWebView) {
            if (mRootLayout != null) {
                mRootLayout.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        // Releases the shared ShareManager instance when this screen goes away.
        ShareManager.getInstance().release();
    }

    @Override
    public void finish() {
        if (null != mWebView) {
            if (mRootLayout != null) {
                mRootLayout.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        // Deleting the share directory discards every screenshot taken on this screen.
        if (curFileDir != null) {
            FileUtils.deleteDir(curFileDir);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so that share flows started from the dialog can complete.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRightBtnClick() {
        // 初始化屏幕快照图片地址
        curFileName = String.format("screenshot_%s_%s_%s.jpg", "ucar", mUcarId, mCurShareStyleModel.getId());
        curFilePath = new File(curFileDir, curFileName);
        if (!curFilePath.exists()) {
            ScreenshotHelper.getInstance(ShareStyleSelectActivity.this).capture(mWebView, curFilePath, curFileName);
        }

        // For id 1234 this gives 4 + 90, that is "94"; any non-negative id yields a value from 90
        // to 99.
        String ucarCode = String.valueOf(mUcarId % 10 + 90);
        if (mCurShareStyleModel != null) {
            MobclickAgent.onEvent(this, "car_callseller_sure");
            ShareInfo2 shareInfo = new ShareInfo2(ShareStyleSelectActivity.this, mCarStatus, mCarPrice, mCarSerice, mCarCity, mCurShareStyleModel.getSharedUrl(), curFilePath.getPath(), ucarCode);
            ShareManager.getInstance().showShareDialog(this, shareInfo, null);
        }
    }

    /**
     * Stores the extras under the same keys that initData reads; serice is stored as
     * car_serice_name.
     */
    public static void startIntent(Context context, int ucarid, String carDisplayPrice, String serice, String cityName, String carStatus) {
        Intent intent = new Intent();
        intent.setClass(context, ShareStyleSelectActivity.class);
        intent.putExtra("ucarid", ucarid);
        intent.putExtra("car_display_price", carDisplayPrice);
        intent.putExtra("car_status", carStatus);
        intent.putExtra("car_city_name", cityName);
        intent.putExtra("car_serice_name", serice);
        context.startActivity(intent);
    }

    private class LoadingWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new load starts without an error, so a page that failed before can succeed on a
            // retry.
            isError = false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Reveals the page on the first resource loaded after a clean start, before
            // onPageFinished; the visibility check turns later resources into no-ops.
            if (!isError && mWebView != null && mWebView.getVisibility() != View.VISIBLE) {
                if (mLoadingInfo != null) {
                    mLoadingInfo.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only the first error of a load swaps in the failure image; later errors and the
            // isError check in onPageFinished keep the page hidden and the share button absent.
            if (!isError) {
                isError = true;
                if (mWebView != null) {
                    mLoadingInfo.setVisibility(View.VISIBLE);
                    mLoadingImg.setImageResource(R.drawable.icon_big_shibai);
                    mWebView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A clean finish shows the page and adds the share button that updateWebView removed.
            if (!isError && mWebView != null) {
                mLoadingInfo.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                addRightBtn(1021, "分享");
            }
        }
    }
}
