// Stand-in for DevConfig of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

import android.app.Activity;
import com.kwad.components.ad.fullscreen.presenter.FullscreenPresenter;
import com.kwad.components.ad.reward.listener.PlayableListener;
import com.kwad.components.ad.reward.listener.PlayableStateListener;
import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.presenter.apkinfo.RewardApkInfoPresenter;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.tachikoma.listener.TkRenderListener;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.lifecycle.ActivityCallback;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.RotationTracker;
import com.kwad.sdk.core.sensor.ShakeDetector;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.SensorDispatcher;
import java.io.File;
import java.util.List;

public class DevConfig {
    public DevConfig() {
    }
    public static com.kwad.sdk.DevConfig.Instance getInstance() {
        return null;
    }
    public static class Config {
        public Config() {
        }
    }
    public static class Context {
        public Context() {
        }
    }
    public static class Instance {
        public Instance() {
        }
        public static void addListener(PlayableStateListener p0) {
        }
        public static void addListener(FullscreenPresenter p0) {
        }
        public static void addListener(RewardVerifyListener p0) {
        }
        public static void addListener(RewardApkInfoPresenter p0) {
        }
        public static void addLoadedAds(List p0) {
        }
        public static void addPlayableListener(PlayableListener p0) {
        }
        public static void addRenderListener(TkRenderListener p0) {
        }
        public static void addRewardVerifyListener(RewardVerifyListener p0) {
        }
        public static void closePlayable() {
        }
        public static boolean downloadToCache(String p0, Object p1) {
            return false;
        }
        public static AdTemplate getAdTemplate(String p0) {
            return null;
        }
        public static File getCachedFile(String p0) {
            return null;
        }
        public static com.kwad.sdk.DevConfig.Config getConfig() {
            return null;
        }
        public static com.kwad.sdk.DevConfig.Context getContext() {
            return null;
        }
        public static Activity getCurrentActivity() {
            return null;
        }
        public static List<java.lang.String> getExcludedPackages() {
            return null;
        }
        public static int getInitStartTime() {
            return 0;
        }
        public static boolean getMode() {
            return false;
        }
        public static DownloadParams getParams(String p0) {
            return null;
        }
        public static String[] getSdkPackages() {
            return null;
        }
        public static com.kwad.sdk.DevConfig.Settings getSettings() {
            return null;
        }
        public static DownloadTask getTask(int p0) {
            return null;
        }
        public static boolean isDebugMode() {
            return false;
        }
        public static boolean isEnabled(SceneImpl p0, String p1) {
            return false;
        }
        public static boolean isEnabled(Object p0, String p1) {
            return false;
        }
        public static void notifyPlayableShown(PlayableSource p0) {
        }
        public static void notifyRewardVerify() {
        }
        public static void onNotificationAction(Object p0) {
        }
        public static void onShow(int p0) {
        }
        public static void putParams(Object p0, DownloadParams p1) {
        }
        public static void putParams(String p0, DownloadParams p1) {
        }
        public static void register(int p0, int p1, ShakeDetector.AccelListener p2, SensorDispatcher.FailCallback p3) {
        }
        public static void register(int p0, int p1, RotationTracker.GyroListener p2, SensorDispatcher.FailCallback p3) {
        }
        public static void registerCallback(ActivityCallback p0) {
        }
        public static void registerListener(Object p0, NetworkMonitor.NetworkListener p1) {
        }
        public static void registerListener(android.content.Context p0, NetworkMonitor.NetworkListener p1) {
        }
        public static void removeListener(PlayableStateListener p0) {
        }
        public static void removeListener(FullscreenPresenter p0) {
        }
        public static void removeListener(RewardVerifyListener p0) {
        }
        public static void removeListener(RewardApkInfoPresenter p0) {
        }
        public static void removeParams(String p0) {
        }
        public static void removePlayableListener(PlayableListener p0) {
        }
        public static void removeRenderListener(TkRenderListener p0) {
        }
        public static void removeRewardVerifyListener(RewardVerifyListener p0) {
        }
        public static void reportClick(AdTemplate p0, long p1, int p2) {
        }
        public static void reportClick(boolean p0, long p1, int p2) {
        }
        public static void reportDownloadStart(AdTemplate p0) {
        }
        public static void reportError(AdTemplate p0, String p1) {
        }
        public static void reportExposure(AdTemplate p0, Object p1) {
        }
        public static void reportExposure(boolean p0, Object p1) {
        }
        public static void requestPlayable(Object p0) {
        }
        public static String resolveUrl(String p0) {
            return null;
        }
        public static void unregister(ShakeDetector.AccelListener p0) {
        }
        public static void unregister(RotationTracker.GyroListener p0) {
        }
        public static void unregisterCallback(Object p0) {
        }
        public static void unregisterCallback(ActivityCallback p0) {
        }
    }
    public static class Settings {
        public Settings() {
        }
        public static Object getVersionCode() {
            return null;
        }
    }
}
