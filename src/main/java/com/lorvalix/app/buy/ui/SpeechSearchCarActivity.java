/*
 * Voice search page that starts listening as soon as it opens, using an iFlytek recognizer set up
 * for Mandarin dictation with JSON results. SpeechRecognizerListener switches the icon and label
 * as speech begins and the volume changes. It appends each cleaned result piece to the shared
 * resultText, and on the last piece saves a non-empty text as a search keyword, opens
 * SearchCarResultActivity with it and finishes. After an error the icon becomes tappable and
 * restarts recognition. The other controls close the page, reopen it afresh or switch to text
 * search, and onDestroy releases the recognizer.
 */
package com.lorvalix.app.buy.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.util.AppCacheUtil;

import util.SpeechTextUtils;

public class SpeechSearchCarActivity extends BaseActivity {
    ImageView speechIcon;
    TextView speechLabel;
    /**
     * Set in onVolumeChanged, so it stays null until some volume above 1 arrives; that is why
     * onResult checks it.
     */
    AnimationDrawable loadingAnimation;
    private TextView searchText;
    private ImageView speechButton;
    private Button cancelButton;
    /**
     * Replaced on each startRecognition call; onDestroy releases whichever recognizer is current.
     */
    private SpeechRecognizer recognizer;// 语音识别对象
    private String engineType = "cloud"; // 引擎类型
    /**
     * Grows by each non-empty result piece and is read when the last piece arrives.
     */
    String resultText = "";
    /**
     * Intent extra key under which the recognized text goes to SearchCarResultActivity.
     */
    public final static String KEY_WORD = "key_word";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speech_search_car);
        // Views are found before listeners are bound. Recognition starts last because its
        // callbacks touch speechIcon and speechLabel.
        initViews();
        bindListeners();
        startRecognition();
    }

    private void initViews() {
        speechIcon = (ImageView) findViewById(R.id.speech_search_car_iv);
        speechLabel = (TextView) findViewById(R.id.speech_search_car_label);
        cancelButton = (Button) findViewById(R.id.speech_cancel_btn);
        searchText = (TextView) findViewById(R.id.speech_car_search);
        speechButton = (ImageView) findViewById(R.id.speech_car_speech);
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so both listeners
     * exist by the time startRecognition passes recognizerListener on.
     */
    View.OnClickListener clickListener = new DefaultClickListener(this);
    private RecognizerListener recognizerListener = new SpeechRecognizerListener(
            this);


    /**
     * 创建语音识别对象，设置参数后开始听写
     */
    final void startRecognition() {
        recognizer = SpeechRecognizer.createRecognizer(this, null);
        // Parameters are set before startListening so that they apply to this listening session.
        setRecognizerParams();
        recognizer.startListening(recognizerListener);
    }

    /**
     * 参数设置
     */
    public void setRecognizerParams() {
        // 清空参数
        recognizer.setParameter("params", null);
        // 设置听写引擎
        recognizer.setParameter("engine_type", engineType);
        // 设置返回结果格式
        recognizer.setParameter("result_type", "json");

        // 设置语言
        recognizer.setParameter("language", "zh_cn");
        // 设置语言区域
        recognizer.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter("vad_bos", "2000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        recognizer.setParameter("vad_eos", "1000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter("asr_ptt", "0");
    }

    private void bindListeners() {
        // Each listener keeps a reference to this activity and acts on it when tapped.
        cancelButton.setOnClickListener(new CancelClickListener(this));
        speechButton.setOnClickListener(new SpeechButtonClickListener(this));
        searchText.setOnClickListener(new SearchTextClickListener(this));
    }

    /** Tapping the image after a failure listens again. */
    static class DefaultClickListener implements View.OnClickListener {
        private final SpeechSearchCarActivity activity;

        DefaultClickListener(SpeechSearchCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.startRecognition();
        }
    }

    /**
     * The recognizer's callbacks: the words of every piece are gathered; with the last piece they
     * are shown and, when not empty, searched for.
     */
    static class SpeechRecognizerListener implements RecognizerListener {
        private final SpeechSearchCarActivity activity;

        SpeechRecognizerListener(SpeechSearchCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Volumes of 0 or 1 are ignored. Any higher value, say 2, resets the animated
            // background and starts it again, on every such call.
            if (volume > 1) {
                activity.speechIcon.setBackgroundResource(R.drawable.speech_loading_animation);
                activity.loadingAnimation = (AnimationDrawable) activity.speechIcon.getBackground();
                activity.loadingAnimation.start();
            }
        }

        @Override
        public void onBeginOfSpeech() {
            activity.speechIcon.setBackgroundResource(R.drawable.speech_speaking1);
            // Clearing the foreground image lets the speaking background show. Dropping the click
            // listener keeps a tap during speech from restarting recognition.
            activity.speechIcon.setImageBitmap(null);
            activity.speechLabel.setText(R.string.speech_begin);
            activity.speechIcon.setOnClickListener(null);
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Each piece's result string goes through SpeechTextUtils.clean, and empty pieces add
            // nothing. Pieces "A3" then "Sport" leave resultText as "A3Sport", with no separator.
            String text = SpeechTextUtils.clean(results.getResultString());
            if (text.length() > 0) {
                activity.resultText += text;
            }
            if (isLast) {
                // The check is needed because no volume above 1 may ever have arrived.
                if (activity.loadingAnimation != null) {
                    activity.loadingAnimation.stop();
                }
                activity.speechLabel.setText(activity.resultText);
                // An empty final text leaves the page open with an empty label.
                if (activity.resultText.length() > 0) {
                    AppCacheUtil.saveSearchKeyword(activity.resultText);
                    Intent intent = new Intent(activity, SearchCarResultActivity.class);
                    // With CLEAR_TOP, an existing instance of the results page in the task is
                    // brought forward and the activities above it are closed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(KEY_WORD, activity.resultText);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }

        @Override
        public void onError(SpeechError error) {
            activity.speechIcon.setImageResource(R.drawable.speech_fail);
            activity.speechIcon.setBackgroundResource(R.drawable.speech_fail_selector);
            activity.speechLabel.setText(R.string.speech_fail);
            // The error icon now runs startRecognition when tapped, through clickListener.
            activity.speechIcon.setOnClickListener(activity.clickListener);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    }

    /** Cancel closes the page. */
    static class CancelClickListener implements View.OnClickListener {
        private final SpeechSearchCarActivity activity;

        CancelClickListener(SpeechSearchCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /** The microphone starts the page anew, listening with an empty text. */
    static class SpeechButtonClickListener implements View.OnClickListener {
        private final SpeechSearchCarActivity activity;

        SpeechButtonClickListener(SpeechSearchCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // A new instance is started and this one finished, so onDestroy releases the current
            // recognizer and the new page begins with an empty resultText.
            activity.startActivity(new Intent(activity, SpeechSearchCarActivity.class));
            activity.finish();
        }
    }

    /** The search field opens the text search page instead. */
    static class SearchTextClickListener implements View.OnClickListener {
        private final SpeechSearchCarActivity activity;

        SearchTextClickListener(SpeechSearchCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Finishing here also runs onDestroy, which releases the recognizer.
            activity.startActivity(new Intent(activity, SearchCarActivity.class));
            activity.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the call on to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        if (recognizer != null) {
            // Cancelling before destroy stops any session still in progress.
            recognizer.cancel();
            recognizer.destroy();
        }
        super.onDestroy();
    }
}
