/*
 * Checks that the disk cache stores bytes under a key, reports a miss for an unknown key, and
 * drops the entry once its size limit is cut to zero. Shrinking might not finish before setMaxSize
 * returns, so the test polls before it makes the last assertion.
 */
package com.bytedance.sdk.component.cache.disk2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void putGetMissAndEvictOnShrink() throws Exception {
        // The 1 MiB limit leaves room for the 8-byte entry, so the put is expected to succeed.
        DiskCache cache = new DiskCache(dir.getRoot(), 1024 * 1024, Executors.newSingleThreadExecutor());
        byte[] data = "template".getBytes(StandardCharsets.UTF_8);

        assertTrue(cache.put("tpl", data));
        assertTrue(cache.contains("tpl"));
        assertArrayEquals(data, cache.getBytes("tpl"));

        assertFalse(cache.contains("other"));
        assertNull(cache.getBytes("other"));

        cache.setMaxSize(0);
        // Polls up to 100 times at 20 ms, about 2 seconds, and stops early once the entry is gone,
        // so the check holds whether eviction runs at once or later on the executor.
        for (int i = 0; i < 100 && cache.contains("tpl"); i++) {
            Thread.sleep(20);
        }
        assertFalse(cache.contains("tpl"));
    }
}
