package viewadapter;

import android.view.View;
import android.widget.TextView;

import app.command.BindingCommand;

/**
 * The binding adapters the generated binding classes call: visibility, text, and a view's click
 * running a BindingCommand.
 */
public class ViewBindingAdapters {
    /**
     * With isThrottleFirst, a click within this many ms of the last one handled is dropped.
     */
    private static final long THROTTLE_MS = 1000L;

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Boxed flags read from a LiveData not yet set count as false, as data binding's safeUnbox does. */
    public static void setVisible(View view, Boolean visible) {
        setVisible(view, visible != null && visible);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (isThrottleFirst && now - lastClickTime < THROTTLE_MS) {
                    return;
                }
                lastClickTime = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
