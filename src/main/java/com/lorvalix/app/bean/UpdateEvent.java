/*
 * Groups the integer codes for update events in a singleton. INSTANCE is built once in the static
 * initializer, the private constructor blocks any other instance, and each constant is a distinct
 * value between 101 and 115.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UpdateEvent {
    public static final int $stable = 0;
    @NotNull
    public static final UpdateEvent INSTANCE;

    static {
        UpdateEvent updateEvent = new UpdateEvent();
        INSTANCE = updateEvent;
    }

    private UpdateEvent() {
    }

    /**
     * No two codes are equal, so they can serve as switch case labels; 110 and 112 are not used
     * here.
     */
    public static final int RESET_LOGOUT_PRAISE =108;
    public static final int EVENT_REFRESH_UNREAD_COUNT =115;
    public static final int SHOW_SHARE_DIALOG =113;
    public static final int UPDATE_BUY_CITY =102;
    public static final int UPDATE_BUY_PLAN_TAB =103;
    public static final int UPDATE_CITY =101;
    public static final int UPDATE_HISTORY_LABEL =114;
    public static final int UPDATE_ORDER_LIST =104;
    public static final int UPDATE_PLAY_POSITION =106;
    public static final int UPDATE_PRAISE =107;
    public static final int UPDATE_RECOMMEND_EVENT =105;
    public static final int UPDATE_SELECT_CITY =111;
    public static final int UPDATE_STORE =109;
}
