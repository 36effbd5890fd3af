/*
 * Sends analytics events for a reward-video activity through AdEventReporter2 and EventRecord.
 * bindAd must run before any report, because every report reads the ad model and slot id it
 * stores. Most report methods build a JSON payload and fill it with activity state through
 * appendBaseInfo. They then pass a JsonCallback that adds ad info and puts the payload under a
 * params key. Clicks go through onViewClick: handleViewClick maps view ids to event names,
 * attaches play progress for some ids, and then calls trackClick, which builds a detailed
 * AdMetaInfo for a listed set of ids.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.interaction;

import android.os.Bundle;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.component.sdk.annotation.DungeonFlag;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.image.ImageUtils;

import java.util.Map;

import text.guard.runtime.decode.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励视频页面的事件上报器
 */
public class RewardEventReporter {

    /**
     * The owning activity supplies the player controller, the event parameter provider, event
     * extras and the shouldAttachExtra switch that the reports read.
     */
    private final TTBaseVideoActivity activity;
    private AdModel adInfo;
    private String slotId;
    private View cover;
    /**
     * Set by the first bindAd, so the ad, slot and cover view stay fixed for the rest of the
     * reporter's life.
     */
    private boolean bound = false;

    public RewardEventReporter(TTBaseVideoActivity activity) {
        this.activity = activity;
    }


    // 只绑定一次，后续调用被忽略
    public void bindAd(AdModel ad, String slotId, View cover) {
        if (bound) return;
        bound = true;
        // Until this runs, adInfo is null, and reportResult calls methods on it directly, so
        // results must be reported after binding.
        this.adInfo = ad;
        this.slotId = slotId;
        this.cover = cover;
    }

    /**
     * Callback used by reportResult: it writes type and duration into the extra object, or into a
     * new one when extra is null, and stores that object's string form under a params key.
     */
    public static class DurationCallback implements JsonCallback {
        private final int type;
        private final long duration;
        private final JSONObject extra;

        public DurationCallback(int type, long duration, JSONObject extra) {
            this.type = type;
            this.duration = duration;
            this.extra = extra;
        }

        @Override
        public void fillParams(JSONObject params) throws JSONException {
            // A non-null extra is changed in place, so the object passed in also gains the two
            // fields.
            JSONObject dt = extra != null ? extra : new JSONObject();
            dt.put(NativeStringDecoder.decode(new byte[]{}, 122), type);
            dt.put(NativeStringDecoder.decode(new byte[]{}, 194), duration);
            params.put(NativeStringDecoder.decode(new byte[]{}, 93), dt.toString());
        }
    }

    // --- private helpers ---


    private boolean isAdUnavailable() {
        // The ad counts as unavailable when nothing is bound or its preload type is anything but
        // 1; for example, preload type 2 makes trackClick return at once.
        return adInfo == null || SettingsConfig.getPreloadType(adInfo) != 1;
    }

    // --- public reporting APIs ---

    public void reportBundleState(Bundle b) {
        // Values missing from the bundle fall back to Bundle defaults: 0 for the ints, false for
        // the booleans and null for the string.
        int firstNumber = b.getInt(StringDecoder.decode(new byte[]{}, 114));
        boolean firstFlag = b.getBoolean(NativeStringDecoder.decode(new byte[]{}, 49));
        int secondNumber = b.getInt(StringDecoder.decode(new byte[]{}, 85));
        String text = b.getString(NativeStringDecoder.decode(new byte[]{}, 180));
        boolean secondFlag = b.getBoolean(NativeStringDecoder.decode(new byte[]{}, 109));
        // firstFlag alone chooses which of two event names is sent.
        String eventKey = firstFlag ? StringDecoder.decode(new byte[]{}, 116) : NativeStringDecoder.decode(new byte[]{}, 142);

        JSONObject dt = new JSONObject();
        JSONObject type = new JSONObject();
        // If a put throws, the error is logged and dt keeps whatever fields were already added;
        // the event is still sent below.
        try {
            type.put(StringDecoder.decode(new byte[]{}, 165), firstFlag);
            type.put(NativeStringDecoder.decode(new byte[]{}, 87), secondFlag);
            type.put(StringDecoder.decode(new byte[]{}, 32), firstNumber);
            type.put(StringDecoder.decode(new byte[]{}, 120), secondNumber);
            type.put(NativeStringDecoder.decode(new byte[]{}, 119), text);
            dt.put(NativeStringDecoder.decode(new byte[]{}, 119), type);
        } catch (Exception e) {
            LogUtils.logMessage(NativeStringDecoder.decode(new byte[]{}, 48), e.getMessage());
        }

        // Ad info and base info are added inside the callback, at the point the reporter asks for
        // params.
        AdEventReporter2.sendEvent(adInfo, slotId, eventKey, new JsonCallback() {
            @Override
            public void fillParams(JSONObject markAll) throws JSONException {
                ImageUtils.appendAdInfo(dt, adInfo);
                markAll.put(StringDecoder.decode(new byte[]{}, 231), appendBaseInfo(dt));
            }
        });
    }

    public void reportBasicInfo() {
        // Activity state is captured now, while ad info is added inside the callback.
        final JSONObject dt = appendBaseInfo(new JSONObject());
        AdEventReporter2.sendEvent(adInfo, slotId, StringDecoder.decode(new byte[]{}, 114), new JsonCallback() {
            @Override
            public void fillParams(JSONObject markAll) throws JSONException {
                ImageUtils.appendAdInfo(dt, adInfo);
                markAll.put(StringDecoder.decode(new byte[]{}, 207), dt);
            }
        });
    }

    public void reportPlayEvent() {
        final JSONObject dt = appendBaseInfo(new JSONObject());
        AdEventReporter2.sendEvent(adInfo, slotId, NativeStringDecoder.decode(new byte[]{}, 127), new JsonCallback() {
            @Override
            public void fillParams(JSONObject markAll) throws JSONException {
                ImageUtils.appendAdInfo(dt, adInfo);
                markAll.put(StringDecoder.decode(new byte[]{}, 182), dt);
            }
        });
    }

    /**
     * The caller supplies the event name; type and detail are stored next to the base info fields.
     */
    public void reportCustomEvent(String eventKey, int type, String detail) {
        final JSONObject dt = appendBaseInfo(new JSONObject());
        try {
            dt.put(NativeStringDecoder.decode(new byte[]{}, 116), type);
            dt.put(NativeStringDecoder.decode(new byte[]{}, 138), detail);
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        AdEventReporter2.sendEvent(adInfo, slotId, eventKey, new JsonCallback() {
            @Override
            public void fillParams(JSONObject markAll) throws JSONException {
                ImageUtils.appendAdInfo(dt, adInfo);
                markAll.put(NativeStringDecoder.decode(new byte[]{}, 241), appendBaseInfo(dt));
            }
        });
    }

    public void reportPlayableEvent() {
        final JSONObject dt = appendBaseInfo(new JSONObject());
        AdEventReporter2.sendEvent(adInfo, slotId, StringDecoder.decode(new byte[]{}, 22), new JsonCallback() {
            @Override
            public void fillParams(JSONObject markAll) throws JSONException {
                ImageUtils.appendAdInfo(dt, adInfo);
                markAll.put(NativeStringDecoder.decode(new byte[]{}, 25), dt);
            }
        });
    }

    /**
     * The complete flag chooses between two slot-id values. The builder also carries the ad type
     * as text, the slot as tag and the ad's event name.
     */
    public void reportResult(boolean complete, int type, long duration) {
        EventRecord.EventRecordBuilder builder = new EventRecord.EventRecordBuilder()
                .setAdType(String.valueOf(adInfo.getAdType()))
                .setTag(slotId)
                .setSlotId(complete ? StringDecoder.decode(new byte[]{}, 191) : NativeStringDecoder.decode(new byte[]{}, 171))
                .setEventName(adInfo.getEventName());
        builder.dispatch(new DurationCallback(type, duration, appendBaseInfo(new JSONObject())));
    }

    public void onViewClick(View v, PlayableCloseEvent event) {
        // Any exception from click handling is logged with its message instead of reaching the
        // click listener's caller.
        try {
            handleViewClick(v, event);
        } catch (Exception e) {
            LogUtils.logMessage(NativeStringDecoder.decode(new byte[]{}, 190), NativeStringDecoder.decode(new byte[]{}, 115) + e.getMessage());
        }
    }

    @DungeonFlag
    private void handleViewClick(View v, PlayableCloseEvent event) {
        if (v == null) return;
        // Each id maps to one event name. The first four ids send no extra; the later ids attach
        // current play progress from getProgressInfo.
        if (v.getId() == 2114387615) {
            reportWithExtra(StringDecoder.decode(new byte[]{}, 218), null);
        } else if (v.getId() == 2114387636) {
            reportWithExtra(NativeStringDecoder.decode(new byte[]{}, 137), null);
        } else if (v.getId() == 2114387881) {
            reportWithExtra(NativeStringDecoder.decode(new byte[]{}, 187), null);
        } else if (v.getId() == 2114387799) {
            reportWithExtra(StringDecoder.decode(new byte[]{}, 83), null);
        } else if (v.getId() == 2114387655
                || v.getId() == 2114387931
                || v.getId() == 2114387964)
            reportWithExtra(StringDecoder.decode(new byte[]{}, 37), getProgressInfo());
        else if (v.getId() == 2114387648) {
            reportWithExtra(NativeStringDecoder.decode(new byte[]{}, 157), getProgressInfo());

        } else if (v.getId() == 2114387870) {
            reportWithExtra(NativeStringDecoder.decode(new byte[]{}, 212), getProgressInfo());
        }
        // Runs for every non-null view, matched above or not; trackClick applies its own id
        // filter.
        trackClick(v, event);
    }

    @DungeonFlag
    private JSONObject getProgressInfo() {
        // Stays null if anything below throws, for example when getPlayerController returns null,
        // so reportWithExtra then sends no extra.
        JSONObject dt = null;
        try {
            long currentPlayPosition = activity.getPlayerController().getCurrentPlayPosition();
            int videoDurationSec = activity.getPlayerController().getVideoDurationSec();
            dt = new JSONObject();
            // Play position and video duration in seconds are stored as two separate fields.
            dt.put(StringDecoder.decode(new byte[]{}, 129), currentPlayPosition);
            dt.put(NativeStringDecoder.decode(new byte[]{}, 179), videoDurationSec);
        } catch (Throwable ignored) {
        }
        return dt;
    }

    public void reportWithExtra(String platform, JSONObject tag) {
        // The extra object is forwarded only when the activity's shouldAttachExtra returns true;
        // otherwise null is sent in its place.
        AdEventReporter2.reportJsonObject(adInfo, slotId, platform, !activity.shouldAttachExtra() ? null : tag);
    }

    @DungeonFlag
    private void trackClick(View v, PlayableCloseEvent t) {
        // Unbound ads and ads with a preload type other than 1 produce no detailed click event.
        if (isAdUnavailable() || adInfo == null) return;
        if (v == null) return;
        // 只有这些按钮的点击会额外上报
        if (v.getId() == 2114387615
                || v.getId() == 2114387636
                || v.getId() == 2114387881
                || v.getId() == 2114387799
                || v.getId() == 2114387655
                || v.getId() == 2114387931
                || v.getId() == 2114387964
                || v.getId() == 2114387836
                || v.getId() == 2114387648
                || v.getId() == 2114387870) {
            // Screen metrics come from the SDK context, not from the clicked view.
            int densityDpi = ScreenUtils2.getDensityDpi(SdkContext.getContext());
            float density = ScreenUtils2.getCachedDensity(SdkContext.getContext());
            float ratio = ScreenUtils2.getScaledDensity(SdkContext.getContext());
            // The meta data joins the close event's fields with the cover's visible location and
            // size. End time is the current clock, start time is fixed at 0, and priority is 1
            // when AdSdkManager is enabled, otherwise 2.
            AdMetaInfo meta = new AdMetaInfo.Builder()
                    .setType(t.getType())
                    .setOffset(t.getOffset())
                    .setGroupOrder(t.getGroupOrder())
                    .setDuration(t.getDuration())
                    .setEndTime(System.currentTimeMillis())
                    .setStartTime(0L)
                    .setMarginRange(ScreenUtils2.visibleLocation(cover))
                    .setSizeRange(ScreenUtils2.visibleLocation((View) null))
                    .setWidthRange(ScreenUtils2.getViewSize(cover))
                    .setHeightRange(ScreenUtils2.getViewSize((View) null))
                    .setSubtitle(t.getSubtitle())
                    .setLabel(t.getLabel())
                    .setNote(t.getNote())
                    .setClickable(t.getClickable())
                    .setPriority(AdSdkManager.getInstance().isEnabled() ? 1 : 2)
                    .setPriority2(densityDpi)
                    .setDensity(density)
                    .setRatio(ratio)
                    .build();
            // The activity's event extras travel with the event, along with the fixed arguments
            // true, -1 and false.
            AdEventReporter2.reportAdEvent(StringDecoder.decode(new byte[]{}, 159), adInfo, meta, slotId, true, activity.getEventExtras(), -1, false);
        }
    }

    public JSONObject appendBaseInfo(JSONObject dt) {
        // A null object yields null, so callers that chain the result must handle it.
        if (dt == null) return null;
        try {
            // Without a provider, dt is returned unchanged. If the provider throws, the error is
            // logged and dt keeps any fields already written.
            if (activity.getEventParamProvider() != null) {
                dt.put(NativeStringDecoder.decode(new byte[]{}, 131), activity.getEventParamProvider().getState());
                activity.getEventParamProvider().fillJson(dt);
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }

        return dt;
    }

    public void appendMapInfo(Map<String, Object> dt) {
        // Map counterpart of appendBaseInfo; it has no try block, so provider exceptions reach the
        // caller.
        if (dt == null) return;
        if (activity.getEventParamProvider() != null) {
            dt.put(NativeStringDecoder.decode(new byte[]{}, 90), activity.getEventParamProvider().getState());
            activity.getEventParamProvider().fillMap(dt);
        }
    }

}
