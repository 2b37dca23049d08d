package com.velvelix.stc.debugbridge;

import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The data a visual rule's event carries about the clicked element.
 */
public class ViewDataHelper {

    /**
     * The element the data is read from: the clicked view itself.
     */
    public static Object getTarget(View view) {
        return view;
    }

    /**
     * For a view: its id name, type, text (text views) and, with withPage, the page it is on.
     */
    public static Map<String, Object> collect(Object target, boolean withPage) {
        Map<String, Object> data = new HashMap<>();
        if (!(target instanceof View)) {
            return data;
        }
        View view = (View) target;
        data.put("$element_id", PageInfo.getViewId(view));
        data.put("$element_type", view.getClass().getName());
        if (view instanceof TextView) {
            data.put("$element_content", String.valueOf(((TextView) view).getText()));
        }
        if (withPage) {
            data.put("$url", PageInfo.getPageName(PageInfo.getViewOwner(view)));
        }
        return data;
    }
}
