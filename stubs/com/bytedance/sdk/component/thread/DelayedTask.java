// Stand-in for DelayedTask of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: a named task with a
// priority that the SDK's executors run.
package com.bytedance.sdk.component.thread;

public class DelayedTask implements Runnable {
    private String name;
    private int priority = 5;

    public DelayedTask() {
    }
    public DelayedTask(String p0) {
        this.name = p0;
    }
    public DelayedTask(String p0, int p1) {
        this.name = p0;
        this.priority = p1;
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
