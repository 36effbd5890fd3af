// Stand-in for ContextHolder of the ad SDK (package com.bytedance.sdk.component.panglearmor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor;

import android.content.ContentResolver;
import android.content.Context;
import android.view.MotionEvent;

public class ContextHolder {
    public ContextHolder() {
    }
    public static Context getContext() {
        return null;
    }
    public static String getProperty(String p0, String p1) {
        return null;
    }
    public static String getSecurityInfo() {
        return null;
    }
    public static String getToken() {
        return null;
    }
    public static void init(Object p0) {
    }
    public static void onTouchEvent(MotionEvent p0) {
    }
    public static void recordSample(long p0, int p1) {
    }
    public static String sign(String p0, long p1, int p2, boolean p3) {
        return null;
    }
    public static class ContextHolderApplicationContext {
        public ContextHolderApplicationContext() {
        }
        public static void getSystemService(String p0) {
        }
    }
    public static class ContextHolderContext {
        public ContextHolderContext() {
        }
        public static ContextHolder.ContextHolderApplicationContext getApplicationContext() {
            return null;
        }
        public ContentResolver getContentResolver() {
            return null;
        }
    }
}
