/*
 * Returns the app's channel name as given by AppUtils.getChannelName.
 */
package app.util3;

import android.content.Context;

public class ChannelHelper {

    public static String getChannel(Context context) {
        String channel = AppUtils.getChannelName(context);
        return channel;
    }
}
