/*
 * Holds a process-wide manager that lazily creates and caches one collector per CollectorType, all
 * sharing the context, activity tracker and battery monitor built once when init runs. init must
 * be called before getInstance, which throws otherwise, and collect routes a builder to the
 * collector for the requested type.
 */
package com.bytedance.vf.activitytrack;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.report.core.CollectorType;
import com.bytedance.report.core.data.ReportBuilder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.Map;

public class CollectorManager {
    @SuppressLint("StaticFieldLeak")
    private static volatile CollectorManager instance;

    private Context context;
    private Map<CollectorType, BaseCollector> collectors = new HashMap<>();

    private ActivityTracker storage;
    private BatteryMonitor battery;

    private CollectorManager(@NonNull Context context) {
        this.context = context;
        this.storage = new ActivityTracker(this.context);
        this.battery = new BatteryMonitor(this.context);
    }

    public static CollectorManager getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 82));
        }
        return instance;
    }

    public static void init(Context context) {
        // Repeated init calls keep the first instance and ignore later contexts.
        if (instance == null) {
            instance = new CollectorManager(context);
        }
    }

    @Nullable
    private BaseCollector getCollector(CollectorType type) {
        BaseCollector collector = collectors.get(type);
        if (collector != null) {
            return collector;
        }

        // Only CONFIG, DEVICE and NORMAL have collectors; any other type leaves collector null,
        // nothing is cached and the lookup repeats on the next call.
        switch (type) {
            case CONFIG:
                collector = new ConfigRequest(this.context, this.storage, this.battery);
                break;
            case DEVICE:
                collector = new DeviceRequest(this.context, this.storage, this.battery);
                break;
            case NORMAL:
                collector = new NormalRequest(this.context, this.storage, this.battery);
                break;
        }

        if (collector != null) {
            collectors.put(type, collector);
        }

        return collector;
    }

    public ReportBuilder collect(CollectorType type, ReportBuilder builder) {
        // A null type or a type without a collector returns the given builder untouched, which may
        // itself be null.
        if (type == null) {
            return builder;
        }

        BaseCollector collector = getCollector(type);
        if (collector != null) {
            return collector.collect(builder);
        }

        return builder;
    }
    public static final int CONFIG = 1019;
    public static final int DEVICE = 1020;
    public static final int NORMAL = 1021;
}
