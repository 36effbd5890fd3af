// Stand-in for SessionConfig of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;

public class SessionConfig {
    public SessionConfig() {
    }
    public boolean getContext() {
        return false;
    }
    public Object getKey() {
        return null;
    }
    public static class SessionBuilder {
        public SessionBuilder() {
        }
        public static SessionConfig.SetBatchPolicy setBatchPolicy(RetryPolicy p0) {
            return null;
        }
    }
    public static class SetBatchPolicy {
        public SetBatchPolicy() {
        }
        public static SessionConfig.SetRetryPolicy setRetryPolicy(RetryPolicy p0) {
            return null;
        }
    }
    public static class SetRetryPolicy {
        public SetRetryPolicy() {
        }
    }
}
