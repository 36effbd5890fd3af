// Stand-in for s of the ad SDK (package com.bytedance.sdk.component.ei.s.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.vf.vf.s;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import java.util.List;

public interface s {
    default String delete(List<com.bytedance.sdk.component.ei.vf.s> p0) {
        return null;
    }
    default String getContext() {
        return null;
    }
    default com.bytedance.sdk.component.ei.vf.cy qv() {
        return null;
    }
    default String vf() {
        return null;
    }
    default boolean vf(com.bytedance.sdk.component.ei.vf.s p0) {
        return false;
    }
    default List<com.bytedance.sdk.component.ei.vf.s> vf(String p0, int p1, boolean p2) {
        return null;
    }
    default List<com.bytedance.sdk.component.ei.vf.s> vf(int p0, String p1, int p2, boolean p3) {
        return null;
    }
    default List vf(VideoTask.VideoTaskQ p0, int p1, boolean p2) {
        return null;
    }
    default boolean vf(List p0) {
        return false;
    }
    static void vf(Object p0, int p1, Object p2) {
    }
}
