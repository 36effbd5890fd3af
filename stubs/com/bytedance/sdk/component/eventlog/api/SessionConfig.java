// Stand-in for SessionConfig of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import android.content.Context;
import android.util.SparseArray;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.openadsdk.core.tt.DatabaseHolder;
import com.bytedance.sdk.openadsdk.core.tt.ReporterConfigAdapter;

public class SessionConfig {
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
        public static SessionConfig.SessionConfigSetBatchPolicy setBatchPolicy(RetryPolicy p0) {
            return null;
        }
    }
    public static class SessionConfigSetBatchPolicy {
        public SessionConfigSetBatchPolicy() {
        }
        public SessionConfig.SessionConfigSetRetryPolicy setRetryPolicy(RetryPolicy p0) {
            return null;
        }
    }
    public static class SessionConfigSetConfig {
        public SessionConfigSetConfig() {
        }
        public static SessionConfig.SessionConfigSetStore setStore(DatabaseHolder p0) {
            return null;
        }
    }
    public static class SessionConfigSetContext {
        public SessionConfigSetContext() {
        }
        public static SessionConfig.SessionConfigSetConfig setConfig(ReporterConfigAdapter p0) {
            return null;
        }
    }
    public static class SessionConfigSetFallbackPolicy {
        public SessionConfigSetFallbackPolicy() {
        }
        public static SessionConfig.SessionConfigSetMainProcess setMainProcess(boolean p0) {
            return null;
        }
    }
    public static class SessionConfigSetMainProcess {
        public SessionConfigSetMainProcess() {
        }
        public static SessionConfig.SessionConfigSetName setName(String p0) {
            return null;
        }
    }
    public static class SessionConfigSetName {
        public SessionConfigSetName() {
        }
        public static SessionConfig.SessionConfigSetContext setContext(Context p0) {
            return null;
        }
    }
    public static class SessionConfigSetNetTypeEnabled {
        public SessionConfigSetNetTypeEnabled() {
        }
        public static SparseArray build() {
            return null;
        }
    }
    public static class SessionConfigSetRetryPolicy {
        public SessionConfigSetRetryPolicy() {
        }
        public static SessionConfig.SessionConfigSetFallbackPolicy setFallbackPolicy(RetryPolicy p0) {
            return null;
        }
    }
    public static class SessionConfigSetStore {
        public SessionConfigSetStore() {
        }
        public static SessionConfig.SessionConfigSetNetTypeEnabled setNetTypeEnabled(boolean p0) {
            return null;
        }
    }
}
