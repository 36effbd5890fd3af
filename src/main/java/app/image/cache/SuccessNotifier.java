/*
 * Posted by DiskLoadTask to hand its decoded bitmap to that task's callback on the main handler,
 * catching and printing anything the callback throws so it does not escape run.
 */
package app.image.cache;

import android.graphics.Bitmap;

/**
 * Small runnable to deliver success asynchronously to callbacks.
 */
public class SuccessNotifier implements Runnable {

    private final DiskLoadTask task;
    private final Bitmap bitmap;

    public SuccessNotifier(DiskLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            task.callback.onLoadSuccess(task.key, bitmap);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
