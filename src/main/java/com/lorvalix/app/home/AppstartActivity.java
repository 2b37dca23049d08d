/*
 * Shows a full-screen splash screen and then opens MainActivity. onCreate lays out the welcome
 * image and starts a thread that waits one second and posts message 1 to handler. On the main
 * thread, the handler fades in the ad image and loads a stored boot picture URL into it. If a web
 * URL is stored, it makes the image open that page, then runs an AsyncTask that loads XML into the
 * database and stretches the wait to the stored display time. A tap or the task's end finishes the
 * splash, and isFinishing checks stop the other path from launching MainActivity again.
 */
package com.lorvalix.app.home;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.common.LoadXMLToDb;
import com.lorvalix.app.common.ui.WebViewAcitivity;
import com.ralvadex.commonlib.util.Util;
import com.umeng.analytics.MobclickAgent;

import net.tsz.afinal.bitmap.core.BitmapDisplayConfig;

public class AppstartActivity extends BaseActivity {

  private ImageView mBottomImageView;
  private ImageView mAdView;

  private static final int SEND_SATRT_MAIN = 1;

  private AlphaAnimation myAnimation_Alpha;

  private boolean mIsClick = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MobclickAgent.onEvent(this, "程序启动");
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.appstart);
    mBottomImageView = (ImageView) findViewById(R.id.bottom_image);
    mBottomImageView.setBackgroundResource(R.drawable.welcome);
    mAdView = (ImageView) findViewById(R.id.ad_image);
    // Fades from fully transparent to opaque over 1000 ms, attached to the ad view once the
    // handler receives message 1.
    myAnimation_Alpha = new AlphaAnimation(0.0f, 1.0f);
    myAnimation_Alpha.setDuration(1000);

    // The background thread only sleeps, then hands control to handler, so every view change still
    // happens on the main thread.
    new Thread(new ADAhandler()).start();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean isDown = false;
    // Back kills the whole process rather than just closing this screen, so no pending handler
    // message or task goes on to open MainActivity.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      Process.killProcess(Process.myPid());
      System.exit(0);
      isDown = true;
    } else {
      isDown = super.onKeyDown(keyCode, event);
    }
    return isDown;
  }

  /**
   * Created with the no-argument constructor during activity construction, so it is bound to the
   * main thread's looper.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          mAdView.setAnimation(myAnimation_Alpha);

          // The stored URL is read again at each use rather than kept in a local.
          if (!Util.isNull(SharedPreferencesUtil.readBootPicUrlSharedPreferences())) {
            BitmapDisplayConfig config = new BitmapDisplayConfig();
            config.setAnimation(null);
            config.setAnimationType(1);
            DisplayMetrics dm = AppstartActivity.this.getResources().getDisplayMetrics();
            int w = dm.widthPixels;
            int h = dm.heightPixels;
            // The bitmap is sized to the full screen, for example 1080 by 1920 pixels.
            config.setBitmapHeight(h);
            config.setBitmapWidth(w);
            CyderixApplicationLike.getCyderixInstance().getBitmapManager()
                    .display(mAdView, SharedPreferencesUtil.readBootPicUrlSharedPreferences(), config);
            MobclickAgent.onEvent(AppstartActivity.this, SharedPreferencesUtil.readBootPicUrlSharedPreferences());
          }

          if (!Util.isNull(SharedPreferencesUtil.readBootWebViewUrlSharedPreferences())) {
            mAdView.setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                // Starting MainActivity before the web page leaves MainActivity underneath, so
                // Back from the page returns there.
                finish();
                startActivity(new Intent(AppstartActivity.this, MainActivity.class));
                Intent intent = new Intent(AppstartActivity.this, WebViewAcitivity.class);
                intent.putExtra("name", "详情");
                intent.putExtra("url", SharedPreferencesUtil.readBootWebViewUrlSharedPreferences());
                startActivity(intent);
              }
            });
          }

          final AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPostExecute(Void result) {
              super.onPostExecute(result);
              // After a tap has already finished the splash and opened MainActivity, this check
              // stops a second launch.
              if (!isFinishing()) {
                finish();
                startActivity(new Intent(AppstartActivity.this, MainActivity.class));
              }
            }

            @Override
            protected Void doInBackground(Void... params) {

              if (!isFinishing()) {
                // keep the splash screen up for at least the configured boot picture time
                long i = SharedPreferencesUtil.readBootPicLongTimeSharedPreferences() * 1000;
                // Example: a stored time of 3 gives i = 3000 ms; if loading takes 1200 ms, h =
                // 1200 and the thread sleeps 1800 ms, while loading past 3000 ms skips the sleep.
                long j = System.currentTimeMillis();
                LoadXMLToDb.initLoadXMLToDb();
                long k = System.currentTimeMillis();
                long h = k - j;
                if (h < i) {
                  try {
                    Thread.sleep(i - h);
                  } catch (InterruptedException e) {
                    e.printStackTrace();
                  }
                }
              }
              return null;
            }
          };
          asyncTask.execute();
          break;
      }
      super.handleMessage(msg);
    }
  };

  class ADAhandler implements Runnable {
    public void run() {

      try {
        // Fixed one-second delay before the ad image and the loading task are set up.
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      handler.sendEmptyMessage(1);
    }

  }
}
