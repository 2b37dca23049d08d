package com.velvelix.stc;

import java.util.Map;

/**
 * A page (activity or fragment) that names itself for the page-view and click events: its page
 * url (the page id) and extra properties sent with them.
 */
public interface PageSetting {
    String registerPageUrl();

    Map<String, Object> registerPageProperties();
}
