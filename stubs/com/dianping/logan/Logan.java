// Stand-in for Logan (com.dianping.logan, not served): a local log book. w() appends a line "type<TAB>log"
// to the day's file (path/yyyy-MM-dd), f() has nothing buffered to flush, getAllFilesInfo() lists the
// day files with their sizes, s() hands the asked days' files (all when none is asked) to the runnable.
package com.dianping.logan;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Logan {
    private static LoganConfig config;

    public static void init(LoganConfig loganConfig) {
        config = loganConfig;
        if (config != null && config.path != null) {
            new File(config.path).mkdirs();
        }
    }

    private static File dir() {
        return config == null || config.path == null ? null : new File(config.path);
    }

    public static synchronized void w(String log, int type) {
        File dir = dir();
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        try (FileWriter out = new FileWriter(new File(dir, day), true)) {
            out.write(type + "\t" + log + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void f() {
    }

    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        File dir = dir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    info.put(file.getName(), file.length());
                }
            }
        }
        return info;
    }

    public static void s(String[] dates, SendLogRunnable runnable) {
        File dir = dir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || runnable == null) {
            return;
        }
        for (File file : files) {
            boolean wanted = dates == null || dates.length == 0;
            if (!wanted) {
                for (String date : dates) {
                    wanted |= file.getName().equals(date);
                }
            }
            if (wanted && file.isFile()) {
                runnable.setLogFile(file);
                runnable.run();
            }
        }
    }
}
