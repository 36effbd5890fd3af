// Stand-in for m of the ad SDK (package com.ss.android.s.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public interface m extends com.ss.android.vf.vf.m.m {
    default com.ss.android.s.vf.vf.m b(String p0) {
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
    default com.ss.android.s.vf.vf.m s(int p0) {
        return null;
    }
    default void s(String p0) {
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
    default com.ss.android.s.vf.vf.m v(String p0) {
        return null;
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
    public static class mEi {
        public mEi() {
        }
    }
    public static class mZg {
        public mZg() {
        }
    }
    public interface vf {
        default void cy(String p0) {
        }
        default void cy(boolean p0) {
        }
        static Object d() {
            return null;
        }
        default void m(String p0) {
        }
        static com.bytedance.sdk.component.ei.s.qv.s.vf m() {
            return null;
        }
        default com.ss.android.s.vf.vf.m.vf.vfQv qv(String p0) {
            return null;
        }
        default void s(JSONObject p0) {
        }
        default com.ss.android.vf.vf.cy.qv.qvS s() {
            return null;
        }
        default void s(byte p0) {
        }
        default void uv(String p0) {
        }
        default void v(String p0) {
        }
        static int vf(String p0) {
            return 0;
        }
        default void vf(Object p0) {
        }
        static void vf(JSONObject p0, com.bytedance.sdk.openadsdk.core.config.yr p1) {
        }
        static com.ss.android.s.vf.vf.m.vf.vfVf vf() {
            return null;
        }
        static boolean vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
            return false;
        }
        static void vf(String p0, com.bytedance.sdk.openadsdk.core.config.yr p1, long p2) {
        }
        static Object vf(JSONObject p0) {
            return null;
        }
        default void vf(byte p0) {
        }
        static boolean vf(int p0) {
            return false;
        }
        static com.ss.android.s.vf.vf.m.vf.vfVf vf(com.bytedance.sdk.component.ei.vf.cy p0) {
            return null;
        }
        static com.ss.android.s.vf.vf.m.vf.vfVf vf(Request2.Request2Context p0, AdStateManager.AdStateManagerVf p1) {
            return null;
        }
        static int vf(VideoTask.VideoTaskQ p0) {
            return 0;
        }
        static void vf(VideoTask.VideoTaskQ p0, com.bytedance.sdk.openadsdk.core.config.yr p1, long p2) {
        }
        public static class vfM {
            public vfM() {
            }
            public static com.ss.android.s.vf.vf.m vf() {
                return null;
            }
        }
        public static class vfQv {
            public vfQv() {
            }
            public static com.ss.android.s.vf.vf.m.vf.vfUv uv(String p0) {
                return null;
            }
        }
        public static class vfUv {
            public vfUv() {
            }
            public static com.ss.android.s.vf.vf.m.vf.vfM m(String p0) {
                return null;
            }
        }
        public static class vfVf {
            public vfVf() {
            }
        }
    }
}
