// Stand-in for AdRuntime of the ad SDK (package com.bytedance.sdk.component.adexpress.runtime.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.runtime.core;

import android.content.ContentValues;
import android.database.Cursor;
import com.bytedance.sdk.component.adexpress.core.runtime.RuntimeSettings;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.component.adexpress.model.TemplateIndex;

/**
 * Static access point in which getConfig, getEnv and getInstance each hand back one object made
 * once when the class loads. getConfig returns the template.config AdRuntimeConfig, not the nested
 * class of that name. getDisplayProvider returns a static field this class never sets. Every other
 * static getter, including the nested context, handler, template and query lookups, returns null.
 * The nested delete, insert, update and post methods do nothing.
 */
public class AdRuntime {
    public AdRuntime() {
    }
    private static AdRuntime.AdRuntimeDisplayProvider displayProvider;
    private static final com.bytedance.sdk.component.adexpress.template.config.AdRuntimeConfig CONFIG = new com.bytedance.sdk.component.adexpress.template.config.AdRuntimeConfig();
    public static com.bytedance.sdk.component.adexpress.template.config.AdRuntimeConfig getConfig() {
        return CONFIG;
    }
    public static AdRuntime.AdRuntimeContainer getContainer() {
        return null;
    }
    public static AdRuntime.AdRuntimeDatabase getDatabase() {
        return null;
    }
    public static AdRuntime.AdRuntimeDisplayProvider getDisplayProvider() {
        return displayProvider;
    }
    private static final AdRuntime.AdRuntimeEnv ENV = new AdRuntime.AdRuntimeEnv();
    public static AdRuntime.AdRuntimeEnv getEnv() {
        return ENV;
    }
    public static AdRuntime.AdRuntimeFileCache getFileCache() {
        return null;
    }
    public static AdRuntime.AdRuntimeHandlerProvider getHandlerProvider() {
        return null;
    }
    public static Object getHost() {
        return null;
    }
    private static final AdRuntime INSTANCE = new AdRuntime();
    public static AdRuntime getInstance() {
        return INSTANCE;
    }
    public static RuntimeSettings getSettings() {
        return null;
    }
    public static class AdRuntimeConfig {
        public AdRuntimeConfig() {
        }
    }
    public static class AdRuntimeContainer {
        public AdRuntimeContainer() {
        }
        public static Object getContext() {
            return null;
        }
        public static AdRuntime.AdRuntimeHandler getHandler() {
            return null;
        }
        public static AdTemplate2 getTemplate() {
            return null;
        }
    }
    public static class AdRuntimeDatabase {
        public AdRuntimeDatabase() {
        }
        public static void delete(String p0, String p1, String[] p2) {
        }
        public static void insert(String p0, ContentValues p1) {
        }
        public static Cursor query(String p0, Object p1, String p2, String[] p3, Object p4, Object p5, Object p6) {
            return null;
        }
        public static Cursor query(String p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
            return null;
        }
        public static void update(String p0, ContentValues p1, String p2, String[] p3) {
        }
    }
    public static class AdRuntimeDisplayProvider {
        public AdRuntimeDisplayProvider() {
        }
        public int getScreenWidth() {
            return 0;
        }
    }
    public static class AdRuntimeEnv {
        public AdRuntimeEnv() {
        }
        public static android.content.Context getContext() {
            return null;
        }
    }
    public static class AdRuntimeFileCache {
        public AdRuntimeFileCache() {
        }
        public static void delete(String p0, long p1) {
        }
        public static void delete(String p0, String p1) {
        }
        public static void update(String p0, TemplateIndex p1) {
        }
    }
    public static class AdRuntimeHandler {
        public AdRuntimeHandler() {
        }
        public static void post(Object p0) {
        }
    }
    public static class AdRuntimeHandlerProvider {
        public AdRuntimeHandlerProvider() {
        }
        public static AdRuntime.AdRuntimeMainHandler getMainHandler() {
            return null;
        }
    }
    public static class AdRuntimeMainHandler {
        public AdRuntimeMainHandler() {
        }
        public static void post(Object p0) {
        }
    }
}
