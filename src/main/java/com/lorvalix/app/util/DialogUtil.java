/*
 * Builds a dialog pinned to the bottom of the screen with a title, a call button and an optional
 * SMS button. It shows the dialog at once and returns it for the caller to dismiss.
 */
package com.lorvalix.app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lorvalix.app.R;

public class DialogUtil {
    /**
     *
     * <pre>
     * 包含拨打电话和发短信的alert
     * </pre>
     *
     * @param context
     * @param title
     * @param phoneClicked 电话监听
     * @param smsClicked 短信监听
     * @return
     */
    public static AlertDialog createAlertDialogWithPhone(Context context, CharSequence title,
            View.OnClickListener phoneClicked, View.OnClickListener smsClicked) {
        AlertDialog dlg = new AlertDialog.Builder(context).create();
        Window window = dlg.getWindow();
        // Window gravity and animation are set before show so the first appearance already uses
        // them.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popup_from_bottom_anim);
        dlg.show();
        // The layout is set after show(), because showing an AlertDialog sets up its own content,
        // which would replace a layout set earlier.
        dlg.setContentView(R.layout.phone_dialog);

        // findViewById only finds these after setContentView, so phone_dialog must contain the
        // title, phone and sms ids.
        TextView exitMsg = (TextView) dlg.findViewById(R.id.title);
        exitMsg.setText(title);

        Button phone = (Button) dlg.findViewById(R.id.phone);
        Button sms = (Button) dlg.findViewById(R.id.sms);

        phone.setOnClickListener(phoneClicked);
        // A null SMS listener hides that button, so the dialog offers only the call.
        if (smsClicked == null)
            sms.setVisibility(View.GONE);
        else {
            sms.setVisibility(View.VISIBLE);
            sms.setOnClickListener(smsClicked);
        }
        return dlg;
    }
}
