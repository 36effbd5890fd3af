/*
 * Checks cache entries against a single filter. An unused, unexpired entry is available and a used
 * one is not. An entry past its time, one with an empty first field, or one built with an extra
 * trailing 1 is stale.
 */
package com.bytedance.sdk.openadsdk.core.cache.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
    @Test
    public void entryServesUntilUsedOrExpired() {
        DiskCache.CacheFilter filter = new DiskCache.CacheFilter(5, CacheApi.LATEST, true);
        // Sixty seconds ahead, so entries given this time stay unexpired while the test runs.
        long later = System.currentTimeMillis() + 60_000L;
        assertTrue(new CacheManager.CacheEntry("ad", 1L, later, false, "t", 0L).isAvailable(filter));
        assertFalse(new CacheManager.CacheEntry("ad", 1L, later, true, "t", 0L).isAvailable(filter));
        assertTrue(new CacheManager.CacheEntry("ad", 1L, System.currentTimeMillis() - 1L, false, "t", 0L).isStale(filter));
        assertTrue(new CacheManager.CacheEntry("", 1L, later, false, "t", 0L).isStale(filter));
        assertTrue(new CacheManager.CacheEntry("ad", 1L, later, false, "t", 0L, 1).isStale(filter));
    }
}
