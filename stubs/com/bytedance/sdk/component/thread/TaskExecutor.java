// Stand-in for TaskExecutor of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread;

import com.bytedance.sdk.component.adexpress.dynamic.animation.effects.BaseAnimator;
import com.bytedance.sdk.component.adexpress.dynamic.factory.DynamicRenderer;
import com.bytedance.sdk.component.adexpress.render.TimeoutController;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashCacheController;
import com.bytedance.sdk.openadsdk.core.config2.SdkConfigTask;
import com.bytedance.sdk.openadsdk.core.event.ReportTask;
import com.bytedance.sdk.openadsdk.core.settings.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.view.PlaceholderTask;
import com.bytedance.sdk.openadsdk.report.stats.VideoEventReport;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static int CPU_COUNT;
    public static int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public TaskExecutor() {
    }
    public static void execute(ReportTask p0, int p1) {
    }
    public static void execute(SdkConfigTask p0) {
    }
    public static void execute(SplashCacheController.CacheTask p0, int p1) {
    }
    public static void execute(DeviceInfoReporter p0, int p1) {
    }
    public static void execute(DelayedTask p0) {
    }
    public static void execute(PlaceholderTask p0) {
    }
    public static void execute(Object p0, int p1) {
    }
    public static void execute(Object p0) {
    }
    public static void executeWithPriority(Object p0, int p1) {
    }
    public static ExecutorService getExecutor() {
        return null;
    }
    public static ExecutorService getExecutorService() {
        return null;
    }
    public static TaskExecutor getInstance() {
        return null;
    }
    public static VideoEventReport.VideoEventReportStats getStats() {
        return null;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static void runInBackground(Object p0) {
    }
    public static ScheduledFuture schedule(TimeoutController.TimeoutTask p0, int p1, TimeUnit p2) {
        return null;
    }
    public static ScheduledFuture schedule(BaseAnimator.ResumeTask p0, long p1, TimeUnit p2) {
        return null;
    }
    public static ScheduledFuture schedule(DynamicRenderer.RenderTimeoutTask p0, int p1, TimeUnit p2) {
        return null;
    }
    public static void schedule(Object p0, int p1) {
    }
    public static void setEnabled(boolean p0) {
    }
    public static void setSuspended(boolean p0) {
    }
    public static boolean shouldAdjust() {
        return false;
    }
    public static void submit(Object p0) {
    }
    public static void submit(Object p0, int p1) {
    }
}
