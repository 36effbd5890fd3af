/*
 * Turns SDK events into upload records. Each public method packs its arguments into JSON or
 * AdEventBuilder fields and passes an AdCacheCallback, plus a type string, to
 * EventUploader.getConfig().enqueue. Most JSON assembly, field reads and clock reads happen inside
 * build(), whenever the uploader calls it, rather than in the reporting method. Thin wrappers such
 * as submitCallback, reportDefault or saveRequest only choose a type string and route through
 * enqueueTimedTask or logEventQueue. Those two cast the caller's built result to AdEventBuilder
 * and stamp the type and a call-time timestamp on it. Shared state is the lazily created singleton
 * plus preference flags read and written by ensureFlag and updateFlag.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.image.ImageUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.config2.PluginLoader;
import com.bytedance.sdk.openadsdk.core.Preferences;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.EventConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginCall;
import com.bytedance.sdk.openadsdk.core.pitaya.ResultHolder;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.bridge.ResultReader;
import com.bytedance.sdk.openadsdk.bridge.model.config.AdSlotInfo;
import com.bytedance.sdk.openadsdk.bridge.model.config.PrivacyController;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

import java.util.Arrays;

import protect.runtime.text.builder.StringBuilderHelper;
import protect.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile EventReporter instance;

    /**
     * Private so that getInstance is the only way to get an instance; static methods such as
     * reportPreload reach instance methods through it.
     */
    private EventReporter() {

    }

    /**
     * Normalizes the tag, adds device fields to the caller's JSON, pulls out code, package name
     * and position id, then enqueues one record typed by the normalized tag.
     */
    private static void reportEvent(String eventTag, String value) {
        // Any failure, including a malformed value that makes new JSONObject throw, falls to the
        // outer Throwable catch, so nothing is enqueued and the caller gets no error.
        try {
            String tag = eventTag;
            JSONObject json = null;
            // The prefix is added only when the tag is non-empty, does not already start with the
            // checked prefix, and is not the one exempt tag; an empty or null tag stays as it is.
            if (!TextUtils.isEmpty(tag) && !tag.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 237)) && !TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 64), tag)) {
                tag = StringDecoder.decodeString(new byte[]{}, 232).concat(tag);
            }
            // A null or empty value leaves json null, so the device fields below are skipped and
            // an empty object is substituted afterwards.
            if (!TextUtils.isEmpty(value)) {
                json = new JSONObject(value);
            }
            if (json != null) {
                // Device details (SDK level and the supported ABI list as text) are added only to
                // JSON the caller supplied, never to the empty fallback.
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 221), StringDecoder.decodeString(new byte[]{}, 131));
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 29), Build.VERSION.SDK_INT);
                String[] supportedABIs = Build.SUPPORTED_ABIS;
                json.put(StringDecoder.decodeString(new byte[]{}, 199), Arrays.toString(supportedABIs));
            }
            if (json == null) {
                json = new JSONObject();
            }
            // If the object has the key tested by has(), the code is read from the first-branch
            // key, otherwise from the fallback key; optInt gives 0 when the chosen key is absent
            // or not numeric.
            int code = json.optInt(json.has(NativeStringDecoder.decodeString(new byte[]{}, 151)) ? NativeStringDecoder.decodeString(new byte[]{}, 156) : StringDecoder.decodeString(new byte[]{}, 4));
            // optString returns an empty string, not null, when the key is absent, so the builder
            // always gets a non-null package name and position id.
            String packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 129));
            String posId = json.optString(StringDecoder.decodeString(new byte[]{}, 238));
            // Serialized now, after the device fields are added, so the callback captures a fixed
            // string instead of the mutable object.
            String payload = json.toString();
            // Final copy of the possibly prefixed tag, needed for capture in the anonymous
            // callback and used both as the record type and the queue type.
            final String type = tag;
            EventUploader.getConfig().enqueue(new AdCacheCallback() {
                @Override
                public AdCacheResult build() throws Exception {
                    // For this one type the record also gets a retry count of 1 when ensureFlag
                    // returns true and 0 otherwise; ensureFlag may write to preferences every time
                    // this branch runs.
                    if (StringDecoder.decodeString(new byte[]{}, 228).equals(type)) {
                        return AdEventBuilder.create().setType(type).setRegion(payload).setErrorCode(code).setPackageName(packageName).setPosId(posId).setRetryCount(ensureFlag(StringDecoder.decodeString(new byte[]{}, 167)) ? 1 : 0);
                    }
                    return AdEventBuilder.create().setType(type).setRegion(payload).setErrorCode(code).setPosId(posId).setPackageName(packageName);
                }
            }, type, true);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Public entry point with the same behaviour as reportEvent, including the silent drop on
     * malformed JSON.
     */
    public static void logEvent(String eventTag, String value) {
        reportEvent(eventTag, value);
    }

    /**
     * Double-checked locking: the unsynchronized null test avoids taking the lock once the
     * instance exists, and the second test inside the lock stops two racing threads from creating
     * two instances.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * A null callback is ignored. The caller's build() must return an AdEventBuilder because of
     * the cast; its type is overwritten and its timestamp is set in seconds at build time, not
     * call time.
     */
    public void logTimeStamp(final AdCacheCallback callback) {
        if (callback == null) return;
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                return ((AdEventBuilder) callback.build()).setType(StringDecoder.decodeString(new byte[]{}, 229)).setTimestamp(System.currentTimeMillis() / 1000);
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 246), true);
    }

    /**
     * Builds a fixed-type record with actionId as the ad id and actionText as the region field;
     * both are used as given, nulls included.
     */
    public void reportAction(String actionText, String actionId) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 39)).setAdId(actionId).setRegion(actionText);
            }
        }, StringDecoder.decodeString(new byte[]{}, 99), true);

    }

    /**
     * Work runs on TaskExecutor as a DelayedTask, off the caller's thread. One special tag is
     * parsed as JSON and rerouted to logErrorInfo; every other tag goes to logEvent.
     */
    public void dispatchEvent(final String eventTag, final String region) {
        TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 139)) {
            @Override
            public void run() {
                if (StringDecoder.decodeString(new byte[]{}, 152).equals(eventTag)) {
                    try {
                        JSONObject json = null;
                        // For the special tag, an empty region reports nothing, and invalid JSON
                        // is dropped by the JSONException catch below.
                        if (!TextUtils.isEmpty(region)) {
                            json = new JSONObject(region);
                        }
                        if (json != null) {
                            // optString yields an empty string when the type key is missing, so
                            // logErrorInfo then gets an empty type rather than null.
                            String type = json.optString(StringDecoder.decodeString(new byte[]{}, 175));
                            logErrorInfo(type, json, null);
                        }
                    } catch (JSONException e) {

                    }
                } else {
                    logEvent(eventTag, region);
                }

            }
        });
    }


    /**
     * Goes through the private reportAction overload into enqueueTimedTask, so the record type is
     * forced to this method's constant and the timestamp is taken when submitCallback is called.
     */
    public void submitCallback(AdCacheCallback adCacheCallback) {
        reportAction(adCacheCallback, NativeStringDecoder.decodeString(new byte[]{}, 149));
    }


    /**
     * Uses logEventQueue rather than enqueueTimedTask, but the effect is the same: call-time
     * timestamp, forced type, and the same string used as queue type.
     */
    public void submitTracked(AdCacheCallback adCacheCallback) {
        logEventQueue(adCacheCallback, StringDecoder.decodeString(new byte[]{}, 2));
    }

    /**
     * Private overload, distinguished from the public reportAction(String, String) only by
     * parameter types; it forwards to enqueueTimedTask with the given type.
     */
    private void reportAction(AdCacheCallback adCacheCallback, String type) {
        enqueueTimedTask(adCacheCallback, type, true);
    }

    /**
     * Captures the timestamp in whole seconds at call time, so the record shows when the event was
     * enqueued even if build() runs later; for example 5500 ms becomes 5.
     */
    private void logEventQueue(AdCacheCallback adCacheCallback, final String type) {
        final long syncTime = System.currentTimeMillis() / 1000;
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                // The caller's build() must return an AdEventBuilder; any type it set is replaced
                // by this method's type.
                AdEventBuilder eventBuilder = (AdEventBuilder) adCacheCallback.build();
                eventBuilder.setType(type);
                eventBuilder.setTimestamp(syncTime);
                return eventBuilder;
            }
        }, type, true);
    }

    /**
     * The privacy switches are read inside build(), so the record shows the settings at build
     * time. Each boolean becomes 1 or 0, and the device id is stored as returned.
     */
    public void reportNetworkState() {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                PrivacyController settings = AdSdkManager.getInstance().getPrivacyController();
                boolean location = settings.allowsLocation();
                boolean phoneState = settings.allowsPhoneState();
                boolean wifiState = settings.allowsWifiState();
                boolean storage = settings.allowsStorage();
                boolean deviceIdAllowed = settings.allowsDeviceId();
                boolean appList = settings.allowsAppList();
                String deviceId = settings.getDeviceId();
                JSONObject json = new JSONObject();
                // A failing put is swallowed, so the record may carry a partly filled object
                // instead of being dropped.
                try {
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 137), phoneState ? 1 : 0);
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 109), location ? 1 : 0);
                    json.put(StringDecoder.decodeString(new byte[]{}, 72), wifiState ? 1 : 0);
                    json.put(StringDecoder.decodeString(new byte[]{}, 176), storage ? 1 : 0);
                    json.put(StringDecoder.decodeString(new byte[]{}, 127), deviceIdAllowed ? 1 : 0);
                    json.put(StringDecoder.decodeString(new byte[]{}, 51), appList ? 1 : 0);
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 150), deviceId);
                } catch (Throwable tr) {
                }
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 57)).setRegion(json.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 201), true);
    }

    /**
     * A null object is ignored. Because toString runs inside build(), changes the caller makes to
     * the object before build() runs show up in the record.
     */
    public void logJSONInfo(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 212));

                builder.setRegion(jsonObject.toString());
                return builder;
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 17), true);
    }

    /**
     * Same path as submitCallback, differing only in the type constant passed to enqueueTimedTask.
     */
    public void reportDefault(final AdCacheCallback adCacheCallback) {
        reportAction(adCacheCallback, StringDecoder.decodeString(new byte[]{}, 64));
    }


    /**
     * Same path as submitCallback, with a different type constant.
     */
    public void reportQueued(final AdCacheCallback adCacheCallback) {
        reportAction(adCacheCallback, StringDecoder.decodeString(new byte[]{}, 74));
    }


    /**
     * Equivalent to reportAdPayload with no payload, so the record carries only the type plus,
     * when the model is non-null, its ad id and session id.
     */
    public void reportAdEvent(AdModel adModel, String eventTag) {
        reportAdPayload(adModel, eventTag, null);
    }

    /**
     * Same path as submitCallback, with a different type constant.
     */
    public void reportPending(final AdCacheCallback adCacheCallback) {
        reportAction(adCacheCallback, NativeStringDecoder.decodeString(new byte[]{}, 55));
    }


    /**
     * Carries only the given code as the error code under a fixed type; no timestamp is set here.
     */
    public void saveCode(final int errorCode) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 96)).setErrorCode(errorCode);
            }
        }, StringDecoder.decodeString(new byte[]{}, 88), true);
    }

    /**
     * A null object is ignored; otherwise it is serialized inside build() into the region field,
     * as in logJSONInfo but with different type constants.
     */
    public void postObject(final JSONObject info) {
        if (info == null) {
            return;
        }

        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 249));

                builder.setRegion(info.toString());
                return builder;
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 139), true);
    }

    /**
     * Same shape as logJSONInfo: null is ignored and the object is serialized at build time under
     * this method's own type constants.
     */
    public void logTLogDataTypeInfo(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 198));
                builder.setRegion(jsonObject.toString());
                return builder;
            }
        }, StringDecoder.decodeString(new byte[]{}, 234), true);
    }

    /**
     * Only null is rejected, so an empty id is still reported. The timestamp is taken in build(),
     * unlike the call-time stamp of logEventQueue.
     */
    public void saveRequestId(final String requestId) {
        if (requestId == null) {
            return;
        }

        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 102));
                return builder.setTimestamp(System.currentTimeMillis() / 1000).setRequestId(requestId);
            }
        }, StringDecoder.decodeString(new byte[]{}, 181), true);
    }

    /**
     * Enqueues the caller's callback unchanged, with no type override or timestamp; the type
     * string only goes to the uploader.
     */
    public void enqueueCallback(final AdCacheCallback callback, String type) {

        EventUploader.getConfig().enqueue(callback, type, true);
    }

    /**
     * The payload is serialized inside build(), so its contents at build time are what get
     * uploaded.
     */
    public void reportPayload(JSONObject payload) {
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 203)).setRegion(payload.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 182));
    }

    /**
     * Same as enqueueCallback; the callback reaches the uploader unchanged.
     */
    public void logResearchLog(final AdCacheCallback callback, String type) {
        EventUploader.getConfig().enqueue(callback, type, true);
    }

    /**
     * The ad id is set only for a non-null model. The tag is wrapped in a one-key object; with
     * org.json, putting a null value removes the key, so a null tag gives an empty object.
     */
    public void reportAdClick(AdModel model, String tag) {
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 63));
                if (model != null) {
                    builder.setAdId(model.getAdId());
                }
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decodeString(new byte[]{}, 19), tag);
                builder.setRegion(json.toString());
                return builder;
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 124));
    }

    /**
     * Null is ignored; otherwise this works like logJSONInfo, with its own type constants.
     */
    public void logCommunicator(final JSONObject data) {
        if (data == null) {
            return;
        }

        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 162));

                builder.setRegion(data.toString());
                return builder;
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 59), true);
    }

    /**
     * Reads a plugin call result out of the sparse array, sums up success, code and message as
     * JSON, takes extra values from fixed slots of the value set, and forwards everything to
     * reportFullEvent on the singleton.
     */
    public static void reportPluginValues(SparseArray<Object> array, JSONObject data) {
        ResultReader resultReader = new ResultReader(array);
        PluginValueSet valueSet = resultReader.getValueSet();
        boolean success = resultReader.isSuccess();
        int code = resultReader.getCode();
        String message = resultReader.getMessage();

        JSONObject resultJson = new JSONObject();
        // A failing put is only logged, so reporting goes on with whatever entries were stored.
        try {
            resultJson.put(NativeStringDecoder.decodeString(new byte[]{}, 230), success);
            resultJson.put(StringDecoder.decodeString(new byte[]{}, 36), code);
            resultJson.put(NativeStringDecoder.decodeString(new byte[]{}, 203), message);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }

        // -1 marks "no duration" and stays when there is no value set or no object in its slot.
        long measurePluginCall = -1;
        JSONObject objectValue = null;
        String stringValue = null;
        JSONObject thirdJson = null;
        JSONObject actionJson = null;
        if (valueSet != null) {
            // Slot indices are read as given; a missing or mistyped slot leaves the matching local
            // null.
            objectValue = valueSet.objectValue(10, JSONObject.class);
            stringValue = valueSet.stringValue(5);
            // may be null
            if (null != objectValue) {
                // Elapsed time is now minus the stored start, for example start 1000 and now 1500
                // give 500; if the start key is absent optLong gives 0 and the result is the whole
                // current epoch time.
                long startAt = objectValue.optLong(StringDecoder.decodeString(new byte[]{}, 255), 0);
                measurePluginCall = System.currentTimeMillis() - startAt;
            }
            thirdJson = valueSet.objectValue(3, JSONObject.class);
            actionJson = valueSet.objectValue(4, JSONObject.class);
        }
        // With null data the field is an empty string; with data lacking the key optString also
        // gives an empty string.
        String optString = data != null ? data.optString(StringDecoder.decodeString(new byte[]{}, 147)) : "";
        EventReporter.getInstance().reportFullEvent(stringValue, optString, success, measurePluginCall, thirdJson, actionJson, resultJson);
    }

    /**
     * Same path as submitTracked through logEventQueue, with a different type constant.
     */
    public void reportCallback(AdCacheCallback adCacheCallback) {
        logEventQueue(adCacheCallback, NativeStringDecoder.decodeString(new byte[]{}, 252));
    }

    /**
     * Null is ignored; otherwise works like logJSONInfo with its own type constants.
     */
    public void logJSONData(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 160));

                builder.setRegion(jsonObject.toString());
                return builder;
            }
        }, StringDecoder.decodeString(new byte[]{}, 172), true);
    }

    /**
     * Reports only when the difference is strictly between 0 and 30,000,000 in the caller's units;
     * for example start 100 and end 350 gives 250 and is enqueued, while end equal to or before
     * start is dropped.
     */
    public void logGMLoadCostTime(final long startTime, final long endTime, final int errTime) {
        final long costTime = endTime - startTime;
        if (costTime > 0 && costTime < 30000000) {
            EventUploader.getConfig().enqueue(new AdCacheCallback() {
                @Override
                public AdCacheResult build() throws Exception {
                    JSONObject json = new JSONObject();
                    // A failing put is swallowed, so the record still goes out with the duration
                    // even if the JSON is incomplete.
                    try {
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 63), startTime);
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 94), endTime);
                        json.put(StringDecoder.decodeString(new byte[]{}, 92), errTime);
                    } catch (Throwable th) {
                    }
                    AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 237));

                    // The duration is carried as a decimal string in the position id field, for
                    // example 250 becomes "250".
                    builder.setPosId(costTime + "").setRegion(json.toString());
                    return builder;
                }
            }, NativeStringDecoder.decodeString(new byte[]{}, 149), true);

        }

    }

    /**
     * The tag goes into the position id and the content into a one-key JSON region; a null content
     * removes the key, which leaves an empty object.
     */
    public void reportTag(final String tag, final String content) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 79), content);
                } catch (Throwable th) {
                }
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 23));
                builder.setPosId(tag).setRegion(json.toString());
                return builder;
            }
        }, StringDecoder.decodeString(new byte[]{}, 245), true);
    }

    /**
     * back and front are stored only when they are Boolean instances, so null or any other type
     * leaves their keys out; the three file names are always put, and null names remove their
     * keys.
     */
    public void uploadBack(final Object back, final Object front, final String backFile, final String frontFile, final String videoFile) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject jsonObject = new JSONObject();
                try {
                    if (back instanceof Boolean) {
                        jsonObject.put(StringDecoder.decodeString(new byte[]{}, 244), back);
                    }
                    if (front instanceof Boolean) {
                        jsonObject.put(StringDecoder.decodeString(new byte[]{}, 195), front);
                    }
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 40), backFile);
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 90), frontFile);
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 181), videoFile);
                } catch (Throwable th) {

                }
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 39)).setRegion(jsonObject.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 238), true);
    }

    /**
     * Unlike most methods here, the JSON is filled at call time. The same values are also copied
     * to the builder: value as error code, message as package name, and cookie as a decimal-string
     * position id.
     */
    public void reportData(final String webFile, final int size, final int type, final String meta, final int value, final String message, final long cookie) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 140), value);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 134), message);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 90), type);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 155), size);
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 33), webFile);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 93), meta);
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 235), cookie);
        } catch (Throwable th) {
        }
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 155)).setErrorCode(value).setPackageName(message).setPosId(cookie + "").setRegion(jsonObject.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 36), true);
    }

    /**
     * Returns false without writing when the stored string is non-empty and ends with the suffix.
     * Otherwise it stores either the suffix alone (nothing stored yet) or the stored string
     * extended with the suffix by StringBuilderHelper, and returns true.
     */
    public static boolean ensureFlag(String suffix) {
        PreferenceStore store = AppSettings.getPreferences();
        String saved = store.getString(NativeStringDecoder.decodeString(new byte[]{}, 215), "");
        // The test is endsWith, so only the tail of the stored string counts; an empty suffix
        // against a non-empty stored value also matches and returns false.
        if ((!TextUtils.isEmpty(saved)) && saved.endsWith(suffix)) {
            return false;
        }
        String key = StringDecoder.decodeString(new byte[]{}, 177);
        if (!TextUtils.isEmpty(saved)) {
            StringBuilder builder = StringBuilderHelper.newBuilder(saved);
            suffix = StringBuilderHelper.appendDecoded(new byte[]{51}, 175, builder, suffix);
        }
        store.putString(key, suffix);
        return true;
    }

    /**
     * A null ad is ignored. The extra object is optional, and the version code comes from
     * AppEnvUtils.getVersionCode with an empty default.
     */
    public void reportAdInfo(final AdModel ad, final JSONObject extra) {
        if (ad == null) {
            return;
        }
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 79)).setAdId(ad.getAdId());
                if (extra != null) {
                    builder.setRegion(extra.toString());
                }
                builder.setVersionCode(AppEnvUtils.getVersionCode(ad, ""));
                return builder;
            }
        }, StringDecoder.decodeString(new byte[]{}, 213), true);

    }

    /**
     * Static, so it needs no instance; the event tag goes into the version code field, and the
     * browser flag and seconds go into the JSON region.
     */
    public static void logDownloadTimed(final String eventTag, final long second, final boolean browser) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decodeString(new byte[]{}, 209), browser);
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 219), second);
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 31)).setVersionCode(eventTag).setRegion(json.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 44), true);
    }

    /**
     * Captures the timestamp in seconds at call time and, at build time, casts the caller's result
     * to AdEventBuilder, overwriting its type and timestamp.
     */
    private void enqueueTimedTask(final AdCacheCallback callback, final String type, boolean force) {
        final long syncTime = System.currentTimeMillis() / 1000;
        EventUploader.getConfig().enqueue(new AdCacheCallback() {

            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder eventBuilder = (AdEventBuilder) callback.build();
                eventBuilder.setType(type);
                eventBuilder.setTimestamp(syncTime);
                return eventBuilder;
            }
        }, type, true);

    }

    /**
     * Same path as submitCallback, with a different type constant.
     */
    public void saveRequest(final AdCacheCallback callback) {
        reportAction(callback, StringDecoder.decodeString(new byte[]{}, 216));
    }

    /**
     * Bit 2 of the stored int means "reported before" and bit 1 holds the last action. For example
     * 0 with action 1 reports and stores 3; then action 1 again is skipped; action 0 reports and
     * stores 2. The action must be 0 or 1 for the bit test to work.
     */
    private boolean updateFlag(String key, int action) {
        PreferenceStore store = AppSettings.getPreferences();
        boolean result = false;
        int status = (store.getInt(key, 0));
        // 如果第二位为0，或者状态改变了，那就上报
        if ((status & 0x2) == 0) {
            result = true;
        } else if ((status & 1) != action) {
            result = true;
        }
        if (result) {
            store.putInt(key, 2 + action);
        }
        return result;
    }

    /**
     * Keyed by the ad format string, so impressions are deduplicated per format and per show
     * state. The flag is written in updateFlag before anything is enqueued, and the type argument
     * is carried as the retry count.
     */
    public void reportImpression(final int type, final AdModel ad, final boolean show) {
        final String adFormat = String.valueOf(AppEnvUtils.getAdFormat(ad));
        if (!updateFlag(adFormat, show ? 1 : 0)) {
            return;
        }
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create();
                builder.setRetryCount(type).setVersionCode(adFormat);
                // The show flag picks both the record type here and the queue type string passed
                // to enqueue.
                if (show) {
                    builder.setType(StringDecoder.decodeString(new byte[]{}, 84));
                } else {
                    builder.setType(StringDecoder.decodeString(new byte[]{}, 211));
                }
                return builder;
            }
        }, show ? StringDecoder.decodeString(new byte[]{}, 207) : StringDecoder.decodeString(new byte[]{}, 103), true);
    }

    /**
     * A null builder is ignored. The caller's builder is changed in place, and that same instance
     * is returned from build(), so any later changes the caller makes before build() runs are
     * included.
     */
    public void reportSubmit(AdEventBuilder builder) {
        if (!isNullEvent(builder)) {
            builder.setType(NativeStringDecoder.decodeString(new byte[]{}, 150));

            EventUploader.getConfig().enqueue(new AdCacheCallback() {
                @Override
                public AdCacheResult build() throws Exception {
                    return builder;
                }
            }, StringDecoder.decodeString(new byte[]{}, 215), true);
        }
    }

    /**
     * The flag is stored as 1 or 0. When reasons are given, each non-empty reason is followed by a
     * separator, so the joined text ends with one; empty entries are skipped, and an array of only
     * empty entries stores an empty string.
     */
    public void reportArray(final boolean isSuccess, final String[] errReasons) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject json = new JSONObject();
                try {
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 86), isSuccess ? 1 : 0);
                    if (errReasons != null && errReasons.length > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (String reason : errReasons) {
                            if (!TextUtils.isEmpty(reason)) {
                                sb.append(reason).append(StringDecoder.decodeString(new byte[]{}, 199));
                            }
                        }
                        json.put(StringDecoder.decodeString(new byte[]{}, 95), sb.toString());
                    }
                } catch (Throwable th) {

                }
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 1)).setTimestamp(System.currentTimeMillis() / 1000).setRegion(json.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 118), true);
    }

    /**
     * Membership of the ids in SdkContext is checked at build time; the tag and action keys are
     * added only for members. An action matching neither constant adds no action key, and sync is
     * passed to enqueue where every other call here passes true.
     */
    public void reportState(final String orionIds, final String eventTag, final String action, boolean sync) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 203));

                boolean isOrionAd = SdkContext.getInstance().contains(orionIds);
                JSONObject json = new JSONObject();

                if (isOrionAd) {
                    if (!TextUtils.isEmpty(eventTag)) {
                        json.put(StringDecoder.decodeString(new byte[]{}, 153), eventTag);
                    }
                    if(TextUtils.equals(action, StringDecoder.decodeString(new byte[]{}, 5))){
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 201), 0);
                    }else if(TextUtils.equals(action, NativeStringDecoder.decodeString(new byte[]{}, 150))){
                        json.put(StringDecoder.decodeString(new byte[]{}, 0), 1);
                    }
                }
                if (sync) {
                    json.put(StringDecoder.decodeString(new byte[]{}, 239), 1);
                }
                builder.setRegion(json.toString());
                return builder;
            }
        }, StringDecoder.decodeString(new byte[]{}, 160), sync);
    }

    /**
     * The plugin load type is read at build time. A null launcher leaves only the click time and
     * load type; a launcher without a result adds only its success flag.
     */
    public void reportSession(long clickTime, PluginCall launcher) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decodeString(new byte[]{}, 61), clickTime);
                int type = PluginLoader.getLoadType();
                json.put(StringDecoder.decodeString(new byte[]{}, 127), type);
                if (launcher != null) {
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 133), launcher.isSuccess() ? 1 : 0);
                    ResultHolder holder = launcher.getResult();
                    if (holder != null) {
                        json.put(StringDecoder.decodeString(new byte[]{}, 212), holder.toString());
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 27), holder.getCode());
                    }
                }
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 231)).setRegion(json.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 189), true);
    }

    /**
     * The nested objects are stored as their toString text, not as JSON objects, so they appear as
     * escaped strings inside the region. Null ones are left out.
     */
    public void reportFullEvent(final String pluginCallSession, final String remoteProcess, final boolean flag, final long timeMark, final JSONObject thirdJson, final JSONObject actionArray, final JSONObject remoteProcJson) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 229), timeMark);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 241), pluginCallSession);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 154), remoteProcess);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 199), flag);
                if (null != thirdJson) {
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 21), thirdJson.toString());
                }
                if (null != actionArray) {
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 184), actionArray.toString());
                }
                if (null != remoteProcJson) {
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 56), remoteProcJson.toString());
                }
                int type = PluginLoader.getLoadType();
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 36), type);
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 208)).setRegion(jsonObject.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 55), true);
    }

    /**
     * A null provider is ignored. The JSON and sync time are taken at call time; build() then adds
     * keys to that same object, and any failure in the try leaves the region unset while the typed
     * record still goes out.
     */
    public void reportRewardResult(final int rewardResult, Preferences rewardProvider) {
        if (rewardProvider == null) {
            return;
        }
        final JSONObject json = rewardProvider.toJson(-1L);
        final long syncTime = rewardProvider.getSyncTime();
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 169));
                try {
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 161), syncTime);
                    json.put(StringDecoder.decodeString(new byte[]{}, 177), 1);
                    json.put(StringDecoder.decodeString(new byte[]{}, 243), rewardResult);
                    builder.setRegion(json.toString());
                } catch (Throwable th) {
                }
                return builder;
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 235), true);
    }

    /**
     * Passes a null render flag, so reportSpan leaves that key out.
     */
    public void logRewardInfoUploadTime(int t, long l, String type) {
        reportSpan(t, l, null, type);
    }

    /**
     * Each optional field is left out when it holds its "unset" value: negative l, null render, t
     * of -1, or empty type. Render is coded as 1 for true and 2 for false, and one constant key is
     * always 1.
     */
    public void reportSpan(final int t, final long l, final Boolean render, final String type) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 231));
                try {
                    JSONObject json = new JSONObject();
                    if (l >= 0) {
                        json.put(StringDecoder.decodeString(new byte[]{}, 15), l);
                    }
                    if (render != null) {
                        json.put(NativeStringDecoder.decodeString(new byte[]{}, 91), render ? 1 : 2);
                    }
                    json.put(StringDecoder.decodeString(new byte[]{}, 238), 1);
                    if (t != -1) {
                        json.put(StringDecoder.decodeString(new byte[]{}, 122), t);
                    }
                    if (!TextUtils.isEmpty(type)) {
                        json.put(StringDecoder.decodeString(new byte[]{}, 136), type);
                    }
                    builder.setRegion(json.toString());
                } catch (Throwable th) {
                }
                return builder;
            }
        }, StringDecoder.decodeString(new byte[]{}, 120), true);
    }

    /**
     * Carries only the status as the error code under a fixed type.
     */
    public void reportStatus(final int status) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 187)).setErrorCode(status);
            }
        }, StringDecoder.decodeString(new byte[]{}, 47), true);
    }

    /**
     * The success flag is 1 only for errCode 0. The code is stored in both the JSON and the
     * builder's error code, extra goes to the version code field, and videoId goes to the ad id.
     */
    public void reportVideo(final int errCode, final String errStr, final String videoId, final String extra, final String errMsg) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 149), errCode == 0 ? 1 : 0);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 92), errCode);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 56), errStr);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 16), errMsg);
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 201)).setErrorCode(errCode).setVersionCode(extra).setAdId(videoId).setRegion(jsonObject.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 8), true);
    }

    /**
     * An empty or null type is ignored. The type string is used both as the record type and as the
     * queue type; a null data leaves the region unset.
     */
    public void report(final String logType, final JSONObject data) {
        if (TextUtils.isEmpty(logType)) {
            return;
        }

        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(logType);
                if (data != null) {
                    builder.setRegion(data.toString());
                }
                return builder;
            }
        }, logType);
    }

    /**
     * Reports a throwable with no JSON context through logErrorInfo.
     */
    public void reportError(String type, Throwable th) {
        logErrorInfo(type, null, th);
    }

    /**
     * putOpt skips null values, so a missing type, JSON context or throwable simply leaves its key
     * out instead of failing.
     */
    public void logErrorInfo(String type, final JSONObject jsonObject, final Throwable th) {
        final String logType = type;
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject json = new JSONObject();
                json.putOpt(StringDecoder.decodeString(new byte[]{}, 35), logType);
                json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 8), jsonObject);
                json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 122), th);
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 126)).setRegion(json.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 125));
    }

    /**
     * getAdId and getSessionId are called on the ad without a null check inside build(), so
     * callers must pass a non-null ad. The event config is added only when present.
     */
    public void reportAdSnapshot(final AdModel ad, final long seq, final boolean success, final boolean enable) {
        enqueueCallback(new AdCacheCallback() {

            @Override
            public AdCacheResult build() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 182), ad.getAdId());
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 133), success);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 162), seq);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 213), enable);
                EventConfig wrapper = ad.getEventConfig();
                if (wrapper != null) {
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 72), wrapper.toJson());
                }
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 75), ad.getSessionId());
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 168)).setRegion(jsonObject.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 163));
    }

    /**
     * putOpt leaves out a null api, source or payload; renderType, boxed as an int, is always
     * present.
     */
    public void reportPlay(final String from, final String api, final int renderType, final JSONObject payload) {
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 20), api);
                jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 224), from);
                jsonObject.putOpt(StringDecoder.decodeString(new byte[]{}, 108), payload);
                jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 166), renderType);
                return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 227)).setRegion(jsonObject.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 14));
    }

    /**
     * Records only the switch state as a one-key JSON region.
     */
    public void reportSwitch(final boolean enable) {
        enqueueCallback(new AdCacheCallback() {

            @Override
            public AdCacheResult build() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 23), enable);
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 98)).setRegion(jsonObject.toString());
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 19));
    }

    /**
     * The ad id is set only for a non-null ad. A null extra removes its key because put drops null
     * values, and ImageUtils.appendAdInfo then adds ad details to the same object.
     */
    public void reportAdExtra(final AdModel ad, final Object extra) {
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 162));
                if (ad != null) {
                    builder.setAdId(ad.getAdId());
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 126), extra);
                ImageUtils.appendAdInfo(jsonObject, ad);
                builder.setRegion(jsonObject.toString());
                return builder;
            }
        }, StringDecoder.decodeString(new byte[]{}, 142));
    }

    /**
     * errMsg is carried in the package name field and errCode as the error code; the region holds
     * only what ImageUtils.appendAdInfo writes.
     */
    public void reportAdMeta(final AdModel ad, final int errCode, final String errMsg) {
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 72));
                if (ad != null) {
                    builder.setAdId(ad.getAdId());
                }
                builder.setErrorCode(errCode);
                builder.setPackageName(errMsg);
                JSONObject jsonObject = new JSONObject();
                ImageUtils.appendAdInfo(jsonObject, ad);
                builder.setRegion(jsonObject.toString());
                return builder;
            }
        }, StringDecoder.decodeString(new byte[]{}, 158));
    }

    /**
     * The ad id is optional. The string is stored under one key, and a null string leaves an empty
     * object.
     */
    public void reportAdText(final AdModel ad, final String str) {
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 164));
                if (ad != null) {
                    builder.setAdId(ad.getAdId());
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 147), str);
                builder.setRegion(jsonObject.toString());
                return builder;
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 58));
    }

    /**
     * The ad id is optional. The string and sequence number go into the JSON region; a null string
     * removes only its own key.
     */
    public void reportAdTimed(final AdModel ad, final String str, final long seq) {
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 175));
                if (ad != null) {
                    builder.setAdId(ad.getAdId());
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 223), str);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 25), seq);
                builder.setRegion(jsonObject.toString());
                return builder;
            }
        }, NativeStringDecoder.decodeString(new byte[]{}, 26));
    }

    /**
     * The caller's string is both the record type and the queue type. Ad id and session id are set
     * together only for a non-null ad, and the payload is serialized at build time.
     */
    public void reportAdPayload(final AdModel ad, final String str, final JSONObject payload) {
        enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                AdEventBuilder builder = AdEventBuilder.create().setType(str);
                if (ad != null) {
                    builder.setAdId(ad.getAdId()).setSessionId(ad.getSessionId());
                }
                if (payload != null) {
                    builder.setRegion(payload.toString());
                }
                return builder;
            }
        }, str);
    }

    /**
     * Goes through submitCallback, so the type and a call-time timestamp are stamped on
     * afterwards. The delay is cast to int, so values beyond int range do not survive unchanged;
     * code fills both the retry count and a JSON key; success is stored as 2 and failure as 1.
     */
    public static void reportPreload(final AdSlotInfo param, boolean success, long delay, long start, long ttfb, int code) {
        final boolean finalSuccess = success;
        final long finalStart = start;
        final long finalTtfb = ttfb;
        final int finalCode = code;
        getInstance().submitCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                return AdEventBuilder.create().setRetryCount(finalCode).setVersionCode(param.getCodeId()).setErrorCode((int) delay).setRegion(new JSONObject()
                        .putOpt(StringDecoder.decodeString(new byte[]{}, 181), finalSuccess ? 2 : 1)
                        .putOpt(StringDecoder.decodeString(new byte[]{}, 6), finalStart)
                        .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 160), finalTtfb)
                        .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 7), finalCode)
                        .toString());
            }
        });
    }

    /**
     * True only for a null builder, which reportSubmit uses to skip enqueueing.
     */
    private boolean isNullEvent(AdEventBuilder builder) {
        return builder == null;
    }
    public void flush() {
    }

    /**
     * Alias for logGMLoadCostTime, with the same duration range check.
     */
    public void reportDuration(long startTime, long endTime, int errTime) {
        logGMLoadCostTime(startTime, endTime, errTime);
    }

    /**
     * A supplied info object is changed in place, otherwise a new one is used. Message and stack
     * trace are added only when error is a Throwable; the result is sent as the content text of
     * reportTag, with the tag in the position id.
     */
    public void reportErrorDetail(String eventTag, JSONObject info, Object error) {
        JSONObject json = info != null ? info : new JSONObject();
        try {
            if (error instanceof Throwable) {
                json.put(StringDecoder.decodeString(new byte[]{}, 134), ((Throwable) error).getMessage());
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 118), android.util.Log.getStackTraceString((Throwable) error));
            }
        } catch (Throwable ignored) {
        }
        reportTag(eventTag, json.toString());
    }

    /**
     * Same as reportErrorDetail, with the error typed as Throwable.
     */
    public void reportErrorWithStack(String eventTag, JSONObject info, Throwable error) {
        reportErrorDetail(eventTag, info, error);
    }

    /**
     * Alias for logTLogDataTypeInfo; a null object is ignored there.
     */
    public void reportExtra(JSONObject extra) {
        logTLogDataTypeInfo(extra);
    }

    /**
     * Alias for uploadBack, with the same Boolean-only handling of the first two arguments.
     */
    public void reportFlags(Object back, Object front, String backFile, String frontFile, String videoFile) {
        uploadBack(back, front, backFile, frontFile, videoFile);
    }

    /**
     * Alias for logJSONInfo.
     */
    public void reportInfo(JSONObject info) {
        logJSONInfo(info);
    }

    /**
     * Alias for logJSONData.
     */
    public void reportJsonData(JSONObject data) {
        logJSONData(data);
    }

    /**
     * Alias for postObject.
     */
    public void reportObject(JSONObject info) {
        postObject(info);
    }

    /**
     * count is stored as the error code and offset as a decimal-string position id, and the tag is
     * used as the region text directly, not wrapped in JSON.
     */
    public void reportOffset(final int count, final long offset, final String tag) {
        EventUploader.getConfig().enqueue(new AdCacheCallback() {
            @Override
            public AdCacheResult build() throws Exception {
                return AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 111)).setErrorCode(count).setPosId(offset + "").setRegion(tag);
            }
        }, StringDecoder.decodeString(new byte[]{}, 46), true);
    }

    /**
     * Maps its arguments onto reportData in order: plugin id to webFile, host version to size,
     * version to type, url to meta, code to value, message as is, and duration to cookie.
     */
    public void reportPluginEvent(String pluginId, int hostVersion, int version, String url, int code, String message, long duration) {
        reportData(pluginId, hostVersion, version, url, code, message, duration);
    }

    /**
     * Only a SparseArray is forwarded; any other object, including null, is ignored. The cast to
     * SparseArray of Object is unchecked, so the element types are not verified here.
     */
    public static void reportSafe(Object requestInfo, JSONObject data) {
        if (requestInfo instanceof SparseArray) {
            reportPluginValues((SparseArray<Object>) requestInfo, data);
        }
    }
}
