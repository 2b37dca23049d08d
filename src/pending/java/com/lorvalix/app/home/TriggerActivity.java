/*
 * Developer screen for switching servers. Each of three buttons passes an Environment to
 * switchEnvironment, which sets ApiConfig.baseUrl, shows a toast, stores a marker string in
 * preferences and closes the page. onResume reads that marker and shows the current environment,
 * showing formal for an absent or unknown value.
 */
package com.lorvalix.app.home;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ralvadex.http.ApiConfig;
import com.lorvalix.app.R;
import com.lorvalix.app.util.PreferenceUtil;
import com.lorvalix.app.util.ToastUtil;

/**
 * 仅用作开发环境切换
 */
public class TriggerActivity extends Activity {
    /** 切换成正式环境 */
    private Button formalButton;

    /** 切换成仿真环境 */
    private Button simulateButton;

    /** 切换成测试环境 */
    private Button testButton;

    /** 当前使用的环境 */
    private TextView currentEnvText;

    /**
     * Preference key written by switchEnvironment and read by onResume.
     */
    private static final String CURRENT_ENVIRONMENT_KEY = "current_environment";
    /**
     * Stored marker values; onResume compares against these same constants.
     */
    private static final String FORMAL_ENV = "formal_environment";
    private static final String SIMULATE_ENV = "simulate_environment";
    private static final String TEST_ENV = "test_environment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trigger_develop_layout);
        initViews();
        // initViews must run first, since bindListeners uses the buttons. onResume runs after
        // onCreate, so currentEnvText is already set when it is used.
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty default matches no marker, so it falls through to the formal label.
        String environment = PreferenceUtil.get(CURRENT_ENVIRONMENT_KEY, "");
        if (FORMAL_ENV.equals(environment)) {
            currentEnvText.setText("当前开发环境:正式环境");
        } else if (SIMULATE_ENV.equals(environment)) {
            currentEnvText.setText("当前开发环境:仿真环境");
        } else if (TEST_ENV.equals(environment)) {
            currentEnvText.setText("当前开发环境:测试环境");
        } else {
            currentEnvText.setText("当前开发环境:正式环境");
        }
    }

    private void bindListeners() {
        formalButton.setOnClickListener(new FormalClickListener(this));
        simulateButton.setOnClickListener(new SimulateClickListener(this));
        testButton.setOnClickListener(new TestClickListener(this));
    }

    enum Environment {
        FORMAL_ENVIRONMENT("正式环境"),
        SIMULATE_ENVIRONMENT("仿真环境"),
        TEST_ENVIRONMENT("测试环境");

        /**
         * The label argument is not kept; each constant carries only its identity.
         */
        Environment(String s) {
        }
    }

    /**
     *
     * @param environment
     *            环境
     */
    final void switchEnvironment(Environment environment) {
        switch (environment) {
            case FORMAL_ENVIRONMENT:
                // ApiConfig.baseUrl is static, so the new address holds for code that reads it
                // afterwards in this process.
                ApiConfig.baseUrl = "api.example";
                ToastUtil.show("已切换到正式环境");
                PreferenceUtil.put(CURRENT_ENVIRONMENT_KEY, FORMAL_ENV);
                break;
            case SIMULATE_ENVIRONMENT:
                ApiConfig.baseUrl = "203.0.113.10:8002";
                ToastUtil.show("已切换到仿真环境");
                PreferenceUtil.put(CURRENT_ENVIRONMENT_KEY, SIMULATE_ENV);
                break;
            case TEST_ENVIRONMENT:
                ApiConfig.baseUrl = ApiConfig.TEST_BASE_URL;
                ToastUtil.show("已切换到测试环境");
                PreferenceUtil.put(CURRENT_ENVIRONMENT_KEY, TEST_ENV);
                break;
        }
        // Runs after any of the three cases, closing the screen; the new label shows the next time
        // it opens.
        finish();
    }

    private void initViews() {
        formalButton = (Button) findViewById(R.id.btn_formal_click);
        simulateButton = (Button) findViewById(R.id.btn_simulate_click);
        testButton = (Button) findViewById(R.id.btn_test_click);
        currentEnvText = (TextView) findViewById(R.id.tv_current_environment);
    }
}
