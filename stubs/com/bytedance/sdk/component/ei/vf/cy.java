// Stand-in for cy of the ad SDK (package com.bytedance.sdk.component.ei.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.vf;

import com.bytedance.sdk.component.image.Cache2;
import com.bytedance.sdk.component.image.Loader;
import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.component.image.core.decode.Decoder;
import java.util.Map;

public class cy {
    public cy() {
    }
    public boolean cy() {
        return false;
    }
    public boolean getContext() {
        return false;
    }
    public com.bytedance.sdk.component.ei.vf.cy.Qv qv() {
        return null;
    }
    public com.bytedance.sdk.component.ei.vf.cy.S s() {
        return null;
    }
    public static class BitmapCache {
        public BitmapCache() {
        }
    }
    public static class Context {
        public Context() {
        }
        public static com.bytedance.sdk.component.ei.vf.cy.BitmapCache getBitmapCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
            return null;
        }
        public static Decoder getDecoder(Request2 p0) {
            return null;
        }
        public static com.bytedance.sdk.component.ei.vf.cy.DiskCache getDiskCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
            return null;
        }
        public static Loader getLoader() {
            return null;
        }
        public static Cache2 getMemoryCache(com.bytedance.sdk.component.image.RequestOptions p0) {
            return null;
        }
        public static Map getRequestQueue() {
            return null;
        }
        public Object getString(Object p0) {
            return null;
        }
    }
    public static class DiskCache {
        public DiskCache() {
        }
        public static byte[] get(String p0) {
            return null;
        }
        public static void put(String p0, byte[] p1) {
        }
    }
    public static class Qv {
        public Qv() {
        }
        public static com.bytedance.sdk.component.ei.session.m_2 p() {
            return null;
        }
        public static void qv() {
        }
        public static String vf(String p0) {
            return null;
        }
    }
    public static class S {
        public S() {
        }
    }
}
