/*
 * Dictates a spoken car search and hands the result to the result screen. On creation it builds a
 * speech recognizer, configures it for cloud dictation in Mandarin with JSON results, and starts
 * listening at once. The listener animates the microphone image as volume rises and appends each
 * cleaned result to mSpeech. When the final result arrives, it stores the text as a search keyword
 * and a footprint, opens SearchCarResultActivity with it and closes. On error the image becomes a
 * retry control that calls initData again. onDestroy cancels and destroys whatever recognizer is
 * current.
 */
package com.lorvalix.app.activity.buy;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtil;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.db.biz.FooterPrintBiz;
import com.lorvalix.app.util.AppCacheUtil;
import util.SpeechTextUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 语音搜索
 *
 */
public class SpeechSearchCarActivity extends BaseActivity {

    /**
     * Replaced on every initData call; the last one created is released in onDestroy.
     */
    private SpeechRecognizer mIat;// 语音听写对象
    /**
     * Passed as the engine_type parameter in setParam.
     */
    private String mEngineType = "cloud";
    private ImageView mSpeechImageView;
    private TextView mSpeechTV;
    private AnimationDrawable animationDrawable;
    private Button mCancelBtn;
    /**
     * Intent extra key under which the recognised text reaches SearchCarResultActivity.
     */
    public static final String KEY_WORD = "key_word";
    /**
     * Collects text across result callbacks; it is only read when the final result arrives.
     */
    private String mSpeech = "";
    private TextView mSearchTV;
    private ImageView mSpeechIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speech_search_car);
        initUi();
        setListener();
        // Listening starts as soon as the screen opens, with no tap needed.
        initData();
    }

    private void initUi() {
        mSpeechImageView = (ImageView) findViewById(R.id.speech_search_car_iv);
        mSpeechTV = (TextView) findViewById(R.id.speech_search_car_label);
        mCancelBtn = (Button) findViewById(R.id.speech_cancel_btn);
        mSearchTV = (TextView) findViewById(R.id.speech_car_search);
        mSpeechIV = (ImageView) findViewById(R.id.speech_car_speech);
    }

    /**
     * Retry handler: it is attached to the image only in onError and removed again in
     * onBeginOfSpeech.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            initData();
        }
    };
    /**
     * Destroys any previous recognizer before creating a new one, so only one session is active,
     * and sets the parameters before listening starts.
     */
    private void initData() {
        if (mIat != null) {
            mIat.destroy();
        }
        // The null argument means no initialisation listener is registered.
        mIat = SpeechRecognizer.createRecognizer(this, null);
        setParam();
        mIat.startListening(recognizerListener);
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置语言
        mIat.setParameter("language", "zh_cn");
            // 设置语言区域
        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "2000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "1000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "0");
    }

    /**
     * Drives every UI change of this screen from recognizer events.
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int i, byte[] data) {
            // Only volumes above 1 start the loading animation. The background check means the
            // animation is installed once after onBeginOfSpeech sets the static image; later
            // callbacks find the same drawable and skip it, so the animation does not restart.
            if (i > 1 && (animationDrawable == null
                    || mSpeechImageView.getBackground() != animationDrawable)) {
                mSpeechImageView
                        .setBackgroundResource(R.drawable.speech_loading_animation);
                animationDrawable = (AnimationDrawable) mSpeechImageView
                        .getBackground();
                animationDrawable.start();
            }
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // Partial results are cleaned and appended; an empty piece adds nothing.
            String text = SpeechTextUtils.clean(recognizerResult.getResultString());
            if (!StringUtil.isEmpty(text)) {
                mSpeech += text;
            }
            // b is true only for the last result of the session; only then does the screen update
            // or navigate.
            if (b) {
                if (animationDrawable != null)
                animationDrawable.stop();
                mSpeechTV.setText(mSpeech);
                // If nothing was recognised, the screen stays open with an empty label.
                if (!StringUtil.isEmpty(mSpeech)) {
                    AppCacheUtil.saveSearchKeyword(mSpeech);
                    // Records the keyword through FooterPrintBiz with the constant 2, alongside
                    // the keyword cache.
                    FooterPrintBiz.getInstance().insertBean(mSpeech, 2);
                    Intent intent = new Intent(SpeechSearchCarActivity.this,
                            SearchCarResultActivity.class);
                    // With CLEAR_TOP, an existing SearchCarResultActivity in the task is brought
                    // forward and the activities above it are cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(KEY_WORD, mSpeech);
                    startActivity(intent);
                    // Finishing keeps Back from returning to a completed dictation screen.
                    finish();
                }
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            // Switches the image to its failure look and makes it tappable to start a new session.
            mSpeechImageView.setImageResource(R.drawable.speech_fail);
            mSpeechImageView
                    .setBackgroundResource(R.drawable.speech_fail_selector);
            mSpeechTV.setText(R.string.speech_fail);
            mSpeechImageView.setOnClickListener(mOnClickListener);
        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onBeginOfSpeech() {
            // Resets the image for a live session and removes the retry handler, so taps cannot
            // restart recognition while the user is speaking.
            mSpeechImageView.setBackgroundResource(R.drawable.speech_speaking1);
            mSpeechImageView.setImageBitmap(null);
            mSpeechTV.setText(R.string.speech_begin);
            mSpeechImageView.setOnClickListener(null);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    @Override
    protected void onDestroy() {
        // Cancel stops any running session before destroy releases the recognizer.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }

    private void setListener() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The microphone button logs an analytics event, then relaunches this activity and
        // finishes the current one, so the new session runs in a fresh instance.
        mSpeechIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(SpeechSearchCarActivity.this, "bgsearch_voice");
                Intent speechIntent = new Intent(SpeechSearchCarActivity.this, SpeechSearchCarActivity.class);
                startActivity(speechIntent);
                finish();
            }
        });
        // Switches to typed search and closes the speech screen.
        mSearchTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeechSearchCarActivity.this,SearchCarActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



}
