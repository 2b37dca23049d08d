/*
 * Uses a SettingPanel as its whole screen. onCreate sets a light status bar, builds the panel,
 * shows the panel's view and registers the activity with ActivityStack as a secondary activity.
 * Resume, activity-result and destroy events are then forwarded to the panel, so onCreate must run
 * before any of those callbacks.
 */
package com.lorvalix.app.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.base.BaseActivity;

import app.lifecycle.ActivityStack;

import app.ui.settings.SettingPanel;

import app.util3.StatusBarUtils;

public class SettingActivity extends BaseActivity {
    /**
     * Created in onCreate and used by every later callback; this activity is passed as both
     * constructor arguments.
     */
    private SettingPanel mMoreSettingMainUiModel;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8731, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarDefault(this);
        mMoreSettingMainUiModel = new SettingPanel(this, this);
        setContentView(mMoreSettingMainUiModel.getView());
        ActivityStack.getInstance().addSecondaryActivity(this);
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        mMoreSettingMainUiModel.onResume();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The panel is released only after the base activity has finished its own destroy
        // handling.
        mMoreSettingMainUiModel.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 8732, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the panel, whatever its request code.
        mMoreSettingMainUiModel.onActivityResult(requestCode, resultCode, data);
    }
}
