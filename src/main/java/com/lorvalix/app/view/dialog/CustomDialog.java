/*
 * Builds a prompt entirely in code. Builder collects texts and listeners; each int overload
 * resolves a string resource through the context, and every setter returns the builder so calls
 * chain. create() stacks the title, the message and a row of buttons in a padded vertical layout,
 * and adds only the parts that were set. Each call of create() makes a new dialog from the stored
 * values.
 */
package com.lorvalix.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The older screens' prompt: a title, a message and up to two buttons; a button closes the
 * dialog and then calls its listener with BUTTON_POSITIVE / BUTTON_NEGATIVE.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * A null field means that part is left out of the dialog.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * context.getText keeps any styling in the resource text, and an unknown id throws
         * Resources.NotFoundException.
         */
        public Builder setTitle(int title) {
            return setTitle(context.getText(title));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(context.getText(message));
        }

        /**
         * Calling again replaces both text and listener. A null listener still shows the button,
         * which then only closes the dialog.
         */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(text), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(text), listener);
        }

        /** The left button is the positive one, the right the negative one. */
        public Builder setLeftButton(int text, DialogInterface.OnClickListener listener) {
            // Left and right follow from create() adding the positive button to the row before the
            // negative one.
            return setPositiveButton(text, listener);
        }

        public Builder setRightButton(int text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(text, listener);
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // This converts 16 dp to pixels; for example, a density of 3 gives 48 px on each side.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setGravity(Gravity.CENTER);
                root.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setGravity(Gravity.CENTER);
                root.addView(messageView);
            }
            // The row is added even when neither button is set, and then stays empty.
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(final CustomDialog dialog, LinearLayout parent, CharSequence text,
                               final DialogInterface.OnClickListener listener, final int which) {
            // Without text there is no button, and the listener is ignored.
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs after the dialog is dismissed, and receives this dialog
                    // and the button's constant.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            // Width 0 with weight 1 shares the row equally, so a single button takes the full
            // width.
            parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The same builder under its other name. */
    public static class DialogBuilder extends Builder {
        /**
         * It adds nothing to Builder.
         */
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
