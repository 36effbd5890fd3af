// Stand-in for SessionConfig of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry
// serves: the settings of one event-log session, collected by its builder and held.
package com.bytedance.sdk.component.eventlog.api;

import android.content.Context;

import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.tt.DatabaseHolder;

/**
 * The builder writes into the one SessionConfig it creates and build hands back that instance, so
 * later setter calls still change it; getName and getKey both answer name.
 */
public class SessionConfig extends SdkContext {
    public RetryPolicy batchPolicy;
    public RetryPolicy retryPolicy;
    public RetryPolicy fallbackPolicy;
    public boolean mainProcess;
    public String name;
    public Context context;
    public Cipher2 config;
    public DatabaseHolder store;
    public boolean netTypeEnabled;

    @Override
    public Cipher2 getConfig() {
        return config;
    }
    @Override
    public String getName() {
        return name;
    }
    public String getKey() {
        return name;
    }

    public static class SessionBuilder {
        private final SessionConfig c = new SessionConfig();
        public SessionBuilder setBatchPolicy(RetryPolicy p) { c.batchPolicy = p; return this; }
        public SessionBuilder setRetryPolicy(RetryPolicy p) { c.retryPolicy = p; return this; }
        public SessionBuilder setFallbackPolicy(RetryPolicy p) { c.fallbackPolicy = p; return this; }
        public SessionBuilder setMainProcess(boolean v) { c.mainProcess = v; return this; }
        public SessionBuilder setName(String v) { c.name = v; return this; }
        public SessionBuilder setContext(Context v) { c.context = v; return this; }
        public SessionBuilder setConfig(Cipher2 v) { c.config = v; return this; }
        public SessionBuilder setStore(DatabaseHolder v) { c.store = v; return this; }
        public SessionBuilder setNetTypeEnabled(boolean v) { c.netTypeEnabled = v; return this; }
        public SessionConfig build() {
            return c;
        }
    }
}
