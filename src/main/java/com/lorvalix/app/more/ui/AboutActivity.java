/*
 * Shows the app version, plus the device id when the debug switch is on, and wires each entry row
 * to an action. Each help row opens a confirmation dialog with a number from string resources. On
 * confirm, it logs an analytics event and places a direct call to that number with dashes removed.
 * Another row opens a web page through ACTION_VIEW, and the guide row opens the guide activity
 * marked with its origin. initUi must run before setListener, because the listeners are attached
 * to the views it looks up.
 */
package com.lorvalix.app.more.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.home.AppGuideActivity;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.tinker.TinkerSwitch;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;

public class AboutActivity extends BaseActivity {

    private RelativeLayout mLeftImageButton;
    private TextView mActionBarTitle;
    private LinearLayout mCarHelpButton;
    private LinearLayout mDealerHelpButton;
    private RelativeLayout mDownloadApkLayout;

    private RelativeLayout mAppGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);

        initUi();

        setListener();
    }

    private void initUi() {

        // title
        mLeftImageButton = (RelativeLayout) findViewById(R.id.bar_left);
        mActionBarTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mCarHelpButton = (LinearLayout) findViewById(R.id.more_about_car_link_layout);
        mDealerHelpButton = (LinearLayout) findViewById(R.id.more_about_dealer_link_layout);
        mDownloadApkLayout = (RelativeLayout) findViewById(R.id.setting_download_cyderix);
        mAppGuide = (RelativeLayout) findViewById(R.id.rl_app_guide);

        mLeftImageButton.setVisibility(View.VISIBLE);
        mActionBarTitle.setText(R.string.about);
        ((TextView) findViewById(R.id.valuation_version))
                .setText(String.format(getResources().getString(R.string
                        .valuation_version), DeviceUtil.getVersionName(this)));

        // 开关打开时，在版本号后追加设备号
        if (TinkerSwitch.debugMode) {
            // Appends to the text just set, so the label becomes the formatted version followed
            // directly by "deviceid=" and the id, with no separator between them.
            TextView version = ((TextView) findViewById(R.id.valuation_version));
            version.setText(version.getText()
                    + "deviceid=" + AppPreferences.getDeviceId());
        }
    }

    private void setListener() {
        // Finishes directly rather than going through onBackPressed.
        mLeftImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                AboutActivity.this.finish();
            }
        });

        mDownloadApkLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The event is logged before the intent starts. If no app can handle ACTION_VIEW
                // for the URI, startActivity throws ActivityNotFoundException.
                MobclickAgent.onEvent(AboutActivity.this, "手机车源网");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://usedcars.example/"));
                startActivity(intent);
            }
        });

        mCarHelpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                new CustomDialog.DialogBuilder(AboutActivity.this)
                        .setTitle("拨打电话")
                        .setMessage(R.string.more_about_car_help_num).setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                MobclickAgent.onEvent(AboutActivity.this,
                                        "二手车咨询");
                                // The number is read from the resource again rather than from the
                                // dialog, and its dashes are stripped before the tel: URI is
                                // built, e.g. "12-34-56" becomes "123456".
                                String phoneNum = getString(R.string.more_about_car_help_num)
                                        .replaceAll("-", "");
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                        + phoneNum));
                                startActivity(intent);

                            }
                        }).setNegativeButton(R.string.cancel, null)
                        .create().show();
            }
        });

        mDealerHelpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The dialog is only built while the activity is not finishing, so it is not shown
                // on a window that is going away.
                if (AboutActivity.this != null && !AboutActivity.this.isFinishing()) {
                    new CustomDialog.DialogBuilder(AboutActivity.this)
                            .setTitle("拨打电话")
                            .setMessage(R.string
                                    .more_about_dealer_help_num).setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    MobclickAgent.onEvent(AboutActivity.this,
                                            "经销商加盟");

                                    // Same dash stripping as the car help number, applied to the
                                    // dealer resource.
                                    String phoneNum = getString(R.string
                                            .more_about_dealer_help_num)
                                            .replaceAll("-", "");

                                    Intent intent = new Intent(Intent
                                            .ACTION_CALL, Uri.parse("tel:" + phoneNum));
                                    startActivity(intent);

                                }
                            }).setNegativeButton(R.string.cancel, null)
                            .create().show();
                }
            }
        });
        mAppGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this, AppGuideActivity.class);
                // The redirect_from extra tells the guide activity that it was opened from this
                // page.
                intent.putExtra("redirect_from", "about_page");
                startActivity(intent);
            }
        });
    }

}
