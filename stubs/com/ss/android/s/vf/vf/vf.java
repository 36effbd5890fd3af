// Stand-in for vf of the ad SDK (package com.ss.android.s.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

import android.content.ContentValues;
import android.database.Cursor;
import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import org.json.JSONObject;

public interface vf {
    static Object d() {
        return null;
    }
    static void delete(Object p0, String p1, String p2, String[] p3) {
    }
    static void delete(Request2.Request2Context p0, String p1, String p2, String[] p3) {
    }
    static void insert(Object p0, String p1, ContentValues p2) {
    }
    static void insert(Request2.Request2Context p0, String p1, ContentValues p2) {
    }
    default boolean kk() {
        return false;
    }
    default void m(boolean p0) {
    }
    static com.bytedance.sdk.component.ei.s.qv.s.vf m() {
        return null;
    }
    static Cursor query(Object p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, String p7) {
        return null;
    }
    static Cursor query(Object p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, Object p7) {
        return null;
    }
    static Cursor query(Request2.Request2Context p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, String p7) {
        return null;
    }
    static Cursor query(Request2.Request2Context p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, Object p7) {
        return null;
    }
    default void qv(boolean p0) {
    }
    static com.bytedance.sdk.component.ei.vf.s qv(String p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.vf.vfS s() {
        return null;
    }
    default void s(byte p0) {
    }
    static void update(Object p0, String p1, ContentValues p2, String p3, String[] p4) {
    }
    static void update(Request2.Request2Context p0, String p1, ContentValues p2, String p3, String[] p4) {
    }
    static String vf(String p0) {
        return null;
    }
    default void vf(Object p0) {
    }
    static com.ss.android.s.vf.vf.vf.vfVf vf(Object p0, Object p1) {
        return null;
    }
    static void vf(JSONObject p0, com.bytedance.sdk.openadsdk.core.config.yr p1) {
    }
    static com.ss.android.s.vf.vf.vf.vfVf vf() {
        return null;
    }
    static boolean vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return false;
    }
    static void vf(String p0, com.bytedance.sdk.openadsdk.core.config.yr p1, long p2) {
    }
    static com.ss.android.s.vf.vf.vf.vfVf vf(JSONObject p0) {
        return null;
    }
    default void vf(byte p0) {
    }
    static boolean vf(int p0) {
        return false;
    }
    static com.ss.android.s.vf.vf.vf.vfVf vf(com.bytedance.sdk.component.ei.vf.cy p0) {
        return null;
    }
    static com.ss.android.s.vf.vf.vf.vfVf vf(Request2.Request2Context p0, AdStateManager.AdStateManagerVf p1) {
        return null;
    }
    public static class vfS {
        public vfS() {
        }
        public String cy() {
            return null;
        }
    }
    public static class vfVf {
        public vfVf() {
        }
        public com.ss.android.s.vf.vf.vf.vfVf vf(Object p0) {
            return null;
        }
    }
}
