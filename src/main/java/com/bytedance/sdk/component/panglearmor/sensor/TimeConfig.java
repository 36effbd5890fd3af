/*
 * Holds the sampling, upload, retention and histogram bin-size settings as one process-wide
 * object, with defaults of 3 minutes, 12 hours, 3 hours, 30 and 15. updateFromJson overwrites
 * every setting at once, so a key missing from the JSON reverts that setting to its default rather
 * than keeping its previous value. MotionSampler reads the upload interval and both bin sizes when
 * it builds a report.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import static com.Oo.oo.OOoO.NativeStringDecoder.decodeString;
import static strings.protect.runtime.decode.core.StringDecoder.decode;

import org.json.JSONObject;

public class TimeConfig {
    private static TimeConfig instance;
    private boolean enabled = false;
    private long sampleIntervalMs = 180_000L;      // 3min
    private long uploadIntervalMs = 12 * 60 * 60 * 1000L; // 12小时
    private long retentionHours = 3;                  // 保留时长（默认3小时）
    private long binSizeFirst = 30L;
    private long binSizeSecond = 15L;

    // 单例
    private TimeConfig() {
    }

    public static TimeConfig getInstance() {
        if (instance == null) {
            synchronized (TimeConfig.class) {
                if (instance == null) {
                    instance = new TimeConfig();
                }
            }
        }
        return instance;
    }

    // 保留时长
    public long getRetentionHours() {
        return retentionHours;
    }

    //上报频率
    public long getUploadIntervalMs() {
        return uploadIntervalMs;
    }

    //采样频率
    public long getSampleIntervalMs() {
        return sampleIntervalMs;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getBinSizeSecond() {
        return binSizeSecond;
    }

    public long getBinSizeFirst() {
        return binSizeFirst;
    }

    // 从 JSON 中解析并更新
    public synchronized void updateFromJson(JSONObject json) {
        // A null argument leaves all current settings unchanged.
        if (json == null || json.toString().isEmpty()) return;
        enabled = json.optBoolean(decode(new byte[]{}, 96), false);
        sampleIntervalMs = json.optLong(decode(new byte[]{}, 6), 180_000L);
        uploadIntervalMs = json.optLong(decodeString(new byte[]{}, 169), 12 * 60 * 60 * 1000L);
        retentionHours = json.optLong(decodeString(new byte[]{}, 52), 3);
        binSizeFirst = json.optLong(decodeString(new byte[]{}, 175), 30L);
        binSizeSecond = json.optLong(decode(new byte[]{}, 61), 15L);
    }
    public int getMinInterval() {
        // Narrows the millisecond value to int, so values above Integer.MAX_VALUE do not keep
        // their value.
        return (int) sampleIntervalMs;
    }
    public int getSampleInterval() {
        // Whole minutes, at least 1, e.g. 180,000 ms gives 3 and 30,000 ms gives 0, which is
        // raised to 1.
        return (int) Math.max(1, sampleIntervalMs / 60_000L);
    }
}
