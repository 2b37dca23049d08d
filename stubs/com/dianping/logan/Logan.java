// Stand-in for Logan (com.dianping.logan, not served). Lines are buffered and flushed to one plain
// text file a day under the configured path ("yyyy-MM-dd"); send hands each day's file to the
// SendLogRunnable. No native code, no encryption.
package com.dianping.logan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Logan {
    private static LoganConfig config;
    private static final List<String> buffer = new ArrayList<>();

    private Logan() {
    }

    public static void init(LoganConfig loganConfig) {
        config = loganConfig;
        new File(config.path).mkdirs();
    }

    public static synchronized void w(String log, int type) {
        if (config != null) buffer.add(type + "\t" + System.currentTimeMillis() + "\t" + log);
    }

    public static synchronized void f() {
        if (config == null || buffer.isEmpty()) return;
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        try (FileWriter out = new FileWriter(new File(config.path, day), true)) {
            for (String line : buffer) out.write(line + "\n");
            buffer.clear();
        } catch (IOException ignored) {
            // the lines stay buffered for the next flush
        }
    }

    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        File[] files = config == null ? null : new File(config.path).listFiles();
        if (files != null) {
            for (File f : files) if (f.isFile()) info.put(f.getName(), f.length());
        }
        return info;
    }

    /** Sends the files of the given days (all days when none are given) through the runnable. */
    public static void s(String[] dates, SendLogRunnable runnable) {
        f();
        Map<String, Long> all = getAllFilesInfo();
        List<String> days = new ArrayList<>();
        if (dates == null || dates.length == 0) days.addAll(all.keySet());
        else for (String d : dates) if (all.containsKey(d)) days.add(d);
        for (String day : days) {
            runnable.setLogFile(new File(config.path, day));
            runnable.run();
        }
    }
}
