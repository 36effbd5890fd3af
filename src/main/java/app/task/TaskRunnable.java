/*
 * Runnable base that brackets doWork with optional listener start and end callbacks; state is a
 * plain int carried for callers.
 */
package app.task;

public abstract class TaskRunnable implements Runnable {

    private int state = 0;
    private AdError2 listener = null;

    public void setState(int state) {
        this.state = state;
    }
    public abstract void doWork();

    public int getState() {
        return state;
    }

    public void setListener(AdError2 listener) {
        this.listener = listener;
    }

    /**
     * If doWork throws, onTaskEnd is skipped.
     */
    @Override
    public void run() {

        if (listener != null) {
            listener.onTaskStart(this);
        }
        doWork();

        if (listener != null) {
            listener.onTaskEnd(this);
        }

    }
}
