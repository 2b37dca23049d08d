package com.lorvalix.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorvalix.base_cyderix.BaseApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The host creates the manifest's Application, and its onCreate registers it as the
 *  process-wide instance the code casts. */
public class ApplicationStartTest extends HostTest {
    @Test
    public void manifestApplicationBootsAsTheInstanceTheCodeCasts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CyderixApplicationLike);
        assertSame(RuntimeEnvironment.getApplication(), CyderixApplicationLike.getCyderixInstance());
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.mInstance);
    }
}
