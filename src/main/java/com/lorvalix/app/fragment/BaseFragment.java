/*
 * An abstract base fragment that sets up a shared title bar and shows progress and prompt dialogs.
 * onCreate caches the host activity as mContext and builds mInflater from it. A subclass must
 * assign mView before calling initTitleUi. initTitleUi looks up the title-bar views and registers
 * this fragment as their click listener. onClick routes title-bar clicks to empty hook methods for
 * subclasses to override. The add and colour helpers change those cached views. The latest
 * progress dialog is kept in commonProgressDialog so that dismissDialogFragment can close it.
 */
package com.lorvalix.app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.view.VoiceRippleView;
import com.lorvalix.app.view.dialog.CommonProgressDialog;
import com.lorvalix.app.view.dialog.CustomDialog;

/**
 * 基类Fragment，子类应继承此类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

	/**
	 * fragment 对应的view ，在inflate xml
	 */
    protected View mView;

    protected LayoutInflater mInflater;

    protected Context mContext;

	protected TextView mTvBarLeft;

	protected TextView mTvBarCenter;

	protected ImageView mImvRight;

	protected TextView mTvBarRight;

	protected LinearLayout mLinLayCenterSearch;

	protected TextView mTvBarCenterSearch;

	protected ImageView mImvSpeechSearch;

	protected RelativeLayout mRelayTitleBg;
	
	protected VoiceRippleView vVoiceRippleView;

	protected ImageView mImvVoiceMicTip;

	protected FrameLayout flVoiceRippleTip;

	/**
	 * 获取Frament对应的标记，在子类实现
	 * @return
	 */
    protected abstract String getTagName();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Context and inflater are only set here, so the dialog helpers and mInflater are null
        // until onCreate has run.
        mContext = getActivity();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    
    /**
     * Precondition: mView is non-null and holds every id looked up below. A missing id makes
     * findViewById return null, which throws at the setOnClickListener calls. Call this before any
     * add or title-bar colour helper, since those use the fields assigned here.
     */
    protected void initTitleUi() {

		// The left icon is always hidden; the left side of the bar shows only text.
		mView.findViewById(R.id.base_iv_left).setVisibility(View.GONE);
		mTvBarLeft = (TextView) mView.findViewById(R.id.base_tv_left);

		mTvBarCenter = (TextView) mView.findViewById(R.id.base_tv_center);
		
        mImvRight = (ImageView) mView.findViewById(R.id.base_iv_right);
        mTvBarRight = (TextView) mView.findViewById(R.id.base_tv_right_2);
		mTvBarLeft = (TextView) mView.findViewById(R.id.base_tv_left);

		vVoiceRippleView    = (VoiceRippleView) mView.findViewById(R.id.view_voice_ripple);
		mImvVoiceMicTip     = (ImageView)mView.findViewById(R.id.imv_voice_mic_tip);
		flVoiceRippleTip    = (FrameLayout)mView.findViewById(R.id.fl_voice_ripple_tip);

		mLinLayCenterSearch = (LinearLayout) mView.findViewById(R.id.base_layout_center_search);
		mTvBarCenterSearch  = (TextView) mView.findViewById(R.id.base_tv_center_search);
		mImvSpeechSearch    = (ImageView) mView.findViewById(R.id.base_iv_center_speech);
		mRelayTitleBg       = (RelativeLayout) mView.findViewById(R.id.base_relay_title_bg);
       
        // Six views get this listener, but onClick has cases for only four ids. Clicks on the
        // right image and right text do nothing here unless a subclass overrides onClick.
        mImvRight.setOnClickListener(this);
        mTvBarRight.setOnClickListener(this);
        mTvBarLeft.setOnClickListener(this);
        mLinLayCenterSearch.setOnClickListener(this);
        mImvSpeechSearch.setOnClickListener(this);
        flVoiceRippleTip.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.base_tv_left: // 标题栏左部分按钮
				onLeftTvClick();
				break;
			case R.id.base_layout_center_search: // 标题2标题搜索框
				onCenterSearchClick();
				break;
			case R.id.base_iv_center_speech: // 标题2标题搜索框语音按钮 
				onCenterSpeechBtnClick();
				break;
			// The ripple tip and the speech button both lead to the same hook, so either tap
			// starts the same speech action.
			case R.id.fl_voice_ripple_tip: // 标题2标题搜索框语音按钮
				onCenterSpeechBtnClick();
				break;
		}
	}

	/**
	 * The three hooks are empty so that subclasses override only the clicks they care about.
	 */
	protected void onLeftTvClick() {

	}

	protected void onCenterSearchClick() {

	}

	protected void onCenterSpeechBtnClick() {

	}

	protected void addCenterTitle(int resId) {
		// Resolves the id through the fragment's resources, so the fragment must be attached when
		// this is called.
		addCenterTitle(getString(resId));
	}

	protected void addCenterTitle(String str) {
		// If StringUtils reports the string as empty, the title keeps its previous text.
		if (!StringUtils.isEmpty((CharSequence) str)) {
			mTvBarCenter.setText(str);
		}
	}

	/**
	 * A null resId means no icon is added and the right image keeps its current visibility.
	 */
	protected void addRightImageBtn(Integer resId) {
		if (null != resId) {
            // Looks the view up again in mView, so this works even on a path where initTitleUi was
            // not run.
            mImvRight = (ImageView) mView.findViewById(R.id.base_iv_right);
			mImvRight.setImageResource(resId);
			mImvRight.setVisibility(View.VISIBLE);
		}
	}

	protected void addRightText(String str) {
        if (!StringUtils.isEmpty((CharSequence) str)) {
            mTvBarRight = (TextView) mView.findViewById(R.id.base_tv_right_2);
            mTvBarRight.setVisibility(View.VISIBLE);
			mTvBarRight.setText(str);
		}
    }

	protected void addLeftText(String str) {
		if (!StringUtils.isEmpty((CharSequence) str)) {
            mTvBarLeft.setVisibility(View.VISIBLE);
			mTvBarLeft.setText(str);
		}
	}

	/**
	 * Shows the search box; its text is set separately through addCenterSearchText.
	 */
	protected void addCenterSearch() {
		mLinLayCenterSearch.setVisibility(View.VISIBLE);
        mImvSpeechSearch = (ImageView) mView.findViewById(R.id.base_iv_center_speech);
	}

	protected void addCenterSearchText(String str) {
		if(!StringUtils.isEmpty((CharSequence) str)) {
			mTvBarCenterSearch.setText(str);
		}
    }

	/**
	 * 标题栏透明
	 */
	protected void transparentTitleBar() {
		// For a transparent bar, the title turns white so it stays readable over the content
		// behind it.
		mRelayTitleBg.setBackgroundColor(getResources().getColor(android.R.color.transparent));
		mTvBarCenter.setTextColor(getResources().getColor(R.color.white));
	}

	/**
	 * 标题栏使用黄色背景，标题文字深色
	 */
	protected void whiteTitleBar() {
		mRelayTitleBg.setBackgroundResource(R.drawable.action_bar_yellow_bg);
		mTvBarCenter.setTextColor(getResources().getColor(R.color.black_light));
	}

	/**
	 * remove mView from it's own parent
	 */
	protected void removeParentView(){
		// Detaches the cached mView so it can be added to a new parent again. Android throws if a
		// view that already has a parent is added.
		ViewGroup viewGroup = (ViewGroup)mView.getParent();

		if(viewGroup != null){
			viewGroup.removeView(mView);
		}
	}

    /**
	 * 点击按钮进度条
	 */
	protected CommonProgressDialog commonProgressDialog;

    /**
     * Each call creates a new dialog and overwrites the field, so dismissDialogFragment closes
     * only the most recently shown one. commitAllowingStateLoss lets the commit go through even
     * after the state has been saved.
     */
    public void showProgressDialog() {
		commonProgressDialog = new CommonProgressDialog();
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.add(commonProgressDialog, "");
		ft.show(commonProgressDialog);
		ft.commitAllowingStateLoss();
	}

	public void showProgressDialog(int stringId) {
		// A stringId of zero or less shows nothing. The only difference from
		// showProgressDialogNotCancel is keyType 1001 here versus 1002 there, which
		// CommonProgressDialog reads from its arguments.
		if(stringId > 0) {
            commonProgressDialog = new CommonProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("keyType", 1001);
            bundle.putInt("keyTextId", stringId);
            commonProgressDialog.setArguments(bundle);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(commonProgressDialog, "");
            ft.show(commonProgressDialog);
            ft.commitAllowingStateLoss();
        }
	}

	public void showProgressDialogNotCancel(int stringId) {
		if(stringId > 0) {
            commonProgressDialog = new CommonProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("keyType", 1002);
            bundle.putInt("keyTextId", stringId);
            commonProgressDialog.setArguments(bundle);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(commonProgressDialog, "");
            ft.show(commonProgressDialog);
            ft.commitAllowingStateLoss();
        }
	}

	/**
	 * Does nothing until one of the show methods has run. After that it acts on the last dialog
	 * created.
	 */
	public void dismissDialogFragment() {
		if (commonProgressDialog != null) {
			commonProgressDialog.dismissAllowingStateLoss();
		}
	}

	//**********弹出提示框**********

	/**
	 * 弹出自定义提示框
	 * @param title
	 * @param message
	 * @param positiveString
	 * @param positiveListener
	 * @param negativeString
	 * @param negativeListener
	 */
	public void showCustomDialog(String title,
								 String message,
								 String positiveString, DialogInterface.OnClickListener positiveListener,
								 String negativeString, DialogInterface.OnClickListener negativeListener) {
		// Builds a new dialog from mContext on every call and keeps no reference to it, so only
		// its buttons or listeners can close it.
		new CustomDialog.DialogBuilder(mContext)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(positiveString, positiveListener)
				.setNegativeButton(negativeString, negativeListener)
				.create().show();
	}

	/**
	 * 弹出自定义提示框
	 * @param titleResId
	 * @param messageResId
	 * @param positiveStringResId
	 * @param positiveListener
	 * @param negativeStringResId
	 * @param negativeListener
	 */
	public void showCustomDialog(int titleResId,
								 int messageResId,
								 int positiveStringResId, DialogInterface.OnClickListener positiveListener,
								 int negativeStringResId, DialogInterface.OnClickListener negativeListener) {
		// Same as the String overload, but every text is given as a resource id that the builder
		// resolves.
		new CustomDialog.DialogBuilder(mContext)
				.setTitle(titleResId)
				.setMessage(messageResId)
				.setPositiveButton(positiveStringResId, positiveListener)
				.setNegativeButton(negativeStringResId, negativeListener)
				.create().show();
	}
}
