package com.lorvalix.app.buy.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;

public class SpeechSearchCarActivity extends BaseActivity {
    ImageView speechIcon;
    TextView speechLabel;
    AnimationDrawable loadingAnimation;
    private TextView searchText;
    private ImageView speechButton;
    private Button cancelButton;
    private SpeechRecognizer recognizer;// 语音识别对象
    private String engineType = "cloud"; // 引擎类型
    String resultText = "";
    public final static String KEY_WORD = "key_word";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speech_search_car);
        initViews();
        bindListeners();
        // Listening starts as soon as the screen is created, with no user action.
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
     * Field initializers run before onCreate, so recognizerListener exists by the time
     * startRecognition passes it to startListening.
     */
    View.OnClickListener clickListener = new DefaultClickListener(this);
    private RecognizerListener recognizerListener = new SpeechRecognizerListener(
            this);


    /**
     * 创建语音识别对象，设置参数后开始听写
     */
    final void startRecognition() {
        // A new recognizer is created on every call. setRecognizerParams dereferences it, so it
        // must come after this line and before startListening.
        recognizer = SpeechRecognizer.createRecognizer(this, null);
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

    /**
     * Must run after initViews; otherwise the three views are still null.
     */
    private void bindListeners() {
        cancelButton.setOnClickListener(new CancelClickListener(this));
        speechButton.setOnClickListener(new SpeechButtonClickListener(this));
        searchText.setOnClickListener(new SearchTextClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
