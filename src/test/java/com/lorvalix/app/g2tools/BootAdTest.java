package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;

import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.HostTest;

import org.junit.Test;

/** The older home keeps, of the boot ads the server offers, the one whose size is closest to the
 *  screen's (320 x 470 here), for the next start's splash. */
public class BootAdTest extends HostTest {

    @Test
    public void homeKeepsTheBootAdClosestToTheScreen() throws Exception {
        ToolsTabTest.openToolsTab();
        String server = System.getProperty("lorvalix.server");
        await(() -> (server + "/img/boot_480x800.png").equals(AppPreferences.getPicAd()));
        assertEquals(5, AppPreferences.getSplashDuration());
        assertEquals(server + "/h5/article?activity=501", AppPreferences.getWebAdUrl());
    }
}
