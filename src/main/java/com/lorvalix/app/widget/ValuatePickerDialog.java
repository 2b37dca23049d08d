/*
 * A DatePickerDialog that starts on day 3 of the given month and keeps its title blank, both at
 * construction and after every date change. It also hides the view with id view_by_id once the
 * dialog is shown. findDatePicker searches a view tree depth-first and returns the first
 * DatePicker it meets in child order, or null.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import android.widget.DatePicker;
import android.app.DatePickerDialog;

public class ValuatePickerDialog extends DatePickerDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ValuatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear) {
        // The day of month is fixed at 3, and monthOfYear follows DatePickerDialog's zero-based
        // months.
        super(context, themeResId, listener, year, monthOfYear, 3);
        setTitle("");
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        if (PatchProxy.proxy(new Object[]{view, year, month, day}, this, changeQuickRedirect, false, 12628, new Class[]{DatePicker.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onDateChanged(view, year, month, day);
        // Clearing the title after super overrides any title the base class sets for the new date.
        setTitle("");
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.show();
        // The lookup runs after super.show, when the content views exist, and is null-checked
        // because the id may not be present in the dialog's tree.
        View viewById = findViewById(R.id.view_by_id);
        if (viewById != null) {
            viewById.setVisibility(View.GONE);
        }
    }

    private DatePicker findDatePicker(ViewGroup group) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{group}, this, changeQuickRedirect, false, 12630, new Class[]{ViewGroup.class}, DatePicker.class);
        if (proxy.isSupported) {
            return (DatePicker) proxy.result;
        }
        // A null group or a tree with no DatePicker falls through to null; nested groups are
        // searched before later siblings.
        if (group != null) {
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }
}
