// Stand-in for m of the ad SDK (package com.ss.android.s.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

import android.content.Context;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public interface m {
    boolean b = false;
    Object cy = null;
    Object ei = null;
    Object m_3 = null;
    Object qv = null;
    Object s = null;
    Object uv = null;
    Object vf_4 = null;
    default com.ss.android.s.vf.vf.m b(String p0) {
        return null;
    }
    default Object b() {
        return null;
    }
    default void cy(String p0) {
    }
    default com.ss.android.s.vf.vf.m cy(boolean p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m d(String p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m ei(String p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m fc(String p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m g(String p0) {
        return null;
    }
    default String g() {
        return null;
    }
    default com.ss.android.s.vf.vf.m m(int p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m m(long p0) {
        return null;
    }
    default void m(String p0) {
    }
    default com.ss.android.s.vf.vf.m m(boolean p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m n(String p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m p(String p0) {
        return null;
    }
    default void qv(String p0) {
    }
    default com.ss.android.s.vf.vf.m qv(boolean p0) {
        return null;
    }
    default void s(String p0) {
    }
    default com.ss.android.s.vf.vf.m s(int p0) {
        return null;
    }
    default void s(boolean p0) {
    }
    default void s(long p0) {
    }
    default com.ss.android.s.vf.vf.m s(List p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m uv(String p0) {
        return null;
    }
    default int uv() {
        return 0;
    }
    default com.ss.android.s.vf.vf.m v(String p0) {
        return null;
    }
    default void vf(String p0, Object p1, Object p2, JSONObject p3) {
    }
    default JSONObject vf(Object p0, Object p1, Object p2, String p3, String p4) {
        return null;
    }
    default void vf(String p0) {
    }
    default void vf(Object p0, com.bytedance.sdk.openadsdk.core.dislike.m.m p1) {
    }
    static void vf(Context p0) {
    }
    default void vf(boolean p0) {
    }
    default void vf(JSONObject p0) {
    }
    default com.ss.android.s.vf.vf.m vf(int p0) {
        return null;
    }
    default void vf(long p0) {
    }
    default com.ss.android.s.vf.vf.m vf(List p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m vf(Map p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m vf(Object p0) {
        return null;
    }
    default com.ss.android.s.vf.vf.m x(boolean p0) {
        return null;
    }
    static com.ss.android.s.vf.vf.m.mZg zg() {
        return null;
    }
    public static class mEi {
        public mEi() {
        }
    }
    public static class mZg {
        public mZg() {
        }
    }
}
