package com.lorvalix.app.activity.cardetails.event;

import java.util.ArrayList;
import java.util.List;

/**
 * The car-detail screens that are open: each registers itself when created and unregisters when
 * destroyed.
 */
public class CarDetailsEventHub {
    private static final CarDetailsEventHub INSTANCE = new CarDetailsEventHub();

    private final List<Object> subscribers = new ArrayList<Object>();

    public static CarDetailsEventHub getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
