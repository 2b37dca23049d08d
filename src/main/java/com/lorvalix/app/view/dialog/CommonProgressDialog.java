/*
 * Builds a progress dialog from the fragment's arguments: KEY_TYPE picks the kind and KEY_TEXT_ID
 * names the string resource shown as the message. Callers put both in the arguments bundle before
 * the fragment is shown, and onCreateDialog reads them when the dialog is made. Without arguments
 * the type is 0, so the default branch gives a cancellable dialog with no message.
 */
package com.lorvalix.app.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import android.support.v4.app.DialogFragment;

/**
 * 通用Progress Dialog
 *
 * The older screens' progress dialog: the same dialogs as base_cyderix.widget.CommonProgressDialog, on
 * the support library's DialogFragment, which their support FragmentActivity shows.
 */
public class CommonProgressDialog extends DialogFragment {

    public static final String KEY_TYPE = "keyType";
    public static final String KEY_TEXT_ID = "keyTextId";

    /**
     * Values of KEY_TYPE; any other value falls to the default dialog.
     */
    public static final int DIALOG_PROGRESS = 1001;
    public static final int DIALOG_PROGRESS_NOT_CANCEL = 1002;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int type = 0;
        int textId  = 0;
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
            textId = getArguments().getInt(KEY_TEXT_ID);
        }

        switch (type) {
        case DIALOG_PROGRESS:
            ProgressDialog progressDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            // The fragment itself is the cancel listener, so its onCancel runs when the user backs
            // out.
            progressDialog.setOnCancelListener(this);

            String messageCase = null;

            // getString throws for an id that names no string, such as the 0 left when KEY_TEXT_ID
            // is absent; the dialog then shows no message.
            try {
                messageCase = getString(textId);
            } catch (Exception ex) {
                messageCase = null;
            }

            progressDialog.setMessage(messageCase);
            return progressDialog;

        case DIALOG_PROGRESS_NOT_CANCEL:
            ProgressDialog progDialogCannotCancel = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
            progDialogCannotCancel.setCancelable(false);
            // The fragment's own flag is needed too: DialogFragment copies it onto the dialog
            // after onCreateDialog, which would otherwise make the dialog cancellable again.
            setCancelable(false);
            progDialogCannotCancel.setCanceledOnTouchOutside(false);

            String messageCase0 = null;

            try {
                messageCase0 = getString(textId);
            } catch (Exception ex) {
                messageCase0 = null;
            }

            progDialogCannotCancel.setMessage(messageCase0);
            return progDialogCannotCancel;

        default:
            ProgressDialog progDialogCase5 = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
            progDialogCase5.setCancelable(true);
            progDialogCase5.setCanceledOnTouchOutside(false);
            progDialogCase5.setOnCancelListener(this);
            return progDialogCase5;
        }
    }
}
