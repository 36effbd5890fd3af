/*
 * Holds one shared TimeSync whose syncTime, run on a TaskExecutor task, asks each of serverHosts
 * in turn through SntpClient. On the first answer it records elapsedAtSync and serverTimeBase.
 * getCurrentDate then reports that base plus the elapsed-realtime gap since the sync, and it uses
 * the device clock while elapsedAtSync is still zero.
 */
package app.storage;

import android.os.SystemClock;

import app.task.TaskExecutor;

import java.util.Date;

import common.text.StringDecoder;

public class TimeSync {

    public static String TAG = "DNTimeUtils";

    private static TimeSync instance;
    private String[] serverHosts = {};
    private long serverTimeBase;
    private long elapsedAtSync;
    /**
     * Set true only after a host has answered.
     */
    public boolean synced = false;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static TimeSync getInstance() {
        if (instance == null)
            instance = new TimeSync();
        return instance;
    }

    public void syncTime() {
        TaskExecutor.getInstance()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        var s = new SntpClient();
                        // The first host that answers wins.
                        for (String host : serverHosts) {
                            if (s.requestTime(host, 30000)) {
                                var syncedTime = s.getCorrectedTime();
                                var t1 = SystemClock.elapsedRealtime();
                                // Advances the corrected time by how long has passed since the
                                // response tick, then divides by 1000 for logging. For example,
                                // 5,000 plus 750 gives 5,750, which is logged as 5. This value is
                                // only logged.
                                syncedTime += t1 - s.getResponseTick();
                                syncedTime = syncedTime / 1000;
                                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 11) + syncedTime);
                                elapsedAtSync = SystemClock.elapsedRealtime();
                                // Recorded right after elapsedAtSync, so getCurrentDate can add
                                // the realtime elapsed since this pair was taken.
                                serverTimeBase = System.currentTimeMillis() + s.getClockOffset();
                                synced = true;
                                break;
                            }
                        }
                    }
                });
    }

    public Date getCurrentDate() {
        var now = SystemClock.elapsedRealtime();
        // Falls back to the device clock until a sync has succeeded.
        if (elapsedAtSync == 0)
            return new Date(
                System.currentTimeMillis() - SystemClock.elapsedRealtime() + now);
        else
            return new Date((now - elapsedAtSync) + serverTimeBase);
    }

    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

}
