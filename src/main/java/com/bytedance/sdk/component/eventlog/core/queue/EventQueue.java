/*
 * Event queue contract with flush, start, addEvent and setState. add forwards to addEvent by
 * default, and release by default calls setState(2).
 */
package com.bytedance.sdk.component.eventlog.core.queue;

import com.bytedance.sdk.component.eventlog.api.Event;

public interface EventQueue {
    void flush();

    void start();

    void addEvent(Event event);

    default void add(Event event) {
        addEvent(event);
    }

    void setState(int state);

    default void release() {
        setState(2);
    }
}
