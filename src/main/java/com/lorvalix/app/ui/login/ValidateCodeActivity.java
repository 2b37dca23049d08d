/*
 * Runs a phone verification screen for password retrieval, password update, or binding a phone
 * number to a third-party login. Which one is chosen by the int "type" extra that the static
 * openActivity overloads put in the Intent. initView reads the extras, sets the title and tips,
 * and attaches text watchers that keep the error styling and the get-code view in step with the
 * input. getValidateCode requests a code for the number and starts a one-second CountdownTask on a
 * Timer. OKOnClick validates both fields and then either checks the code and opens
 * ResetPasswordActivity, or binds the number, signs in and requests a cookie; results go back to
 * the caller through setResult under RESULT_PHONE_NUM.
 */
package com.lorvalix.app.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rx.RxTransformers;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.widget.me.MyEditText;

import app.data.TaoRemoteDataSource;

import event.LoginSuccessEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.util3.AppUtils;
import app.util3.LoginManager;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.util4.CipherUtils;

public class ValidateCodeActivity extends BaseActivity implements LoginCallBack{

  @Bind(R.id.tv_countdown)
  public TextView countdown;

  @Bind(R.id.tv_validate_code)
  public TextView validateCode;

  @Bind(R.id.et_tel)
  public MyEditText telEditText;

  @Bind(R.id.et_verification_code)
  public MyEditText verificationCodeEditText;

  @Bind(R.id.ll_tel)
  public RelativeLayout telLayout;

  @Bind(R.id.ll_verification_code)
  public RelativeLayout verificationCodeLayout;

  @Bind(R.id.iv_tel_err)
  public ImageView telErrImage;

  @Bind(R.id.iv_verification_code_err)
  public ImageView verificationCodeErrImage;

  @Bind(R.id.btn_ok)
  public Button ok;

  @Bind(R.id.tips)
  public TextView bindPhoneTips;

  /**
   * Length of the resend countdown in seconds; it is also the value shown before any countdown
   * starts.
   */
  private static final int CountdownTime = 60;
  /**
   * Holds one of the three mode constants below when the activity is launched through
   * openActivity; it stays 0 if the Intent has no extras, and then no title branch in initView and
   * no request branch in OKOnClick runs.
   */
  private int type;
  private int thirdType;
  private String openId;
  private String mRedireurl;
  public final static String RESULT_PHONE_NUM = "RESULT_PHONE_NUM";

  public static final int RETRIEVE_PASSWORD = 101;        //找回密码
  public static final int ADD_PHONE_NUMBER = 102;         //添加手机号
  public static final int UPDATE_PASSWORD = 103;          //修改密码

  private TaoRemoteDataSource mCydeRixRemote;

  private Timer timer;
  /**
   * Replaced with a fresh instance on each code request, because a TimerTask that has been
   * scheduled or cancelled cannot be scheduled again.
   */
  private CountdownTask task = new CountdownTask();
  private boolean verificationCodeFlag = false;
  /**
   * True once the phone text, with spaces removed, reaches 11 characters; it decides whether the
   * get-code view is enabled.
   */
  private boolean telNumFlag = false;
  private String mCookieName;
  private String phoneNum;

  private String mFromPageId;
  private long mFromPageTime;
  private int requestCode;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setLightStatusBarDefault(this);
    setContentLayout(R.layout.activity_verification_code);
    // Binding has to come before initView, which uses the bound fields right away.
    ButterKnife.bind(this);
    initView();

    // getValidateCode and the password branch of OKOnClick check this for null before using it.
    mCydeRixRemote = TaoRemoteDataSource.getInstance();
  }

  private void initView() {
    if (getIntent().getExtras() != null) {
      type = getIntent().getExtras().getInt("type", 0);
      thirdType = getIntent().getExtras().getInt("thirdType", 0);
      openId = getIntent().getExtras().getString("openId", "");
      mRedireurl = getIntent().getExtras().getString("redireurl", "");
      mCookieName = getIntent().getExtras().getString("cookieName", "");
      phoneNum = getIntent().getExtras().getString(PHONE_NUM, "");

      // Missing values fall back to -1 for the request code and the timestamp; pid_num has no
      // default, so it is null when absent.
      requestCode = getIntent().getExtras().getInt("code", -1);
      mFromPageId = getIntent().getExtras().getString("pid_num");
      mFromPageTime = getIntent().getExtras().getLong("pid_time", -1);
    }

    // UPDATE_PASSWORD reuses the retrieve-password title but relabels the ok button; the binding
    // tips show only for ADD_PHONE_NUMBER.
    if (type == RETRIEVE_PASSWORD) {
      addCenter(1031, getString(R.string.title_retrieve_password));
      bindPhoneTips.setVisibility(View.GONE);
    } else if (type == ADD_PHONE_NUMBER) {
      addCenter(1031, getString(R.string.title_add_phone_number));
      bindPhoneTips.setVisibility(View.VISIBLE);
    }else if(type == UPDATE_PASSWORD){
      addCenter(1031, getString(R.string.title_retrieve_password));
      bindPhoneTips.setVisibility(View.GONE);
      ok.setText(getString(R.string.next));
    }

    verificationCodeEditText.addTextChangedListener(new VerificationCodeTextWatcher());
    telEditText.addTextChangedListener(new TelNumTextWatcher());
    // The number is set after the watcher is attached, so TelNumTextWatcher runs on it and an
    // 11-digit prefilled number enables the get-code view at once.
    telEditText.setText(phoneNum);
    countdown.setText(String.format(getString(R.string.countdown), CountdownTime));

    telErrImage.setVisibility(View.GONE);
    verificationCodeErrImage.setVisibility(View.GONE);
  }

  public class VerificationCodeTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Any non-empty code sets the flag; the real format check waits for
      // AppUtils.isValidVerificationCode on blur or submit.
      verificationCodeFlag = verificationCodeEditText.getText().toString().length() >= 1;
      // Editing clears the error state left by showVerificationCodeErr: the icon is hidden and red
      // text goes back to dark gray.
      if (verificationCodeErrImage.getVisibility() == View.VISIBLE) {
        verificationCodeErrImage.setVisibility(View.GONE);
      }
      if (verificationCodeEditText.getCurrentTextColor() == getResources().getColor(R.color.red)) {
        verificationCodeEditText.setTextColor(getResources().getColor(R.color.dark_gray));
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
  }

  public class TelNumTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Counts characters after trimming and removing spaces, so an entry such as "123 4567 8901"
      // counts as 11 and sets the flag.
      telNumFlag = telEditText.getText().toString().trim().replace(" ", "").length() >= 11;
      if (telErrImage.getVisibility() == View.VISIBLE) {
        telErrImage.setVisibility(View.GONE);
      }
      if (telEditText.getCurrentTextColor() == getResources().getColor(R.color.red)) {
        telEditText.setTextColor(getResources().getColor(R.color.dark_gray));
      }

      // The get-code view is enabled and turned red_dark only while the flag holds; otherwise it
      // is disabled and warm_gray.
      if (telNumFlag) {
        validateCode.setEnabled(true);
        validateCode.setTextColor(getResources().getColor(R.color.red_dark));
      } else {
        validateCode.setEnabled(false);
        validateCode.setTextColor(getResources().getColor(R.color.warm_gray));
      }
      AppUtils.formatPhoneNumber(charSequence, count, telEditText);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
  }

  /**
   * Reached through the generated binder. Gaining focus shows the clear control and hides the
   * error icon; losing focus checks the number without spaces and shows the phone error if the
   * check fails.
   */
  @OnFocusChange(R.id.et_tel)
  public void telNumFocusChange(boolean flag) {
    telEditText.setCloseVisibility(flag);
    if (flag) {
      telErrImage.setVisibility(View.GONE);
    } else {
      if (!AppUtils.isValidPhone(telEditText.getText().toString().replaceAll(" ", ""))) {
        showTelErr();
      }
    }
  }

  /**
   * Same pattern as the phone field: gaining focus clears the error, losing focus checks the code
   * with AppUtils.isValidVerificationCode.
   */
  @OnFocusChange(R.id.et_verification_code)
  public void VerificationCodeFocusChange(boolean flag) {
    verificationCodeEditText.setCloseVisibility(flag);
    if (flag) {
      verificationCodeErrImage.setVisibility(View.GONE);
    } else {
      if (!AppUtils.isValidVerificationCode(verificationCodeEditText.getText().toString())) {
        showVerificationCodeErr();
      }
    }
  }

  /**
   * Marks the phone field invalid by hiding the clear control, turning the text red and showing
   * the error icon; the red color is what TelNumTextWatcher checks to undo it. The toast differs
   * for an empty field and a non-empty one.
   */
  private void showTelErr() {
    telEditText.setCloseVisibility(false);
    telEditText.setTextColor(getResources().getColor(R.color.red));
    telErrImage.setVisibility(View.VISIBLE);

    if (telEditText.getText().toString().length() == 0) {
      ToastUtils.showToast("请输入手机号");
    } else {
      ToastUtils.showToast("请输入正确的手机号");
    }
  }

  private void showVerificationCodeErr() {
    verificationCodeEditText.setCloseVisibility(false);
    verificationCodeEditText.setTextColor(getResources().getColor(R.color.red));
    verificationCodeErrImage.setVisibility(View.VISIBLE);

    if (verificationCodeEditText.getText().toString().length() == 0) {
      ToastUtils.showToast("请输入验证码");
    } else {
      ToastUtils.showToast("请输入正确的验证码");
    }
  }

  /**
   * Checks the phone first and then the code, stopping at the first failure with that field's
   * error, so a bad number hides any code error. Only valid input reaches the request for the
   * current type.
   */
  @OnClick(R.id.btn_ok)
  public void OKOnClick() {

    String tel = telEditText.getText().toString().replaceAll(" ", "");
    if (!AppUtils.isValidPhone(tel)) {
      showTelErr();
      return;
    }
    String validateCode = verificationCodeEditText.getText().toString();
    if (!AppUtils.isValidVerificationCode(validateCode)) {
      showVerificationCodeErr();
      return;
    }

    // Both password modes only check the code with the server; on success
    // openResetPasswordActivity reads the fields again and passes them on. A ResponseThrowable
    // shows its message, and any other error only closes the dialog.
    if (type == RETRIEVE_PASSWORD || type == UPDATE_PASSWORD) {
      showProgressDialog();
      if (mCydeRixRemote != null) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", CipherUtils.encryptBase64(tel));
        params.put("validcode", validateCode);
        mDisposable.add(mCydeRixRemote.checkCode(params)
            .compose(RxTransformers.<Object>unwrapBooleanResponses())
            .compose(RxTransformers.<Object>applyObservableSchedulers())
            .subscribe(result -> {
              dismissProgressDialog();
              openResetPasswordActivity();
            }, throwable -> {
              dismissProgressDialog();
              if (throwable instanceof ResponseThrowable) {
                ResponseThrowable myRe = (ResponseThrowable) throwable;
                ToastUtils.showToast(myRe.errorMessage);
              }
            }));
      }
    } else if (type == ADD_PHONE_NUMBER) {
      // The map holds Object values because opensource is an int; the third-party source and
      // openId come from the Intent, and the mobile number is passed through
      // CipherUtils.encryptBase64 as in the other requests.
      showProgressDialog();
      Map<String, Object> para = new HashMap<>();
      para.put("opensource", this.thirdType);
      para.put("openid", this.openId);
      para.put("mobile", CipherUtils.encryptBase64(tel));
      para.put("validcode", validateCode);
      mDisposable.add(mCydeRixRemote.bindMobileNumber(para)
          .compose(RxTransformers.<SignInByCodeModel.Data>unwrapResponses())
          .compose(RxTransformers.<SignInByCodeModel.Data>applyObservableSchedulers())
          .subscribe(data -> {
            dismissProgressDialog();
            // The returned sign-in data logs the user in, the caller's page id, time and request
            // code go to postMessageEvent, and this activity is passed as the LoginCallBack for
            // the cookie request.
            LoginManager.loginWithSignInData(ValidateCodeActivity.this, data);
            LoginManager.postMessageEvent(mFromPageTime, mFromPageId, requestCode);
            YinXinWebCookieManager.requestUserCookie(ValidateCodeActivity.this, mCookieName, ValidateCodeActivity.this);
            ToastUtils.showToast("手机绑定成功");
          }, throwable -> {
            dismissProgressDialog();
            if (throwable instanceof ResponseThrowable) {
              ResponseThrowable myRe = (ResponseThrowable) throwable;
              ToastUtils.showToast(myRe.errorMessage);
            }
          }));

    }
  }

  /**
   * Reads both fields again instead of taking parameters, so it uses the text present when the
   * check succeeds; each password mode opens ResetPasswordActivity with its own request code, and
   * any other mode does nothing.
   */
  public void openResetPasswordActivity() {
    String tel = telEditText.getText().toString().replaceAll(" ", "");
    String validateCode = verificationCodeEditText.getText().toString();
    if (type == RETRIEVE_PASSWORD) {
      ResetPasswordActivity.openActivity(this, 104, tel, validateCode);
    }else if(type == UPDATE_PASSWORD){
      ResetPasswordActivity.openActivity(this, 105, tel, validateCode);
    }
  }

  /**
   * Opens password retrieval with no number filled in; the mode constant also serves as the
   * request code.
   */
  public static void openActivity(Activity activity) {
    Intent intent = new Intent(activity, ValidateCodeActivity.class);
    intent.putExtra("type", RETRIEVE_PASSWORD);
    activity.startActivityForResult(intent, RETRIEVE_PASSWORD);
  }

  public static final String PHONE_NUM = "PHONE_NUM";

  /**
   * Same retrieval mode, with the number filled in and the source page id and time recorded.
   */
  public static void openActivity(Activity activity, String tel,
                                  String fromPageId, long fromPageTime) {
    Intent intent = new Intent(activity, ValidateCodeActivity.class);
    intent.putExtra("type", RETRIEVE_PASSWORD);
    intent.putExtra(PHONE_NUM, tel);
    intent.putExtra("pid_num", fromPageId);
    intent.putExtra("pid_time", fromPageTime);
    activity.startActivityForResult(intent, RETRIEVE_PASSWORD);
  }

  /**
   * Any mode can be passed here; it also serves as the request code.
   */
  public static void openActivity(Activity activity, int type) {
    Intent intent = new Intent(activity, ValidateCodeActivity.class);
    intent.putExtra("type", type);
    activity.startActivityForResult(intent, type);
  }

  /**
   * The only overload that selects ADD_PHONE_NUMBER. The caller's requestCode is stored under
   * "code" and later handed to LoginManager.postMessageEvent, while the activity itself is started
   * with ADD_PHONE_NUMBER as its request code.
   */
  public static void openActivity(Activity activity, int thirdType,
                                  String id, String cookieName, String redirectUrl,
                                  int requestCode, String fromPageId, long fromPageTime) {

    Intent intent = new Intent(activity, ValidateCodeActivity.class);
    intent.putExtra("thirdType", thirdType);
    intent.putExtra("openId", id);
    intent.putExtra("type", ADD_PHONE_NUMBER);
    intent.putExtra("cookieName", cookieName);
    intent.putExtra("redireurl", redirectUrl);

    intent.putExtra("code", requestCode);
    intent.putExtra("pid_num", fromPageId);
    intent.putExtra("pid_time", fromPageTime);
    activity.startActivityForResult(intent, ADD_PHONE_NUMBER);
  }

  /**
   * Checks the number first. On success the countdown replaces the get-code view before the
   * request is sent, so the view can't be tapped again until the countdown ends or the request
   * fails.
   */
  @OnClick(R.id.tv_validate_code)
  public void getValidateCode() {
    String tel = telEditText.getText().toString().replaceAll(" ", "");
    if (!AppUtils.isValidPhone(tel)) {
      showTelErr();
      return;
    } else {
      if (telErrImage.getVisibility() == View.VISIBLE) {
        telErrImage.setVisibility(View.GONE);
      }
    }

    countdown.setText(String.format(getString(R.string.countdown), CountdownTime));
    countdown.setVisibility(View.VISIBLE);
    validateCode.setVisibility(View.GONE);
    ToastUtils.showToast("验证码已发送");
    // Cancelling the previous timer and task first keeps only one countdown running when this is
    // reached again.
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer();
    if (task != null) {
      task.cancel();
    }
    task = new CountdownTask();

    // With a delay of 0 the first tick runs at once, so 60 becomes 59 on screen right away.
    timer.schedule(task, 0, 1000);
    Map<String, String> params = new HashMap<>();
    params.put("mobile", CipherUtils.encryptBase64(tel));
    if (mCydeRixRemote != null) {
      mDisposable.add(mCydeRixRemote.getCode(params)
          .compose(RxTransformers.<Object>unwrapBooleanResponses())
          .compose(RxTransformers.<Object>applyObservableSchedulers())
          .subscribe(b -> {
          }, throwable -> {
            // A failed request brings the get-code view back at once; the timer is not cancelled
            // here and keeps ticking until its own end.
            countdown.setVisibility(View.GONE);
            validateCode.setVisibility(View.VISIBLE);
            if (throwable instanceof ResponseThrowable) {
              ToastUtils.showToast(((ResponseThrowable) throwable).errorMessage);
            }
          }));
    }
  }

  /**
   * Counts down once per second and shows the "get code" button again when the time is up.
   */
  public class CountdownTask extends TimerTask {
    /**
     * Starts at CountdownTime and is only changed inside the UI-thread runnable below.
     */
    public int remainingSeconds = CountdownTime;

    @Override
    public void run() {

      // Timer threads can't touch views, so each tick posts its work to the UI thread.
      runOnUiThread(new Runnable() {
        @SuppressLint("StringFormatMatches")
        @Override
        public void run() {
          remainingSeconds--;
          // The binder's unbind sets countdown to null; if that has happened, the timer is stopped
          // instead of updating views.
          if (countdown == null) {
            timer.cancel();
            return;
          }
          countdown.setText(String.format(getString(R.string.countdown), remainingSeconds));
          // Starting from 60, the first tick shows 59, the sixtieth shows 0, and the sixty-first
          // gives -1, which stops the timer and brings back the get-code view.
          if (remainingSeconds < 0) {
            timer.cancel();
            countdown.setVisibility(View.GONE);
            validateCode.setVisibility(View.VISIBLE);
          }
        }
      });
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 10002 is handled; the phone text goes back as typed,
    // spaces included, under RESULT_PHONE_NUM.
    if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
      Intent intent = new Intent();
      intent.putExtra(RESULT_PHONE_NUM, telEditText.getText().toString());
      this.setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the countdown so no more ticks are posted once the activity is destroyed.
    if (timer != null) {
      timer.cancel();
    }
    if (task != null) {
      task.cancel();
    }
  }

  @Override
  public void loginCallBack() {
    EventBus.getDefault().post(new LoginSuccessEvent(mRedireurl));
    Intent intent = new Intent();
    intent.putExtra(RESULT_PHONE_NUM, telEditText.getText().toString());
    this.setResult(RESULT_OK, intent);
    finish();
  }
}
