/*
 * Developer screen that switches the request host among three environments. Each button writes
 * NetConstant.currentHost, saves the chosen key in PrefsStore, shows a toast and closes the
 * screen. onResume reads the saved key to label the current environment, treating an empty or
 * unknown value as the formal one.
 */
package com.lorvalix.app.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvadex.commonlib.NetConstant;
import com.lorvalix.app.R;
import app.util3.ToastUtils;
import app.prefs.PrefsStore;

public class TriggerActivity extends Activity {
    private Button mFormalClick;
    private Button mSimulateClick;
    private Button mTestClick;
    private TextView mCurrentEnv;
    /**
     * The saved values are these string constants, which only share their names with the enum
     * constants.
     */
    private static final String CURRENT_ENVIRONMENT = "current_environment";
    private static final String FORMAL_ENVIRONMENT = "formal_environment";
    private static final String SIMULATE_ENVIRONMENT = "simulate_environment";
    private static final String TEST_ENVIRONMENT = "test_environment";

    /**
     * The describe argument is not stored, so the Chinese labels serve only as source annotations.
     */
    private enum RequestEnvironment {
        FORMAL_ENVIRONMENT("正式环境"),
        SIMULATE_ENVIRONMENT("仿真环境"),
        TEST_ENVIRONMENT("测试环境");

        RequestEnvironment(String describe) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trigger_develop_layout);
        initUi();
        setLinstener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With nothing saved, the empty default falls to the last branch and shows the formal
        // label.
        String currentEnv = PrefsStore.getConfigStringOrDefault(CURRENT_ENVIRONMENT, "");
        if (FORMAL_ENVIRONMENT.equals(currentEnv)) {
            mCurrentEnv.setText("当前开发环境:正式环境");
        } else if (SIMULATE_ENVIRONMENT.equals(currentEnv)) {
            mCurrentEnv.setText("当前开发环境:仿真环境");
        } else if (TEST_ENVIRONMENT.equals(currentEnv)) {
            mCurrentEnv.setText("当前开发环境:测试环境");
        } else {
            mCurrentEnv.setText("当前开发环境:正式环境");
        }
    }

    private void setLinstener() {
        mFormalClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trigger(RequestEnvironment.FORMAL_ENVIRONMENT);
            }
        });

        mSimulateClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trigger(RequestEnvironment.SIMULATE_ENVIRONMENT);
            }
        });

        mTestClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trigger(RequestEnvironment.TEST_ENVIRONMENT);
            }
        });
    }

    private void trigger(RequestEnvironment environment) {
        switch (environment) {
            case FORMAL_ENVIRONMENT:
                // The host is a static field, so the change applies to requests that read
                // currentHost afterwards; the saved key here only drives the label in onResume.
                NetConstant.currentHost = "appapi.example";
                ToastUtils.showToast("已切换到正式环境");
                PrefsStore.saveConfigString(CURRENT_ENVIRONMENT, FORMAL_ENVIRONMENT);
                break;
            case SIMULATE_ENVIRONMENT:
                NetConstant.currentHost = "203.0.113.17:8002";
                ToastUtils.showToast("已切换到仿真环境");
                PrefsStore.saveConfigString(CURRENT_ENVIRONMENT, SIMULATE_ENVIRONMENT);
                break;
            case TEST_ENVIRONMENT:
                NetConstant.currentHost = NetConstant.stagingHost;
                ToastUtils.showToast("已切换到测试环境");
                PrefsStore.saveConfigString(CURRENT_ENVIRONMENT, TEST_ENVIRONMENT);
                break;
        }
        // Every choice closes the screen, returning to whatever opened it.
        finish();
    }

    private void initUi() {
        mFormalClick = (Button) findViewById(R.id.btn_formal_click);
        mSimulateClick = (Button) findViewById(R.id.btn_simulate_click);
        mTestClick = (Button) findViewById(R.id.btn_test_click);
        mCurrentEnv = (TextView) findViewById(R.id.tv_current_environment);
    }
}
