package l4;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad-conversion tracking SDK's (obfuscated) entry point: {@code d} is its single
 * instance and {@code d(context, options, activity)} starts it. Here it only keeps the options; no
 * conversion is reported.
 */
public class a_2 {
    public static final a_2 d = new a_2();

    private m4.a_2 options;

    public void d(Context context, m4.a_2 options, Activity activity) {
        this.options = options;
    }
}
