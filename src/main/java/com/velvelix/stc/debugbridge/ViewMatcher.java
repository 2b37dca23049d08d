/*
 * Matches a visual rule's target paths against the live view tree. It walks down from the root,
 * building each view's path with ViewKeyFactory's segment scheme, and collects every view whose
 * path is in the rule. It then searches upward from the matches for an AdapterView to report as
 * the container.
 */
package com.velvelix.stc.debugbridge;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds on screen the views a visual rule targets.
 */
public class ViewMatcher {

    /**
     * The views under root whose path is one of the rule's target paths, and the list
     * (AdapterView) that holds them, if any.
     */
    public static MatchResult match(View root, VisualConfig config) {
        MatchResult result = new MatchResult();
        // Missing input gives an empty result with a null container.
        if (root == null || config == null || config.target == null) {
            return result;
        }
        collect(root, ViewKeyFactory.pathOf(root), config.target.paths, result.views);
        // Views are checked in tree order, and the first AdapterView found on any match's ancestor
        // chain, the match itself included, is taken as the container. The search stops there.
        for (View view : result.views) {
            for (View v = view; v != null; ) {
                if (v instanceof AdapterView) {
                    result.container = v;
                    return result;
                }
                ViewParent parent = v.getParent();
                v = parent instanceof View ? (View) parent : null;
            }
        }
        return result;
    }

    private static void collect(View view, String path, List<String> paths, List<View> out) {
        // The lookup is an exact string comparison over the whole list for each view. If a parent
        // and its child are both listed, both are added.
        if (paths.contains(path)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                collect(child, path + "/" + ViewKeyFactory.segment(child, i), paths, out);
            }
        }
    }

    public static class MatchResult {
        public List<View> views = new ArrayList<>();
        /**
         * This is null when no matched view sits in an AdapterView.
         */
        public View container;
    }
}
