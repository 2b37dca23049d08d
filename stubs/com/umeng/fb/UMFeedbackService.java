// Stand-in for the old Umeng feedback SDK (com.umeng.fb, not served): opens a plain feedback form; what is
// written is kept in the app's "umeng_feedback" preferences, nothing is sent.
package com.umeng.fb;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class UMFeedbackService {
    public static void openUmengFeedbackSDK(Context context) {
        EditText input = new EditText(context);
        new AlertDialog.Builder(context)
                .setTitle("意见反馈")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> context
                        .getSharedPreferences("umeng_feedback", Context.MODE_PRIVATE).edit()
                        .putString(String.valueOf(System.currentTimeMillis()), input.getText().toString())
                        .apply())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
