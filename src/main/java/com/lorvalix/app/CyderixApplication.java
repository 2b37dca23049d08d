/*
 * Starts the app through the Tinker loader base class, naming by string the delegate
 * ApplicationLike class and the loader class.
 */
package com.lorvalix.app;

import com.tencent.tinker.loader.app.TinkerApplication;

public class CyderixApplication extends TinkerApplication {

    public CyderixApplication() {
        // Tinker patch flags
        super(7,
                "com.lorvalix.app.CyderixApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader",
                false);
    }

}
