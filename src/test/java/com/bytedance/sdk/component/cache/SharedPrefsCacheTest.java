/*
 * Writes one string through SharedPrefsCache and checks it through contains, getValue and the
 * platform SharedPreferences file of the same name. It then clears the cache and checks the value
 * is gone. The app context is set first.
 */
package com.bytedance.sdk.component.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsCacheTest {
    @Test
    public void putReadsBackFromMemoryAndPrefsAndClearDropsIt() {
        Application app = RuntimeEnvironment.getApplication();
        TTAppContextHolder.setContext(app);

        SharedPrefsCache.put("sdk_prefs", "k", "v");
        assertTrue(SharedPrefsCache.contains("sdk_prefs", "k"));
        assertEquals("v", SharedPrefsCache.getValue("sdk_prefs", "k", "string"));
        // Reading the platform preferences directly, with mode 0 (private), shows that put reached
        // the file and not only memory.
        assertEquals("v", app.getSharedPreferences("sdk_prefs", 0).getString("k", null));

        SharedPrefsCache.clear("sdk_prefs");
        assertFalse(SharedPrefsCache.contains("sdk_prefs", "k"));
        // After clear, the test only asserts that the value is no longer "v", whatever getValue
        // returns for a missing key.
        assertNotEquals("v", SharedPrefsCache.getValue("sdk_prefs", "k", "string"));
    }
}
