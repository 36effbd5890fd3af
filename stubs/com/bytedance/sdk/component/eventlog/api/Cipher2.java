// Stand-in for Cipher2 of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import android.content.Context;
import com.bytedance.sdk.component.engine.api.ExtraInfo;
import com.bytedance.sdk.component.eventlog.api.UploadConfig;
import com.bytedance.sdk.component.net.request.HttpClient;
import java.util.concurrent.Executor;
import org.json.JSONObject;

/**
 * Apart from four defaults that pass through to another member (getEventExecutor to
 * getPriorityExecutor, getFallbackExecutor to getExecutor, createStatsEvent to buildEvent,
 * getLogTag to getTag), every other interface method answers null, zero or false, or does nothing,
 * so overriding a target also changes what its pass-through returns. The nested batch and settings
 * classes only hold what their constructors are given; their no-argument constructors leave zero
 * and null.
 */
public interface Cipher2 {
    default android.os.Looper getLooper() {
        return null;
    }
    default String decrypt(String p0) {
        return null;
    }
    default String describe(Context p0) {
        return null;
    }
    default Cipher2.Cipher2BatchConfig getBatchConfig() {
        return null;
    }
    static int getDownloadMode() {
        return 0;
    }
    default Executor getExecutor() {
        return null;
    }
    default ExtraInfo getExtraInfo() {
        return null;
    }
    default String getHeaderValue() {
        return null;
    }
    default HttpClient getHttpClient() {
        return null;
    }
    static String getJsBaseUrl() {
        return null;
    }
    default Object getLabel() {
        return null;
    }
    default int getMacroMode() {
        return 0;
    }
    default Executor getPriorityExecutor() {
        return null;
    }
    default Cipher2.Cipher2Settings getSettings() {
        return null;
    }
    default int getType() {
        return 0;
    }
    default UploadConfig getUploadConfig() {
        return null;
    }
    default boolean isEnabled() {
        return false;
    }
    default boolean isEnabled(Object p0) {
        return false;
    }
    default boolean isEnabled(Context p0) {
        return false;
    }
    default boolean isLogEnabled() {
        return false;
    }
    default boolean isNetworkAvailable(Context p0) {
        return false;
    }
    default boolean isPermitted() {
        return false;
    }
    default boolean isStatsEnabled() {
        return false;
    }
    default boolean isTraceEnabled() {
        return false;
    }
    default void onReportResult(JSONObject p0, JSONObject p1) {
    }
    default void onRequestFinished() {
    }
    default DeviceInfoSource getDeviceInfo() {
        return null;
    }
    default String encrypt(String p0) {
        return null;
    }
    default com.bytedance.sdk.component.eventlog.engine.LogMonitor getMonitor() {
        return null;
    }
    default boolean isTestMode() {
        return false;
    }
    default String getTag() {
        return null;
    }
    default boolean isDebugMode() {
        return false;
    }
    default boolean isUploadEnabled() {
        return false;
    }
    default boolean isModeSwitchOn() {
        return false;
    }
    default Executor getUploadExecutor() {
        return null;
    }
    default java.util.concurrent.ExecutorService getUploadExecutorService() {
        return null;
    }
    default Event buildEvent(JSONObject p0) {
        return null;
    }
    default void handleResponse(JSONObject p0, JSONObject p1) {
    }
    default boolean isScreenOn(Context p0) {
        return false;
    }
    default int getPriority() {
        return 0;
    }
    default boolean isDatabaseCacheEnabled() {
        return false;
    }
    default HttpClient createHttpClient() {
        return null;
    }
    default String getUserAgent() {
        return null;
    }
    default Executor getEventExecutor() {
        return getPriorityExecutor();
    }
    default Executor getFallbackExecutor() {
        return getExecutor();
    }
    default Event createStatsEvent(JSONObject json) {
        return buildEvent(json);
    }
    default String getLogTag() {
        return getTag();
    }
    static boolean useAsyncHandler() {
        return false;
    }
    public static class Cipher2BatchConfig {
        private int batchSize;
        private long flushDelay;
        public Cipher2BatchConfig() {
        }
        public Cipher2BatchConfig(int batchSize, long flushDelay) {
            this.batchSize = batchSize;
            this.flushDelay = flushDelay;
        }
        public int getBatchSize() {
            return batchSize;
        }
        public long getFlushDelay() {
            return flushDelay;
        }
    }
    public static class Cipher2Executor {
        public Cipher2Executor() {
        }
    }
    public static class Cipher2Settings {
        private String summary;
        public Cipher2Settings() {
        }
        public Cipher2Settings(String summary) {
            this.summary = summary;
        }
        public String getSummary() {
            return summary;
        }
    }
}
