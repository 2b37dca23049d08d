/*
 * An XPopup center popup that shows an update prompt, with title, content and versionCode read
 * from the Bundle passed in. Tapping the version view opens UpdateUtil's download dialog, and
 * btn_no dismisses the popup. In force mode the dismiss button is hidden, back presses send the
 * task to the background, and drag or back dismissal are disabled. dismiss clears UpdateUtil's
 * updating flag unless the dismissal came from starting a download, and it notifies the registered
 * callback. setForce has to be called before the popup is shown, because onCreate and showAction
 * read isForce at that point.
 */
package com.lorvalix.app.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.util.UpdateUtil;
import com.lorvalix.app.view.CenterPopupInterceptView;
import com.umeng.analytics.MobclickAgent;

import com.lxj.xpopup.XPopup;

public class UpdateDialogFragment extends CenterPopupInterceptView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must stay non-null, because every if (isForce) unboxes it.
     */
    public Boolean isForce = false;
    private Context mContext;
    private String verison;
    private UpdateUtil.CheckUpdateCallback checkUpdateCallback;
    /**
     * 0 marks an ordinary dismissal and 1 a dismissal after starting the download; only 0 resets
     * the updating flag.
     */
    private int dissType = 0;
    private final Bundle bundle;

    public UpdateDialogFragment(@NonNull Context context,Bundle bundle) {
        super(context);
        this.mContext = context;
        this.bundle = bundle;
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The popup closes first, then the flag is reset and the callback runs, on every dismissal
        // path.
        super.dismiss();
        if (dissType == 0) {
            UpdateUtil.getInstance(mContext).setUpdating(false);
        }
        if (null != checkUpdateCallback) {
            checkUpdateCallback.dismissUpdateDialog();
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12623, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        TextView version = (TextView) findViewById(R.id.version);
        TextView title = (TextView) findViewById(R.id.title);
        TextView content = (TextView) findViewById(R.id.content);
        // Lets a long changelog scroll inside the content view.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Without a bundle the layout's default texts remain and the version string stays null.
        if (bundle != null) {
            String title1 = bundle.getString("title");
            String content1 = bundle.getString("content");
            title.setText(title1);
            content.setText(content1);
            verison = bundle.getString("versionCode");
        }
        final View btnNo = findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer popup is passed as the patch target, not the anonymous listener.
                if (PatchProxy.proxy(new Object[]{v}, UpdateDialogFragment.this, changeQuickRedirect, false, 12627, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(null, v);
                dismiss();
            }
        });
        if (isForce) {
            // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
            btnNo.setVisibility(INVISIBLE);
        } else {
            btnNo.setVisibility(VISIBLE);
        }
        // The context given to the constructor must be an Activity, or this cast fails when the
        // popup is created.
        final Activity context = (Activity) getContext();
        version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{context, v}, UpdateDialogFragment.this, changeQuickRedirect, false, 12626, new Class[]{Activity.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(null, v);
                // In force mode the download dialog opens while this popup stays on screen;
                // otherwise the popup closes with dissType 1, so the updating flag stays set while
                // the download proceeds.
                if (isForce) {
                    UpdateUtil.getInstance(context).showDownloadDialog(context);
                } else {
                    UpdateUtil.getInstance(context).showDownloadDialog((Activity) context);
                    intercept = true;
                    dissType = 1;
                    dismiss();
                }
                // The analytics event is recorded after either branch, on every tap.
                MobclickAgent.onEvent(getContext(), "upgrade_ok");
            }
        });

    }

    @Override
    public boolean processKeyEvent(int keyCode, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 12624, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // A forced update consumes back presses and moves the whole task to the background instead
        // of closing the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isForce) {
                Activity context = (Activity) getContext();
                if (context != null && !context.isFinishing()) {
                    context.moveTaskToBack(true);
                }
                return true;
            } else {
                return super.processKeyEvent(keyCode, event);
            }
        } else {
            return super.processKeyEvent(keyCode, event);
        }
    }


    @Override
    public void showAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12625, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.showAction();
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .enableDrag(!isForce)
                .dismissOnBackPressed(!isForce).asCustom(UpdateDialogFragment.this).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_common;
    }

    /**
     * The callback is notified on every dismissal, including the one that follows starting a
     * download.
     */
    public void setDismissListener(UpdateUtil.CheckUpdateCallback callback) {
        this.checkUpdateCallback = callback;
    }

    /**
     * 是否强制升级
     */
    public void setForce(Boolean isForce) {
        this.isForce = isForce;
    }
}
