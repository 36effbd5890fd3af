/*
 * Checks that RetryPolicy.create(5, 4), whose second bound is below its first, throws
 * IllegalStateException.
 */
package com.bytedance.sdk.component.eventlog.core.model.policy;

import org.junit.Test;

public class RetryPolicyTest {
    @Test(expected = IllegalStateException.class)
    public void maximumBelowMinimumIsRefused() {
        RetryPolicy.create(5, 4);
    }
}
