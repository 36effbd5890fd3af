/*
 * Creates the periodic tasks for one handler and starts them with runAll. The only task created is
 * the id fetch, which starts with no delay and has a 15000 ms interval.
 */
package com.bytedance.vf.scheduler;

import android.content.Context;
import android.os.Handler;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.processmemory.SdkLogger;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner {
    private List<PeriodicTask> tasks = new ArrayList<>(3);

    private TaskRunner(Handler handler, Context appContext) {
        tasks.add(new IdFetchTask(handler, 0, 15000L));
    }

    public static TaskRunner create(Handler handler, Context context) {
        return new TaskRunner(handler, context);
    }

    public void runAll() {
        SdkLogger.logInfo(NativeStringDecoder.decode(new byte[]{}, 209) + tasks.size());
        for (PeriodicTask task : tasks) {
            try {
                // A throw from one task is swallowed so that the remaining tasks still start.
                task.execute();
            } catch (Throwable throwable) {
                // keep running the remaining tasks
            }
        }
    }
}
