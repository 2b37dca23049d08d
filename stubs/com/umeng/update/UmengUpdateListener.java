// Stand-in for the old Umeng update SDK (com.umeng.update, not served).
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateResponse);
}
