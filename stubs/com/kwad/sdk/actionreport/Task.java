// Stand-in for the action report's background task (package com.kwad.sdk.actionreport), which no registry serves.
package com.kwad.sdk.actionreport;

public abstract class Task implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable t) {
            ConfigUtils.onError();
        }
    }
}
