// Stand-in for Tencent IM (V2TIM): the served imsdk needs its native library, which cannot load on this JVM.
// Invitations get an id and are reported sent; cancelling one reports it to the listeners, and one
// nobody cancels is reported timed out after its timeout.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMSignalingManager {
    private final List<V2TIMSignalingListener> listeners = new ArrayList<>();
    private final List<String> open = new ArrayList<>();
    private int next;

    public void addSignalingListener(V2TIMSignalingListener listener) {
        listeners.add(listener);
    }

    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        String id = "invite-" + (++next);
        open.add(id);
        if (callback != null) callback.onSuccess();
        // Nobody answers here: an invitation still open after its timeout is reported timed out, as the SDK does.
        if (timeout > 0) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                if (open.remove(id)) {
                    List<String> invitees = new ArrayList<>();
                    invitees.add(invitee);
                    for (V2TIMSignalingListener l : new ArrayList<>(listeners)) l.onInvitationTimeout(id, invitees);
                }
            }, timeout * 1000L);
        }
        return id;
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        if (!open.remove(inviteID)) {
            if (callback != null) callback.onError(8010, "invitation " + inviteID + " is not open");
            return;
        }
        for (V2TIMSignalingListener l : new ArrayList<>(listeners)) l.onInvitationCancelled(inviteID, null, data);
        if (callback != null) callback.onSuccess();
    }
}
