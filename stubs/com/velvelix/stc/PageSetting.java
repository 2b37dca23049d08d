// Stand-in for the stc analytics SDK (com.velvelix.stc, not served; its debug bridge is in the app tree):
// a page that names itself and its properties for page-view events.
package com.velvelix.stc;

import java.util.Map;

public interface PageSetting {
    String registerPageUrl();

    Map<String, Object> registerPageProperties();
}
