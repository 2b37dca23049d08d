package com.velvelix.stc.debugbridge;

/**
 * Log tags of the tracking code's parts.
 */
public class LogTags {
    public static final String VISUAL = "velvelix-visual";
}
