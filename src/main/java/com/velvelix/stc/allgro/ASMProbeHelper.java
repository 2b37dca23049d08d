package com.velvelix.stc.allgro;

import com.velvelix.stc.debugbridge.TrackCallbacks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the observers that the injected tracking hooks report clicks and page changes to.
 */
public class ASMProbeHelper {
    private static final ASMProbeHelper instance = new ASMProbeHelper();
    private final List<TrackCallbacks> observers = new CopyOnWriteArrayList<>();

    private ASMProbeHelper() {
    }

    public static ASMProbeHelper getInstance() {
        return instance;
    }

    /**
     * An observer registered twice is kept once.
     */
    public void registerHookObserver(TrackCallbacks observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
