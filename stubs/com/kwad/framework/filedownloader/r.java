// Stand-in for r of the ad SDK (package com.kwad.framework.filedownloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.framework.filedownloader;

import com.kwad.sdk.download2.ApkDownloadInfo;

public class r {
    public r() {
    }
    public static com.kwad.framework.filedownloader.r.Ba ba(String p0) {
        return null;
    }
    public static void wV() {
    }
    public static class A {
        public A() {
        }
        public static void start() {
        }
    }
    public static class AY {
        public AY() {
        }
        public static com.kwad.framework.filedownloader.r.Bd bd(boolean p0) {
            return null;
        }
    }
    public static class Ba {
        public Ba() {
        }
        public static com.kwad.framework.filedownloader.r.F f(ApkDownloadInfo p0) {
            return null;
        }
    }
    public static class Bd {
        public Bd() {
        }
        public static com.kwad.framework.filedownloader.r.A a(Object p0) {
            return null;
        }
    }
    public static class F {
        public F() {
        }
        public static com.kwad.framework.filedownloader.r.AY aY(String p0) {
            return null;
        }
    }
}
