/*
 * Provides tagged loggers cached per tag in a static Hashtable. Each logging method runs only when
 * its instance is enabled or forceLog is set, and assembles text prefixed with the current thread
 * name and the tag.
 */
package app.util5;

import android.util.Log;

import java.util.Hashtable;

public class Logger {
    /**
     * 开关
     */
    public boolean enabled = true & SdkConfig.debug;
    /**
     * 标示
     */
    public String tag;
    /**
     * 构建全部log的句柄
     */
    public static Hashtable<String, Logger> loggers = new Hashtable<String, Logger>();

    /**
     * Static switch that turns output on for every instance, whatever its enabled value.
     */
    public static boolean forceLog = false;

    /**
     * 构造函数
     */
    public Logger(String aTag) {
        this.tag = aTag;
    }

    /**
     * 按标示获取Logger，不存在时创建并缓存
     */
    public static Logger getLogger(String aTag) {
        // Later calls with the same tag get the cached instance, so its enabled value stays as
        // first computed.
        Logger l = loggers.get(aTag);
        if (l == null) {
            l = new Logger(aTag);
            loggers.put(aTag, l);
        }
        return l;
    }

    public void logDetail(String title, String msg) {
        // enabled holds SdkConfig.debug as read when the instance was built, so later changes to
        // debug do not reach it.
        if (this.enabled || forceLog) {
            // Format is {Thread:name}[tag:] title, then a newline and the message.
            new StringBuilder()
                    .append("{Thread:")
                    .append(Thread.currentThread().getName())
                    .append("}[").append(this.tag).append(":] ")
                    .append(title).append("\n").append(msg);

        }
    }

    public void logError(String title, Throwable ex) {
        if (this.enabled || forceLog) {
            new StringBuilder()
                    .append("{Thread:")
                    .append(Thread.currentThread().getName())
                    .append("}[").append(this.tag).append(":] ")
                    .append(title).append("\n")
                    .append(Log.getStackTraceString(ex));
        }
    }

    public void logDebug(String msg) {
        if (this.enabled || forceLog) {
            new StringBuilder()
                    .append("{Thread:")
                    .append(Thread.currentThread().getName())
                    .append("}[").append(this.tag).append(":] ").append(msg);
        }
    }

    public void logInfo(String msg) {
        if (this.enabled || forceLog) {
            new StringBuilder()
                    .append("{Thread:")
                    .append(Thread.currentThread().getName())
                    .append("}[").append(this.tag).append(":] ").append(msg);
        }
    }

}
