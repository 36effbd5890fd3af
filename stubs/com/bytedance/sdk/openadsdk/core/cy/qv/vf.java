// Stand-in for vf of the ad SDK (package com.bytedance.sdk.openadsdk.core.cy.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cy.qv;

import android.content.ContentValues;
import android.database.Cursor;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.net.request.Request2;
import java.util.List;

public interface vf {
    public static final int BEST = 1010;
    public static final int RANDOM = 1011;
    static void delete(Request2.Request2Context p0, String p1, String p2, String[] p3) {
    }
    static void delete(Object p0, String p1, String p2, String[] p3) {
    }
    static void insert(Request2.Request2Context p0, String p1, ContentValues p2) {
    }
    static void insert(Object p0, String p1, ContentValues p2) {
    }
    static Cursor query(Request2.Request2Context p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, String p7) {
        return null;
    }
    static Cursor query(Request2.Request2Context p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, Object p7) {
        return null;
    }
    static Cursor query(Object p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, String p7) {
        return null;
    }
    static Cursor query(Object p0, String p1, Object p2, String p3, String[] p4, Object p5, Object p6, Object p7) {
        return null;
    }
    void s(String p0);
    static void update(Request2.Request2Context p0, String p1, ContentValues p2, String p3, String[] p4) {
    }
    static void update(Object p0, String p1, ContentValues p2, String p3, String[] p4) {
    }
    default void vf(String p0, cy.s p1, boolean p2, long p3, cy.vf p4) {
    }
    default cy.s vf(String p0, cy.vf p1, long p2) {
        return null;
    }
    default cy.s vf(String p0, cy.vf p1, long p2, List<java.lang.String> p3) {
        return null;
    }
    default void vf(String p0) {
    }
    default void vf(cy.vf p0) {
    }
    default void vf(String p0, cy.vf p1) {
    }
    default void vf(String p0, String p1) {
    }
    default void vf(String p0, String p1, boolean p2) {
    }
    default void vf(VideoTask.VideoTaskQ p0, cy.s p1, boolean p2, long p3, cy.vf p4) {
    }
    default cy.s vf(VideoTask.VideoTaskQ p0, cy.vf p1, long p2) {
        return null;
    }
    default cy.s vf(VideoTask.VideoTaskQ p0, cy.vf p1, long p2, List p3) {
        return null;
    }
    default void vf(VideoTask.VideoTaskQ p0) {
    }
    default void vf(VideoTask.VideoTaskQ p0, cy.vf p1) {
    }
    default void vf(VideoTask.VideoTaskQ p0, String p1) {
    }
    default void vf(VideoTask.VideoTaskQ p0, String p1, boolean p2) {
    }
}
