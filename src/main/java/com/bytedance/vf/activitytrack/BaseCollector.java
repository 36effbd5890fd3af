/*
 * Builds the common part of a report for one collector type: collect fills a ReportBuilder,
 * creating one when given null, first with the base device, process, battery, config and session
 * fields from addBaseInfo. It then adds a single JSON object merged from the type's registered
 * parameter providers. Subclasses steer the base step through the allowsStorage and
 * allowsSystemInfo hooks, both true here, and can call addPlatformInfo, which copies selected
 * entries from the extra-info map. The context, activity tracker, battery monitor and the
 * AppConfig fetched once in the constructor are shared across calls.
 */
package com.bytedance.vf.activitytrack;

import android.content.Context;

import com.bytedance.report.core.AppConfig;
import com.bytedance.report.core.CollectorType;
import com.bytedance.report.core.CustomParamsProvider;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.report.core.data.ReportBuilder;
import com.bytedance.processmemory.ProcessMemoryCollector;
import com.bytedance.processmemory.StorageStats;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import stringcodec.shared.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public abstract class BaseCollector {
    public Context context;
    public ActivityTracker storage;
    public BatteryMonitor battery;
    public CollectorType type;
    public AppConfig config;

    public BaseCollector(CollectorType type, Context context, ActivityTracker storage, BatteryMonitor battery) {
        this.type = type;
        this.context = context;
        this.storage = storage;
        this.battery = battery;

        // The config is read once here, so every later collect on this instance uses the same
        // AppConfig reference.
        this.config = SdkContext.getCommonParams().getConfig();
    }

    /**
     * Merges the maps of every provider registered for this collector type into one JSONObject,
     * where a later provider's value replaces an earlier one for the same key. A throw while
     * copying one provider stops only that provider's remaining keys. The object is added even
     * when empty, but nothing is added when the provider list is null.
     */
    private void addParamsJson(ReportBuilder builder) {
        List<CustomParamsProvider> collectorParams = SdkContext.getParamsManager().getParamsProviders(this.type);

        if (collectorParams != null) {
            JSONObject params = new JSONObject();

            for (CustomParamsProvider commonParams : collectorParams) {
                Map<String, Object> customParams = commonParams.getParams(this.type);
                if (customParams != null) {
                    try  {
                        for (String key : customParams.keySet()) {
                            params.put(key, customParams.get(key));
                        }
                    } catch(Throwable t) {
                        // ignored
                    }
                }
            }

            builder.add(StringDecoder.decode(new byte[]{}, 83), params);
        }
    }

    /**
     * 可以选择性地添加平台信息
     */
    public void addPlatformInfo(ReportBuilder builder) {
        Map<String, Object> extraInfo = SdkContext.getCommonParams().getExtraInfo();
        if (extraInfo == null) {
            return;
        }
        if (extraInfo.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 68))) {
            builder.add(NativeStringDecoder.decodeString(new byte[]{}, 215),
                    extraInfo.get(StringDecoder.decode(new byte[]{}, 213)));
        }
        if (extraInfo.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 99))) {
            builder.add(StringDecoder.decode(new byte[]{}, 44),
                    extraInfo.get(NativeStringDecoder.decodeString(new byte[]{}, 188)));
        }
        // For this and the next entry the value is converted with toString and parsed as an int,
        // so "42" is added as 42, while a value such as "4.2" or a null value makes parsing throw
        // and the raw value is added instead.
        if (extraInfo.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 101))) {
            try {
                builder.add(StringDecoder.decode(new byte[]{}, 29),
                        Integer.parseInt(extraInfo.get(NativeStringDecoder.decodeString(new byte[]{}, 18)).toString()));
            } catch (Exception e) {
                builder.add(NativeStringDecoder.decodeString(new byte[]{}, 70),
                        extraInfo.get(NativeStringDecoder.decodeString(new byte[]{}, 33)));
            }
        }
        if (extraInfo.containsKey(StringDecoder.decode(new byte[]{}, 10))) {
            try {
                String key = StringDecoder.decode(new byte[]{56, 52, 72, 105, 110, 80, 121, 100, 43,
                                105, 70, 108, 97, 67, 55, 83, 120, 102, 110, 43, 71, 43, 103,
                                90, 49, 78, 57, 73, 80, 97, 65, 72, 81, 103, 61, 61, 10},
                        210);
                builder.add(key, Integer.parseInt(extraInfo.get(
                        StringDecoder.decode(new byte[]{85, 121, 78, 70, 75, 86,
                                85, 79, 81, 53, 55, 98, 120, 89, 82, 48, 85, 51, 100, 75, 118,
                                108, 71, 116, 97, 103, 61, 61, 10}, 43)).toString()));
            } catch (Exception e) {
                builder.add(NativeStringDecoder.decodeString(new byte[]{}, 20),
                        extraInfo.get(NativeStringDecoder.decodeString(new byte[]{}, 147)));
            }
        }
    }

    /**
     * 可以选择性地添加系统信息
     */
    public void addSystemInfo(ReportBuilder builder) {
        builder.merge(com.bytedance.report.core.info.SystemInfo.collect(
                SdkContext.getSystemParams().getConfig(),
                SdkContext.getSystemParams().getDeviceId()
        ));
    }

    public void addBaseInfo(ReportBuilder builder) {
        if (allowsStorage()) {
            if (storage != null) {
                builder.add(storage);
            }
        }
        builder.add(SdkContext.getGlobalInfo());

        // Background is true only when neither the tracker nor ProcessMemoryCollector reports the
        // app in the foreground; a null tracker counts as not foreground, and a tracker reporting
        // foreground makes it false without running the process check.
        boolean background = !(storage != null && storage.isForeground()) &&
                !ProcessMemoryCollector.isForeground(context);
        builder.add(StringDecoder.decode(new byte[]{}, 206), background);
        builder.add(StringDecoder.decode(new byte[]{}, 86), android.os.Process.myPid());
        // The battery value is the last percentage the monitor's receiver computed, 0 until a
        // matching broadcast arrives.
        builder.add(NativeStringDecoder.decodeString(new byte[]{}, 178), battery.getBatteryLevel());

        builder.add(config.getHeaderInfo());

        builder.merge(SdkContext.getReportExtras());
        builder.add(SdkContext.getTagKey(), SdkContext.getTagValue());
        builder.add(config.getDeviceInfo());

        builder.add(StorageStats.getStorageInfo(context));

        // System info is merged only when the hook allows it, so a subclass can return false from
        // allowsSystemInfo to drop it.
        if (allowsSystemInfo()) {
            addSystemInfo(builder);
        }

        builder.add(config.getEnvInfo());

        String userId = SdkContext.getUserId();
        if (userId != null) {
            builder.add(StringDecoder.decode(new byte[]{}, 77), userId);
        }

        if (SdkContext.isFlagged()) {
            builder.add(StringDecoder.decode(new byte[]{}, 250), 1);
        }

        builder.attach(SdkContext.getParamsManager().getReportMetric());
        // A fresh random UUID per call gives each built report its own identifier.
        builder.add(StringDecoder.decode(new byte[]{}, 243), UUID.randomUUID().toString());
    }

    /**
     * Hook for subclasses; returning false keeps the activity tracker's data out of the report.
     */
    public boolean allowsStorage() {
        return true;
    }

    public boolean allowsSystemInfo() {
        return true;
    }

    public ReportBuilder collect(ReportBuilder builder) {
        // A null builder is replaced by a new one, so callers may pass null and use the returned
        // builder.
        if (builder == null) {
            builder = new ReportBuilder();
        }

        addBaseInfo(builder);
        addParamsJson(builder);

        return builder;
    }
}
