package com.velvelix.stc.debugbridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One configured (visual) tracking rule: a click on the view at path, when the target views are
 * found on screen (and, in a list, the item at itemIndex was clicked), records eventId.
 */
public class VisualConfig {
    public String eventId;
    public String path;
    public Target target = new Target();

    public boolean matches(ViewKey key) {
        return key != null && TextUtils.equals(path, key.path);
    }

    public static class Target {
        public List<String> paths = new ArrayList<>();
        /**
         * The list position the rule is for; -1 when none.
         */
        public int itemIndex = -1;
    }
}
