// Stand-in for the ad SDK's file downloader entry (package com.kwad.framework.filedownloader), which no registry serves:
// builds a download task; with no network here a started task reports failure through its listener.
package com.kwad.framework.filedownloader;

import android.app.Application;

import java.io.IOException;

public class r {
    private static Application application;

    public static void ac(Application app) {
        application = app;
    }

    public static void wV() {
    }

    public static Task ba(String url) {
        return new Task(url);
    }

    public static class Task {
        private final a_2 task = new a_2();
        private m listener;

        Task(String url) {
            task.url = url;
        }

        public Task f(Object tag) {
            task.tag = tag;
            return this;
        }

        public Task aY(String md5) {
            task.md5 = md5;
            return this;
        }

        public Task bd(boolean wifiOnly) {
            return this;
        }

        public Task a(m listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            task.status = -1;
            if (listener != null) {
                listener.a(task, new IOException("no network"));
            }
        }
    }
}
