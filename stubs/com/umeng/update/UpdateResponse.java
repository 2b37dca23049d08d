// Stand-in for the old Umeng update SDK (com.umeng.update, not served): a found update.
package com.umeng.update;

public class UpdateResponse {
    public boolean hasUpdate;
    public String version;
    public String updateLog;
    public String path;
}
