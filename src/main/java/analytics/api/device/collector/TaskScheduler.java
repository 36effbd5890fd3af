/*
 * Runs EventCache uploads every 30 seconds on the main thread while the scheduler is started and
 * not paused. Each run reschedules itself through schedule(), which cancels any pending run and
 * posts a new one only when both flags allow it.
 */
package analytics.api.device.collector;

import android.os.Handler;
import android.os.Looper;

import app.db.EventCache;

public class TaskScheduler {
    private static final long INTERVAL_MS = 30_000L;
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean paused;
    private final Runnable upload = new Runnable() {
        @Override
        public void run() {
            EventCache.getInstance().startUpload();
            schedule();
        }
    };

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    private synchronized void schedule() {
        handler.removeCallbacks(upload);
        // Starting at 0 s gives uploads at 30 s and 60 s. A pause at 45 s cancels the 60 s run,
        // and a resume at 70 s sets the next one for 100 s. A resume before start posts nothing.
        if (started && !paused) {
            handler.postDelayed(upload, INTERVAL_MS);
        }
    }

    public synchronized void start() {
        started = true;
        schedule();
    }

    public synchronized void pause() {
        paused = true;
        handler.removeCallbacks(upload);
    }

    public synchronized void resume() {
        paused = false;
        schedule();
    }
}
