/*
 * Reads and rewrites one JSON list under a single config key. saveCity loads the list through
 * getHistoryCities, edits it in memory and writes the whole list back, so each save replaces the
 * stored text.
 */
package app.util3;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvalix.app.common.ui.HistoryCity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.prefs.PrefsStore;

/**
 * The cities the user picked, oldest first, kept as JSON in the config prefs. Saving a city again
 * moves it to the end; at most MAX_COUNT are kept.
 */
public class HistoryCityStore {
    private static final String KEY = "history_city_list";
    private static final int MAX_COUNT = 10;

    public static ArrayList<HistoryCity> getHistoryCities() {
        String json = PrefsStore.getConfigString(KEY);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            ArrayList<HistoryCity> list = new Gson().fromJson(json, new TypeToken<ArrayList<HistoryCity>>() {
            }.getType());
            // Gson gives null for text such as "null". That case and a parse failure both yield an
            // empty list, which the next save overwrites.
            return list == null ? new ArrayList<HistoryCity>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void saveCity(HistoryCity city) {
        if (city == null || TextUtils.isEmpty(city.getCid())) {
            return;
        }
        List<HistoryCity> list = getHistoryCities();
        Iterator<HistoryCity> it = list.iterator();
        while (it.hasNext()) {
            // Removes every entry with the same cid, not just the first, before the city is
            // appended.
            if (city.getCid().equals(it.next().getCid())) {
                it.remove();
            }
        }
        list.add(city);
        // Drops entries from the front, where the oldest are; e.g. ten stored plus a new cid makes
        // eleven, and index 0 goes.
        while (list.size() > MAX_COUNT) {
            list.remove(0);
        }
        PrefsStore.saveConfigString(KEY, new Gson().toJson(list));
    }
}
