/*
 * Abstract base for app fragments: it ties lifecycle callbacks to page tracking and
 * FragmentInjector, runs a shared title bar, and routes activity results to per-request listeners.
 * initTitleUi and the title-bar setters read mView, which this class never assigns, so a subclass
 * must set it before calling them. Most setters then use the cached views without a null check.
 * Clicks on the registered views go to onClick, which dispatches by view id to empty hooks that
 * subclasses override. startActivityForResult stores a listener under its request code, and
 * onActivityResult hands the result to it once and then drops it.
 */
package com.lorvalix.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvelix.stc.allgro.inject.FragmentInjector;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.base.ContainerActivity;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.login.NewLoginActivity;
import com.lorvalix.app.umeng_sdk.UMengManger;
import com.lorvalix.app.view.VoiceRippleView;
import com.lorvalix.base_cyderix.widget.CommonProgressDialog;

import app.util4.DeviceUtils;
import app.rx2.DisposableGroup;
import app.util3.FragmentUtils;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Shared by all instances and passed to every PatchProxy.proxy call below; the isSupported
     * flag of the returned result decides whether the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same key as the "page_from" literal read in onViewCreated and written by
     * goContainerActivity.
     */
    public static final String KEY_PAGE_FROM = "page_from";
    public LayoutInflater mInflater;
    public View mView;
    /**
     * Taken from the host activity in onCreate, so it is null before onCreate runs.
     */
    public Context mContext;

    /**
     * Added through a fragment transaction by showProgressDialog(int); dismissDialogFragment
     * closes it.
     */
    public CommonProgressDialog commonProgressDialog;
    /**
     * Created by showProgressDialog(); each call replaces this reference, so dismissDialogFragment
     * can only close the latest dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Cached title-bar views, found by initTitleUi; some are looked up again by addCenterSearch,
     * addRightImageBtn and addRightText.
     */
    public ImageView mImvLeft, mImvRight, mSubcribeBtn, mImvSpeechSearch, mImvVoiceMicTip;
    private View statusBarSpace;
    public TextView mTvBarLeft, mTvBarCenter, mTvBarRight, mTvBarCenterSearch;
    public LinearLayout mLinLayCenterSearch, mSubcribeLayout;
    public RelativeLayout mRelayTitleBg;

    public VoiceRippleView vVoiceRippleView;
    public FrameLayout flVoiceRippleTip;
    /**
     * Disposed in onDestroy unless it is already disposed.
     */
    public DisposableGroup mDisposables = new DisposableGroup();

    /**
     * pFromId, mTaoPushId and mMsgId come from the fragment arguments in onViewCreated;
     * refreshPFromId overwrites pFromId and mMsgId later.
     */
    public int pFromId;
    public String mTaoPushId;
    public String mMsgId;

    /**
     * Keyed by request code. A second registration with the same code replaces the first listener.
     */
    public SparseArray<OnActivityResultListener> mForResultListeners = new SparseArray<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Guard used by most methods here: if the patch redirect reports the call as supported,
        // the body below is skipped. Methods that return a value return the redirect's result
        // instead.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 130, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so the host activity can serve as both the
        // context and the inflater source.
        mContext = getActivity();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 131, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The default defers to Fragment; subclasses override this to inflate their own layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 133, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Page tracking starts here and ends in onDestroyView, so it covers the life of the view
        // rather than each resume and pause.
        UMengManger.OnResume(getName());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Keys missing from the arguments give 0 or "", never null. If there are no arguments
            // at all, the fields keep their current values.
            pFromId = bundle.getInt("page_from", 0);
            mMsgId = bundle.getString("msg_id", "");
            mTaoPushId = bundle.getString("tao_push_id", "");
        }
    }

    public abstract String getTagName();

    /**
     * Returns the runtime class name, so each subclass is tracked under its own fully qualified
     * name. For this, getTagName is not used.
     */
    public String getName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return getClass().getName();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Forwarded after super, so FragmentInjector sees the state the framework has already
        // applied; onPause, onHiddenChanged and setUserVisibleHint do the same.
        FragmentInjector.onResume(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        FragmentInjector.onPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The boolean goes to the proxy boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 168, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        FragmentInjector.onHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 169, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInjector.setUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Ends the page tracking started in onViewCreated.
        UMengManger.OnPause(getName());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 142, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // ViewClickInjector sees every click, including ids the switch ignores. The right image
        // and right text are registered in initTitleUi but fall to default, so a subclass must
        // override onClick to handle them.
        ViewClickInjector.viewOnClick(this, v);
        switch (v.getId()) {
            case R.id.imv_layout_top_left:
                onLeftImvClick();
                break;
            case R.id.tv_layout_top_left:
                onLeftTvClick();
                break;
            case R.id.lin_lay_center_search:
                onCenterSearchClick();
                break;
            case R.id.imv_speech_search:
                onCenterSpeechBtnClick();
                break;
            // The speech icon and the ripple frame around the microphone both lead to the same
            // hook.
            case R.id.fl_microphone_ripple:
                onCenterSpeechBtnClick();
                break;
            case R.id.ll_top_title_subcribe:
                onSubcribeClick();
                break;
            default:
                break;
        }
    }

    /**
     * Empty hooks for subclasses; by default a click on these views does nothing more.
     */
    public void onLeftImvClick() {

    }

    public void onLeftTvClick() {

    }

    /**
     * 标题重点搜索点击事件
     */
    public void onCenterSearchClick() {

    }

    /**
     * 标题重点语音按钮点击事件
     */
    public void onCenterSpeechBtnClick() {

    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Clearing the map drops pending listeners, so results arriving after destruction reach
        // none of them.
        mForResultListeners.clear();
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    public void onSubcribeClick() {

    }

    /**
     * The returned view is cast to whatever type the caller assigns it to, so a wrong type shows
     * up as a ClassCastException where the result is used.
     */
    public final <E extends View> E getView(View parentView, int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentView, new Integer(id)}, this, changeQuickRedirect, false, 161, new Class[]{View.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (E) result.result;
        }
        try {
            return parentView.findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    public void initTitleUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If the layout lacks one of these ids, the resulting NullPointerException is swallowed.
        // Fields assigned before that point stay set, and the rest keep their previous values.
        try {
            mImvLeft = mView.findViewById(R.id.imv_layout_top_left);
            // The back image starts hidden; showLeftBackArrow and setLeftWhiteArrowIcon reveal it.
            mImvLeft.setVisibility(View.GONE);
            mTvBarLeft = mView.findViewById(R.id.tv_layout_top_left);
            mTvBarCenter = mView.findViewById(R.id.tv_layout_top_center);
            mImvRight = mView.findViewById(R.id.imv_layout_top_right);
            mTvBarRight = mView.findViewById(R.id.tv_layout_top_right);

            mTvBarLeft = mView.findViewById(R.id.tv_layout_top_left);
            vVoiceRippleView = mView.findViewById(R.id.vv_microphone_ripple);
            mImvVoiceMicTip = mView.findViewById(R.id.imv_microphone_tip);
            flVoiceRippleTip = mView.findViewById(R.id.fl_microphone_ripple);

            mLinLayCenterSearch = mView.findViewById(R.id.lin_lay_center_search);
            mTvBarCenterSearch = mView.findViewById(R.id.tv_layout_top_center_search);
            mImvSpeechSearch = mView.findViewById(R.id.imv_speech_search);

            mRelayTitleBg = mView.findViewById(R.id.rl_title_bg);

            mSubcribeLayout = mView.findViewById(R.id.ll_top_title_subcribe);
            mSubcribeBtn = mView.findViewById(R.id.iv_top_title_subcribe);

            // Each registered view routes its clicks to onClick below.
            mImvLeft.setOnClickListener(this);
            mImvRight.setOnClickListener(this);
            mTvBarRight.setOnClickListener(this);
            mTvBarLeft.setOnClickListener(this);


            mLinLayCenterSearch.setOnClickListener(this);
            mImvSpeechSearch.setOnClickListener(this);
            flVoiceRippleTip.setOnClickListener(this);
            mSubcribeLayout.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * 标题栏上添加文字(左边)
     *
     * @param strText (字符串文字)
     */
    public void addLeftText(String strText) {

        if (PatchProxy.proxy(new Object[]{strText}, this, changeQuickRedirect, false, 149, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Blank or null text is ignored, leaving the previous text and visibility as they were.
        if (!DeviceUtils.isBlankOrNull(strText)) {
            mTvBarLeft.setVisibility(View.VISIBLE);
            mTvBarLeft.setText(strText);
        }
    }

    /**
     * 标题栏上添加文字(中间)
     *
     * @param strText (字符串文字)
     */
    public void addCenterTitle(String strText) {
        if (PatchProxy.proxy(new Object[]{strText}, this, changeQuickRedirect, false, 144, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Blank or null text keeps the old title. Unlike the left text, visibility is never
        // changed here.
        if (!DeviceUtils.isBlankOrNull(strText)) {
            mTvBarCenter.setText(strText);
        }
    }

    /**
     * 标题栏上添加文字(中间)
     *
     * @param resId (字符串文字)
     */
    public void addCenterTitle(int resId) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 143, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Resolves the string resource first, so the blank check above applies to its text.
        addCenterTitle(getString(resId));
    }

    /**
     * 标题栏上添加重点搜索框
     */
    public void addCenterSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Search mode: a drop-down arrow on the left text, the search box shown and the speech
        // icon hidden. Call hideCenterSpeech separately only if the box is shown some other way.
        showLeftDropDownArrow();
        mLinLayCenterSearch.setVisibility(View.VISIBLE);
        mImvSpeechSearch = mView.findViewById(R.id.imv_speech_search);
        mImvSpeechSearch.setVisibility(View.GONE);
    }

    /**
     * 添加标题栏重点搜索文字
     *
     * @param searchText 搜索文字
     */
    public void addCenterSearchText(String searchText) {
        if (PatchProxy.proxy(new Object[]{searchText}, this, changeQuickRedirect, false, 152, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null-safe, so it can be called before initTitleUi without failing.
        if (mTvBarCenterSearch != null) {
            mTvBarCenterSearch.setText(searchText);
        }
    }

    /**
     * 添加标题栏重点搜索提示文字
     *
     * @param hintText 提示文字
     */
    public void addCenterSearchHint(String hintText) {
        if (PatchProxy.proxy(new Object[]{hintText}, this, changeQuickRedirect, false, 154, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null hint is ignored and the previous hint is kept.
        if (mTvBarCenterSearch != null && !TextUtils.isEmpty(hintText)) {
            mTvBarCenterSearch.setHint(hintText);
        }
    }

    public void hideCenterSpeech() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 151, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This dereferences the cached view with no check, so it needs initTitleUi or
        // addCenterSearch to have run.
        mImvSpeechSearch.setVisibility(View.GONE);
    }

    /**
     * 标题栏右边添加文字
     *
     * @param strText
     */
    public void addRightText(String strText) {
        if (PatchProxy.proxy(new Object[]{strText}, this, changeQuickRedirect, false, 148, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DeviceUtils.isBlankOrNull(strText)) {
            // Looks the view up again from mView, so this works even when initTitleUi stopped
            // early.
            mTvBarRight = mView.findViewById(R.id.tv_layout_top_right);
            mTvBarRight.setVisibility(View.VISIBLE);
            mTvBarRight.setText(strText);

        }
    }

    public void showSubcribeBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null-safe; it does nothing if the layout has no subscribe container.
        if (mSubcribeLayout != null) {
            mSubcribeLayout.setVisibility(View.VISIBLE);
        }
    }

    public void removeRightText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Counterpart of addRightText; this needs mTvBarRight to have been found already.
        mTvBarRight.setVisibility(View.GONE);
    }

    /**
     * 标题栏右边添加图片
     *
     * @param resId
     */
    public void addRightImageBtn(Integer resId) {
        if (PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 145, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        // The parameter is boxed so that null can mean no image; any other value is unboxed into a
        // drawable resource id.
        if (resId != null) {
            mImvRight = mView.findViewById(R.id.imv_layout_top_right);
            mImvRight.setImageResource(resId);
            mImvRight.setVisibility(View.VISIBLE);
        }
    }

    public void showLeftDropDownArrow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = getResources().getDrawable(R.drawable.shape_triangle_down_arrow);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // intrinsic size. The arrow goes in the right-hand slot, after the text.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTvBarLeft.setCompoundDrawables(null, null, drawable, null);
    }

    public void showLeftBackArrow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImvLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftWhiteArrowIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 139, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImvLeft.setVisibility(View.VISIBLE);
        // Like showLeftBackArrow, but this also replaces the icon image.
        mImvLeft.setImageResource(R.drawable.ic_back_white);
    }

    public void removeParentView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 156, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Detaches mView from its current parent so it can be added elsewhere. Adding a view that
        // still has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
    }

    public boolean isActiveNetworkConnected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 160, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Stays null if the connectivity service cannot be reached, for example when getContext
        // returns null after detaching. That case counts as not connected.
        NetworkInfo networkInfo = null;
        try {
            networkInfo = ((ConnectivityManager) getContext().getSystemService("connectivity")).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True only when an active network exists and its state is CONNECTED; a connecting or
        // suspended network returns false.
        if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
            return false;
        }
        return true;
    }

    public void startActivityForResult(Intent intent, int requestCode, OnActivityResultListener onActivityResultListener) {
        if (PatchProxy.proxy(new Object[]{intent, new Integer(requestCode), onActivityResultListener}, this, changeQuickRedirect, false, 163, new Class[]{Intent.class, Integer.TYPE, OnActivityResultListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFragmentAlive reports false, nothing is stored and no activity starts, so the
        // caller gets no result.
        if (FragmentUtils.isFragmentAlive(this)) {
            // A null listener still launches the activity; its result then takes the no-listener
            // path in onActivityResult.
            if (onActivityResultListener != null) {
                mForResultListeners.put(requestCode, onActivityResultListener);
            }
            super.startActivityForResult(intent, requestCode);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 162, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A stored listener is called once and then removed. A repeated request code therefore
        // needs a fresh registration each time.
        OnActivityResultListener onActivityResultListener = mForResultListeners.get(requestCode);
        if (onActivityResultListener != null) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
            mForResultListeners.remove(requestCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 打开ContainerActivity
     *
     * @param pFragment
     */
    public void goContainerActivity(String pFragment, int pageFrom, @Nullable Bundle pBundle) {
        if (PatchProxy.proxy(new Object[]{pFragment, new Integer(pageFrom), pBundle}, this, changeQuickRedirect, false, 166, new Class[]{String.class, Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // ContainerActivity gets the fragment name under "fragment" and its arguments under
        // "bundle".
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("fragment", pFragment);
        if (pBundle == null) {
            pBundle = new Bundle();
        }
        // Writes into the caller's bundle. Example: pageFrom 3 with a null bundle sends a new
        // bundle holding page_from=3, which the opened fragment reads into pFromId.
        pBundle.putInt("page_from", pageFrom);
        intent.putExtra("bundle", pBundle);
        startActivity(intent);
    }

    /**
     * 打开ContainerActivity
     *
     * @param pFragment
     */
    public void goContainerActivity(String pFragment, @Nullable Bundle pBundle, int requestCode) {
        if (PatchProxy.proxy(new Object[]{pFragment, pBundle, new Integer(requestCode)}, this, changeQuickRedirect, false, 167, new Class[]{String.class, Bundle.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other overload, this adds no page_from. It uses Fragment's two-argument
        // startActivityForResult, so no listener is registered.
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("fragment", pFragment);
        if (pBundle == null) {
            pBundle = new Bundle();
        }
        intent.putExtra("bundle", pBundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 刷新PFrom
     *
     * @param pFromId
     * @param mMsgId
     */
    public void refreshPFromId(int pFromId, String mMsgId) {
        // Has no patch guard and leaves mTaoPushId untouched.
        this.pFromId = pFromId;
        this.mMsgId = mMsgId;
    }


    /**
     * 取标题栏重点搜索框文字
     */
    public String getCenterSearchText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 153, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // No null check, so this needs the search text view to have been found by initTitleUi.
        return mTvBarCenterSearch.getText().toString();
    }

    public String getCenterSearchHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 155, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns "" rather than null when the view is missing or has no hint.
        if (mTvBarCenterSearch != null && !TextUtils.isEmpty(mTvBarCenterSearch.getHint())) {
            return mTvBarCenterSearch.getHint().toString();
        }
        return "";
    }

    /**
     * 显示状态栏的空白
     */
    public void setStatusBarSpaceHeight() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mView != null) {
            statusBarSpace = mView.findViewById(R.id.status_bar_space);
            // Layouts without status_bar_space are left alone. Where it exists, its parent must be
            // a FrameLayout for the cast below to succeed.
            if (statusBarSpace != null) {
                //设置状态栏的高度
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) statusBarSpace.getLayoutParams();
                // Pushes the content below the status bar by exactly the bar's height.
                lp.height = StatusBarUtils.getStatusBarHeight(getContext());
                statusBarSpace.setLayoutParams(lp);
            }

        }
    }

    public void showProgressDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 157, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is shown if the fragment has no activity or the activity is finishing, since the
        // dialog needs a live window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(getActivity(), R.style.dialog_progress);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // The custom layout is set after show, so it replaces the content the dialog builds while
        // being shown.
        progressDialog.setContentView(R.layout.dialog_progress);
        // A dim amount of 0 keeps the screen behind the spinner undimmed.
        progressDialog.getWindow().setDimAmount(0.0f);
    }

    public void dismissDialogFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (commonProgressDialog != null) {
            // dismissAllowingStateLoss also works after the host has saved its state.
            commonProgressDialog.dismissAllowingStateLoss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog(int textId) {
        if (PatchProxy.proxy(new Object[]{new Integer(textId)}, this, changeQuickRedirect, false, 158, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A text id of 0 or below shows nothing.
        if (textId > 0) {
            commonProgressDialog = new CommonProgressDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("keyType", 1001);
            bundle.putInt("keyTextId", textId);
            // CommonProgressDialog reads these arguments to pick its type and its message text.
            commonProgressDialog.setArguments(bundle);

            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(commonProgressDialog, "");
            transaction.show(commonProgressDialog);
            // Committing with state loss allowed avoids an exception when this runs after the host
            // has saved its state.
            transaction.commitAllowingStateLoss();
        }
    }

    public void parseThrowable(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 165, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only ResponseThrowable is handled; any other throwable is ignored here.
        if (e instanceof ResponseThrowable) {
            ResponseThrowable exception = (ResponseThrowable) e;
            // Code 401 opens the login screen. Any other code shows the server's errorMessage as a
            // toast.
            if (exception.code == 401) {
                NewLoginActivity.openActivity(getActivity());
            } else {
                ToastUtils.showToast(exception.errorMessage);
            }
        }
    }

    /**
     * Per-request callback stored by startActivityForResult and called by onActivityResult.
     */
    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }


}
