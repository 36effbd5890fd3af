// Stand-in for the download library of the ad SDK, which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib;

import android.content.Context;
import android.net.Uri;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    private static volatile b instance;
    private final Context context;
    private final bQv settings = new bQv();
    private final bCy opener = new bCy();
    private final List<com.ss.android.vf.vf.m.vf.vf> listeners = new CopyOnWriteArrayList<>();
    private b(Context context) {
        this.context = context;
    }
    public static b vf(Context p0) {
        if (instance == null) {
            synchronized (b.class) {
                if (instance == null) {
                    instance = new b(p0 == null ? null : p0.getApplicationContext());
                }
            }
        }
        return instance;
    }
    public com.ss.android.vf.vf.vf_2 vf(String p0) {
        return new com.ss.android.vf.vf.vf_2();
    }
    public com.ss.android.vf.vf.vf_2 vf() {
        return new com.ss.android.vf.vf.vf_2();
    }
    public bQv qv() {
        return settings;
    }
    public void vf(com.ss.android.vf.vf.m.vf.vf p0) {
        if (p0 != null) {
            listeners.add(p0);
        }
    }
    public void uv() {
    }
    public bCy cy() {
        return opener;
    }
    private final bAction actions = new bAction();
    private final java.util.Map<String, Integer> bound = new java.util.concurrent.ConcurrentHashMap<>();
    public Object getDownloader() {
        return null;
    }
    public void bind(Context p0, int p1, com.ss.android.vf.vf.m.qv p2, com.ss.android.vf.vf.m.m p3) {
        if (p3 != null && p3.vf() != null) {
            bound.put(p3.vf(), p1);
        }
    }
    public void unbind(String p0, int p1) {
        if (p0 != null) {
            bound.remove(p0);
        }
    }
    public void updateTask(String p0, boolean p1) {
    }
    public bAction getActionHandler() {
        return actions;
    }
    public void startDownload(String p0, long p1, int p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4) {
    }
    public void startDownloadWithCallback(String p0, long p1, int p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4, com.ss.android.vf.vf.s.yq p5, com.ss.android.vf.vf.s.kk p6) {
    }
    public static class bAction {
        public void handleClick(Context p0, String p1, boolean p2, com.ss.android.vf.vf.m.m p3, com.ss.android.vf.vf.m.s p4, com.ss.android.vf.vf.m.vf_2 p5, com.ss.android.vf.vf.m.qv p6, int p7) {
        }
        public void handleClickWithCallback(Context p0, String p1, boolean p2, com.ss.android.vf.vf.m.m p3, com.ss.android.vf.vf.m.s p4, com.ss.android.vf.vf.m.vf_2 p5, com.ss.android.vf.vf.m.qv p6, int p7, com.ss.android.vf.vf.s.kk p8) {
        }
        public boolean tryOpen(Context p0, long p1, String p2, Object p3, int p4) {
            return false;
        }
        public Boolean release(long p0, int p1) {
            return Boolean.FALSE;
        }
        public boolean isHandled(long p0) {
            return false;
        }
    }
    public static class bQv {
        private int mode;
        public void vf(int mode) {
            this.mode = mode;
        }
    }
    public static class bCy {
        public boolean vf(Context p0, Uri p1, com.ss.android.vf.vf.m.m p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4, com.ss.android.vf.vf.s.kk p5) {
            return false;
        }
        public boolean vf(Context p0, Uri p1, com.ss.android.vf.vf.m.m p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4) {
            return false;
        }
    }
}
