/*
 * Holds a minimum and a maximum count, checked so the maximum is never below the minimum.
 * defaultPolicy and create both pass the same fixed duration to the constructor.
 */
package com.bytedance.sdk.component.eventlog.core.model.policy;

import stringguard.runtime.text.decode.core.StringDecoder;

public class RetryPolicy {
    private int maxCount;
    private int minCount;

    /**
     * Yields min 1 and max 100.
     */
    public static RetryPolicy defaultPolicy() {
        return new RetryPolicy(1, 100, 172800000L);
    }

    // The duration argument is accepted but not stored.
    public RetryPolicy(int minCount, int maxCount, long durationMillis) {
        // Equal bounds are allowed: create(3, 2) throws IllegalStateException while create(2, 2)
        // succeeds.
        if (maxCount < minCount) {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], 16));
        }
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getMinCount() {
        return this.minCount;
    }

    public static RetryPolicy create(int minCount, int maxCount) {
        return new RetryPolicy(minCount, maxCount, 172800000L);
    }
}
