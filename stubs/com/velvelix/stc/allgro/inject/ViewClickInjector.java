// Stand-in for the stc analytics SDK's click hooks (com.velvelix.stc, not served): each hook records a
// click event through StcVelvelix.
package com.velvelix.stc.allgro.inject;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.velvelix.stc.StcVelvelix;

import java.util.HashMap;
import java.util.Map;

public final class ViewClickInjector {
    private ViewClickInjector() {
    }

    private static Map<String, Object> props(Object thiz, String type, Object id) {
        Map<String, Object> map = new HashMap<>();
        map.put("$element_type", type);
        map.put("$element_id", id);
        if (thiz != null) {
            map.put("$screen_name", thiz.getClass().getName());
        }
        return map;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    public static void viewOnClick(Object thiz, View view) {
        if (view != null) {
            StcVelvelix.track(view.getContext(), "$AppClick", props(thiz, view.getClass().getSimpleName(), idName(view)));
        }
    }

    public static void dialogOnClick(Object thiz, DialogInterface dialog, int which) {
        StcVelvelix.track(null, "$AppClick", props(thiz, "Dialog", which));
    }

    public static void menuItemOnOptionsItemSelected(Object thiz, MenuItem item) {
        if (item != null) {
            StcVelvelix.track(null, "$AppClick", props(thiz, "MenuItem", item.getItemId()));
        }
    }

    public static void radioGroupOnChecked(Object thiz, RadioGroup group, int checkedId) {
        if (group != null) {
            StcVelvelix.track(group.getContext(), "$AppClick", props(thiz, "RadioGroup", checkedId));
        }
    }

    public static void seekBarOnSeekBarChange(Object thiz, SeekBar seekBar) {
        if (seekBar != null) {
            StcVelvelix.track(seekBar.getContext(), "$AppClick", props(thiz, "SeekBar", idName(seekBar)));
        }
    }
}
