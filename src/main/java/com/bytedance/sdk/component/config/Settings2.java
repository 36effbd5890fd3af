/*
 * Plain holder for one set of configuration values, with each field public, mutable and given a
 * default in place; parseSettings in SettingsManager fills a fresh instance, and toString renders
 * a one-line summary for logging.
 */
package com.bytedance.sdk.component.config;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import textguard.runtime.codec.strings.impl.StringDecoder;

/**
 * Holds configuration settings parsed from JSON.
 */
public class Settings2
{
    public boolean enabled = false;
    public boolean cacheEnabled = true;
    /**
     * Left null when the source JSON lacks the key list, and an empty map when the list is present
     * but empty; the same holds for stringValues.
     */
    public Map<String, Integer> keyCounts = null;
    public Map<String, String> stringValues = null;
    public int maxEntries = 10;
    public int batchSize = 1;
    public int threadCount = 1;
    public int queueSize = 10;
    public int retryCount = 1;
    public int retryInterval = 1;
    public int timeoutMs = 900;
    /**
     * Defaults to 2 * 60 = 120.
     */
    public int expireSeconds = 2 * 60;
    public String url = null;
    /**
     * Neither state nor timestamp is set by parseSettings, and toString leaves both out.
     */
    public int state = 0;
    public long timestamp = 0L;

    @Override
    public String toString()
    {
        // Each value follows a label from one of the two decoders, and the two maps appear only as
        // sizes, so a null map prints as 0.
        return new StringBuilder()
            .append(StringDecoder.decode(new byte[]{}, 221)).append(enabled)
            .append(StringDecoder.decode(new byte[]{}, 107)).append(cacheEnabled)
            .append(StringDecoder.decode(new byte[]{}, 186)).append(keyCounts != null ? keyCounts.size() : 0)
            .append(NativeStringDecoder.decodeString(new byte[]{}, 228)).append(stringValues != null ? stringValues.size() : 0)
            .append(NativeStringDecoder.decodeString(new byte[]{}, 4)).append(maxEntries)
            .append(StringDecoder.decode(new byte[]{}, 238)).append(batchSize)
            .append(StringDecoder.decode(new byte[]{}, 46)).append(threadCount)
            .append(NativeStringDecoder.decodeString(new byte[]{}, 43)).append(queueSize)
            .append(StringDecoder.decode(new byte[]{}, 121)).append(retryCount)
            .append(NativeStringDecoder.decodeString(new byte[]{}, 223)).append(retryInterval)
            .append(NativeStringDecoder.decodeString(new byte[]{}, 116)).append(timeoutMs)
            .append(StringDecoder.decode(new byte[]{}, 116)).append(expireSeconds)
            .append(StringDecoder.decode(new byte[]{}, 86)).append(url)
            .toString();
    }
}
