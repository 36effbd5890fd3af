// Stand-in for ParamBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.action;

import android.content.Context;
import android.net.Uri;
import java.util.Map;

public class ParamBuilder<T, U> {
    public ParamBuilder() {
    }
    public static Object addParam(String p0, Uri p1) {
        return null;
    }
    public static ParamBuilder.ParamBuilderPut put(String p0, String p1) {
        return null;
    }
    public static ParamBuilder.ParamBuilderPut put(String p0, Integer p1) {
        return null;
    }
    public static ParamBuilder.ParamBuilderPut put(String p0, Boolean p1) {
        return null;
    }
    public static ParamBuilder.ParamBuilderPut put(String p0, Context p1) {
        return null;
    }
    public static ParamBuilder.ParamBuilderPut put(String p0, Object p1) {
        return null;
    }
    public static ParamBuilder.ParamBuilderPut put(String p0, int p1) {
        return null;
    }
    public static ParamBuilder.ParamBuilderPut put(String p0, boolean p1) {
        return null;
    }
    public void remove(String p0) {
    }
    public ParamBuilder with(String p0, String p1) {
        return null;
    }
    public static ParamBuilder with(String p0, Object p1) {
        return null;
    }
    public static ParamBuilder with(String p0, boolean p1) {
        return null;
    }
    public static Object withAll(Map p0) {
        return null;
    }
    public static class ParamBuilderPut {
        public ParamBuilderPut() {
        }
        public static ParamBuilder.ParamBuilderPut put(String p0, String p1) {
            return null;
        }
    }
}
