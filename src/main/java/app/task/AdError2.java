/*
 * Callbacks a TaskRunnable fires just before and after its work.
 */
package app.task;

public interface AdError2 {
    void onTaskStart(TaskRunnable taskRunnable);
    void onTaskEnd(TaskRunnable taskRunnable);
}
