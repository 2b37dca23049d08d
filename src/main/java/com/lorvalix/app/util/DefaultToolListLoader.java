/*
 * Reads the bundled tool list asset as UTF-8 JSON into a list of tool items.
 */
package com.lorvalix.app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvadex.netlib.model.MoreItemListModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * The tool grid's bundled list (asset default_tool_list.json), used while the tool table is empty.
 */
public class DefaultToolListLoader {

    public static List<MoreItemListModel> loadDefaultToolList(Context context) throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open("default_tool_list.json"), "UTF-8")) {
            // The TypeToken carries the element type past erasure. A missing asset throws
            // IOException, and try-with-resources closes the stream either way.
            return new Gson().fromJson(reader, new TypeToken<ArrayList<MoreItemListModel>>() {
            }.getType());
        }
    }
}
