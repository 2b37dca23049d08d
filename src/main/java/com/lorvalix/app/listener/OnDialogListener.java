/*
 * Callback for a dialog's two buttons, with one method for confirm and one for cancel.
 */
package com.lorvalix.app.listener;

public interface OnDialogListener {
    void onConfirmClick();

    void onCancelClick();
}
