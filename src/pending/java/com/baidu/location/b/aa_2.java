/*
 * Handles messages on the supplied looper by switching on the message code, passing bundled
 * location or GNSS navigation data on to other components. Code 4 re-posts itself after a delay,
 * so once sent it repeats while the handler returned by z.a stays non-null.
 */
package com.baidu.location.b;

import android.location.GnssNavigationMessage;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class aa_2 extends Handler {

    /**
     * Kept so that case 4 can find, through z.a, the handler it re-posts to.
     */
    public final z a;

    public aa_2(z service, Looper looper) {
        super(looper);

        this.a = service;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1:
                final Bundle b = msg.getData();

                // A bundle that cannot be read only prints a stack trace instead of throwing out
                // of handleMessage.
                try {
                    final Location loc = b.getParcelable("loc");
                    b.getInt("satnum");

                    // When the "loc" key is missing, the lookup yields null and nothing is
                    // forwarded.
                    if (loc != null) {
                        h_2.a().a(loc);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                y_2.a(u_2.c(), com.baidu.location.c.k_2.a().n(),
                        u_2.d(), u_2.a(), u_2.e());
                break;
            case 3:
                y_2.a(u_2.c(), null,
                        u_2.d(), b_2.a().c(), u_2.e());
                break;
            case 4:
                final boolean active = com.baidu.location.c.k_2.a().i();

                // l_2.a().d() runs only when i() returned true and b() returns false.
                if (!com.baidu.location.e.k_2.b() && active) {
                    l_2.a().d();
                }

                try {
                    if (z.a(a) != null) {
                        // Re-posting code 4 with delay Q keeps this case recurring, and x.a().b()
                        // below still runs even if the re-post throws.
                        z.a(a).sendEmptyMessageDelayed(4, com.baidu.location.e.k_2.Q);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                x.a().b();
                break;
            case 7:
                y_2.a().c();
                break;
            case 8:
            case 9:
                msg.getData();
                break;
            case 11:
                final Bundle navBundle = msg.getData();
                try {
                    final GnssNavigationMessage gnssNavigationMessage = navBundle.getParcelable("gnss_navigation_message");
                    // getLong returns 0 when "gps_time" is absent.
                    long gpsTime = navBundle.getLong("gps_time");

                    x.a().a(gnssNavigationMessage, gpsTime);
                } catch (Exception e) {
                }
                break;

            default:
                break;
        }
    }

}
