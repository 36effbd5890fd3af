// Stand-in for ExpressionRegistry of the ad SDK (package com.bytedance.adsdk.ugeno), which no registry serves: the members its callers use;
// one instance whose expression engine is the SDK's parser; no animation helper, listener wrapper or image loader is registered.
package com.bytedance.adsdk.ugeno;

import com.bytedance.adsdk.ugeno.expression.ExpressionEngine;
import com.bytedance.adsdk.ugeno.layout.DataSource;
import com.bytedance.adsdk.ugeno.layout.gesture.AnimHelper;
import com.bytedance.adsdk.ugeno.m.dispatch.ListenerWrapperFactory;

public class ExpressionRegistry {
    private static final ExpressionRegistry INSTANCE = new ExpressionRegistry();
    private static final ExpressionEngine ENGINE = new ExpressionEngine();
    public ExpressionRegistry() {
    }
    public static AnimHelper getAnimHelper() {
        return null;
    }
    public static ExpressionEngine getExpressionEngine() {
        return ENGINE;
    }
    public static ExpressionRegistry.ExpressionRegistryImageLoader getImageLoader() {
        return null;
    }
    public static ExpressionRegistry getInstance() {
        return INSTANCE;
    }
    public static ListenerWrapperFactory getListenerWrapperFactory() {
        return null;
    }
    public static ExpressionRegistry.ExpressionRegistryLoader getLoader() {
        return null;
    }
    public static class ExpressionRegistryImageLoader {
        public ExpressionRegistryImageLoader() {
        }
        public static void loadBitmap(DataSource p0, String p1, Object p2) {
        }
    }
    public static class ExpressionRegistryLoader {
        public ExpressionRegistryLoader() {
        }
        public static void loadBitmap(Object p0, String p1, Object p2) {
        }
    }
}
