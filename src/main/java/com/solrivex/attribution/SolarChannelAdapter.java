/*
 * Connects the app's analytics hooks to the SolarEngine attribution SDK. init registers two hooks
 * with AnalyticsManager2: a payload listener whose failure callback starts the SDK, and an event
 * handler that feeds events into reportTj. Attribution results go through parseJson, which stores
 * ids and either reports the channel at once or hands off to ChannelUploadTask for a server
 * lookup. Events are queued for the SDK until initialization succeeds, while a stored flag per
 * event lets reportkafka skip events it has already sent.
 */
package com.solrivex.attribution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.reyun.solar.engine.OnAttributionListener;
import com.reyun.solar.engine.OnInitializationCallback;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.sdk.base.app.runtime.AppRuntime;
import app.storage.DeviceUtils;
import app.storage.MmkvStore;
import app.storage.LogUtils;
import app.storage.EncodedStrings;
import core.sdk.base.common.report.listener.AttributionListener;
import core.sdk.base.common.report.ReportSender;
import app.bridge.callback.ErrorCallback;
import core.sdk.analytics.event.callback.EventReportHandler;
import app.analytics.AnalyticsManager2;
import core.sdk.analytics.BaseAnalyticsAdapter;
import core.text.builder.helper.StringBuilderHelper;
import core.text.decode.strings.impl.StringDecoder;

import org.json.JSONObject;

public class SolarChannelAdapter extends BaseAnalyticsAdapter {
    public static final String TAG = NativeStringDecoder.decodeString(new byte[]{}, 201);
    /**
     * Shared with ChannelUploadCallback through package access; it is set by
     * setSolarAttributionResultListener and gets onFinish on several paths in both classes.
     */
    static AttributionListener mSolarAttributionResultListener;
    /**
     * Set to true only by an initialization callback with code 0; until then reportTj queues
     * events instead of tracking them.
     */
    public boolean isSolarInitSuccess = false;
    /**
     * Holds event names received before initialization succeeded; they are replayed in order and
     * the queue is cleared once the init callback reports code 0.
     */
    private List<String> eventQueue = new ArrayList<>();

    /**
     * Uses Build.BRAND, falls back to Build.MANUFACTURER when it is empty, and to an empty string
     * when both are; the result is lowercased with the default locale, so the substring test in
     * initSDKAndAttribution ignores case.
     */
    private static String getDeviceBrand() {
        String str = Build.BRAND;
        if (TextUtils.isEmpty(str)) {
            str = Build.MANUFACTURER;
        }
        String str2 = TextUtils.isEmpty(str) ? "" : str;
        String lowerCase = str2.toLowerCase();
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 185), new StringBuilder()
                        .append(StringBuilderHelper.appendText(new byte[]{}, 58, new StringBuilder(), lowerCase))
                .toString());
        return lowerCase;
    }

    /**
     * Configures and starts the SDK with appKey; the payload listener registered in init calls it.
     * The device id becomes the SDK channel, debug mode is on when a stored flag equals 1, and
     * IMEI collection is turned off when the brand contains a fixed substring.
     */
    private void initSDKAndAttribution(Context context, String appKey) {
        String deviceId = DeviceInfo.getDeviceId();
        SolarEngineManager.getInstance().setChannel(deviceId);
        LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 67), new StringBuilder()
                        .append(StringBuilderHelper.appendText(new byte[]{}, 151, new StringBuilder(), deviceId))
                .toString());
        boolean debugMode = DeviceInfo.getStoredFlag() == 1;
        String deviceBrand = getDeviceBrand();
        LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 86), new StringBuilder()
                        .append(StringBuilderHelper.appendLabel(new byte[]{}, 136,
                                new StringBuilder(), deviceBrand))
                .toString());
        boolean imeiEnabled = true;
        if (deviceBrand.contains(NativeStringDecoder.decodeString(new byte[]{}, 60))) {
            imeiEnabled = false;
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendTo(new byte[]{}, 99, builder, deviceBrand);
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 131),
                    StringBuilderHelper.toText(new byte[]{}, 226, builder));
        }
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 59),
                StringBuilderHelper.appendBool(new byte[]{}, 25, new StringBuilder(), debugMode));
        SolarEngineConfig config = new SolarEngineConfig.Builder()
                .logEnabled()
                .enable2GReporting(true)
                .isImeiEnabled(imeiEnabled)
                .isDebugModel(debugMode)
                .build();
        // A stored flag decides whether attribution is still awaited. When it is false the
        // attribution listener is attached, and it has to be set on config before initialize
        // below. When it is true the result listener gets onFinish at once and no attribution
        // callbacks are handled.
        boolean boolean3 = MmkvStore.getBoolean(StringDecoder.decodeString(new byte[]{}, 228), false);
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 179), new StringBuilder()
                        .append(StringBuilderHelper.appendBool(new byte[]{}, 131, new StringBuilder(),
                                boolean3))
                .toString());
        if (!boolean3) {
            config.setOnAttributionListener(new OnAttributionListener() {
                // On failure the SDK's cached attribution is still parsed when present; otherwise
                // only onFinish is sent.
                @Override
                public void onAttributionFail(int i) {
                    LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 137), new StringBuilder()
                                .append(StringBuilderHelper.appendInt(new byte[]{},
                                        196, new StringBuilder(), i))
                                .toString());
                    JSONObject attribution = SolarEngineManager.getInstance().getAttribution();
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 87),
                            StringDecoder.decodeString(new byte[]{}, 69) + attribution);
                    if (attribution != null) {
                        SolarChannelAdapter.this.parseJson(attribution);
                    } else if (SolarChannelAdapter.mSolarAttributionResultListener != null) {
                        SolarChannelAdapter.mSolarAttributionResultListener.onFinish();
                    }
                }

                @Override
                public void onAttributionSuccess(JSONObject jSONObject) {
                    LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 34),
                            NativeStringDecoder.decodeString(new byte[]{}, 139) + jSONObject);
                    SolarChannelAdapter.this.parseJson(jSONObject);
                }
            });
            LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 178),
                    NativeStringDecoder.decodeString(new byte[]{}, 13));
        } else if (SolarChannelAdapter.mSolarAttributionResultListener != null) {
            SolarChannelAdapter.mSolarAttributionResultListener.onFinish();
        }
        // A callback code of 0 means success; any other code is only logged, which leaves
        // isSolarInitSuccess false so events keep being queued.
        SolarEngineManager.getInstance().initialize(context, appKey, config, new OnInitializationCallback() {
            @Override
            public void onInitializationCompleted(int i) {
                if (i == 0) {
                    // Sends a fixed startup event through reportkafka, which skips it if its
                    // stored flag is already set.
                    SolarChannelAdapter.this.reportkafka(StringDecoder.decodeString(new byte[]{}, 103));
                    // The flag is set before the replay, so events that arrive while the queue is
                    // replayed go straight to trackSoarEngine.
                    SolarChannelAdapter.this.isSolarInitSuccess = true;
                    String distinctId = SolarEngineManager.getInstance().getDistinctId();
                    StringBuilder builder = new StringBuilder();
                    StringBuilderHelper.appendIntTo(new byte[]{}, 175, builder, i);
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 126),
                            StringBuilderHelper.appendText(new byte[]{}, 200, builder, distinctId));
                    // Events that arrived before initialization finished are sent now
                    if (SolarChannelAdapter.this.eventQueue != null && SolarChannelAdapter.this.eventQueue.size() > 0) {
                        // Only the SDK tracking is replayed here; reportkafka already ran for
                        // these events when reportTj queued them.
                        for (String str : SolarChannelAdapter.this.eventQueue) {
                            SolarChannelAdapter.this.trackSoarEngine(str);
                        }
                        SolarChannelAdapter.this.eventQueue.clear();
                    }
                    return;
                }
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 67),
                        new StringBuilder()
                            .append(StringBuilderHelper.appendNumber(new byte[]{}, 108,
                                    new StringBuilder(), i))
                    .toString());
            }
        });
    }

    /**
     * Returns true for a non-empty value that either starts with a fixed prefix and has the rest
     * match one pattern, or matches a second pattern as a whole; null and empty give false.
     * substring(1) drops exactly one character, so a longer prefix would leave its tail in the
     * tested part.
     */
    private boolean isAllNumStr(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 99))) {
                if (value.substring(1, value.length()).matches(StringDecoder.decodeString(new byte[]{}, 202))) {
                    return true;
                }
            } else if (value.matches(StringDecoder.decodeString(new byte[]{}, 71))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The arguments swap here: str is the channel and str2 the account id, matching
     * ChannelUploadTask's (adapter, accountId, channel) order. The lookup runs on TaskExecutor,
     * and its reply reaches ChannelUploadCallback.
     */
    private void oppoStoreAccountIdHandle(String str, String str2) {
        app.task.TaskExecutor.getInstance()
                .execute(new ChannelUploadTask(this, str2, str));
    }

    /**
     * Handles an attribution result from either SDK callback. The raw JSON is reported first.
     * Three id fields are stored only when isAllNumStr accepts them, and an int flag is set to 1.
     * Missing keys read as empty strings through optString.
     */
    private void parseJson(JSONObject jSONObject) {
        try {
            LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 151),
                    StringDecoder.decodeString(new byte[]{}, 87) + jSONObject.toString());
            reportAttributionInfo(jSONObject);
            String optString = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 135));
            String optString2 = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 202));
            String optString3 = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 201));
            String optString4 = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 210));
            String optString5 = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 219));
            // One specific channel value is replaced by another fixed value before any use below.
            if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 42), optString5)) {
                optString5 = NativeStringDecoder.decodeString(new byte[]{}, 126);
            }
            String str = optString5;
            if (isAllNumStr(optString3)) {
                MmkvStore.putString(EncodedStrings.KEY_ID_A, optString3);
            }
            if (isAllNumStr(optString4)) {
                MmkvStore.putString(EncodedStrings.KEY_ID_B, optString4);
            }
            if (isAllNumStr(optString2)) {
                MmkvStore.putString(EncodedStrings.KEY_ID_C, optString2);
            }
            MmkvStore.putInt(NativeStringDecoder.decodeString(new byte[]{}, 130), 1);
            String lowerCase = str.toLowerCase();
            String storedNetworkName = DeviceInfo.getStoredNetworkName();
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 60),
                    NativeStringDecoder.decodeString(new byte[]{}, 50) + lowerCase
                            + StringDecoder.decodeString(new byte[]{}, 128) + storedNetworkName
                            + StringDecoder.decodeString(new byte[]{}, 35) + optString);
            // The server lookup runs only when the lowercased channel contains a fixed substring
            // and both the stored network name and the first field are empty. If any one of these
            // fails, the channel is reported directly, the listener gets onFinish and a completion
            // flag is stored. For example, a channel without the substring is reported directly
            // even when both other values are empty.
            if (!lowerCase.contains(NativeStringDecoder.decodeString(new byte[]{}, 108))
                    || !TextUtils.isEmpty(storedNetworkName)
                    || !TextUtils.isEmpty(optString)) {
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 193),
                        StringDecoder.decodeString(new byte[]{}, 54));
                AppRuntime.getInstance()
                        .reportAction(str, optString, 0);
                if (mSolarAttributionResultListener != null) {
                    mSolarAttributionResultListener.onFinish();
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 224),
                            NativeStringDecoder.decodeString(new byte[]{}, 39));
                }
                MmkvStore.putBoolean(NativeStringDecoder.decodeString(new byte[]{}, 124), true);
                return;
            }
            // The buy channel is fetched from the server instead
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 105),
                    StringDecoder.decodeString(new byte[]{}, 128));
            // This path neither notifies the listener nor stores the flag here;
            // ChannelUploadCallback does both after a reply that parses.
            oppoStoreAccountIdHandle(str, optString2);
        } catch (Throwable th) {
            // A throw after reportAttributionInfo, including one from reportAction or the
            // listener, is only logged; no fallback channel is reported.
            th.printStackTrace();
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 95),
                    StringDecoder.decodeString(new byte[]{}, 0) + th);
        }
    }

    /**
     * Sends the full attribution JSON plus a fixed tag to ReportSender; does nothing when
     * ReportSender.instance is null, so the data is not kept for later.
     */
    private void reportAttributionInfo(JSONObject jSONObject) {
        if (ReportSender.instance != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 39),
                    jSONObject.toString());
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 150),
                    StringDecoder.decodeString(new byte[]{}, 46));
            ReportSender.instance.sendReport(AppRuntime.getInstance().getContext(),
                    StringDecoder.decodeString(new byte[]{}, 149), hashMap);
        }
    }

    /**
     * Receives events forwarded by the handler registered in init. One event name, compared
     * ignoring case, is handled apart: while a stored int is 0 it is renamed to another fixed name
     * and an int 1 is stored; otherwise it is logged and dropped, reaching neither the SDK nor
     * reportkafka.
     */
    private void reportTj(String eventName) {
        if (eventName.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 224))) {
            if (MmkvStore.getInt(StringDecoder.decodeString(new byte[]{}, 129), 0) == 0) {
                eventName = StringDecoder.decodeString(new byte[]{}, 240);
                MmkvStore.putInt(StringDecoder.decodeString(new byte[]{}, 146), 1);
            } else {
                LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 122),
                        StringDecoder.decodeString(new byte[]{}, 28));
                return;
            }
        }
        // Before initialization the name is only queued for the SDK, but reportkafka below still
        // runs right away.
        if (!this.isSolarInitSuccess) {
            List<String> list = this.eventQueue;
            if (list != null) {
                list.add(eventName);
            }
        } else {
            trackSoarEngine(eventName);
        }
        reportkafka(eventName);
    }

    /**
     * Four fixed event names are never sent. For any other name the stored key is a fixed prefix
     * plus the event name, so each name has its own flag. The flag is written only after
     * sendReport, so when ReportSender.instance is null nothing is stored and a later call can
     * still send.
     */
    private void reportkafka(String eventName) {
        if (NativeStringDecoder.decodeString(new byte[]{}, 135).equals(eventName)
                || StringDecoder.decodeString(new byte[]{}, 107).equals(eventName)
                || StringDecoder.decodeString(new byte[]{}, 143).equals(eventName)
                || StringDecoder.decodeString(new byte[]{}, 10).equals(eventName)) {
            LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 5),
                    StringDecoder.decodeString(new byte[]{}, 2));
            return;
        }
        // A stored flag per event makes each event reported only once
        String reportedKey = StringBuilderHelper.appendText(new byte[]{}, 122,
                new StringBuilder(), eventName).toString();
        if (MmkvStore.getBoolean(reportedKey, false)) {
            LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 6),
                    StringBuilderHelper.buildText(new byte[]{}, 55, StringBuilderHelper.newBuilder(eventName)));
        } else if (ReportSender.instance != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 31), eventName);
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 238),
                    DeviceInfo.getStoredSignature());
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 35), DeviceInfo.getStoredStatus());
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 193), DeviceInfo.getSafeStoredValue());
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 74), DeviceInfo.getSafeDeviceKey());
            ReportSender.instance.sendReport(AppRuntime.getInstance()
                    .getContext(), NativeStringDecoder.decodeString(new byte[]{}, 6), hashMap);
            MmkvStore.putBoolean(reportedKey, true);
        }
    }

    /**
     * Package-private hook for ChannelUploadCallback: it reports channel str with value str2 to
     * AppRuntime with 0 as the third argument, the same call parseJson makes on its direct path.
     */
    final void setBuyChannel(String str, String str2) {
        AppRuntime.getInstance().reportAction(str, str2, 0);
    }

    /**
     * Static, so every adapter instance and ChannelUploadCallback share one listener; a later call
     * replaces the earlier one.
     */
    public static void setSolarAttributionResultListener(AttributionListener attributionListener) {
        mSolarAttributionResultListener = attributionListener;
    }

    /**
     * Maps event names, ignoring case, to SDK calls: one fixed name becomes a register event,
     * another a purchase event built with 1.0 and fixed other fields, and any other name a custom
     * event with no properties. SDK errors are printed and swallowed, so a tracking failure does
     * not reach reportTj or the queue replay.
     */
    private void trackSoarEngine(String eventName) {
        try {
            LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 77),
                    NativeStringDecoder.decodeString(new byte[]{}, 127) + eventName);
            if (eventName.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 223))) {
                SolarEngineManager.getInstance().trackAppRegister(new SERegisterEventModel(
                        NativeStringDecoder.decodeString(new byte[]{}, 69),
                        StringDecoder.decodeString(new byte[]{}, 147), null));
            } else if (eventName.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 224))) {
                SolarEngineManager.getInstance().trackPurchase(new SEPurchaseEventModel("", 1.0,
                        NativeStringDecoder.decodeString(new byte[]{}, 186), "", "", "", 1, 1, "",
                        null));
            } else {
                SolarEngineManager.getInstance().track(new SECustomEventModel(eventName, null, null));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * The analytics event overloads are empty; events reach this adapter through the handler that
     * init registers.
     */
    @Override
    public void event(Context context, String str) {
    }

    @Override
    public void event(Context context, String str, String str2) {
    }

    @Override
    public void event(Context context, String str, HashMap<String, String> hashMap) {
    }

    /**
     * Does no SDK work itself and always returns true. The payload listener starts the SDK only
     * when its failure message is empty or equals a fixed value; it reads the app key with
     * DeviceUtils.getMetaDataValue and calls preInit before initSDKAndAttribution. The event
     * handler passes str2 to reportTj only when str equals a fixed type.
     */
    @Override
    public boolean init(final Context context) {
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 102), StringDecoder.decodeString(new byte[]{}, 110));
        DeviceInfo.putExtraValue(NativeStringDecoder.decodeString(new byte[]{}, 129),
                NativeStringDecoder.decodeString(new byte[]{}, 30));
        AnalyticsManager2.sharedInstance()
                .addEventPayloadListener(new ErrorCallback() {
                    @Override
                    public void onFailure(String str) {
                        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 253),
                                new StringBuilder()
                                    .append(StringBuilderHelper.appendLabel(new byte[]{}, 111,
                                            new StringBuilder(), str))
                            .toString());
                        if (TextUtils.isEmpty(str) || TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 184), str)) {
                            String metaDataValue = DeviceUtils.getMetaDataValue(AppRuntime.getInstance()
                                    .getContext(), StringDecoder.decodeString(new byte[]{}, 154));
                            // preInit runs before initSDKAndAttribution and gets the same key that
                            // the full initialization receives.
                            SolarEngineManager.getInstance().preInit(context, metaDataValue);
                            LogUtils.logToFile(StringDecoder.decodeString(new byte[]{}, 2),
                                    new StringBuilder()
                                .append(StringBuilderHelper.appendText(new byte[]{}, 57,
                                        new StringBuilder(), metaDataValue))
                        .toString());
                            SolarChannelAdapter.this.initSDKAndAttribution(context, metaDataValue);
                        }
                    }
                });
        AnalyticsManager2.sharedInstance()
                .addEventHandler(StringDecoder.decodeString(new byte[]{}, 250), new EventReportHandler() {
                    @Override
                    public void report(String str, String str2) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilderHelper.appendTo(new byte[]{}, 73, builder, str);
                        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 141),
                                StringBuilderHelper.appendLabel(new byte[]{}, 193, builder, str2));
                        if (str.equals(NativeStringDecoder.decodeString(new byte[]{}, 133))) {
                            SolarChannelAdapter.this.reportTj(str2);
                        }
                    }
                });
        return true;
    }

    /**
     * The lifecycle and payment overrides are empty, so this adapter does nothing for any of them.
     */
    @Override
    public void onActivityResult(Activity activity, int i, int i2, Intent intent) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void pay(double d, double d2, int i) {
    }

    @Override
    public void pay(double d, String str, int i, double d2, int i2) {
    }
}
