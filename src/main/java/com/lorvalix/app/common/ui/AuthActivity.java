/*
 * Shows an introduction screen for a car listing's authentication. It reads a title and a
 * serialized car model from the launching intent, requests authentication details over the
 * network, and fills text views and a logo from the reply. onCreate binds the views, then runs
 * initData, then attaches listeners; initData closes the screen at once when no model was passed.
 * A loading strip is shared state across requests: it shows a spinner while fetching, becomes a
 * tappable retry label on failure, and is hidden on success.
 */
package com.lorvalix.app.common.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.netModel.GetCarDetailAuthModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.umeng.analytics.MobclickAgent;

public class AuthActivity extends BaseActivity{
	
	
	/**
	 * Intent extra keys: the caller puts the title string under TITLE and a serializable
	 * CarDetailInfoModel under MODEL.
	 */
	public static final String TITLE="title";
	public static final String MODEL="model";
	
	private TextView mActionBarTitle;							//标题
	private RelativeLayout mLeftImageButton;						//返回键
	private ImageView mAuthLogoImageView;
	private TextView mAuthIntroTextView;
	private TextView mAuthInfoTextView;
	private TextView mAuthContentTitleTextView;
	private TextView mAuthContentTextView;
	private TextView mAuthWhatTextView;		
	private LinearLayout mLoadingLayout;							//显示loading
	private ProgressBar mLoadingProgressBar;
	private TextView mLoadingTextView;
	
	private CarDetailInfoModel carDetailModel;
	/**
	 * Request parameters are set once in initData and reused by every retry of getData.
	 */
	private String dvtid;
	private int mainbrandid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onEvent(this, "车源认证介绍");
		setContentView(R.layout.auth_layout);
		
		initUi();
		initData();
		setListener();
	}
	
	private void initUi(){
		mActionBarTitle=(TextView)findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton=(RelativeLayout)findViewById(R.id.bar_left);
		mAuthIntroTextView=(TextView)findViewById(R.id.auth_intro);
		mAuthInfoTextView=(TextView)findViewById(R.id.auth_info);
		mAuthContentTitleTextView=(TextView)findViewById(R.id.auth_content_string);
		mAuthContentTextView=(TextView)findViewById(R.id.auth_content);
		mAuthWhatTextView=(TextView)findViewById(R.id.auth_what);
		mAuthLogoImageView=(ImageView)findViewById(R.id.auth_logo);
		initLoading();
	}
	

	private void initData(){
		mLeftImageButton.setVisibility(View.VISIBLE);
		String title=getIntent().getStringExtra(TITLE);
		carDetailModel=(CarDetailInfoModel) getIntent().getSerializableExtra(MODEL);	
		if (carDetailModel!=null) {
			dvtid=carDetailModel.getIdentification();
			// A null or empty main brand id becomes 0; for example "12" gives 12.
			mainbrandid=TextUtils.isEmpty(carDetailModel.getMainBrandId())?0:Integer.valueOf(carDetailModel.getMainBrandId());
		
			mActionBarTitle.setText(title);
			// The title is substituted into the auth_intro format string, so the same text appears
			// in the bar and the intro.
			mAuthIntroTextView.setText(String.format(getResources().getString(R.string.auth_intro), title));
			
			getData();
		}else {
			finish();
		}
		
	}
	
	private void getData(){
		// The loading strip is reset on every call, so a retry returns the strip from its failed
		// look to the spinner.
		loadingVisible();		
		NetRequestManager.getInstance().getCarDetailAuth(dvtid, mainbrandid, new VolleyReqTask.ReqCallBack<GetCarDetailAuthModel>() {
			
			@Override
			public void onFailure(GetCarDetailAuthModel result) {
				loadingFail();
			}

			@Override
			public void onSuccess(GetCarDetailAuthModel result) {
				loadingGone();
				// A null result still hides the loading strip but leaves every content view as it
				// was.
				if (result!=null) {
					String string=stringToHtml(result.getContent());
					// When the content is empty after conversion, the heading and the body are
					// both hidden so that no heading appears without text.
					if (StringUtils.isEmpty((CharSequence) string)) {
						mAuthContentTextView.setVisibility(View.GONE);
						mAuthContentTitleTextView.setVisibility(View.GONE);
					}else {
						mAuthContentTextView.setVisibility(View.VISIBLE);
						mAuthContentTextView.setText(Html.fromHtml(string));
						mAuthContentTitleTextView.setVisibility(View.VISIBLE);
					}
					mAuthInfoTextView.setText(result.getAbstract());
					mAuthWhatTextView.setText(result.getIdentify());
					ImageLoader.getInstance().displayImage(result.getLogo(), mAuthLogoImageView, DisplayOptionsUtil.getOptionsBuilder(R.drawable.default_image, R.drawable.pic_null, R.drawable.pic_failure).build());
				}
			}
		});
		
	}
	
	private void setListener(){
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AuthActivity.this.finish();
			}
		});
	}
	
	
	private String stringToHtml(String string){
		// A pipe marks a line break; for example "A|B" becomes "A<br/>B", which Html.fromHtml then
		// renders on two lines.
		return string.replace("|", "<br/>");
	}
	
	private void initLoading(){
		mLoadingLayout=(LinearLayout)findViewById(R.id.loading_layout);
		mLoadingProgressBar=(ProgressBar)findViewById(R.id.loading_pb);
		mLoadingTextView=(TextView)findViewById(R.id.loading_tv);
		
		loadingVisible();
		mLoadingTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//加载中（进度条可见）时不允许点击重试
				if (mLoadingProgressBar.getVisibility()!=View.GONE) {
					return;
				}
				// This line is reached only after loadingFail has hidden the progress bar, so a
				// tap starts a new request.
				getData();
			}
		});
	}
	
	private void loadingGone(){
		mLoadingLayout.setVisibility(View.GONE);
	}
	
	
	private void loadingFail(){
		mLoadingProgressBar.setVisibility(View.GONE);
		mLoadingTextView.setText(R.string.refresh_loading);
		mLoadingTextView.setBackgroundColor(getResources().getColor(R.color.gray_bg_item_dark));
		// If the selector lookup fails, the exception is swallowed and the text keeps its previous
		// color.
		try {
			ColorStateList colors = getResources().getColorStateList(R.color.orange_btn_txt_selector);
			mLoadingTextView.setTextColor(colors);
		} catch (Exception e) {
		}
	}
	
	private void loadingVisible(){
		// Undoes each change made by loadingFail (bar, text, background and color) so the strip
		// looks the same on the first load and on every retry.
		mLoadingLayout.setVisibility(View.VISIBLE);
		mLoadingProgressBar.setVisibility(View.VISIBLE);
		mLoadingTextView.setText(R.string.progress_loading);
		mLoadingTextView.setBackgroundColor(Color.TRANSPARENT);
		mLoadingTextView.setTextColor(getResources().getColor(R.color.grey));
	}
}
