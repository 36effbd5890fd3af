/*
 * Logs a load_fail event with a small JSON payload and inspects what the uploader's queue received
 * last. The queued tag must match the event's type, the type must end with the given name, and the
 * payload must keep the caller's field while gaining the SDK level.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    @Test
    public void eventIsBuiltAndQueued() throws Exception {
        EventReporter.logEvent("load_fail", "{\"code\":7}");
        EventUploader queue = EventUploader.getConfig();
        AdEventBuilder event = (AdEventBuilder) queue.lastEvent;
        assertEquals(queue.lastTag, event.getType());
        assertTrue(event.getType().endsWith("load_fail"));
        // The getRegion string must parse as JSON; the input's code 7 survives beside the added
        // device field.
        JSONObject region = new JSONObject(event.getRegion());
        assertEquals(7, region.getInt("code"));
        assertEquals(Build.VERSION.SDK_INT, region.getInt(NativeStringDecoder.decodeString(new byte[]{}, 29)));
    }
}
