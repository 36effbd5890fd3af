// Stand-in for SessionConfig of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import android.content.Context;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.tt.DatabaseHolder;
import com.bytedance.sdk.openadsdk.core.tt.ReporterConfigAdapter;

public class SessionConfig extends SdkContext {
    public SessionConfig() {
    }
    public Context getContext() {
        return null;
    }
    public String getKey() {
        return null;
    }
    public static class SessionBuilder {
        public SessionBuilder() {
        }
        public static SessionConfig.SessionBuilder setBatchPolicy(RetryPolicy p0) {
            return null;
        }
        public SessionConfig.SessionConfigSetBatchPolicy setRetryPolicy(RetryPolicy p0) {
            return null;
        }
    }
    public static class SessionConfigSetBatchPolicy {
        public SessionConfigSetBatchPolicy() {
        }
        public static Object build() {
            return null;
        }
        public static SessionConfig.SessionConfigSetBatchPolicy setConfig(ReporterConfigAdapter p0) {
            return null;
        }
        public static SessionConfig.SessionConfigSetBatchPolicy setContext(Context p0) {
            return null;
        }
        public static SessionConfig.SessionConfigSetBatchPolicy setFallbackPolicy(RetryPolicy p0) {
            return null;
        }
        public static SessionConfig.SessionConfigSetBatchPolicy setMainProcess(boolean p0) {
            return null;
        }
        public static SessionConfig.SessionConfigSetBatchPolicy setName(String p0) {
            return null;
        }
        public static SessionConfig.SessionConfigSetBatchPolicy setNetTypeEnabled(boolean p0) {
            return null;
        }
        public static SessionConfig.SessionConfigSetBatchPolicy setStore(DatabaseHolder p0) {
            return null;
        }
    }
}
