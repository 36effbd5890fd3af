/*
 * Swaps Debug.getMemoryInfo for a shadow that fills two dirty-memory fields. It checks that
 * collectMemory writes them into a nested object of the given JSONObject, scaled by 1024.
 */
package com.bytedance.processmemory;

import static org.junit.Assert.assertEquals;

import android.os.Debug;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessMemoryCollectorTest.ShadowMemoryDebug.class)
public class ProcessMemoryCollectorTest {
    @Implements(Debug.class)
    public static class ShadowMemoryDebug {
        @Implementation
        protected static void getMemoryInfo(Debug.MemoryInfo memoryInfo) {
            memoryInfo.otherSharedDirty = 3;
            memoryInfo.otherPrivateDirty = 2;
        }
    }

    @Test
    public void dirtyMemoryIsStoredInBytes() throws Exception {
        JSONObject info = new JSONObject();
        ProcessMemoryCollector.collectMemory(RuntimeEnvironment.getApplication(), info);
        JSONObject debug = info.getJSONObject("#217");
        // Debug.MemoryInfo reports kilobytes, so 3 becomes 3 * 1024 = 3072 and 2 becomes 2048 once
        // stored as bytes.
        assertEquals(3 * 1024L, debug.getLong("#216"));
        assertEquals(2 * 1024L, debug.getLong("#222"));
    }
}
