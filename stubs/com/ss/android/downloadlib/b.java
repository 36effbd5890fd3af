// Stand-in for the download library of the ad SDK, which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib;

import android.content.Context;
import android.net.Uri;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    private static volatile b instance;
    private final Context vContext;
    private final bQv vSettings = new bQv();
    private final bCy vOpener = new bCy();
    private final List<com.ss.android.vf.vf.m.vf.vf> vListeners = new CopyOnWriteArrayList<>();
    private b(Context p0) {
        this.vContext = p0;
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
        return vSettings;
    }
    public void vf(com.ss.android.vf.vf.m.vf.vf p0) {
        if (p0 != null) {
            vListeners.add(p0);
        }
    }
    public void uv() {
    }
    public bCy cy() {
        return vOpener;
    }
    public static class bQv {
        private int vMode;
        public void vf(int p0) {
            this.vMode = p0;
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
