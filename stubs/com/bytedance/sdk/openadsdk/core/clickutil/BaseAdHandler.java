// Stand-in for BaseAdHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.clickutil), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.clickutil;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.click.status.StatusListener;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.config.ValueInfo;
import com.bytedance.sdk.openadsdk.core.download.DownloadTask;
import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;
import com.bytedance.sdk.openadsdk.core.download.status.AdStatusListener;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadController;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoTemplate;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONObject;

public class BaseAdHandler extends com.bytedance.sdk.openadsdk.core.download.api.DownloadTaskHandler {
    private boolean visible;
    private int progress;
    private int openMode;
    private int interactionType;
    private boolean extraMode;
    private boolean enabled;
    private Activity activity;
    public BaseAdHandler.AdModel adInfo;
    public BaseAdHandler.AdModel adModel;
    public Function dispatcher;
    public final java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean(false);
    public String eventTag;
    public boolean hasRetried;
    public BaseAdHandler.BaseAdHandlerInitialized initialized;
    public boolean isDownload;
    public String logTag;
    public BaseAdHandler.BaseAdHandlerOpenState openState;
    public BaseAdHandler.BaseAdHandlerRetryEnabled retryEnabled;
    public BaseAdHandler() {
    }
    public BaseAdHandler(Context p0, AdSlotHolder p1, String p2, boolean p3) {
    }
    public void addStatusListener(AdStatusListener p0) {
    }
    public void addStatusListener(StatusListener p0) {
    }
    public void addStatusListener(StatusListener p0, boolean p1) {
    }
    public void attachActivity(Activity p0) {
    }
    public void cancel() {
    }
    public void checkBridge(Context p0, BaseAdHandler.BaseAdHandlerAdInfo p1, Object p2) {
    }
    public void checkBridge(Context p0, String[] p1, Object p2) {
    }
    public boolean checkBridge(Context p0, AdSlotHolder p1, String p2) {
        return false;
    }
    public void finishAndUpdate(boolean p0) {
    }
    public Context getContext() {
        return null;
    }
    public Object getDeepLinkExtra(String p0) {
        return null;
    }
    public Map getExtraParams() {
        return null;
    }
    private PreloadController helper;
    private boolean showNotification;
    public PreloadController getHelper() {
        return helper;
    }
    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
    public Map getParams() {
        return null;
    }
    public PreloadController getPreloadController() {
        return null;
    }
    public int getSessionTypeId() {
        return 0;
    }
    public int getSource() {
        return 0;
    }
    public int getType() {
        return 0;
    }
    public void handleAdAction(JSONObject p0, boolean p1) {
    }
    public boolean handleCustomClick(Context p0, AdSlotHolder p1, String p2) {
        return false;
    }
    public void handleMsg(Message p0) {
    }
    public int hashCode() {
        return super.hashCode();
    }
    public void init(boolean p0) {
    }
    public boolean isAvailable() {
        return false;
    }
    public boolean isEventConsumed(Object p0, String p1, BaseAdHandler.BaseAdHandlerAdModel p2) {
        return false;
    }
    public boolean isEventConsumed(Object p0, String p1, com.bytedance.sdk.openadsdk.core.config.AdModel p2) {
        return false;
    }
    public boolean isInteractiveMode() {
        return false;
    }
    public boolean isStarted() {
        return false;
    }
    public void markReported(boolean p0) {
    }
    public boolean onAdClick() {
        return false;
    }
    public void onAttach() {
    }
    public void onClick(JSONObject p0, boolean p1) {
    }
    public void onFinish(boolean p0) {
    }
    public void onUpdateView() {
    }
    public void performClick(AdSlotHolder p0, boolean p1) {
    }
    public void performClick(BaseAdHandler.AdModel p0, boolean p1) {
    }
    public void performClick(com.bytedance.sdk.openadsdk.core.config.AdModel p0, boolean p1) {
    }
    public void refreshStatus() {
    }
    public void registerDownloadCallback(int p0, DownloadCallback p1) {
    }
    public void release() {
    }
    public void reportEvent(JSONObject p0, boolean p1) {
    }
    public void reportEvent(DownloadTask p0, boolean p1) {
    }
    public void reportOpenFailure(BaseAdHandler.BaseAdHandlerAdModel p0, Object p1, String p2, Throwable p3) {
    }
    public void reportOpenFailure(AdSession.AdSlotHolder p0, Object p1, String p2, Throwable p3) {
    }
    public void reportOpenFailure(AdSlotHolder p0, Object p1, String p2, Throwable p3) {
    }
    public void sendShowRequest() {
    }
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    public void setAd(BaseAdHandler.AdModel p0, boolean p1) {
    }
    public void setDownloadCallback(int p0, DownloadCallback p1) {
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setExtraMode(boolean extraMode) {
        this.extraMode = extraMode;
    }
    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }
    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
    public void setStatusListener(AdStatusListener p0, boolean p1) {
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    public void updateAd(AdSlotHolder p0, boolean p1) {
    }
    public static class AdInfo {
        public AdInfo() {
        }
        public String buildCacheKey() {
            return null;
        }
        public String getIdentifier() {
            return null;
        }
        public ReportInfo2 getReportInfo() {
            return null;
        }
    }
    public static class AdModel extends com.bytedance.sdk.openadsdk.core.config.AdModel {
        private BaseAdHandler.BaseAdHandlerDeepLink vDeepLink;
        public AdModel() {
        }
        @Override
        public BaseAdHandler.BaseAdHandlerDeepLink getDeepLink() {
            return vDeepLink;
        }
    }
    public static class BaseAdHandlerAdInfo {
        public BaseAdHandlerAdInfo() {
        }
        public String buildCacheKey() {
            return null;
        }
        public String getIdentifier() {
            return null;
        }
        public ReportInfo2 getReportInfo() {
            return null;
        }
    }
    public static class BaseAdHandlerAdModel {
        public BaseAdHandlerAdModel() {
        }
        public String buildCacheKey() {
            return null;
        }
        public Object getClickInfo() {
            return null;
        }
        public BaseAdHandler.BaseAdHandlerDeepLink getDeepLink() {
            return null;
        }
        public CharSequence getDrawAdsJson() {
            return null;
        }
        public int getDrawType() {
            return 0;
        }
        public int getEndCardMode() {
            return 0;
        }
        public Object getExtraAdsJson() {
            return null;
        }
        public AdExtraInfo getExtraInfo() {
            return null;
        }
        public boolean getFullscreenFlag() {
            return false;
        }
        public int getHeightPercent() {
            return 0;
        }
        public int getImageMode() {
            return 0;
        }
        public int getInteractionType() {
            return 0;
        }
        public BaseAdHandler.BaseAdHandlerMaterial getMaterial() {
            return null;
        }
        public int getPlayMode() {
            return 0;
        }
        public int getRenderControl() {
            return 0;
        }
        public int getRewardPercent() {
            return 0;
        }
        public int getSupplyType() {
            return 0;
        }
        public Object getTopBarTitle() {
            return null;
        }
        public String getType() {
            return null;
        }
        public UgenoTemplate getUgenoTemplate() {
            return null;
        }
        public String getUniqueKey() {
            return null;
        }
        public ValueInfo getValueInfo() {
            return null;
        }
        public boolean isDislikeEnabled() {
            return false;
        }
        public boolean isShowDislike() {
            return false;
        }
    }
    public static class BaseAdHandlerDeepLink implements CharSequence {
        private final String vUrl;
        public BaseAdHandlerDeepLink(String url) {
            this.vUrl = url == null ? "" : url;
        }
        public String getUrl() {
            return vUrl;
        }
        public int length() {
            return vUrl.length();
        }
        public char charAt(int index) {
            return vUrl.charAt(index);
        }
        public CharSequence subSequence(int start, int end) {
            return vUrl.subSequence(start, end);
        }
        public String toString() {
            return vUrl;
        }
    }
    public static class BaseAdHandlerDispatcher {
        public BaseAdHandlerDispatcher() {
        }
    }
    public static class BaseAdHandlerHelper {
        public BaseAdHandlerHelper() {
        }
        public static Object setSoundEnabled(boolean p0) {
            return null;
        }
    }
    public static class BaseAdHandlerInitialized {
        public BaseAdHandlerInitialized() {
        }
        public boolean get() {
            return false;
        }
        public void set(boolean p0) {
        }
    }
    public static class BaseAdHandlerMaterial {
        public BaseAdHandlerMaterial() {
        }
        public static Object getName() {
            return null;
        }
    }
    public static class BaseAdHandlerOpenState {
        public BaseAdHandlerOpenState() {
        }
        public int get() {
            return 0;
        }
    }
    public static class BaseAdHandlerRetryEnabled {
        public BaseAdHandlerRetryEnabled() {
        }
        public boolean get() {
            return false;
        }
    }
}
