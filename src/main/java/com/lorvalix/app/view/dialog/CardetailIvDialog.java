/*
 * A full-screen, untitled dialog built from a layout. It shows two values, with "-" for null or
 * empty ones, and its close icon calls cancelDialog. The caller hands in the page to blur through
 * setBlurringView. cancelDialog hides the blur layer and releases that page before dismissing.
 */
package com.lorvalix.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.view.BlurringView;

/**
 * The car's transfer information (where it is licensed, its emission standard) over a blurred
 * copy of the detail page, closed with its close button.
 */
public class CardetailIvDialog extends Dialog {
    private final BlurringView blurringView;

    public CardetailIvDialog(Context context, String licenseLocation, String envirStandard) {
        super(context, R.style.Dialog_Fullscreen);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_cardetail_iv, null);
        // A window feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogView);
        // The window is stretched to the full screen so the blur layer can cover the whole
        // display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        // Only an outside touch is ignored here.
        setCanceledOnTouchOutside(false);
        blurringView = (BlurringView) dialogView.findViewById(R.id.blurring_view);
        ((TextView) dialogView.findViewById(R.id.tv_iv_license_location)).setText(TextUtils.isEmpty(licenseLocation) ? "-" : licenseLocation);
        ((TextView) dialogView.findViewById(R.id.tv_iv_envir_standard)).setText(TextUtils.isEmpty(envirStandard) ? "-" : envirStandard);
        dialogView.findViewById(R.id.iv_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
            }
        });
    }

    public void setBlurringView(View contentView) {
        // Passing null hides the blur layer as well as clearing its source.
        blurringView.setVisibility(contentView != null ? View.VISIBLE : View.GONE);
        blurringView.setBlurredView(contentView);
    }

    public void cancelDialog() {
        // When the dialog is not showing, the call does nothing, so repeated calls are harmless.
        if (isShowing()) {
            setBlurringView(null);
            dismiss();
        }
    }

    public void showDialog() {
        show();
    }
}
