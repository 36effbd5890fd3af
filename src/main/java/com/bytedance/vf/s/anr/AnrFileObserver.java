/*
 * Watches a path for completed writes. When the written file's name contains a decoded marker, it
 * asks the reporter to report that file and then mutes itself for a cooldown. The active flag is
 * shared between the observer callback and the ResetTask thread, which is why it is volatile.
 */
package com.bytedance.vf.s.anr;

import android.os.FileObserver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.thread2.ProxyThread;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.strings.text.decoder.StringDecoder;

public class AnrFileObserver extends FileObserver {

    private final AnrReporter reporter;
    /**
     * Cleared when a report fires and set again by ResetTask after timeoutMs; events arriving in
     * between are dropped.
     */
    private volatile boolean active = true;
    private final int timeoutMs = 5000;

    public AnrFileObserver(AnrReporter reporter, String fileName, int eventMask) {
        super(fileName, eventMask);
        if (reporter == null || TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 115));
        }
        this.reporter = reporter;
    }

    @Override
    public void onEvent(int event, final String path) {
        if (!active) {
            return;
        }
        // Only a CLOSE_WRITE event is handled, so the file has been fully written before it is
        // read.
        if (path == null || event != android.os.FileObserver.CLOSE_WRITE) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (path.contains(StringDecoder.decode(new byte[]{}, 152)) && reporter != null) {
            // The flag is cleared before reporting, so events arriving while the report runs are
            // ignored.
            active = false;
            // Ratio 200 tells the reporter to parse the named file, here the decoded prefix
            // followed by the event path; 80 is forwarded as the timeout for the not-responding
            // lookup.
            reporter.report(200, NativeStringDecoder.decodeString(new byte[]{}, 209).concat(path), 80);
            // cool down time
            new ResetTask(timeoutMs).start();
        }
    }

    public final class ResetTask extends ProxyThread {
        private int delayMs;

        public ResetTask(int delayMs) {
            super(NativeStringDecoder.decodeString(new byte[]{}, 93));
            this.delayMs = delayMs;
        }

        @Override
        public void run() {
            // Sleeping on its own thread keeps the observer callback from blocking; with timeoutMs
            // of 5000 the observer resumes about five seconds after a report.
            SystemClock.sleep(delayMs);
            active = true;
        }
    }
}
