package com.ralvadex.commonlib.net.helper;

/**
 * Follows a file download: started before the first byte, processing after each chunk written (bytes so far,
 * total), needStop asked after each chunk (true ends the download), completed at the end.
 */
public interface ProgressListenerForDwonload {

    void started();

    void processing(long bytesRead, long totalByteCount);

    boolean needStop();

    /** Milliseconds between progress reports the listener wants (0: every chunk). */
    int getUpdateInterval();

    void completed();
}
