/*
 * Entry screen for incoming links: a VIEW intent whose URI the router accepts closes this screen,
 * and anything else opens HomeActivity. While the app is not yet marked as started, the welcome
 * layout is shown first. Each method first asks PatchProxy whether a patch handles the call; if
 * one does, its result is returned and the body is skipped.
 */
package com.lorvalix.app.web.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.base_cyderix.BaseApplication;

import app.prefs.PrefsStore;
import app.util3.UrlRouter;

public class WebLinkActivity extends Activity {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11184,
        new Class[]{Bundle.class}, void.class).isSupported) {
      return;
    }
    super.onCreate(savedInstanceState);
    // The welcome layout and the PrefsStore call run only while isAppStart() is false, so a link
    // opened in a running app skips them.
    if (!BaseApplication.getInstance().isAppStart()){

      setContentView(R.layout.activity_new_welcome);

      PrefsStore.isLocationPos();
    }
    if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {

      Uri uri = getIntent().getData();
      // A null URI, or the router returning false, falls through to the HomeActivity launch below.
      if (uri != null && UrlRouter.handleUrlWithFlag(uri.toString(), WebLinkActivity.this, true)) {
        finish();
        return;
      }
    }
    Intent intent = new Intent(WebLinkActivity.this, HomeActivity.class);
    // CLEAR_TOP removes activities above an existing HomeActivity in the task rather than stacking
    // a second copy on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 11185,
        new Class[]{MenuItem.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // The injector sees the menu item before the default handling, whose result is returned.
    ViewClickInjector.menuItemOnOptionsItemSelected(this, item);
    return super.onOptionsItemSelected(item);
  }
}
