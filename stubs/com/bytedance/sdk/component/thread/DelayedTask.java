// Stand-in for DelayedTask of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: a named task with a
// priority that the SDK's executors run.
package com.bytedance.sdk.component.thread;

public class DelayedTask implements Runnable {
    private String name;
    private int priority = 5;

    public DelayedTask() {
    }
    public DelayedTask(String name) {
        this.name = name;
    }
    public DelayedTask(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }
    public String getName() {
        return name;
    }
    public int getPriority() {
        return priority;
    }
    @Override
    public void run() {
    }
}
