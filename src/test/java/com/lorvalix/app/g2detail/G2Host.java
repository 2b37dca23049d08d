package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.HostTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Shared steps of the G2/G1 detail and valuation tests: open the next page the app started, let
 *  the main looper's clock run (pages post delayed work), and read what a page shows. */
abstract class G2Host extends HostTest {

    /** Lets the main looper's clock move on by ms (delayed posts come due). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

}
