/*
 * A DatePickerDialog that passes its theme, listener and starting date to the platform dialog, but
 * overrides onStop with an empty body so the base stop handling never runs.
 */
package com.lorvalix.app.widget.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

public class CustomDatePickerDialog extends DatePickerDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomDatePickerDialog(Context context, int themeResId, DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onStop() {
    }
}
