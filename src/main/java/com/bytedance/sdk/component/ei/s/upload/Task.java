/*
 * Base for runnable work items that carry a priority and are ordered by it when sorted. Each
 * instance gets a caller-supplied name and an id built from a random UUID, a decoded separator and
 * System.nanoTime(). Subclasses provide run().
 */
package com.bytedance.sdk.component.ei.s.upload;

import java.util.UUID;

import stringguard.runtime.text.decode.core.StringDecoder;

public abstract class Task implements Comparable, Runnable {
    private String id;
    private String name;
    private int priority = 0;

    public Task(String name) {
        // Overrides the field initialiser, so every new task starts at priority 5.
        this.priority = 5;
        this.id = UUID.randomUUID().toString() + StringDecoder.decode(new byte[0], 200) + System.nanoTime();
        this.name = name;
    }

    @Override
    public int compareTo(Object o) {
        return comparePriority((Task) o);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return this.priority;
    }

    // Higher priority sorts first.
    public int comparePriority(Task task) {
        if (getPriority() < task.getPriority()) {
            return 1;
        }
        // Equal priorities also return -1, so 0 is never returned; e.g. 5 against 5 gives -1, and
        // 3 against 5 gives 1.
        return getPriority() >= task.getPriority() ? -1 : 0;
    }
}
