/*
 * Empty subclass; all behaviour comes from the inherited WBShareCallBackActivity.
 */
package com.lorvalix.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
