/*
 * Centered privacy-consent popup that renders text with tappable agreement phrases and forwards
 * cancel and confirm taps to an OnDialogListener. Each tapped phrase opens CommonWebViewActivity
 * with a URL taken from AppConfigHolder. The constructors only store the title, content, cancel
 * label, tip flag and listener, and onCreate reads them to choose between two layouts. With the
 * tip shown, a fixed string resource carries the links and content goes into a separate tip view;
 * with the tip hidden, content itself becomes the linked text. onCreate also turns off back-press,
 * outside-touch and automatic dismissal, so neither button closes the popup here and the listener
 * must act on the choice.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.jaychang.st.OnTextClickListener;
import com.jaychang.st.Range;
import com.lxj.xpopup.core.CenterPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.listener.OnDialogListener;
import com.lorvalix.app.webview.CommonWebViewActivity;

import app.util3.AppConfigHolder;

import com.jaychang.st.SimpleText;

public class PrivacyPromptDialog extends CenterPopupView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; both button handlers check it before calling, so taps without a listener do
     * nothing.
     */
    private OnDialogListener mOnDialogListener;
    /**
     * When null or empty, the layout's own title text is left in place.
     */
    private String mTitle;
    private String mCancelText;
    private String mConfirmText;

    /**
     * Its role depends on mShowTip: the linked body text when the tip is hidden, or plain text in
     * the tip view when it is shown.
     */
    private String content;
    /**
     * Defaults to true, so the two shorter constructors always use the tip layout.
     */
    private boolean mShowTip = true;


    public PrivacyPromptDialog(Context context) {
        super(context);
    }

    /**
     * Leaves the title and cancel label unset, so the layout's defaults show, and keeps the tip
     * layout.
     */
    public PrivacyPromptDialog(Context context, String content, OnDialogListener mOnDialogListener) {
        this(context);
        this.content = content;
        this.mOnDialogListener = mOnDialogListener;
    }

    /**
     * Sets every stored option; showTip false switches onCreate to the layout where content
     * carries the links.
     */
    public PrivacyPromptDialog(Context context, String title, String content, String cancelText, boolean showTip, OnDialogListener mOnDialogListener) {
        this(context);
        this.mTitle = title;
        this.mCancelText = cancelText;
        this.content = content;
        this.mOnDialogListener = mOnDialogListener;
        this.mShowTip = showTip;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy_prompt;
    }

    @Override
    public void onCreate() {
        // A supported patch result means a patched onCreate has run, so none of the views,
        // listeners or dismissal flags below are set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12439, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        if (!TextUtils.isEmpty(mTitle))
            ((TextView) findViewById(R.id.title)).setText(mTitle);
        TextView twContentText = findViewById(R.id.two_content);
        // Without the tip, the tip area and the second text view are hidden and only the first
        // text view remains visible to show content.
        if (!mShowTip) {
            findViewById(R.id.tip_layout).setVisibility(View.GONE);
            twContentText.setVisibility(View.GONE);
            TextView oneContentText = ((TextView) findViewById(R.id.one_content));
            // SimpleText styles the first occurrence of the network-service phrase and the last
            // occurrence of the privacy phrase in content, giving each its own color and tap
            // handler. The privacy phrase matched here is different from the one in the resource
            // branch, so content must contain this exact bracketed text for the link to appear.
            oneContentText.setText(
                    SimpleText.from(content)
                            .first("《网络服务协议》").textColor(R.color.car_nearby_car_dialog_color_0081).pressedTextColor(R.color.car_nearby_car_dialog_color_0081).onClick(twContentText, new OnTextClickListener() {
                                         public static ChangeQuickRedirect changeQuickRedirect;

                                         @Override
                                         public void onClicked(CharSequence text, Range range, Object data) {
                                             if (PatchProxy.proxy(new Object[]{text, range, data}, this, changeQuickRedirect, false, 12442, new Class[]{CharSequence.class, Range.class, Object.class}, Void.TYPE).isSupported) {
                                                 return;
                                             }
                                             // Opens the network-service agreement page, using the
                                             // URL AppConfigHolder holds at tap time, with an
                                             // empty string as the last argument.
                                             CommonWebViewActivity.startActivityToPrivacy(getContext(), AppConfigHolder.INSTANCE.getNetworkServiceAgreementUrl(), "");
                                         }
                                     })
                            .last("《示例隐私政策》").textColor(R.color.car_nearby_car_dialog_color_0081).pressedTextColor(R.color.car_nearby_car_dialog_color_0081).onClick(oneContentText, new OnTextClickListener() {
                                         public static ChangeQuickRedirect changeQuickRedirect;

                                         @Override
                                         public void onClicked(CharSequence text, Range range, Object data) {
                                             if (PatchProxy.proxy(new Object[]{text, range, data}, this, changeQuickRedirect, false, 12441, new Class[]{CharSequence.class, Range.class, Object.class}, Void.TYPE).isSupported) {
                                                 return;
                                             }
                                             // Opens the privacy policy page from the URL
                                             // AppConfigHolder holds at tap time.
                                             CommonWebViewActivity.startActivityToPrivacy(getContext(), AppConfigHolder.INSTANCE.getPrivacyUrl(), "");
                                         }
                                     }));
        } else {
            // With the tip, the first text view is hidden and the tip area is forced visible in
            // case the layout hides it by default.
            findViewById(R.id.one_content).setVisibility(View.GONE);
            findViewById(R.id.tip_layout).setVisibility(View.VISIBLE);
            // The linked text here comes from a fixed string resource instead of content, so the
            // two phrases must appear in that resource for their links to show.
            twContentText.setText(
                    SimpleText.from(getContext().getResources().getString(R.string.privacy_prompt_content))
                            .first("《网络服务协议》").textColor(R.color.car_nearby_car_dialog_color_0081).pressedTextColor(R.color.car_nearby_car_dialog_color_0081).onClick(twContentText, new OnTextClickListener() {
                                         public static ChangeQuickRedirect changeQuickRedirect;

                                         @Override
                                         public void onClicked(CharSequence text, Range range, Object data) {
                                             if (PatchProxy.proxy(new Object[]{text, range, data}, this, changeQuickRedirect, false, 12444, new Class[]{CharSequence.class, Range.class, Object.class}, Void.TYPE).isSupported) {
                                                 return;
                                             }
                                             CommonWebViewActivity.startActivityToPrivacy(getContext(), AppConfigHolder.INSTANCE.getNetworkServiceAgreementUrl(), "");
                                         }
                                     })
                            .last("《隐私政策》").textColor(R.color.car_nearby_car_dialog_color_0081).pressedTextColor(R.color.car_nearby_car_dialog_color_0081).onClick(twContentText, new OnTextClickListener() {
                                         public static ChangeQuickRedirect changeQuickRedirect;

                                         @Override
                                         public void onClicked(CharSequence text, Range range, Object data) {
                                             if (PatchProxy.proxy(new Object[]{text, range, data}, this, changeQuickRedirect, false, 12443, new Class[]{CharSequence.class, Range.class, Object.class}, Void.TYPE).isSupported) {
                                                 return;
                                             }
                                             CommonWebViewActivity.startActivityToPrivacy(getContext(), AppConfigHolder.INSTANCE.getPrivacyUrl(), "");
                                         }
                                     })
            );
            ((TextView) findViewById(R.id.tip_content)).setText(content);
        }
        // When null or empty, the layout's default cancel label is kept.
        if (!TextUtils.isEmpty(mCancelText))
            ((TextView) findViewById(R.id.cancel)).setText(mCancelText);
        // Cancel only notifies the listener and does not dismiss the popup itself.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12445, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reports the click to ViewClickInjector before notifying the listener.
                ViewClickInjector.viewOnClick(this, view);
                if (mOnDialogListener != null)
                    mOnDialogListener.onCancelClick();
            }
        });
        // Confirm, like cancel, only forwards to the listener; the popup stays open unless the
        // listener closes it.
        findViewById(R.id.ok).setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12440, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewClickInjector.viewOnClick(null, view);
            if (mOnDialogListener != null)
                mOnDialogListener.onConfirmClick();
        });
        // These three flags are set only at the end of onCreate, so a patched onCreate that skips
        // this body also leaves the default dismissal behaviour in place.
        popupInfo.isDismissOnBackPressed = Boolean.FALSE;
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        popupInfo.autoDismiss = Boolean.FALSE;
    }

}
