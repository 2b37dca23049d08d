/*
 * Full-width popup of share buttons. A click on a button maps its view id to a share platform, and
 * performShare builds a share request with fixed text, link and image. The result arrives
 * asynchronously through umShareListener, which shows a toast, dismisses the popup after a success
 * and clears stored authorization after an error. A tap on the popup's root view outside the
 * buttons closes it.
 */
package com.lorvalix.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvalix.app.R;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.OauthHelper;

public class CustomShareBoard2  extends PopupWindow implements View.OnClickListener{

	/**
	 * The activity is kept because both the share request and the authorization cleanup need it.
	 */
	private Activity mActivity;
	private ChannelClickListner mChannelClickListner;
	
	public CustomShareBoard2 (Activity context) {
		super(context);
		mActivity = context;
		initView(context);
	}

	private void initView (Context context) {
		final View view = LayoutInflater.from(context).inflate(R.layout.custom_board2, null);
		// Clicks on the root that no button handles fall through to this listener and close the
		// popup.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		view.findViewById(R.id.wechat).setOnClickListener(this);
		view.findViewById(R.id.wechat_circle).setOnClickListener(this);
		view.findViewById(R.id.sina).setOnClickListener(this);
		
		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		//设置弹出窗体的View
		
		this.setContentView(view);
		// Focusable plus outside-touchable, together with the background drawable set below, lets
		// the back key and taps outside the popup dismiss it.
		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setWidth( ViewGroup.LayoutParams.MATCH_PARENT );
		this.setHeight( ViewGroup.LayoutParams.WRAP_CONTENT );
		//设置弹出窗体的背景
		this.setBackgroundDrawable(new ColorDrawable(0x55000000));
	}
	
	public void onClick(View v) {
		// Ids with no case are ignored.
		switch (v.getId()) {
		case R.id.wechat:
			performShare(SHARE_MEDIA.WEIXIN);
			break;
		case R.id.wechat_circle:
			performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
			break;
		case R.id.sms:
			performShare(SHARE_MEDIA.SMS);
			break;
		case R.id.sina:
			performShare(SHARE_MEDIA.SINA);
			break;
		default:
			break;
		}
		
	}

	private void performShare(SHARE_MEDIA platform) {
		UMImage image = new UMImage(mActivity, "http://photocdn.sohu.com/20160523/Img450914742.jpg");
		
		// share() returns before the result is known. The outcome comes later through
		// umShareListener.
		new ShareAction(mActivity).setPlatform(platform)
			.setCallback(umShareListener)
			.withText("hello umeng video")
			.withTargetUrl("http://www.baidu.com")
			.withMedia(image)
			.share();
	}
	
	public void setChannelClickListner(ChannelClickListner listner) {
		mChannelClickListner = listner;
	}

	/**
	 * Callback for the start and end of a share, identified by an int id. setChannelClickListner
	 * stores it.
	 */
	public interface ChannelClickListner {
		public void shareStart(int id);
		public void shareComplete(int id);
	}
	
	/**
	 * As a field initializer this is created before the constructor body runs, so it exists before
	 * any button can be clicked.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			// For WEIXIN_CIRCLE and SMS, a success shows no toast and leaves the popup open. Every
			// other platform toasts and dismisses.
			if (platform != SHARE_MEDIA.WEIXIN_CIRCLE && platform != SHARE_MEDIA.SMS) {
				ToastUtil.show("分享成功");
				CustomShareBoard2.this.dismiss();
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			ToastUtil.show("分享失败");
			// Removes the stored token expiry and authorization for the platform that failed, so
			// the next attempt starts without them.
			OauthHelper.removeTokenExpiresIn(mActivity, platform);
			OauthHelper.remove(mActivity, platform);
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			ToastUtil.show("分享取消");
		}
	};
}
