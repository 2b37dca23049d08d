/*
 * Turns a click into an "$AppClick" report through StcVelvelix.viewClick. Each public entry point
 * builds a property map from the element it gets: a view's text, a dialog's button index, a menu
 * title, the checked radio's text or a seek bar's progress. withPage then adds the page, and the
 * map goes out with a context, the view and an element id string. View-based entries go through
 * click, which names the element by its resource entry name and, when no owner is given, uses the
 * Activity found by unwrapping the view's context. Dialog and menu entries pass no view and use
 * fixed id strings instead.
 */
package com.velvelix.stc.allgro.inject;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvelix.stc.StcVelvelix;

import java.util.HashMap;
import java.util.Map;

/**
 * Called at the top of the app's click listeners: records each click as an "$AppClick" event with
 * the element's id name, type and text, and the page (when the listener's owner is a page).
 */
public final class ViewClickInjector {

    private ViewClickInjector() {
    }

    /**
     * Null views are dropped. A TextView adds its text as content, and String.valueOf turns a null
     * text into "null".
     */
    public static void viewOnClick(Object owner, View view) {
        if (view == null) {
            return;
        }
        Map<String, Object> props = new HashMap<>();
        if (view instanceof TextView) {
            props.put("$element_content", String.valueOf(((TextView) view).getText()));
        }
        click(view.getContext(), owner, view, props);
    }

    /**
     * The context comes from owner when owner is a Context, else from the Dialog. It stays null if
     * the dialog is not an android.app.Dialog. No view is passed, and every dialog click gets the
     * element id "dialog".
     */
    public static void dialogOnClick(Object owner, DialogInterface dialog, int which) {
        Map<String, Object> props = new HashMap<>();
        props.put("$element_position", which);
        Context context = owner instanceof Context ? (Context) owner : null;
        if (context == null && dialog instanceof android.app.Dialog) {
            context = ((android.app.Dialog) dialog).getContext();
        }
        StcVelvelix.viewClick(context, null, "dialog", withPage(owner, props));
    }

    /**
     * The element id joins "menu_" and the item id, so item id 5 gives "menu_5". The context is
     * set only when owner is itself a Context.
     */
    public static void menuItemOnOptionsItemSelected(Object owner, MenuItem item) {
        if (item == null) {
            return;
        }
        Map<String, Object> props = new HashMap<>();
        props.put("$element_content", String.valueOf(item.getTitle()));
        StcVelvelix.viewClick(owner instanceof Context ? (Context) owner : null, null,
                "menu_" + item.getItemId(), withPage(owner, props));
    }

    public static void radioGroupOnChecked(Object owner, RadioGroup group, int checkedId) {
        if (group == null) {
            return;
        }
        // findViewById returns null when checkedId is not found under the group, for example -1
        // after the selection is cleared. In that case the group itself is reported below.
        View checked = group.findViewById(checkedId);
        Map<String, Object> props = new HashMap<>();
        if (checked instanceof TextView) {
            props.put("$element_content", String.valueOf(((TextView) checked).getText()));
        }
        click(group.getContext(), owner, checked != null ? checked : group, props);
    }

    public static void seekBarOnSeekBarChange(Object owner, SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        Map<String, Object> props = new HashMap<>();
        // The progress is stored as an Integer, not as text like the other content values.
        props.put("$element_content", seekBar.getProgress());
        click(seekBar.getContext(), owner, seekBar, props);
    }

    private static void click(Context context, Object owner, View view, Map<String, Object> props) {
        // When owner is null, the page falls back to the Activity behind the view's context. Page
        // properties are still missing if no Activity can be found.
        StcVelvelix.viewClick(context, view, idName(view), withPage(owner != null ? owner : activityOf(context), props));
    }

    /**
     * withPage changes props in place and returns the same map. The screen name is the owner's
     * fully qualified class name, and "$url" is added only when FragmentInjector gives a non-null
     * value.
     */
    private static Map<String, Object> withPage(Object owner, Map<String, Object> props) {
        if (owner != null) {
            props.put("$screen_name", owner.getClass().getName());
            String url = FragmentInjector.pageUrl(owner);
            if (url != null) {
                props.put("$url", url);
            }
        }
        return props;
    }

    private static Activity activityOf(Context context) {
        // The loop unwraps ContextWrapper layers through getBaseContext until it reaches an
        // Activity. For example, a ContextThemeWrapper around an Activity resolves in one step. It
        // ends with null at the first context that is not a wrapper.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The view's id as its resource entry name, e.g. "tv_agree"; "" for views without one.
     */
    private static String idName(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return "";
        }
        // getResourceEntryName throws for ids with no resource entry, such as ids from
        // View.generateViewId. Those ids also map to "".
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
