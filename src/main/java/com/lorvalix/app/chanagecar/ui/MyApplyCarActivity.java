package com.lorvalix.app.chanagecar.ui;

import com.lorvalix.app.BaseActivity;

/**
 * The person center's change-car sign-up records (置换报名记录). The app has no data
 * source or page model for these records, so the screen opens empty.
 */
public class MyApplyCarActivity extends BaseActivity {
}
