package com.lorvalix.app.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.HostTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Shared steps of the tests here: open pages the way the app does and wait for the stand-in
 *  server's answers while the main looper runs. */
abstract class WebHost extends HostTest {

    /** HostTest.tap, then runs what the tap posted. */
    public static void tap(View v) throws InterruptedException {
        HostTest.tap(v);
        idle();
    }
}
