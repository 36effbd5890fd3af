// Stand-in for SessionConfig of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;

public class SessionConfig {
    public SessionConfig() {
    }
    public boolean getContext() {
        return false;
    }
    public VideoTask.VideoTaskKey getKey() {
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
    }
    public static class SessionConfigSetRetryPolicy {
        public SessionConfigSetRetryPolicy() {
        }
        public static SessionConfig.SessionConfigSetFallbackPolicy setFallbackPolicy(RetryPolicy p0) {
            return null;
        }
    }
}
