/*
 * Runs a voice search for cars. On open it creates a speech recognizer, sets its parameters and
 * starts listening. The recognizer listener animates the speaker icon while the volume is up,
 * appends each cleaned result to mSpeech and shows it, and on the last result with text it
 * searches. Tapping an example phrase cancels recognition and searches that phrase instead.
 * startIntent records the word, opens SearchCarResultActivity with it and closes this screen. The
 * recognizer is destroyed before it is recreated and again in onDestroy.
 */
package com.lorvalix.app.activity.buy;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.db.biz.FooterPrintBiz;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.DimenUtils;
import util.SpeechTextUtils;
import com.lorvalix.app.widget.ShowStepTextview;
import com.umeng.analytics.MobclickAgent;

public class VoiceSearchCarActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Shows the recognized text as it builds up, or the network or "didn't hear" message after an
	 * error.
	 */
	private TextView tvVoiceSearchContent;
	private LinearLayout liLayVoiceSayTip1, liLayVoiceSayTip2;
	private TextView  tvVoiceSayTip11, tvVoiceSayTip12, tvVoiceSayTip13,
	tvVoiceSayTip21, tvVoiceSayTip22, tvVoiceSayTip31,
	tvVoiceSayTip32;
	
	/**
	 * Text gathered during the current listening session. It is cleared on retry so new results
	 * don't append to old ones.
	 */
	private String mSpeech = "";
	private ShowStepTextview tvVoiceSearchTip;
	private TextView speechCarSearch;
	private ImageView imvVoiceCarSpeech, imvVoiceCarSpeak;
	private Button speechCancelBtn, btnVoiceSearchRetry;
	private AnimationDrawable animationDrawable;
	private SpeechRecognizer mIat;
	/**
	 * The extra key under which startIntent passes the search text to SearchCarResultActivity.
	 */
	public final static String KEY_WORD = "key_word";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.voice_search_car_activity);
		initView();
		// initView must come first, because the recognizer callbacks started by initData write to
		// these views.
		initData();
		
	}

	private void initView() {
		speechCancelBtn = ((Button) findViewById(R.id.speech_cancel_btn));
		speechCancelBtn.setOnClickListener(this);
		tvVoiceSearchTip = (ShowStepTextview) findViewById(R.id.tv_voice_search_tip);
		tvVoiceSearchTip.setOnClickListener(this);
		speechCarSearch = ((TextView) findViewById(R.id.speech_car_search));
		speechCarSearch.setOnClickListener(this);
		imvVoiceCarSpeech = (ImageView) findViewById(R.id.imv_voice_car_speech);
		imvVoiceCarSpeech.setOnClickListener(this);
		imvVoiceCarSpeak = ((ImageView) findViewById(R.id.imv_voice_car_speak));
		imvVoiceCarSpeak.setOnClickListener(this);
		btnVoiceSearchRetry = ((Button) findViewById(R.id.btn_voice_search_retry));
		btnVoiceSearchRetry.setOnClickListener(this);
		tvVoiceSearchTip.setMoveUnitLength(DimenUtils.dip2px(this, 20));
		tvVoiceSearchTip.setFadeInDuration(2000);
		tvVoiceSearchTip.setFadeInMaskColor(getResources().getColor(R.color.white));
		tvVoiceSearchContent = (TextView) findViewById(R.id.tv_voice_search_content);
		tvVoiceSearchContent.setOnClickListener(this);
		liLayVoiceSayTip1 = (LinearLayout) findViewById(R.id.li_lay_voice_say_tip_1);
		liLayVoiceSayTip1.setOnClickListener(this);
		liLayVoiceSayTip2 = (LinearLayout) findViewById(R.id.li_lay_voice_say_tip_2);
		liLayVoiceSayTip2.setOnClickListener(this);
		tvVoiceSayTip11 = (TextView) findViewById(R.id.tv_voice_say_tip_11);
		tvVoiceSayTip11.setOnClickListener(this);
		tvVoiceSayTip12 = (TextView) findViewById(R.id.tv_voice_say_tip_12);
		tvVoiceSayTip12.setOnClickListener(this); 
		tvVoiceSayTip13 = (TextView) findViewById(R.id.tv_voice_say_tip_13);
		tvVoiceSayTip13.setOnClickListener(this);
		tvVoiceSayTip21 = (TextView) findViewById(R.id.tv_voice_say_tip_21);
		tvVoiceSayTip21.setOnClickListener(this);
		tvVoiceSayTip22 = (TextView) findViewById(R.id.tv_voice_say_tip_22);
		tvVoiceSayTip22.setOnClickListener(this);
		tvVoiceSayTip31 = (TextView) findViewById(R.id.tv_voice_say_tip_31);
		tvVoiceSayTip31.setOnClickListener(this);
		tvVoiceSayTip32 = (TextView) findViewById(R.id.tv_voice_say_tip_32);
		tvVoiceSayTip32.setOnClickListener(this);
		// 窄屏时隐藏部分提示
		if(DimenUtils.getScreenWidth(this) < 500){
			tvVoiceSayTip13.setVisibility(View.GONE);
			tvVoiceSayTip22.setVisibility(View.GONE);
		}
	}

	/**
	 * Sent as engine_type in setParam.
	 */
	private String mEngineType = "cloud";

	/**
	 * Runs at creation and on each retry. Any earlier recognizer is destroyed before a new one is
	 * made, and the parameters are set before startListening, so the session starts with them.
	 */
	private void initData() {

		MobclickAgent.onEvent(this, "bgsearch_voice");
		if (mIat != null) {
			mIat.destroy();
		}
		mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
		setParam();
		mIat.startListening(recognizerListener);
	}

	/**
	 * The init result code is ignored.
	 */
	private InitListener mInitListener = new InitListener() {

		@Override
		public void onInit(int code) {
		}
	};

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

		// 设置语音前端点;long
		mIat.setParameter("vad_bos", "2000");
		// 设置语音后端点
		mIat.setParameter("vad_eos", "2000");
		// 设置标点符号(0:无标点;1:有标点)
		mIat.setParameter("asr_ptt", "0");
	}

	private RecognizerListener recognizerListener = new RecognizerListener() {

		@Override
		public void onVolumeChanged(int v, byte[] data) {
			// A volume above 1 starts the animated background unless it is already running. The
			// drawable is kept so onResult can stop it on the last result.
			if (v > 1 && (animationDrawable == null
					|| imvVoiceCarSpeak.getBackground() != animationDrawable)) {
				imvVoiceCarSpeak
				.setBackgroundResource(R.drawable.anim_voice_searching_car);
				animationDrawable = (AnimationDrawable) imvVoiceCarSpeak
				.getBackground();
				animationDrawable.start();
			}
		}

		@Override
		public void onBeginOfSpeech() {
			// When speech begins, the icon's image is cleared and a static background shown, and
			// any retry button left from an earlier error is hidden.
			imvVoiceCarSpeak.setImageBitmap(null);
			imvVoiceCarSpeak
			.setBackgroundResource(R.drawable.tc_voice_searching_car3);
			btnVoiceSearchRetry.setVisibility(View.GONE);
		}

		@Override
		public void onEndOfSpeech() {
		}

		@Override
		public void onResult(RecognizerResult results, boolean isLast) {
			// Partial results build up. For example, results "宝马" then "三系" show "宝马三系". A cleaned
			// result that is empty is skipped, but the view is still refreshed.
			String text = SpeechTextUtils.clean(results.getResultString());
			if (!StringUtils.isEmpty((CharSequence) text))
				mSpeech += text;
			tvVoiceSearchContent.setText(mSpeech);
			// On the last result the volume animation stops if it was ever started. The search
			// runs only when the gathered text is non-empty; otherwise the screen stays as it is,
			// with no retry button.
			if (isLast) {
				if (animationDrawable != null) {
					animationDrawable.stop();
				}
				if (!StringUtils.isEmpty((CharSequence) mSpeech)) {
					startIntent(mSpeech);
				}
			}
		}

		@Override
		public void onError(SpeechError error) {
			// These four codes get the network message; any other error gets the "didn't hear"
			// message.
			if (error.getErrorCode() == 20001 || error.getErrorCode() == 20002
					|| error.getErrorCode() == 20003
					|| error.getErrorCode() == 10114) {
				tvVoiceSearchContent.setText("请检查您的网络");
			} else {
				tvVoiceSearchContent.setText("抱歉没有听清楚...");
			}
			// After any error the failure icon and the retry button are shown.
			imvVoiceCarSpeak.setBackgroundResource(R.drawable.tc_voice_search_car_fail);
			btnVoiceSearchRetry.setVisibility(View.VISIBLE);
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.speech_cancel_btn:
			// Recognition is stopped before the screen closes.
			mIat.cancel();
			finish();
			break;
		case R.id.btn_voice_search_retry:
			// The text is cleared before initData starts the new session. The prompt is restored
			// after it.
			mSpeech = "";
			initData();
			tvVoiceSearchContent.setText(R.string.tip_voice_search);
			break;
		case R.id.tv_voice_say_tip_11:
			// Each example phrase first cancels the running session, then searches the phrase's
			// own text, so recognized speech is not used.
			mIat.cancel();
			String text11 = tvVoiceSayTip11.getText().toString();
			startIntent(text11);
			break;
		case R.id.tv_voice_say_tip_12:
			mIat.cancel();
			String text12 = tvVoiceSayTip12.getText().toString();
			startIntent(text12);
			break;
		case R.id.tv_voice_say_tip_13:
			mIat.cancel();
			String text13 = tvVoiceSayTip13.getText().toString();
			startIntent(text13);
			break;
		case R.id.tv_voice_say_tip_21:
			mIat.cancel();
			String text21 = tvVoiceSayTip21.getText().toString();
			startIntent(text21);
			break;
		case R.id.tv_voice_say_tip_22:
			mIat.cancel();
			String text22 = tvVoiceSayTip22.getText().toString();
			startIntent(text22);
			break;
		case R.id.tv_voice_say_tip_31:
			mIat.cancel();
			String text31 = tvVoiceSayTip31.getText().toString();
			startIntent(text31);
			break;
		case R.id.tv_voice_say_tip_32:
			mIat.cancel();
			String text32 = tvVoiceSayTip32.getText().toString();
			startIntent(text32);
			break;
		default:
			break;
		}

	}

	/**
	 * Called from the last recognizer result and from the example phrases. It saves the word, adds
	 * it to the footprint history with type 2, opens the result screen with the word under
	 * KEY_WORD and finishes this one.
	 */
	public void startIntent(String text) {
		DeviceUtil.saveSearchWord(text);
		FooterPrintBiz.getInstance().insertBean(text, 2);
		Intent intent = new Intent(VoiceSearchCarActivity.this,
				SearchCarResultActivity.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//主要利用这个Intent来清空当前Activity之上的Activity，使之前的Activity都结束。
		intent.putExtra(KEY_WORD, text);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// This releases the recognizer made in initData, whether or not a session is running.
		if (mIat != null) {
			mIat.destroy();
		}
		super.onDestroy();
	}

	
}
