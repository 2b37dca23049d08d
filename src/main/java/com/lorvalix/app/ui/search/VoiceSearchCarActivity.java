/*
 * Shows a voice search screen that records one spoken car query with the iFlytek recognizer and
 * passes the recognized text to the home screen's buy-car tab as a search keyword. onCreate builds
 * the views, then initData creates a new recognizer, configures it through setParam and starts
 * listening with recognizerListener. That listener drives the UI: volume callbacks start the
 * speaking animation, partial results build up in mSpeech and are shown, and the last result calls
 * startIntent, which opens HomeActivity and closes this screen. Errors show a message and the
 * retry button, whose click clears mSpeech and runs initData again.
 */
package com.lorvalix.app.ui.search;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel;
import com.umeng.analytics.MobclickAgent;

import app.util3.AppUtils;
import util.SpeechTextUtils;
import app.util3.StatusBarUtils;

import app.util4.DeviceUtils;

public class VoiceSearchCarActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView tvVoiceSearchContent;
    private ImageView iv_cancel;
    private ImageView iv_voice_car_speak;
    private TextView tv_retry;

    /**
     * Replaced on each initData call; the previous instance is destroyed first, so one recognizer
     * is held at a time.
     */
    private SpeechRecognizer mIat;// 语音识别对象
    /**
     * Builds up recognized text across onResult calls within one listening session; retry clears
     * it so a new attempt does not append to the old text.
     */
    private String mSpeech="";
    /**
     * Holds the animation that onVolumeChanged sets as the microphone background; it is compared
     * against the current background so the animation is not restarted on every volume callback.
     */
    private AnimationDrawable animationDrawable;


    public VoiceSearchCarActivity() {
    }

    private void initView() {
        // If a Robust patch is installed for this method, the patch runs and the body below is
        // skipped; the same guard opens the other methods here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9028, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        this.iv_cancel = (ImageView) this.findViewById(R.id.iv_cancel);
        this.iv_cancel.setOnClickListener(this);
        this.iv_voice_car_speak = (ImageView) this.findViewById(R.id.iv_voice_car_speak);
        this.tv_retry = (TextView) this.findViewById(R.id.tv_retry);
        this.tv_retry.setOnClickListener(this);
        this.tvVoiceSearchContent = (TextView) this.findViewById(R.id.tv_voice_search_content);
        this.tvVoiceSearchContent.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9029, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The click goes to ViewClickInjector before the switch; clicks on the content text reach
        // only that call, as the switch has no case for them.
        ViewClickInjector.viewOnClick(this,v);

        switch (v.getId()) {
            case R.id.iv_cancel:
                MobclickAgent.onEvent(this, "voicesearch_close");
                // Stops any recognition in progress before the screen finishes.
                if(mIat!=null){
                    mIat.cancel();
                }
                this.finish();
                break;
            case R.id.tv_retry:
                MobclickAgent.onEvent(this, "voicesearch_retry");
                mSpeech = "";
                // initData destroys the current recognizer and starts a new session; the hint is
                // restored afterwards so neither the previous result nor an error message stays on
                // screen.
                this.initData();
                this.tvVoiceSearchContent.setText(R.string.voice_search_hint);
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9027, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarDefault(this);
        // The layout must be set before initView looks up views, and initView must run before
        // initData because the recognizer callbacks write to those views.
        this.setContentView(R.layout.voice_search_car_activity);
        this.initView();
        initData();
    }

    private  void initData(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9030, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Logged on every start, so each retry also counts as an event.
        MobclickAgent.onEvent(this, "bgsearch_voice");
        // 识别
        if (null != mIat) {
            mIat.destroy();
        }
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        //配置识别参数
        setParam();
        //开始监听
        mIat.startListening(recognizerListener);
    }
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9032, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        // Releases the recognizer; the null check covers the case where initData never created
        // one.
        if (null != mIat) {
            mIat.destroy();
        }
    }

    public void setParam() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9031, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Passing null for params clears any earlier settings before the values below are applied.
        mIat.setParameter("params", null);
        // 设置识别引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置返回结果的数据格式
        mIat.setParameter("result_type", "json");

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        // 设置语音前端点静音超时时间
        mIat.setParameter("vad_bos", "2000");
        // 设置语音后端点静音检测时间
        mIat.setParameter("vad_eos", "2000");
        // 设置标点符号
        mIat.setParameter("asr_ptt", "0");
    }

      public void startIntent(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 9033, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removes every full-width period, so a result such as "BMW X5。" becomes "BMW X5" before
        // it is saved and sent.
        String keyWord = s.replace("。", "");
        AppUtils.saveSearchKeyword(keyWord);
        Intent intent=new Intent(this, HomeActivity.class);
        Bundle bundle=new Bundle();
        BuyCarCommonParamsModel carCondition =new BuyCarCommonParamsModel();
        carCondition.setKeyWord(keyWord);
        // The keyword is tagged with the voice search type (语音搜索) and travels to HomeActivity
        // inside the screen_condition bundle.
        carCondition.setKeyWordType("语音搜索");
        bundle.putSerializable("screen_condition",carCondition);
        intent.putExtras(bundle);
        intent.putExtra("need_refresh_buy_car",true);
        intent.putExtra("tab_name","tab_buy_car");
        this.startActivity(intent);
        // Finishing removes this screen, so going back from the home screen does not return to it.
        finish();
      }
    /**
     * 识别回调。
     *
     */
    private final RecognizerListener recognizerListener = new RecognizerListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (PatchProxy.proxy(new Object[]{volume, data}, this, changeQuickRedirect, false, 9034, new Class[]{Integer.TYPE, byte[].class}, Void.TYPE).isSupported) {
                return;
            }

            // Starts the animation only when volume is above 1 and the background is not already
            // that animation; for example, a volume of 5 after onBeginOfSpeech set a static image
            // switches the background back to the animation.
            if (volume > 1 && (animationDrawable == null
                    || iv_voice_car_speak.getBackground() != animationDrawable)) {
                iv_voice_car_speak.setBackgroundResource(R.drawable.anim_voice_searching_car);
                // 切换为动画背景并播放
                animationDrawable = (AnimationDrawable) iv_voice_car_speak.getBackground();
                animationDrawable.start();

            }
        }

        @Override
        public void onBeginOfSpeech() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9035, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Clears the foreground image and shows the static listening background; the next
            // volume above 1 replaces it with the animation.
            iv_voice_car_speak.setImageBitmap(null);
            iv_voice_car_speak.setBackgroundResource(R.mipmap.tc_voice_searching_car3);
            tv_retry.setVisibility(View.GONE);
        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            if (PatchProxy.proxy(new Object[]{result, isLast ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 9036, new Class[]{RecognizerResult.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // Each partial result is cleaned and appended only if not blank, so fragments "BMW"
            // then " X5" give "BMW X5" while empty fragments leave mSpeech unchanged.
            String text = SpeechTextUtils.clean(result.getResultString());
            if(!DeviceUtils.isBlankOrNull(text)){
                mSpeech+=text;
            }

            tvVoiceSearchContent.setText(mSpeech);
            // On the last result the animation stops; a blank total leaves the screen open with no
            // navigation, otherwise startIntent moves on.
            if(isLast){
                if(animationDrawable!=null){
                    animationDrawable.stop();
                }

                if(!DeviceUtils.isBlankOrNull(mSpeech)){
                    startIntent(mSpeech);
                }

            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        @Override
        public void onError(SpeechError error) {
            if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 9037, new Class[]{SpeechError.class}, Void.TYPE).isSupported) {
                return;
            }

            // These four codes get the network-check message and any other code gets the
            // could-not-hear message; both cases then show the error icon and the retry button.
            if (error.getErrorCode() == 20001 || error.getErrorCode() == 20002
                    || error.getErrorCode() == 20003 || error.getErrorCode() == 10114) {
                tvVoiceSearchContent.setText("请检查您的网络");
            } else {
                tvVoiceSearchContent.setText("抱歉，没能听清楚 T_T");
            }
            iv_voice_car_speak.setBackgroundResource(R.mipmap.ic_voice_error);
            tv_retry.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 初始化监听器。
     */
    private final InitListener mInitListener = new InitListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onInit(int code) {
        }

    };
    /**
      * 引擎类型
     */
    private final String mEngineType = "cloud";

}
