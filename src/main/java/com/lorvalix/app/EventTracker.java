/*
 * Keeps an in-memory, ordered log of tracking calls as strings. Every static entry point funnels
 * into record, which joins a kind and its values with '|' and appends the result under the list's
 * lock. Event builders gather key=value pairs and add one "event" line when sent. getEvents hands
 * out a snapshot copy, so callers never iterate the live list.
 */
package com.lorvalix.app;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens' event and page tracking: each event or page change is recorded here
 * (name and values), in the order it happened.
 */
public class EventTracker {

    /**
     * Shared by all callers and threads; both record and getEvents guard it by locking on the list
     * itself.
     */
    private static final List<String> sEvents = new ArrayList<>();

    /**
     * Builds the string outside the lock so only the add is serialized; e.g.
     * record("trackPosition", "list", 3) stores "trackPosition|list|3", and a null value shows as
     * "null".
     */
    private static void record(String kind, Object... values) {
        StringBuilder sb = new StringBuilder(kind);
        for (Object value : values) {
            sb.append('|').append(value);
        }
        synchronized (sEvents) {
            sEvents.add(sb.toString());
        }
    }

    /** The events recorded so far. */
    public static List<String> getEvents() {
        // A copy, so records made later don't change what the caller holds and no caller walks the
        // list while another thread adds to it.
        synchronized (sEvents) {
            return new ArrayList<>(sEvents);
        }
    }

    /** An event with its values, recorded on send()/commit(). */
    public static class Event {
        /**
         * Grows with each put and is never cleared, so calling send twice records the same values
         * twice.
         */
        private final StringBuilder values = new StringBuilder();
        private final String name;

        Event(String name) {
            this.name = name;
        }

        /**
         * Appends "key=value;" in call order; repeated keys are kept, so putting "a" twice leaves
         * both pairs.
         */
        public Event put(String key, Object value) {
            values.append(key).append('=').append(value).append(';');
            return this;
        }

        public Event putString(String key, String value) {
            return put(key, value);
        }

        public Event putInt(String key, int value) {
            return put(key, value);
        }

        public Event addParam(String key, Object value) {
            return put(key, value);
        }

        public Event addIntParam(String key, int value) {
            return put(key, value);
        }

        /**
         * Stores "event|name|values", e.g. "event|car_click|block=top;position=2;".
         */
        public void send() {
            record("event", name, values.toString());
        }

        public void commit() {
            send();
        }
    }

    public static Event newEvent(String name) {
        return new Event(name);
    }

    /**
     * This and the next two factories give an empty name, so their line reads "event||...".
     */
    public static Event newEvent() {
        return new Event("");
    }

    public static Event create() {
        return new Event("");
    }

    public static Event getInstance() {
        return new Event("");
    }

    public static Event event(String name) {
        return new Event(name);
    }

    public static void onEvent(String eventId) {
        record("onEvent", eventId);
    }

    public static void trackEvent(String eventId) {
        record("trackEvent", eventId);
    }

    public static void track(String eventId) {
        record("track", eventId);
    }

    public static void trackClick(String eventId) {
        record("trackClick", eventId);
    }

    public static void trackClickEvent(String eventId) {
        record("trackClickEvent", eventId);
    }

    public static void recordEvent(String eventId) {
        record("recordEvent", eventId);
    }

    public static void startExposure(String eventId) {
        record("startExposure", eventId);
    }

    public static void stopExposure(String eventId) {
        record("stopExposure", eventId);
    }

    public static void onPageStart(String page) {
        record("onPageStart", page);
    }

    public static void onPageEnd(String page) {
        record("onPageEnd", page);
    }

    public static void onPageResume(String page) {
        record("onPageResume", page);
    }

    public static void onPagePause(String page) {
        record("onPagePause", page);
    }

    public static void onPageSuspend(String page) {
        record("onPageSuspend", page);
    }

    /**
     * The array is joined with commas into one value, e.g. {"a","b"} gives "setPageFlow|id|a,b";
     * values must not be null, as String.join throws on a null array.
     */
    public static void setPageFlow(String eventId, String[] values) {
        record("setPageFlow", eventId, String.join(",", values));
    }

    public static void setEventPath(String eventId, String[] values) {
        record("setEventPath", eventId, String.join(",", values));
    }

    public static void markNextPages(String eventId, String[] values) {
        record("markNextPages", eventId, String.join(",", values));
    }

    public static void recordEventWithTags(String eventId, String[] values) {
        record("recordEventWithTags", eventId, String.join(",", values));
    }

    public static void trackEventWithValues(String eventId, String[] values) {
        record("trackEventWithValues", eventId, String.join(",", values));
    }

    public static void recordPath(String eventId, String[] values) {
        record("recordPath", eventId, String.join(",", values));
    }

    /**
     * The position is appended as a number, e.g. "trackPosition|id|4".
     */
    public static void trackPosition(String eventId, int position) {
        record("trackPosition", eventId, position);
    }
}
