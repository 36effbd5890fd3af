/*
 * Sends one playback statistics event for an ad, then stays silent until the reported flag is
 * cleared. check gathers flags and integers from the incoming data map into the shared extras map
 * and builds an AdMetaInfo snapshot of close-event and screen values once. It then hands both,
 * with the event type, to the ad event reporter. markPendingState and markPendingFlag feed values
 * into that snapshot, so they only take effect if called before it is built. report is an entry
 * point that forwards its map to check.
 */
package com.bytedance.sdk.openadsdk.core.visibility.report;

import android.content.Context;
import android.view.View;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.device2.AdFormatUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.interaction.visibility.ReportContext;
import com.bytedance.sdk.openadsdk.core.limit.ShowLimiter;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;

import java.util.HashMap;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

/**
 * 播放统计事件上报类
 */
public class PlayStatsReporter extends BaseReporter {

    public AdMetaInfo statsBuilder;
    public Map<String,Object> extras;
    public String eventType;
    public boolean finished;
    private VideoController videoPlayer;
    private String sceneTag;
    private boolean reported = false;
    /**
     * Holds -1 when unset, 1 after markPendingState, or 0 when check sees one of three event
     * types.
     */
    private int pendingState = -1;
    private int pendingFlag= -1;

    public PlayStatsReporter() {
    }

    @Override
    public int check(Map<String, Object> data, ReportContext context) {
        // One-shot guard, set before the event is sent, so later calls do nothing until
        // setReported(false).
        if (reported){
            return 0;
        }
        // Skips while the attached player reports state 1; the reported flag stays false, so a
        // later call can still send.
        if (null != videoPlayer && videoPlayer.getState() == 1){
            return 0;
        }

        if (null == closeEvent) {
            closeEvent = new PlayableCloseEvent();
        }
        if (o0oooO.o0oooO(new byte[]{}, 73).equals(eventType) || O.o0oooO(new byte[]{}, 187).equals(eventType)
                || O.o0oooO(new byte[]{}, 220).equals(eventType)) {
            // Keeps an explicit 1 and turns -1 or 0 into 0. This runs before the snapshot is
            // built, so it reaches buildStats on the first pass.
            pendingState = pendingState == 1 ? 1 : 0;
        }

        // This local shadows the field, and both are sent: the local from the data map and the
        // field from setFinished.
        boolean finished = false;
        Object value = data.get(o0oooO.o0oooO(new byte[]{}, 69));
        if (value instanceof Boolean){
            finished = (Boolean) value;
        }
        // Built once and reused afterwards, including a snapshot supplied through setStatsBuilder.
        if (null == this.statsBuilder){
            this.statsBuilder = buildStats();
        }
        // 埋点上报
        boolean duration = false;
        // 需要时计算时长
        value = data.get(O.o0oooO(new byte[]{}, 157));
        if (value instanceof Boolean){
            duration = (Boolean) value;
        }
        if (duration){
            reportDuration();
        }
        if (data.containsKey(O.o0oooO(new byte[]{}, 241))){
            Object extrasValue = O.o0oooO(new byte[]{}, 39);
            extras.put(O.o0oooO(new byte[]{}, 96), extrasValue);
        }
        if (AppEnvUtils.isTypeOne(adModel)) {
            if (!ShowLimiter.isLimitReached(String.valueOf(AdFormatUtils.getAdFormat(adModel))) && null != adModel.getMaterial()) {
                extras.put(o0oooO.o0oooO(new byte[]{}, 229), adModel.getMaterial().getName());
            }
        }
        value = data.get(o0oooO.o0oooO(new byte[]{}, 49));
        if (null != value){
            // Values under these keys that are not Integer are dropped rather than converted.
            if (value instanceof Integer){
                extras.put(O.o0oooO(new byte[]{}, 81), value);
            }
        }
        value = data.get(O.o0oooO(new byte[]{}, 74));
        if (null != value) {
            if (value instanceof Integer) {
                extras.put(O.o0oooO(new byte[]{}, 225), value);
            }
        }
        // Marked before sending, so a failure inside the reporter is not retried on the next
        // check.
        setReported(true);

        int removeFlag = 1;
        if(!closeEvent.isAllowed()){
            // 被拦截
            removeFlag = 2;
        }
        AdEventReporter2.reportAdEvent(o0oooO.o0oooO(new byte[]{}, 86), adModel, statsBuilder, eventType, finished, extras, removeFlag, this.finished);
        return 0;
    }

    /**
     * 计算距记录时间的时长并加入附加参数
     */
    private void reportDuration() {
        // Reads a start time stored in app preferences, where 0 means none was recorded. Otherwise
        // the time elapsed since then is added through addExtras: for example, a start of 1000 and
        // a current time of 4500 give 3500 ms.
        PreferenceStore preference = AppSettings.getPreferences();
        long startTime = preference.getLong(o0oooO.o0oooO(new byte[]{}, 25), 0);
        if (startTime != 0) {
            final long systemTimeMillis = System.currentTimeMillis();
            final long duration = systemTimeMillis - startTime;
            HashMap<String,Object> extras  = new HashMap<>();
            extras.put(O.o0oooO(new byte[]{}, 200), duration);
            addExtras(extras);
            preference.getLong(O.o0oooO(new byte[]{}, 50), 0);
        }else {
            if (null != this.extras){
                this.extras.remove(o0oooO.o0oooO(new byte[]{}, 244));
            }
        }
    }

    /**
     * Adopts the caller's map by reference when none exists; otherwise merges it, with new values
     * replacing old ones under the same key.
     */
    public void addExtras(Map<String, Object> extras){
        if (null == this.extras){
            this.extras = extras;
            return;
        }
        this.extras.putAll(extras);
    }

    public void setVideoPlayer(VideoController videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setVideoListener(VideoController videoPlayer) {
        setVideoPlayer(videoPlayer);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getSceneTag() {
        return sceneTag;
    }

    /**
     * Reads the close event's views and values at call time, so changes made after check has
     * cached the snapshot are not reflected. Priority is 1 when the SDK manager reports templates
     * enabled and 2 otherwise, and the sort index stays -1 unless markPendingFlag ran.
     */
    public AdMetaInfo buildStats(){
        int templateType = -1;
        if (-1 != pendingState){
            templateType = pendingState;
            pendingState = -1;
        }
        float density = ScreenUtils2.getCachedDensity(context);
        // 屏幕dpi值
        int densityDpi = ScreenUtils2.getDensityDpi(context);
        float scaledDensity = ScreenUtils2.getScaledDensity(context);
        View topView = closeEvent.getTopView();
        View bottomView = closeEvent.getBottomView();
        return new AdMetaInfo.Builder()
                .setType(closeEvent.getCloseType())
                .setOffset(closeEvent.getOffset())
                .setGroupOrder(closeEvent.getGroupOrder())
                .setDuration(closeEvent.getDuration())
                .setEndTime(closeEvent.getPriority())
                .setStartTime(closeEvent.getPriority2())
                .setMarginRange(ScreenUtils2.getVisibleLocation(topView))
                .setSizeRange(ScreenUtils2.getVisibleLocation(bottomView))
                .setWidthRange(ScreenUtils2.getViewSize(topView))
                .setHeightRange(ScreenUtils2.getViewSize(bottomView))
                .setSubtitle(closeEvent.getWidthRange())
                .setLabel(closeEvent.getHeightRange())
                .setNote(closeEvent.getOffsetValue())
                .setTitle(closeEvent.getSizeRange())
                .setPriority(AdSdkManager.getInstance().isTemplateEnabled() ? 1 : 2)
                .setTag(sceneTag)
                .setDensity(density)
                .setPriority2(densityDpi)
                .setRatio(scaledDensity)
                .setStyle(templateType)
                .setSortIndex(pendingFlag)
                .setGroupIndex(closeEvent.getGroupIndex())
                .setAlpha(closeEvent.getAlpha())
                .setClickable(closeEvent.getClickable())
                .build();
    }

    public void setStatsBuilder(AdMetaInfo statsBuilder) {
        this.statsBuilder = statsBuilder;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setSceneTag(String sceneTag) {
        this.sceneTag = sceneTag;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public PlayStatsReporter(AdModel adModel, Context context) {
        this.adModel = adModel;
        this.context = context;
        extras = new HashMap<>();
    }

    public void markPendingState() {
        pendingState = 1;
    }

    public void markPendingFlag() {
        pendingFlag= 1;
    }
    /**
     * Casts the first argument to the map without a check and ignores the second; check does not
     * read its report context, so null is passed.
     */
    public void report(Object p0, com.bytedance.sdk.openadsdk.core.player.visibility.ComponentHolder p1) {
        check((Map<String, Object>) p0, null);
    }
}
