// Stand-in for the ad SDK's guarded task (package com.kwad.sdk.utils), which no registry serves: runs doTask and
// keeps a thrown error from the thread it runs on.
package com.kwad.sdk.utils;

public abstract class AsyncTask2 implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
