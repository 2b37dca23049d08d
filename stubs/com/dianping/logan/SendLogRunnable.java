// Stand-in for Logan (com.dianping.logan, not served): uploads one log file; the subclass sends it and
// calls finish() when done.
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable implements Runnable {
    private File logFile;
    private volatile boolean finished;

    public abstract void sendLog(File logFile);

    public void setLogFile(File logFile) {
        this.logFile = logFile;
        finished = false;
    }

    @Override
    public void run() {
        if (logFile != null && logFile.exists()) {
            sendLog(logFile);
        } else {
            finish();
        }
    }

    protected void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
