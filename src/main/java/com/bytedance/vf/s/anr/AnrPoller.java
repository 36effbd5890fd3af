/*
 * Polls for an ANR on a fixed period and hands each check to the reporter until a check is
 * accepted. The constructor schedules this poller repeatedly on the shared TaskScheduler. A
 * volatile done flag, also written by a delayed task, stops further checks.
 */
package com.bytedance.vf.s.anr;

import com.bytedance.vf.core.info.DelayScheduler;
import com.bytedance.vf.core.info.TaskScheduler;

import textguard.runtime.strings.text.decoder.StringDecoder;

import java.io.File;

public class AnrPoller implements Runnable {

    private final AnrReporter reporter;

    private volatile boolean done = false;
    private long startTime;

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            done = false;
        }
    };

    public AnrPoller(AnrReporter r) {
        this.reporter = r;
        this.startTime = readLastModified();
        DelayScheduler.configure(2L);
        // Runs 4500 ms after construction, just before the first 5000 ms poll, and sets done back
        // to false.
        TaskScheduler.getInstance().postDelayed(4500L, timeoutTask);
        // The first run comes after 5000 ms and later runs every 5000 ms; the count 40 is passed
        // to the scheduler as given.
        TaskScheduler.getInstance().scheduleRepeated(5000L, this, 40, 5000L);
    }

    @Override
    public void run() {
        if (done) {
            return;
        }
        String parsed = null;
        int ratio = 100;
        // A readable trace file switches the call to ratio 200 with a decoded path, so the
        // reporter parses that file. Otherwise ratio 100 with a null name sends only the
        // main-thread stack dump.
        if (anrFileExists()) {
            parsed = StringDecoder.decode(new byte[]{}, 62);
            ratio = 200;
        }
        // A true result sets done so later runs return at once; false keeps polling.
        if (reporter.report(ratio, parsed, 25)) {
            done = true;
        }
    }

    private long readLastModified() {
        File file = new File(StringDecoder.decode(new byte[]{}, 237));
        if (file.exists()) {
            return file.lastModified();
        }
        return 0;
    }

    private boolean anrFileExists() {
        File file = new File(StringDecoder.decode(new byte[]{}, 14));
        if (file.exists() && file.canRead()) {
            return true;
        }
        return false;
    }

}
